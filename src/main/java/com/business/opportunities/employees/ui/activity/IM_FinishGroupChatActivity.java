/*
 * Runs the last screen of group-chat creation. It lists the chosen members (the signed-in user
 * first, then the pending list shared through MyApplication) and proposes a name built from their
 * nicknames. Once permissions are granted, it shows one avatar stitched from the members' avatars.
 * The user may replace that avatar with a camera shot or an album pick. Tapping finish compresses
 * the chosen avatar with Luban, posts the name and member IDs to the server, then looks the new
 * group up through JMessageClient and uploads the avatar to it. Background downloads report back
 * through one Handler, whose counter decides when stitching starts.
 */
package com.business.opportunities.employees.ui.activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.FileProvider;

import cn.jpush.im.android.api.JMessageClient;
import cn.jpush.im.android.api.callback.DownloadAvatarCallback;
import cn.jpush.im.android.api.callback.GetAvatarBitmapCallback;
import cn.jpush.im.android.api.callback.GetGroupInfoCallback;
import cn.jpush.im.android.api.model.GroupInfo;
import cn.jpush.im.android.api.model.UserInfo;
import cn.jpush.im.api.BasicCallback;

import com.business.opportunities.R;
import com.business.opportunities.im.activity.IM_LookPersonListActivity;
import com.business.opportunities.employees.constant.AppConstant;
import com.business.opportunities.entity.IM_FinishCreateGroupEntity;
import com.business.opportunities.dialog.Dialog_waiting;
import com.business.opportunities.employees.ui.popupwindows.PopupCameraAndAlbum;
import com.business.opportunities.Util.GlideEngine;
import com.business.opportunities.employees.utils.GlideUtils;
import com.business.opportunities.employees.utils.IMCacheActivityListUtil;
import com.business.opportunities.employees.utils.LLog;
import com.business.opportunities.employees.utils.LiveHelper;
import com.business.opportunities.employees.utils.PUtil;
import com.business.opportunities.employees.utils.ToastUtils;
import com.business.opportunities.employees.widget.FlowLayout;
import com.business.opportunities.employees.widget.MyFemaleTextDrawableToAvatar;
import com.business.opportunities.employees.widget.MyMaleTextDrawableToAvatar;
import com.business.opportunities.employees.widget.RoundImageView;
import com.business.opportunities.myapplication.MyApplication;
import com.example.com.statusbarutil.StatusBarUtil;
import com.huantansheng.easyphotos.EasyPhotos;
import com.othershe.combinebitmap.CombineBitmap;
import com.othershe.combinebitmap.layout.DingLayoutManager;
import com.othershe.combinebitmap.listener.OnProgressListener;
import com.othershe.combinebitmap.listener.OnSubItemClickListener;
import com.pixplicity.sharp.Sharp;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.request.PostRequest;

import io.reactivex.functions.Consumer;

import java.io.BufferedOutputStream;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

/**
 * Its state lives in instance fields that are shared by UI callbacks, worker threads and the
 * Handler. Only avatarlist is a synchronized list, because several download threads add to it at
 * once.
 */
public class IM_FinishGroupChatActivity extends AppCompatActivity implements View.OnClickListener {

    ImageView iv_back;
    RelativeLayout rl_change_groupavatar;
    RoundImageView riv_groupavatar;
    EditText et_group_name;
    TextView tv_group_member,tv_finish;
    FlowLayout flowlayout_groupmember;
    private Dialog_waiting.Builder dialog_waitingbuilder;
    private Dialog_waiting dialog_waiting;

    /**
     * Supplies rxPermissions, the compression target directory and file deletion. initview creates
     * it, and it must exist before onResume asks for permissions.
     */
    private LiveHelper liveHelper;

    /**
     * Holds the signed-in user at index 0, then the pending members, then the two marker entries
     * that initflowlayout appends. onResume rebuilds it from scratch each time.
     */
    List<UserInfo> allchooselist = new ArrayList<>();
    private LayoutInflater mInflater;

    String myusername;

    PopupCameraAndAlbum popupCameraAndAlbum;
    TextView tv_camera,tv_album,tv_cancel;
    /**
     * The file the camera app is told to write into. onActivityResult reads its path, so
     * takeCameraPhoto must set it before a camera result can arrive.
     */
    private File mFileFromCamera;
    /**
     * Request codes that onActivityResult switches on to tell a camera result from an album
     * result.
     */
    private static final int REQUEST_FILE_CAMERA_CODE = 0x66;
    private static final int REQUEST_FILE_ALBUM_CODE = 0x67;

    /**
     * Path of the avatar that finish compresses and uploads. It holds the stitched JPEG, the
     * camera file or the album pick, whichever was set last, and stays empty until one of them
     * arrives.
     */
    String groupavatarpath = "";
    /**
     * Set true when the user picks camera or album, and set back to false only when the device
     * turns out to have no camera. It also stops onResume from asking for permissions again.
     */
    boolean iscameraandpic = false;

    /* 申请权限 */
    private boolean havetogetpermission;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ADJUST_PAN pans the window when the keyboard opens for the name field, instead of
        // resizing the layout.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        setContentView(R.layout.activity_im_finishgroupchat);
        StatusBarUtil.setImmersiveStatusBar(this, true);
        // The contains check keeps this instance from being added twice to the shared activity
        // list.
        if (!IMCacheActivityListUtil.activityList.contains(this)) {
            IMCacheActivityListUtil.addActivity(this);
        }
        // initview must run first. It binds the views that initgroupname writes to and creates
        // liveHelper, which the permission request in onResume relies on.
        initview();
        popupinit();
        dialoginit();
    }

    private void initview() {

        iv_back = findViewById(R.id.iv_back);
        rl_change_groupavatar = findViewById(R.id.rl_change_groupavatar);
        riv_groupavatar = findViewById(R.id.riv_groupavatar);
        et_group_name = findViewById(R.id.et_group_name);
        tv_group_member = findViewById(R.id.tv_group_member);
        flowlayout_groupmember = findViewById(R.id.flowlayout_groupmember);
        tv_finish = findViewById(R.id.tv_finish);

        // getMyInfo must return a logged-in user here, because its result is dereferenced without
        // a null check.
        myusername = JMessageClient.getMyInfo().getUserName();

        // Runs only once, from onCreate. The proposed name therefore reflects the members present
        // at creation, not members added later through the add screen.
        initgroupname();

        liveHelper = new LiveHelper( this) ;

        mInflater = getLayoutInflater();

        iv_back.setOnClickListener(this);
        rl_change_groupavatar.setOnClickListener(this);
        tv_finish.setOnClickListener(this);
    }

    private void dialoginit() {
        dialog_waitingbuilder = new Dialog_waiting.Builder(this);
        dialog_waiting = dialog_waitingbuilder.create();
        // Tapping outside cannot close the waiting dialog. It stays up until one of the
        // create-flow callbacks dismisses it.
        dialog_waiting.setCanceledOnTouchOutside(false);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The reset matters because initflowlayout appends the two markers to this same list.
        // Without it, each resume would stack more markers and duplicate the members.
        allchooselist.clear();
        Log.i("王","onRUlimtApplication.getInstance().getAddgrouppersonlist()数量: "+MyApplication.getInstance().getAddgrouppersonlist().size());
        allchooselist.addAll(MyApplication.getInstance().getAddgrouppersonlist());
        // The signed-in user always goes first, and the first-four window in initAvatar relies on
        // that order.
        allchooselist.add(0,JMessageClient.getMyInfo());
        // The count includes the user but not the markers, since initflowlayout appends those
        // afterwards. Example: two picked members show as 3人.
        tv_group_member.setText(allchooselist.size()+"人");
        initflowlayout(allchooselist);//初始化流动布局

        // havetogetpermission becomes true on the first pass, so only the first resume starts the
        // permission request and the stitching. Members added on a later resume therefore don't
        // change the stitched avatar.
        if(iscameraandpic  || havetogetpermission ){//返回来的时候不需要再请求组合头像了
        }else{
            requestPermissions();//请求权限，有权限就去拼起来
        }

    }

    /**
     * Camera and album set iscameraandpic before they launch. The flag is therefore already true
     * when onResume runs on the way back, so that resume skips the permission request.
     */
    private void popupinit() {
        popupCameraAndAlbum = new PopupCameraAndAlbum(this);
        tv_camera = popupCameraAndAlbum.getTv_camera();
        tv_album = popupCameraAndAlbum.getTv_album();
        tv_cancel = popupCameraAndAlbum.getTv_cancel();

        tv_camera.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //设置为自定义头像了，再去拼接头像的时候就不去显示了
                iscameraandpic = true;
                takeCameraPhoto();
                popupCameraAndAlbum.getPopupWindow().dismiss();
            }
        });

        tv_album.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //设置为自定义头像了，再去拼接头像的时候就不去显示了
                iscameraandpic = true;
                requestAlbums();
                popupCameraAndAlbum.getPopupWindow().dismiss();
            }
        });

        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupCameraAndAlbum.getPopupWindow().dismiss();
            }
        });
    }

    //    初始化群名称
    private void initgroupname() {
        // Builds its own list instead of using allchooselist, which is still empty when onCreate
        // runs, because onResume fills it later.
        List<UserInfo> grouputmember = new ArrayList<>();
        grouputmember.addAll(MyApplication.getInstance().getAddgrouppersonlist());
        grouputmember.add(0,JMessageClient.getMyInfo());

        String groupname = "";
        // A size above 3 means the user plus at least three members, and only the first three
        // names are used. Example: self A with B, C and D gives A,B,C的群. A, B and C alone also
        // gives A,B,C的群, through the loop. A null nickname is concatenated as the text null.
        if(grouputmember.size() > 3){//如果群成员大于3，则取群主和前两个成员为群名：群主，成员1，成员2的群
            groupname = grouputmember.get(0).getNickname()+","+grouputmember.get(1).getNickname()+","+grouputmember.get(2).getNickname()+"的群";
        }else{//否则群名为“XXX,XXX,XXX....的群
            for(int i = 0; i < grouputmember.size();i++){
                // The last name gets no trailing comma, so the "的群" suffix follows it directly.
                if(i == grouputmember.size() - 1){
                    groupname += grouputmember.get(i).getNickname();
                }else{
                    groupname += grouputmember.get(i).getNickname()+",";
                }
            }
            groupname += "的群";
        }

        et_group_name.setText(groupname);
    }

    /**
     * Changes the list it is given: the add and remove markers are appended to it, so the caller's
     * allchooselist ends with them after this call. Each entry becomes one RoundImageView, and
     * marker entries are told apart by getNoteText.
     */
    private void initflowlayout(final List<UserInfo> flowitemlist) {
        flowlayout_groupmember.removeAllViews();

        // Markers are placeholder UserInfo objects whose only meaningful value is their note text.
        final UserInfo addmember = getnewuserinfo("addmember");
        UserInfo removemember = getnewuserinfo("removemember");
        flowitemlist.add(addmember);
        flowitemlist.add(removemember);

        for(int i = 0; i < flowitemlist.size(); i++){

            RoundImageView view = null;
            view = (RoundImageView) mInflater.inflate(R.layout.flowitem_groupchatmember, flowlayout_groupmember, false);

            if(flowitemlist.get(i) != null){
                if(flowitemlist.get(i).getNoteText() != null && flowitemlist.get(i).getNoteText().equals("addmember")){
                    GlideUtils.load(this, R.drawable.ic_im_group_addperson).dontAnimate().error(R.drawable.default_portrait_icon).into(view);
                }else if(flowitemlist.get(i).getNoteText() != null && flowitemlist.get(i).getNoteText().equals("removemember")){
                    GlideUtils.load(this, R.drawable.ic_im_group_removeperson).dontAnimate().error(R.drawable.default_portrait_icon).into(view);
                }else{
                    // The hd extra holds a server-relative path that is appended to BASE_URL. A
                    // null value is concatenated as the text null.
                    String hdurl = flowitemlist.get(i).getExtra("hd");
                    Log.i("王","我的url: "+AppConstant.BASE_URL+hdurl);
                    // Glide is not used for SVG paths; they are fetched as text on a background
                    // thread and rendered with Sharp on the main thread.
                    if (hdurl != null  && !hdurl.equals("") && hdurl.contains("svg")) {
                        getdownloadsvgstr(AppConstant.BASE_URL + hdurl, view);
                    } else {
                        GlideUtils.load(this, AppConstant.BASE_URL + hdurl).dontAnimate().error(R.drawable.default_portrait_icon).into(view);
                    }
                }
            }

            // Effectively final copy of the loop index, which the anonymous listener needs in
            // order to capture it.
            int finalI = i;
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Only the two markers react to taps; taps on member avatars do nothing. Both
                    // target screens return here, and onResume then rebuilds the list and the
                    // views.
                    if(flowitemlist.get(finalI).getNoteText() != null && flowitemlist.get(finalI).getNoteText().equals("addmember")){
                        startActivity(new Intent(IM_FinishGroupChatActivity.this, IM_GroupChatAddPersonActivity.class));
                    }else if(flowitemlist.get(finalI).getNoteText() != null && flowitemlist.get(finalI).getNoteText().equals("removemember")){
                        startActivity(new Intent(IM_FinishGroupChatActivity.this, IM_LookPersonListActivity.class));
                    }
                }
            });

            flowlayout_groupmember.addView(view);

        }

    }

    /**
     * Counts the arrivals of message 291, one per avatar that is ready or whose download failed.
     * The Handler compares it with needavatarnum and resets it to 0 once stitching starts.
     */
    int getnum = 0;//已取到的头像数量
    /**
     * Number of 291 messages to wait for. initAvatar sets it.
     */
    int needavatarnum = 0;
    /**
     * initAvatar replaces it with a new synchronized list on every run. showpic clears it after a
     * stitch is saved.
     */
    List<Bitmap> avatarlist ;
    /**
     * Collects the bitmaps for the combined avatar. allchooselist always ends with the two marker
     * entries. With fewer than 6 entries (at most 3 real members), all real members are used, so 5
     * entries means 3 avatars. Otherwise only the first 4 entries are used, and all of them are
     * real members. Only members with a nickname count toward needavatarnum, as only they bring a
     * bitmap (the markers have none). An SVG avatar is replaced by a gender-coloured drawable
     * showing the last one or two nickname characters, and it counts at once. Any other avatar is
     * downloaded on a thread and counts when the download finishes.
     */
    private void initAvatar(){
        avatarlist = Collections.synchronizedList(new ArrayList<Bitmap>());
        if(allchooselist.size() < 6){
            needavatarnum = 0;
            for (int i = 0; i < allchooselist.size(); i++) {

                if (allchooselist.get(i).getNickname() != null  && allchooselist.get(i).getNickname().length() > 0){
                    needavatarnum++;
                    String hdxxx = AppConstant.BASE_URL + allchooselist.get(i).getExtra("hd");
                    if (hdxxx != null  && !hdxxx.equals("") && hdxxx.contains("svg") ) {
                        Log.i("王","头像名字hdxxx: "+hdxxx);

                        // Keeps the last two characters, or the only one for a one-character
                        // nickname. Example: a four-character nickname yields its third and fourth
                        // characters.
                        String nick = null;
                        if (allchooselist.get(i).getNickname().length() > 1){
                            nick = allchooselist.get(i).getNickname().substring(allchooselist.get(i).getNickname().length()-2, allchooselist.get(i).getNickname().length());
                        }else {
                            nick = allchooselist.get(i).getNickname().substring(allchooselist.get(i).getNickname().length()-1, allchooselist.get(i).getNickname().length());
                        }
                        if(allchooselist.get(i).getGender() == UserInfo.Gender.male){
                            // 80 is passed on as the font size. Width and height are 80 dp
                            // converted to pixels for this screen.
                            MyMaleTextDrawableToAvatar maleDrawable = getMaleDefaultDrawable(nick, 80, PUtil.dip2px(this, 80), PUtil.dip2px(this, 80)) ;
                            avatarlist.add(drawableToBitamp(maleDrawable));
                        }else{
                            MyFemaleTextDrawableToAvatar femaleDrawable = getFemaleDefaultDrawable(nick, 80, PUtil.dip2px(this, 80), PUtil.dip2px(this, 80));
                            avatarlist.add(drawableToBitamp(femaleDrawable));
                        }
                        // The message is queued rather than handled inline. When initAvatar runs
                        // on the main thread, the Handler sees the message only after this loop
                        // ends, when needavatarnum holds its final value.
                        handler.sendEmptyMessage(291);
                    } else {
                        // Counted later, when the worker thread reports either a decoded image or
                        // an IOException.
                        getBitmap(hdxxx,avatarlist);
                    }

                }
            }
        }else{
            needavatarnum = 0;
            // This branch reads only indexes 0 to 3, the user and the first three members.
            for (int i = 0; i < 4; i++) {

                if (allchooselist.get(i).getNickname() != null  && allchooselist.get(i).getNickname().length() > 0) {
                    needavatarnum++;
                    String hdxxx = AppConstant.BASE_URL + allchooselist.get(i).getExtra("hd");
                    if (hdxxx != null  && !hdxxx.equals("") && hdxxx.contains("svg")) {
                        String nick = null;
                        if (allchooselist.get(i).getNickname().length() > 1){
                            nick = allchooselist.get(i).getNickname().substring(allchooselist.get(i).getNickname().length()-2, allchooselist.get(i).getNickname().length());
                        }else {
                            nick = allchooselist.get(i).getNickname().substring(allchooselist.get(i).getNickname().length()-1, allchooselist.get(i).getNickname().length());
                        }
                        if(allchooselist.get(i).getGender() == UserInfo.Gender.male){
                            MyMaleTextDrawableToAvatar maleDrawable = getMaleDefaultDrawable(nick, 80, PUtil.dip2px(this, 80), PUtil.dip2px(this, 80)) ;
                            avatarlist.add(drawableToBitamp(maleDrawable));
                        }else{
                            MyFemaleTextDrawableToAvatar femaleDrawable = getFemaleDefaultDrawable(nick, 80, PUtil.dip2px(this, 80), PUtil.dip2px(this, 80));
                            avatarlist.add(drawableToBitamp(femaleDrawable));
                        }
                        handler.sendEmptyMessage(291);
                    } else {
                        getBitmap(hdxxx,avatarlist);
                    }
                }

            }
        }

    }

    private void showpic(){
        // Walks by index and steps back after each removal, so the element that shifts into the
        // freed slot is checked too. Null entries come from data that BitmapFactory could not
        // decode.
        for(int i = 0; i < avatarlist.size(); i++){
            if(avatarlist.get(i) == null){
                avatarlist.remove(i);
                i--;
            }
        }
        Log.i("王","我的头像列表: "+avatarlist.size());
        // The array is sized after the nulls are gone, so only decoded bitmaps reach
        // CombineBitmap.
        Bitmap[] bitmaps = avatarlist.toArray(new Bitmap[avatarlist.size()]);
        // Stitches the bitmaps into one 65 dp square, laid out by DingLayoutManager with a 1 dp
        // white gap. build starts the work, and the result arrives in onComplete.
        CombineBitmap.init(this) //初始化
                .setLayoutManager(new DingLayoutManager()) //设置布局管理器
                .setSize(65)  //图片大小，正方形，单位：dp
                .setGap(1)  //设置边框
                .setGapColor(Color.WHITE)   //设置边框颜色
                .setPlaceholder(R.drawable.default_portrait_icon) //设置占位图
                .setBitmaps(bitmaps)  //要拼接的图片
                .setOnSubItemClickListener(new OnSubItemClickListener() {  //设置点击图片的回调，index表示bitmaps中图片的下标
                    @Override
                    public void onSubItemClick(int index) {
                    }
                })
                .setOnProgressListener(new OnProgressListener() {
                    @Override
                    public void onStart() {
                        //加载图片开始
                    }

                    @Override
                    public void onComplete(Bitmap t) {
                        //加载图片完成
                        if(!iscameraandpic){//这个判断参数很重要，因为用户如果一打开这个页面就自定义头像，这个拼接头像的程序执行比上传头像图片快，会覆盖掉自定义头像
                            try {
                                // A millisecond timestamp name keeps successive stitches from
                                // overwriting each other. If saveFile throws, groupavatarpath
                                // keeps its previous value.
                                groupavatarpath = saveFile(t, System.currentTimeMillis()+".jpeg").getAbsolutePath();

                                GlideUtils.load(IM_FinishGroupChatActivity.this, groupavatarpath).dontAnimate().error(R.drawable.default_portrait_icon).into(riv_groupavatar);
                                // The source bitmaps are dropped from the list only after a save
                                // succeeds.
                                avatarlist.clear();
                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                        }
                    }

                })
                .build();
    }

    /**
     * Starts one thread per avatar. The thread adds the decoded bitmap, which may be null, to the
     * shared list and then sends message 291. An IOException also sends 291, so a failed download
     * still advances the count.
     */
    public void getBitmap(final String url, final List<Bitmap> myavatarlist) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                URL myFileUrl = null;
                try {
                    myFileUrl = new URL(url);
                } catch (MalformedURLException e) {
                    e.printStackTrace();
                }
                try {
                    HttpURLConnection conn = (HttpURLConnection) myFileUrl.openConnection();
                    conn.setDoInput(true);
                    conn.connect();
                    InputStream is = conn.getInputStream();
                    Bitmap bitmap = BitmapFactory.decodeStream(is);

                    myavatarlist.add(bitmap);
                    handler.sendEmptyMessage(291);
                    is.close();
                } catch (IOException e) {
                    e.printStackTrace();
                    handler.sendEmptyMessage(291);
                }
            }
        }).start();
    }

    /**
     * Created with the no-argument constructor while the activity is being built, so it is bound
     * to the main looper. handleMessage and the runnables posted to it run on the main thread.
     */
    private Handler handler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 291:
                    getnum += 1;
                    Log.i("王", "getnum: " + getnum);
                    Log.i("王", "needavatarnum: " + needavatarnum);
                    // The equality test starts stitching once per batch, and resetting both
                    // counters lets a later batch count from zero. If no avatar is needed,
                    // needavatarnum stays 0, no message arrives and nothing is stitched.
                    if (getnum == needavatarnum) {
                        showpic();
                        getnum = 0;
                        needavatarnum = 0;
                    }
                    break;
            }
        }
    };

    //拍摄
    public void takeCameraPhoto() {
        // If the feature check itself throws, the exception is printed and the capture goes ahead.
        try {
            //需要先判断当前设备是否有摄像头
            if(!getPackageManager().hasSystemFeature(PackageManager.FEATURE_CAMERA_ANY)){
                ToastUtils.makeText(this, "设备无摄像头", Toast.LENGTH_SHORT).show();
                iscameraandpic = false;
                return;
            }
        }catch(Exception ignore){
            ignore.printStackTrace();
        }
        //根据路径创建一个文件（文件的目录一定要是已存在的）
        String cameraFilePath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM).getAbsolutePath();
        // nanoTime keeps the names of successive shots apart.
        mFileFromCamera = new File(cameraFilePath, System.nanoTime() + ".jpg");
        //开启系统相机
        Intent takePhotoIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        int sdkInt = getApplicationInfo().targetSdkVersion;
        Uri uri;
        // When the target SDK is above 23, the camera gets a content Uri from FileProvider,
        // because Android refuses file Uris shared through intents from API 24 on. The authority
        // string is the same one that requestAlbums passes.
        if(sdkInt > 23){
            uri = FileProvider.getUriForFile(this, "com.business.opportunities.UploadFileProvider", mFileFromCamera);
        }else{
            uri = Uri.fromFile(mFileFromCamera);
        }
        takePhotoIntent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
        this.startActivityForResult(takePhotoIntent,  REQUEST_FILE_CAMERA_CODE);
    }

    //调起选择相册图片
    public void requestAlbums() {
        // Opens a single-pick album with no camera button and no puzzle menu. The chosen path
        // comes back under EasyPhotos.RESULT_PATHS.
        EasyPhotos.createAlbum(this,
                false,           //是否显示拍照按钮
                GlideEngine.getInstance())             //参数是配置Glide的
                .setFileProviderAuthority("com.business.opportunities.UploadFileProvider")          //这里要传入provider的值
                .setCount(1)//参数是图片最大选择数
                .setPuzzleMenu(false)                                   //是否显示拼图选项
                .start(REQUEST_FILE_ALBUM_CODE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Both branches overwrite any stitched path in groupavatarpath. Because iscameraandpic was
        // already set before launching, later stitches leave the new path alone.
        switch (requestCode) {
            case REQUEST_FILE_CAMERA_CODE:
                // Shows the file that takeCameraPhoto asked the camera to write.
                String takecamerapath = mFileFromCamera.getAbsolutePath();
                GlideUtils.load(this, takecamerapath).dontAnimate().error(R.drawable.default_portrait_icon).into(riv_groupavatar);
                groupavatarpath = takecamerapath;
                break;
            case REQUEST_FILE_ALBUM_CODE:
                ArrayList<String> resultPaths = data.getStringArrayListExtra(EasyPhotos.RESULT_PATHS);
                //用resultPaths.get(i)（图片绝对地址）加载，这里只取第一张
                GlideUtils.load(this, resultPaths.get(0)).dontAnimate().error(R.drawable.default_portrait_icon).into(riv_groupavatar);
                groupavatarpath = resultPaths.get(0);
                break ;
        }
    }

    /**
     * Runs after compression, in this order: server creation, then a JMessage lookup of the
     * returned group, then the avatar upload. Whichever step ends the chain dismisses the waiting
     * dialog.
     */
    private void creategroup(final File avatarfile){
        JSONArray memberarray = new JSONArray();
        for(int i = 0; i < allchooselist.size(); i++){
            // Entries whose user ID is 0 are skipped. The signed-in user is not skipped by this
            // check.
            if(allchooselist.get(i).getUserID() != 0){
                // User names are expected in the form prefix_id, and the ID is everything after
                // the first underscore. Example: abc_1024 gives abc as the prefix and 1024 as the
                // ID. With no underscore, indexOf returns -1 and substring throws.
                String userid = allchooselist.get(i).getUserName().substring(0,allchooselist.get(i).getUserName().indexOf("_"));
                String user_id = allchooselist.get(i).getUserName().substring((userid+"_").length(),allchooselist.get(i).getUserName().length());
                memberarray.put(user_id);
                Log.i("王","我的userid: "+user_id);
            }
        }

        // groupPrivacy is sent as 2 and memberIds as the JSON array built above. The name comes
        // from the edit field as the user left it.
        PostRequest postRequest = EasyHttp.post("/api/user/im/createGroupChat")
                .json("groupName", et_group_name.getText().toString())
                .json("groupPrivacy", 2)
                .json("memberIds", memberarray);
        postRequest.execute(new SimpleCallBack<IM_FinishCreateGroupEntity>() {
            @Override
            public void onError(ApiException e) {
                Log.i("王","创建群组: "+e.getMessage());
                // The button is re-enabled on both outcomes, so a failed attempt can be tried
                // again.
                tv_finish.setEnabled(true);
                dialog_waiting.dismiss();
                ToastUtils.makeText(IM_FinishGroupChatActivity.this, e.getMessage(), Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onSuccess(IM_FinishCreateGroupEntity im_easyhttpfinishgroupentity) {
                Log.i("王","创建群组: "+im_easyhttpfinishgroupentity.toString());
                tv_finish.setEnabled(true);
                // The data field of the server response is used as the group ID for the JMessage
                // lookup.
                JMessageClient.getGroupInfo(im_easyhttpfinishgroupentity.getData(), new GetGroupInfoCallback() {
                    @Override
                    public void gotResult(int i, String s, GroupInfo groupInfo) {
                        // A non-zero code or a missing group ends the chain here, and the SDK
                        // message is shown as a toast.
                        if (i != 0 || groupInfo == null) {
                            dialog_waiting.dismiss();
                            ToastUtils.makeText(IM_FinishGroupChatActivity.this, s, Toast.LENGTH_SHORT).show();
                            return;
                        }
                        // Uploads the compressed file under its own file name.
                        groupInfo.updateAvatar(avatarfile, avatarfile.getName(), new BasicCallback() {
                            @Override
                            public void gotResult(int i, String s) {
                                // 可以用if(i==0){//}判断上传是否成功
                                ToastUtils.makeText(IM_FinishGroupChatActivity.this, "创建成功", Toast.LENGTH_SHORT).show();
                                // The success toast and the cleanup run whatever code the upload
                                // returned. The shared pending list is emptied, and liveHelper's
                                // photo directory, where Luban wrote the file, is passed to
                                // deleteFile before the cached activities are closed.
                                ArrayList<UserInfo> groupmemberlist = new ArrayList<>();//清空待添加的群成员列表
                                MyApplication.getInstance().setAddgrouppersonlist(groupmemberlist);
                                liveHelper.deleteFile(new File(liveHelper.getPhotoPath()));
                                dialog_waiting.dismiss();
                                IMCacheActivityListUtil.finishActivity();
                            }
                        });
                    }
                });
            }
        });

    }

    /**
     * ignoreBy(50) leaves images under 50 KB uncompressed, and the output goes to liveHelper's
     * photo path. onSuccess fires once per file, so the one-path list from finish leads to one
     * creategroup call.
     */
    public void compressWithLs(List<String> listpath) {
        Luban.with(this)
                .load(listpath)
                .ignoreBy(50)
                .setTargetDir(liveHelper.getPhotoPath())
                .setCompressListener(new OnCompressListener() {
                    @Override
                    public void onStart() {
                    }

                    @Override
                    public void onSuccess(File file) {
                        LLog.w("---头像的路径: " + file.getAbsolutePath());
                        LLog.w("---大小: " + file.length());
                        LLog.w("---name: " + file.getName());
                        creategroup(file);

                    }

                    @Override
                    public void onError(Throwable e) {
                    }
                }).launch();
    }

    /**
     * 动态申请权限，成功后拼接群头像
     */
    public void requestPermissions() {
        // The flag is set before the request, so even a denial keeps later resumes from asking
        // again. Stitching starts only on a grant.
        havetogetpermission = true;
        liveHelper.rxPermissions
                .request(
                        Manifest.permission.CAMERA,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.READ_EXTERNAL_STORAGE)
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean granted) throws Exception {
                        if (granted) {
                            LLog.w("++++++++++++++++++++++++++++++++");
                            initAvatar();

                        } else {
                            ToastUtils.makeText(IM_FinishGroupChatActivity.this, "权限申请失败", Toast.LENGTH_SHORT).show();
                        }
                    }
                });
    }

    /* pop动态申请权限，成功后弹出拍照/相册选择 */
    public void poprequestPermissions() {
        // Asks for the same three permissions as requestPermissions. A grant opens the
        // camera/album popup, anchored to the decor view, instead of stitching, and this method
        // never sets havetogetpermission.
        liveHelper.rxPermissions
                .request(
                        Manifest.permission.CAMERA,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.READ_EXTERNAL_STORAGE)
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean granted) throws Exception {
                        if (granted) {
                            LLog.w("++++++++++++++++++++++++++++++++");

                            popupCameraAndAlbum.show(getWindow().getDecorView());
                        } else {
                            ToastUtils.makeText(IM_FinishGroupChatActivity.this, "权限申请失败", Toast.LENGTH_SHORT).show();
                        }
                    }
                });
    }


    /**
     * The directory and the file name are joined without a separator, so
     * AppConstant.MyIMGroupAvatar must end with one. mkdir creates only the last directory level,
     * so its parent must already exist.
     */
    public File saveFile(Bitmap bm, String fileName) throws IOException {
        String path = AppConstant.MyIMGroupAvatar;
        File dirFile = new File(path);//创建该文件时路径一定要对
        if(!dirFile.exists()){
            dirFile.mkdir();
        }
        File myCaptureFile = new File(path + fileName);
        BufferedOutputStream bos = new BufferedOutputStream(new FileOutputStream(myCaptureFile));
        // Writes JPEG at quality 80, then flushes and closes before returning the file for Glide
        // to read.
        bm.compress(Bitmap.CompressFormat.JPEG, 80, bos);
        bos.flush();
        bos.close();
        return myCaptureFile;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.iv_back:
                ArrayList<UserInfo> groupmemberlist = new ArrayList<>();//清空待添加的群成员列表
                MyApplication.getInstance().setAddgrouppersonlist(groupmemberlist);
                IMCacheActivityListUtil.finishActivity();
                break;
            case R.id.tv_finish:
                // Only null and empty text are refused; a name made of spaces passes.
                if(et_group_name.getText() == null || et_group_name.getText().toString().equals("")){
                    ToastUtils.makeText(IM_FinishGroupChatActivity.this, "请填写群名称", Toast.LENGTH_SHORT).show();
                    return;
                }
                Log.i("王","建群人数: "+MyApplication.getInstance().getAddgrouppersonlist().size());
                // The pending list excludes the user, so a size of at least 2 there means at least
                // 3 people in the group.
                if(MyApplication.getInstance().getAddgrouppersonlist() == null || MyApplication.getInstance().getAddgrouppersonlist().size() < 2){//群成员不能小于3个人
                    ToastUtils.makeText(IM_FinishGroupChatActivity.this, "群成员不能少于3个人", Toast.LENGTH_SHORT).show();
                    return;
                }
                // Disabling the button stops a second submit while the chain runs. The callbacks
                // in creategroup enable it again.
                tv_finish.setEnabled(false);
                List<String> listpath = new ArrayList<>();
                // Whatever groupavatarpath holds now, stitched or custom, is what gets compressed
                // and uploaded.
                listpath.add(groupavatarpath);
                dialog_waiting.show();
                compressWithLs(listpath);//先压缩图片再上传
                break;

            case R.id.rl_change_groupavatar:
                poprequestPermissions();
                break;
        }
    }

    /**
     * super is not called. Like the back icon, this empties the shared pending list and closes the
     * cached activities, so pending picks are discarded.
     */
    @Override
    public void onBackPressed() {
        ArrayList<UserInfo> groupmemberlist = new ArrayList<>();//清空待添加的群成员列表
        MyApplication.getInstance().setAddgrouppersonlist(groupmemberlist);
        IMCacheActivityListUtil.finishActivity();
    }

    /**
     * The download runs on a new thread, because Android refuses network access on the main
     * thread. The render is then posted through handler to the main thread, where the view may be
     * touched. On any exception the view keeps whatever it was showing.
     */
    private void getdownloadsvgstr(final String svgpath, final RoundImageView mImageView) {
        Runnable runnable = new Runnable() {
            @Override
            public void run() {
                try {
                    final String svg = getFromUrl(svgpath);
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            Sharp.loadString(svg).into(mImageView);
                        }
                    });
                } catch (Exception e) {
                    e.printStackTrace();
                    Log.i("王", "我的叠加头像下载: " + e.getMessage());
                }
            }

        };
        new Thread(runnable).start();
    }

    /**
     * Reads the whole body as text, line by line, and adds a newline after each line, the last one
     * included. The default charset decodes it. Connection and read errors are thrown to the
     * caller, and no timeout is set.
     */
    public String getFromUrl(String _url) throws Exception {
        String str = "";
        URL url = null;
        url = new URL(_url);
        HttpURLConnection hc = (HttpURLConnection) url.openConnection();
        InputStream in = null;
        in = hc.getInputStream();
        BufferedReader reader = new BufferedReader(new InputStreamReader(in));
        StringBuilder builder = new StringBuilder();
        while (true) {
            String line = reader.readLine();
            if (line == null) {
                break;
            } else {
                builder.append(line);
                builder.append("\n");
            }
        }
        str = builder.toString();
        return str;
    }

    /**
     * Keeps the last two characters of name and uses empty text for null or shorter names, so a
     * one-character nickname from initAvatar gets no label. Both this method and the female
     * variant pass R.color.red for the background and R.color.white for the text.
     */
    public MyMaleTextDrawableToAvatar getMaleDefaultDrawable(String name, int textSize, int width, int height) {
        String first;
        if (name == null || name.length() < 2) {
            first = "";
        } else {
            first = name.substring(name.length() - 2, name.length());
        }
        return MyMaleTextDrawableToAvatar.builder()
                .beginConfig()
                .fontSize(textSize)
                .getbackcolor(R.color.red)
                .width(width)
                .height(height)
                .endConfig()
                .buildRound(first, R.color.white);
    }

    /**
     * Trims the name and passes its arguments the same way as getMaleDefaultDrawable; only the
     * drawable class differs.
     */
    public MyFemaleTextDrawableToAvatar getFemaleDefaultDrawable(String name, int textSize, int width, int height) {
        String first;
        if (name == null || name.length() < 2) {
            first = "";
        } else {
            first = name.substring(name.length() - 2, name.length());
        }
        return MyFemaleTextDrawableToAvatar.builder()
                .beginConfig()
                .fontSize(textSize)
                .getbackcolor(R.color.red)
                .width(width)
                .height(height)
                .endConfig()
                .buildRound(first, R.color.white);
    }

    /**
     * Sizes the bitmap from the drawable's intrinsic size, which must be positive or createBitmap
     * throws. Translucent drawables get ARGB_8888 to keep their alpha, and opaque ones get the
     * smaller RGB_565.
     */
    private Bitmap drawableToBitamp(Drawable drawable) {
        //1.获取drawable的宽高（包括边框填充）
        int drawableWidth = drawable.getIntrinsicWidth();
        int drawableHeight = drawable.getIntrinsicHeight();
        //2.获取图片绘制边界
        Rect drawableRect = new Rect(0, 0, drawableWidth, drawableHeight);
        //3.创建与drawable大小相同的bitmap，通过bitmap创建画布
        Bitmap bitmap = Bitmap.createBitmap(drawableWidth, drawableHeight, drawable.getOpacity() != PixelFormat.OPAQUE ? Bitmap.Config.ARGB_8888 : Bitmap.Config.RGB_565);
        Canvas canvas = new Canvas(bitmap);
        //4.把drawable内容绘制到画布上
        drawable.setBounds(drawableRect);
        drawable.draw(canvas);
        return bitmap;
    }

    /**
     * Builds a placeholder UserInfo whose only meaningful override is getNoteText, which returns
     * user_type. Every other override does nothing or returns null, 0 or false.
     */
    private UserInfo getnewuserinfo(final String user_type){
        UserInfo nickuserinfo = new UserInfo() {
            @Override
            public void setUserExtras(String s, String s1) {

            }

            @Override
            public void setUserExtras(Map<String, String> map) {

            }

            @Override
            public File getAvatarFile() {
                return null;
            }

            @Override
            public File getBigAvatarFile() {
                return null;
            }

            @Override
            public void getAvatarBitmap(GetAvatarBitmapCallback getAvatarBitmapCallback) {

            }

            @Override
            public String getAppKey() {
                return null;
            }

            @Override
            public void getBigAvatarBitmap(GetAvatarBitmapCallback getAvatarBitmapCallback) {

            }

            @Override
            public void getAvatarFileAsync(DownloadAvatarCallback downloadAvatarCallback) {

            }

            @Override
            public void setNoDisturb(int i, BasicCallback basicCallback) {

            }

            @Override
            public int getNoDisturb() {
                return 0;
            }

            @Override
            public int getBlacklist() {
                return 0;
            }

            @Override
            public void setBirthday(long l) {

            }

            @Override
            public long getBirthday() {
                return 0;
            }

            @Override
            public void updateNoteText(String s, BasicCallback basicCallback) {

            }

            @Override
            public String getNoteText() {
                return user_type;
            }

            @Override
            public void updateNoteName(String s, BasicCallback basicCallback) {

            }

            @Override
            public String getNotename() {
                return null;
            }

            @Override
            public void removeFromFriendList(BasicCallback basicCallback) {

            }

            @Override
            public String getDisplayName() {
                return null;
            }

            @Override
            public boolean isFriend() {
                return false;
            }

        };
        return nickuserinfo;
    }

}
