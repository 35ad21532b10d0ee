/*
 * Final step of creating a group chat: it lists the chosen members from the application-wide
 * selection, with the current user first, as avatar tiles, pre-fills a group name from their
 * nicknames and builds a default group avatar. Member avatars are gathered on worker threads or
 * drawn as text avatars. A main-thread Handler counts one message per avatar against needavatarnum
 * and calls showpic when the count is reached, which stitches the bitmaps with CombineBitmap,
 * saves a JPEG and stores its path in groupavatarpath. An album pick can replace that path.
 * Pressing finish compresses the image with Luban, posts the member ids to the server, then
 * uploads the compressed file as the new group's avatar through JMessage before clearing the
 * selection and closing the cached activities.
 */
package com.business.opportunities.im.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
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

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import cn.jpush.im.android.api.JMessageClient;
import cn.jpush.im.android.api.callback.DownloadAvatarCallback;
import cn.jpush.im.android.api.callback.GetAvatarBitmapCallback;
import cn.jpush.im.android.api.callback.GetGroupInfoCallback;
import cn.jpush.im.android.api.model.GroupInfo;
import cn.jpush.im.android.api.model.UserInfo;
import cn.jpush.im.api.BasicCallback;

import com.business.opportunities.R;
import com.business.opportunities.Util.GlideUtils;
import com.business.opportunities.Util.IMCacheActivityListUtil;
import com.business.opportunities.Util.LLog;
import com.business.opportunities.Util.PUtil;
import com.business.opportunities.Util.StatusBarUtil;
import com.business.opportunities.customview.FlowLayout;
import com.business.opportunities.Util.GlideEngine;
import com.business.opportunities.customview.LiveHelper;
import com.business.opportunities.customview.MyFemaleTextDrawableToAvatar;
import com.business.opportunities.customview.MyMaleTextDrawableToAvatar;
import com.business.opportunities.customview.RoundImageView;
import com.business.opportunities.dialog.Dialog_waiting;
import com.business.opportunities.entity.IM_FinishCreateGroupEntity;
import com.business.opportunities.myapplication.MyApplication;
import com.business.opportunities.popupwindows.PopupCameraAndAlbum;
import com.business.opportunities.setting.AppConstant;
import com.huantansheng.easyphotos.EasyPhotos;
import com.othershe.combinebitmap.CombineBitmap;
import com.othershe.combinebitmap.layout.DingLayoutManager;
import com.othershe.combinebitmap.listener.OnProgressListener;
import com.othershe.combinebitmap.listener.OnSubItemClickListener;
import com.pixplicity.sharp.Sharp;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;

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

/***
 * 完成群聊---群名称，群头像自定义，拉取成员头像
 */
public class IM_FinishGroupChatActivity extends AppCompatActivity implements View.OnClickListener {
    /**
     * Account name of the signed-in JMessage user, assigned in initview from
     * JMessageClient.getMyInfo().
     */
    String myusername;
    ImageView iv_back;
    RelativeLayout rl_change_groupavatar;
    RoundImageView riv_groupavatar;
    EditText et_group_name;
    TextView tv_group_member;
    FlowLayout flowlayout_groupmember;
    TextView tv_finish;

    private LayoutInflater mInflater;
    /**
     * Rebuilt on every onResume from the application-wide selection, with the current user
     * inserted at index 0; initflowlayout then appends the two placeholder entries to this same
     * list, so 1 user plus 3 chosen people leaves 6 entries here.
     */
    List<UserInfo> allchooselist = new ArrayList<>();
    /**
     * Wrapped in Collections.synchronizedList by initAvatar because download threads from
     * getBitmap add to it at the same time; cleared once the combined avatar has been saved.
     */
    List<Bitmap> avatarlist;
    /**
     * Path of the image that becomes the group avatar: the saved combined bitmap from showpic, or
     * the camera or album result from onActivityResult; onClick hands it to Luban when the user
     * finishes.
     */
    String groupavatarpath = "";

    PopupCameraAndAlbum popupCameraAndAlbum;
    private LiveHelper liveHelper;
    private File mFileFromCamera;
    /**
     * Request codes that onActivityResult uses to tell a camera capture from an album pick.
     */
    private static final int REQUEST_FILE_CAMERA_CODE = 102;
    private static final int REQUEST_FILE_ALBUM_CODE = 103;
    TextView tv_camera;
    TextView tv_album;
    TextView tv_cancel;
    /**
     * Shown before compression starts and dismissed in each error and completion callback of
     * compressWithLs and creategroup.
     */
    private Dialog_waiting dialog_waiting;
    private Dialog_waiting.Builder dialog_waitingbuilder;

    /**
     * Becomes true once the user opens the camera or album; from then on onResume stops rebuilding
     * the combined avatar and showpic's onComplete no longer overwrites groupavatarpath. It is set
     * back to false only when the device has no camera.
     */
    boolean iscameraandpic = false;

    /**
     * Set by the first requestPermissions call, so later resumes skip the permission prompt and go
     * straight to the initAvatar branch.
     */
    private boolean havetogetpermission;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Pans instead of resizing when the keyboard opens for the group-name EditText.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        setContentView(R.layout.activity_im_finishgroupchat);
        StatusBarUtil.setImmersiveStatusBar(this,true);
        //将Activity添加到IMCacheActivityListUtil
        if (!IMCacheActivityListUtil.activityList.contains(this)){
            // The contains check keeps the activity from being added twice;
            // IMCacheActivityListUtil.finishActivity later closes every cached activity at once.
            IMCacheActivityListUtil.addActivity(this);
        }
        // initview must run before the first onResume, because it creates liveHelper, whose
        // rxPermissions requestPermissions uses there.
        initview();
        popupinit();
        dialoginit();
    }
    private void initview() {
        iv_back = (ImageView) findViewById(R.id.iv_back);
        rl_change_groupavatar = (RelativeLayout) findViewById(R.id.rl_change_groupavatar);
        riv_groupavatar = (RoundImageView) findViewById(R.id.riv_groupavatar);
        et_group_name = (EditText) findViewById(R.id.et_group_name);
        tv_group_member = (TextView) findViewById(R.id.tv_group_member);
        flowlayout_groupmember = (FlowLayout) findViewById(R.id.flowlayout_groupmember);
        tv_finish = (TextView) findViewById(R.id.tv_finish);

        //获取自己的唯一账号
        myusername = JMessageClient.getMyInfo().getUserName();
        // liveHelper supplies the permission requester, the Luban output directory and the
        // photo-directory cleanup used after the group is created.
        liveHelper=new LiveHelper(this);
        mInflater = getLayoutInflater();
        // Called only here, not in onResume, so the name is filled once and later member changes
        // or user edits are not overwritten.
        initgroupname();
        iv_back.setOnClickListener(this);
        rl_change_groupavatar.setOnClickListener(this);
        tv_finish.setOnClickListener(this);

    }

    private void dialoginit() {
        dialog_waitingbuilder = new Dialog_waiting.Builder(this);
        dialog_waiting = dialog_waitingbuilder.create();
        dialog_waiting.setCanceledOnTouchOutside(false);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Cleared and refilled on each resume because the add and remove screens opened from the
        // flow tiles change the application-wide list.
        allchooselist.clear();
        allchooselist.addAll(MyApplication.getInstance().getAddgrouppersonlist());
        allchooselist.add(0, JMessageClient.getMyInfo());//加入自己
        // Read before initflowlayout appends the two placeholders, so the header counts only real
        // members.
        tv_group_member.setText(allchooselist.size()+"人");

        // initflowlayout appends the add and remove placeholders to allchooselist itself, so
        // initAvatar sees them too.
        initflowlayout(allchooselist);

        //如果没有获取到权限就要申请
        if (!(iscameraandpic)&&!havetogetpermission){//没有回显自定义头像，才要申请权限
            // First resume: ask for permissions, and the grant callback builds the avatar. Later
            // resumes go to the else branch.
            requestPermissions();
        } else if (!(iscameraandpic) && needavatarnum == 0) {
            // Rebuilds only while no custom image was chosen and no earlier round is still waiting
            // (needavatarnum is reset to 0 only after showpic), so two rounds never share one
            // counter.
            initAvatar();
        }
    }

    /**
     * The camera and album rows set iscameraandpic before opening their screens, so the resume
     * that follows does not regenerate the combined avatar over the user's choice.
     */
    private void popupinit() {
        popupCameraAndAlbum = new PopupCameraAndAlbum(this);
        tv_camera = popupCameraAndAlbum.getTv_camera();
        tv_album = popupCameraAndAlbum.getTv_album();
        tv_cancel = popupCameraAndAlbum.getTv_cancel();
        //隐藏拍照功能
        tv_camera.setVisibility(View.GONE);

        // Still wired, but unreachable while the row is hidden.
        tv_camera.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                iscameraandpic = true;
                cameraPermissions();
                popupCameraAndAlbum.getPopupWindow().dismiss();
            }
        });
        tv_album.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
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

    //初始化群名称
    private void initgroupname() {
        // Builds the name from the same list onResume uses, with the current user at index 0.
        // Example: user "A" plus "B" and "C" gives 3 entries and "A,B,C的群"; with 4 or more entries
        // only the first three nicknames are used.
        List<UserInfo> grouplist = new ArrayList<>();
        grouplist.addAll(MyApplication.getInstance().getAddgrouppersonlist());
        grouplist.add(0, JMessageClient.getMyInfo());//加入自己

        String grounname = "";
        if (grouplist.size() > 3) {
            grounname = grouplist.get(0).getNickname() + "," + grouplist.get(1).getNickname() + "," + grouplist.get(2).getNickname() + "的群";
        } else {
            // Joins every nickname with commas and adds no comma after the last one.
            for (int i = 0; i < grouplist.size(); i++) {
                if ((i == (grouplist.size() - 1))) {
                    grounname = grounname + grouplist.get(i).getNickname();
                } else {
                    grounname = grounname + grouplist.get(i).getNickname() + ",";
                }
            }
            grounname = grounname + "的群";
        }
        et_group_name.setText(grounname);
    }

    /**
     * Rebuilds all tiles on each call; removeAllViews stops repeated resumes from stacking
     * duplicate tiles.
     */
    private void initflowlayout(List<UserInfo> flowitemlist) {
        flowlayout_groupmember.removeAllViews();
        // Placeholder users are recognised by getNoteText returning "addmember" or "removemember";
        // being appended last, they always form the final two tiles.
        UserInfo useradd = getnewuserinfo("addmember");
        UserInfo userremove = getnewuserinfo("removemember");
        flowitemlist.add(useradd);
        flowitemlist.add(userremove);
        for (int i = 0; i < flowitemlist.size(); i++) {
            // attachToRoot is false, and the tile is added explicitly by addView at the end of the
            // loop.
            RoundImageView mImageView = (RoundImageView) mInflater.inflate(R.layout.flowitem_groupchatmember, flowlayout_groupmember, false);
            if (flowitemlist.get(i) != null) {
                if ((flowitemlist.get(i).getNoteText() != null) && (flowitemlist.get(i).getNoteText().equals("addmember"))) {
                    GlideUtils.load(IM_FinishGroupChatActivity.this, R.drawable.ic_im_group_addperson).dontAnimate().error(R.drawable.default_portrait_icon).into(mImageView);
                } else if ((flowitemlist.get(i).getNoteText() != null) && (flowitemlist.get(i).getNoteText().equals("removemember"))) {
                    GlideUtils.load(IM_FinishGroupChatActivity.this, R.drawable.ic_im_group_removeperson).dontAnimate().error(R.drawable.default_portrait_icon).into(mImageView);
                } else {
                    //要添加 hd 和 SP_ALLDOMAIN
                    String userimg = flowitemlist.get(i).getExtra("hd");
                    // The "hd" extra holds a path relative to the domain stored under
                    // SP_ALLDOMAIN, so every member URL is that prefix plus the extra.
                    Log.i("devlog","我的url: "+MyApplication.getInstance().getPref().getString(AppConstant.SP_ALLDOMAIN,"")+userimg);
                    // Any URL containing "svg" is fetched as text and rendered with Sharp on a
                    // worker thread. All others go through Glide with the default portrait as the
                    // error image.
                    if (userimg != null && !userimg.equals("") && userimg.contains("svg")) {//svg图片用Sharp加载
                        getdownloadsvgstr(MyApplication.getInstance().getPref().getString(AppConstant.SP_ALLDOMAIN,"")+userimg, mImageView);
                    }else{
                        GlideUtils.load(IM_FinishGroupChatActivity.this,MyApplication.getInstance().getPref().getString(AppConstant.SP_ALLDOMAIN,"")+userimg).dontAnimate().error(R.drawable.default_portrait_icon).into(mImageView);
                    }
                }
            }
            // Captured index for the listener. Member tiles get a listener that does nothing; only
            // the two placeholder tiles open the add-person or person-list screen.
            final int finalI = i;
            mImageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if ((flowitemlist.get(finalI).getNoteText() != null) && (flowitemlist.get(finalI).getNoteText().equals("addmember"))) {
                        startActivity(new Intent(IM_FinishGroupChatActivity.this, IM_GroupChatAddPersonActivity.class));
                    }else if ((flowitemlist.get(finalI).getNoteText() != null) && (flowitemlist.get(finalI).getNoteText().equals("removemember"))) {
                        startActivity(new Intent(IM_FinishGroupChatActivity.this, IM_LookPersonListActivity.class));
                    }
                }
            });
            flowlayout_groupmember.addView(mImageView);
        }
    }

    /**
     * Number of avatar messages the current round waits for; initAvatar sets it and the handler
     * resets it to 0 after showpic.
     */
    int needavatarnum = 0;//初始需要的数量

    /**
     * Number of avatar messages received so far in the current round.
     */
    int getnum = 0;//已经获取到的数量
    /**
     * Created while the activity is constructed, so it is bound to the main looper. Both showpic
     * and the Sharp rendering posted by getdownloadsvgstr therefore run on the UI thread.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // Message 291 is sent once per counted member by both initAvatar, for text avatars,
            // and getBitmap, on success or IOException, so the count can reach needavatarnum even
            // when downloads fail.
            if (msg.what == 291) {
                getnum++;
                Log.i("devlog", "getnum: " + getnum);
                Log.i("devlog", "needavatarnum: " + needavatarnum);
                // Example: three counted members give needavatarnum 3, and the third message
                // triggers showpic.
                if (getnum == needavatarnum) {
                    showpic();
                    // Both counters go back to 0 so onResume's needavatarnum == 0 test allows the
                    // next round.
                    getnum = 0;
                    needavatarnum = 0;//初始需要的数量
                }
            }
        }
    };

    /**
     * The produced bitmaps land in avatarlist in arrival order, not member order, because
     * downloads finish on separate threads.
     */
    private void initAvatar() {
        // A fresh list per round, so late bitmaps from an earlier round cannot mix into this one.
        avatarlist = Collections.synchronizedList(new ArrayList<Bitmap>());
        // allchooselist already contains the two placeholders here, so a size below 6 means at
        // most four real members (e.g. the user plus two chosen people gives 5). The else branch
        // uses indices 0 to 3, all of which are real members when the size is 6 or more.
        if (allchooselist.size() < 6) {//不足6项时全部拉取
            //只计算有昵称的成员
            needavatarnum = 0;
            for (int i = 0; i < allchooselist.size(); i++) {
                // Counting and starting the work happen together, so each counted member yields
                // exactly one message for the handler.
                if ((allchooselist.get(i).getNickname()!=null)&&(allchooselist.get(i).getNickname().length()>0)){
                    needavatarnum++;
                    String userimg = MyApplication.getInstance().getPref().getString(AppConstant.SP_ALLDOMAIN,"") + allchooselist.get(i).getExtra("hd");
                    // Members whose avatar URL contains "svg" get a locally drawn text avatar
                    // instead of a download, since BitmapFactory cannot decode SVG.
                    if (userimg != null && !userimg.equals("") && userimg.contains("svg")) {//svg头像改用文字头像
                        Log.i("devlog","头像名字hdxxx: "+userimg);
                        String keyusername = null;
                        //取昵称最后两位----如果只有一位就取1位
                        if (allchooselist.get(i).getNickname().length() > 1) {
                            // Example: a nickname of length 5 gives the substring from index 3 to
                            // 5. A one-character nickname is kept whole.
                            keyusername = allchooselist.get(i).getNickname().substring(allchooselist.get(i).getNickname().length() - 2, allchooselist.get(
                                    i).getNickname().length());
                        }else{
                            keyusername = allchooselist.get(i).getNickname().substring(allchooselist.get(i).getNickname().length() - 1, allchooselist.get
                                    (i).getNickname().length());
                        }
                        if (allchooselist.get(i).getGender() == UserInfo.Gender.male) {//男的
                            // Arguments are text, font size 80, then width and height of 80dp
                            // converted to pixels.
                            MyMaleTextDrawableToAvatar mdrable = getMaleDefaultDrawable(keyusername, 80, PUtil.dip2px(this, 80), PUtil.dip2px(this, 80));
                            // Added synchronously on this thread, followed at once by its handler
                            // message.
                            avatarlist.add(drawableToBitamp(mdrable));
                        } else {
                            MyFemaleTextDrawableToAvatar mdrable = getFemaleDefaultDrawable(keyusername, 80, PUtil.dip2px(this, 80), PUtil.dip2px(this, 80));
                            avatarlist.add(drawableToBitamp(mdrable));
                        }
                        // Queued now but handled only after this method returns to the main
                        // looper.
                        handler.sendEmptyMessage(291);
                    }else{
                        //下载网络头像
                        getBitmap(userimg, avatarlist);
                    }
                }
            }
        } else {//否则只拉取前四个---
            // Same per-member logic as above, limited to the first four entries, so the combined
            // avatar shows at most four tiles.
            needavatarnum = 0;
            for (int i = 0; i < 4; i++) {
                if ((allchooselist.get(i).getNickname()!=null)&&(allchooselist.get(i).getNickname().length()>0)){
                    needavatarnum++;
                    String userimg =  MyApplication.getInstance().getPref().getString(AppConstant.SP_ALLDOMAIN,"") + allchooselist.get(i).getExtra("hd");
                    if (userimg != null && !userimg.equals("") && userimg.contains("svg")) {//svg头像改用文字头像
                        String keyusername = null;
                        //取昵称最后两位----如果只有一位就取1位
                        if (allchooselist.get(i).getNickname().length() > 1) {
                            keyusername = allchooselist.get(i).getNickname().substring(allchooselist.get(i).getNickname().length() - 2, allchooselist.get(
                                    i).getNickname().length());
                        }else{
                            keyusername = allchooselist.get(i).getNickname().substring(allchooselist.get(i).getNickname().length() - 1, allchooselist.get
                                    (i).getNickname().length());
                        }
                        if (allchooselist.get(i).getGender() == UserInfo.Gender.male) {//男的
                            MyMaleTextDrawableToAvatar mdrable = getMaleDefaultDrawable(keyusername, 80, PUtil.dip2px(this, 80), PUtil.dip2px(this, 80));
                            avatarlist.add(drawableToBitamp(mdrable));
                        } else {
                            MyFemaleTextDrawableToAvatar mdrable = getFemaleDefaultDrawable(keyusername, 80, PUtil.dip2px(this, 80), PUtil.dip2px(this, 80));
                            avatarlist.add(drawableToBitamp(mdrable));
                        }
                        handler.sendEmptyMessage(291);
                    }else{
                        //下载网络头像
                        getBitmap(userimg, avatarlist);
                    }
                }
            }
        }
    }

    /**
     * Runs on the main thread from the handler once every counted avatar has reported.
     */
    private void showpic() {
        //都拿到bitmap了，就可以组装了
        //去掉null的bitmap----
        for (int i = 0;i<avatarlist.size();i++){
            // Null entries come from getBitmap, which adds whatever BitmapFactory.decodeStream
            // returns; they are removed before combining.
            if (avatarlist.get(i)==null){
                avatarlist.remove(i);
            }
        }
        Log.i("devlog","我的头像列表: "+avatarlist.size());
        // Converted to an array because setBitmaps takes a Bitmap array.
        Bitmap[] bitmaps = avatarlist.toArray(new Bitmap[avatarlist.size()]);
        // Builds a 65dp composite with 1dp white gaps and the default portrait as placeholder; the
        // result arrives in onComplete.
        CombineBitmap.init(this)
                .setLayoutManager(new DingLayoutManager())
                .setSize(65)//设置组合图片的宽高（<= 0时,会将第一张bitmap的宽高当作组合图片的宽高，单位dp）
                .setGap(1)//设置图片之间的间距(单位dp)
                .setGapColor(Color.WHITE)//设置图片之间的间隙的颜色
                .setPlaceholder(R.drawable.default_portrait_icon)//设置占位图
                .setBitmaps(bitmaps)//直接设置组合图片的数据源---这里是选择拉到的头像信息
                .setOnSubItemClickListener(new OnSubItemClickListener() {
                    // Taps on single tiles of the composite are ignored.
                    @Override
                    public void onSubItemClick(int position) {
                    }
                })//设置子条目点击回调，必须在 setBitmaps() 之后调用
                .setOnProgressListener(new OnProgressListener() {//对于一些网络图片，需要缓存之后再拼接，这时就需要知道当前的拼接进度，用以控制进度框
                    @Override
                    public void onStart() {

                    }

                    @Override
                    public void onComplete(Bitmap bitmap) {
                        // Checked again because the user may have chosen an album image while the
                        // composite was being built. In that case the composite is discarded so it
                        // does not replace the user's pick.
                        if (!iscameraandpic) {
                            try {
                                // File name is the current millisecond time plus ".jpeg", written
                                // by saveFile into AppConstant.MyIMGroupAvatar.
                                groupavatarpath = saveFile(bitmap, System.currentTimeMillis() + ".jpeg").getAbsolutePath();//输出头像的路径
                                GlideUtils.load(IM_FinishGroupChatActivity.this, groupavatarpath).dontAnimate().error(R.drawable.default_portrait_icon).into(riv_groupavatar);
                                //去掉集合
                                avatarlist.clear();
                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                        }
                    }
                })
                .build();
    }

    //子线程下载图片
    public void getBitmap(final String imgurl, final List<Bitmap> myavatarlist) {
        // Starts one thread per URL. The result goes to the shared synchronized list, and the
        // handler is told through message 291.
        new Thread(new Runnable() {
            @Override
            public void run() {
                URL url = null;
                try {
                    url = new URL(imgurl);
                } catch (MalformedURLException e) {
                    e.printStackTrace();
                }
                try {
                    // Plain HttpURLConnection GET that reads the whole response body as image
                    // data.
                    HttpURLConnection conn = (HttpURLConnection) url.openConnection();
                    conn.setDoInput(true);
                    conn.connect();
                    InputStream is = conn.getInputStream();
                    // decodeStream returns null for data it cannot decode; that null is still
                    // added and later removed by showpic.
                    Bitmap bitmap = BitmapFactory.decodeStream(is);
                    myavatarlist.add(bitmap);
                    // Sent after the add, so the handler never counts an avatar that is not yet in
                    // the list.
                    handler.sendEmptyMessage(291);
                    is.close();
                } catch (IOException e) {
                    e.printStackTrace();
                    // Reporting the failure still advances the counter, so the round can complete
                    // without this avatar.
                    handler.sendEmptyMessage(291);
                }
            }
        }).start();
    }

    /***
     * 拍照
     */
    public void takeCameraPhoto() {
        // Checks for any camera first. Without one it shows a toast and clears iscameraandpic so
        // onResume resumes rebuilding the combined avatar.
        try {
            PackageManager packageManager = getPackageManager();
            if (!packageManager.hasSystemFeature(PackageManager.FEATURE_CAMERA_ANY)) {
                Toast.makeText(IM_FinishGroupChatActivity.this, "设备无摄像头", Toast.LENGTH_SHORT).show();
                iscameraandpic = false;
                return;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The capture target is a nanoTime-named .jpg in AppConstant.MyIMTakephoneGroupAvatar;
        // onActivityResult reads the path back from mFileFromCamera.
        String path = AppConstant.MyIMTakephoneGroupAvatar;
        mFileFromCamera = new File(path, System.nanoTime() + ".jpg");
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        Uri imageUris;
        if (getApplicationInfo().targetSdkVersion > 23) {
            imageUris = getImageContentUri(mFileFromCamera);
        } else {
            imageUris = Uri.fromFile(mFileFromCamera);
        }
        intent.putExtra(MediaStore.EXTRA_OUTPUT, imageUris);
        startActivityForResult(intent, REQUEST_FILE_CAMERA_CODE);
    }
    /***相册
     * */
    public void requestAlbums() {
        // Opens the EasyPhotos album for a single image without the puzzle menu; the chosen path
        // returns in onActivityResult under RESULT_PATHS.
        EasyPhotos.createAlbum(this, false, GlideEngine.getInstance())
                .setFileProviderAuthority("com.business.opportunities.employee.UploadFileProvider")
                .setCount(1)
                .setPuzzleMenu(false)
                .start(REQUEST_FILE_ALBUM_CODE);
    }

    /***
     * 转换 File 为 Uri
     */
    public Uri getImageContentUri(File imageFile) {
        // Resolves a file to a MediaStore image Uri: an existing row with the same DATA path is
        // reused, otherwise a row is inserted when the file exists, and null is returned when it
        // does not.
        String filePath = imageFile.getAbsolutePath();
        Cursor cursor = getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, new String[]{MediaStore.Images.Media._ID},
                MediaStore.Images.Media.DATA + "=? ", new String[]{filePath}, null);
        if (cursor != null && cursor.moveToFirst()) {
            // The row id is appended to the external images base Uri to build the content Uri.
            int id = cursor.getInt(cursor.getColumnIndex(MediaStore.MediaColumns._ID));
            Uri baseUri = Uri.parse("content://media/external/images/media");
            return Uri.withAppendedPath(baseUri, "" + id);
        } else {
            if (imageFile.exists()) {
                ContentValues values = new ContentValues();
                values.put(MediaStore.Images.Media.DATA, filePath);
                return getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
            } else {
                return null;
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both branches only change the preview and groupavatarpath; creation still waits for the
        // finish button.
        if (requestCode == REQUEST_FILE_CAMERA_CODE) {//拍照
            // mFileFromCamera was set by takeCameraPhoto before the capture intent started.
            String path = mFileFromCamera.getPath();
            Log.i("devlog","照片: "+path);
            GlideUtils.load(IM_FinishGroupChatActivity.this, mFileFromCamera.getPath()).dontAnimate().error(R.drawable.default_portrait_icon).into
                    (riv_groupavatar);
            groupavatarpath = path;
        } else if (requestCode == REQUEST_FILE_ALBUM_CODE) {//相册
            if (data != null) {
                // Only the first path is used because requestAlbums limits the selection to one
                // image.
                if (data.getStringArrayListExtra(EasyPhotos.RESULT_PATHS) != null) {
                    ArrayList<String> obtainResult = data.getStringArrayListExtra(EasyPhotos.RESULT_PATHS);
                    GlideUtils.load(IM_FinishGroupChatActivity.this,obtainResult.get(0)).dontAnimate().error(R.drawable.default_portrait_icon).into(riv_groupavatar);
                    groupavatarpath = obtainResult.get(0);
                }
            }
        }
    }

    /***
     * 创建群聊并更新群头像
     */

    private void creategroup(File file) {
        // Receives the Luban output file, which is later uploaded as the group avatar.
        JSONArray array = new JSONArray();
        for (int i = 0; i <allchooselist.size(); i++) {
            // Entries whose getUserID is 0 are left out of memberIds.
            if (allchooselist.get(i).getUserID()!=0){
                // User names are split at the first underscore, and the part after it is sent as
                // the member id. Example: "emp_1024" gives s = "emp" and userid = "1024".
                String s = allchooselist.get(i).getUserName().substring(0,allchooselist.get(i).getUserName().indexOf("_"));
                String userid = allchooselist.get(i).getUserName().substring(s.length()+1,allchooselist.get(i).getUserName().length());
                array.put(userid);
                Log.i("devlog","我的userid: "+userid);
            }
        }
        // Server call that creates the group; groupName is the edited text and memberIds the ids
        // collected above.
        EasyHttp.post("/api/user/im/createGroupChat")
                .json("groupName",et_group_name.getText().toString())
                .json("groupPrivacy",2)
                .json("memberIds",array)
                .execute(new SimpleCallBack<IM_FinishCreateGroupEntity>() {
                    @Override
                    public void onError(ApiException e) {
                        Log.i("devlog","创建群组: "+e.getMessage());
                        // Re-enabled on both outcomes, which undoes the setEnabled(false) from
                        // onClick.
                        tv_finish.setEnabled(true);
                        dialog_waiting.dismiss();
                        Toast.makeText(IM_FinishGroupChatActivity.this,e.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                    @Override
                    public void onSuccess(IM_FinishCreateGroupEntity finishCreateGroupEntity) {
                        Log.i("devlog","创建群组: "+finishCreateGroupEntity.toString());
                        tv_finish.setEnabled(true);
                        // getData of the response is used as the JMessage group id for fetching
                        // the new group.
                        JMessageClient.getGroupInfo(finishCreateGroupEntity.getData(), new GetGroupInfoCallback() {
                            @Override
                            public void gotResult(int i, String s, GroupInfo groupInfo) {
                                // A non-zero code or a missing GroupInfo stops here with the SDK
                                // message, so no avatar upload is attempted.
                                if (i != 0 || groupInfo == null) {
                                    dialog_waiting.dismiss();
                                    Toast.makeText(IM_FinishGroupChatActivity.this, s, Toast.LENGTH_SHORT).show();
                                    return;
                                }
                                //更新群头像
                                groupInfo.updateAvatar(file, file.getName(), new BasicCallback() {
                                    @Override
                                    public void gotResult(int responseCode, String responseMessage) {
                                        // Runs when the avatar upload reports any result; it then
                                        // clears the shared selection, deletes liveHelper's photo
                                        // directory (which holds the Luban output) and closes the
                                        // cached activities.
                                        Toast.makeText(IM_FinishGroupChatActivity.this, "创建成功", Toast.LENGTH_SHORT).show();
                                        //清空已选的群成员
                                        ArrayList<UserInfo> arrayList = new ArrayList<>();
                                        MyApplication.getInstance().setAddgrouppersonlist(arrayList);
                                        //删除所有图片
                                        liveHelper.deleteFile(new File(liveHelper.getPhotoPath()));
                                        dialog_waiting.dismiss();
                                        // Closes this screen and every other activity in
                                        // IMCacheActivityListUtil.
                                        IMCacheActivityListUtil.finishActivity();//结束页面
                                    }
                                });
                            }
                        });
                    }
                });
    }

    /***
     * 压缩头像
     * @param list 图片路径
     */
    public void compressWithLs(List<String> list) {
        // Files at or under 50 KB are left uncompressed by Luban. Output goes to liveHelper's
        // photo path, which creategroup deletes after the upload.
        Luban.with(this)
                .load(list)
                .ignoreBy(50)
                .setTargetDir(liveHelper.getPhotoPath())
                .setCompressListener(new OnCompressListener() {
                    @Override
                    public void onStart() {
                        //压缩开始前调用
                    }

                    @Override
                    public void onSuccess(File file) {
                        //压缩成功后调用，返回压缩后的图片文件
                        LLog.w("---头像的路径: " + file.getAbsolutePath());
                        LLog.w("---大小: " + file.length());
                        LLog.w("---name: " + file.getName());
                        //压缩完成后创建群聊
                        creategroup(file);
                    }

                    @Override
                    public void onError(Throwable e) {
                        //当压缩过程出现问题时调用，恢复点击并关闭等待框
                        tv_finish.setEnabled(true);
                        // Compression failure re-enables the finish button and closes the waiting
                        // dialog, since creategroup is never reached.
                        dialog_waiting.dismiss();
                    }
                }).launch();    //启动压缩
    }
    /***
     * 权限申请---获取权限后加载群成员头像
     */
    @SuppressLint("CheckResult")
    public void requestPermissions() {
        // Set before the request, so a denial is not asked again on later resumes; those resumes
        // call initAvatar directly instead.
        havetogetpermission = true;
        // On grant the avatar round starts. On denial only a toast is shown, and the combined
        // avatar waits for the next resume.
        liveHelper.rxPermissions.request(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean aBoolean) throws Exception {
                        if (aBoolean) {
                            LLog.w("++++++++++++++++++++++++++++++++");
                            //在这里就可以加载头像了---加载群成员
                            initAvatar();
                        } else {
                            Toast.makeText(IM_FinishGroupChatActivity.this, "权限申请失败", Toast.LENGTH_SHORT).show();
                        }
                    }
                });
    }
    /***
     * 权限申请---获取权限后弹出拍照/相册选择
     */
    @SuppressLint("CheckResult")
    public void poprequestPermissions() {
        // Asks for camera and storage access before the popup opens; the popup is shown only when
        // all three are granted.
        liveHelper.rxPermissions.request(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean aBoolean) throws Exception {
                        if (aBoolean) {
                            LLog.w("++++++++++++++++++++++++++++++++");
                            // Anchored to the decor view so the popup sits over the whole screen.
                            popupCameraAndAlbum.show(getWindow().getDecorView());
                        } else {
                            Toast.makeText(IM_FinishGroupChatActivity.this, "权限申请失败", Toast.LENGTH_SHORT).show();
                        }
                    }
                });
    }
    /***
     * 权限申请----摄像头
     */
    @SuppressLint("CheckResult")
    public void cameraPermissions() {
        // Only the camera permission is needed here, because storage access was asked for before
        // the popup opened.
        liveHelper.rxPermissions.request(Manifest.permission.CAMERA)
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean aBoolean) throws Exception {
                        if (aBoolean) {
                            LLog.w("++++++++++++++++++++++++++++++++");
                            takeCameraPhoto();
                        } else {
                            Toast.makeText(IM_FinishGroupChatActivity.this, "权限申请失败", Toast.LENGTH_SHORT).show();
                        }
                    }
                });
    }

    /**
     * The file path is fileroot followed directly by fileName, so AppConstant.MyIMGroupAvatar must
     * end with a path separator. mkdir creates only the last directory level.
     */
    public File saveFile(Bitmap bm, String fileName) throws IOException {
        String fileroot = AppConstant.MyIMGroupAvatar;
        File dirFile = new File(fileroot);
        //检测目录是否存在
        if (!dirFile.exists()) {
            dirFile.mkdir();
        }
        File myCaptureFile = new File(fileroot + fileName);
        BufferedOutputStream bos = null;
        bos = new BufferedOutputStream(new FileOutputStream(myCaptureFile));
        // JPEG at quality 80; the composite has no alpha that needs keeping.
        bm.compress(Bitmap.CompressFormat.JPEG, 80, bos);
        bos.flush();
        bos.close();
        return myCaptureFile;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                // Leaving clears the application-wide selection, so the next group creation starts
                // empty.
                ArrayList<UserInfo> arrayList = new ArrayList<>();
                MyApplication.getInstance().setAddgrouppersonlist(arrayList);
                IMCacheActivityListUtil.finishActivity();
                break;
            case R.id.rl_change_groupavatar://拍照库---图库
                poprequestPermissions();
                break;
            case R.id.tv_finish://完成创建群聊
                //群成员不能少于3个人
                if (et_group_name.getText() == null || (et_group_name.getText().toString().equals(""))) {
                    // Empty names are rejected before any member or network check.
                    Toast.makeText(IM_FinishGroupChatActivity.this, "请填写群名称", Toast.LENGTH_SHORT).show();
                } else {
                    //创建群聊
                    if (MyApplication.getInstance().getAddgrouppersonlist() == null || (MyApplication.getInstance().getAddgrouppersonlist().size() < 2)) {
                        // The shared list excludes the current user, so at least 2 chosen people
                        // are needed to reach 3 members.
                        Toast.makeText(IM_FinishGroupChatActivity.this, "群成员不能少于3个人", Toast.LENGTH_SHORT).show();
                    } else {
                        // Disabled to prevent a second submission while compression and creation
                        // run.
                        tv_finish.setEnabled(false);//无论创建成功创建失败都要恢复点击事件
                        List<String> imglist = new ArrayList<>();
                        imglist.add(groupavatarpath);
                        // Shown before compressWithLs starts, because every callback of that chain
                        // dismisses it.
                        dialog_waiting.show();
                        // A single path is passed, so Luban calls onSuccess once and one group is
                        // created.
                        compressWithLs(imglist);
                    }
                }
                break;
        }
    }

    /**
     * Replaces default back handling: super is not called, and the whole cached stack closes
     * through IMCacheActivityListUtil.
     */
    @Override
    public void onBackPressed() {
        // Same as the back icon: clears the selection before closing.
        ArrayList<UserInfo> arrayList = new ArrayList<>();
        MyApplication.getInstance().setAddgrouppersonlist(arrayList);
        IMCacheActivityListUtil.finishActivity();
    }

    //加载svg图片
    private void getdownloadsvgstr(String svgpath, RoundImageView mImageView) {
        //线程
        Runnable runnable = new Runnable() {
            @Override
            public void run() {
                // This runs on a worker thread. Sharp is handed the ImageView on the main thread,
                // through the handler.
                try{
                    // getFromUrl does blocking network I/O, which is why this runs on a separate
                    // thread.
                    final String svg = getFromUrl(svgpath);
                    // The handler belongs to the main looper, so the ImageView is only touched on
                    // the UI thread.
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            Sharp.loadString(svg).into(mImageView);
                        }
                    });
                }catch (Exception e){
                    // On failure the tile keeps whatever the inflated layout showed.
                    e.printStackTrace();
                    Log.i("devlog","我的叠加头像下载: "+e.getMessage());
                }
            }
        };
        new Thread(runnable).start();
    }
    /*** 读取地址返回的文本内容
     * @param httpUrl        svg图片地址
     */
    public String getFromUrl(String httpUrl) throws Exception {
        // Reads the whole body line by line and adds "\n" after every line, so any non-empty
        // result ends with a newline. InputStreamReader uses the platform default charset.
        URL url = new URL(httpUrl);
        HttpURLConnection connection = (HttpURLConnection) url.openConnection();
        InputStream is = connection.getInputStream();
        BufferedReader reader = new BufferedReader(new InputStreamReader(is));
        StringBuilder result1 = new StringBuilder();
        String line = "";
        while ((line = reader.readLine()) != null) {
            result1.append(line).append("\n");
        }
        return result1.toString();
    }

    /***男女头像*/
    public MyMaleTextDrawableToAvatar getMaleDefaultDrawable(String keyname, int front, int tvfontsize, int img_head) {
        // front is the font size, tvfontsize the width and img_head the height. The text is the
        // last two characters of keyname, and a null or one-character keyname gives empty text.
        String replaceusername = "";
        if (!(keyname == null)) {//名称不为空
            if (!(keyname.length() < 2)) {//取最后2位
                replaceusername = keyname.substring(keyname.length() - 2, keyname.length() - 0);
            }
        }
        // Round drawable with a red background and white text.
        MyMaleTextDrawableToAvatar myDrable = MyMaleTextDrawableToAvatar.builder().beginConfig().fontSize(front).getbackcolor(R.color.red).width(tvfontsize).height(img_head)
                .endConfig().buildRound(replaceusername, R.color.white);
        return myDrable;
    }

    /**
     * Same as getMaleDefaultDrawable, but builds MyFemaleTextDrawableToAvatar with the same size,
     * colours and two-character text rule.
     */
    public MyFemaleTextDrawableToAvatar getFemaleDefaultDrawable(String keyname, int front, int tvfontsize, int img_head) {
        String replaceusername = "";
        if (!(keyname == null)) {//名称不为空
            if (!(keyname.length() < 2)) {//取最后2位
                replaceusername = keyname.substring(keyname.length() - 2, keyname.length() - 0);
            }
        }
        MyFemaleTextDrawableToAvatar myDrable = MyFemaleTextDrawableToAvatar.builder().beginConfig().fontSize(front).getbackcolor(R.color.red).width(tvfontsize).height(img_head)
                .endConfig().buildRound(replaceusername, R.color.white);
        return myDrable;
    }
    /***Drawable to bitmap */
    private Bitmap drawableToBitamp(Drawable drawable) {
        // Draws the drawable at its intrinsic size, so the drawable's width and height must be
        // positive for createBitmap to accept them.
        int w = drawable.getIntrinsicWidth();
        int h = drawable.getIntrinsicHeight();
        // ARGB_8888 keeps transparency for non-opaque drawables such as the round text avatars,
        // while opaque ones use the smaller RGB_565.
        Bitmap.Config config = drawable.getOpacity() != PixelFormat.OPAQUE ? Bitmap.Config.ARGB_8888 : Bitmap.Config.RGB_565;
        Bitmap bitmap = Bitmap.createBitmap(w, h, config);
        Canvas canvas = new Canvas(bitmap);
        // Bounds are set to the full bitmap before drawing so the drawable fills it.
        drawable.setBounds(0, 0, w, h);
        drawable.draw(canvas);
        return bitmap;
    }

    //用于占位
    private UserInfo getnewuserinfo(String user_type) {
        // Anonymous UserInfo used only as a marker for the add and remove tiles. The overrides
        // here return empty values or do nothing, and user_type is returned from getNoteText.
        UserInfo userinfo = new UserInfo() {
            @Override
            public int getNoDisturb() {
                return 0;
            }

            @Override
            public void setNoDisturb(int i, BasicCallback basicCallback) {

            }

            @Override
            public int getBlacklist() {
                return 0;
            }

            @Override
            public String getAppKey() {
                return null;
            }

            @Override
            public boolean isFriend() {
                return false;
            }

            @Override
            public long getBirthday() {
                return 0;
            }

            @Override
            public void setBirthday(long birthday) {
            }

            @Override
            public String getDisplayName() {
                return null;
            }

            @Override
            public String getNotename() {
                return null;
            }

            @Override
            public void updateNoteName(final String s, final BasicCallback basicCallback) {

            }

            @Override
            public String getNoteText() {
                // initflowlayout compares this with "addmember" and "removemember" to pick the
                // icon and the screen a tap opens.
                return user_type;
            }

            @Override
            public void updateNoteText(final String s, final BasicCallback basicCallback) {

            }

            @Override
            public void setUserExtras(final String s, final String s1) {

            }

            @Override
            public void setUserExtras(final Map<String, String> map) {

            }

            @Override
            public void removeFromFriendList(final BasicCallback basicCallback) {

            }

            @Override
            public void getBigAvatarBitmap(GetAvatarBitmapCallback getAvatarBitmapCallback) {

            }

            @Override
            public File getBigAvatarFile() {
                return null;
            }

            @Override
            public void getAvatarFileAsync(final DownloadAvatarCallback downloadAvatarCallback) {

            }

            @Override
            public void getAvatarBitmap(final GetAvatarBitmapCallback getAvatarBitmapCallback) {

            }

            @Override
            public File getAvatarFile() {
                return null;
            }
        };
        return userinfo;
    }
}
