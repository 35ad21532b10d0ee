/*
 * Runs a small-class live lesson screen: it checks that the course passed in the intent has not
 * ended, joins the lesson's WebSocket room, logs in with the stored token, and builds a shared
 * client list from the server's init message. That init message starts a 30-second ping loop and,
 * one second later, a token request. Whether that request succeeds or fails, it sets up the RTC
 * worker thread, event handler and permission check, and then joins the channel named by the
 * courseware id. Engine callbacks and socket messages then add, remove and resize per-user video
 * tiles kept in two uid-keyed maps. A single large view can borrow one user's SurfaceView, tracked
 * by mOperateUid and isTeacherLarge, and teardown leaves the channel, clears queued handler
 * messages and stops the worker.
 */
package com.business.opportunities.employees.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.androidkun.xtablayout.XTabLayout;
import com.blankj.utilcode.util.KeyboardUtils;
import com.business.opportunities.R;
import com.business.opportunities.customview.ToastMySystem;
import com.business.opportunities.employees.ResourcesManager;
import com.business.opportunities.employees.agora.AGEventHandler;
import com.business.opportunities.employees.agora.ConstantApp;
import com.business.opportunities.employees.agora.MyEngineEventHandler;
import com.business.opportunities.employees.agora.WorkerThread;
import com.business.opportunities.employees.constant.AppConstant;
import com.business.opportunities.employees.customview.FlowLayout2;
import com.business.opportunities.entity.AgraTokenEntity;
import com.business.opportunities.employees.entity.CourseWareInfoEntity;
import com.business.opportunities.employees.entity.ws.GroupMsgEntity;
import com.business.opportunities.employees.ui.adapter.LittleTalkChatAdapter;
import com.business.opportunities.employees.ui.adapter.LittleTalkStudentAdapter;
import com.business.opportunities.employees.ui.popupwindows.LittleTalkSharePopupWindow;
import com.business.opportunities.employees.utils.LLog;
import com.business.opportunities.employees.utils.LiveHelper;
import com.business.opportunities.employees.utils.PUtil;
import com.business.opportunities.employees.utils.SharePreUtil;
import com.business.opportunities.employees.websocket.entity.StateEntity;
import com.business.opportunities.entity.TalkInitEntity;
import com.business.opportunities.employees.websocket.entity.TalkLeaveEntity;
import com.business.opportunities.employees.websocket.entity.TalkLoginEntity;
import com.business.opportunities.employees.websocket.entity.TalkLoginsEntity;
import com.business.opportunities.entity.TalkSendMsgEntity;
import com.dhh.rxlifecycle.RxLifecycle;
import com.dhh.websocket.RxWebSocketUtil;
import com.dhh.websocket.WebSocketSubscriber;
import com.example.com.statusbarutil.StatusBarUtil;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.utils.HttpLog;

import io.agora.rtc.IRtcEngineEventHandler;
import io.agora.rtc.RtcEngine;
import io.agora.rtc.video.BeautyOptions;
import io.agora.rtc.video.VideoCanvas;
import io.agora.rtc.video.VideoEncoderConfiguration;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import okhttp3.WebSocket;

import okio.ByteString;

import org.json.JSONException;
import org.json.JSONObject;

import rx.Subscription;

/**
 * C端新的互动课件代码
 */


public class LittleTalkNewActivity extends AppCompatActivity {

    /**
     * Handler message code for the WebSocket heartbeat; first sent when the init message arrives,
     * then re-queued by handleMessage every 30 seconds.
     */
    public static final int MSG_PING_HEART_PACKET = 0x202;
    /**
     * Handler message code that triggers getAgoraToken; it is queued once, one second after the
     * init message arrives.
     */
    public static final int MSG_ONE_SECONDS_PACKET = 0x205;


    // 音频工作线程
    private WorkerThread mWorkerThread;


    /**
     * Maps uid to that user's tile view: an inflated container for users on stage, the teacher's
     * audio frame after init, or null once the tile was removed. Removal keeps the key, so
     * doRemoveRemoteUi's containsKey check still sees it.
     */
    private Map<Integer, View> talk_RendererMap = new HashMap<>();
    /**
     * Maps uid to the SurfaceView the engine renders that user into, with the local user stored
     * under AppConstant.USERID; the large view borrows surfaces from here and doRemoveRemoteUi
     * sets student entries to null.
     */
    private Map<Integer, SurfaceView> mTalkSurfaceView = new HashMap<>();
    /**
     * Client list and own user info from the server's init message; login and leave messages edit
     * its client list, and most handlers below read it without a null check.
     */
    private TalkInitEntity talkInitEntity;
    private boolean is_all_mute;//是否全员禁言 room_config -> is_mute字段
    /**
     * Set true when the init message lists a client with groupid 5.
     */
    boolean isLive = false;
    /**
     * Result of getAgoraToken; requestOpenAudio joins the channel only when this is non-null.
     */
    private AgraTokenEntity mAgraTokenEntity;
    /**
     * WebSocket subscription, bound to onDestroy through RxLifecycle so the socket stream ends
     * with the activity.
     */
    private Subscription subscription;
    private CourseWareInfoEntity mCourseDetailEntity;//传递进来的实体类 由这个决定这个课程的id
    private LiveHelper liveHelper;
    /**
     * Current engine event handler, kept so initAgora and doLeaveChannel can remove it before
     * adding a new one or leaving the channel.
     */
    private AgroaAGEventHandler agroaAGEventHandler;
    /**
     * Flipped only when setBeautyEffectOptions returns 0, so it follows the state the engine
     * accepted.
     */
    private boolean mIsBeauty = false;//是否开启了美颜
    /**
     * Uid whose video is in the large view, or -1 when the large view is closed;
     * onAudioVolumeIndication and doRemoveRemoteUi branch on it.
     */
    private int mOperateUid = -1;
    /**
     * Tells Img_small and doRemoveRemoteUi to return the enlarged surface to mFlRemoteVideoRender
     * instead of a student tile.
     */
    boolean isTeacherLarge = false;//老师是否在大屏
    @BindView(R.id.Tv_teacherNeme)
    TextView mTvTeacherNeme;
    @BindView(R.id.fl_remote_video_render)
    FrameLayout mFlRemoteVideoRender;//老师大屏的布局 video
    @BindView(R.id.fl_talk_small_camera_contaier)
    FrameLayout mFlTalkSmallCameraContaier;//老师大屏布局容器
    @BindView(R.id.ll_talk_video_container)
    FlowLayout2 mLlTalkVideoContainer;//学生摄像头容器


    @BindView(R.id.fl_no_camera)
    FrameLayout mFlNoCamera;//老师的摄像头没打开布局
    @BindView(R.id.Fl_audio)
    FrameLayout mFlAudio;//老师的麦没有开
    @BindView(R.id.Img_closeMic)
    ImageView mImgCloseMic;//老师没开麦

    @BindView(R.id.Fl_Large)
    FrameLayout mFlLarge;//老师的摄像头号摄像头没有打开遮罩层
    @BindView(R.id.fl_no_cameraLarge)
    FrameLayout mFlNoCameraLarge;//老师的摄像头没有打开遮罩层
    @BindView(R.id.fl_remote_video_renderLarge)
    FrameLayout mFlRemoteVideoRenderLarge;//老师的摄像头号摄像头
    @BindView(R.id.Fl_audioLarge)
    FrameLayout mFlAudioLarge;////老师的麦没有开遮罩层
    @BindView(R.id.Img_close)
    ImageView mImgClose;
    
    @BindView(R.id.iv_volume_micLarge)
    ImageView mIvVolumeMicLarge;//声音
    @BindView(R.id.iv_volume_mic)
    ImageView mIvVolumeMic;//声音
    @BindView(R.id.tv_live_talk_name)
    TextView mTvLiveTalkName;


    @BindView(R.id.LL_noXiaoBan)
    LinearLayout mLLNoXiaoBan;//当前无小班课


    @BindView(R.id.lefttitle_back)
    ImageView mLefttitleBack;
    @BindView(R.id.lefttitle_title)
    TextView mLefttitleTitle;
    @BindView(R.id.lefttitle_function)
    ImageView mLefttitleFunction;
    @BindView(R.id.Tab_little)
    XTabLayout mTabLittle;//顶部标题
    @BindView(R.id.Rv_littleChat)
    RecyclerView mRvLittleChat;//聊天
    @BindView(R.id.Rv_littleStudent)
    RecyclerView mRvLittleStudent;//学生
    @BindView(R.id.Et_content)
    EditText mEtContent;//output


    @BindView(R.id.LL_edit)
    LinearLayout mLLEdit;//布局
    @BindView(R.id.LL_content)
    LinearLayout mLLContent;//互动的布局
    @BindView(R.id.Img_switch)
    ImageView mImgSwitch;//翻转
    @BindView(R.id.Img_beauty)
    ImageView mImgBeauty;//美颜
    @BindView(R.id.Img_chat)
    ImageView mImgChat;//聊天
    @BindView(R.id.Img_small)
    ImageView mImgSmall;//拉去大屏适配
    @BindView(R.id.View_newMsg)
    View mViewNewMsg;//新信息
    @BindView(R.id.Img_teacherLarge)
    ImageView mImgTeacherLarge;
    @BindView(R.id.LL_title)
    LinearLayout mLLTitle;


    /**
     * Set in onOpen; until then sendMsg, sendMicCam, the ping and the chat button do nothing.
     */
    private WebSocket mWebSocket;
    LittleTalkStudentAdapter mStudentAdapter;
    LittleTalkChatAdapter mLittleTalkChatAdapter;
    /**
     * Created on the first share-button tap and reused after that.
     */
    LittleTalkSharePopupWindow mSharePopupWindow;


    /**
     * Parses a groupMsg frame into a GroupMsgEntity and passes it to the chat adapter; returns
     * early if initView has not yet created the adapter.
     */
    public void setMsg(String a) {
        if (mLittleTalkChatAdapter == null) {
            return;
        }
        GroupMsgEntity mGroupMsgEntity = new Gson().fromJson(a, GroupMsgEntity.class);
        mLittleTalkChatAdapter.setItem(mGroupMsgEntity);
    }

    /**
     * 设置麦克风或者摄像头关闭
     *
     * @param uid   改变的uid
     * @param state 是摄像头还是麦克风 true 麦克风 ，false摄像头
     */
    public void setCam(int uid, boolean state) {
        // The null check covers calls made before initView creates the adapter.
        if (mStudentAdapter != null)
            mStudentAdapter.setState(uid, state);
    }

    /**
     * No null check here, unlike setCam, so the adapter must already exist, which holds once
     * initView has run.
     */
    public void setLeave(int uid) {
        mStudentAdapter.setLeave(uid);
    }

    /**
     * Called for every login message, including repeats of a known uid; like setLeave, it needs
     * initView to have created the adapter.
     */
    public void addItem(TalkInitEntity.ClientListBean data) {

        mStudentAdapter.addItem(data);
    }

    /**
     * 心跳包与获取直播token
     */

    public Handler mHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // The handler is bound to the main looper, so both cases run on the UI thread.
            switch (msg.what) {
                case MSG_PING_HEART_PACKET:
                    // Clearing pending pings first keeps a single ping chain even if a second init
                    // message starts another one.
                    mHandler.removeMessages(MSG_PING_HEART_PACKET);
                    JSONObject json = new JSONObject();
                    try {
                        json.put("type", "ping");
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    // Before onOpen the ping is skipped, but the next one is still queued below.
                    if (mWebSocket != null) {
                        mWebSocket.send(json.toString());
                    }
                    // 30 * 1000 = 30000 ms between pings.
                    mHandler.sendEmptyMessageDelayed(MSG_PING_HEART_PACKET, 30 * 1000);
                    break;
                case MSG_ONE_SECONDS_PACKET:
                    // Runs once; its callbacks call initAgora whether the request succeeds or
                    // fails.
                    getAgoraToken();
                    break;

            }
        }
    };


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.employees_activity_little_talk_new);
        // Binding must come before initView, which uses the bound views at once.
        ButterKnife.bind(this);
        initView();
    }

    /**
     * 设置沉浸式状态栏及状态栏颜色，当前页面生效
     */
    public void openEyes() {
        // Failures while styling the status bar are logged and ignored, so the screen still opens.
        try {
            StatusBarUtil.setImmersiveStatusBar(this, false);
            StatusBarUtil.setStatusBarColor(this, 0xff065097);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Runs on every onStart, so the bar is styled again whenever the screen comes back.
        openEyes();
    }

    public void setStudents(TalkInitEntity mTalkInitEntity) {
        // A null entity leaves the adapter's list unchanged.
        if (mTalkInitEntity != null) {
            mStudentAdapter.setList(mTalkInitEntity.getClient_list());
        }
    }


    boolean hasAudioPermission = false;
    /**
     * Set true by requestOpenAudio once both permissions are granted.
     */
    boolean hasCameraPermission = false;

    /**
     * Sends chat text as the JSON of TalkSendMsgEntity; text is dropped without notice while no
     * socket is open.
     */
    public void sendMsg(String msg) {
        if (mWebSocket == null) {
            return;
        }
        TalkSendMsgEntity mTalkSendMsgEntity = new TalkSendMsgEntity(msg);
        mWebSocket.send(mTalkSendMsgEntity.toJSONObj().toString());
    }

    /**
     * 初始化界面、权限与连接
     */
    private void initView() {
        liveHelper = new LiveHelper(this);

        // Asks for camera and microphone up front; on a partial grant a toast is shown and the
        // screen closes. Only onGranted is handled here.
        XXPermissions.with(this)
                .permission(Permission.CAMERA, Permission.RECORD_AUDIO)
                .request(new OnPermissionCallback() {

                    @Override
                    public void onGranted(List<String> permissions, boolean all) {
                        if (!all) {
                            ToastMySystem.makeText(LittleTalkNewActivity.this, "请允许相机和录音权限", Toast.LENGTH_SHORT).show();
                            finish();
                        }
                    }
                });


        // Adapters are created before the course check, so setMsg, setStudents and the other
        // adapter helpers work once initView has run.
        mLittleTalkChatAdapter = new LittleTalkChatAdapter(this);
        mRvLittleChat.setAdapter(mLittleTalkChatAdapter);

        mStudentAdapter = new LittleTalkStudentAdapter(this);
        mRvLittleStudent.setAdapter(mStudentAdapter);
        mEtContent.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the IME send action is handled; the text is trimmed, so input made only of
                // spaces shows the empty-input toast instead of being sent.
                if (actionId == EditorInfo.IME_ACTION_SEND) {
                    //发送消息
                    if (!TextUtils.isEmpty(v.getText().toString().trim())) {
                        sendMsg(v.getText().toString().trim());
                        // The field is cleared only after non-empty text was sent.
                        mEtContent.setText("");
                    } else {
                        ToastMySystem.makeText(LittleTalkNewActivity.this, "请输入内容", Toast.LENGTH_SHORT).show();
                    }

                }
                // Returning false leaves the event unconsumed, so the default editor handling
                // still runs.
                return false;
            }
        });
        mTabLittle.setOnTabSelectedListener(new XTabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(XTabLayout.Tab tab) {
                // Tab 0 shows the chat list and input row; tab 1 shows the student list and hides
                // the keyboard first, since the input row goes away.
                switch (tab.getPosition()) {
                    case 0:
                        mRvLittleChat.setVisibility(View.VISIBLE);
                        mLLEdit.setVisibility(View.VISIBLE);
                        mRvLittleStudent.setVisibility(View.GONE);
                        break;
                    case 1:
                        KeyboardUtils.hideSoftInput(LittleTalkNewActivity.this);
                        mRvLittleChat.setVisibility(View.GONE);
                        mLLEdit.setVisibility(View.GONE);
                        mRvLittleStudent.setVisibility(View.VISIBLE);
                        break;
                }
            }

            @Override
            public void onTabUnselected(XTabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(XTabLayout.Tab tab) {

            }
        });

        Intent intent = getIntent();
        if (intent != null) {
            // The course entity passed by the caller under courseDetailEntity; its courseware id
            // names both the socket room and the RTC channel.
            mCourseDetailEntity = (CourseWareInfoEntity) intent.getExtras().getSerializable("courseDetailEntity");
        }
        // Without a course entity nothing can be joined, so the screen closes.
        if (mCourseDetailEntity == null) {
            finish();
            return;
        }

        // Only the end timestamp is used below; the start timestamp is only logged.
        Log.d("时间戳比对", mCourseDetailEntity.getData().getGmtCourseStartTimeStamp() + " " +
                mCourseDetailEntity.getData().getGmtCourseEndTimeStamp() + " " +
                System.currentTimeMillis() );

        mLefttitleTitle.setText(mCourseDetailEntity.getData().getCourseWareName());

        //判断当前的课程是否结束
        if (  System.currentTimeMillis()   >   mCourseDetailEntity.getData().getGmtCourseEndTimeStamp() ) {
          //课程结束
            mLLNoXiaoBan.setVisibility(View.VISIBLE);
        }else {
            // Example: with an end timestamp of 5000 ms and a current time of 6000 ms, the panel
            // above is shown and no socket or RTC setup happens; at 4000 ms this branch runs and
            // contectLink opens the socket.
            mLLNoXiaoBan.setVisibility(View.GONE);
            //当前课程没结束
            contectLink();
        }
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Handles only the first back key event, not auto-repeats; it tears down the RTC views and
        // channel and drops queued messages before finishing, and consumes the key.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            destroyResources();
            if (mHandler != null) {
                mHandler.removeCallbacksAndMessages(null);
            }
            finish();
            return true;
        }

        return super.onKeyDown(keyCode, event);
    }

    /**
     * 传递课程id，并接收所有人信息
     */
    protected void contectLink() {

        LLog.w("AppConstant.websocketHost：  " + AppConstant.smallwebsocketHost + mCourseDetailEntity.getData().getCourseWareId());
        // The room URL is the configured host followed by the courseware id, e.g. host + 42 for
        // courseware 42; the stream is disposed when the activity is destroyed.
        subscription =
                RxWebSocketUtil.getInstance().getWebSocketInfo(AppConstant.smallwebsocketHost + mCourseDetailEntity.getData().getCourseWareId(), getApplicationContext())
                        .compose(RxLifecycle.with(this).bindOnDestroy())
                        .subscribe(new WebSocketSubscriber() {
                            @Override
                            public void onOpen(WebSocket webSocket) {
                                // Stored first, so every sender in this class can use the open
                                // socket from here on.
                                mWebSocket = webSocket;
                                LLog.w("*** onOpen: ");
                                // 发送登入请求 ，等待接收到 初始化消息
                                String token = SharePreUtil.getData(LittleTalkNewActivity.this, AppConstant.TOKEN, "");

                                // The login frame carries the saved token (an empty string if none
                                // is saved) and the app type constant; the init case below depends
                                // on the server replying to this login.
                                TalkLoginEntity mTalkLoginEntity = new TalkLoginEntity(token, "login", com.business.opportunities.setting.AppConstant.AppC_T);


                                String jsonEntity = mTalkLoginEntity.toJSONObj().toString();

                                LLog.w("*** jsonEntity: " + jsonEntity);
                                mWebSocket.send(jsonEntity);

                            }

                            @Override
                            public void onMessage(String text) {
                                LLog.d("onMessage = " + text);
                                Gson gson = new Gson();
                                JSONObject json = null;
                                try {
                                    // A body that is not valid JSON leaves json null, and the
                                    // message is ignored.
                                    json = new JSONObject(text);
                                    LLog.w("jsonStr = " + text);
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                                //解析返回的信息走解析流程
                                if (json != null && json.has("type")) {


                                    // A missing or non-string type stays empty and maps to -1.
                                    String type = "";
                                    try {
                                        type = json.getString("type");
                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                    }
                                    int nType = -1;
                                    // Maps each known type name to a number, and names not listed
                                    // stay -1. Only 0, 1, 2, 6 and 7 are acted on in the next
                                    // switch, so the other names are recognized but have no effect
                                    // here.
                                    switch (type) {
                                        case "groupMsg":
                                            nType = 0;
                                            break;
                                        case "init":
                                            nType = 1;
                                            break;
                                        case "login":
                                            nType = 2;
                                            break;
                                        case "checkin":
                                            nType = 3;
                                            break;
                                        case "startcheckin":
                                            nType = 4;
                                            break;
                                        case "recheckin":
                                            nType = 5;
                                            break;
                                        case "singlefunction":
                                            nType = 6;
                                            break;
                                        case "leave":
                                            nType = 7;
                                            break;
                                        case "set_notice":
                                            nType = 8;
                                            break;
                                        case "repeat_login":
                                            nType = 9;
                                            break;
                                        case "take_off":
                                            nType = 10;
                                            break;
                                        case "gag":
                                            nType = 11;
                                            break;
                                        case "allow_raise":
                                            nType = 12;
                                            break;
                                        case "add_black_list":
                                            nType = 13;
                                            break;
                                        case "del_black_list":
                                            nType = 14;
                                            break;
                                        case "classover":
                                            nType = 15;
                                            break;
                                        case "answersheetinfo":
                                            nType = 16;
                                            break;
                                        case "pushattachment":
                                            nType = 17;
                                            break;
                                        case "unpushattachment":
                                            nType = 18;
                                            break;
                                        case "chatlist":
                                            nType = 19;
                                            break;
                                        case "raise":
                                            nType = 20;
                                            break;

                                        case "open_camera":
                                            nType = 21;
                                            break;
                                        case "close_camera":
                                            nType = 22;
                                            break;
                                        case "askformic":
                                            nType = 23;
                                            break;
                                        case "close_camera_all":
                                            nType = 24;
                                            break;
                                        case "exam":
                                            nType = 25;
                                            break;
                                        case "survey":
                                            nType = 26;
                                            break;
                                        case "saveLiveSign":
                                            nType = 27;
                                            break;
                                        default:
                                            break;
                                    }
                                    switch (nType) {

                                        //收到初始化消息
                                        case 1:
                                            // Init: stores the room's client list and own user,
                                            // fills the student adapter and records the room mute
                                            // flag. It then walks the clients: the one with
                                            // groupid 5 sets the teacher name and maps its uid to
                                            // mFlAudio, and every other client goes through
                                            // showDefaultSurface, which skips users not on stage.
                                            Type mInitType = new TypeToken<TalkInitEntity>() {
                                            }.getType();
                                            Log.i("Zed", "TalkInitEntity: " + mInitType.toString());
                                            talkInitEntity = gson.fromJson(text, mInitType);
                                            //设置学生
                                            setStudents(talkInitEntity);
                                            is_all_mute = talkInitEntity.getRoom_config().isMute();
                                            for (TalkInitEntity.ClientListBean data : talkInitEntity.getClient_list()) {
                                                if ("5".equals(data.getGroupid())) {//groupid = 5 的是老师的信息
                                                    mTvTeacherNeme.setText(data.getName());
                                                    talk_RendererMap.put(data.getUid(), mFlAudio);
                                                    isLive = true;
                                                } else {
                                                    showDefaultSurface(data);
                                                }
                                            }
                                            // The heartbeat starts at once; the token request is
                                            // delayed 1000 ms, after the tiles above exist.
                                            mHandler.sendEmptyMessage(MSG_PING_HEART_PACKET);
                                            mHandler.sendEmptyMessageDelayed(MSG_ONE_SECONDS_PACKET, 1 * 1000);
                                            break;
                                        //其他人登入消息
                                        case 2:
                                            Type mLoginType = new TypeToken<TalkLoginsEntity>() {
                                            }.getType();

                                            // Login of another user, parsed with TalkLoginsEntity
                                            // and turned into a client entry for the adapter.
                                            TalkLoginsEntity t = gson.fromJson(text, mLoginType);


                                            addItem(t.toClientEntity());
                                            // Duplicate guard by uid: a known uid leaves onMessage
                                            // at once, so neither the shared list nor the tiles
                                            // get a second entry.
                                            boolean isContents = false;
                                            for (TalkInitEntity.ClientListBean mClientListBean : talkInitEntity.getClient_list()) {
                                                if (mClientListBean.getUid() == t.getUserinfo().getUid()) {
                                                    isContents = true;
                                                    break;
                                                }
                                            }
                                            if (isContents) {//true已经包含这个数据
                                                return;
                                            }
                                            // New users join the shared list so that later stage,
                                            // leave and render lookups can find them.
                                            talkInitEntity.getClient_list().add(t.toClientEntity());
                                            // groupid 5 only updates the teacher name; other users
                                            // go through showDefaultSurface, which adds a tile
                                            // only when they are on stage.
                                            if ("5".equals(t.getUserinfo().getGroupid())) {
                                                //老师进入房间
                                                mTvTeacherNeme.setText(t.getUserinfo().getName());
                                            } else {
                                                showDefaultSurface(t.toClientEntity());

                                            }
                                            break;


                                        case 6:
                                            /**
                                             * 禁言解除禁言||设置讲台||取消设置讲台
                                             */
                                            Type mStateType = new TypeToken<StateEntity>() {
                                            }.getType();
                                            // Integer.parseInt below throws NumberFormatException
                                            // if the state uid is not numeric.
                                            StateEntity mStateEntity = gson.fromJson(text, mStateType);
                                            for (TalkInitEntity.ClientListBean mClientListBean : talkInitEntity.getClient_list()) {
                                                if (mClientListBean.getUid() == Integer.parseInt(mStateEntity.getUid())) {//上下讲台
                                                    // Only frames with a stage key change camera state;
                                                    // other frames for the same uid are skipped.
                                                    if (!json.has("stage"))
                                                        continue;
                                                    // The open-camera flag follows the stage flag.
                                                    mClientListBean.setOpen_cam(mStateEntity.isStage());
                                                    if (!mStateEntity.isStage()) {
                                                        // The local user leaving stage: this stops the local
                                                        // preview, drops the own tile and its map entry, and
                                                        // switches the engine to the audience role, so
                                                        // nothing is published.
                                                        if (mClientListBean.getUid() == talkInitEntity.getUserinfo().getUid()) {
                                                            talkInitEntity.getUserinfo().setOpen_cam(mStateEntity.isStage());
                                                            worker().getRtcEngine().stopPreview();
                                                            worker().preview(false, null, 0);
                                                            FrameLayout tempview = (FrameLayout) talk_RendererMap.get(mClientListBean.getUid());
                                                            if (tempview != null) {
                                                                ((FrameLayout) tempview.findViewById(R.id.fl_remote_video_render)).removeAllViews();
                                                                mLlTalkVideoContainer.removeView(tempview);
                                                                // The entry is set to null rather than removed,
                                                                // which keeps the key for doRemoveRemoteUi's
                                                                // containsKey check.
                                                                talk_RendererMap.put(mClientListBean.getUid(), null);
                                                            }
                                                            worker().getRtcEngine().setClientRole(io.agora.rtc.Constants.CLIENT_ROLE_AUDIENCE);
                                                        } else {
                                                            // Another user leaving stage loses only their tile
                                                            // and surface.
                                                            doRemoveRemoteUi(mClientListBean.getUid());
                                                        }

                                                    } else if (mClientListBean.getUid() == AppConstant.USERID) {
                                                        // The local user going on stage: the tile and camera
                                                        // setup are posted to the UI thread, since they add
                                                        // views and start the camera.
                                                        runOnUiThread(new Runnable() {
                                                            @Override
                                                            public void run() {
                                                                ToastMySystem.makeText(LittleTalkNewActivity.this, "老师开启了您的摄像头", Toast.LENGTH_SHORT).show();
                                                                showDefaultSurface(mClientListBean);
                                                                open_Camera_agora();
                                                            }
                                                        });
                                                    }
                                                }
                                            }
                                            break;
                                        case 7:

                                            // Leave: the adapter is told first. Then the first
                                            // client with that uid is removed from the shared
                                            // list, along with its tile and surface; an unknown
                                            // uid only reaches the adapter.
                                            TalkLeaveEntity mTalkLeaveEntity = gson.fromJson(text, new TypeToken<TalkLeaveEntity>() {
                                            }.getType());
                                            setLeave(mTalkLeaveEntity.getUid());
                                            TalkInitEntity.ClientListBean mTempEntity = null;

                                            List<TalkInitEntity.ClientListBean> list = talkInitEntity.getClient_list();
                                            for (int i = 0; i < list.size(); i++) {
                                                if (list.get(i).getUid() == mTalkLeaveEntity.getUid()) {
                                                    mTempEntity = list.get(i);
                                                    break;
                                                }
                                            }
                                            if (mTempEntity != null) {
                                                talkInitEntity.getClient_list().remove(mTempEntity);
                                                doRemoveRemoteUi(mTempEntity.getUid());
                                            }
                                            break;

                                        case 0:


                                            // While the chat panel is hidden, the new-message dot
                                            // is shown; Img_chat hides it again.
                                            if (mLLContent.getVisibility() == View.GONE) {
                                                mViewNewMsg.setVisibility(View.VISIBLE);
                                            }
                                            setMsg(text);

                                            break;
                                    }
                                }
                            }

                            // Binary frames are ignored.
                            @Override
                            public void onMessage(ByteString bytes) {

                            }
                        });
    }


    /**
     * Sends a userEquip frame with one boolean under the key given in i; e.g. sendMicCam("mic",
     * false) sends type userEquip with mic false. Gson serializes the HashMap, so the key order is
     * not fixed.
     */
    public void sendMicCam(String i, boolean isMic) {
        if (mWebSocket == null) {
            return;
        }
        Map<String, Object> map = new HashMap<>();
        map.put("type", "userEquip");
        map.put(i, isMic);
        String result = new Gson().toJson(map);
        mWebSocket.send(result);
    }


    @Override
    protected void onResume() {
        super.onResume();
        //开启本地直播接口
        if (worker() != null && worker().getRtcEngine() != null) {
            worker().getRtcEngine().enableLocalVideo(true);
        }
    }

    /**
     * 用户进入房间添加用户
     *
     * @param entity 房间新增的用户
     */
    private void showDefaultSurface(TalkInitEntity.ClientListBean entity) {
        // Only users on stage get a tile; the rest appear only in the student list.
        if (!entity.isStage()) {
            return;
        }


        // Inflated without a parent and added to the flow container at the end, after its
        // listeners are set.
        FrameLayout container = (FrameLayout) LayoutInflater.from(this).inflate(R.layout.live_little_talk_container_new, null);
        FrameLayout fl_remote_video_render = (FrameLayout) container.findViewById(R.id.fl_remote_video_render);
        TextView mTvName = (TextView) container.findViewById(R.id.tv_live_talk_name);
        mTvName.setText(entity.getName());
        FrameLayout frameAudio = (FrameLayout) container.findViewById(R.id.Fl_audio);
        ImageView imgAudioClose = (ImageView) container.findViewById(R.id.Img_closeMic);

        /**
         * 开关自己的麦克风
         */
        frameAudio.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only the tile of the local user (AppConstant.USERID) reacts: tapping the mic
                // frame stops local audio capture, swaps in the closed-mic icon and tells the
                // server the mic is off.
                if (entity.getUid() == AppConstant.USERID) {
                    rtcEngine().enableLocalAudio(false);
                    imgAudioClose.setVisibility(View.VISIBLE);
                    frameAudio.setVisibility(View.GONE);
                    sendMicCam("mic", false);
                }
            }
        });
        imgAudioClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Reopening the mic turns volume reports back on (every 200 ms) and restarts local
                // audio before telling the server.
                if (entity.getUid() == AppConstant.USERID) {
                    rtcEngine().enableAudioVolumeIndication(200, 3, true);
                    rtcEngine().enableLocalAudio(true);
                    imgAudioClose.setVisibility(View.GONE);
                    frameAudio.setVisibility(View.VISIBLE);
                    sendMicCam("mic", true);
                }
            }
        });

        /**
         * 监听单个用户信息根据自己信息进行放大显示
         */
        container.findViewById(R.id.Img_Large).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Enlarging records the uid, then detaches the surface from the tile first,
                // because a view can have only one parent, and adds it to the large frame if one
                // is stored.
                mOperateUid = entity.getUid();
                mTvLiveTalkName.setText(mTvName.getText().toString().trim());
                fl_remote_video_render.removeAllViews();
                //填充大屏界面
                if (mTalkSurfaceView.get(entity.getUid()) != null) {
                    mFlRemoteVideoRenderLarge.addView(mTalkSurfaceView.get(entity.getUid()));
                }
                //填充大屏声音显示
                mFlAudioLarge.setVisibility(frameAudio.getVisibility());
                // The large-view mic overlays copy the tile's current mic state.
                mImgClose.setVisibility(imgAudioClose.getVisibility());
                //显示大屏
                mFlLarge.setVisibility(View.VISIBLE);
                // Small surfaces are hidden while the large view is shown.
                setViewVisibility(View.GONE);

            }
        });


        // Registering the tile lets the engine callbacks and open_Camera_agora find it by uid.
        talk_RendererMap.put(entity.getUid(), container);
        mLlTalkVideoContainer.addView(container);
    }

    /**
     * 设置小窗视频流是否显示
     *
     * @param visibility
     */
    public void setViewVisibility(int visibility) {

        FrameLayout view = null;
        // Does nothing before the init message. For the teacher (the course's user id) it toggles
        // the first child of mFlRemoteVideoRender; for everyone else it toggles the first child of
        // their tile's render frame, skipping users with no tile.
        if (talkInitEntity == null) {
            return;
        }

        for (TalkInitEntity.ClientListBean mClientListBean : talkInitEntity.getClient_list()) {
            //遍历老师的信息
            if (mCourseDetailEntity.getData().getUserId() == mClientListBean.getUid()) {
                FrameLayout mFlRemoteVideo = mFlRemoteVideoRender;
                if (mFlRemoteVideo.getChildCount() > 0) {
                    mFlRemoteVideo.getChildAt(0).setVisibility(visibility);
                }
            } else {
                view = (FrameLayout) talk_RendererMap.get(mClientListBean.getUid());
                if (view == null) {
                    continue;
                }
                FrameLayout mFlRemoteVideo = view.findViewById(R.id.fl_remote_video_render);
                if (mFlRemoteVideo.getChildCount() > 0) {
                    mFlRemoteVideo.getChildAt(0).setVisibility(visibility);
                }

            }
        }


    }

    @Override
    protected void onDestroy() {
        // Tears down the views and channel first, then clears queued pings and token requests, and
        // finally stops the worker and drops the reference, so worker() returns null afterwards.
        destroyResources();
        super.onDestroy();
        if (mHandler != null) {
            mHandler.removeCallbacksAndMessages(null);
        }
        if (mWorkerThread != null) {
            mWorkerThread.exit();
            mWorkerThread = null;
        }
    }

    public void destroyResources() {

        // Clears the teacher surface and hides its container, then runs doRemoveRemoteUi for every
        // known uid before leaving the channel.
        mFlRemoteVideoRender.removeAllViews();
        mFlTalkSmallCameraContaier.setVisibility(View.GONE);
        // doRemoveRemoteUi only puts into keys that already exist in this map, so the map does not
        // change size while it is being iterated.
        for (Map.Entry<Integer, View> entry : talk_RendererMap.entrySet()) {
            doRemoveRemoteUi(entry.getKey());
        }
        doLeaveChannel();
    }

    private void doLeaveChannel() {
        // Returns when the RTC worker was never created, for example when the course had ended or
        // the token step had not run.
        if (worker() == null) {
            return;
        }
        // The handler is removed first, so engine callbacks stop reaching this activity's views
        // during teardown.
        if (agroaAGEventHandler != null) {
            event().removeEventHandler(agroaAGEventHandler);
        }
        worker().getRtcEngine().stopPreview();
        worker().preview(false, null, 0);
        // The channel name is the courseware id as a string, matching joinChannel.
        worker().leaveChannel(mCourseDetailEntity.getData().getCourseWareId() + "");
    }

    /**
     * 请求token
     */
    protected void getAgoraToken() {

        // Posts cwId as JSON together with a projectid parameter; both callbacks go on to
        // initAgora.
        EasyHttp.post("/api/webchat/getAgoraToken")
                .json("cwId", mCourseDetailEntity.getData().getCourseWareId() + "")
                .params("projectid", "12").execute(new SimpleCallBack<AgraTokenEntity>() {
            @Override
            public void onError(ApiException e) {
                // On failure mAgraTokenEntity keeps its previous value, which is null on a first
                // attempt, and requestOpenAudio then skips joining.
                HttpLog.e("###############　ApiException message: " + e.getMessage());
                /**
                 * 获取失败还是调用登入
                 */
                initAgora();

            }

            @Override
            public void onSuccess(AgraTokenEntity agraTokenEntity) {
                LLog.w("getAgoraToken:   " + agraTokenEntity);
                mAgraTokenEntity = agraTokenEntity;
                /**
                 * 获取音频令牌成功后初始化
                 */
                initAgora();

            }
        });
    }

    /**
     * 直播视频开始
     */

    protected final MyEngineEventHandler event() {
        // Needs initWorker to have run; worker() returns null before that and after onDestroy.
        return worker().eventHandler();
    }

    protected RtcEngine rtcEngine() {
        return worker().getRtcEngine();
    }


    /**
     * synchronized, so concurrent callers create only one WorkerThread; later calls do nothing
     * because mWorkerThread is already set.
     */
    public synchronized void initWorker() {
        if (mWorkerThread == null) {
            mWorkerThread = new WorkerThread(getApplicationContext());
            mWorkerThread.start();

            // Called before returning, so initAgora's engine calls come only after waitForReady.
            mWorkerThread.waitForReady();
        }
    }

    protected final WorkerThread worker() {
        return mWorkerThread;
    }


    private void initAgora() {
        initWorker();

        // Removing the previous handler keeps a single handler registered if initAgora runs again.
        if (agroaAGEventHandler != null) {
            event().removeEventHandler(agroaAGEventHandler);
        }
        agroaAGEventHandler = new AgroaAGEventHandler();
        event().addEventHandler(agroaAGEventHandler);

        worker().getRtcEngine().enableWebSdkInteroperability(true);

        //开启音量的回调
        rtcEngine().enableAudioVolumeIndication(200, 3, true);
        // Volume reports every 200 ms (smoothing 3, with local voice detection) drive
        // onAudioVolumeIndication; the join itself waits for the permission check in
        // requestOpenAudio.
        requestOpenAudio();

    }

    public void requestOpenAudio() {
        // Asks again for microphone and camera, and only shows a toast on a partial grant. When
        // all are granted it posts to the UI thread and, if the course, init data and token are
        // all present, opens the local camera and joins the channel with the uid from the init
        // message.
        XXPermissions.with(this)
                .permission(Permission.RECORD_AUDIO, Permission.CAMERA)
                .request(new OnPermissionCallback() {
                    @Override
                    public void onGranted(List<String> permissions, boolean all) {
                        if (!all) {//未全部允许
                            ToastMySystem.makeText(LittleTalkNewActivity.this, "部分权限被拒绝,请手动允许", Toast.LENGTH_SHORT).show();
                            return;
                        }
                        LLog.w("mCourseDetailEntity: " + mCourseDetailEntity);
                        LLog.w("talkInitEntity: " + talkInitEntity);
                        LLog.w("mAgraTokenEntity: " + mAgraTokenEntity);
                        if (all) {
                            LLog.w("++++++++++++++++++++++++++++++++");
                            hasCameraPermission = true;
                        } else {
                            Toast.makeText(LittleTalkNewActivity.this, "权限申请失败", Toast.LENGTH_SHORT).show();
                            hasCameraPermission = false;
                            LLog.w("++++++++++++++++++++++++++++++++");
                        }

                        LLog.w("++++++++++++++++++++++++++++++++");
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                LLog.w("++++++++++++++++++++++++++++++++");
                                // All three must be set: the course comes from the intent, init
                                // data from the socket and the token from getAgoraToken; if any is
                                // missing, no join happens.
                                if (mCourseDetailEntity != null && talkInitEntity != null && mAgraTokenEntity != null) {
                                    LLog.w("++++++++++++++++++++++++++++++++");

                                    // Exceptions from camera setup or joining are only logged,
                                    // which leaves the user outside the channel.
                                    try {
                                        open_Camera_agora();
                                        worker().joinChannel("" + mCourseDetailEntity.getData().getCourseWareId(),
                                                talkInitEntity.getUserinfo().getUid(),
                                                mAgraTokenEntity != null ? mAgraTokenEntity.getData().getToken() : "");
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }

                                }
                            }
                        });
                    }

                });
    }

    /**
     * Requests the camera permission; the grant callback has no body.
     */
    public void requestOpenCamera() {
        XXPermissions.with(this)
                .permission(Permission.CAMERA)
                .request(new OnPermissionCallback() {
                    @Override
                    public void onGranted(List<String> permissions, boolean all) {

                    }

                });

    }


    /**
     * 开启摄像头并设置本地视频
     */
    private void open_Camera_agora() {
        // Returns when there is no worker, which is the case before initAgora.
        if (worker() == null) {
            return;
        }
        worker().openCamera();
        VideoEncoderConfiguration.VideoDimensions dims = ConstantApp.VIDEO_DIMENSIONS[4];
        // configEngine is given the broadcaster role and a preset dimension.
        worker().configEngine(io.agora.rtc.Constants.CLIENT_ROLE_BROADCASTER, dims);
        SurfaceView surface = RtcEngine.CreateRendererView(getApplicationContext());
        // The local canvas uses uid 0, the engine's id for the local user, in hidden mode, which
        // crops the video to fill the view.
        rtcEngine().setupLocalVideo(new VideoCanvas(surface, VideoCanvas.RENDER_MODE_HIDDEN, 0));
        //开启音量回调
        rtcEngine().enableAudioVolumeIndication(200, 3, true);
        rtcEngine().enableLocalAudio(true);
        worker().getRtcEngine().setVideoProfile(50, true);
        //设置本地视频
        worker().getRtcEngine().setLocalVideoMirrorMode(io.agora.rtc.Constants.VIDEO_MIRROR_MODE_AUTO);
        worker().getRtcEngine().enableVideo();
        // The surface is stored under AppConstant.USERID even without a tile, so the large view
        // can use it; it is added to the own tile's render frame only if that tile already exists.
        FrameLayout view = (FrameLayout) talk_RendererMap.get(AppConstant.USERID);

        mTalkSurfaceView.put(AppConstant.USERID, surface);
        if (view != null) {
            FrameLayout mFl = (FrameLayout) view.findViewById(R.id.fl_remote_video_render);
            mFl.addView(surface);
            talk_RendererMap.put(AppConstant.USERID, view);
        }

        LLog.w("agraToken :  " + (mAgraTokenEntity != null ? mAgraTokenEntity.getData().getToken() : ""));
    }

    /**
     * 视频界面
     */

    private class AgroaAGEventHandler implements AGEventHandler {
        /**
         * Only logs; remote rendering starts from onUserJoined.
         */
        @Override
        public void onFirstRemoteVideoDecoded(final int uid, int width, int height, int elapsed) {
            Log.w("TAG", "onFirstRemoteVideoDecoded.    uid " + uid + "   width " + width + "   height " + height + "  elapsed " + elapsed);
        }

        @Override
        public void onJoinChannelSuccess(String channel, int uid, int elapsed) {
            Log.w("TAG", "onJoinChannelSuccess.    channel " + channel + "   uid " + uid + "   elapsed " + elapsed);
        }

        @Override
        public void onUserOffline(final int uid, int reason) {
            // Engine callbacks can arrive off the UI thread, so tile removal is posted with
            // runOnUiThread.
            Log.w("TAG", "onUserOffline.   uid " + uid + "   reason " + reason);
            runOnUiThread(new Runnable() {
                @Override
                public void run() {


                    doRemoveRemoteUi(uid);
                }
            });
        }


        @Override
        public void onAudioVolumeIndication(final IRtcEngineEventHandler.AudioVolumeInfo[] speakers, int totalVolume) {
            // Empty reports are dropped before anything is posted to the UI thread.
            if (speakers == null || speakers.length == 0) return;
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    for (int i = 0; i < speakers.length; i++) {
                        LLog.w("onAudioVolumeIndication.   speakers[i].uid:  " + speakers[i].uid + "   speakers[i].volume: " + speakers[i].volume);
                        //如果不在大屏则控制声音填充
                        if (mOperateUid == -1) {
                            if (speakers[i].uid == mCourseDetailEntity.getData().getUserId()) {
                                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) mIvVolumeMic.getLayoutParams();
                                layoutParams.width = LinearLayout.LayoutParams.MATCH_PARENT;
                                layoutParams.height = PUtil.dip2px(getApplicationContext(), (int) (speakers[i].volume / 255f * 12));
                                mIvVolumeMic.setLayoutParams(layoutParams);
                            } else {
                                Set<Integer> keys = talk_RendererMap.keySet();

                                for (int rendererUid : keys) {
                                    View view = talk_RendererMap.get(rendererUid);
                                    // Null entries belong to removed tiles and are skipped.
                                    if (view == null) {
                                        continue;
                                    }
                                    if (rendererUid == speakers[i].uid) {
                                        ImageView ivMic = (ImageView) view.findViewById(R.id.iv_volume_mic);
                                        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) ivMic.getLayoutParams();
                                        layoutParams.width = LinearLayout.LayoutParams.MATCH_PARENT;
                                        layoutParams.height = PUtil.dip2px(getApplicationContext(), (int) (speakers[i].volume / 255f * 12));
                                        ivMic.setLayoutParams(layoutParams);

                                    }
                                }
                            }

                            // uid 0 is how the engine reports the local speaker, so that level
                            // goes to the own tile stored under AppConstant.USERID.
                            if (speakers[i].uid == 0) {
                                View view = talk_RendererMap.get(AppConstant.USERID);
                                if (view == null) {
                                    return;
                                }
                                ImageView ivMic = (ImageView) view.findViewById(R.id.iv_volume_mic);
                                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) ivMic.getLayoutParams();
                                layoutParams.width = LinearLayout.LayoutParams.MATCH_PARENT;
                                layoutParams.height = PUtil.dip2px(getApplicationContext(), (int) (speakers[i].volume / 255f * 12));
                                ivMic.setLayoutParams(layoutParams);
                            }
                        } else if (speakers[i].uid == mOperateUid || speakers[i].uid == 0) {
                            // Large-view mode: only the enlarged uid or the local speaker (uid 0)
                            // updates the large mic bar, and other speakers are ignored.
                            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) mIvVolumeMicLarge.getLayoutParams();
                            layoutParams.width = LinearLayout.LayoutParams.MATCH_PARENT;
                            layoutParams.height = PUtil.dip2px(getApplicationContext(), (int) (speakers[i].volume / 255f * 12));
                            mIvVolumeMicLarge.setLayoutParams(layoutParams);
                        }
                    }
                }
            });

        }


        @Override
        public void onUserJoined(final int uid, int elapsed) {

            Log.w("TAG", "onUserJoined.   uid " + uid + "   elapsed " + elapsed);

            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // Builds or fills the tile for this uid on the UI thread.
                    doRenderRemoteUi(uid);
                }
            });
        }

        @Override
        public void onLastmileQuality(int quality) {
            Log.w("TAG", "onLastmileQuality.   quality " + quality);

        }

        @Override
        public void onLastmileProbeResult(IRtcEngineEventHandler.LastmileProbeResult result) {

        }


    }


    /**
     * 监听是否退出房间，如果退出房间就删除ui
     *
     * @param uid
     */

    private void doRemoveRemoteUi(final int uid) {
        // If this uid is the enlarged one, its surface is first moved out of the large frame and
        // the large view is closed, so the steps below work on a normal tile.
        if (mFlLarge.getVisibility() == View.VISIBLE && mOperateUid == uid) {
            mFlRemoteVideoRenderLarge.removeAllViews();
            // The surface goes back to the teacher frame or to the enlarged user's tile, if any.
            if (mTalkSurfaceView.get(mOperateUid) != null) {
                if (isTeacherLarge) {
                    mFlRemoteVideoRender.addView(mTalkSurfaceView.get(mOperateUid));
                } else if (talk_RendererMap.get(mOperateUid) != null) {
                    ((FrameLayout) ((FrameLayout) talk_RendererMap.get(mOperateUid)).findViewById(R.id.fl_remote_video_render)).addView(mTalkSurfaceView.get(mOperateUid));
                }
            }
            isTeacherLarge = false;
            mOperateUid = -1;
            mFlLarge.setVisibility(View.GONE);
            setViewVisibility(View.VISIBLE);
        }
        // Before init there is no client data, so only the large-view reset above runs.
        if (talkInitEntity == null) {
            return;
        }

        //老师的视频
        if (uid == mCourseDetailEntity.getData().getUserId()) {
            // Teacher: clears the teacher frame and hides its container; the teacher's surface
            // entry is kept.
            mFlRemoteVideoRender.removeAllViews();
            mFlTalkSmallCameraContaier.setVisibility(View.GONE);
        } else {

            // Others: the tile is hidden, emptied and removed from the flow container; the surface
            // entry is set to null, and the tile entry is set to null only when its key exists.
            View view = talk_RendererMap.get(uid);
            if (view != null) {
                view.setVisibility(View.GONE);
                FrameLayout fl = view.findViewById(R.id.fl_remote_video_render);
                if (fl != null) {
                    fl.removeAllViews();
                }
                mLlTalkVideoContainer.removeView(view);
                checkLienarLayout();
            }
            mTalkSurfaceView.put(uid, null);
            if (talk_RendererMap.containsKey(uid)) {
                talk_RendererMap.put(uid, null);
            }
        }
    }

    private void doRenderRemoteUi(int uid) {
        // Each pass creates a fresh SurfaceView, binds it as the remote canvas for uid and records
        // it in mTalkSurfaceView. The surface kept is the one from the pass that breaks out, or
        // from the last pass if no client matches. talkInitEntity must already be set.
        for (TalkInitEntity.ClientListBean entity : talkInitEntity.getClient_list()) {
            Log.d("打印加入的用户", entity.toString());
            SurfaceView surface = RtcEngine.CreateRendererView(getApplicationContext());


            rtcEngine().setupRemoteVideo(new VideoCanvas(surface, VideoCanvas.RENDER_MODE_HIDDEN, uid));


            mTalkSurfaceView.put(uid, surface);
            //老师的视频
            if (mCourseDetailEntity.getData().getUserId() == uid) {
                // Teacher (the course's user id): the surface goes into the teacher frame only if
                // the frame is empty, and the loop stops on the first pass.
                FrameLayout mFlRemoteVideo = mFlRemoteVideoRender;
                if (mFlRemoteVideo.getChildCount() <= 0) {
                    mFlRemoteVideo.addView(surface);
                    mFlTalkSmallCameraContaier.setVisibility(View.VISIBLE);
                }
                break;

            } else if (entity.getUid() == uid) {
                //填充对应ui


                FrameLayout container = (FrameLayout) talk_RendererMap.get(uid);
                // A student without a tile yet, for example one not on stage at init, gets a new
                // tile here.
                if (container == null) {
                    container = (FrameLayout) LayoutInflater.from(this).inflate(R.layout.live_little_talk_container_new, null);
                    mLlTalkVideoContainer.addView(container);
                }

                FrameLayout fl_remote_video_render = (FrameLayout) container.findViewById(R.id.fl_remote_video_render);
                TextView mTvName = (TextView) container.findViewById(R.id.tv_live_talk_name);

                FrameLayout frameAudio = (FrameLayout) container.findViewById(R.id.Fl_audio);
                ImageView imgAudioClose = (ImageView) container.findViewById(R.id.Img_closeMic);


                /**
                 * 监听单个用户信息根据自己信息进行放大显示
                 */
                container.findViewById(R.id.Img_Large).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Same enlarge steps as in showDefaultSurface, keyed by this uid.
                        mOperateUid = uid;
                        mTvLiveTalkName.setText(mTvName.getText().toString().trim());
                        fl_remote_video_render.removeAllViews();
                        //填充大屏界面
                        if (mTalkSurfaceView.get(uid) != null) {
                            mFlRemoteVideoRenderLarge.addView(mTalkSurfaceView.get(uid));
                        }
                        //填充大屏声音显示
                        mFlAudioLarge.setVisibility(frameAudio.getVisibility());
                        mImgClose.setVisibility(imgAudioClose.getVisibility());
                        //显示大屏
                        mFlLarge.setVisibility(View.VISIBLE);
                        setViewVisibility(View.GONE);

                    }
                });

                //用来开关自己的麦克风
                frameAudio.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Only the local user's tile toggles the mic, as in showDefaultSurface.
                        if (entity.getUid() == AppConstant.USERID) {
                            rtcEngine().enableLocalAudio(false);
                            imgAudioClose.setVisibility(View.VISIBLE);
                            frameAudio.setVisibility(View.GONE);
                            sendMicCam("mic", false);
                        }
                    }
                });
                imgAudioClose.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (entity.getUid() == AppConstant.USERID) {
                            rtcEngine().enableAudioVolumeIndication(200, 3, true);
                            rtcEngine().enableLocalAudio(true);
                            imgAudioClose.setVisibility(View.GONE);
                            frameAudio.setVisibility(View.VISIBLE);
                            sendMicCam("mic", true);
                        }
                    }
                });

                // A frame that already holds a surface keeps it, so repeated joins do not stack
                // views.
                if (fl_remote_video_render.getChildCount() <= 0) {
                    fl_remote_video_render.addView(surface);
                }
                ((TextView) container.findViewById(R.id.tv_live_talk_name)).setText(entity.getName());
                checkLienarLayout();
                // Stored after filling, so later lookups by uid find this tile.
                talk_RendererMap.put(uid, container);
                break;
            }
        }
    }


    public void checkLienarLayout() {
        //学生窗口数量
        int mIntPeopleCount = mLlTalkVideoContainer.getChildCount();
    }


    /**
     * 分享
     */
    private void showShare1() {
        //拼接分享地址
        String website;
        // Courseware type 1 links to info.html and any other type to bundle.html; e.g. course id
        // 42 and user 7 give base + /pages/wap/info.html?cid=42&uid=7.
        if ("1".equals(mCourseDetailEntity.getData().getCourseWareType())) {
            website = EasyHttp.getBaseUrl() + "/pages/wap/info.html?cid=" + mCourseDetailEntity.getData().getCourseId() + "&uid=" + AppConstant.USERID;
        } else {
            website = EasyHttp.getBaseUrl() + "/pages/wap/bundle.html?cid=" + mCourseDetailEntity.getData().getCourseId() + "&uid=" + AppConstant.USERID;

        }
        ResourcesManager resourcesManager = ResourcesManager.getInstace(this);

        //系统分享
        Intent intentSD = new Intent(Intent.ACTION_SEND);
        intentSD.setType("text/plain");
        intentSD.putExtra(Intent.EXTRA_TEXT, website); // 分享的内容
        // Shares the link as plain text through the system chooser, titled with the site string
        // from ResourcesManager.
        startActivity(Intent.createChooser(intentSD, resourcesManager.getSite()));// 目标应用选择对话框的标题
    }


    @OnClick({R.id.lefttitle_function, R.id.lefttitle_back, R.id.Img_small, R.id.Img_switch, R.id.Img_teacherLarge, R.id.Img_beauty, R.id.Img_chat, R.id.LL_content})
    public void onViewClicked(View view) {
        // Handles the buttons listed in @OnClick; several cases return early when the state they
        // need is missing.
        switch (view.getId()) {

            //前后切换
            case R.id.Img_switch:
                // The engine exists only after initAgora.
                if (worker() == null || worker().getRtcEngine() == null) {
                    return;
                }
                rtcEngine().switchCamera();
                break;
            //美颜开关
            case R.id.Img_beauty:
                if (worker() != null && worker().getRtcEngine() != null) {
                    // Asks the engine for the opposite of the current beauty state. A return of 0
                    // means success, and only then is mIsBeauty flipped, so the icon shows the
                    // last accepted state.
                    int mInt = rtcEngine().setBeautyEffectOptions(!mIsBeauty, new BeautyOptions(2, 0.5f, 0.5f, 0.5f));
                    Log.d("开启美颜", mInt + " ");
                    if (mInt == 0) {
                        mIsBeauty = !mIsBeauty;
                    }
                    mImgBeauty.setImageResource(
                            mIsBeauty ? R.drawable.icon_littletalk_beauty_true : R.drawable.icon_littletalk_beauty);
                }

                break;
            case R.id.Img_chat:
                // The chat panel opens only once a socket is connected; opening it hides the
                // new-message dot.
                if (mWebSocket == null) {
                    return;
                }
                mLLContent.setVisibility(View.VISIBLE);
                mViewNewMsg.setVisibility(View.GONE);
                break;
            case R.id.Img_small:
                // Closing the large view returns the surface to the enlarged student's tile. When
                // isTeacherLarge is set, it goes to the teacher frame instead, and that container
                // is shown again. Then the large-view state is reset and the small surfaces are
                // shown.
                mFlRemoteVideoRenderLarge.removeAllViews();
                if (mTalkSurfaceView.get(mOperateUid) != null) {
                    if (!isTeacherLarge) {
                        if (talk_RendererMap.get(mOperateUid) != null) {
                            ((FrameLayout) ((FrameLayout) talk_RendererMap.get(mOperateUid)).findViewById(R.id.fl_remote_video_render)).addView(mTalkSurfaceView.get(mOperateUid));
                        }
                    } else {
                        mFlRemoteVideoRender.addView(mTalkSurfaceView.get(mOperateUid));
                        mFlTalkSmallCameraContaier.setVisibility(View.VISIBLE);
                    }
                }
                mOperateUid = -1;
                mLlTalkVideoContainer.setVisibility(View.VISIBLE);
                mFlLarge.setVisibility(View.GONE);
                isTeacherLarge = false;
                setViewVisibility(View.VISIBLE);
                break;
            case R.id.Img_teacherLarge:
                Log.d("Img_teacherLarge", "onViewClicked: " + mFlRemoteVideoRender.getChildCount());
                if (mCourseDetailEntity == null) {
                    return;
                }
                // The teacher enlarges only if the teacher's video is rendering. The small views
                // are hidden only when there is video to enlarge.
                if (mFlRemoteVideoRender.getChildCount() <= 0) {
                    return;
                }
                // Here the teacher is identified by the course's user id, not by groupid.
                mOperateUid = mCourseDetailEntity.getData().getUserId();
                mTvLiveTalkName.setText(mTvTeacherNeme.getText().toString().trim());
                isTeacherLarge = true;
                // Emptying the teacher frame detaches the surface, so it can be added to the large
                // frame.
                mFlRemoteVideoRender.removeAllViews();
                mFlTalkSmallCameraContaier.setVisibility(View.GONE);
                if (mTalkSurfaceView.get(mCourseDetailEntity.getData().getUserId()) != null) {
                    mFlRemoteVideoRenderLarge.addView(mTalkSurfaceView.get(mCourseDetailEntity.getData().getUserId()));
                }
                // The large-view mic overlays copy the teacher frame's mic state.
                mFlAudioLarge.setVisibility(mFlAudio.getVisibility());
                mImgClose.setVisibility(mImgCloseMic.getVisibility());
                mFlLarge.setVisibility(View.VISIBLE);
                setViewVisibility(View.GONE);
                break;


            case R.id.LL_content:
                // Tapping the chat panel background hides the panel and the keyboard.
                KeyboardUtils.hideSoftInput(LittleTalkNewActivity.this);
                mLLContent.setVisibility(View.GONE);
                break;
            case R.id.lefttitle_back:
                // This goes through onBackPressed, not onKeyDown, so cleanup then happens in
                // onDestroy.
                onBackPressed();
                break;
            case R.id.lefttitle_function:
                // The popup is created once; its click closes it and opens the share chooser.
                if (mSharePopupWindow == null) {
                    mSharePopupWindow = new LittleTalkSharePopupWindow(this);
                    mSharePopupWindow.setOnClickListener(new LittleTalkSharePopupWindow.OnClickListener() {
                        @Override
                        public void OnClick() {
                            mSharePopupWindow.dismiss();
                            showShare1();
                        }
                    });
                }
                mSharePopupWindow.showAsDropDown(mLefttitleFunction);
                break;


        }
    }


}
