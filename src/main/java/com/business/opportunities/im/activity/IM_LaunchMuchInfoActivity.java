/*
 * Sends one text, image or voice message as separate single-user JMessage messages to every member
 * of the selected class groups, then records the broadcast on the app server. On creation it looks
 * up each selected group and collects the members' UserInfo. Once every lookup has answered, it
 * builds a recipient set without the current user, and every send path does nothing until that set
 * exists. Each send method handles one recipient and advances a shared progress counter from its
 * completion callback. When the counter reaches the recipient count, text goes straight to the
 * server record, while image and voice first upload their file once, after which the screen posts
 * a refresh event and closes the cached IM screens. Voice is recorded as MP3 while a button is
 * held, with a background thread ticking every 100 ms that drives the level image and stops
 * automatically at 60 seconds.
 */
package com.business.opportunities.im.activity;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import cn.jpush.im.android.api.JMessageClient;
import cn.jpush.im.android.api.callback.GetGroupInfoCallback;
import cn.jpush.im.android.api.model.GroupInfo;
import cn.jpush.im.android.api.model.GroupMemberInfo;
import cn.jpush.im.android.api.model.UserInfo;
import cn.jpush.im.android.api.options.MessageSendingOptions;
import cn.jpush.im.api.BasicCallback;

import com.business.opportunities.R;
import com.business.opportunities.Util.IMCacheActivityListUtil;
import com.business.opportunities.Util.KeyBoardUtils;
import com.business.opportunities.Util.LLog;
import com.business.opportunities.Util.StatusBarUtil;
import com.business.opportunities.customview.EmojiWidget;
import com.business.opportunities.Util.GlideEngine;
import com.business.opportunities.customview.LiveHelper;
import com.business.opportunities.customview.NoFastClickListener;
import com.business.opportunities.entity.AnswerAudioEntity;
import com.business.opportunities.entity.IM_ClassNameAndIdEntity;
import com.business.opportunities.entity.IM_InfoContentEntity;
import com.business.opportunities.employees.entity.UploadEntity;
import com.business.opportunities.eventbus.IM_ReflashLaunchMuchInfoEvent;
import com.business.opportunities.im.adapter.IM_ChatFunctionAdapter;
import com.business.opportunities.myapplication.MyApplication;
import com.business.opportunities.setting.AppConstant;
import com.czt.mp3recorder.AudioRecordBean;
import com.czt.mp3recorder.MP3Recorder;
import com.czt.mp3recorder.util.FileUtils;
import com.czt.mp3recorder.util.TimeUtils;
import com.github.lzyzsd.circleprogress.DonutProgress;
import com.google.gson.Gson;
import com.huantansheng.easyphotos.EasyPhotos;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.ProgressDialogCallBack;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.request.PostRequest;

import de.greenrobot.event.EventBus;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

/**
 * Acts as the click listener for the back, voice, text, emoji and function buttons registered in
 * initview; the send button, function grid, record button and text box use their own listeners.
 * All state lives in plain fields shared by those listeners and the asynchronous callbacks.
 */
public class IM_LaunchMuchInfoActivity extends AppCompatActivity implements View.OnClickListener {

    RelativeLayout all_layout;//整个布局
    ImageView iv_back;
    TextView tv_title;
    EditText et_talk_msg_content;
    Button tv_myrecord;//说话按钮
    ImageView iv_expression;
    ImageView iv_talk_msg_voice;
    ImageView iv_talk_msg_text;
    ImageView iv_talk_msg_function;
    TextView tv_sendmessage;
    TextView tv_classname;
    /**
     * School id read from preferences, 0 if absent, and attached to every outgoing message as the
     * number extra "sId".
     */
    int myschoolId;


    RecyclerView recyc_function;
    IM_ChatFunctionAdapter im_chatFunctionAdapter;
    GridLayoutManager gridLayoutManager;
    /**
     * Labels for the four-column function grid; only the album and camera entries are added, and
     * only their two adapter callbacks have bodies.
     */
    List<String> functionlist = new ArrayList<String>();

    /**
     * Current recording, set by startAudio and cleared by every stop path; the CountTime loop runs
     * only while it is non-null, so clearing it also ends that thread.
     */
    private AudioRecordBean mRecorder;
    private Dialog mRecordDialog;
    private ImageView dialogImg;
    private TextView dialogTextView;
    /**
     * Length in seconds of the last stopped recording, taken from the 0.1 s tick count; it is
     * truncated to an int for the voice message and compared against the 1-second minimum on
     * release.
     */
    private double audioDuration;
    /**
     * Path of the newest MP3; both the per-recipient voice messages and the later upload open the
     * file from this field rather than from a parameter.
     */
    private String audioPath = "";
    /**
     * Y of the finger at ACTION_DOWN on the record button; later Y values are subtracted from it
     * to measure upward travel for the cancel gesture.
     */
    private float downY;
    private UserInfo myuserinfo;

    RelativeLayout rl_back_progress;
    DonutProgress donut_progress;


    /**
     * Ids of the selected class groups, replaced in initview by the list held in MyApplication;
     * its size is the number of lookups the handler waits for.
     */
    private List<Long> launchinfoclassidlist = new ArrayList<>();
    /**
     * Groups whose lookup succeeded, in the order they answered; the server record's targetGroups
     * is built from this list, so failed lookups are not in it.
     */
    private List<GroupInfo> getgroupinfo = new ArrayList<>();

    /**
     * Number of group lookups that have answered, successful or not; the handler compares it with
     * the id list size.
     */
    private int mynum;
    /**
     * Final recipient set, null until every lookup has answered; every send path checks it before
     * showing the progress overlay.
     */
    HashSet<UserInfo> hs;


    //表情
    private static final int ON_EMOJI_CHANGE = 193;
    LinearLayout emoji_cursor;//装小点点的容器
    LinearLayout ll_emoji;//装表情的容器
    ViewPager emoji_viewpage;//表情的ViewPager
    /**
     * Emoji panel bound to the root layout, the text box and this screen's handler, with
     * ON_EMOJI_CHANGE as its message code.
     */
    private EmojiWidget emojiWidget;

    /**
     * Supplies the RxPermissions instance used by all permission requests and the target folder
     * for compressed photos.
     */
    private LiveHelper liveHelper;
    /**
     * Count of answered sends in the current broadcast; being a float, progressnum / hs.size()
     * divides without integer truncation, so 3 of 4 gives 0.75 and a 75 percent ring.
     */
    private float progressnum;
    private List<GroupMemberInfo> allclassperson = new ArrayList<GroupMemberInfo>();
    /**
     * UserInfo of the members from every successful lookup, with a person in several classes added
     * once per class; the handler turns it into hs.
     */
    private List<UserInfo> allclasspersonuserinfolist = new ArrayList<UserInfo>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_im_launchmuchinfo);
        StatusBarUtil.setImmersiveStatusBar(this, true);
        StatusBarUtil.setStatusBarColor(this, 0);

        // Registers this screen once in the shared activity list so that
        // IMCacheActivityListUtil.finishActivity can close it after a send or on back.
        if (!IMCacheActivityListUtil.activityList.contains(this)) {
            IMCacheActivityListUtil.addActivity(this);
        }
        // initview has to run first because it loads the class id list and the current user that
        // getdata and the handler read.
        initview();
        getdata();

    }

    /**
     * Binds the views, loads the selected class ids, the current user and the school id, fills the
     * function grid and wires every listener, including the emoji widget and the send button.
     */
    private void initview() {
        all_layout = findViewById(R.id.all_layout);
        iv_back = findViewById(R.id.iv_back);
        tv_title = findViewById(R.id.tv_title);
        tv_classname = findViewById(R.id.tv_classname);
        iv_talk_msg_voice = findViewById(R.id.iv_talk_msg_voice);
        iv_talk_msg_text = findViewById(R.id.iv_talk_msg_text);
        et_talk_msg_content = findViewById(R.id.et_talk_msg_content);
        tv_myrecord = findViewById(R.id.tv_myrecord);
        iv_expression = findViewById(R.id.iv_expression);
        iv_talk_msg_function = findViewById(R.id.iv_talk_msg_function);
        recyc_function = findViewById(R.id.recyc_function);
        tv_sendmessage = findViewById(R.id.tv_sendmessage);
        rl_back_progress = findViewById(R.id.rl_back_progress);
        donut_progress = findViewById(R.id.donut_progress);


        ll_emoji = findViewById(R.id.ll_emoji);
        emoji_viewpage = findViewById(R.id.emoji_viewpage);
        emoji_cursor = findViewById(R.id.emoji_cursor);

        liveHelper = new LiveHelper(this);

        launchinfoclassidlist = MyApplication.getInstance().getLaunchinfoclassidlist();
        // The current user is later matched by user id to remove it from the recipients.
        myuserinfo = JMessageClient.getMyInfo();


        myschoolId = MyApplication.getInstance().getPref().getInt(AppConstant.schoolId, 0);

        im_chatFunctionAdapter = new IM_ChatFunctionAdapter(this);
        // Four columns laid out vertically, so the album and camera entries share the first row.
        gridLayoutManager = new GridLayoutManager(this, 4);
        gridLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyc_function.setAdapter(im_chatFunctionAdapter);
        recyc_function.setLayoutManager(gridLayoutManager);

        functionlist.add("相册");
        functionlist.add("拍照");

        im_chatFunctionAdapter.setDatas(functionlist);

        iv_back.setOnClickListener(this);
        iv_talk_msg_function.setOnClickListener(this);
        iv_talk_msg_voice.setOnClickListener(this);
        iv_talk_msg_text.setOnClickListener(this);
        iv_expression.setOnClickListener(this);


        // A touch listener rather than a click listener, so that press, move and release can
        // separately start, restyle and finish or cancel a recording.
        tv_myrecord.setOnTouchListener(new voicetouch());
        et_talk_msg_content.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The send button is shown only while the box holds text and swaps places with the
                // function button; clearing the box brings the function button back.
                if (s.toString() == null || s.toString().length() <= 0) {
                    tv_sendmessage.setVisibility(View.GONE);
                    iv_talk_msg_function.setVisibility(View.VISIBLE);

                } else {
                    tv_sendmessage.setVisibility(View.VISIBLE);
                    iv_talk_msg_function.setVisibility(View.GONE);
                }
            }
        });
        et_talk_msg_content.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ll_emoji.setVisibility(View.GONE);
            }
        });


        emojiWidget = new EmojiWidget(all_layout, this, ON_EMOJI_CHANGE, handler, et_talk_msg_content);


        tv_sendmessage.setOnClickListener(new NoFastClickListener() {
            @Override
            protected void onSingleClick() {
                KeyBoardUtils.hideKeyboardAndEmoji(IM_LaunchMuchInfoActivity.this);
                // Before every lookup has answered hs is null and the tap is dropped without
                // feedback; afterwards the overlay is shown and one text message is sent to each
                // recipient.
                if (hs == null) {
                    return;
                }
                rl_back_progress.setVisibility(View.VISIBLE);
                for (UserInfo s : hs) {
                    launchmuchinfo_text(s);
                }

            }
        });

        // Only the album and camera entries have handlers; the file, homework, vote and notice
        // callbacks are empty.
        im_chatFunctionAdapter.setOnClickListener(new IM_ChatFunctionAdapter.OnClickListener() {
            @Override
            public void onalbumClickListener(int position) {
                // The album entry calls requestCamera, which asks for camera and storage
                // permissions and then opens the album picker.
                requestCamera();
            }

            @Override
            public void onphoneClickListener(int position) {
                // The camera entry asks only for the camera permission before opening photo
                // capture.
                requestPhonePermisstion();
            }

            @Override
            public void onfileClickListener(int position) {

            }

            @Override
            public void onhomeworkClickListener(int position) {

            }

            @Override
            public void onvoteClickListener(int position) {

            }

            @Override
            public void onnoticeClickListener(int position) {

            }
        });
    }

    /**
     * Starts one asynchronous lookup per selected id. The title shows the class count at once,
     * e.g. three ids give a title with 3, while class names are appended to tv_classname as each
     * lookup succeeds, so they follow answer order rather than list order.
     */
    private void getdata() {
        tv_title.setText("你将发送消息给" + launchinfoclassidlist.size() + "个班级：");

        for (int i = 0; i < launchinfoclassidlist.size(); i++) {
            JMessageClient.getGroupInfo(launchinfoclassidlist.get(i), new GetGroupInfoCallback() {
                @Override
                public void gotResult(int i, String s, GroupInfo groupInfo) {
                    // A zero status marks success, and only then are the group, its name and its
                    // members recorded; both branches post message 291, so the handler's count
                    // reaches the list size even when some lookups fail.
                    if (i == 0) {
                        tv_classname.setText(tv_classname.getText() + groupInfo.getGroupName() + " ");
                        getgroupinfo.add(groupInfo);
                        handler.sendEmptyMessage(291);
                        allclassperson.addAll(groupInfo.getGroupMemberInfos());

                        // Skips groups without a member list before copying each member's UserInfo
                        // into the shared list.
                        if (groupInfo.getGroupMemberInfos() != null && groupInfo.getGroupMemberInfos() != null && groupInfo.getGroupMemberInfos().size() > 0) {
                            for (int j = 0; j < groupInfo.getGroupMemberInfos().size(); j++) {
                                allclasspersonuserinfolist.add(groupInfo.getGroupMemberInfos().get(j).getUserInfo());
                            }
                        }
                    } else {
                        handler.sendEmptyMessage(291);
                    }
                }
            });
        }
    }


    /**
     * Created on the main thread as a field, so messages are handled there; it is shared with
     * EmojiWidget but reacts only to message 291, counting answered lookups.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 291) {
                mynum += 1;
                // Each group lookup posts message 291 once, whether it succeeds or fails, so the
                // recipient set is built only after every selected class has answered; until then
                // hs stays null and the send paths do nothing.
                if (mynum == launchinfoclassidlist.size()) {
                    // A HashSet keeps one entry per equal UserInfo, so a member of two selected
                    // classes is messaged once when UserInfo treats the two entries as equal.
                    hs = new HashSet<>(allclasspersonuserinfolist);

                    //去掉自己的userinfo
                    Iterator<UserInfo> it = hs.iterator();
                    // Walks the set with an explicit iterator so that the current user can be
                    // removed through it while the walk is in progress.
                    while (it.hasNext()) {
                        UserInfo stu_teacherinfo = it.next();
                        //去除自己的
                        if (stu_teacherinfo.getUserID() == myuserinfo.getUserID()) {
                            it.remove();
                        }
                    }
                }
            }

        }
    };

    /**
     * 有文本
     */
    private void launchmuchinfo_text(UserInfo userinfo) {
        // Sends the text box contents to one recipient as a single-user text message; the send
        // loop calls this once for each entry in hs.
        final cn.jpush.im.android.api.model.Message poemmessage;
        String targetAppKey;
        // A recipient whose "ut" extra is "1" is addressed under StudentAppKey and any other value
        // under TeacherAppKey, so one loop reaches users registered under both keys.
        if (!userinfo.getExtra("ut").equals("1")) {
            targetAppKey = AppConstant.TeacherAppKey;
        } else {
            targetAppKey = AppConstant.StudentAppKey;
        }

        poemmessage = JMessageClient.createSingleTextMessage(
                userinfo.getUserName(),
                targetAppKey,
                et_talk_msg_content.getText().toString());
        // Every message carries the school id as the number extra "sId" and asks the server for
        // read receipts.
        poemmessage.getContent().setNumberExtra("sId", myschoolId);
        MessageSendingOptions options = new MessageSendingOptions();
        options.setNeedReadReceipt(true);
        JMessageClient.sendMessage(poemmessage, options);
        // The callback ignores the status code i, so failed and successful sends advance the
        // progress alike.
        poemmessage.setOnSendCompleteCallback(new BasicCallback() {
            @Override
            public void gotResult(int i, String s) {
                // progressnum counts every answered send across all recipients, failed ones
                // included, and is reset once all have answered, so a second broadcast from the
                // same screen starts from zero.
                progressnum += 1;
                // With 4 recipients, the third answer shows "3/4" and sets the ring to 75.
                donut_progress.setInnerBottomText((int) progressnum + "/" + hs.size());
                donut_progress.setProgress((int) (progressnum / hs.size() * 100));
                // The server record is written once every recipient has answered.
                if (progressnum == hs.size()) {
                    progressnum = 0;
                    IM_InfoContentEntity im_infoContentEntity = new IM_InfoContentEntity();
                    // Type 0 marks a text record; the upload callbacks use 1 for images and 2 for
                    // voice.
                    im_infoContentEntity.setType(0);
                    // The text is read from the box again when the last answer arrives, so the
                    // server record holds the box contents at that moment.
                    im_infoContentEntity.setInfocontent(et_talk_msg_content.getText().toString());
                    Gson gson = new Gson();
                    String infocontent = gson.toJson(im_infoContentEntity);

                    // targetGroups pairs the id and name of each successfully looked-up class and
                    // is serialized to JSON with Gson.
                    List<IM_ClassNameAndIdEntity> im_classNameAndIdEntityList = new ArrayList<IM_ClassNameAndIdEntity>();
                    for (int i1 = 0; i1 < getgroupinfo.size(); i1++) {
                        IM_ClassNameAndIdEntity im_classNameAndIdEntity = new IM_ClassNameAndIdEntity();
                        im_classNameAndIdEntity.setClassid(getgroupinfo.get(i1).getGroupID());
                        im_classNameAndIdEntity.setClassname(getgroupinfo.get(i1).getGroupName());
                        im_classNameAndIdEntityList.add(im_classNameAndIdEntity);
                    }

                    String targetGroups = gson.toJson(im_classNameAndIdEntityList);

                    //重新刷新发起群消息界面的数据
                    MyApplication.getInstance().setReflashlaunchmuchinfo(true);
                    postLaunchInfo(infocontent, targetGroups);
                }
            }
        });
    }


    /**
     * 发送图片
     */
    private void launchmuchinfo_pic(UserInfo userinfo, File file) {
        // Sends the compressed image to one recipient; when the last of them answers, the same
        // file is uploaded once and recorded on the server.
        final cn.jpush.im.android.api.model.Message picmessage;
        String targetAppKey;
        if (!userinfo.getExtra("ut").equals("1")) {
            targetAppKey = AppConstant.TeacherAppKey;
        } else {
            targetAppKey = AppConstant.StudentAppKey;
        }
        // The image message constructor declares FileNotFoundException, which is only printed
        // here.
        try {
            picmessage = JMessageClient.createSingleImageMessage(
                    userinfo.getUserName(),
                    targetAppKey,
                    file);
            picmessage.getContent().setNumberExtra("sId", myschoolId);
            MessageSendingOptions options = new MessageSendingOptions();
            options.setNeedReadReceipt(true);
            JMessageClient.sendMessage(picmessage, options);
            picmessage.setOnSendCompleteCallback(new BasicCallback() {
                @Override
                public void gotResult(int i, String s) {
                    Log.i("孙", "发图片i: " + i + " s: " + s);
                    progressnum += 1;
                    donut_progress.setInnerBottomText((int) progressnum + "/" + hs.size());
                    donut_progress.setProgress((int) (progressnum / hs.size() * 100));
                    if (progressnum == hs.size()) {
                        progressnum = 0;
                        // The upload is triggered by the last answer only, not once per recipient.
                        postImageFile(file);
                    }
                }
            });

        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }
    }

    /**
     * 发送语音
     */
    private void launchmuchinfo_voice(UserInfo userinfo) {

        // Sends the file at audioPath to one recipient with its length truncated to whole seconds,
        // e.g. 3.7 s becomes 3.
        final cn.jpush.im.android.api.model.Message voicemessage;
        String targetAppKey;
        if (!userinfo.getExtra("ut").equals("1")) {
            targetAppKey = AppConstant.TeacherAppKey;
        } else {
            targetAppKey = AppConstant.StudentAppKey;
        }
        try {
            voicemessage = JMessageClient.createSingleVoiceMessage(
                    userinfo.getUserName(),
                    targetAppKey,
                    new File(audioPath),
                    (int) audioDuration);
            voicemessage.getContent().setNumberExtra("sId", myschoolId);
            MessageSendingOptions options = new MessageSendingOptions();
            options.setNeedReadReceipt(true);
            JMessageClient.sendMessage(voicemessage, options);
            voicemessage.setOnSendCompleteCallback(new BasicCallback() {
                @Override
                public void gotResult(int i, String s) {
                    progressnum += 1;
                    donut_progress.setInnerBottomText((int) progressnum + "/" + hs.size());
                    donut_progress.setProgress((int) (progressnum / hs.size() * 100));
                    if (progressnum == hs.size()) {
                        progressnum = 0;
                        // The file is opened again from audioPath when the last answer arrives.
                        File otheraudiofile = new File(audioPath);
                        postVoiceFile(otheraudiofile);
                    }
                }
            });


        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }
    }


    /**
     * 带图片的请求
     */
    private void postImageFile(File file) {
        MyApplication.getInstance().getPref().getString(AppConstant.SP_TOKEN, "");
        // Uploads the image with busType im_image; on success the returned source path becomes the
        // content of a type-1 record, posted together with the class list.
        PostRequest post = EasyHttp.post("/api/common/upload");
        post.params("busType", "im_image");
        post.params("file", file, file.getName(), null);

        post.timeStamp(true).execute(new ProgressDialogCallBack<UploadEntity>(null, false, false) {
            @Override
            public void onError(ApiException e) {
                super.onError(e);

            }

            @Override
            public void onSuccess(UploadEntity uploadEntity) {

                IM_InfoContentEntity im_infoContentEntity = new IM_InfoContentEntity();
                im_infoContentEntity.setType(1);
                im_infoContentEntity.setInfocontent(uploadEntity.getData().getSourcePath());
                Gson gson = new Gson();
                String infocontent = gson.toJson(im_infoContentEntity);

                List<IM_ClassNameAndIdEntity> im_classNameAndIdEntityList = new ArrayList<IM_ClassNameAndIdEntity>();
                for (int i = 0; i < getgroupinfo.size(); i++) {
                    IM_ClassNameAndIdEntity im_classNameAndIdEntity = new IM_ClassNameAndIdEntity();
                    im_classNameAndIdEntity.setClassid(getgroupinfo.get(i).getGroupID());
                    im_classNameAndIdEntity.setClassname(getgroupinfo.get(i).getGroupName());
                    im_classNameAndIdEntityList.add(im_classNameAndIdEntity);
                }

                String targetGroups = gson.toJson(im_classNameAndIdEntityList);

                //重新刷新发起群消息界面的数据
                MyApplication.getInstance().setReflashlaunchmuchinfo(true);
                postLaunchInfo(infocontent, targetGroups);
            }
        });
    }

    /**
     * 发起群消息（带语音文件的请求）
     */
    private void postVoiceFile(File voicefile) {
        // Uploads the voice file with busType im_audio; the type-2 record also carries the length
        // in whole seconds.
        PostRequest post = EasyHttp.post("/api/common/upload");
        post.params("busType", "im_audio");
        post.params("file", voicefile, voicefile.getName(), null);

        post.timeStamp(true).execute(new ProgressDialogCallBack<UploadEntity>(null, false, false) {
            @Override
            public void onError(ApiException e) {
                super.onError(e);

            }

            @Override
            public void onSuccess(UploadEntity uploadEntity) {

                IM_InfoContentEntity im_infoContentEntity = new IM_InfoContentEntity();
                im_infoContentEntity.setType(2);
                im_infoContentEntity.setInfocontent(uploadEntity.getData().getSourcePath());
                // This length is measured from the uploaded file with MediaPlayer rather than
                // taken from audioDuration.
                im_infoContentEntity.setAudiolength(getaudiolength(voicefile));
                Gson gson = new Gson();
                String infocontent = gson.toJson(im_infoContentEntity);

                List<IM_ClassNameAndIdEntity> im_classNameAndIdEntityList = new ArrayList<IM_ClassNameAndIdEntity>();
                for (int i = 0; i < getgroupinfo.size(); i++) {
                    IM_ClassNameAndIdEntity im_classNameAndIdEntity = new IM_ClassNameAndIdEntity();
                    im_classNameAndIdEntity.setClassid(getgroupinfo.get(i).getGroupID());
                    im_classNameAndIdEntity.setClassname(getgroupinfo.get(i).getGroupName());
                    im_classNameAndIdEntityList.add(im_classNameAndIdEntity);
                }

                String targetGroups = gson.toJson(im_classNameAndIdEntityList);

                //重新刷新发起群消息界面的数据
                MyApplication.getInstance().setReflashlaunchmuchinfo(true);
                postLaunchInfo(infocontent, targetGroups);
            }
        });
    }

    /**
     * 发起群消息
     */
    private void postLaunchInfo(String infocontent, String targetGroups) {
        // Records the broadcast on the server; content and targetGroups are sent as JSON fields
        // whose values are already JSON strings.
        PostRequest post = EasyHttp.post("/api/user/im/createGroupSend");
        post.json("content", infocontent);
        post.json("targetGroups", targetGroups);
        post.timeStamp(true).execute(new ProgressDialogCallBack<AnswerAudioEntity>(null, false, false) {
            @Override
            public void onError(ApiException e) {
                super.onError(e);

            }

            @Override
            public void onSuccess(AnswerAudioEntity answerAudioEntity) {
                // On success, listeners receive IM_ReflashLaunchMuchInfoEvent, the overlay is
                // hidden and the cached IM screens are closed; on error only the superclass
                // handler runs.
                EventBus.getDefault().post(new IM_ReflashLaunchMuchInfoEvent(""));
                rl_back_progress.setVisibility(View.GONE);
                IMCacheActivityListUtil.finishActivity();
            }
        });
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                IMCacheActivityListUtil.finishActivity();
                break;

            case R.id.iv_talk_msg_voice:
                KeyBoardUtils.hideKeyboardAndEmoji(this);
                recyc_function.setVisibility(View.GONE);
                // The switch to voice mode happens in the permission callback, so the text box is
                // hidden only once permission is granted.
                requestSendRecord();//要做是否获得录音权限的判断

                break;

            case R.id.iv_talk_msg_text:
                // Restores text input, the inverse of the granted branch of requestSendRecord.
                et_talk_msg_content.setVisibility(View.VISIBLE);
                tv_myrecord.setVisibility(View.GONE);
                iv_talk_msg_voice.setVisibility(View.VISIBLE);
                iv_talk_msg_text.setVisibility(View.GONE);
                break;

            case R.id.iv_expression:
                KeyBoardUtils.hideKeyboardAndEmoji(this);
                recyc_function.setVisibility(View.GONE);
                // Toggles the emoji panel; showing it gives the text box focus, and hiding it
                // clears that focus.
                if (ll_emoji.getVisibility() == View.GONE) {
                    ll_emoji.setVisibility(View.VISIBLE);
                    //在开始的时候并没有焦点，防止虚拟键盘弹出，所以需要进行如下操作
                    et_talk_msg_content.setFocusable(true);
                    et_talk_msg_content.setFocusableInTouchMode(true);
                    et_talk_msg_content.requestFocus();//获取焦点
                } else {
                    et_talk_msg_content.clearFocus();//失去焦点
                    ll_emoji.setVisibility(View.GONE);

                }

                break;

            case R.id.iv_talk_msg_function:
                KeyBoardUtils.hideKeyboardAndEmoji(this);
                // Toggles the album/camera grid after the keyboard and emoji panel are hidden.
                if (recyc_function.getVisibility() == View.VISIBLE) {
                    recyc_function.setVisibility(View.GONE);
                } else {
                    recyc_function.setVisibility(View.VISIBLE);
                }
                break;


        }

    }


    //请求录音权限
    public void requestSendRecord() {
        // RxPermissions emits true only when every listed permission is granted, and only then
        // does the bottom bar switch to the hold-to-talk button.
        liveHelper.rxPermissions.request(
                Manifest.permission.RECORD_AUDIO,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
        ).subscribe(new io.reactivex.functions.Consumer<Boolean>() {
            @Override
            public void accept(Boolean aBoolean) throws Exception {
                if (aBoolean) {
                    et_talk_msg_content.setVisibility(View.GONE);
                    tv_myrecord.setVisibility(View.VISIBLE);
                    iv_talk_msg_voice.setVisibility(View.GONE);
                    iv_talk_msg_text.setVisibility(View.VISIBLE);
                } else {
                    Toast.makeText(IM_LaunchMuchInfoActivity.this, "权限申请失败", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    //请求相机和存储权限后打开相册
    public void requestCamera() {
        // Requests camera, write and read storage together; on success it opens the album picker.
        liveHelper.rxPermissions.request(
                Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE
        ).subscribe(new io.reactivex.functions.Consumer<Boolean>() {
            @Override
            public void accept(Boolean aBoolean) throws Exception {
                if (aBoolean) {
                    LLog.w("++++++++++++++++++++++++++++++++");
                    requestAlbums();
                } else {
                    Toast.makeText(IM_LaunchMuchInfoActivity.this, "权限申请失败", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    /**
     * 请求相机权限
     */
    public void requestPhonePermisstion() {
        // Requests only the camera permission before opening photo capture.
        liveHelper.rxPermissions.request(
                Manifest.permission.CAMERA
        ).subscribe(new io.reactivex.functions.Consumer<Boolean>() {
            @Override
            public void accept(Boolean aBoolean) throws Exception {
                if (aBoolean) {
                    LLog.w("++++++++++++++++++++++++++++++++");
                    requestPhone();
                } else {
                    Toast.makeText(IM_LaunchMuchInfoActivity.this, "权限申请失败", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    //    请求录音权限
    public void requestRecord() {
        // Called on every press of the record button; startAudio runs only after the permission
        // result arrives and is posted to the UI thread, so recording begins after the press
        // rather than at it.
        liveHelper.rxPermissions.request(
                Manifest.permission.RECORD_AUDIO,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
        ).subscribe(new io.reactivex.functions.Consumer<Boolean>() {
            @Override
            public void accept(Boolean aBoolean) throws Exception {
                if (aBoolean) {
                    LLog.w("++++++++++++++++++++++++++++++++");
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            startAudio();
                        }
                    });

                } else {
                    Toast.makeText(IM_LaunchMuchInfoActivity.this, "权限申请失败", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }


    /**
     * 选择一张图片
     */
    public void requestAlbums() {
        // Single-image album picker; the result arrives in onActivityResult under code 4353.
        EasyPhotos.createAlbum(this, false, GlideEngine.getInstance())
                .setFileProviderAuthority("com.business.opportunities.UploadFileProvider")
                .setCount(1)//参数说明：最大可选择数
                .setPuzzleMenu(false)
                .start(4353);
    }

    /**
     * 获取一张照片
     */
    public void requestPhone() {
        // Captures one photo with the camera; the result arrives under code 4354.
        EasyPhotos.createCamera(this)
                .setFileProviderAuthority("com.business.opportunities.UploadFileProvider")
                .setCount(1)//参数说明：最大可选择数
                .setPuzzleMenu(false)
                .start(4354);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both request codes read the same EasyPhotos result-paths extra and go through the same
        // compression; results other than RESULT_OK are ignored.
        if (RESULT_OK == resultCode) {
            if (requestCode == 4353) {
                ArrayList<String> resultPaths = data.getStringArrayListExtra("keyOfEasyPhotosResultPaths");
                if (resultPaths.size() != 0) {
                    compressWithLs(resultPaths);
                }
            } else if (requestCode == 4354) {
                ArrayList<String> resultPaths = data.getStringArrayListExtra("keyOfEasyPhotosResultPaths");
                if (resultPaths.size() != 0) {
                    compressWithLs(resultPaths);
                }
            }
        }
    }

    //图片压缩
    public void compressWithLs(List<String> photoResultPath) {

        // Luban writes compressed copies into the helper's photo folder and leaves files under the
        // ignoreBy size of 50 (KB) as they are; onSuccess receives one File per image.
        Luban.with(this)
                .load(photoResultPath)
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
                        // With one picked image, this sends that file to every recipient; a null
                        // hs drops it silently.
                        if (hs == null) {
                            return;
                        }
                        rl_back_progress.setVisibility(View.VISIBLE);
                        for (UserInfo s : hs) {
                            launchmuchinfo_pic(s, file);
                        }

                    }

                    // Compression errors are ignored, so nothing is sent and no overlay appears.
                    @Override
                    public void onError(Throwable e) {
                    }
                }).launch();
    }


    public void startAudio() {
        // Records into an AudioRecord folder on external storage, in a file named with the current
        // milliseconds plus ".mp3".
        String filePath = Environment.getExternalStorageDirectory().getPath() + "//AudioRecord";
        FileUtils.createFolder(filePath);
        audioPath = filePath + "/" + TimeUtils.getCurrentMillis() + ".mp3";
        try {
            // Any file already at the new path is deleted first; deletion errors are printed and
            // ignored.
            if (!TextUtils.isEmpty(audioPath)) {
                FileUtils.deleteFile(audioPath);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        String beginTime = TimeUtils.getCurrentTimeInString("yyyy-MM-dd HH:mm:ss");
        try {
            // The bean starts at 0 recorded seconds; CountTime adds to it while the recorder
            // reports that it is recording.
            mRecorder = new AudioRecordBean();
            mRecorder.setmRecorder(new MP3Recorder(new File(audioPath)));
            mRecorder.setFilePath(audioPath);
            mRecorder.setRecordSeconds(0);
            mRecorder.setBeginTime(beginTime);
            mRecorder.getmRecorder().startRecording();

        } catch (IllegalStateException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
        // The ticking thread starts even if startRecording threw, but it counts only while
        // isRecording is true.
        new Thread(new CountTime()).start();

    }


    /**
     * Background loop that runs while mRecorder is set: every 100 ms it adds 0.1 s and posts a UI
     * update, so 600 ticks reach the 60-second limit.
     */
    private class CountTime implements Runnable {
        @Override
        public void run() {
            while (mRecorder != null) {
                try {
                    Thread.sleep(100);
                    // Reads the field once into a local because the UI thread may set mRecorder to
                    // null between the checks.
                    AudioRecordBean recorder = mRecorder;
                    if (recorder != null && recorder.getmRecorder().isRecording()) {
                        recorder.setRecordSeconds(recorder.getRecordSeconds() + 0.1);
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                if (mRecorder == null) {
                                    // The recording may have stopped between posting this Runnable
                                    // and running it.
                                    return;
                                }
                                double volume = 0;
                                // The level is realVolume / maxVolume × 250, and stays 0 when
                                // maxVolume is under 0.01; e.g. a real volume of one fifth of max
                                // gives 50 and the fifth animation frame.
                                if (mRecorder.getmRecorder() != null && !(mRecorder.getmRecorder().getMaxVolume() < 0.01)) {
                                    volume = (float) mRecorder.getmRecorder().getRealVolume() / mRecorder.getmRecorder().getMaxVolume() * 250;
                                }
                                // Values on a boundary such as 24 or 32, or from 0 to 12, match no
                                // branch and keep the previous frame.
                                if (volume < 0) {
                                    dialogImg.setImageResource(R.drawable.record_animate_01);
                                } else if (volume > 12 && volume < 24) {
                                    dialogImg.setImageResource(R.drawable.record_animate_02);
                                } else if (volume > 24 && volume < 32) {
                                    dialogImg.setImageResource(R.drawable.record_animate_03);
                                } else if (volume > 32 && volume < 40) {
                                    dialogImg.setImageResource(R.drawable.record_animate_04);
                                } else if (volume > 40 && volume < 60) {
                                    dialogImg.setImageResource(R.drawable.record_animate_05);
                                } else if (volume > 60 && volume < 200) {
                                    dialogImg.setImageResource(R.drawable.record_animate_06);
                                } else if (volume > 200) {
                                    dialogImg.setImageResource(R.drawable.record_animate_01);
                                }
                                // At 60 whole seconds the recording stops and is sent to every
                                // recipient, as on a release, without the 1-second check.
                                if (Double.valueOf(mRecorder.getRecordSeconds()).intValue() >= 60) {
                                    if (mRecorder != null) {
                                        mRecorder.getmRecorder().stopRecording();
                                        audioDuration = mRecorder.getRecordSeconds();
                                        mRecorder = null;
                                    }
                                    if (hs == null) {
                                        return;
                                    }
                                    rl_back_progress.setVisibility(View.VISIBLE);
                                    for (UserInfo s : hs) {
                                        launchmuchinfo_voice(s);
                                    }
                                }
                            }
                        });

                    }
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }

            }
        }
    }

    /**
     * Drives recording from touches on the hold-to-talk button; returning true keeps the whole
     * gesture, so MOVE, UP and CANCEL keep arriving here.
     */
    private class voicetouch implements View.OnTouchListener {
        @Override
        public boolean onTouch(View v, MotionEvent event) {
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    Log.i("孙", "onTouch: 按下");
                    // The press stores the start Y, requests permission (which starts recording
                    // once granted) and shows the dialog in its normal look.
                    downY = event.getY();
                    requestRecord();
                    showVoiceDialog(0);
                    break;

                case MotionEvent.ACTION_MOVE:
                    Log.i("孙", "onTouch: 滑动");
                    float moveY = event.getY();
                    // Y grows downward, so downY - moveY is the upward travel: over 50 px shows
                    // the cancel look, under 20 restores the normal look, and values in between
                    // leave the dialog as it is. E.g. down at 300 and moved to 240 gives 60, the
                    // cancel look.
                    if (downY - moveY > 50) {
                        //取消录音
                        showVoiceDialog(1);
                    }
                    if (downY - moveY < 20) {
                        //向下滑动录音
                        showVoiceDialog(0);
                    }

                    break;

                case MotionEvent.ACTION_UP:
                    Log.i("孙", "onTouch: 松开");
                    // The dialog was created by showVoiceDialog on the press, so it exists here.
                    if (mRecordDialog.isShowing()) {
                        mRecordDialog.dismiss();
                    }
                    float moveY2 = event.getY();
                    Log.i("孙", "录音:moveY2 " + moveY2);
                    Log.i("孙", "录音:downY " + downY);
                    //未上滑取消时结束录音，时长足够则发送
                    if (downY - moveY2 < 50) {
                        if (mRecorder != null) {
                            mRecorder.getmRecorder().stopRecording();
                            audioDuration = mRecorder.getRecordSeconds();
                            mRecorder = null;
                        }
                        if (audioDuration <= 1) {
                            Toast.makeText(IM_LaunchMuchInfoActivity.this, "录制时长过短", Toast.LENGTH_LONG).show();
                        } else if (hs != null) {
                            rl_back_progress.setVisibility(View.VISIBLE);
                            for (UserInfo s : hs) {
                                launchmuchinfo_voice(s);
                            }

                        }

                    } else if (mRecorder != null) {
                        //上滑取消时停止录音，不发送
                        mRecorder.getmRecorder().stopRecording();
                        mRecorder = null;
                    }

                    tv_myrecord.setText("按住说话");


                    break;
                // ACTION_CANCEL is handled exactly like a release, so a gesture taken over by the
                // system still finishes or cancels the recording.
                case MotionEvent.ACTION_CANCEL:
                    Log.i("孙", "onTouch: 取消");
                    if (mRecordDialog.isShowing()) {
                        mRecordDialog.dismiss();
                    }
                    float moveY3 = event.getY();
                    Log.i("孙", "录音:moveY2 " + moveY3);
                    Log.i("孙", "录音:downY " + downY);
                    //未上滑取消时结束录音，时长足够则发送
                    if (downY - moveY3 < 50) {
                        if (mRecorder != null) {
                            mRecorder.getmRecorder().stopRecording();
                            audioDuration = mRecorder.getRecordSeconds();
                            mRecorder = null;
                        }
                        if (audioDuration <= 1) {
                            Toast.makeText(IM_LaunchMuchInfoActivity.this, "录制时长过短", Toast.LENGTH_LONG).show();
                        } else if (hs != null) {
                            rl_back_progress.setVisibility(View.VISIBLE);
                            for (UserInfo s : hs) {
                                launchmuchinfo_voice(s);
                            }
                        }
                    } else if (mRecorder != null) {
                        //上滑取消时停止录音，不发送
                        mRecorder.getmRecorder().stopRecording();
                        mRecorder = null;
                    }
                    tv_myrecord.setText("按住说话");
                    break;
            }
            return true;
        }
    }

    /**
     * Creates the dialog once and reuses it; flag 1 shows the cancel image and texts, and any
     * other value shows the recording ones, with the button label changing to match.
     */
    private void showVoiceDialog(int flag) {
        if (mRecordDialog == null) {
            mRecordDialog = new Dialog(this, R.style.VoiceDialogstyle);
            mRecordDialog.setContentView(R.layout.voice_dialog);
            dialogImg = mRecordDialog.findViewById(R.id.record_dialog_img);
            dialogTextView = mRecordDialog.findViewById(R.id.record_dialog_txt);
        }
        if (flag != 1) {
            dialogImg.setImageResource(R.drawable.record_animate_01);
            dialogTextView.setText("向上滑动可取消录音");
            tv_myrecord.setText("松开手指 完成录音");
        } else {
            dialogImg.setImageResource(R.drawable.record_cancel);
            dialogTextView.setText("松开手指可取消录音");
            tv_myrecord.setText("松开手指 取消录音");
        }
        dialogTextView.setTextSize(14);
        mRecordDialog.show();
    }

    /**
     * 获取MP3文件的时长
     */

    private long getaudiolength(File file) {
        // Reads the length by preparing a MediaPlayer on the file; milliseconds are
        // integer-divided to whole seconds, e.g. 5400 ms gives 5, and 0 is returned if preparation
        // throws IOException.
        MediaPlayer mp = new MediaPlayer();
        long duration = 0;
        try {
            mp.setDataSource(file.getAbsolutePath());
            mp.prepare();
            duration = mp.getDuration() / 1000;
            Log.i("孙", "发送时长: " + duration);
        } catch (IOException e) {
            e.printStackTrace();
        }

        return duration;
    }


}
