/*
 * Base activity for course screens. It builds a tab pager of course fragments from the course
 * detail and runs a chat WebSocket. Each incoming frame is either JSON or a bracketed array that
 * is first rebuilt as JSON, and is then dispatched by its "type" field. It also reports study time
 * and attendance over HTTP, and casts the video to DLNA devices through a bottom dialog. All timed
 * work shares the main-looper mHandler: heartbeat pings, study reports, sign-in retries and the
 * once-per-second cast position poll. Subclasses supply the player clock through the abstract
 * getters and receive chat events through onGetMessage. Set mCourseDetailEntity before initData
 * and bindViewpager, and call initVideoMapping before initListeners.
 */
package com.business.opportunities.employees.base;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.media.AudioManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.business.opportunities.R;
import com.business.opportunities.Util.ThreadUtils;
import com.business.opportunities.callback.ExSimpleCallBack;
import com.business.opportunities.customview.ToastMySystem;
import com.business.opportunities.employees.constant.AppConstant;
import com.business.opportunities.employees.cyberlink4.engine.DLNAContainer;
import com.business.opportunities.employees.cyberlink4.engine.MultiPointController;
import com.business.opportunities.customview.IController;
import com.business.opportunities.employees.cyberlink4.service.DLNAService;
import com.business.opportunities.entity.CWHoneworkCountEntity;
import com.business.opportunities.entity.CWRelationCountEntity;
import com.business.opportunities.employees.entity.CheckLoginEntity;
import com.business.opportunities.employees.entity.CourseSignEntity;
import com.business.opportunities.employees.entity.CourseWareInfoEntity;
import com.business.opportunities.employees.entity.FeedbackQuestionnaireEntity;
import com.business.opportunities.employees.entity.ListUserHomeworkListEntity;
import com.business.opportunities.employees.entity.ws.CloseSingleMic;
import com.business.opportunities.employees.ijkplayer.control.MediaController;
import com.business.opportunities.employees.ijkplayer.cover.ControllerCover;
import com.business.opportunities.employees.ui.activity.Live2CourseActivity;
import com.business.opportunities.employees.ui.activity.LiveDialogAnswerSheetActivity;
import com.business.opportunities.employees.ui.activity.LiveDialogAttachmentActivity;
import com.business.opportunities.employees.ui.activity.LiveDialogExamsActivity;
import com.business.opportunities.employees.ui.activity.LiveDialogServerysActivity;
import com.business.opportunities.employees.ui.activity.LiveFeedbackQuestionnaireActivity;
import com.business.opportunities.fragment.VpAnswerFragment;
import com.business.opportunities.employees.ui.fragment.VpThGroupFragment;
import com.business.opportunities.fragment.VpHomeworkListFragment;
import com.business.opportunities.employees.ui.fragment.VpHomworkFragment;
import com.business.opportunities.employees.ui.fragment.VpIntroduceFragment;
import com.business.opportunities.employees.ui.listener.OnExamsMessageEvent;
import com.business.opportunities.employees.utils.AppTools;
import com.business.opportunities.Util.FileUtils;
import com.business.opportunities.Util.GlideEngine;
import com.business.opportunities.employees.utils.LLog;
import com.business.opportunities.employees.utils.LiveHelper;
import com.business.opportunities.employees.utils.PUtil;
import com.business.opportunities.employees.utils.Sentry;
import com.business.opportunities.employees.utils.SharePreUtil;
import com.business.opportunities.websocket.TalkExamsEntity;
import com.business.opportunities.websocket.TalkServerysEntity;
import com.business.opportunities.employees.websocket.TalkmodelManager;
import com.business.opportunities.employees.websocket.entity.AnswerSheetInfoEntity;
import com.business.opportunities.employees.websocket.entity.AttachmentMsgEntity;
import com.business.opportunities.employees.websocket.entity.TalkAddBlackListEntity;
import com.business.opportunities.employees.websocket.entity.TalkAllowraiseEntity;
import com.business.opportunities.employees.websocket.entity.TalkCloseCameraEntity;
import com.business.opportunities.employees.websocket.entity.TalkDelBlackListEntity;
import com.business.opportunities.employees.websocket.entity.TalkGagEntity;
import com.business.opportunities.employees.websocket.entity.TalkHistoryMsgEntity;
import com.business.opportunities.entity.TalkInitEntity;
import com.business.opportunities.employees.websocket.entity.TalkLeaveEntity;
import com.business.opportunities.employees.websocket.entity.TalkLoginEntity;
import com.business.opportunities.employees.websocket.entity.TalkLoginsEntity;
import com.business.opportunities.employees.websocket.entity.TalkMsgEntity;
import com.business.opportunities.employees.websocket.entity.TalkOpenCameraEntity;
import com.business.opportunities.employees.websocket.entity.TalkRaiseEntity;
import com.business.opportunities.entity.TalkSendMsgEntity;
import com.business.opportunities.employees.websocket.entity.UnpushAttachmentMsgEntity;
import com.business.opportunities.customview.AlertDialogManager;
import com.business.opportunities.employees.widget.ConfirmAlertDialog;
import com.business.opportunities.employees.widget.ScrollListView;
import com.business.opportunities.employees.widget.emojihorizantal.EmojiWidget;
import com.business.opportunities.myapplication.MyApplication;
import com.dhh.websocket.RxWebSocketUtil;
import com.dhh.websocket.WebSocketSubscriber;
import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.huantansheng.easyphotos.EasyPhotos;
import com.kk.taurus.playerbase.event.OnPlayerEventListener;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.ProgressDialogCallBack;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.request.GetRequest;
import com.zhouyou.http.request.PostRequest;
import com.zhouyou.http.request.PutRequest;
import com.zhouyou.http.utils.HttpLog;

import java.io.File;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import okhttp3.WebSocket;

import okio.ByteString;

import org.cybergarage.upnp.Device;
import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

import rx.Subscription;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

/**
 * Subclasses implement the five abstract hooks: sHandleMessage, getplayEnd, getplayStart,
 * getCurrentTime and onGetMessage. The class itself is the click listener for every button in the
 * cast dialog, and onClick tells them apart by view id.
 */
public abstract class BaseCourseActivity extends BaseEyeActivity implements View.OnClickListener {

    /**
     * Message codes for mHandler. Only the record, attend, ping, camera-permission and
     * not-view-right codes are acted on here; the others only reach the subclass through
     * sHandleMessage. All codes, including AUTO_INCREASING and ON_EMOJI_CHANGE, share one Handler,
     * so a new code must not reuse any existing value.
     */
    public static final int MSG_STUDY_ADD_RECORD = 0x210;
    public static final int MSG_STUDY_ADD_ATTEND = 0x214;
    public static final int MSG_STUDY_ADD_LIVE_ATTEND = 0x215;
    public static final int MSG_READ_DOC = 0x217;
    public static final int MSG_STUDY_WARN = 0x218;
    public static final int MSG_NOT_VIEW_RIGHT = 0x102;
    public static final int MSG_CAMERA_PERMISSION = 0x203;
    public static final int MSG_PING_HEART_PACKET = 0x202;
    public static final int MSG_NOT_BEGINNING_LIVEING = 0x205;
    public static final int MSG_LIVEEND_TO_STARTBACK = 0x207;
    public static final int MSG_PLAYBACK_TO_END = 0x208;
    public static final int MSG_END_ATTEMPT = 0x209;

    /**
     * The order of these values matters. The pause branch of PlayerEventListener sends a final
     * report only when live_state_current is greater than LIVE_STATE_NOT_RECODING, that is for
     * states 4, 5 and 6. studyNew reports "inLive" as true only for LIVE_STATE_LIVE_ING.
     */
    public static final int LIVE_STATE_FIRST_ACCESS = -1;
    public static final int LIVE_STATE_NOT_BEGINNING = 0;
    public static final int LIVE_STATE_LIVE_ING = 1;
    public static final int LIVE_STATE_END_ATTEMPT = 2;
    public static final int LIVE_STATE_NOT_RECODING = 3;
    public static final int LIVE_STATE_RECODING_ING = 4;
    public static final int LIVE_STATE_NO_LIMIT_RECODING = 5;
    public static final int LIVE_STATE_LIVE_FINISH = 6;


    /**
     * Neither code is handled in this class; both reach the subclass only through sHandleMessage.
     */
    public static final int MSG_RECONDING_CURRENT_TIME = 0x185;
    public static final int MSG_WAIT_30_SECONDS = 0x142;

    /**
     * Request code used when the answer sheet activity is started for a result from the
     * "answersheetinfo" branch, so the subclass can match the result it gets back.
     */
    public static final int REQUEST_CODE_ANSWER_SHEET = 0x101;
    public static final int MSG_STUDY_ADD_LIVE_RECORD = 0x223;


    /**
     * mHandler passes this message straight to emojiWidget.refreshWidgetUI, so emojiWidget must be
     * assigned before anyone sends this code.
     */
    public static final int ON_EMOJI_CHANGE = 0x00C1;
    /**
     * cwid is part of the chat socket URL and of every study, sign-in and questionnaire request,
     * so the subclass must set it before calling contectLink or starting playback.
     */
    public int courseId;
    public int cwid = 0;
    /**
     * Multiplies the elapsed seconds when playStart has to be worked out backwards from the
     * current play end, and is sent as the "speed" field of each study report.
     */
    protected double speed_rate = 1;

    /**
     * is_Checkin becomes true when a "checkin" frame names this user's uid, and "recheckin" clears
     * it again. is_PutCheckin becomes true once a roll call has started for group id "6".
     */
    public boolean is_Checkin = false;
    public boolean is_PutCheckin = false;
    /**
     * onResume restarts the heartbeat only when this is at least 2; nothing in this class changes
     * it.
     */
    public int sign_counter = 0;
    /**
     * Shown in the cast dialog's time labels before a duration is known. secToTime also returns it
     * for zero or negative input.
     */
    private static final String ZEROTIME = "00:00:00";
    protected boolean bool_isTalking;

    protected String pullBranchUrl_Rtc = "https://mov.bn.netease.com/open-movie/nos/mp4/2016/01/11/SBC46Q9DV_hd.mp4";
    /**
     * Set by searchDevices. It decides whether the cast button starts the DLNA service or only
     * redraws the list, and whether closeWebsocket stops that service.
     */
    protected boolean flag_bindServices;
    protected boolean isTeacherLeave = false;
    /**
     * Starts as false when AppConstant.usertype is 1 and true otherwise. The "init" frame can only
     * turn it on, for group id "4" or "5", and never turns it off.
     */
    public boolean isTeacher = AppConstant.usertype == 1 ? false : true;
    protected CWHoneworkCountEntity mCWHoneworkCountEntity = null;
    /**
     * Player events set this when buffering starts or the audio decoder starts, and clear it on
     * the destroy event.
     */
    public boolean isStartLive = false;
    public int live_state_current = LIVE_STATE_FIRST_ACCESS;
    /**
     * True from onSaveInstanceState or onStop until the next onStart or onResume. While it is
     * true, key and back events are swallowed, so no back navigation runs on a state that has
     * already been saved.
     */
    protected boolean mStateSaved;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Cleared at creation so that key handling works from the first frame on.
        mStateSaved = false;
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            // On every API level that runs this app the check passes, so saving state always sets
            // the flag.
            mStateSaved = true;
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Also set on stop, because onSaveInstanceState is not guaranteed to run before onStop on
        // every platform version.
        mStateSaved = true;
    }

    @Override
    protected void onStart() {
        super.onStart();
        mStateSaved = false;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returning true consumes every key, volume keys included, while the state is saved.
        if (!mStateSaved) {
            return super.onKeyDown(keyCode, event);
        }
        return true;
    }

    @Override
    public void onBackPressed() {
        // A back press while the state is saved is dropped without any feedback.
        if (!mStateSaved) {
            super.onBackPressed();
        }
    }

    /**
     * 从服务器取出的视频播放数据
     */
    public CourseWareInfoEntity mCourseDetailEntity;

    /**
     * The local player's controller, stored by the ClingOnClickListener constructor. play pauses
     * it when casting starts, and closing the cast dialog restores its volume through resumeAudio.
     */
    public MediaController controller;
    /**
     * These cast dialog views come from initVideoMapping and stay null until it runs.
     */
    protected TextView tvCastCancel;
    protected TextView tv_mapping_tip;
    protected TextView tv_title;
    protected ScrollListView lv_devices;
    protected TextView tv_dlna_play;
    protected TextView tv_dlna_exit;
    protected SeekBar sb_progress;

    protected ViewPager viewpager;
    protected CommonTabLayout tab_layout;
    protected LinearLayout ll_back;
    /**
     * Screen size in pixels, read again in every onResume so that rotation is reflected.
     */
    protected int screenWidth;


    protected int screenHeight;

    private ImageView iv_reflash;
    protected TextView tv_name;
    private TextView tv_dlna_name;
    private TextView tv_current;

    /**
     * sendChartMsg checks these flags before it sends anything. Gag and blacklist come from the
     * "init" frame and are then changed by "gag", "add_black_list" and "del_black_list" frames.
     */
    public boolean bool_isGag;
    public boolean bool_InblackList;
    public boolean be_Force_Godown;
    public boolean bool_CollectCourse;
    /**
     * Starts as true, and is then overwritten by the "init" room config and by each "allow_raise"
     * frame.
     */
    protected boolean bool_allowRaise = true;

    /**
     * The one chat socket in use. onOpen keeps the first socket it is given and ignores any later
     * one while this is non-null; only closeWebsocket sets it back to null.
     */
    public WebSocket mWebSocket;
    /**
     * talkExamsEntity is first built from the exam list in the "init" frame and is replaced whole
     * by each "exam" frame. The homework list fragment refreshes from it.
     */
    public TalkExamsEntity talkExamsEntity;
    public TalkInitEntity talkInitEntity;
    public TalkServerysEntity talkServerysEntity;


    /**
     * Owns the socket stream. It is unsubscribed on "repeat_login" and in closeWebsocket so that
     * no more frames are delivered.
     */
    public Subscription subscription;

    /**
     * 作业
     */
    protected ListUserHomeworkListEntity mListUserHomeworkListEntity;


    /**
     * fragments and tab_Tittles are parallel lists. initData adds titles and bindViewpager adds
     * fragments under the same conditions and in the same order. TabAdapter counts titles but
     * returns fragments, so a change to one list's conditions must be made in the other as well.
     */
    protected List<Fragment> fragments = new ArrayList<>();
    /**
     * Holds one title-only entry per tab title, with no icons, and feeds the tab strip in
     * setupTabLayout.
     */
    private ArrayList<CustomTabEntity> mTabEntities = new ArrayList<>();
    protected List<String> tab_Tittles = new ArrayList<String>();
    public LiveHelper liveHelper;
    public VpIntroduceFragment vpIntroduceFragment;
    public VpAnswerFragment vpAnswerFragment;
    public VpThGroupFragment vpGroupchatFragment;
    private VpHomworkFragment vpHomworkFragment;
    private VpHomeworkListFragment vpHomeworkListFragment;
    public static boolean isShowStudyWarn = false;
    protected TalkmodelManager talkmodelManager;
    public EmojiWidget emojiWidget;

    /**
     * The subclass layout must contain both ids. Only the pager views are bound here; the cast
     * dialog views are bound in initVideoMapping.
     */
    protected void initView() {
        tab_layout = findViewById(R.id.tab_layout);
        viewpager = findViewById(R.id.viewpager);
    }

    /**
     * Built on the main looper, so socket sends, UI updates and report scheduling all run on the
     * UI thread no matter where a message is posted from.
     */
    public Handler mHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            int what = msg.what;

            switch (what) {
                case MSG_STUDY_ADD_RECORD:
                    // Clearing any queued record first leaves exactly one report loop, because
                    // studyNew and its callbacks schedule the next record themselves.
                    mHandler.removeMessages(MSG_STUDY_ADD_RECORD);
                    studyNew();
                    break;
                case ON_EMOJI_CHANGE://处理表情变换消息
                    emojiWidget.refreshWidgetUI(msg);
                    break;
                case MSG_PING_HEART_PACKET:
                    // Heartbeat loop. The pending ping is removed, a {"type":"ping"} frame is sent
                    // if a socket exists, and the next ping is queued 30 s later. Starting the
                    // loop twice still leaves one ping in the queue, and the loop runs on while
                    // the socket is null until closeWebsocket clears the Handler.
                    mHandler.removeMessages(MSG_PING_HEART_PACKET);
                    JSONObject ping = new JSONObject();
                    try {
                        ping.put("type", "ping");
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    if (mWebSocket != null) {
                        mWebSocket.send(ping.toString());
                    }
                    mHandler.sendEmptyMessageDelayed(MSG_PING_HEART_PACKET, 30000);
                    break;
                case MSG_NOT_VIEW_RIGHT:
                    finish();
                    break;
                case MSG_CAMERA_PERMISSION:
                    // With no socket, this return skips sHandleMessage for this message only.
                    if (mWebSocket == null) {
                        return;
                    }
                    try {
                        // Tells the server that the camera can be used. The message is posted 100
                        // ms after the permission is granted in sendCameraAvaliable.
                        JSONObject cameraAvailable = new JSONObject();
                        cameraAvailable.put("type", "cameraAvailable");
                        mWebSocket.send(cameraAvailable.toString());
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    break;
                case MSG_STUDY_ADD_ATTEND:
                    // Attendance POST. It queues this same code again on failure, so retries come
                    // back through this case.
                    createCourseSignIn();
                    break;
                case AUTO_INCREASING:
                    // Cast progress poll. Each tick removes any duplicate tick, asks the device
                    // for its position on a worker thread, and queues the next tick in 1 s. The
                    // loop runs until stopAutoIncreasing.
                    stopAutoIncreasing();
                    getPositionInfo();
                    startAutoIncreasing();
                    break;
            }
            // Every message code reaches the subclass, including the ones handled above. The only
            // exception is the camera message with no socket, which returns early.
            sHandleMessage(msg.what);
        }

    };

    /**
     * Called after the built-in handling for every message code, so the subclass can respond to
     * its own codes or add to the shared ones.
     */
    protected abstract void sHandleMessage(int what);


    /**
     * Rebuilds the pager pages in the same order initData builds their titles. Then it sets a new
     * adapter, links tabs and pages, puts the attachment count on the attachment tab, and asks the
     * server for the answering-question count to badge the answer tab.
     */
    protected void bindViewpager() {

        fragments.clear();

        String courseWareType = mCourseDetailEntity.getData().getCourseWareType();
        // Course ware types "1", "3", "4" and "5" get no introduce page. initData leaves out the
        // introduce title for the same four types, so the two lists stay aligned.
        if ("1".equals(courseWareType) ||
                "3".equals(courseWareType) ||
                "4".equals(courseWareType) ||
                "5".equals(courseWareType)) {

        } else {
            vpIntroduceFragment = new VpIntroduceFragment().newInstance("introduce");
            fragments.add(vpIntroduceFragment);
        }
        vpGroupchatFragment = new VpThGroupFragment().newInstance("groupchat");
        fragments.add(vpGroupchatFragment);

        // The answer page depends only on the global AppConstant.OpenAnswer switch.
        if (mCourseDetailEntity != null && AppConstant.OpenAnswer) {
            vpAnswerFragment = new VpAnswerFragment().newInstance("answer");
            fragments.add(vpAnswerFragment);
        }
        if (mCourseDetailEntity != null && mCourseDetailEntity.getData().getAttachmentCount() != 0) {
            vpHomworkFragment = new VpHomworkFragment().newInstance("homwork");
            fragments.add(vpHomworkFragment);
        }
        // The homework list page appears only when getUserHomeworkList has stored a non-empty list
        // before this call.
        if (mListUserHomeworkListEntity != null && mListUserHomeworkListEntity.getData().getList().size() != 0) {
            vpHomeworkListFragment = new VpHomeworkListFragment().newInstance("homeworklist");
            fragments.add(vpHomeworkListFragment);
        }

        TabAdapter adapter = new TabAdapter(getSupportFragmentManager());
        // With the offscreen limit equal to the tab count, every page stays alive, so chat and
        // list state survive tab switches.
        viewpager.setOffscreenPageLimit(tab_Tittles.size());
        viewpager.setAdapter(adapter);
        setupTabLayout();

        // Example: an attachment count of 3 shows the badge "3" on the attachment tab, with
        // margins -10 and 4. If the fragment is not found in the list, the return also skips the
        // relation-count request at the end of this method.
        if (mCourseDetailEntity != null && mCourseDetailEntity.getData().getAttachmentCount() != 0) {
            if (vpHomworkFragment != null) {
                try {
                    int currentTab = fragments.indexOf(vpHomworkFragment);
                    if (currentTab < 0) {
                        return;
                    }
                    // Badge calls are wrapped so that a tab strip error cannot abort binding; the
                    // relation-count request still runs afterwards.
                    tab_layout.showMsg(currentTab, mCourseDetailEntity.getData().getAttachmentCount());
                    tab_layout.setMsgMargin(currentTab, -10, 4);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }

        // The answer tab badge is filled in later, when this asynchronous request succeeds.
        if (mCourseDetailEntity != null) {
            findCWRelationCount(mCourseDetailEntity.getData().getCourseWareId());
        }

    }


    /**
     * Returns pages from fragments but takes its count and titles from tab_Tittles, so the two
     * lists must have the same length.
     */
    protected class TabAdapter extends FragmentPagerAdapter {

        TabAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int pos) {
            // Returns null when the list is empty. FragmentPagerAdapter then keeps the returned
            // fragments attached under its own tags.
            return fragments == null || fragments.size() == 0 ? null : fragments.get(pos);

        }

        @Override
        public int getCount() {
            return tab_Tittles.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return tab_Tittles.get(position);
        }
    }

    /**
     * Fetches the homework count for the courseware. When the count is non-zero and the homework
     * list page exists, the count is shown on that tab; otherwise any badge on that tab is hidden.
     * onResume and a successful getUserHomeworkList both call it.
     */
    public void findCWHomeworkCount(final int courseWareId) {
        GetRequest request = EasyHttp.get("/api/homework/findCWHomeworkCount").params("courseWareId", courseWareId + "");
        request.execute(new ExSimpleCallBack<CWHoneworkCountEntity>(this) {

            @Override
            public void onError(ApiException e) {
                // The super call runs ExSimpleCallBack's shared error handling before the local
                // log line.
                super.onError(e);
                HttpLog.e("###############　ApiException message: " + e.getMessage());

            }

            @Override
            public void onSuccess(CWHoneworkCountEntity CWHoneworkCountEntity) {
                LLog.w("ListUserHomeworkListEntity: " + CWHoneworkCountEntity);
                mCWHoneworkCountEntity = CWHoneworkCountEntity;
                // Example: a count of 2 shows "2" on the homework list tab. A count of 0 goes to
                // the else branch and hides the badge, so the badge clears once the work is done.
                if (mCWHoneworkCountEntity != null && mCWHoneworkCountEntity.getData().getHomeworkCount() != 0 && vpHomeworkListFragment != null) {
                    try {
                        int currentTab = fragments.indexOf(vpHomeworkListFragment);
                        if (currentTab < 0) {
                            return;
                        }
                        tab_layout.showMsg(currentTab, mCWHoneworkCountEntity.getData().getHomeworkCount());
                        tab_layout.setMsgMargin(currentTab, -10, 4);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    try {
                        if (vpHomeworkListFragment != null) {
                            int currentTab = fragments.indexOf(vpHomeworkListFragment);
                            if (currentTab < 0) {
                                return;
                            }
                            tab_layout.hideMsg(currentTab);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

        });

    }

    /**
     * Fetches the relation counts for the courseware and badges the answer tab with the
     * answering-question count. A count of 0 leaves the tab as it is and does not hide an older
     * badge, unlike findCWHomeworkCount.
     */
    public void findCWRelationCount(int courseWareId) {

        GetRequest request = EasyHttp.get("/api/course/findCWRelationCount").params("courseWareId", courseWareId + "");
        request.execute(new ExSimpleCallBack<CWRelationCountEntity>(this) {

            @Override
            public void onError(ApiException e) {
                super.onError(e);
                HttpLog.e("###############　ApiException message: " + e.getMessage());

            }

            @Override
            public void onSuccess(CWRelationCountEntity CWHoneworkCountEntity) {
                LLog.w("ListUserHomeworkListEntity  response: " + CWHoneworkCountEntity);
                // A null body ends the callback here, before getData is read.
                if (CWHoneworkCountEntity == null) {
                    return;
                }
                if (CWHoneworkCountEntity.getData().getAnsweringQuestionCount() != 0 && vpAnswerFragment != null) {
                    try {
                        int currentTab = fragments.indexOf(vpAnswerFragment);
                        if (currentTab < 0) {
                            return;
                        }
                        tab_layout.showMsg(currentTab, CWHoneworkCountEntity.getData().getAnsweringQuestionCount());
                        tab_layout.setMsgMargin(currentTab, -10, 4);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

        });

    }

    /**
     * Keeps tabs and pages in step both ways: selecting a tab moves the pager, and swiping the
     * pager highlights the tab. The pager then starts on page 0.
     */
    private void setupTabLayout() {
        tab_layout.setTabData(mTabEntities);
        tab_layout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                viewpager.setCurrentItem(position);
            }


            @Override
            public void onTabReselect(int position) {

            }
        });

        viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                if (tab_layout != null) {
                    try {
                        // Guarded because the tab strip can throw if the position has no matching
                        // tab.
                        tab_layout.setCurrentTab(position);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        viewpager.setCurrentItem(0);
    }

    /**
     * Builds the tab titles with the same conditions bindViewpager uses for fragments, then adds
     * one icon-less tab entry for each title. It must run before bindViewpager, because
     * setupTabLayout reads mTabEntities and the adapter counts tab_Tittles.
     */
    protected void initData() {
        tab_Tittles.clear();
        String courseWareType = mCourseDetailEntity.getData().getCourseWareType();
        if ("1".equals(courseWareType) ||
                "3".equals(courseWareType) ||
                "4".equals(courseWareType) ||
                "5".equals(courseWareType)) {

        } else {
            tab_Tittles.add("介绍");
        }
        // The chat tab is always added. The "init", "login" and "leave" branches later rewrite its
        // title with the online count.
        tab_Tittles.add(getResources().getString(R.string.tab_chat));

        if (mCourseDetailEntity != null && AppConstant.OpenAnswer) {
            tab_Tittles.add(getResources().getString(R.string.tab_answer));
        }
        if (mCourseDetailEntity != null && mCourseDetailEntity.getData().getAttachmentCount() != 0) {
            tab_Tittles.add(getResources().getString(R.string.tab_attach));
        }
        if (mListUserHomeworkListEntity != null && mListUserHomeworkListEntity.getData().getList().size() != 0) {
            tab_Tittles.add("试卷");
        }
        for (int i = 0; i < tab_Tittles.size(); i++) {
            // The index is copied into a final local so the anonymous entity can capture it; each
            // entity then reads its title from tab_Tittles when the tab strip asks for it.
            final int finalI = i;
            mTabEntities.add(new CustomTabEntity() {
                @Override
                public String getTabTitle() {
                    return tab_Tittles.get(finalI);
                }

                @Override
                public int getTabSelectedIcon() {
                    return 0;
                }

                @Override
                public int getTabUnselectedIcon() {
                    return 0;
                }
            });
        }
    }

    /**
     * 提取 ["..."] 形式的各段消息内容
     */
    public static List<String> extractMessage(String text) {
        // A segment opens at '[' only when a '"' follows it, and closes at ']' only when a '"'
        // comes before it. start is recorded only when the open count is one above the close
        // count, and text is emitted only when the counts become equal. Example: for
        // ["a","x"],["b","y"] the result is "a","x" and then "b","y", quotes kept. A ']' at index
        // 1 is never counted, because previous must be above 0.
        List<String> list = new ArrayList<>();
        int openCount = 0;
        int closeCount = 0;
        int start = 0;
        for (int i = 0; i < text.length(); i++) {
            if (text.charAt(i) == '[' && i + 1 < text.length() && text.charAt(i + 1) == '"') {
                openCount++;
                if (openCount == closeCount + 1) {
                    start = i;
                }
            } else if (text.charAt(i) == ']') {
                int previous = i - 1;
                if (previous > 0 && text.charAt(previous) == '"' && ++closeCount == openCount) {
                    list.add(text.substring(start + 1, i));
                }
            }
        }
        return list;
    }

    /**
     * Opens the chat socket at AppConstant.websocketHost plus "student/" plus cwid, so cwid must
     * be set first. onOpen sends the login frame and onMessage turns each text frame into UI
     * updates and onGetMessage calls.
     */
    protected void contectLink() {
        Log.i("Dev", "socket聊天连接域名: " + AppConstant.websocketHost + "student/" + cwid);
        subscription = RxWebSocketUtil.getInstance()
                .getWebSocketInfo(AppConstant.websocketHost + "student/" + cwid, getApplicationContext())
                .subscribe(new WebSocketSubscriber() {
                    @Override
                    public void onError(Throwable e) {
                        Log.i("Dev", "聊天socket连接onError:  " + e.getMessage());
                        super.onError(e);
                    }

                    @Override
                    public void onOpen(WebSocket webSocket) {
                        Log.i("Dev", "socket聊天连接: ");
                        // Any later onOpen while a socket is held returns here, so the first
                        // socket stays the one used for every send.
                        if (mWebSocket != null) {
                            Log.d("socket--->", "mWebSocket！=null");
                            return;
                        }
                        mWebSocket = webSocket;
                        // The chat fragment receives the socket and the course notice before the
                        // login frame is sent, so it is ready when "init" arrives.
                        if (vpGroupchatFragment != null) {
                            vpGroupchatFragment.setWebSocket(webSocket);
                            vpGroupchatFragment.setNotice(mCourseDetailEntity);
                        }
                        // The login frame carries the token saved in shared preferences, or an
                        // empty string when none is saved, together with the client type constant.
                        String token = SharePreUtil.getData(BaseCourseActivity.this, AppConstant.TOKEN, "");
                        String loginMsg = new TalkLoginEntity(token, "login", com.business.opportunities.setting.AppConstant.AppC_T)
                                .toJSONObj().toString();
                        if (mWebSocket != null) {
                            mWebSocket.send(loginMsg);
                        }
                    }

                    @Override
                    public void onMessage(String text) {
                        // json starts as the raw frame. The array-form branches below may replace
                        // it with JSON built by Gson, so the single type switch later in this
                        // method can handle it. History frames return before that switch.
                        String json = text;
                        Log.i("Devsocket--->", "返回message:  " + text);
                        Boolean launchFlag = false;
                        // Frames that start with "[" are in array form. The letter after the
                        // opening bracket and quote picks the kind: "b" history, "a" group
                        // message, "f" danmu and "g" danmu stop. Frames that do not start with "["
                        // go straight to the JSON parse below.
                        if (text != null && !text.isEmpty() && "[".equals(text.substring(0, 1))) {
                            if (text.contains("[\"b")) {
                                // 历史消息
                                if (text.length() <= 4) {
                                    return;
                                }
                                // The outer brackets are stripped first, so each item from
                                // extractMessage is one inner ["..."] message.
                                List<String> items = extractMessage(text.substring(1, text.length() - 1));
                                List<TalkMsgEntity> historyList = new ArrayList<>();
                                for (int i = 0; i < items.size(); i++) {
                                    // Quotes are removed and the item is split on commas, so the
                                    // fields are counted from the end: timestamp, uid, group id,
                                    // name and avatar are the last five. Example:
                                    // x,hello,1000,12,6,n1,p.png gives content "hello", timestamp
                                    // 1000, uid 12 and group "6".
                                    String item = items.get(i).replace("\"", "");
                                    String[] parts = item.split(",");
                                    // Items with fewer than 5 parts are skipped, since they cannot
                                    // hold all the trailing fields.
                                    if (parts.length < 5) {
                                        continue;
                                    }
                                    TalkMsgEntity entity = new TalkMsgEntity();
                                    entity.setType("groupMsg");
                                    if (item.contains("audio")) {
                                        // Audio content holds one comma of its own, so parts 1 and
                                        // 2 are joined back together.
                                        entity.setContent(parts[1] + "," + parts[2]);
                                        LLog.w("getmsg[2]:  " + parts[3]);
                                    } else {
                                        entity.setContent(parts[1]);
                                        LLog.w("getmsg[2]:  " + parts[2]);
                                    }
                                    // A timestamp or uid that does not parse drops only that item;
                                    // the remaining items are still collected.
                                    try {
                                        entity.setTimestamp(Long.parseLong(parts[parts.length - 5]));
                                        TalkMsgEntity.UserOnlineBean bean = new TalkMsgEntity.UserOnlineBean();
                                        bean.setUid(Integer.parseInt(parts[parts.length - 4]));
                                        bean.setGroupid(parts[parts.length - 3]);
                                        bean.setName(parts[parts.length - 2]);
                                        bean.setAvatar(parts[parts.length - 1]);
                                        entity.setUserOnline(bean);
                                    } catch (NumberFormatException e) {
                                        e.printStackTrace();
                                        continue;
                                    }
                                    historyList.add(entity);
                                }
                                // When no item could be parsed, the "no history" label is shown in
                                // each chat view and the frame ends here.
                                if (historyList.size() == 0) {
                                    if (vpGroupchatFragment != null && vpGroupchatFragment.talkmodelManager != null) {
                                        vpGroupchatFragment.talkmodelManager.tv_talk_no_history_msg.setVisibility(View.VISIBLE);
                                    }
                                    if (talkmodelManager != null) {
                                        talkmodelManager.tv_talk_no_history_msg.setVisibility(View.VISIBLE);
                                    }
                                    return;
                                }
                                if (vpGroupchatFragment != null && vpGroupchatFragment.talkmodelManager != null) {
                                    LLog.w("groupMsg- ");
                                    // History is inserted at index 0, above any live messages
                                    // already shown. This is done both in the chat fragment and in
                                    // this activity's own talkmodelManager when that exists.
                                    vpGroupchatFragment.talkmodelManager.msgEntities.addAll(0, historyList);
                                    vpGroupchatFragment.talkmodelManager.refreshTalksListView();
                                }
                                LLog.w("groupMsg- ");
                                if (talkmodelManager != null) {
                                    LLog.w("groupMsg- ");
                                    talkmodelManager.msgEntities.addAll(0, historyList);
                                    talkmodelManager.refreshTalksListView();
                                }
                                return;
                            }
                            // A single group message in array form. It is rebuilt as a
                            // TalkMsgEntity and serialised to JSON, so the "groupMsg" case below
                            // handles it the same way as native JSON.
                            if (text.contains("[\"a")) {
                                // 群聊消息，转成 json 后统一处理
                                String[] parts = text.substring(0, text.length() - 1).substring(1).replace("\"", "").split(",");
                                if ("a".equals(parts[0]) && parts.length >= 5) {
                                    try {
                                        TalkMsgEntity entity = new TalkMsgEntity();
                                        entity.setType("groupMsg");
                                        // Audio is detected by "audio[" here, while the history
                                        // branch above matches plain "audio".
                                        if (text.contains("audio[")) {
                                            Log.i("Dev", "聊天Content: " + parts[1] + "," + parts[2]);
                                            Log.i("Dev", "聊天Timestamp: " + Long.parseLong(parts[parts.length - 5]));
                                            entity.setContent(parts[1] + "," + parts[2]);
                                            LLog.w("getmsg[2]:  " + parts[3]);
                                            entity.setTimestamp(Long.parseLong(parts[parts.length - 5]));
                                            TalkMsgEntity.UserOnlineBean bean = new TalkMsgEntity.UserOnlineBean();
                                            bean.setUid(Integer.parseInt(parts[parts.length - 4]));
                                            bean.setGroupid(parts[parts.length - 3]);
                                            bean.setName(parts[parts.length - 2]);
                                            bean.setAvatar(parts[parts.length - 1]);
                                            Log.i("Dev", "聊天Uid: " + Integer.parseInt(parts[parts.length - 4]));
                                            Log.i("Dev", "聊天Groupid: " + parts[parts.length - 3]);
                                            Log.i("Dev", "聊天Name: " + parts[parts.length - 2]);
                                            Log.i("Dev", "聊天Avatar: " + parts[parts.length - 1]);
                                            entity.setUserOnline(bean);
                                            // If conversion fails, json stays the raw array.
                                            // JSONObject rejects text that starts with "[", so
                                            // such a frame reaches no type case.
                                            json = new Gson().toJson(entity, TalkMsgEntity.class);
                                        } else {
                                            entity.setContent(parts[1]);
                                            LLog.w("getmsg[2]:  " + parts[2]);
                                            entity.setTimestamp(Long.parseLong(parts[parts.length - 5]));
                                            TalkMsgEntity.UserOnlineBean bean = new TalkMsgEntity.UserOnlineBean();
                                            bean.setUid(Integer.parseInt(parts[parts.length - 4]));
                                            bean.setGroupid(parts[parts.length - 3]);
                                            bean.setName(parts[parts.length - 2]);
                                            bean.setAvatar(parts[parts.length - 1]);
                                            entity.setUserOnline(bean);
                                            json = new Gson().toJson(entity, TalkMsgEntity.class);
                                            Log.i("Dev", "聊天Content: " + parts[1] + "," + parts[2]);
                                            Log.i("Dev", "聊天Timestamp: " + Long.parseLong(parts[parts.length - 5]));
                                            Log.i("Dev", "聊天Uid: " + Integer.parseInt(parts[parts.length - 4]));
                                            Log.i("Dev", "聊天Groupid: " + parts[parts.length - 3]);
                                            Log.i("Dev", "聊天Name: " + parts[parts.length - 2]);
                                            Log.i("Dev", "聊天Avatar: " + parts[parts.length - 1]);
                                        }
                                    } catch (NumberFormatException e) {
                                        e.printStackTrace();
                                    }
                                }
                            } else if (text.contains("[\"f\",")) {
                                // 弹幕消息
                                onGetMessage("danmu", text);
                                String[] parts = text.substring(0, text.length() - 1).substring(1).replace("\"", "").split(",");
                                // Danmu fields are ordered differently: the last four are uid,
                                // name, avatar and group id, so 4 parts are enough here.
                                if (parts.length >= 4) {
                                    try {
                                        TalkMsgEntity entity = new TalkMsgEntity();
                                        entity.setType("groupMsg");
                                        entity.setContent(parts[1]);
                                        LLog.w("getmsg[2]:  " + parts[2]);
                                        entity.setTimestamp(System.currentTimeMillis());
                                        entity.setIsdanmu(true);
                                        TalkMsgEntity.UserOnlineBean bean = new TalkMsgEntity.UserOnlineBean();
                                        bean.setUid(Integer.parseInt(parts[parts.length - 4]));
                                        bean.setGroupid(parts[parts.length - 1]);
                                        bean.setName(parts[parts.length - 3]);
                                        bean.setAvatar(parts[parts.length - 2]);
                                        entity.setUserOnline(bean);
                                        json = new Gson().toJson(entity, TalkMsgEntity.class);
                                    } catch (NumberFormatException e) {
                                        e.printStackTrace();
                                    }
                                }
                            } else if (text.contains("[\"g\",")) {
                                // Danmu stop only notifies the subclass. json stays the raw array,
                                // so the type switch below never sees this frame.
                                onGetMessage("danmustop", text);
                            }
                        }
                        // Common dispatch for native JSON frames and for converted array frames. A
                        // frame without a "type" field is ignored.
                        Gson gson = new Gson();
                        JSONObject object = null;
                        try {
                            object = new JSONObject(json);
                            LLog.w("jsonStr = " + json);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        if (object != null && object.has("type")) {
                            String msgType;
                            try {
                                msgType = object.getString("type");
                            } catch (JSONException e) {
                                e.printStackTrace();
                                // If the type cannot be read it becomes "", which falls through to
                                // the default case and does nothing.
                                msgType = "";
                            }
                            switch (msgType) {
                                case "groupMsg": {
                                    // A chat message is delivered to each chat view that exists
                                    // and then to the subclass.
                                    TalkMsgEntity entity = gson.fromJson(json, new TypeToken<TalkMsgEntity>() {}.getType());
                                    if (vpGroupchatFragment != null && vpGroupchatFragment.talkmodelManager != null) {
                                        LLog.w("groupMsg- ");
                                        vpGroupchatFragment.talkmodelManager.refreshMessages(entity);
                                    }
                                    LLog.w("groupMsg- ");
                                    if (talkmodelManager != null) {
                                        LLog.w("groupMsg- ");
                                        talkmodelManager.refreshMessages(entity);
                                    }
                                    onGetMessage(msgType, entity);
                                    break;
                                }
                                case "init": {
                                    Log.d("--->", "初始化成功");
                                    // "init" starts the heartbeat at once; after this, the ping
                                    // case re-arms itself every 30 s.
                                    mHandler.sendEmptyMessage(MSG_PING_HEART_PACKET);
                                    Type initType = new TypeToken<TalkInitEntity>() {}.getType();
                                    talkInitEntity = gson.fromJson(json, initType);
                                    if (talkInitEntity == null) {
                                        return;
                                    }
                                    if (vpGroupchatFragment != null && fragments.size() != 0) {
                                        int index = fragments.indexOf(vpGroupchatFragment);
                                        // The chat tab title shows the online count, for example
                                        // 12 online gives "交流(12)".
                                        tab_layout.getTitleView(index).setText(String.format("交流(%d)", talkInitEntity.getOnline_count()));
                                    }
                                    // A user who has been removed gets a toast and the activity
                                    // finishes before any room state is applied.
                                    if (talkInitEntity.getUserinfo().isTakeoff()) {
                                        ToastMySystem.makeText(BaseCourseActivity.this, "对不起，您已被请出教室。", Toast.LENGTH_LONG).show();
                                        finish();
                                        return;
                                    }
                                    // Room state from the server replaces the local flags, and the
                                    // exam list is wrapped so the homework list and exam dialogs
                                    // can use it.
                                    bool_InblackList = talkInitEntity.getUserinfo().isIs_black_list();
                                    bool_isGag = talkInitEntity.getRoom_config().isGag();
                                    bool_allowRaise = talkInitEntity.getRoom_config().isAllow_raise();
                                    talkExamsEntity = new TalkExamsEntity();
                                    talkExamsEntity.setExamList(talkInitEntity.getExam());
                                    // Group ids "4" and "5" both mark the user as a teacher.
                                    if ("4".equals(talkInitEntity.getUserinfo().getGroupid())) {
                                        isTeacher = true;
                                    }
                                    if ("5".equals(talkInitEntity.getUserinfo().getGroupid())) {
                                        isTeacher = true;
                                    }
                                    if (vpGroupchatFragment != null) {
                                        vpGroupchatFragment.setBool_InblackList(bool_InblackList);
                                        vpGroupchatFragment.setBool_isGag(bool_isGag);
                                        vpGroupchatFragment.talkmodelManager.initTalk(talkInitEntity);
                                        vpGroupchatFragment.setLiveHelper(liveHelper);
                                    }
                                    if (vpIntroduceFragment != null && mCourseDetailEntity != null) {
                                        vpIntroduceFragment.getWaresByCourseId(mCourseDetailEntity);
                                    }
                                    if (vpHomeworkListFragment != null) {
                                        // Types "1", "3" and "4" refresh the homework list from
                                        // the exam list that arrived with init; every other type,
                                        // "5" included, fetches the list from the server. onResume
                                        // uses the same split.
                                        String courseWareType = mCourseDetailEntity.getData().getCourseWareType();
                                        if (!"1".equals(courseWareType) && !"3".equals(courseWareType) && !"4".equals(courseWareType)) {
                                            vpHomeworkListFragment.getUserHomeworkList(mCourseDetailEntity.getData().getCourseWareId());
                                        } else {
                                            vpHomeworkListFragment.refreshHomework(talkExamsEntity);
                                        }
                                    }
                                    onGetMessage(msgType, talkInitEntity);
                                    break;
                                }
                                case "login": {
                                    // Another user joined. The chat tab count is updated and the
                                    // joined user's name is shown as a banner for 2 s in each chat
                                    // view.
                                    TalkLoginsEntity entity = gson.fromJson(json, new TypeToken<TalkLoginsEntity>() {}.getType());
                                    if (vpGroupchatFragment != null && fragments.size() != 0) {
                                        int index = fragments.indexOf(vpGroupchatFragment);
                                        tab_layout.getTitleView(index).setText(String.format("交流(%d)", entity.getOnline_count()));
                                    }
                                    if (vpGroupchatFragment != null && vpGroupchatFragment.talkmodelManager != null
                                            && vpGroupchatFragment.talkmodelManager.ll_talk_login_msg.getVisibility() != View.VISIBLE) {
                                        vpGroupchatFragment.talkmodelManager.tv_talk_login_msg.setText("" + entity.getUserinfo().getName());
                                        vpGroupchatFragment.talkmodelManager.ll_talk_login_msg.setVisibility(View.VISIBLE);
                                        // The hide task is posted on mHandler, so closeWebsocket's
                                        // removeCallbacksAndMessages also drops any pending hide.
                                        mHandler.postDelayed(new Runnable() {
                                            @Override
                                            public void run() {
                                                vpGroupchatFragment.talkmodelManager.ll_talk_login_msg.setVisibility(View.GONE);
                                            }
                                        }, 2000);
                                    }
                                    if (talkmodelManager != null && talkmodelManager.ll_talk_login_msg.getVisibility() != View.VISIBLE) {
                                        talkmodelManager.tv_talk_login_msg.setText("" + entity.getUserinfo().getName());
                                        talkmodelManager.ll_talk_login_msg.setVisibility(View.VISIBLE);
                                        mHandler.postDelayed(new Runnable() {
                                            @Override
                                            public void run() {
                                                talkmodelManager.ll_talk_login_msg.setVisibility(View.GONE);
                                            }
                                        }, 2000);
                                    }
                                    onGetMessage(msgType, entity);
                                    break;
                                }
                                case "checkin":
                                    try {
                                        // The uid arrives as a string. Only a uid equal to this
                                        // user's init uid marks the user as checked in; a
                                        // "checkin" that comes before "init" changes nothing.
                                        JSONObject checkinObject = new JSONObject(json);
                                        if (checkinObject.has("uid")) {
                                            int uid = Integer.parseInt(checkinObject.getString("uid"));
                                            if (talkInitEntity != null && talkInitEntity.getUserinfo().getUid() == uid) {
                                                is_Checkin = true;
                                            }
                                        }
                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                    }
                                    break;
                                case "startcheckin":
                                    if (talkInitEntity == null) {
                                        return;
                                    }
                                    // Roll call applies only to group id "6". Other users return
                                    // before is_PutCheckin is set.
                                    if (!"6".equals(talkInitEntity.getUserinfo().getGroupid())) {
                                        return;
                                    }
                                    is_PutCheckin = true;
                                    if (mCourseDetailEntity == null) {
                                        return;
                                    }
                                    // The sign-in dialog opens only while the course detail's
                                    // timestamp is earlier than the course end timestamp. It is
                                    // given the socket so the dialog can answer on it.
                                    if (mCourseDetailEntity.getData().getTimeStamp() < mCourseDetailEntity.getData().getGmtCourseEndTimeStamp()
                                            && "6".equals(talkInitEntity.getUserinfo().getGroupid())) {
                                        AlertDialogManager.showCheckDiaglog(BaseCourseActivity.this, talkInitEntity, mWebSocket, "签到", "开始点名");
                                    }
                                    break;
                                case "recheckin":
                                    if (talkInitEntity == null) {
                                        return;
                                    }
                                    if (!"6".equals(talkInitEntity.getUserinfo().getGroupid())) {
                                        return;
                                    }
                                    is_PutCheckin = true;
                                    // A re-roll-call clears is_Checkin, so the user must sign in
                                    // again even after an earlier success.
                                    is_Checkin = false;
                                    if (mCourseDetailEntity == null) {
                                        return;
                                    }
                                    if (mCourseDetailEntity.getData().getTimeStamp() < mCourseDetailEntity.getData().getGmtCourseEndTimeStamp()
                                            && "6".equals(talkInitEntity.getUserinfo().getGroupid())) {
                                        AlertDialogManager.showCheckDiaglog(BaseCourseActivity.this, talkInitEntity, mWebSocket, "签到", "开始点名");
                                    }
                                    break;
                                case "leave": {
                                    // A user left; only the online count in the chat tab title
                                    // changes.
                                    TalkLeaveEntity entity = gson.fromJson(json, new TypeToken<TalkLeaveEntity>() {}.getType());
                                    if (vpGroupchatFragment != null && fragments.size() != 0) {
                                        int index = fragments.indexOf(vpGroupchatFragment);
                                        tab_layout.getTitleView(index).setText(String.format("交流(%d)", entity.getOnline_count()));
                                    }
                                    onGetMessage(msgType, entity);
                                    break;
                                }
                                case "repeat_login":
                                    // The stream is unsubscribed and the socket cancelled first,
                                    // so no more frames arrive while the dialog is up. The
                                    // dialog's button then finishes the activity.
                                    if (subscription != null && !subscription.isUnsubscribed()) {
                                        subscription.unsubscribe();
                                    }
                                    if (mWebSocket != null) {
                                        mWebSocket.cancel();
                                    }
                                    repeatLoginDialog(BaseCourseActivity.this, "确定", "您的账号已在其他设备登录，即将退出当前课件观看");
                                    break;
                                case "take_off":
                                    ToastMySystem.makeText(BaseCourseActivity.this, "对不起，您已被请出教室。", Toast.LENGTH_LONG).show();
                                    finish();
                                    break;
                                case "gag": {
                                    // The room-wide gag flag is updated, and a system line with
                                    // the server's text is added to each chat list before the
                                    // subclass is told.
                                    TalkGagEntity entity = gson.fromJson(json, new TypeToken<TalkGagEntity>() {}.getType());
                                    bool_isGag = entity.isGag();
                                    if (vpGroupchatFragment != null && vpGroupchatFragment.talkmodelManager != null) {
                                        vpGroupchatFragment.setBool_isGag(bool_isGag);
                                        TalkMsgEntity msgEntity = new TalkMsgEntity();
                                        msgEntity.setType("gag");
                                        msgEntity.setContent(entity.getContent());
                                        vpGroupchatFragment.talkmodelManager.msgEntities.add(msgEntity);
                                        vpGroupchatFragment.talkmodelManager.refreshTalksListView();
                                    }
                                    if (talkmodelManager != null) {
                                        TalkMsgEntity msgEntity = new TalkMsgEntity();
                                        msgEntity.setType("gag");
                                        msgEntity.setContent(entity.getContent());
                                        talkmodelManager.msgEntities.add(msgEntity);
                                        talkmodelManager.refreshTalksListView();
                                    }
                                    onGetMessage(msgType, null);
                                    break;
                                }
                                case "allow_raise": {
                                    // The raise-hand permission is updated and announced in chat
                                    // the same way as gag.
                                    TalkAllowraiseEntity entity = gson.fromJson(json, new TypeToken<TalkAllowraiseEntity>() {}.getType());
                                    bool_allowRaise = entity.isAllow_raise();
                                    if (vpGroupchatFragment != null && vpGroupchatFragment.talkmodelManager != null) {
                                        TalkMsgEntity msgEntity = new TalkMsgEntity();
                                        msgEntity.setType("allow_raise");
                                        msgEntity.setContent(entity.getContent());
                                        vpGroupchatFragment.talkmodelManager.msgEntities.add(msgEntity);
                                        vpGroupchatFragment.talkmodelManager.refreshTalksListView();
                                    }
                                    if (talkmodelManager != null) {
                                        TalkMsgEntity msgEntity = new TalkMsgEntity();
                                        msgEntity.setType("allow_raise");
                                        msgEntity.setContent(entity.getContent());
                                        talkmodelManager.msgEntities.add(msgEntity);
                                        talkmodelManager.refreshTalksListView();
                                    }
                                    onGetMessage(msgType, null);
                                    break;
                                }
                                case "add_black_list": {
                                    TalkAddBlackListEntity blackListEntity = gson.fromJson(json, new TypeToken<TalkAddBlackListEntity>() {}.getType());
                                    // The block applies only when the frame's uid matches this
                                    // user's init uid, so talkInitEntity must already be set by
                                    // "init". The subclass is told either way.
                                    if (blackListEntity.getUid() == talkInitEntity.getUserinfo().getUid()) {
                                        bool_InblackList = true;
                                        if (vpGroupchatFragment != null && vpGroupchatFragment.talkmodelManager != null) {
                                            vpGroupchatFragment.setBool_InblackList(bool_InblackList);
                                            TalkMsgEntity msgEntity = new TalkMsgEntity();
                                            msgEntity.setType("add_black_list");
                                            msgEntity.setContent("您已被助教屏蔽发言");
                                            vpGroupchatFragment.talkmodelManager.msgEntities.add(msgEntity);
                                            vpGroupchatFragment.talkmodelManager.refreshTalksListView();
                                        }
                                        if (talkmodelManager != null) {
                                            TalkMsgEntity msgEntity = new TalkMsgEntity();
                                            msgEntity.setType("add_black_list");
                                            msgEntity.setContent("您已被助教屏蔽发言");
                                            talkmodelManager.msgEntities.add(msgEntity);
                                            talkmodelManager.refreshTalksListView();
                                        }
                                    }
                                    onGetMessage(msgType, null);
                                    break;
                                }
                                case "del_black_list": {
                                    TalkDelBlackListEntity blackListEntity = gson.fromJson(json, new TypeToken<TalkDelBlackListEntity>() {}.getType());
                                    // This mirrors "add_black_list" and lifts the block only for a
                                    // frame that names this user.
                                    if (blackListEntity.getUid() == talkInitEntity.getUserinfo().getUid()) {
                                        bool_InblackList = false;
                                        if (vpGroupchatFragment != null && vpGroupchatFragment.talkmodelManager != null) {
                                            vpGroupchatFragment.setBool_InblackList(bool_InblackList);
                                            TalkMsgEntity msgEntity = new TalkMsgEntity();
                                            msgEntity.setType("del_black_list");
                                            msgEntity.setContent("您已被取消屏蔽，可以发言了");
                                            vpGroupchatFragment.talkmodelManager.msgEntities.add(msgEntity);
                                            vpGroupchatFragment.talkmodelManager.refreshTalksListView();
                                        }
                                        if (talkmodelManager != null) {
                                            TalkMsgEntity msgEntity = new TalkMsgEntity();
                                            msgEntity.setType("del_black_list");
                                            msgEntity.setContent("您已被取消屏蔽，可以发言了");
                                            talkmodelManager.msgEntities.add(msgEntity);
                                            talkmodelManager.refreshTalksListView();
                                        }
                                    }
                                    onGetMessage(msgType, null);
                                    break;
                                }
                                case "classover":
                                    // Class over only notifies the subclass.
                                    LLog.w("classover");
                                    LLog.w("classover");
                                    onGetMessage(msgType, null);
                                    break;
                                case "answersheetinfo": {
                                    AnswerSheetInfoEntity entity = gson.fromJson(json, new TypeToken<AnswerSheetInfoEntity>() {}.getType());
                                    // In portrait, an answer sheet that is already on top gets the
                                    // update through EventBus. Otherwise a new sheet is started
                                    // for a result, except when the step is 0. In landscape the
                                    // data goes to the answersheet hook instead.
                                    if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
                                        if (AppTools.isActivityTop(LiveDialogAnswerSheetActivity.class, BaseCourseActivity.this)) {
                                            EventBus.getDefault().post(entity);
                                            break;
                                        }
                                        if (entity.getStep() != 0) {
                                            Configuration configuration = getResources().getConfiguration();
                                            Bundle bundle = new Bundle();
                                            bundle.putInt("intOrientation", configuration.orientation);
                                            bundle.putSerializable("answersheetinfoEntity", entity);
                                            AppTools.startForResultActivity(BaseCourseActivity.this,
                                                    LiveDialogAnswerSheetActivity.class, REQUEST_CODE_ANSWER_SHEET, bundle, launchFlag);
                                        }
                                        break;
                                    }
                                    answersheet(entity);
                                    break;
                                }
                                case "pushattachment": {
                                    // Opens the attachment dialog activity with the current
                                    // orientation, cwid and the pushed attachment.
                                    AttachmentMsgEntity entity = gson.fromJson(json, new TypeToken<AttachmentMsgEntity>() {}.getType());
                                    Configuration configuration = getResources().getConfiguration();
                                    Bundle bundle = new Bundle();
                                    bundle.putInt("intOrientation", configuration.orientation);
                                    bundle.putInt("cwid", cwid);
                                    bundle.putSerializable("attachmentMsgEntity", entity);
                                    AppTools.startForwardActivity(BaseCourseActivity.this, LiveDialogAttachmentActivity.class, bundle, launchFlag);
                                    break;
                                }
                                case "unpushattachment":
                                    gson.fromJson(json, new TypeToken<UnpushAttachmentMsgEntity>() {}.getType());
                                    break;
                                // Chat history in JSON form. A non-empty list goes to the top of
                                // each chat view; an empty or missing list shows the "no history"
                                // label and returns.
                                case "chatlist": {
                                    Log.i("Dev", "获取历史数据: ");
                                    TalkHistoryMsgEntity historyMsgEntity = gson.fromJson(json, new TypeToken<TalkHistoryMsgEntity>() {}.getType());
                                    List<TalkMsgEntity> chatlist = historyMsgEntity.getChatlist();
                                    if (chatlist != null && chatlist.size() != 0) {
                                        if (vpGroupchatFragment != null && vpGroupchatFragment.talkmodelManager != null) {
                                            TalkMsgEntity msgEntity = new TalkMsgEntity();
                                            msgEntity.setType("history_message");
                                            msgEntity.setContent("   以上为最近消息   ");
                                            // The separator goes in first and the history is then
                                            // inserted above it, so the separator sits between old
                                            // and live messages.
                                            vpGroupchatFragment.talkmodelManager.msgEntities.add(0, msgEntity);
                                            vpGroupchatFragment.talkmodelManager.msgEntities.addAll(0, chatlist);
                                            vpGroupchatFragment.talkmodelManager.refreshTalksListView();
                                        }
                                        if (talkmodelManager != null) {
                                            TalkMsgEntity msgEntity = new TalkMsgEntity();
                                            msgEntity.setType("history_message");
                                            msgEntity.setContent("   以上为最近消息   ");
                                            talkmodelManager.msgEntities.add(0, msgEntity);
                                            talkmodelManager.msgEntities.addAll(0, chatlist);
                                            talkmodelManager.refreshTalksListView();
                                        }
                                        break;
                                    }
                                    if (vpGroupchatFragment != null && vpGroupchatFragment.talkmodelManager != null) {
                                        vpGroupchatFragment.talkmodelManager.tv_talk_no_history_msg.setVisibility(View.VISIBLE);
                                    }
                                    if (talkmodelManager != null) {
                                        talkmodelManager.tv_talk_no_history_msg.setVisibility(View.VISIBLE);
                                    }
                                    return;
                                }
                                case "raise": {
                                    // Raise, camera and mic frames are only parsed into their
                                    // entities and passed to the subclass.
                                    LLog.w("---------------------------------------------------------------");
                                    TalkRaiseEntity entity = gson.fromJson(json, new TypeToken<TalkRaiseEntity>() {}.getType());
                                    onGetMessage(msgType, entity);
                                    break;
                                }
                                case "open_camera": {
                                    TalkOpenCameraEntity entity = gson.fromJson(json, new TypeToken<TalkOpenCameraEntity>() {}.getType());
                                    onGetMessage(msgType, entity);
                                    break;
                                }
                                case "allCamera": {
                                    TalkOpenCameraEntity entity = gson.fromJson(json, new TypeToken<TalkOpenCameraEntity>() {}.getType());
                                    onGetMessage(msgType, entity);
                                    break;
                                }
                                case "close_camera": {
                                    TalkCloseCameraEntity entity = gson.fromJson(json, new TypeToken<TalkCloseCameraEntity>() {}.getType());
                                    onGetMessage(msgType, entity);
                                    break;
                                }
                                case "askformic": {
                                    // Replies at once with
                                    // {"type":"hasmic","ishasmic":true,"uid":own uid}, so
                                    // talkInitEntity must already be set.
                                    JSONObject micObject = new JSONObject();
                                    try {
                                        micObject.put("type", "hasmic");
                                        micObject.put("ishasmic", true);
                                        micObject.put("uid", talkInitEntity.getUserinfo().getUid());
                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                    }
                                    if (mWebSocket != null) {
                                        mWebSocket.send(micObject.toString());
                                    }
                                    break;
                                }
                                case "close_camera_all":
                                    onGetMessage(msgType, null);
                                    break;
                                case "closeSingleMic": {
                                    CloseSingleMic mic = gson.fromJson(json, new TypeToken<CloseSingleMic>() {}.getType());
                                    onGetMessage(msgType, mic);
                                    break;
                                }
                                case "exam": {
                                    // The exam entity is stored and the homework list refreshed,
                                    // then the subclass is told. The subclass sees "unpush"
                                    // commands too, before the early return.
                                    Type examType = new TypeToken<TalkExamsEntity>() {}.getType();
                                    talkExamsEntity = gson.fromJson(json, examType);
                                    if (vpHomeworkListFragment != null) {
                                        vpHomeworkListFragment.refreshHomework(talkExamsEntity);
                                    }
                                    onGetMessage(msgType, talkExamsEntity);
                                    if ("unpush".equals(talkExamsEntity.getCmd())) {
                                        return;
                                    }
                                    Configuration configuration = getResources().getConfiguration();
                                    Bundle bundle = new Bundle();
                                    bundle.putInt("intOrientation", configuration.orientation);
                                    bundle.putSerializable("talkExamsEntity", talkExamsEntity);
                                    // An exams dialog that is already on top gets the update
                                    // through EventBus instead of a second copy being opened.
                                    if (AppTools.isActivityTop(LiveDialogExamsActivity.class, BaseCourseActivity.this)) {
                                        EventBus.getDefault().post(new OnExamsMessageEvent(talkExamsEntity));
                                        break;
                                    }
                                    AppTools.startForwardActivity(BaseCourseActivity.this, LiveDialogExamsActivity.class, bundle, launchFlag);
                                    break;
                                }
                                case "survey": {
                                    // Surveys follow the exam flow but have no on-top check, so
                                    // every push that is not "unpush" starts the survey activity.
                                    Type surveyType = new TypeToken<TalkServerysEntity>() {}.getType();
                                    talkServerysEntity = gson.fromJson(json, surveyType);
                                    onGetMessage(msgType, talkServerysEntity);
                                    if ("unpush".equals(talkServerysEntity.getCmd())) {
                                        return;
                                    }
                                    Configuration configuration = getResources().getConfiguration();
                                    Bundle bundle = new Bundle();
                                    bundle.putInt("intOrientation", configuration.orientation);
                                    bundle.putSerializable("talkServerysEntity", talkServerysEntity);
                                    AppTools.startForwardActivity(BaseCourseActivity.this, LiveDialogServerysActivity.class, bundle, launchFlag);
                                    break;
                                }
                                // These types are received and ignored.
                                case "set_notice":
                                case "saveLiveSign":
                                default:
                                    break;
                            }
                        }
                    }

                    @Override
                    public void onMessage(ByteString bytes) {
                    }
                });
    }

    private void sendCameraAvaliable() {
        // Asks for the camera permission through XXPermissions. Once it is granted,
        // MSG_CAMERA_PERMISSION is posted after 100 ms and sends "cameraAvailable" if a socket
        // exists. Denial has no handler here.
        Log.d("--->", "摄像头权限：" + ActivityCompat.checkSelfPermission(this, "android.permission.CAMERA"));
        XXPermissions.with(this).permission("android.permission.CAMERA").request(new OnPermissionCallback() {
            @Override
            public void onGranted(List<String> permissions, boolean all) {
                mHandler.sendEmptyMessageDelayed(MSG_CAMERA_PERMISSION, 100);
            }
        });
    }


    /**
     * Time of the last chat send, used by sendChartMsg's 5 s throttle. postImageFile resets it to
     * 0 so an uploaded image is never held back by it.
     */
    protected long firstClickTime = 0;

    /**
     * Set from each successful study report and sent back in the next report.
     */
    protected int logId = 0;
    /**
     * studyTime is the number of seconds since startPlayTimeMillis. The player start and resume
     * events reset that start time, and so does every successful periodic report.
     */
    protected long studyTime = 0l;
    protected long startPlayTimeMillis = 0l;

    /**
     * Returns 0 in this class. With that value every computed studyTime is 0, which is at most 5,
     * so studyNew only reschedules and never sends; a subclass has to return a millisecond clock
     * for reports to go out.
     */
    public long getServicetTimeStamp() {
        return 0L;
    }

    protected int lastPlayTimes = 0;

    /**
     * Makes the feedback questionnaire query run once per activity, on the first report that gets
     * past the 5 s check. If the call throws, the flag stays false and the next report tries
     * again.
     */
    protected boolean isQueary = false;
    /**
     * Play position at the start of the current report window, in the units of getplayEnd. A value
     * of 0 means unset, and it is then worked out backwards from studyTime.
     */
    private int playStart = 0;

    protected abstract int getplayEnd();

    protected abstract int getplayStart();

    public abstract long getCurrentTime();

    protected synchronized void studyNew() {
        // Users whose group id is not "6" never report. Before "init" arrives, talkInitEntity is
        // null and reports still go out.
        if (talkInitEntity != null && !"6".equals(talkInitEntity.getUserinfo().getGroupid())) {
            return;
        }
        // Example: a start of 100000 ms and a server time of 250000 ms give studyTime 150. With
        // speed 1.5 and a play end of 600, an unset playStart becomes 600 - 225 = 375.
        studyTime = (int) (getServicetTimeStamp() - startPlayTimeMillis) / 1000;
        if (playStart == 0) {
            playStart = (int) (getplayEnd() - studyTime * speed_rate);
        }
        // A window of 5 s or less is not sent; the next attempt is queued 130 to 220 s later,
        // since Math.random() is in [0, 1).
        if (studyTime <= 5) {
            mHandler.removeMessages(MSG_STUDY_ADD_RECORD);
            mHandler.sendEmptyMessageDelayed(MSG_STUDY_ADD_RECORD, (long) (1000 * (130 + Math.random() * 90)));
            return;
        }
        if (!isQueary) {
            try {
                quaryFeedbackQuestionnaire();
                isQueary = true;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // The same user, courseware, playStart and studyTime values go in both the query string
        // and the JSON body, together with the client_type, resolution and projectid headers.
        String query = "?userId=" + AppConstant.USERID + "&courseWareId=" + cwid + "&playStart=" + playStart + "&studyTime=" + studyTime;
        PostRequest request = EasyHttp.post("/api/course/studyNew" + query)
                .json("courseWareId", cwid + "").json("currentTime", getCurrentTime())
                .json("logId", logId + "")
                .json("studyTime", studyTime + "")
                .json("speed", speed_rate)
                .json("inLive", live_state_current == LIVE_STATE_LIVE_ING)
                .json("gmtStart", startPlayTimeMillis / 1000l)
                .json("gmtEnd", getServicetTimeStamp() / 1000l)
                .json("playStart", playStart)
                .json("playEnd", getplayEnd() + "")
                .headers("client_type", "3")
                .headers("resolution", PUtil.getPhoneSize(this))
                .headers("projectid", "37");


        request.execute(new ExSimpleCallBack<CheckLoginEntity>(this) {

            @Override
            public void onError(ApiException e) {
                HttpLog.e("###############　ApiException message: " + e.getMessage());
                // A 401 goes to ExSimpleCallBack's shared handling and stops the loop. Any other
                // error retries in 10 to 30 s.
                if (e.getCode() == 401) {
                    super.onError(e);
                } else {
                    // A failed window longer than 500 s is restarted from now, so the retry
                    // measures from this moment instead of counting the failed time again.
                    if (studyTime > 500) {
                        startPlayTimeMillis = getServicetTimeStamp();
                    }
                    mHandler.removeMessages(MSG_STUDY_ADD_RECORD);
                    mHandler.sendEmptyMessageDelayed(MSG_STUDY_ADD_RECORD, (long) (1000 * (10 + Math.random() * 20)));
                }


            }

            @Override
            public void onSuccess(CheckLoginEntity CheckLoginEntity) {
                // The next window starts at the current server time and play end, and the next
                // report is queued 130 to 220 s later.
                logId = CheckLoginEntity.getData();
                LLog.w("response:  " + CheckLoginEntity.getData());
                mHandler.removeMessages(MSG_STUDY_ADD_RECORD);
                startPlayTimeMillis = getServicetTimeStamp();
                playStart = getplayEnd();
                mHandler.sendEmptyMessageDelayed(MSG_STUDY_ADD_RECORD, (long) (1000 * (130 + Math.random() * 90)));
            }

        });

    }

    protected synchronized void stopStudyNew() {
        // One final report when playback pauses. The 5 s check and the request are the same as in
        // studyNew, but nothing is rescheduled and errors other than 401 are only logged.
        // startPlayTimeMillis is left as it is; the start and resume events reset it.
        studyTime = (int) (getServicetTimeStamp() - startPlayTimeMillis) / 1000;
        if (playStart == 0) {
            playStart = (int) (getplayEnd() - studyTime * speed_rate);
        }
        if (studyTime <= 5) {
            return;
        }
        if (!isQueary) {
            try {
                quaryFeedbackQuestionnaire();
                isQueary = true;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        String query = "?userId=" + AppConstant.USERID + "&courseWareId=" + cwid + "&playStart=" + playStart + "&studyTime=" + studyTime;
        PostRequest request = EasyHttp.post("/api/course/studyNew" + query)
                .json("courseWareId", cwid + "").json("currentTime", getCurrentTime())
                .json("logId", logId + "")
                .json("studyTime", studyTime + "")
                .json("speed", speed_rate)
                .json("inLive", live_state_current == LIVE_STATE_LIVE_ING)
                .json("gmtStart", startPlayTimeMillis / 1000l)
                .json("gmtEnd", getServicetTimeStamp() / 1000l)
                .json("playStart", playStart)
                .json("playEnd", getplayEnd() + "")

                .headers("client_type", "3")
                .headers("resolution", PUtil.getPhoneSize(this))
                .headers("projectid", "37");


        request.execute(new ExSimpleCallBack<CheckLoginEntity>(this) {

            @Override
            public void onError(ApiException e) {

                HttpLog.e("###############　ApiException message: " + e.getMessage());
                if (e.getCode() == 401) {
                    super.onError(e);
                }

            }

            @Override
            public void onSuccess(CheckLoginEntity CheckLoginEntity) {
                logId = CheckLoginEntity.getData();
                LLog.w("response:  " + CheckLoginEntity.getData());
                playStart = getplayEnd();
            }

        });
    }

    protected void createCourseSignIn() {

        // The same group gate as studyNew: only group id "6", or a user before "init", signs in.
        if (talkInitEntity != null && !"6".equals(talkInitEntity.getUserinfo().getGroupid())) {
            return;
        }
        // req_time is the subclass's current time. courseId comes from the course detail, so that
        // must be loaded first.
        PostRequest postRequest = EasyHttp.post("/api/course/createCourseSignIn?req_time=" + getCurrentTime())
                .json("courseId", mCourseDetailEntity.getData().getCourseId() + "").json("courseWareId", cwid + "")
                .json("projectid", "14");

        postRequest.execute(new ExSimpleCallBack<CourseSignEntity>(BaseCourseActivity.this) {
            @Override
            public void onError(ApiException e) {
                LLog.e("###############　createCourseSignIn ApiException message: " + e.getMessage());
                // Each failure is recorded through MyApplication.addErro with the live state, user
                // and courseware. A non-401 error is retried in 10 to 30 s, with the pending retry
                // removed first so only one is queued.
                mHandler.removeMessages(MSG_STUDY_ADD_ATTEND);
                String remoteInfo = " ***考勤统计提交***   currentLiveState:  " + live_state_current + "    userId: " + AppConstant.USERID + "  coursewareId: " + cwid;
                String Url = EasyHttp.getBaseUrl() + "/api/course/createCourseSignIn";
                MyApplication.getInstance().addErro(e, remoteInfo, Url);
                if (e.getCode() == 401) {
                    super.onError(e);
                } else {
                    mHandler.sendEmptyMessageDelayed(MSG_STUDY_ADD_ATTEND, (long) (1000 * (10 + Math.random() * 20)));
                }
            }

            @Override
            public void onSuccess(CourseSignEntity CourseSignEntity0) {
                LLog.w("----------createCourseSignIn------------");
                // Both a null body and a false result schedule a retry after 10 to 30 s. The
                // Sentry line below reports a null body as false.
                if (CourseSignEntity0 == null || !CourseSignEntity0.isData()) {
                    mHandler.removeMessages(MSG_STUDY_ADD_ATTEND);
                    mHandler.sendEmptyMessageDelayed(MSG_STUDY_ADD_ATTEND, (long) (1000 * (10 + Math.random() * 20)));
                }
                String s = " ***考勤统计提交***   currentLiveState:  " + live_state_current + "    userId: " + AppConstant.USERID + "  coursewareId: " + cwid + "   CourseSignEntity: " + (CourseSignEntity0 != null && CourseSignEntity0.isData());
                // A warning-level event goes out on every success callback, retries included, with
                // the full sign-in endpoint URL as the server name.
                Sentry.captureEvent(new Sentry.SentryEventBuilder()
                        .setMessage(s)
                        .setServerName(EasyHttp.getBaseUrl() + "/api/course/createCourseSignIn")
                        .setCulprit("https://untrusted-root.badssl.com/")
                        .setLevel(Sentry.SentryEventLevel.WARNING)
                        .setRelease("f035a895a5167ebd20a597d47761e033995e6689"));

            }

        });
    }

    /**
     * Checks the questionnaire state for cwid. State "2" triggers a silent activation through
     * activeQuestionnaire0; it opens nothing. Errors are only logged, since a plain SimpleCallBack
     * is used here.
     */
    protected void quaryFeedbackQuestionnaire() {

        GetRequest request = EasyHttp.get("/api/common/getFeedbackQuestionnaire").params("courseWareId", cwid + "").headers("projectid", "14");

        request.execute(new SimpleCallBack<FeedbackQuestionnaireEntity>() {
                            @Override
                            public void onError(ApiException e) {
                                HttpLog.e("###############　ApiException message: " + e.getCode());
                            }

                            @Override
                            public void onSuccess(FeedbackQuestionnaireEntity FeedbackQuestionnaireEntity) {
                                LLog.w("response: " + FeedbackQuestionnaireEntity);
                                if ("2".equals(FeedbackQuestionnaireEntity.getData().getState())) {
                                    activeQuestionnaire0(FeedbackQuestionnaireEntity);
                                }
                            }
                        }

        );
    }

    /**
     * Activates the questionnaire with the course detail's courseware id, not cwid. The projectid
     * goes as a query parameter here, while the GET requests send it as a header. The result is
     * only logged.
     */
    protected void activeQuestionnaire0(FeedbackQuestionnaireEntity FeedbackQuestionnaireEntity) {

        PutRequest request = EasyHttp.put("/api/common/activeQuestionnaire")
                .json("courseWareId", mCourseDetailEntity.getData().getCourseWareId() + "")
                .json("questionnaireId", FeedbackQuestionnaireEntity.getData().getQuestionnaireId() + "")
                .params("projectid", "38");

        request.execute(new SimpleCallBack<String>() {
                            @Override
                            public void onError(ApiException e) {
                                HttpLog.e("###############　ApiException message: " + e.getMessage());
                            }

                            @Override
                            public void onSuccess(String response) {
                                LLog.w("activeQuestionnaire0  response: " + response);
                            }
                        }

        );
    }

    protected void getFeedbackQuestionnaire() {
        // Group gate as in studyNew. State "1" opens the questionnaire at once. State "2" first
        // activates it and then checks again through feedbackQuestionnaire2.
        if (talkInitEntity != null && !"6".equals(talkInitEntity.getUserinfo().getGroupid())) {
            return;
        }
        GetRequest request = EasyHttp.get("/api/common/getFeedbackQuestionnaire").params("courseWareId", mCourseDetailEntity.getData().getCourseWareId() + "").headers("projectid", "14");

        request.execute(new SimpleCallBack<FeedbackQuestionnaireEntity>() {
                            @Override
                            public void onError(ApiException e) {
                                HttpLog.e("###############　ApiException message: " + e.getCode());
                            }

                            @Override
                            public void onSuccess(FeedbackQuestionnaireEntity FeedbackQuestionnaireEntity) {
                                LLog.w("response: " + FeedbackQuestionnaireEntity);
                                if ("1".equals(FeedbackQuestionnaireEntity.getData().getState())) {
                                    startToFeedback(FeedbackQuestionnaireEntity);
                                } else if ("2".equals(FeedbackQuestionnaireEntity.getData().getState())) {
                                    activeQuestionnaire(FeedbackQuestionnaireEntity);
                                }
                            }
                        }

        );
    }

    /**
     * Same PUT as activeQuestionnaire0, but a success goes on to feedbackQuestionnaire2, which
     * opens the page if the state is now "1".
     */
    protected void activeQuestionnaire(FeedbackQuestionnaireEntity FeedbackQuestionnaireEntity) {

        PutRequest request = EasyHttp.put("/api/common/activeQuestionnaire")
                .json("courseWareId", mCourseDetailEntity.getData().getCourseWareId() + "")
                .json("questionnaireId", FeedbackQuestionnaireEntity.getData().getQuestionnaireId() + "")
                .params("projectid", "38");

        request.execute(new SimpleCallBack<String>() {
                            @Override
                            public void onError(ApiException e) {
                                HttpLog.e("###############　ApiException message: " + e.getMessage());
                            }

                            @Override
                            public void onSuccess(String response) {
                                LLog.w("setUserInfo  response: " + response);
                                feedbackQuestionnaire2();
                            }
                        }

        );
    }

    /**
     * A single re-check after activation. Any state other than "1" ends the chain without a retry.
     */
    protected void feedbackQuestionnaire2() {
        GetRequest request = EasyHttp.get("/api/common/getFeedbackQuestionnaire").params("courseWareId", mCourseDetailEntity.getData().getCourseWareId() + "").headers("projectid", "14");

        request.execute(new SimpleCallBack<FeedbackQuestionnaireEntity>() {
                            @Override
                            public void onError(ApiException e) {
                                HttpLog.e("###############　ApiException message: " + e.getCode());
                            }

                            @Override
                            public void onSuccess(FeedbackQuestionnaireEntity FeedbackQuestionnaireEntity) {
                                LLog.w("response: " + FeedbackQuestionnaireEntity);
                                if ("1".equals(FeedbackQuestionnaireEntity.getData().getState())) {
                                    startToFeedback(FeedbackQuestionnaireEntity);
                                }
                            }
                        }

        );
    }

    protected void startToFeedback(FeedbackQuestionnaireEntity FeedbackQuestionnaireEntity) {
        // The query values have no keys and only their position identifies them. Example:
        // questionnaire 7, courseware 55, course 3 and questionnaire courseware 55 give
        // ".../liveAnswer/7?55&3&55".
        String url = EasyHttp.getBaseUrl() + "/myroom/#/simplify/questionnaire/liveAnswer/"
                + FeedbackQuestionnaireEntity.getData().getQuestionnaireId() + "?"
                + mCourseDetailEntity.getData().getCourseWareId() + "&"
                + mCourseDetailEntity.getData().getCourseId() + "&"
                + FeedbackQuestionnaireEntity.getData().getCourseWareId();
        Configuration mConfiguration = getResources().getConfiguration(); //获取设置的配置信息
        int ori = mConfiguration.orientation;
        Bundle bundle0 = new Bundle();
        // The orientation is passed so the questionnaire screen can open in the same orientation
        // as this one.
        bundle0.putInt("intOrientation", ori);
        bundle0.putString("url", url);
        LLog.a("FeedbackQuestionnaire  url:  " + url);
        AppTools.startForwardActivity(this, LiveFeedbackQuestionnaireActivity.class, bundle0, false);
    }


    protected void setImapingDuration() {
        // On player start the seek bar's maximum becomes the current play time, cast to int.
        // getMediaDuration later replaces it with the device's duration.
        if (sb_progress != null) {
            sb_progress.setMax((int) getCurrentTime());
        }
    }

    /**
     * Every view here comes from the cast dialog, so initVideoMapping must run first. iv_reflash
     * gets the same listener twice.
     */
    protected void initListeners() {
        tvCastCancel.setOnClickListener(this);
        tv_dlna_play.setOnClickListener(this);
        tv_dlna_exit.setOnClickListener(this);
        ll_back.setOnClickListener(this);
        iv_reflash.setOnClickListener(this);
        iv_reflash.setOnClickListener(this);
        lv_devices.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Choosing a device makes it the selected one and builds a controller;
                // initController then starts playback on it.
                selectedDevice = true;
                DLNAContainer.getInstance().setSelectedDevice(mDevices.get(position));
                initController();
            }
        });

        DLNAContainer.getInstance().setDeviceChangeListener(new DLNAContainer.DeviceChangeListener() {
            @Override
            public void onDeviceChange(Device device) {
                // Device changes are redrawn on the UI thread, so the list follows discovery while
                // the dialog is open.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        refresh();
                    }
                });
            }
        });
    }

    private void setController(IController controller) {
        mController = controller;
    }

    protected Dialog createDialog(int layout) {

        // A bottom dialog as wide and as tall as the default display. The content view and the
        // cancel behaviour are set only when the dialog has a window.
        Dialog dialog = new Dialog(this, R.style.ActionDialogStyle);
        View view = LayoutInflater.from(this).inflate(layout, null);
        Window window = dialog.getWindow();
        if (window != null) {
            WindowManager.LayoutParams wl = window.getAttributes();
            wl.gravity = Gravity.BOTTOM;
            wl.width = getWindowManager().getDefaultDisplay().getWidth();
            wl.height = getWindowManager().getDefaultDisplay().getHeight();
            window.setAttributes(wl);

            dialog.setContentView(view);
            dialog.setCancelable(true);
            dialog.setCanceledOnTouchOutside(true);
        }
        return dialog;
    }

    protected void initVideoMapping(Context context) {
        // Builds the cast dialog and binds its views; some ids come from other modules' R classes.
        // Each call resets the device choice and sets the seek bar maximum to 100 until a real
        // duration is known.
        diviceDialog = createDialog(R.layout.employees_divice_layout);
        lv_devices = diviceDialog.findViewById(R.id.lv_device);
        tvCastCancel = diviceDialog.findViewById(com.wj.uikit.R.id.tv_cancel);
        tv_mapping_tip = diviceDialog.findViewById(R.id.tv_mapping_tip);
        tv_title = diviceDialog.findViewById(com.wj.editimg.R.id.tv_title);
        tv_dlna_play = diviceDialog.findViewById(R.id.tv_dlna_play);
        tv_dlna_exit = diviceDialog.findViewById(R.id.tv_dlna_exit);
        iv_reflash = diviceDialog.findViewById(R.id.iv_reflash);
        sb_progress = diviceDialog.findViewById(R.id.seekbar_video);
        ll_back = diviceDialog.findViewById(R.id.ll_back);
        tv_name = diviceDialog.findViewById(R.id.tv_name);
        tv_dlna_name = diviceDialog.findViewById(R.id.tv_dlna_name);
        tv_current = diviceDialog.findViewById(R.id.tv_current);
        tv_total = diviceDialog.findViewById(R.id.tv_total);
        selectedDevice = false;
        sb_progress.setMax(100);
    }

    protected void mappingSuccess() {

    }

    /**
     * Null until initVideoMapping runs; onClick and ClingOnClickListener check it before use.
     */
    public Dialog diviceDialog = null;

    @Override
    public void onClick(View v) {
        // Cancel, back and exit close the dialog and restore the player volume that
        // getCurrentVolume recorded; a volume of 0 is skipped. Exit also stops playback on the
        // device before closing.
        switch (v.getId()) {
            case com.wj.uikit.R.id.tv_cancel:
                if (diviceDialog != null) {
                    diviceDialog.dismiss();
                    if (controller != null) {
                        if (currentVolume != 0) {
                            controller.resumeAudio(currentVolume);
                        }
                    }
                }
                break;
            case R.id.ll_back:
                if (diviceDialog != null) {
                    diviceDialog.dismiss();
                    if (controller != null) {
                        if (currentVolume != 0) {
                            controller.resumeAudio(currentVolume);
                        }
                    }
                }
                break;
            case R.id.tv_dlna_exit:
                stop();
                if (diviceDialog != null) {
                    diviceDialog.dismiss();
                    if (controller != null) {
                        if (currentVolume != 0) {
                            controller.resumeAudio(currentVolume);
                        }
                    }
                }
                break;
            case R.id.iv_reflash:// 重新搜索
                // Reads the device list again, redraws it and spins the refresh icon once.
                mDevices = DLNAContainer.getInstance().getDevices();
                LLog.d("mDevices size:" + mDevices.size());
                refresh();
                startAnim();
                break;
            case R.id.tv_dlna_play: // play
                // Without any device the button does nothing. When no device has been chosen yet,
                // the first one is selected and initController runs before the play and pause
                // toggle below.
                if (mDevices != null && mDevices.size() != 0) {
                    if (!selectedDevice) {
                        DLNAContainer.getInstance().setSelectedDevice(mDevices.get(0));
                        initController();
                    }
                } else {
                    return;
                }
                // The button toggles on state: playing pauses, paused resumes from the time shown
                // in tv_current, and otherwise the first cast URL is played.
                if (mPlaying) {
                    pause();
                } else if (mPaused) {
                    goon(tv_current.getText().toString().trim());
                } else {
                    play(urls.get(0));
                }
                break;
            default:
        }
    }

    /**
     * Click handler for the player's cast button. Its constructor stores the player controller on
     * the activity for volume handling.
     */
    public class ClingOnClickListener implements View.OnClickListener {

        public ClingOnClickListener(MediaController controller) {
            BaseCourseActivity.this.controller = controller;
        }

        @Override
        public void onClick(View v) {
            // The first click starts the DLNA service and a search; later clicks only redraw the
            // list from the devices already found.
            if (!flag_bindServices) {
                searchDevices();
            } else {
                refresh();
            }
            if (diviceDialog != null) {
                if (mDevices != null && mDevices.size() != 0) {
                    lv_devices.setVisibility(View.VISIBLE);
                    tv_mapping_tip.setVisibility(View.GONE);
                } else {
                    tv_mapping_tip.setVisibility(View.VISIBLE);
                    lv_devices.setVisibility(View.GONE);
                }
                // The device label is reset to "暂无投屏" each time the dialog opens, until play
                // succeeds and shows the device name.
                tv_dlna_name.setText("暂无投屏");
                diviceDialog.show();
            }
        }
    }

    static class ViewHolder {
        private TextView listview_item_line_one;

    }

    /**
     * Lists devices by friendly name. A null list gives zero rows and getItem then returns null.
     */
    private class DeviceAdapter extends BaseAdapter {

        public DeviceAdapter(List<Device> devices) {
            this.devicess = devices;
        }

        private final List<Device> devicess;

        @Override
        public int getCount() {
            return devicess == null ? 0 : devicess.size();
        }

        @Override
        public Object getItem(int position) {
            return devicess != null ? devicess.get(position) : null;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View contentView, ViewGroup parent) {
            ViewHolder holder;
            if (contentView == null) {
                contentView = View.inflate(BaseCourseActivity.this, R.layout.devices_items, null);
                holder = new ViewHolder();
                contentView.setTag(holder);
            } else {
                holder = (ViewHolder) contentView.getTag();
            }
            // The text view is looked up again on every call, even for a recycled row.
            holder.listview_item_line_one = contentView.findViewById(R.id.listview_item_line_one);
            if (devicess != null && devicess.size() > position) {
                holder.listview_item_line_one.setText(devicess.get(position).getFriendlyName());
            }
            return contentView;
        }
    }

    /**
     * Ties player events to study reporting. Start and resume restart the window and queue a
     * report 130 to 220 s later. Pause cancels the pending report and sends a final one in live
     * states 4 to 6. Code -99016 only cancels the pending report.
     */
    public class PlayerEventListener implements OnPlayerEventListener {
        private boolean bool = false;

        public PlayerEventListener() {
        }

        public PlayerEventListener(boolean start) {
            bool = start;
        }

        @Override
        public void onPlayerEvent(int eventCode, Bundle bundle) {
            switch (eventCode) {
                case 99020:
                    LLog.w("on get video rotation.");
                    break;
                case -99052:
                    LLog.w("call back this method when provider load data error.");
                    break;
                case -99051:
                    LLog.w("call back this method when provider load data success.");
                    break;
                case -99050:
                    LLog.w("if you set data provider for player, call back this method when provider start load data.");
                    break;
                case -99031:
                    LLog.w("on play status update");
                    break;
                case -99030:
                    LLog.w("Reading the subtitle track takes too long.");
                    break;
                case -99029:
                    LLog.w("Subtitle track was not supported by the media framework.");
                    break;
                case -99028:
                    LLog.w("Failed to handle timed text track properly.");
                    break;
                case -99027:
                    LLog.w("on meta data update");
                    break;
                case -99026:
                    LLog.w("not support seek ,may be live.");
                    break;
                case -99025:
                    LLog.w("bad interleaving");
                    break;
                case -99024:
                    LLog.w("network bandwidth");
                    break;
                case -99023:
                    LLog.w("when audio seek rendering start");
                    break;
                case -99022:
                    LLog.w("when audio decoder start2");
                    isStartLive = true;
                    break;
                case -99021:
                    LLog.w("when player start render audio stream");
                    break;
                case -99018:
                    LLog.w("on decoder prepared  ");
                    break;
                case -99017:
                    LLog.w("on video size change");
                    break;
                case -99016:
                    // The outer instance's Handler is named explicitly here; it is the same
                    // mHandler the other cases use.
                    BaseCourseActivity.this.mHandler.removeMessages(MSG_STUDY_ADD_RECORD);
                    break;
                case -99015:
                    LLog.w("when player start render video stream");
                    break;
                case -99014:
                    LLog.w("when seek complete");
                    break;
                case -99013:
                    LLog.w("when you call seekto");
                    break;
                case -99012:
                    LLog.w("when decoder buffering percentage update");
                    break;
                case -99011:
                    LLog.w("when decoder buffering stream end");
                    break;
                case -99010:
                    LLog.w("when decoder start buffering stream");
                    // Buffering start and audio decoder start set isStartLive; destroy clears it.
                    isStartLive = true;
                    break;
                case -99009:
                    LLog.w("when you call destroy");
                    isStartLive = false;
                    break;
                case -99008:
                    LLog.w("when you call reset");
                    break;
                case -99007:
                    LLog.w("when you call stop");
                    break;
                case -99006:
                    mHandler.removeMessages(MSG_STUDY_ADD_RECORD);
                    // On resume and start, the window restarts at the current server time, so a
                    // paused period is never counted as study time.
                    startPlayTimeMillis = getServicetTimeStamp();
                    mHandler.sendEmptyMessageDelayed(MSG_STUDY_ADD_RECORD, (long) (1000 * (130 + Math.random() * 90)));
                    LLog.w("when you call resume");
                    break;
                case -99005:
                    mHandler.removeMessages(MSG_STUDY_ADD_RECORD);
                    //##############################暂停
                    if (live_state_current > LIVE_STATE_NOT_RECODING) {
                        stopStudyNew();
                    }
                    LLog.w("when you call pause");
                    break;
                case -99004:
                    mHandler.removeMessages(MSG_STUDY_ADD_RECORD);
                    startPlayTimeMillis = getServicetTimeStamp();
                    mHandler.sendEmptyMessageDelayed(MSG_STUDY_ADD_RECORD, (long) (1000 * (130 + Math.random() * 90)));
                    LLog.w("when you call start  ");
                    // On start, the cast seek bar's maximum also follows the player.
                    setImapingDuration();
                    break;
                case -99003:
                    LLog.w("when surface update");
                    break;
                case -99002:
                    LLog.w("when surface holder update");
                    break;
                case -99001:
                    LLog.w("when decoder set data source  ");
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Receives the type string with a parsed entity, the raw frame text for danmu, or null for
     * flag-only events such as "gag" and "classover".
     */
    protected abstract void onGetMessage(String getType, Object object);

    public class SeekBarTouchListener implements ControllerCover.SeekBarTouchListener {
        @Override
        public void OnStartTrackingTouch() {
            // Touching the player's seek bar reports right away, so time watched before the jump
            // is sent with the play position held when the touch starts.
            mHandler.removeMessages(MSG_STUDY_ADD_RECORD);
            studyNew();
        }
    }

    public void closeWebsocket() {
        // Teardown order: mark live as over, stop device playback, drop every queued message and
        // callback (pings, reports, sign-in retries, cast polls, banner hides), then stop the DLNA
        // service if it was started.
        Live2CourseActivity.isLiveing = false;
        stop();
        mHandler.removeCallbacksAndMessages(null);

        if (flag_bindServices) {
            try {
                stopDLNAService();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        if (mWebSocket != null) {
            // The socket is closed with code 3000, cancelled and set to null; the stream is then
            // unsubscribed so no late frame arrives.
            mWebSocket.close(3000, "手动关闭");
            mWebSocket.cancel();
            mWebSocket = null;
        }
        if (subscription != null && !subscription.isUnsubscribed()) {
            subscription.unsubscribe();
        }
    }

    public void repeatLoginDialog(Activity context, String positiveBtnText, String msg) {
        // The dialog cannot be cancelled, so the only way out is the button, which finishes this
        // activity rather than the context passed in.
        new ConfirmAlertDialog(context).builder().setMsg(msg).setCancelable(false)
                .setPositiveTextColor().setPositiveButton(positiveBtnText, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        finish();
                    }
                }).show();
    }


    @Override
    protected void onDestroy() {
        // The socket and Handler are released before the superclass is destroyed.
        closeWebsocket();
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
        mStateSaved = false;
        // Restarts the heartbeat after a return only when sign_counter is at least 2. The ping
        // case removes any queued ping first, so this does not create a second loop.
        if (sign_counter >= 2) {
            mHandler.sendEmptyMessage(MSG_PING_HEART_PACKET);
        }
        DisplayMetrics dm = new DisplayMetrics();
        getWindow().getWindowManager().getDefaultDisplay().getMetrics(dm);
        screenWidth = dm.widthPixels; //px
        screenHeight = dm.heightPixels; //px

        // The homework list is reloaded only after chat init has produced both talkInitEntity and
        // talkExamsEntity. The tab badge count is then fetched again.
        if (vpHomeworkListFragment != null && mCourseDetailEntity != null && talkInitEntity != null && talkExamsEntity != null) {
            String courseWareType = mCourseDetailEntity.getData().getCourseWareType();
            if ("1".equals(courseWareType) ||
                    "3".equals(courseWareType) ||
                    "4".equals(courseWareType)) {
                vpHomeworkListFragment.refreshHomework(talkExamsEntity);
            } else {
                vpHomeworkListFragment.getUserHomeworkList(mCourseDetailEntity.getData().getCourseWareId());
            }
            findCWHomeworkCount(mCourseDetailEntity.getData().getCourseWareId());
        }
    }


    public void getUserHomeworkList(final int courseWareId) {

        // Loads up to 100 homework items from page 1. Success and failure both build the tabs, so
        // the pager appears even when this request fails, only without the homework list tab.
        GetRequest request = EasyHttp.get("/api/homework/getUserHomeworkList").params("currentPage", "1").params("pageSize", "100").params("courseWareId", courseWareId + "").params("projectid", "16");
        request.execute(new SimpleCallBack<ListUserHomeworkListEntity>() {

            @Override
            public void onError(ApiException e) {
                HttpLog.e("###############　ApiException message: " + e.getMessage());
                initData();
                bindViewpager();
            }

            @Override
            public void onSuccess(ListUserHomeworkListEntity ListUserHomeworkListEntity) {
                LLog.w("ListUserHomeworkListEntity  response: " + ListUserHomeworkListEntity);
                mListUserHomeworkListEntity = ListUserHomeworkListEntity;
                initData();
                bindViewpager();
                // The homework badge is requested only when a non-empty list exists, that is, when
                // a homework list page was created.
                if (mListUserHomeworkListEntity != null && mListUserHomeworkListEntity.getData().getList().size() != 0) {
                    findCWHomeworkCount(mCourseDetailEntity.getData().getCourseWareId());
                }
            }

        });

    }


    /*---------------------------------------------------------遥控投屏代码---------------------------------------------------*/
    private static final int AUTO_INCREASING = 8001;
    /**
     * Duration and position strings equal to this value are treated as unusable, the same as empty
     * ones.
     */
    private static final String NOT_IMPLEMENTED = "NOT_IMPLEMENTED";
    /**
     * Cast state. mDevice is read when initController runs; urls gains mMappingUrl on every
     * initController call and index 0 is always the one played; mPlaying and mPaused drive the
     * play button; mMediaDuration is in seconds.
     */
    private IController mController;
    private Device mDevice;
    private List<Device> mDevices;
    private List<String> urls = new ArrayList<>();
    private boolean mPlaying;
    private boolean mPaused;
    private boolean mStartAutoPlayed;
    private int mMediaDuration;
    private boolean selectedDevice;
    private TextView tv_total;
    /**
     * The subclass sets this to the media URL before casting; initController copies it into urls.
     */
    public String mMappingUrl = "";
    /**
     * Player volume recorded when casting starts, restored through resumeAudio when the dialog
     * closes; 0 means nothing was recorded.
     */
    private int currentVolume = 0;

    private void initController() {

        // Each call makes a new controller and reads the currently selected device. If either is
        // missing, only a toast is shown.
        setController(new MultiPointController());

        mDevice = DLNAContainer.getInstance().getSelectedDevice();
        urls.add(mMappingUrl);
        tv_name.setText(mCourseDetailEntity.getData().getCourseWareName());

        if (mController == null || mDevice == null) {
            ToastMySystem.makeText(getApplicationContext(), "Invalidate operation", Toast.LENGTH_SHORT).show();
            LLog.d("Controller or Device is null, finish this activity");
        }

        // Dragging stops the poll and shows the dragged time. On release the progress is sent as a
        // seek, for example 125 becomes "00:02:05", and polling restarts.
        sb_progress.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                startAutoIncreasing();
                int progress = seekBar.getProgress();
                seek(secToTime(progress));
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                stopAutoIncreasing();
            }

            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                tv_current.setText(secToTime(progress));
                if (fromUser) {
                    stopAutoIncreasing();
                }
            }
        });
        tv_dlna_play.setOnClickListener(this);
        // Starts playing the first URL at once, so choosing a device begins casting.
        if (urls.size() != 0) {
            play(urls.get(0));
        }
    }

    private void showPlay(boolean show) {
        // true shows the "播放" label, meaning the device is not playing, and false shows "暂停".
        if (show) {
            tv_dlna_play.setText("播放");
        } else {
            tv_dlna_play.setText("暂停");
        }
    }

    private void setCurrentTime(String time) {
        tv_current.setText(time);
    }

    private void setTotalTime(String time) {
        tv_total.setText(time);
    }

    /* 记录当前媒体音量，音量过低时取最大音量的 70% */
    private void getCurrentVolume() {
        // Example: a music volume of 1 and a voice-call maximum of 7 record (int) 4.9 = 4. The
        // current level comes from the music stream, while the maximum comes from the voice-call
        // stream.
        AudioManager audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
        if (audioManager != null) {
            currentVolume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
            int maxVolume = audioManager.getStreamMaxVolume(android.media.AudioManager.STREAM_VOICE_CALL);
            LLog.w("currentVolume  " + currentVolume);
            if (currentVolume <= 2) {
                currentVolume = (int) (maxVolume * 0.7);
            }
        }
    }

    private synchronized void play(final String uri) {
        // While a device is set, the label reads "正在链接...." until the worker reports back.
        if (tv_dlna_name != null && mDevice != null)
            tv_dlna_name.setText("正在链接....");
        // The local player is paused so that sound does not play on both the phone and the device.
        if (controller != null && controller.mAssist.isPlaying()) {
            controller.pause();
        }
        getCurrentVolume();
        mPaused = false;
        showPlay(true);
        setCurrentTime(ZEROTIME);
        setTotalTime(ZEROTIME);
        setTitle(uri);

        // The poll stops during connection; the device call blocks, so it runs on the cached
        // thread pool.
        stopAutoIncreasing();
        ThreadUtils.CachedThreadPool().execute(new Runnable() {
            @Override
            public void run() {

                final boolean isSuccess = mController.play(mDevice, uri);
                if (isSuccess) {
                    LLog.d("play success");
                } else {
                    LLog.d("play failed..");
                }

                mappingSuccess();

                // Back on the UI thread, success shows the device name, marks the state as playing
                // and starts the poll. The duration is fetched whatever the result.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        LLog.d("play success and start to get media duration");
                        if (isSuccess) {
                            tv_dlna_name.setText(mDevice.getFriendlyName());
                            mPlaying = true;
                            startAutoIncreasing();
                        }
                        showPlay(!isSuccess);
                        getMediaDuration();
                    }
                });
            }
        });
    }

    private synchronized void getMediaDuration() {
        ThreadUtils.CachedThreadPool().execute(new Runnable() {
            @Override
            public void run() {
                // The device query runs on the cached thread pool, and mMediaDuration is written
                // there before the UI thread reads it.
                final String duration = mController.getMediaDuration(mDevice);
                mMediaDuration = getIntLength(duration);
                LLog.d("Get media duration and the value is " + mMediaDuration);
                runOnUiThread(new Runnable() {

                    @Override
                    public void run() {
                        // A usable duration sets the total label and the seek bar maximum.
                        // Anything else retries every 1 s until one arrives or closeWebsocket
                        // clears the Handler.
                        if (!TextUtils.isEmpty(duration) && !NOT_IMPLEMENTED.equals(duration) && mMediaDuration > 0) {
                            tv_total.setText(duration);
                            sb_progress.setMax(mMediaDuration);
                        } else {
                            mHandler.postDelayed(new Runnable() {

                                @Override
                                public void run() {
                                    LLog.e("Get media duration failed, retry later.Duration:" + duration + "intLength:" + mMediaDuration);
                                    getMediaDuration();
                                }
                            }, 1000);
                        }
                    }
                });
            }
        });
    }

    /**
     * Converts "HH:MM:SS" or "MM:SS" to seconds; any other shape gives 0. Example: "01:02:03" is
     * 3723 and "02:03" is 123. A bad field keeps what was summed before it, so "01:xx:03" gives
     * 3600.
     */
    private int getIntLength(String timeStr) {
        if (TextUtils.isEmpty(timeStr)) {
            return 0;
        }
        int intLength = 0;
        String[] temp = timeStr.split(":");
        try {
            if (temp.length == 3) {
                intLength += Integer.parseInt(temp[0]) * 60 * 60;
                intLength += Integer.parseInt(temp[1]) * 60;
                intLength += Integer.parseInt(temp[2]);
            } else if (temp.length == 2) {
                intLength += Integer.parseInt(temp[0]) * 60;
                intLength += Integer.parseInt(temp[1]);
            }
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }

        return intLength;
    }

    private void startAutoIncreasing() {
        // Queues a single tick. The handler case removes duplicates and re-arms the tick, so
        // calling this twice still leaves one loop.
        mHandler.sendEmptyMessageDelayed(AUTO_INCREASING, 1000);
    }

    private void stopAutoIncreasing() {
        mHandler.removeMessages(AUTO_INCREASING);
    }

    /**
     * Example: 59 gives "00:00:59" and 3725 gives "01:02:05". From 360000 s on the hour would be
     * 100, so the result is capped at "99:59:59".
     */
    public static String secToTime(int time) {
        String timeStr = null;
        int hour = 0;
        int minute = 0;
        int second = 0;
        if (time <= 0) {
            return ZEROTIME;
        } else {
            minute = time / 60;
            if (minute < 60) {
                second = time % 60;
                timeStr = "00:" + unitFormat(minute) + ":" + unitFormat(second);
            } else {
                hour = minute / 60;
                if (hour > 99)
                    return "99:59:59";
                minute = minute % 60;
                second = time - hour * 3600 - minute * 60;
                timeStr = unitFormat(hour) + ":" + unitFormat(minute) + ":" + unitFormat(second);
            }
        }
        return timeStr;
    }

    public static String unitFormat(int i) {
        String retStr = null;
        // Values 0 to 9 get a leading zero, 10 to 60 are printed as they are, and anything else
        // becomes "00".
        if (i >= 0 && i < 10) {
            retStr = "0" + Integer.toString(i);
        } else if (i >= 10 && i <= 60) {
            retStr = "" + i;
        } else {
            retStr = "00";
        }
        return retStr;
    }


    private synchronized void seek(final String target) {
        // The seek runs on a worker thread, and the bar moves to the target only when the device
        // accepts it. The poll then restarts only if the device is still playing.
        ThreadUtils.CachedThreadPool().execute(new Runnable() {
            @Override
            public void run() {
                boolean isSuccess = mController.seek(mDevice, target);
                if (isSuccess) {
                    LLog.d("seek success");
                    sb_progress.setProgress(getIntLength(target));
                } else {
                    LLog.d("seek failed..");
                }
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (mPlaying) {
                            startAutoIncreasing();
                        } else {
                            stopAutoIncreasing();
                        }
                    }
                });
            }
        });
    }

    private synchronized void getPositionInfo() {
        // A position counts only when it is above 0 and not past mMediaDuration. Example: with a
        // duration of 600, a position of 598 is within the last 3 s and sets mStartAutoPlayed
        // once.
        ThreadUtils.CachedThreadPool().execute(new Runnable() {
            @Override
            public void run() {
                final String positionInfo = mController.getPositionInfo(mDevice);
                LLog.d("Get position info and the value is " + positionInfo);
                if (!TextUtils.isEmpty(positionInfo) && !NOT_IMPLEMENTED.equals(positionInfo)) {
                    final int currentPosition = getIntLength(positionInfo);
                    if (currentPosition > 0 && currentPosition <= mMediaDuration) {
                        sb_progress.setProgress(getIntLength(positionInfo));
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                if (currentPosition >= (mMediaDuration - 3) && mMediaDuration > 0) {
                                    if (mStartAutoPlayed) {
                                        return;
                                    }
                                    mStartAutoPlayed = true;
                                    LLog.d("start auto play next video");
                                }
                            }
                        });
                    }
                }
            }
        });
    }


    public void searchDevices() {
        // Sets the flag first so that later cast clicks only redraw. Devices found after this read
        // arrive through the device-change listener set in initListeners.
        flag_bindServices = true;
        startDLNAService();
        mDevices = DLNAContainer.getInstance().getDevices();
        LLog.d("mDevices size:" + mDevices.size());
        refresh();
    }

    private void startDLNAService() {
        try {
            Intent upnpServiceIntent = new Intent(BaseCourseActivity.this, DLNAService.class);
            // From Android O on, a background app must start the service as a foreground service;
            // any exception here is only logged.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                startForegroundService(upnpServiceIntent);
            } else {
                startService(upnpServiceIntent);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    private void refresh() {
        // Posted to the UI thread so it can be called from the device-change listener or a worker.
        // It builds a new adapter and switches between the list and the "no device" tip.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                try {
                    lv_devices.setAdapter(new DeviceAdapter(mDevices));
                    if (mDevices == null || mDevices.size() == 0) {
                        tv_mapping_tip.setVisibility(View.VISIBLE);
                        lv_devices.setVisibility(View.GONE);
                    } else {
                        lv_devices.setVisibility(View.VISIBLE);
                        tv_mapping_tip.setVisibility(View.GONE);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }


    /*--------------------------------------------------投屏控制器----------------------------------------------------*/
    private synchronized void pause() {
        // The button switches to play at once. If the device refuses to pause, the label is set
        // back and the poll restarts; success moves the state from playing to paused.
        stopAutoIncreasing();
        showPlay(true);
        ThreadUtils.CachedThreadPool().execute(new Runnable() {
            @Override
            public void run() {
                final boolean isSuccess = mController.pause(mDevice);
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        showPlay(isSuccess);
                        if (isSuccess) {
                            mPaused = true;
                            mPlaying = false;
                        } else {
                            startAutoIncreasing();
                        }
                    }
                });
            }
        });
    }

    private synchronized void goon(final String position) {
        // Resumes at the position string taken from tv_current. mPlaying is set on the worker
        // thread, and the label and poll are updated on the UI thread.
        ThreadUtils.CachedThreadPool().execute(new Runnable() {
            @Override
            public void run() {
                final boolean isSuccess = mController.goon(mDevice, position);
                if (isSuccess) {
                    mPlaying = true;
                    LLog.d("Go on to play success");
                } else {
                    mPlaying = false;
                    LLog.d("Go on to play failed.");
                }
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        showPlay(!isSuccess);
                        if (isSuccess) {
                            startAutoIncreasing();
                        }
                    }
                });
            }
        });
    }

    public synchronized void stop() {
        // The poll always stops. The device is asked to stop only when a controller and a device
        // both exist, so this can be called before any cast.
        stopAutoIncreasing();
        if (mController == null || mDevice == null) {
        } else {
            ThreadUtils.CachedThreadPool().execute(new Runnable() {
                @Override
                public void run() {
                    final boolean isSuccess = mController.stop(mDevice);
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            showPlay(isSuccess);
                        }
                    });
                }
            });
        }
    }

    public void startAnim() {
        // One 1 s rotation of the refresh icon about its centre. fillAfter keeps the final angle,
        // and at 360 degrees that looks the same as the start.
        RotateAnimation refreshAnimation = new RotateAnimation(0f, 360f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        refreshAnimation.setFillAfter(true);
        refreshAnimation.setDuration(1000);
        refreshAnimation.setInterpolator(new LinearInterpolator());
        // 开始动画
        iv_reflash.startAnimation(refreshAnimation);
    }

    private void stopDLNAService() {
        // Stops the service started by startDLNAService; closeWebsocket calls this only when
        // flag_bindServices is set.
        Intent upnpServiceIntent = new Intent(BaseCourseActivity.this, DLNAService.class);
        stopService(upnpServiceIntent);
    }


    protected void requestAlbums() {
        // Opens the picker for up to 9 images with the puzzle menu hidden; the choice comes back
        // with request code 23.
        EasyPhotos.createAlbum(BaseCourseActivity.this, true, GlideEngine.getInstance()).setFileProviderAuthority("com.business.opportunities.UploadFileProvider").setCount(9).setPuzzleMenu(false).start(23);
    }

    /**
     * Hook for answer sheet data that arrives in landscape; in portrait the sheet activity is used
     * instead.
     */
    protected void answersheet(AnswerSheetInfoEntity answersheetinfoEntity) {

    }

    public void compressWithLs(List<String> filepaths) {
        // Compresses each file into liveHelper's photo directory, skipping files under 50 KB, and
        // uploads each result as it arrives; compression errors are ignored. An uploaded file may
        // be an original outside that directory, so deletion goes through deleteIfCompressed.
        Luban.with(BaseCourseActivity.this).load(filepaths).ignoreBy(50).setTargetDir(liveHelper.getPhotoPath()).setCompressListener(new OnCompressListener() {
            @Override
            public void onStart() {
            }

            @Override
            public void onSuccess(File file) {
                LLog.w("---头像的路径: " + file.getAbsolutePath());
                LLog.w("---大小: " + file.length());
                LLog.w("---name: " + file.getName());
                postImageFile(file);
            }

            @Override
            public void onError(Throwable e) {
            }
        }).launch();
    }

    /**
     * Deletes the file only when it is a compressed copy in the photo directory.
     */
    protected void deleteIfCompressed(File file) {
        // Compares absolute paths, so a file directly inside the photo directory is deleted and a
        // picked original anywhere else is kept.
        File parent = file.getParentFile();
        if (parent != null && parent.getAbsolutePath().equals(new File(liveHelper.getPhotoPath()).getAbsolutePath())) {
            FileUtils.deleteDirWihtFile(file);
        }
    }

    private void postImageFile(final File f) {
        // Multipart upload tagged "chat_image" with a timestamp. The callback is given a null
        // dialog, so no progress dialog shows.
        PostRequest postRequest = EasyHttp.post("/api/common/upload")
                .params("busType", "chat_image")
                .params("file", f, f.getName(), null)
                .timeStamp(true);
        postRequest.execute(new ProgressDialogCallBack<String>(null, false, false) {

            @Override
            public void onError(ApiException e) {
                super.onError(e);
                LLog.w("onError: " + e.getMessage());
                deleteIfCompressed(f);
            }

            @Override
            public void onSuccess(String imgPath) {
                LLog.w("response: " + imgPath);
                // The copy is deleted on both success and error, so compressed files do not pile
                // up.
                deleteIfCompressed(f);
                try {
                    JSONObject object = new JSONObject(imgPath);
                    // The response's sourcePath is wrapped as img[...] and sent as a chat message.
                    // The throttle is cleared first so the image is never held back.
                    String showur = "img[" + object.getString("sourcePath") + "]";
                    LLog.w("    --showur: " + showur);
                    firstClickTime = 0;
                    sendChartMsg(showur);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });

    }

    public void sendChartMsg(String msg) {
        // Checks run in order: init and socket, gag, blacklist, forced disconnect, throttle, then
        // empty text. Each failed check except the throttle shows a toast.
        if (talkInitEntity == null || mWebSocket == null) {
            ToastMySystem.makeText(this, "聊天室初始化失败", Toast.LENGTH_LONG).show();
            return;
        }
        if (bool_isGag) {
            ToastMySystem.makeText(this, "管理员已关闭群聊功能", Toast.LENGTH_LONG).show();
            return;
        }
        if (bool_InblackList) {
            ToastMySystem.makeText(this, "您已被助教禁言", Toast.LENGTH_LONG).show();
            return;
        }
        if (be_Force_Godown) {
            ToastMySystem.makeText(this, "您已和聊天服务器断开，无法发送", Toast.LENGTH_LONG).show();
            return;
        }

        // 两次发送至少间隔 5 秒
        long secondTime = System.currentTimeMillis();
        LLog.w("secondTime - firstClickTime:  " + (secondTime - firstClickTime));
        if (secondTime - firstClickTime < 5000) {
            return;
        } else {
            // The send time is recorded before the empty check, so an empty message also starts a
            // new 5 s wait.
            firstClickTime = secondTime;
        }

        if (TextUtils.isEmpty(msg.trim())) {
            ToastMySystem.makeText(this, "对不起，待发消息不能为空", Toast.LENGTH_LONG).show();
            return;
        }
        // The text is wrapped in a TalkSendMsgEntity and sent as its JSON object.
        TalkSendMsgEntity sendEntity = new TalkSendMsgEntity(msg);
        mWebSocket.send((sendEntity.toJSONObj()).toString());
    }

}
