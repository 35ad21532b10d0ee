/*
 * Runs a one-to-one chat screen on the JMessage client. It loads the newest messages of a single
 * conversation into a list adapter, pages older ones on pull-down, and sends text, image, file and
 * voice messages. Each message sent from this screen is first added to the adapter with a paired
 * IM_PrivateEntity whose send status is 1, and the send callback later sets status 0 or 2 at the
 * index captured when the row was added. Incoming messages, read-receipt changes and retractions
 * arrive through event methods registered with JMessageClient, and some of them go through the
 * handler to reach the main thread. The input bar switches between text, hold-to-talk voice, an
 * emoji panel and a function grid, and the typed text is kept as a per-peer draft between visits.
 */
package com.business.opportunities.employees.ui.activity;

import com.business.opportunities.im.activity.IM_PrivateSettingActivity;
import com.business.opportunities.im.activity.IM_FowordChooseOneActivity;
import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;
import androidx.viewpager.widget.ViewPager;

import cn.jpush.im.android.api.JMessageClient;
import cn.jpush.im.android.api.callback.DownloadCompletionCallback;
import cn.jpush.im.android.api.callback.GetReceiptDetailsCallback;
import cn.jpush.im.android.api.callback.GetUserInfoListCallback;
import cn.jpush.im.android.api.callback.ProgressUpdateCallback;
import cn.jpush.im.android.api.content.FileContent;
import cn.jpush.im.android.api.content.ImageContent;
import cn.jpush.im.android.api.content.VoiceContent;
import cn.jpush.im.android.api.enums.ContentType;
import cn.jpush.im.android.api.enums.ConversationType;
import cn.jpush.im.android.api.event.ConversationRefreshEvent;
import cn.jpush.im.android.api.event.MessageEvent;
import cn.jpush.im.android.api.event.MessageReceiptStatusChangeEvent;
import cn.jpush.im.android.api.event.MessageRetractEvent;
import cn.jpush.im.android.api.event.OfflineMessageEvent;
import cn.jpush.im.android.api.exceptions.JMFileSizeExceedException;
import cn.jpush.im.android.api.model.Conversation;
import cn.jpush.im.android.api.model.UserInfo;
import cn.jpush.im.android.api.options.MessageSendingOptions;
import cn.jpush.im.api.BasicCallback;

import com.business.opportunities.R;
import com.business.opportunities.employees.widget.UriTofilePath;
import com.business.opportunities.employees.constant.AppConstant;
import com.business.opportunities.entity.IMMegContentBean;
import com.business.opportunities.employees.entity.IM_PrivateEntity;
import com.business.opportunities.employees.ui.adapter.IM_ChatFunctionAdapter;
import com.business.opportunities.employees.ui.adapter.IM_PrivateConversationAdapter;
import com.business.opportunities.dialog.Dialog_waiting;
import com.business.opportunities.employees.ui.listener.IM_BackInfoFragEvent;
import com.business.opportunities.employees.ui.listener.Mainactivity_GoIMEvent;
import com.business.opportunities.Util.GlideEngine;
import com.business.opportunities.employees.utils.IMCacheActivityListUtil;
import com.business.opportunities.Util.KeyBoardUtils;
import com.business.opportunities.employees.utils.LLog;
import com.business.opportunities.employees.utils.LiveHelper;
import com.business.opportunities.employees.utils.PUtil;
import com.business.opportunities.employees.utils.SharePreUtil;
import com.business.opportunities.Util.SoftKeyBoardListener;
import com.business.opportunities.employees.utils.ToastUtils;
import com.business.opportunities.employees.widget.NoFastClickListener;
import com.business.opportunities.employees.widget.emojivertical.EmojiWidget;
import com.business.opportunities.myapplication.MyApplication;
import com.czt.mp3recorder.AudioRecordBean;
import com.czt.mp3recorder.MP3Recorder;
import com.czt.mp3recorder.util.FileUtils;
import com.czt.mp3recorder.util.TimeUtils;
import com.example.com.statusbarutil.StatusBarUtil;
import com.google.gson.Gson;
import com.huantansheng.easyphotos.EasyPhotos;
import com.liaoinstan.springview.container.DefaultHeader;
import com.liaoinstan.springview.widget.SpringView;

import io.reactivex.functions.Consumer;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.Timer;
import java.util.TimerTask;

import org.greenrobot.eventbus.EventBus;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

/**
 * Implements View.OnClickListener so that one onClick switch handles the back, emoji, voice,
 * keyboard, background and plus buttons. The send button, the top-right button and the record
 * button each use their own listener.
 */
public class IM_PrivateConversationActivity extends AppCompatActivity implements View.OnClickListener {

    /**
     * Non-null only while a recording is in progress. startAudio creates it, and release, a cancel
     * slide or the 60-second limit in CountTime set it back to null, which also ends the CountTime
     * loop.
     */
    private AudioRecordBean mRecorder;
    /**
     * Recorded length in seconds, copied from the recorder when recording stops. It is reset to 0
     * on each press and truncated to an int when the voice message is built.
     */
    private double audioDuration;
    /**
     * Time of the last finger release on the record button. voicetouch ignores every touch event
     * until timeVoiceInterval has passed since this time, and the value 0 means no release has
     * happened yet.
     */
    private long mLastClickVoiceTime;
    /**
     * Timestamp of the current touch event, compared with mLastClickVoiceTime to enforce the gap
     * between recordings.
     */
    private long mLastDownTime;
    /**
     * True from a press until release or cancel. requestRecord's callback starts recording only
     * while this is true, so a permission grant that resolves after the finger is lifted starts
     * nothing.
     */
    private boolean mVoiceTouching;
    private Dialog mRecordDialog;//录音创建中的弹框
    private ImageView dialogImg;//录音时创建dialog的显示
    private TextView dialogTextView;//录音时创建dialog的显示文字
    /**
     * Y of the press. Movement more than 50 px upward from it switches the dialog to cancel mode,
     * and a release there discards the recording.
     */
    private float downY;
    /**
     * Milliseconds, compared against differences of System.currentTimeMillis values.
     */
    private long timeVoiceInterval = 1000;//两次录音提示时间间隔
    RelativeLayout all_layout;
    ImageView iv_back;
    TextView tv_name;
    TextView tv_personrole;
    ImageView iv_topfuntion;
    SpringView myspringview;
    LinearLayout ll_backlayout;
    RecyclerView recyc_priveconversation;
    ImageView iv_talk_msg_voice;//🎤的按钮
    ImageView iv_talk_msg_text;//键盘的按钮
    RelativeLayout alllayout_edit;
    LinearLayout layout_edit;
    EditText et_talk_msg_content;
    Button tv_myrecord;
    ImageView iv_expression;//输入框里面的表情按钮
    View view_up;//输入的表情和功能事件要顶起来的高度
    ImageView iv_talk_msg_function;//输入框后面的带号按钮
    RecyclerView recyc_function;
    TextView tv_sendmessage;
    private Dialog_waiting dialog_waiting;
    private Dialog_waiting.Builder dialog_waitingbuilder;
    IM_ChatFunctionAdapter im_chatFunctionAdapter;
    GridLayoutManager gridLayoutManager;
    LinearLayoutManager linearLayoutManager;
    String getUserName;//对方Username
    String getNickName;
    String getUserType;
    /**
     * App key of the peer's client, chosen from the user type in getintentdata. Every message
     * created here and the conversation itself are addressed with it together with getUserName.
     */
    String getappkey;
    UserInfo getUserInfo;
    /**
     * Holds two parallel lists, getDatas for messages and getExtradatas for display entities,
     * indexed alike. Every add, remove and status update in this class changes both through the
     * adapter so that the two lists stay in step.
     */
    IM_PrivateConversationAdapter im_privateConversationAdapter;
    /**
     * Entity for the latest incoming message, built in onEvent(MessageEvent). The same entity also
     * travels inside the handler message, so a later overwrite of this field does not change what
     * gets shown.
     */
    IM_PrivateEntity im_privateEntity;
    /**
     * The signed-in user. Comparing user names against it tells own messages from the peer's, and
     * it limits retraction to own messages.
     */
    UserInfo myuserinfo;
    Conversation singleConversation;
    int myschoolId;//所在的学校id
    List<String> functionlist = new ArrayList<>();
    /**
     * Size of the first window loaded by getunreadhistorydata; a value of 0 becomes 20 there.
     * gethistroydata uses it as the base offset for older pages.
     */
    int getunreadnum = 0;
    /**
     * Number of pull-down refreshes so far. It is incremented before gethistroydata computes its
     * offset, so the first older page uses the value 1.
     */
    int currentpage = 0;

    /**
     * Rebuilt for each recording in startAudio and read again when the voice message is created on
     * release or at the time limit.
     */
    private String audioPath = "";//录音音频保存的地址
    //表情布局
    LinearLayout ll_emoji;
    private EmojiWidget emojiWidget;//表情控制器
    /**
     * Handler what-code passed with the handler to EmojiWidget. handleMessage forwards messages
     * with this code to emojiWidget.refreshWidgetUI.
     */
    private static final int ON_EMOJI_CHANGE = 0xC1;//表情切换

    /**
     * Single-shot timer: inittimer schedules one run after 1000 ms, and onDestroy cancels both the
     * timer and the task.
     */
    Timer mTimer;//计时器的线程
    TimerTask mTimerTask;

    /**
     * Every MediaPlayer the adapter hands in for playback is appended here and never removed.
     * Before a new clip starts, each player in the list that is still playing is stopped, and
     * onDestroy stops and releases the ones still playing.
     */
    List<MediaPlayer> myaudiolist = new ArrayList<>();//播放音频的Mediaplayer集合

    private static final int FILE_REQUEST_CODE = 50;//文件的requestcode
    /**
     * Supplies the runtime-permission requester used by every request method, and the directory
     * where compressed photos are written and which onDestroy deletes.
     */
    private LiveHelper liveHelper;
    /**
     * Last message received by onEvent(MessageEvent). The handler does not read this field; it
     * uses its own copy carried in the posted message.
     */
    cn.jpush.im.android.api.model.Message newMessage;

    /**
     * The retracted message and its row index, stored by onEvent(MessageRetractEvent) for handler
     * case 292. That case removes the row and adds a notice naming the sender.
     */
    cn.jpush.im.android.api.model.Message reflashremovemessage;
    int reflashremoveposition;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_imprivateconversation);
        StatusBarUtil.setImmersiveStatusBar(this, true);
        StatusBarUtil.setStatusBarColor(this, Color.TRANSPARENT);
        // Adds this activity to the shared activity list, and the contains check prevents a
        // duplicate entry. The back button and iv_back both hand closing to
        // IMCacheActivityListUtil.finishActivity.
        if (!IMCacheActivityListUtil.activityList.contains(this)) {
            IMCacheActivityListUtil.addActivity(this);
        }
        // The call order matters. getintentdata sets getUserName and getappkey, which initview
        // needs to open the conversation. initview creates the adapter that initadapterclick and
        // getunreadhistorydata use. The waiting dialog is first needed only when a picture is
        // tapped, so dialoginit can come last.
        getintentdata();
        initview();
        initadapterclick();
        getunreadhistorydata();
        inittimer();
        dialoginit();
    }


    /**
     * Reads the peer's identity from the launching intent. UserType must be present because equals
     * is called on it directly. Only the value "1" selects the student key, and every other value
     * selects the teacher key.
     */
    private void getintentdata() {
        getUserName = getIntent().getStringExtra("UserName");
        getNickName = getIntent().getStringExtra("NickName");
        getUserType = getIntent().getStringExtra("UserType");//对方的用户类型
        if (getUserType.equals("1")) {
            getappkey = AppConstant.StudentAppKey;
        } else {
            getappkey = AppConstant.TeacherAppKey;
        }
    }

    /**
     * Posts a single Mainactivity_GoIMEvent on the EventBus one second after start. The task runs
     * on the Timer's own thread, and onDestroy cancels it if the screen closes first.
     */
    private void inittimer() {
        mTimer = new Timer();
        mTimerTask = new TimerTask() {
            @Override
            public void run() {
                EventBus.getDefault().post(new Mainactivity_GoIMEvent());
            }
        };

        mTimer.schedule(mTimerTask, 1000);
    }

    private void initview() {
        all_layout = findViewById(R.id.all_layout);
        iv_back = findViewById(R.id.iv_back);
        tv_name = findViewById(R.id.tv_name);
        tv_personrole = findViewById(R.id.tv_personrole);
        iv_topfuntion = findViewById(R.id.iv_topfuntion);
        myspringview = findViewById(R.id.myspringview);
        ll_backlayout = findViewById(R.id.ll_backlayout);
        recyc_priveconversation = findViewById(R.id.recyc_priveconversation);
        iv_talk_msg_voice = findViewById(R.id.iv_talk_msg_voice);
        iv_talk_msg_text = findViewById(R.id.iv_talk_msg_text);
        alllayout_edit = findViewById(R.id.alllayout_edit);
        layout_edit = findViewById(R.id.layout_edit);
        et_talk_msg_content = findViewById(R.id.et_talk_msg_content);
        tv_myrecord = findViewById(R.id.tv_myrecord);
        iv_expression = findViewById(R.id.iv_expression);
        view_up = findViewById(R.id.view_up);
        iv_talk_msg_function = findViewById(R.id.iv_talk_msg_function);
        recyc_function = findViewById(R.id.recyc_function);
        tv_sendmessage = findViewById(R.id.tv_sendmessage);

        // Posts IM_BackInfoFragEvent on the EventBus as soon as the views are bound, so
        // subscribers learn that this screen has opened.
        EventBus.getDefault().post(new IM_BackInfoFragEvent());

        ll_emoji = findViewById(R.id.ll_emoji);
        emoji_viewpage = findViewById(R.id.emoji_viewpage);
        emoji_cursor = findViewById(R.id.emoji_cursor);

        // Created before any permission request or photo compression, since both use its fields.
        liveHelper = new LiveHelper(this);

        //接受编辑数据
        if (MyApplication.getInstance().getDraftDate(false, "private_" + getUserName) != null && !((String) MyApplication.getInstance().getDraftDate(false, "private_" + getUserName)).equals("")) {
            // A saved non-empty draft for this peer is put back in the box. The buttons are
            // switched by hand because the TextWatcher that normally does this is only added
            // further down, so this setText does not reach it.
            et_talk_msg_content.setText((String) MyApplication.getInstance().getDraftDate(false, "private_" + getUserName));
            tv_sendmessage.setVisibility(View.VISIBLE);
            iv_talk_msg_function.setVisibility(View.GONE);
        }

        // School id from shared preferences, or 0 when it is absent. It is attached as the sId
        // number extra to text, image and voice messages, and is not attached to file messages.
        myschoolId = (int) SharePreUtil.getData(this, AppConstant.schoolId, 0);//获取发送方schoolid
        // Opens the conversation with the peer by user name and app key, then clears its unread
        // count because the messages shown here are marked read.
        singleConversation = Conversation.createSingleConversation(getUserName, getappkey);
        singleConversation.setUnReadMessageCnt(0);//未读数清零

        // Registration makes JMessageClient deliver the onEvent methods below to this activity.
        // onDestroy unregisters it.
        JMessageClient.registerEventReceiver(this);//这样就可以在当前类里面收到全部消息

        myuserinfo = JMessageClient.getMyInfo();

        linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        // Stack from end keeps a short history at the bottom, next to the input bar.
        linearLayoutManager.setStackFromEnd(true);
        im_privateConversationAdapter = new IM_PrivateConversationAdapter(this);
        recyc_priveconversation.setLayoutManager(linearLayoutManager);
        recyc_priveconversation.setAdapter(im_privateConversationAdapter);
        ((SimpleItemAnimator) recyc_priveconversation.getItemAnimator()).setSupportsChangeAnimations(false);
        recyc_priveconversation.setItemAnimator(null);//这样可以避免出现局部刷新的bug


        im_chatFunctionAdapter = new IM_ChatFunctionAdapter(this);
        // Four columns hold the three entries below in one row. showupview(2) sizes the lifted
        // space by whether the list has more than four items.
        gridLayoutManager = new GridLayoutManager(this, 4);
        gridLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyc_function.setAdapter(im_chatFunctionAdapter);
        recyc_function.setLayoutManager(gridLayoutManager);

        // The adapter reports taps on these entries through the separate callbacks registered
        // further down. The notice, homework and vote callbacks are left empty.
        functionlist.add("相册");
        functionlist.add("拍照");
        functionlist.add("文件");

        im_chatFunctionAdapter.setDatas(functionlist);


        myspringview.setHeader(new DefaultHeader(this));
        // Pulling down loads one more page of older messages. Loading more from the bottom does
        // nothing.
        myspringview.setListener(new SpringView.OnFreshListener() {
            @Override
            public void onRefresh() {
                currentpage++;
                gethistroydata();
            }

            @Override
            public void onLoadmore() {

            }
        });


        tv_name.setText(getNickName);
        tv_personrole.setVisibility(View.GONE);
        iv_back.setOnClickListener(this);
        ll_backlayout.setOnClickListener(this);
        iv_talk_msg_function.setOnClickListener(this);
        iv_talk_msg_voice.setOnClickListener(this);
        iv_talk_msg_text.setOnClickListener(this);
        iv_expression.setOnClickListener(this);
        // Hold-to-talk recording is driven entirely by the voicetouch touch listener, not by click
        // events.
        tv_myrecord.setOnTouchListener(new voicetouch());

        et_talk_msg_content.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            // Runs on every edit. Any text shows the send button in place of the plus button, and
            // empty text brings the plus button back.
            @Override
            public void afterTextChanged(Editable s) {
                if (s.toString() != null && s.toString().length() > 0) {
                    tv_sendmessage.setVisibility(View.VISIBLE);
                    iv_talk_msg_function.setVisibility(View.GONE);
                } else {
                    tv_sendmessage.setVisibility(View.GONE);
                    iv_talk_msg_function.setVisibility(View.VISIBLE);
                }
            }
        });


        // NoFastClickListener filters repeated taps. The settings screen receives the peer's user
        // name both as UserName and as UserNoDisturb, together with the user type.
        iv_topfuntion.setOnClickListener(new NoFastClickListener() {
            @Override
            protected void onSingleClick() {
                startActivity(new Intent(IM_PrivateConversationActivity.this, IM_PrivateSettingActivity.class)
                        .putExtra("UserName", getUserName)
                        .putExtra("UserNoDisturb", getUserName)
                        .putExtra("UserType", getUserType));
            }
        });

        SoftKeyBoardListener.setListener(getWindow().getDecorView(), new SoftKeyBoardListener.OnSoftKeyBoardChangeListener() {
            @Override
            public void keyBoardShow(int height) {
                // When the keyboard appears, the emoji panel, the function grid and the spacer are
                // hidden so that only one thing occupies the bottom. 250 ms later, handler case
                // 293 scrolls to the last row, after the layout has resized.
                et_talk_msg_content.requestFocus();
                ll_emoji.setVisibility(View.GONE);
                view_up.setVisibility(View.GONE);
                recyc_function.setVisibility(View.GONE);
                handler.sendEmptyMessageDelayed(293, 250L);
            }

            @Override
            public void keyBoardHide(int height) {
            }
        });

        recyc_priveconversation.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Starting to drag the message list closes the keyboard and both panels.
                if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                    KeyBoardUtils.hideKeyboardAndEmoji(IM_PrivateConversationActivity.this);
                    ll_emoji.setVisibility(View.GONE);
                    view_up.setVisibility(View.GONE);
                    recyc_function.setVisibility(View.GONE);
                }
            }
        });


        //表情控制器
        emojiWidget = new EmojiWidget(all_layout, this, ON_EMOJI_CHANGE, handler, et_talk_msg_content);


        tv_sendmessage.setOnClickListener(new NoFastClickListener() {
            @Override
            protected void onSingleClick() {
                // Filled in after the row is added and captured by the completion callback.
                final int thismessageposition;


                // Builds a text message from the box content and tags it with the school id. It
                // asks for read receipts so that MessageReceiptStatusChangeEvent can later set the
                // read flag on the row.
                cn.jpush.im.android.api.model.Message singleTextMessage = JMessageClient.createSingleTextMessage(getUserName, getappkey, et_talk_msg_content.getText().toString());
                singleTextMessage.getContent().setNumberExtra("sId", myschoolId);//附带发送方学校的id
                MessageSendingOptions messageSendingOptions = new MessageSendingOptions();
                messageSendingOptions.setNeedReadReceipt(true);//如果对方收到了一条消息会触发已读事件
                Log.i("ChatLog", "singleTextMessage: " + singleTextMessage.getContent().toJson());
                IM_PrivateEntity im_privateEntity = new IM_PrivateEntity();
                im_privateEntity.setIsother(false);
                im_privateEntity.setSendstatus(1);
                // The row is shown before the message is sent, with send status 1. The index is
                // taken right after the add as the last position, and the callback uses it to set
                // status 0 on success or 2 on failure.
                im_privateConversationAdapter.addOneData(singleTextMessage, im_privateEntity);
                linearLayoutManager.scrollToPositionWithOffset(im_privateConversationAdapter.getItemCount() - 1, Integer.MIN_VALUE);
                thismessageposition = im_privateConversationAdapter.getDatas().size() - 1;
                tv_sendmessage.setVisibility(View.GONE);
                iv_talk_msg_function.setVisibility(View.VISIBLE);
                // Clearing the box also fires afterTextChanged, which leaves the buttons in the
                // same state that was set just above.
                et_talk_msg_content.getText().clear();
                JMessageClient.sendMessage(singleTextMessage, messageSendingOptions);
                // Result code 0 means the send succeeded. Any other code shows a toast and marks
                // the row failed, and the adapter redraws that row.
                singleTextMessage.setOnSendCompleteCallback(new BasicCallback() {
                    @Override
                    public void gotResult(int i, String s) {
                        Log.i("ChatLog", "发送文本i: " + i + " s: " + s);
                        if (i == 0) {
                            im_privateConversationAdapter.getExtradatas().get(thismessageposition).setSendstatus(0);
                            im_privateConversationAdapter.changeOneReadState(thismessageposition, im_privateConversationAdapter.getExtradatas().get(thismessageposition));
                        } else {
                            ToastUtils.makeText(IM_PrivateConversationActivity.this, "发送失败", Toast.LENGTH_SHORT).show();
                            im_privateConversationAdapter.getExtradatas().get(thismessageposition).setSendstatus(2);
                            im_privateConversationAdapter.changeOneReadState(thismessageposition, im_privateConversationAdapter.getExtradatas().get(thismessageposition));
                        }


                    }
                });


            }
        });


        // Album and camera taps both ask for camera and storage permissions before opening a
        // picker. A file tap first hides the keyboard and then asks for storage permissions.
        im_chatFunctionAdapter.setOnClickListener(new IM_ChatFunctionAdapter.OnClickListener() {
            @Override
            public void onalbumClickListener(int position) {
                requestCamera();
            }

            @Override
            public void onphoneClickListener(int position) {
                requestPhonePermisstion();
            }

            @Override
            public void onnoticeClickListener(int position) {

            }

            @Override
            public void onhomeworkClickListener(int position) {

            }

            @Override
            public void onvoteClickListener(int position) {

            }

            @Override
            public void onfileClickListener(int position) {
                KeyBoardUtils.hideKeyboardAndEmoji(IM_PrivateConversationActivity.this);
                requestfilePermisstion();
            }
        });


    }


    /**
     * Builds the waiting dialog that stays up while an original image downloads. Taps outside it
     * do not dismiss it.
     */
    private void dialoginit() {
        dialog_waitingbuilder = new Dialog_waiting.Builder(IM_PrivateConversationActivity.this);
        dialog_waiting = dialog_waitingbuilder.create();
        dialog_waiting.setCanceledOnTouchOutside(false);
    }


    private void initadapterclick() {


        im_privateConversationAdapter.setOnClickListener(new IM_PrivateConversationAdapter.OnClickListener() {
            @Override
            public void onAllItemClickListener(int position) {
                Log.i("ChatLog", "我的整体按钮: ");
                KeyBoardUtils.hideKeyboardAndEmoji(IM_PrivateConversationActivity.this);
                ll_emoji.setVisibility(View.GONE);
                view_up.setVisibility(View.GONE);
                recyc_function.setVisibility(View.GONE);
            }

            @Override
            public void onAvatarClickListener(int position) {
                // Opens the profile of the tapped message's sender. The sender's ut extra is
                // passed as the user type, and messaging is enabled there.
                KeyBoardUtils.hideKeyboardAndEmoji(IM_PrivateConversationActivity.this);
                startActivity(new Intent(IM_PrivateConversationActivity.this, IM_PersonalDataActivity.class)
                        .putExtra("imusername", im_privateConversationAdapter.getDatas().get(position).getFromUser().getUserName())
                        .putExtra("cansendmessage", true)
                        .putExtra("UserType", im_privateConversationAdapter.getDatas().get(position).getFromUser().getExtra("ut")));

            }

            @Override
            public void onPicClickListener(int position) {
                // Downloads the full-size image for the tapped message while the waiting dialog is
                // up. On code 0, the file's URI and absolute path go to the enlarge screen;
                // otherwise a toast is shown. The dialog is dismissed in both branches.
                dialog_waiting.show();
                ImageContent imageContent = (ImageContent) im_privateConversationAdapter.getDatas().get(position).getContent();
                imageContent.downloadOriginImage(im_privateConversationAdapter.getDatas().get(position), new DownloadCompletionCallback() {
                    @Override
                    public void onComplete(int i, String s, File file) {
                        Log.i("ChatLog", "下载i: " + i + " s: " + s);
                        if (i == 0) {
                            dialog_waiting.dismiss();
                            Intent intent = new Intent(IM_PrivateConversationActivity.this, EnlargeIMImageDetailActivity.class);
                            intent.putExtra("imageUri", file.toURI() + "");
                            intent.putExtra("imageUrl", file.getAbsolutePath());
                            startActivity(intent);
                        } else {
                            dialog_waiting.dismiss();
                            ToastUtils.makeText(IM_PrivateConversationActivity.this, "原图加载失败", Toast.LENGTH_SHORT).show();
                        }
                    }
                });
            }

            @Override
            public void onAudioClickListener(int position, boolean isplaying, MediaPlayer mediaPlayer) {

                // Starting playback stops every other player that is still playing and remembers
                // the new one. The voice file is downloaded before setDataSource and prepareAsync,
                // and the listeners set further down start the player once it is prepared.
                if (!isplaying) {//如果没有播放则自己变为播放
                    //停止其他语音
                    if (myaudiolist != null && myaudiolist.size() > 0) {
                        for (int i = 0; i < myaudiolist.size(); i++) {
                            if (myaudiolist.get(i) != null) {
                                // isPlaying and stop throw IllegalStateException on a player in a
                                // state that does not allow them, such as one released in
                                // onCompletion. Catching it lets the loop go on to the remaining
                                // players.
                                try {
                                    if (myaudiolist.get(i).isPlaying())
                                        myaudiolist.get(i).stop();
                                } catch (IllegalStateException e) {

                                }
                            }
                        }
                    }
                    myaudiolist.add(mediaPlayer);


                    // The stream type is set before the data source and before preparing, which is
                    // when MediaPlayer accepts it.
                    mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
                    VoiceContent voiceContent = (VoiceContent) im_privateConversationAdapter.getDatas().get(position).getContent();
                    voiceContent.downloadVoiceFile(im_privateConversationAdapter.getDatas().get(position), new DownloadCompletionCallback() {
                        @Override
                        public void onComplete(int i, String s, File file) {
                            if (i == 0) {
                                try {
                                    mediaPlayer.setDataSource(IM_PrivateConversationActivity.this, Uri.fromFile(file));
                                    mediaPlayer.prepareAsync();

                                } catch (IOException e) {
                                    e.printStackTrace();
                                    Log.i("ChatLog", "onCompletion:语音播放 " + e.getMessage());
                                }
                            }
                        }
                    });

                } else {
                    // isplaying true means the tapped row was already playing, so every player in
                    // the list is stopped.
                    if (myaudiolist != null && myaudiolist.size() > 0) {
                        for (int i = 0; i < myaudiolist.size(); i++) {
                            try {
                                if (myaudiolist.get(i).isPlaying())
                                    myaudiolist.get(i).stop();
                            } catch (IllegalStateException e) {

                            }
                        }
                    }
                }


                // Updates the play-animation flags. Any other row still marked as playing is
                // cleared, and the tapped row gets the opposite of isplaying. Example: row 2 is
                // playing and row 5 is tapped with isplaying false, so row 2 becomes false and row
                // 5 becomes true.
                List<IM_PrivateEntity> extradatas = im_privateConversationAdapter.getExtradatas();//处理播放动画
                for (int i = 0; i < extradatas.size(); i++) {
                    if (extradatas.get(i).isIsplayaudio() && i != position) {
                        extradatas.get(i).setIsplayaudio(false);
                        im_privateConversationAdapter.changeOneReadState(i, extradatas.get(i));
                    } else {
                        if (i == position) {
                            extradatas.get(position).setIsplayaudio(!isplaying);
                            im_privateConversationAdapter.changeOneReadState(position, extradatas.get(position));
                        }
                    }
                }


                // Starts playback as soon as prepareAsync finishes preparing the downloaded file.
                mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                    @Override
                    public void onPrepared(MediaPlayer mediaPlayer1) {
                        mediaPlayer.start();
                    }
                });

                // On completion the player is stopped and released, and the row's flag is set back
                // to isplaying, which is false for a clip that this tap started, so its animation
                // ends.
                mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                    @Override
                    public void onCompletion(MediaPlayer mediaPlayer) {
                        Log.i("ChatLog", "onCompletion:语音播放完成 " + isplaying);
                        mediaPlayer.stop();
                        mediaPlayer.release();
                        IM_PrivateEntity im_privateEntity = im_privateConversationAdapter.getExtradatas().get(position);
                        im_privateEntity.setIsplayaudio(isplaying);
                        im_privateConversationAdapter.changeOneReadState(position, im_privateEntity);
                    }
                });

            }

            @Override
            public void onFileClickListener(int position) {
                // The file message and its content are handed to the download screen through the
                // application object, not through the intent.
                MyApplication.getInstance().setFilemessage(im_privateConversationAdapter.getDatas().get(position));
                MyApplication.getInstance().setFilecontent((FileContent) im_privateConversationAdapter.getDatas().get(position).getContent());
                startActivity(new Intent(IM_PrivateConversationActivity.this, IM_FileDownloadActivity.class));
            }

            @Override
            public void onReeditClickListener(int position) {
                // Puts back the text that onTextInfoBackClickListener stored after a successful
                // retraction.
                et_talk_msg_content.setText(MyApplication.getInstance().getReeditstr());
            }

            @Override
            public void onCopyInfoClickListener(int position) {
                // Only shows the confirmation toast.
                ToastUtils.makeText(IM_PrivateConversationActivity.this, "复制成功", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onTextInfoBackClickListener(int position, String backstr) {
                // Only own messages, matched by user name, can be retracted; taps on other
                // messages do nothing. On success the row is removed, a local notice row is added
                // through showcustomMessage, and the original text is stored for re-editing. A
                // server reply of out of time gets its own toast.
                if (im_privateConversationAdapter.getDatas().get(position).getFromUser().getUserName().equals(myuserinfo.getUserName())) {//只能撤回自己的消息
                    singleConversation.retractMessage(im_privateConversationAdapter.getDatas().get(position), new BasicCallback() {
                        @Override
                        public void gotResult(int i, String s) {
                            if (i == 0) {
                                ToastUtils.makeText(IM_PrivateConversationActivity.this, "撤回成功", Toast.LENGTH_SHORT).show();
                                im_privateConversationAdapter.RemoveOneData(position);
                                showcustomMessage("你撤回了一条消息");
                                MyApplication.getInstance().setReeditstr(backstr);
                            } else {
                                if (s.equals("out of time"))
                                    ToastUtils.makeText(IM_PrivateConversationActivity.this, "撤回超时", Toast.LENGTH_SHORT).show();
                                else {
                                    ToastUtils.makeText(IM_PrivateConversationActivity.this, "撤回失败", Toast.LENGTH_SHORT).show();
                                }
                            }
                        }
                    });
                }

            }

            @Override
            public void onInfoBackClickListener(int position) {
                // Same flow as the text case, except that no text is stored for re-editing.
                if (im_privateConversationAdapter.getDatas().get(position).getFromUser().getUserName().equals(myuserinfo.getUserName())) {//只能撤回自己的消息
                    singleConversation.retractMessage(im_privateConversationAdapter.getDatas().get(position), new BasicCallback() {
                        @Override
                        public void gotResult(int i, String s) {
                            if (i == 0) {
                                ToastUtils.makeText(IM_PrivateConversationActivity.this, "撤回成功", Toast.LENGTH_SHORT).show();
                                im_privateConversationAdapter.RemoveOneData(position);
                                showcustomMessage(" 你撤回了一条消息 ");
                            } else {
                                if (s.equals("out of time"))
                                    ToastUtils.makeText(IM_PrivateConversationActivity.this, "撤回超时", Toast.LENGTH_SHORT).show();
                                else {
                                    ToastUtils.makeText(IM_PrivateConversationActivity.this, "撤回失败", Toast.LENGTH_SHORT).show();
                                }
                            }
                        }
                    });
                }
            }

            @Override
            public void onInfoForwdingClickListener(int position) {
                // The message itself is stored in the application object. Text is forwarded as
                // contenttype 1 with the text parsed from the content JSON. Images are forwarded
                // as contenttype 2 with the downloaded thumbnail's path. Other types are only
                // stored.
                MyApplication.getInstance().setFowordmessage(im_privateConversationAdapter.getDatas().get(position));
                if (im_privateConversationAdapter.getDatas().get(position).getContentType() == ContentType.text) {
                    String text = new Gson().fromJson(im_privateConversationAdapter.getDatas().get(position).getContent().toJson(), IMMegContentBean.class).getText();
                    startActivity(new Intent(IM_PrivateConversationActivity.this, IM_FowordChooseOneActivity.class).putExtra("contenttype", 1).putExtra("content", text));
                } else if (im_privateConversationAdapter.getDatas().get(position).getContentType() == ContentType.image) {
                    ImageContent imageContent = (ImageContent) im_privateConversationAdapter.getDatas().get(position).getContent();
                    imageContent.downloadThumbnailImage(im_privateConversationAdapter.getDatas().get(position), new DownloadCompletionCallback() {
                        @Override
                        public void onComplete(int i, String s, File file) {
                            // The forward screen is opened only after a successful download, using
                            // the downloaded file's path.
                            if (i == 0 && file != null)
                                startActivity(new Intent(IM_PrivateConversationActivity.this, IM_FowordChooseOneActivity.class).putExtra("contenttype", 2).putExtra("content", file.getAbsolutePath()));
                        }
                    });
                }
                cn.jpush.im.android.api.model.Message message = im_privateConversationAdapter.getDatas().get(position);
            }
        });


    }

    /**
     * Loads the newest getunreadnum messages, 20 by default, and builds one entity per message.
     * The peer's unread messages are marked read, the batch is handed to the adapter, and the list
     * scrolls to the bottom.
     */
    private void getunreadhistorydata() {//获取未读消息
        if (getunreadnum == 0) {
            getunreadnum = 20;
        }
        Log.i("ChatLog", "myuserinfo.getUserName(): " + myuserinfo.getUserName());
        List<IM_PrivateEntity> temp_im_privateEntitylist = new ArrayList<>();
        // The messages come newest-first from offset 0 and are reversed so that the oldest is
        // displayed first.
        List<cn.jpush.im.android.api.model.Message> messageslist = singleConversation.getMessagesFromNewest(0, getunreadnum);
        Collections.reverse(messageslist);
        if (messageslist != null && messageslist.size() > 0) {

            for (int i = 0; i < messageslist.size(); i++) {
                IM_PrivateEntity temp_im_privateEntity = new IM_PrivateEntity();

                // For an own message, the row is marked read when no receipts are outstanding and
                // the send succeeded, and a failed send gets status 2. A peer message is marked
                // read on the server if it is not read yet, and the result is ignored.
                if (messageslist.get(i).getFromUser().getUserName().equals(myuserinfo.getUserName())) {//是自己的消息
                    temp_im_privateEntity.setIsother(false);//是自己的消息
                    if (messageslist.get(i).getUnreceiptCnt() == 0 && messageslist.get(i).getStatus() == cn.jpush.im.android.api.enums.MessageStatus.send_success) {//如果是对方已读
                        temp_im_privateEntity.setMyhaveread(true);
                    }

                    if (messageslist.get(i).getStatus() == cn.jpush.im.android.api.enums.MessageStatus.send_fail) {
                        temp_im_privateEntity.setSendstatus(2);
                    }
                } else {//是对面的消息
                    temp_im_privateEntity.setIsother(true);//不是自己的消息
                    if (!messageslist.get(i).haveRead())
                        messageslist.get(i).setHaveRead(new BasicCallback() {
                            @Override
                            public void gotResult(int i, String s) {
                            }
                        });
                }
                temp_im_privateEntitylist.add(temp_im_privateEntity);


            }
        }


        // Messages and entities go in as two lists of equal length, one entity per message, which
        // keeps the adapter's parallel lists aligned.
        im_privateConversationAdapter.addHeadDatas(messageslist, temp_im_privateEntitylist);
        // Moves to the last row. The same call follows every row that this class adds at the
        // bottom.
        linearLayoutManager.scrollToPositionWithOffset(im_privateConversationAdapter.getItemCount() - 1, Integer.MIN_VALUE);
    }


    private void gethistroydata() {//获取更早的历史消息
        List<IM_PrivateEntity> temp_im_privateEntitylist = new ArrayList<>();
        // Pages further back from the initial window. The offset skips the first getunreadnum
        // messages plus the earlier pages. The second argument is the page size of 10. Example: with
        // getunreadnum 20 and currentpage 1, this asks for offset 20 and count 10; with
        // currentpage 2, offset 30 and count 10.
        List<cn.jpush.im.android.api.model.Message> messageslist = singleConversation.getMessagesFromNewest((currentpage - 1) * 10 + getunreadnum, 10);
        // Reversed to oldest-first, as in the first load.
        Collections.reverse(messageslist);
        // Each message gets the same handling as in getunreadhistorydata. An empty page still
        // reaches onFinishFreshAndLoad, so the pull-down header closes every time.
        if (messageslist != null && messageslist.size() > 0) {

            for (int i = 0; i < messageslist.size(); i++) {
                IM_PrivateEntity temp_im_privateEntity = new IM_PrivateEntity();

                if (messageslist.get(i).getFromUser().getUserName().equals(myuserinfo.getUserName())) {//是自己的消息
                    temp_im_privateEntity.setIsother(false);//是自己的消息
                    if (messageslist.get(i).getUnreceiptCnt() == 0 && messageslist.get(i).getStatus() == cn.jpush.im.android.api.enums.MessageStatus.send_success) {//如果是对方已读
                        temp_im_privateEntity.setMyhaveread(true);
                    }

                    if (messageslist.get(i).getStatus() == cn.jpush.im.android.api.enums.MessageStatus.send_fail) {
                        temp_im_privateEntity.setSendstatus(2);
                    }
                } else {//是对面的消息
                    temp_im_privateEntity.setIsother(true);//不是自己的消息
                    if (!messageslist.get(i).haveRead())
                        messageslist.get(i).setHaveRead(new BasicCallback() {
                            @Override
                            public void gotResult(int i, String s) {
                            }
                        });
                }
                temp_im_privateEntitylist.add(temp_im_privateEntity);


            }
        }


        im_privateConversationAdapter.addHeadDatas(messageslist, temp_im_privateEntitylist);
        myspringview.onFinishFreshAndLoad();
    }


    public void onEvent(MessageEvent event) {
        // Every online message reaches this receiver, including ones from other chats, so the
        // filter below decides what gets shown.
        newMessage = event.getMessage();
        Log.i("ChatLog", "收到一条来自%s的在线消息: " + newMessage.getContent().toJson());
        // Only single-conversation messages whose sender is this peer are added to the list.
        if (newMessage.getFromUser().getUserName().equals(getUserName) && newMessage.getTargetType() == ConversationType.single) {//如果是该发送方
            im_privateEntity = new IM_PrivateEntity();
            im_privateEntity.setIsother(true);
            singleConversation.setUnReadMessageCnt(0);//监听监听 后这个会自动+1 所以暂时清零
            // onEvent is not delivered on the main thread, so the adapter change is posted to the
            // handler (case 291). The message and its entity travel with the handler message, so
            // a second event arriving before the handler runs cannot replace them.
            handler.obtainMessage(291, new Object[]{newMessage, im_privateEntity}).sendToTarget();

        }

        // Independently of the display check, any unread message from this peer is marked read.
        // This check does not test the target type.
        if (!newMessage.haveRead() && newMessage.getFromUser().getUserName().equals(getUserName))//该发送方是当前聊天对象
            newMessage.setHaveRead(new BasicCallback() {
                @Override
                public void gotResult(int i, String s) {
                    Log.i("ChatLog", "设置已读responseCode: " + i + " responseMessage: " + s);
                }
            });
    }

    /**
     * Delivered on the main thread. For the open peer, every message of the conversation is
     * matched by id against every adapter row. Rows whose message now has no outstanding receipts
     * and that are not yet flagged are set read and redrawn. The scan costs messages times rows.
     */
    public void onEventMainThread(MessageReceiptStatusChangeEvent event) {
        Conversation conv = event.getConversation();
        Log.i("ChatLog", String.format(Locale.SIMPLIFIED_CHINESE, "消息发送方监听回执状态变化: " + "\n收到MessageReceiptStatusChangeEvent事件,会话对象是%s\n", conv.getTargetId()));
        Log.i("ChatLog", "我的getUserName: " + getUserName);
        Log.i("ChatLog", "我的conv.getTargetId(): " + conv.getTargetId());
        if (conv.getAllMessage() != null && conv.getAllMessage().size() > 0 && getUserName.equals(conv.getTargetId())) {
            re:
            for (int j = 0; j < conv.getAllMessage().size(); j++) {
                for (int i = 0; i < im_privateConversationAdapter.getDatas().size(); i++) {
                    if (conv.getAllMessage().get(j).getId() == im_privateConversationAdapter.getDatas().get(i).getId()) {
                        Log.i("ChatLog", "im_privateConversationAdapter.getDatas().get(j).getId(): " + i);
                        // The extra-data index is the same row i. Every matching row whose message
                        // has no outstanding receipts gets the read flag set on its own entity.
                        if (conv.getAllMessage().get(j).getUnreceiptCnt() == 0 && !im_privateConversationAdapter.getExtradatas().get(i).isMyhaveread()) {
                            IM_PrivateEntity new_im_privateEntity = im_privateConversationAdapter.getExtradatas().get(i);
                            new_im_privateEntity.setMyhaveread(true);
                            im_privateConversationAdapter.changeOneReadState(i, new_im_privateEntity);
                        }
                    }
                }
            }
        }
    }

    //消息撤回，接收方收到回调，需要自己处理界面的显示。
    public void onEvent(MessageRetractEvent event) {
        //获取被撤回的消息实例
        cn.jpush.im.android.api.model.Message retractedMessage = event.getRetractedMessage();
        // Finds rows whose message id equals the retracted one. For each match, the index and the
        // message go into fields, and handler case 292 removes the row on the main thread.
        if (im_privateConversationAdapter.getDatas() != null && im_privateConversationAdapter.getDatas().size() > 0) {
            for (int i = 0; i < im_privateConversationAdapter.getDatas().size(); i++) {
                if (retractedMessage.getId() == im_privateConversationAdapter.getDatas().get(i).getId()) {
                    reflashremoveposition = i;
                    reflashremovemessage = retractedMessage;
                    handler.sendEmptyMessage(292);
                }

            }
        }
    }


    /**
     * 收到离线消息
     */
    public void onEvent(OfflineMessageEvent event) {


        // Offline messages are only logged and their conversation read; the list is not updated
        // here.
        Log.i("ChatLog", "收到一条来自%s的离线消息: ");

        event.getConversation();

    }

    /**
     * 收到消息更新事件
     */
    public void onEvent(ConversationRefreshEvent event) {
        // The refreshed conversation and the reason are read but not applied to the list.
        event.getConversation();
        event.getReason();
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                // Hides the keyboard and hands closing to IMCacheActivityListUtil.finishActivity,
                // the same path the system back button takes.
                KeyBoardUtils.hideKeyboardAndEmoji(this);
                IMCacheActivityListUtil.finishActivity();
                break;
            case R.id.iv_expression://表情按钮的点击事件
                // Toggles the emoji panel. The text box replaces the record button, and the
                // keyboard and function grid close. Opening the panel lifts the spacer to 180 dp
                // and focuses the box; closing it clears focus and hides the spacer.
                alllayout_edit.setVisibility(View.VISIBLE);
                tv_myrecord.setVisibility(View.GONE);
                iv_talk_msg_voice.setVisibility(View.VISIBLE);
                iv_talk_msg_text.setVisibility(View.GONE);
                KeyBoardUtils.hideKeyboardAndEmoji(this);
                recyc_function.setVisibility(View.GONE);
                if (ll_emoji.getVisibility() == View.GONE) {
                    ll_emoji.setVisibility(View.VISIBLE);
                    showupview(1);
                    et_talk_msg_content.setFocusable(true);
                    et_talk_msg_content.setFocusableInTouchMode(true);
                    et_talk_msg_content.requestFocus();
                } else {
                    et_talk_msg_content.clearFocus();
                    ll_emoji.setVisibility(View.GONE);
                    view_up.setVisibility(View.GONE);
                }


                break;
            case R.id.ll_backlayout:
                // A tap on the background area closes the keyboard and both panels.
                KeyBoardUtils.hideKeyboardAndEmoji(this);
                ll_emoji.setVisibility(View.GONE);
                view_up.setVisibility(View.GONE);
                recyc_function.setVisibility(View.GONE);
                break;
            case R.id.iv_talk_msg_voice:
                // Hides everything first. The record button replaces the text box only after
                // requestSendRecord gets permission.
                KeyBoardUtils.hideKeyboardAndEmoji(this);
                ll_emoji.setVisibility(View.GONE);
                recyc_function.setVisibility(View.GONE);
                view_up.setVisibility(View.GONE);

                requestSendRecord();//申请录制权限
                break;
            case R.id.iv_talk_msg_text:
                // The keyboard icon switches from voice mode back to the text box.
                alllayout_edit.setVisibility(View.VISIBLE);
                tv_myrecord.setVisibility(View.GONE);
                iv_talk_msg_voice.setVisibility(View.VISIBLE);
                iv_talk_msg_text.setVisibility(View.GONE);
                break;
            case R.id.iv_talk_msg_function:
                // Toggles the function grid, with the text box showing. Opening the grid lifts the
                // spacer through showupview(2).
                alllayout_edit.setVisibility(View.VISIBLE);
                tv_myrecord.setVisibility(View.GONE);
                iv_talk_msg_voice.setVisibility(View.VISIBLE);
                iv_talk_msg_text.setVisibility(View.GONE);
                KeyBoardUtils.hideKeyboardAndEmoji(this);
                ll_emoji.setVisibility(View.GONE);
                if (recyc_function.getVisibility() == View.VISIBLE) {
                    view_up.setVisibility(View.GONE);
                    recyc_function.setVisibility(View.GONE);
                } else {
                    recyc_function.setVisibility(View.VISIBLE);
                    showupview(2);
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onBackPressed() {
        // super is not called, so closing is left entirely to
        // IMCacheActivityListUtil.finishActivity.
        IMCacheActivityListUtil.finishActivity();
    }

    /**
     * Adds a local notice row that is never sent, such as a retraction notice. The row's message
     * is an anonymous Message whose methods return null, zero or false or do nothing, and it is
     * paired with an entity carrying the notice text.
     */
    private void showcustomMessage(String s) {

        cn.jpush.im.android.api.model.Message customMessage = new cn.jpush.im.android.api.model.Message() {
            @Override
            public UserInfo getFromUser() {
                return null;
            }

            @Override
            public String getFromAppKey() {
                return null;
            }

            @Override
            public String getTargetID() {
                return null;
            }

            @Override
            public String getTargetAppKey() {
                return null;
            }

            @Override
            public int getUnreceiptCnt() {
                return 0;
            }


            @Override
            public boolean haveRead() {
                return false;
            }

            @Override
            public void setHaveRead(BasicCallback basicCallback) {

            }

            @Override
            public void getReceiptDetails(GetReceiptDetailsCallback getReceiptDetailsCallback) {

            }

            @Override
            public void setUnreceiptCnt(int i) {

            }

            @Override
            public void setUnreceiptMtime(long l) {

            }

            @Override
            public long getUnreceiptMtime() {
                return 0;
            }

            @Override
            public void setOnSendCompleteCallback(BasicCallback basicCallback) {

            }

            @Override
            public void setOnContentUploadProgressCallback(ProgressUpdateCallback progressUpdateCallback) {

            }

            @Override
            public void setOnContentDownloadProgressCallback(ProgressUpdateCallback progressUpdateCallback) {

            }

            @Override
            public boolean isSendCompleteCallbackExists() {
                return false;
            }

            @Override
            public boolean isContentUploadProgressCallbackExists() {
                return false;
            }

            @Override
            public boolean isContentDownloadProgressCallbackExists() {
                return false;
            }


            @Override
            public void cancelSend() {

            }

            @Override
            public boolean isAtAll() {
                return false;
            }

            @Override
            public boolean isAtMe() {
                return false;
            }

            @Override
            public void getAtUserList(GetUserInfoListCallback getUserInfoListCallback) {

            }

            @Override
            public String getTargetName() {
                return null;
            }
        };
        // The entity's custom text is what the row displays. The notice is added at the bottom and
        // scrolled into view.
        IM_PrivateEntity temp_im_privateEntity = new IM_PrivateEntity();
        temp_im_privateEntity.setCustommessage(s);
        im_privateConversationAdapter.addOneData(customMessage, temp_im_privateEntity);
        linearLayoutManager.scrollToPositionWithOffset(im_privateConversationAdapter.getItemCount() - 1, Integer.MIN_VALUE);


    }

    /**
     * Album taps arrive here. Camera and storage permissions are requested together, and the album
     * picker opens only when all of them are granted.
     */
    public void requestCamera() {
        //先申请权限 存储和相机调取的权限
        liveHelper.rxPermissions
                .request(Manifest.permission.CAMERA,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.READ_EXTERNAL_STORAGE
                )
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean aBoolean) throws Exception {
                        if (aBoolean) {
                            LLog.w("++++++++++++++++++++++++++++++++");
                            requestAlbums();
                        } else {
                            ToastUtils.makeText(IM_PrivateConversationActivity.this, "权限申请失败", Toast.LENGTH_SHORT).show();
                        }

                    }
                });
    }

    /**
     * Camera taps arrive here. The same three permissions are requested, and the camera capture
     * opens only when all of them are granted.
     */
    public void requestPhonePermisstion() {

        //先申请权限 存储和相机调取的权限
        liveHelper.rxPermissions
                .request(Manifest.permission.CAMERA,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.READ_EXTERNAL_STORAGE
                )
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean aBoolean) throws Exception {
                        if (aBoolean) {
                            LLog.w("++++++++++++++++++++++++++++++++");
                            requestPhone();

                        } else {
                            ToastUtils.makeText(IM_PrivateConversationActivity.this, "权限申请失败", Toast.LENGTH_SHORT).show();
                        }

                    }
                });
    }

    /**
     * Entering voice mode needs record-audio and storage permission. When granted, the
     * hold-to-talk button replaces the text box and the keyboard icon replaces the mic icon.
     */
    public void requestSendRecord() {

        liveHelper.rxPermissions
                .request(
                        Manifest.permission.RECORD_AUDIO,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE
                )
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean aBoolean) throws Exception {
                        if (aBoolean) {
                            alllayout_edit.setVisibility(View.GONE);
                            tv_myrecord.setVisibility(View.VISIBLE);
                            iv_talk_msg_voice.setVisibility(View.GONE);
                            iv_talk_msg_text.setVisibility(View.VISIBLE);
                        } else {
                            ToastUtils.makeText(IM_PrivateConversationActivity.this, "权限申请失败", Toast.LENGTH_SHORT).show();
                        }

                    }
                });
    }

    /**
     * Called on every press of the record button. Once permission is granted, recording starts on
     * the main thread only if nothing is recording yet and the finger is still down.
     */
    public void requestRecord() {

        liveHelper.rxPermissions
                .request(
                        Manifest.permission.RECORD_AUDIO,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE
                )
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean aBoolean) throws Exception {
                        if (aBoolean) {
                            LLog.w("++++++++++++++++++++++++++++++++");
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    if (mRecorder == null && mVoiceTouching) {
                                        startAudio();
                                    }
                                }
                            });
                        } else {
                            ToastUtils.makeText(IM_PrivateConversationActivity.this, "权限申请失败", Toast.LENGTH_SHORT).show();
                        }

                    }
                });
    }

    /**
     * Opens the album picker for up to nine images, with the puzzle menu off. Its result comes
     * back in onActivityResult under request code 4353.
     */
    public void requestAlbums() {
        EasyPhotos.createAlbum(this, false, GlideEngine.getInstance())
                .setFileProviderAuthority("com.business.opportunities.UploadFileProvider")
                .setCount(9)
                .setPuzzleMenu(false)//是否显示拼图
                .start(4353);//自定义requestCode

    }

    /**
     * Takes one photo. Its result comes back under request code 4354.
     */
    public void requestPhone() {
        EasyPhotos.createCamera(this)
                .setFileProviderAuthority("com.business.opportunities.UploadFileProvider")
                .setCount(1)
                .setPuzzleMenu(false)//是否显示拼图
                .start(4354);//自定义requestCode
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        //返回码是否为确认
        if (-1 == resultCode) {
            // Album and camera results carry the chosen paths in the same extra and both go to
            // compression. An empty list sends nothing.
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
        // File results are handled whatever the result code is. A null intent, such as when the
        // picker returns no data, ends the method here.
        if (requestCode == FILE_REQUEST_CODE) {
            if (data == null) {
                return;
            }
            Uri uri = data.getData();
            Log.i("ChatLog", "onActivityResult:文件路劲zzz " + UriTofilePath.getFilePathForN(IM_PrivateConversationActivity.this, uri));
            // The content URI is converted to a file path, and the message's file name is the part
            // of that path after the last slash.
            String filepath = UriTofilePath.getFilePathForN(IM_PrivateConversationActivity.this, uri);
            try {

                // Same send flow as for text: the row is added with status 1, the index is
                // captured, and the callback sets status 0 or 2. On success, the keyboard and
                // emoji panel are closed.
                cn.jpush.im.android.api.model.Message singleFileMessage = JMessageClient.createSingleFileMessage(getUserName, getappkey, new File(filepath), filepath.substring(filepath.lastIndexOf("/")).replace("/", ""));
                MessageSendingOptions messageSendingOptions = new MessageSendingOptions();
                messageSendingOptions.setNeedReadReceipt(true);//如果对方收到了一条消息会触发已读事件
                Log.i("ChatLog", "singleTextMessage: " + singleFileMessage.getContent().toJson());
                IM_PrivateEntity im_privateEntity = new IM_PrivateEntity();
                im_privateEntity.setIsother(false);
                im_privateEntity.setSendstatus(1);
                im_privateConversationAdapter.addOneData(singleFileMessage, im_privateEntity);
                linearLayoutManager.scrollToPositionWithOffset(im_privateConversationAdapter.getItemCount() - 1, Integer.MIN_VALUE);
                final int thismessageposition = im_privateConversationAdapter.getDatas().size() - 1;
                tv_sendmessage.setVisibility(View.GONE);
                iv_talk_msg_function.setVisibility(View.VISIBLE);
                et_talk_msg_content.getText().clear();

                ll_emoji.setVisibility(View.GONE);
                view_up.setVisibility(View.GONE);
                JMessageClient.sendMessage(singleFileMessage, messageSendingOptions);
                singleFileMessage.setOnSendCompleteCallback(new BasicCallback() {
                    @Override
                    public void gotResult(int i, String s) {
                        if (i == 0) {
                            im_privateConversationAdapter.getExtradatas().get(thismessageposition).setSendstatus(0);
                            im_privateConversationAdapter.changeOneReadState(thismessageposition, im_privateConversationAdapter.getExtradatas().get(thismessageposition));
                            KeyBoardUtils.hideKeyboardAndEmoji(IM_PrivateConversationActivity.this);
                        } else {
                            ToastUtils.makeText(IM_PrivateConversationActivity.this, "发送失败", Toast.LENGTH_SHORT).show();
                            im_privateConversationAdapter.getExtradatas().get(thismessageposition).setSendstatus(2);
                            im_privateConversationAdapter.changeOneReadState(thismessageposition, im_privateConversationAdapter.getExtradatas().get(thismessageposition));
                        }


                    }
                });
            } catch (FileNotFoundException e) {
                // A missing file, or one over the client's size limit, throws before the row is
                // added, so it is only logged and nothing is shown.
                e.printStackTrace();
            } catch (JMFileSizeExceedException e) {
                e.printStackTrace();
            }


        }
    }


    //压缩
    public void compressWithLs(List<String> photos) {
        // Compresses each picked image with Luban into the helper's photo directory; images of 50
        // KB or less are not compressed. onSuccess runs once per image, so each image becomes its
        // own message, and compression errors are ignored.
        Luban.with(this)
                .load(photos)
                .ignoreBy(50)
                .setTargetDir(liveHelper.getPhotoPath())
                .setCompressListener(new OnCompressListener() {
                    @Override
                    public void onStart() {
                    }

                    @Override
                    public void onSuccess(File file) {
                        // 压缩成功后调用，返回压缩后的图片文件
                        LLog.w("---头像的路径: " + file.getAbsolutePath());
                        LLog.w("---大小: " + file.length());
                        LLog.w("---name: " + file.getName());


                        try {


                            // Same send flow as for text, with the school id extra. On success the
                            // keyboard is hidden, and the function grid and spacer close as soon
                            // as the send has started.
                            cn.jpush.im.android.api.model.Message singleImageMessage = JMessageClient.createSingleImageMessage(getUserName, getappkey, file);
                            singleImageMessage.getContent().setNumberExtra("sId",myschoolId);
                            MessageSendingOptions messageSendingOptions = new MessageSendingOptions();
                            messageSendingOptions.setNeedReadReceipt(true);//如果对方收到了一条消息会触发已读事件
                            Log.i("ChatLog", "singleImageMessage: " + singleImageMessage.getContent().toJson());
                            IM_PrivateEntity im_privateEntity = new IM_PrivateEntity();
                            im_privateEntity.setIsother(false);
                            im_privateEntity.setSendstatus(1);
                            im_privateConversationAdapter.addOneData(singleImageMessage, im_privateEntity);
                            linearLayoutManager.scrollToPositionWithOffset(im_privateConversationAdapter.getItemCount() - 1, Integer.MIN_VALUE);
                            final int thismessageposition = im_privateConversationAdapter.getDatas().size() - 1;

                            JMessageClient.sendMessage(singleImageMessage, messageSendingOptions);
                            singleImageMessage.setOnSendCompleteCallback(new BasicCallback() {
                                @Override
                                public void gotResult(int i, String s) {
                                    if (i == 0) {
                                        im_privateConversationAdapter.getExtradatas().get(thismessageposition).setSendstatus(0);
                                        im_privateConversationAdapter.changeOneReadState(thismessageposition, im_privateConversationAdapter.getExtradatas().get(thismessageposition));
                                        KeyBoardUtils.hideKeyboardAndEmoji(IM_PrivateConversationActivity.this);
                                    } else {
                                        ToastUtils.makeText(IM_PrivateConversationActivity.this, "发送失败", Toast.LENGTH_SHORT).show();
                                        im_privateConversationAdapter.getExtradatas().get(thismessageposition).setSendstatus(2);
                                        im_privateConversationAdapter.changeOneReadState(thismessageposition, im_privateConversationAdapter.getExtradatas().get(thismessageposition));
                                    }


                                }
                            });
                            recyc_function.setVisibility(View.GONE);
                            view_up.setVisibility(View.GONE);

                        } catch (FileNotFoundException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                    }
                }).launch();
    }

    //开始录音并启动计时线程
    public void startAudio() {
        // Recordings go into an AudioRecord folder on external storage, named by the current time
        // in milliseconds with an mp3 suffix. Any file already at that path is removed first.
        String s = Environment.getExternalStorageDirectory().getPath() + "//AudioRecord";// 录音文件保存的路径
        FileUtils.createFolder(s);
        audioPath = s + "/" + TimeUtils.getCurrentMillis() + ".mp3";//保存的音频文件
        try {
            if (!TextUtils.isEmpty(audioPath)) {
                FileUtils.deleteFile(audioPath);//先删除文件
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        String startTime = TimeUtils.getCurrentTimeInString("yyyy-MM-dd HH:mm:ss");

        try {
            // A fresh recorder wrapper with its seconds at 0, holding the file path and the start
            // time string.
            mRecorder = new AudioRecordBean();
            mRecorder.setmRecorder(new MP3Recorder(new File(audioPath)));
            mRecorder.setFilePath(audioPath);
            mRecorder.setRecordSeconds(0);
            mRecorder.setBeginTime(startTime);
            //开始录音
            mRecorder.getmRecorder().startRecording();
        } catch (IllegalStateException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
        //启动线程
        new Thread(new CountTime()).start();
    }

    //录音计数的线程
    private class CountTime implements Runnable {

        @Override
        public void run() {
            // Loops every 100 ms while a recorder exists, adding 0.1 s while it records and
            // updating the dialog image on the main thread. The loop ends once mRecorder becomes
            // null after a release, a cancel or the 60-second stop.
            while (mRecorder != null) {
                try {
                    Thread.sleep(100);// 每0.1秒计数一次
                    // The field is read once into a local, because the UI thread can set mRecorder
                    // to null between the check and its use.
                    AudioRecordBean recorder = mRecorder;
                    if (recorder != null && recorder.getmRecorder().isRecording()) {

                        // Seconds grow in steps of 0.1, so 10 ticks make about one second; sleep
                        // timing makes the count approximate.
                        recorder.setRecordSeconds(recorder.getRecordSeconds() + 0.1);// 秒计数增
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                if (mRecorder == null)
                                    return;
                                // Volume is the real volume divided by the max volume and scaled
                                // to 0..250, or 0 when the max is under 0.01. Example: real 30 and
                                // max 100 give 75, which falls in the 60 to 200 band and shows the
                                // sixth image. Values from 0 to 12, and exact band edges such as
                                // 24, leave the image as it was.
                                double volume = 0;
                                if (mRecorder.getmRecorder() == null || mRecorder.getmRecorder().getMaxVolume() < 0.01)
                                    volume = 0;
                                else
                                    volume = (float) mRecorder.getmRecorder().getRealVolume() / (float) mRecorder.getmRecorder().getMaxVolume() * 250;

                                if (volume < 0)
                                    dialogImg.setImageResource(R.drawable.record_animate_01);
                                else if (volume > 12 && volume < 24)
                                    dialogImg.setImageResource(R.drawable.record_animate_02);
                                else if (volume > 24 && volume < 32)
                                    dialogImg.setImageResource(R.drawable.record_animate_03);
                                else if (volume > 32 && volume < 40)
                                    dialogImg.setImageResource(R.drawable.record_animate_04);
                                else if (volume > 40 && volume < 60)
                                    dialogImg.setImageResource(R.drawable.record_animate_05);
                                else if (volume > 60 && volume < 200)
                                    dialogImg.setImageResource(R.drawable.record_animate_06);
                                else if (volume > 200)
                                    dialogImg.setImageResource(R.drawable.record_animate_01);


                                // At 60 whole seconds, recording stops and the message is sent
                                // even though the finger is still down. Setting mRecorder to null
                                // also ends this loop.
                                if (Double.valueOf(mRecorder.getRecordSeconds()).intValue() >= 60) {
                                    if (mRecorder != null) {
                                        mRecorder.getmRecorder().stopRecording();
                                        audioDuration = mRecorder.getRecordSeconds();//获取录音时间
                                        mRecorder = null;
                                    }

                                    try {


                                        // The duration is truncated to whole seconds for the voice
                                        // content. The send flow is the same as for the other
                                        // message types.
                                        cn.jpush.im.android.api.model.Message singleVoiceMessage = JMessageClient.createSingleVoiceMessage(getUserName, getappkey, new File(audioPath), (int) audioDuration);
                                        singleVoiceMessage.getContent().setNumberExtra("sId",myschoolId);
                                        MessageSendingOptions singleVoiceOptions = new MessageSendingOptions();
                                        singleVoiceOptions.setNeedReadReceipt(true);//如果对方收到了一条消息会触发已读事件
                                        Log.i("ChatLog", "singleVoiceMessage: " + singleVoiceMessage.getContent().toJson());
                                        IM_PrivateEntity im_privateEntity = new IM_PrivateEntity();
                                        im_privateEntity.setIsother(false);
                                        im_privateEntity.setSendstatus(1);
                                        im_privateConversationAdapter.addOneData(singleVoiceMessage, im_privateEntity);
                                        linearLayoutManager.scrollToPositionWithOffset(im_privateConversationAdapter.getItemCount() - 1, Integer.MIN_VALUE);
                                        final int thismessageposition = im_privateConversationAdapter.getDatas().size() - 1;

                                        JMessageClient.sendMessage(singleVoiceMessage, singleVoiceOptions);
                                        singleVoiceMessage.setOnSendCompleteCallback(new BasicCallback() {
                                            @Override
                                            public void gotResult(int i, String s) {
                                                if (i == 0) {
                                                    im_privateConversationAdapter.getExtradatas().get(thismessageposition).setSendstatus(0);
                                                    im_privateConversationAdapter.changeOneReadState(thismessageposition, im_privateConversationAdapter.getExtradatas().get(thismessageposition));
                                                    KeyBoardUtils.hideKeyboardAndEmoji(IM_PrivateConversationActivity.this);
                                                } else {
                                                    ToastUtils.makeText(IM_PrivateConversationActivity.this, "发送失败", Toast.LENGTH_SHORT).show();
                                                    im_privateConversationAdapter.getExtradatas().get(thismessageposition).setSendstatus(2);
                                                    im_privateConversationAdapter.changeOneReadState(thismessageposition, im_privateConversationAdapter.getExtradatas().get(thismessageposition));
                                                }


                                            }
                                        });

                                    } catch (FileNotFoundException e) {
                                        e.printStackTrace();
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

    //录音的长按监听
    private class voicetouch implements View.OnTouchListener {
        @Override
        public boolean onTouch(View view, MotionEvent event) {
            // While less than timeVoiceInterval has passed since the last release, every event is
            // dropped, not only presses. Example: after a release at t=5000, a press at t=5800 is
            // ignored and one at t=6100 is handled.
            mLastDownTime = System.currentTimeMillis();
            if (mLastClickVoiceTime == 0 || (mLastDownTime - mLastClickVoiceTime) > timeVoiceInterval) {
                switch (event.getAction()) {
                    // On a press, the start Y is kept, the duration is reset and permission is
                    // requested; the permission callback starts the recording. The dialog appears
                    // at once in normal mode.
                    case MotionEvent.ACTION_DOWN:
                        downY = event.getY();
                        mVoiceTouching = true;
                        audioDuration = 0;
                        requestRecord();
                        showVoiceDialog(0);
                        break;
                    case MotionEvent.ACTION_MOVE:
                        try {
                            float moveY2 = event.getY();

                            // Only while recording: moving more than 50 px up switches to cancel
                            // mode, and moving back to less than 20 px switches to normal; between
                            // 20 and 50 px the mode stays as it was. Example: down at 400, a move
                            // to 340 gives 60 and cancel mode, and a move to 385 gives 15 and
                            // normal mode.
                            if (mRecorder != null) {
                                //判断是否滑动在可取消范围
                                if (downY - moveY2 > 50) {
                                    showVoiceDialog(1);
                                }
                                if (downY - moveY2 < 20) {
                                    showVoiceDialog(0);
                                }
                            }
                        } catch (Exception e) {
                            Log.i("ChatLog", "我的触屏滑动e: " + e.getMessage());
                        }
                        break;
                    case MotionEvent.ACTION_UP:
                        Log.i("ChatLog", "onTouch: 松开");
                        // The release time is stored for the gap check, the dialog closes, and the
                        // final Y decides between sending and discarding.
                        mLastClickVoiceTime = System.currentTimeMillis();
                        mVoiceTouching = false;
                        if (mRecordDialog.isShowing()) {
                            mRecordDialog.dismiss();
                        }
                        float moveY = event.getY();
                        Log.i("ChatLog", "录音:moveY2 " + moveY);
                        Log.i("ChatLog", "录音:downY " + downY);
                        //未滑到可取消范围则结束录音并发送；否则取消录音
                        if (downY - moveY < 50) {
                            // Within 50 px of the press, recording stops and its counted seconds
                            // become the duration.
                            if (mRecorder != null) {
                                mRecorder.getmRecorder().stopRecording();
                                // audioDuration is a field, reset to 0 on press, so with no
                                // recorder at release the check below finds it too short.
                                audioDuration = mRecorder.getRecordSeconds();//获取录音时间
                                mRecorder = null;
                            }
                            // Only lengths over 1 s and up to 60 s are sent. Example: 0.8 s shows
                            // the too-short toast, and 12.4 s is sent with duration 12.
                            if (audioDuration <= 1)
                                ToastUtils.makeText(IM_PrivateConversationActivity.this, "录制时长过短", Toast.LENGTH_LONG).show();
                            else if (audioDuration > 60)
                                ToastUtils.makeText(IM_PrivateConversationActivity.this, "录制时长最多不超过60秒", Toast.LENGTH_LONG).show();
                            else {

                                try {


                                    // Same send flow as in CountTime, using the file written at
                                    // audioPath.
                                    cn.jpush.im.android.api.model.Message singleVoiceMessage = JMessageClient.createSingleVoiceMessage(getUserName, getappkey, new File(audioPath), (int) audioDuration);
                                    singleVoiceMessage.getContent().setNumberExtra("sId",myschoolId);
                                    MessageSendingOptions singleVoiceOptions = new MessageSendingOptions();
                                    singleVoiceOptions.setNeedReadReceipt(true);//如果对方收到了一条消息会触发已读事件
                                    Log.i("ChatLog", "singleVoiceMessage: " + singleVoiceMessage.getContent().toJson());
                                    IM_PrivateEntity im_privateEntity = new IM_PrivateEntity();
                                    im_privateEntity.setIsother(false);
                                    im_privateEntity.setSendstatus(1);
                                    im_privateConversationAdapter.addOneData(singleVoiceMessage, im_privateEntity);
                                    linearLayoutManager.scrollToPositionWithOffset(im_privateConversationAdapter.getItemCount() - 1, Integer.MIN_VALUE);
                                    final int thismessageposition = im_privateConversationAdapter.getDatas().size() - 1;

                                    JMessageClient.sendMessage(singleVoiceMessage, singleVoiceOptions);
                                    singleVoiceMessage.setOnSendCompleteCallback(new BasicCallback() {
                                        @Override
                                        public void gotResult(int i, String s) {
                                            Log.i("ChatLog", "发送语音i: " + i + " s:" + s);
                                            if (i == 0) {
                                                im_privateConversationAdapter.getExtradatas().get(thismessageposition).setSendstatus(0);
                                                im_privateConversationAdapter.changeOneReadState(thismessageposition, im_privateConversationAdapter.getExtradatas().get(thismessageposition));
                                                KeyBoardUtils.hideKeyboardAndEmoji(IM_PrivateConversationActivity.this);
                                            } else {
                                                ToastUtils.makeText(IM_PrivateConversationActivity.this, "发送失败", Toast.LENGTH_SHORT).show();
                                                im_privateConversationAdapter.getExtradatas().get(thismessageposition).setSendstatus(2);
                                                im_privateConversationAdapter.changeOneReadState(thismessageposition, im_privateConversationAdapter.getExtradatas().get(thismessageposition));
                                            }


                                        }
                                    });

                                } catch (FileNotFoundException e) {
                                    e.printStackTrace();
                                }
                            }
                        } else if (mRecorder != null) {
                            // Slid up 50 px or more: recording stops and nothing is sent.
                            mRecorder.getmRecorder().stopRecording();
                            mRecorder = null;
                        }
                        // Restores the button label that showVoiceDialog changed.
                        tv_myrecord.setText("按住说话");
                        break;

                    case MotionEvent.ACTION_CANCEL:
                        Log.i("ChatLog", "onTouch: 取消");
                        // A cancelled gesture, such as the system taking the touch, is handled
                        // like a release, except that mLastClickVoiceTime is not updated.
                        mVoiceTouching = false;
                        if (mRecordDialog.isShowing()) {
                            mRecordDialog.dismiss();
                        }
                        float moveYY = event.getY();
                        //未滑到可取消范围则结束录音并发送；否则取消录音
                        if (downY - moveYY < 50) {
                            if (mRecorder != null) {
                                mRecorder.getmRecorder().stopRecording();
                                audioDuration = mRecorder.getRecordSeconds();//获取录音时间
                                mRecorder = null;
                            }
                            if (audioDuration <= 1)
                                ToastUtils.makeText(IM_PrivateConversationActivity.this, "录制时长过短", Toast.LENGTH_LONG).show();
                            else if (audioDuration > 60)
                                ToastUtils.makeText(IM_PrivateConversationActivity.this, "录制时长最多不超过60秒", Toast.LENGTH_LONG).show();
                            else {

                                try {


                                    cn.jpush.im.android.api.model.Message singleVoiceMessage = JMessageClient.createSingleVoiceMessage(getUserName, getappkey, new File(audioPath), (int) audioDuration);
                                    singleVoiceMessage.getContent().setNumberExtra("sId",myschoolId);
                                    MessageSendingOptions singleVoiceOptions = new MessageSendingOptions();
                                    singleVoiceOptions.setNeedReadReceipt(true);//如果对方收到了一条消息会触发已读事件
                                    Log.i("ChatLog", "singleVoiceMessage: " + singleVoiceMessage.getContent().toJson());
                                    IM_PrivateEntity im_privateEntity = new IM_PrivateEntity();
                                    im_privateEntity.setIsother(false);
                                    im_privateEntity.setSendstatus(1);
                                    im_privateConversationAdapter.addOneData(singleVoiceMessage, im_privateEntity);
                                    linearLayoutManager.scrollToPositionWithOffset(im_privateConversationAdapter.getItemCount() - 1, Integer.MIN_VALUE);
                                    final int thismessageposition = im_privateConversationAdapter.getDatas().size() - 1;

                                    JMessageClient.sendMessage(singleVoiceMessage, singleVoiceOptions);
                                    singleVoiceMessage.setOnSendCompleteCallback(new BasicCallback() {
                                        @Override
                                        public void gotResult(int i, String s) {
                                            if (i == 0) {
                                                im_privateConversationAdapter.getExtradatas().get(thismessageposition).setSendstatus(0);
                                                im_privateConversationAdapter.changeOneReadState(thismessageposition, im_privateConversationAdapter.getExtradatas().get(thismessageposition));
                                                KeyBoardUtils.hideKeyboardAndEmoji(IM_PrivateConversationActivity.this);
                                            } else {
                                                ToastUtils.makeText(IM_PrivateConversationActivity.this, "发送失败", Toast.LENGTH_SHORT).show();
                                                im_privateConversationAdapter.getExtradatas().get(thismessageposition).setSendstatus(2);
                                                im_privateConversationAdapter.changeOneReadState(thismessageposition, im_privateConversationAdapter.getExtradatas().get(thismessageposition));
                                            }


                                        }
                                    });
                                } catch (FileNotFoundException e) {
                                    e.printStackTrace();
                                }
                            }
                        } else if (mRecorder != null) {
                            mRecorder.getmRecorder().stopRecording();
                            mRecorder = null;
                        }
                        tv_myrecord.setText("按住说话");
                        break;
                }
            }
            // Consumes every event, ignored ones included, so the button does no click handling of
            // its own.
            return true;
        }
    }

    private void showVoiceDialog(int flag) {
        // Creates the recording dialog on first use and reuses it afterwards. Flag 0 shows the
        // normal image, prompt and label, and flag 1 shows the cancel versions. Any other flag
        // only shows the dialog as it is.
        if (mRecordDialog == null) {
            mRecordDialog = new Dialog(this, R.style.VoiceDialogstyle);
            mRecordDialog.setContentView(R.layout.voice_dialog);
            dialogImg = mRecordDialog.findViewById(R.id.record_dialog_img);
            dialogTextView = mRecordDialog.findViewById(R.id.record_dialog_txt);
            dialogTextView.setTextSize(14);
        }
        switch (flag) {
            case 0:
                dialogImg.setImageResource(R.drawable.record_animate_01);
                dialogTextView.setText("向上滑动可取消录音");
                tv_myrecord.setText("松开手指 完成录音");
                Log.i("ChatLog", "dialog音量: ");
                break;
            case 1:
                dialogImg.setImageResource(R.drawable.record_cancel);
                dialogTextView.setText("松开手指可取消录音");
                tv_myrecord.setText("松开手指 取消录音");
                Log.i("ChatLog", "dialog取消: ");
                break;
        }

        mRecordDialog.show();
    }

    public void requestfilePermisstion() {


        // Read and write storage permissions are both needed before the system file picker opens.
        liveHelper.rxPermissions
                .request(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.READ_EXTERNAL_STORAGE
                )
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean aBoolean) throws Exception {
                        if (aBoolean) {
                            LLog.w("++++++++++++++++++++++++++++++++");
                            openFileChoose();
                        } else {
                            ToastUtils.makeText(IM_PrivateConversationActivity.this, "权限申请失败", Toast.LENGTH_SHORT).show();
                        }

                    }
                });
    }

    public void openFileChoose() {
        //获取内容选择器,用户选择内容后,获得选择内容的Uri
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        // 设置类型，我这里是任意类型，任意后缀的可以这样写。
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        intent.setType("*/*");
        startActivityForResult(intent, FILE_REQUEST_CODE);

    }


    //表情的ViewPager
    ViewPager emoji_viewpage;
    //导航的横线布局
    LinearLayout emoji_cursor;

    /**
     * Field initializers run before onCreate, so this handler exists when initview passes it to
     * EmojiWidget and the keyboard listener. The no-argument constructor binds it to the Looper of
     * the thread that creates the activity, the main thread. Case 291 adds an incoming message,
     * 292 removes a retracted row, 293 scrolls to the bottom, and ON_EMOJI_CHANGE refreshes the
     * emoji panel.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 291:
                    // The Object array carries the message at index 0 and its entity at index 1,
                    // as built in onEvent(MessageEvent).
                    im_privateConversationAdapter.addOneData((cn.jpush.im.android.api.model.Message) ((Object[]) msg.obj)[0], (IM_PrivateEntity) ((Object[]) msg.obj)[1]);
                    linearLayoutManager.scrollToPositionWithOffset(im_privateConversationAdapter.getItemCount() - 1, Integer.MIN_VALUE);
                    break;
                case 292:
                    im_privateConversationAdapter.RemoveOneData(reflashremoveposition);
                    // The notice names the sender by the nickname of the stored retracted message.
                    showcustomMessage(reflashremovemessage.getFromUser().getNickname() + "撤回了一条消息");
                    break;
                case 293:
                    linearLayoutManager.scrollToPositionWithOffset(im_privateConversationAdapter.getItemCount() - 1, Integer.MIN_VALUE);
                    break;
                case ON_EMOJI_CHANGE://刷新表情界面
                    emojiWidget.refreshWidgetUI(msg);
                    break;
                default:
                    break;
            }
        }
    };

    @Override
    protected void onPause() {
        super.onPause();
        // Saves the current text as this peer's draft under private_ plus the user name, the key
        // that initview reads back.
        if (et_talk_msg_content.getText() != null && !et_talk_msg_content.getText().equals("")) {
            MyApplication.getInstance().putDraftData("private_" + getUserName, et_talk_msg_content.getText().toString());
        } else {
            MyApplication.getInstance().getDraftDate(true, "private_" + getUserName);
        }
    }

    //输入的表情和功能事件要顶起来的高度,1表情，2功能
    private void showupview(int type) {
        // Type 1 sets the spacer to 180 dp for the emoji panel. Type 2 sizes it for the function
        // grid: 72 dp plus 130 px for up to four entries, or 124 dp plus 260 px for more. Example:
        // three entries at density 2 give 144 + 130 = 274 px. Any other type does nothing.
        if (type == 1) {
            LinearLayout.LayoutParams linearParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                    PUtil.dip2px(IM_PrivateConversationActivity.this, 180));
            view_up.setLayoutParams(linearParams);
            view_up.setVisibility(View.VISIBLE);

        } else if (type == 2) {
            int overlayheight = 0;
            if (im_chatFunctionAdapter.getDatas().size() > 4) {
                overlayheight = PUtil.dip2px(IM_PrivateConversationActivity.this, 124) + 260;
            } else {
                overlayheight = PUtil.dip2px(IM_PrivateConversationActivity.this, 72) + 130;
            }
            LinearLayout.LayoutParams linearParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                    overlayheight);
            view_up.setLayoutParams(linearParams);
            view_up.setVisibility(View.VISIBLE);
        }

    }


    //结束界面的时候将定时器和线程结束掉
    @Override
    protected void onDestroy() {

        // Cancels the one-shot timer so its EventBus post cannot fire after the screen closes.
        mTimer.cancel();
        mTimer = null;//归为空
        mTimerTask.cancel();
        mTimerTask = null;
        //停止音乐输出
        if (myaudiolist != null && myaudiolist.size() > 0) {
            // Stops and releases only the players that are still playing; the others in the list
            // are left as they are.
            for (int i = 0; i < myaudiolist.size(); i++) {
                try {
                    if (myaudiolist.get(i).isPlaying()) {
                        myaudiolist.get(i).stop();
                        myaudiolist.get(i).release();
                    }
                } catch (IllegalStateException e) {
                    e.printStackTrace();
                }
            }
        }
        // Deletes the directory that holds the compressed photos.
        liveHelper.deleteFile(new File(liveHelper.getPhotoPath()));
        // Unregisters from JMessageClient before super.onDestroy, so no event method runs on the
        // destroyed screen.
        JMessageClient.unRegisterEventReceiver(this);
        super.onDestroy();
    }
}
