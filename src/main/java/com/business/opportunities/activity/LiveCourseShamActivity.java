/*
 * Drives a live course screen: onCreate loads the course entity from the intent, opens a course
 * websocket, picks live or replay playback from a server-corrected clock, and builds a draggable
 * strip for interactive participants. The clock offset d_ValueTimeStamp is set in initLiveStatus,
 * and getServicetTimeStamp reads it afterwards. A toolbar button starts or stops an RTMP camera
 * push, and quality or camera changes restart it through mHandler. Websocket frames are turned
 * into JSON and dispatched by type to the three tab fragments and to the RTC channel code, which
 * renders remote tiles from talk_RendererMap and keeps a CDN layout from mUserInfo.
 */
package com.business.opportunities.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.ViewTreeObserver;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.lifecycle.Observer;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.blankj.utilcode.util.FileUtils;
import com.bumptech.glide.RequestBuilder;
import com.business.opportunities.R;
import com.business.opportunities.Util.GlideUtils;
import com.business.opportunities.Util.LLog;
import com.business.opportunities.Util.StringUtils;
import com.business.opportunities.employees.agora.AGEventHandler;
import com.business.opportunities.employees.agora.ConstantApp;
import com.business.opportunities.employees.agora.MyEngineEventHandler;
import com.business.opportunities.employees.agora.WorkerThread;
import com.business.opportunities.base.BaseEyeActivity;
import com.business.opportunities.callback.ExSimpleCallBack;
import com.business.opportunities.customview.CommonPopupWindow;
import com.business.opportunities.customview.ConfirmAlertDialog;
import com.business.opportunities.customview.FrameMoveLayout;
import com.business.opportunities.customview.LiveHelper;
import com.business.opportunities.customview.PopowinVideoSpeedManager;
import com.business.opportunities.customview.ToastMySystem;
import com.business.opportunities.customview.draglayout.DragView;
import com.business.opportunities.employees.ijkplayer.control.RecordingCameraController;
import com.business.opportunities.employees.utils.PUtil;
import com.business.opportunities.employees.utils.SimpleUtils;
import com.business.opportunities.employees.utils.ZXingUtils;
import com.business.opportunities.employees.widget.RoundImageView;
import com.business.opportunities.entity.AgraTokenEntity;
import com.business.opportunities.entity.CourseWareInfoEntity;
import com.business.opportunities.entity.HasmisEntity;
import com.business.opportunities.entity.LiveInfoEntity;
import com.business.opportunities.entity.LiveShopEntity;
import com.business.opportunities.entity.TalkCloseCameraEntity;
import com.business.opportunities.entity.TalkHistoryMsgEntity;
import com.business.opportunities.entity.TalkInitEntity;
import com.business.opportunities.entity.TalkLeaveEntity;
import com.business.opportunities.entity.TalkLoginEntity;
import com.business.opportunities.entity.TalkLoginsEntity;
import com.business.opportunities.entity.TalkMsgEntity;
import com.business.opportunities.entity.TalkOpenCameraEntity;
import com.business.opportunities.entity.TalkRaiseEntity;
import com.business.opportunities.entity.TalkSendMsgEntity;
import com.business.opportunities.fragment.Live_ChatFragment;
import com.business.opportunities.fragment.Live_InteractFragment;
import com.business.opportunities.fragment.Live_UserFragment;
import com.business.opportunities.ijkplayer.control.RecordingController;
import com.business.opportunities.ijkplayer.control.ThVideoController;
import com.business.opportunities.myapplication.MyApplication;
import com.business.opportunities.setting.AppConstant;
import com.business.opportunities.websocket.FriendGagEntity;
import com.business.opportunities.websocket.TalkAllowraiseEntity;
import com.business.opportunities.websocket.TalkGagEntity;
import com.business.opportunities.websocket.TalkLockEntity;
import com.dhh.rxlifecycle.RxLifecycle;
import com.dhh.websocket.RxWebSocketUtil;
import com.dhh.websocket.WebSocketSubscriber;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.hb.dialog.myDialog.ActionSheetDialog;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.ProgressDialogCallBack;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.request.PostRequest;
import com.zhouyou.http.utils.HttpLog;

import io.agora.rtc.Constants;
import io.agora.rtc.IRtcEngineEventHandler;
import io.agora.rtc.RtcEngine;
import io.agora.rtc.live.LiveTranscoding;
import io.agora.rtc.models.UserInfo;
import io.agora.rtc.video.VideoCanvas;
import io.agora.rtc.video.VideoEncoderConfiguration;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.lang.reflect.Type;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

import me.lake.librestreaming.core.listener.RESConnectionListener;
import me.lake.librestreaming.ws.StreamAVOption;
import me.lake.librestreaming.ws.StreamLiveCameraView;

import okhttp3.WebSocket;

import okio.ByteString;

import org.json.JSONException;
import org.json.JSONObject;

import rx.Subscription;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

public class LiveCourseShamActivity extends BaseEyeActivity implements View.OnClickListener {

    /**
     * live_state_current takes one of these codes. LIVE_STATE_FIRST_ACCESS (-1) marks a course not
     * yet classified: initLiveStatus does its work only while the value is still -1, and
     * handle_playBack_Time chooses among the replay codes.
     */
    private static final int LIVE_STATE_NOT_BEGINNING = 0;//还没开始直播
    private static final int LIVE_STATE_LIVE_ING = 1;//直播开始，没在回看
    private static final int LIVE_STATE_NOT_RECODING = 2;//回看还没开始
    private static final int LIVE_STATE_RECODING_ING = 3;//回看开始，限制时间
    private static final int LIVE_STATE_NO_LIMIT_RECODING = 4;//回看开始，不限制时间
    private static final int LIVE_STATE_LIVE_FINISH = 5;//直播结束
    private static final int LIVE_STATE_FIRST_ACCESS = -1;//首次进入
    /**
     * Message codes for mHandler. MSG_SWITCH_CAMERA is posted 520 ms after a camera flip to
     * rebuild the preview and resume the push. MSG_PING_HEART_PACKET reposts itself every 30
     * seconds once an init message arrives. MSG_FINIFH runs the same exit check as the close
     * button. The quality restart uses message code 2.
     */
    private static final int MSG_SWITCH_CAMERA = 0x0332;
    public static final int MSG_PING_HEART_PACKET = 0x0202;
    public static final int MSG_FINIFH = 0x0292;

    /**
     * Indexes into the presets in initLiveConfig. The popup's OnClickListener maps its types 1, 2
     * and 3 to these values, and a change takes effect the next time initLiveConfig builds the
     * preview.
     */
    private static final int QUALITY_NORMAL = 0;
    private static final int QUALITY_HIGH = 1;
    private static final int QUALITY_SUPER_HIGHER = 2;
    /**
     * Kept by onResume and onPause. Message 2 checks it and retries every 2 s while the screen is
     * hidden.
     */
    private boolean isVisible;//页面是否可见
    /**
     * True while the camera push is meant to run. The camera button and mHandler set it before
     * startStreaming. stopPushAndDestory, the quality listener and onDestroy clear it. The exit
     * check and the camera flip read it.
     */
    private boolean isPublished = false;
    private int live_state_current = LIVE_STATE_FIRST_ACCESS;
    private int current_quality = QUALITY_NORMAL;
    /**
     * Set by the quality listener when it stops a running push. onCloseConnectionResult schedules
     * message 2 only while this is true, and message 2 clears it after restarting the push, so a
     * connection close with no pending quality change restarts nothing.
     */
    private boolean inSwitch = false;

    /**
     * The calls in onCreate depend on their order. initView creates the fragments that
     * getintentdata hands the course entity to, and contectLink and initLiveStatus both read the
     * entity that getintentdata loads. layoutDragLayout runs last and measures the display.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_live_course_interact);
        // Registers the activity with the application's list; onDestroy removes it again with
        // closeactivity.
        MyApplication.getInstance().addactivity(this);
        liveHelper = new LiveHelper(this);
        // The settings popup opens to the left of and below its anchor, iv_live_setting; the two
        // gravity flags are combined with a bitwise OR.
        layoutGravity2 = new CommonPopupWindow.LayoutGravity(CommonPopupWindow.LayoutGravity.TO_LEFT | CommonPopupWindow.LayoutGravity.TO_BOTTOM);
        initView();
        getintentdata();
        contectLink();
        initLiveStatus();
        layoutDragLayout();
    }

    /**
     * Decides replay availability once the live window is over, from getAllowBackView. An empty
     * value means no replay: state FINISH with neither flag set. A value without a comma means
     * unlimited replay. A comma-separated value is read as a bracketed, quoted start and end, for
     * example ["A","B"], which yields A and B after stripping. The results go to
     * live_state_current, the two replay flags and the replay window fields.
     */
    private void handle_playBack_Time() {
        String allowBackViewByPlatform = mCourseDetailEntity.getData().getAllowBackView();
        // Returns before either replay flag is set, so initLiveStatus shows the course-ended panel
        // instead of playing.
        if (TextUtils.isEmpty(allowBackViewByPlatform)) {
            live_state_current = LIVE_STATE_LIVE_FINISH;
            return;
        }
        LLog.w("--allowBackTimes  " + allowBackViewByPlatform);
        if (!TextUtils.isEmpty(allowBackViewByPlatform) && allowBackViewByPlatform.contains(",")) {
            // split drops trailing empty strings. An input such as "," therefore gives a length of
            // 0 and is treated as no time limit. An input such as "x," gives a length of 1, and
            // is read below as having no end.
            String[] backTimeStamps = allowBackViewByPlatform.split(",");
            LLog.w("--backTimeStamps  " + backTimeStamps.length);
            if (backTimeStamps.length == 0) {
                unLimitAllowBack = true;
                live_state_current = LIVE_STATE_NO_LIMIT_RECODING;
                return;
            }
            // The first piece still carries the leading bracket and quote; for example, ["A
            // becomes A. A blank start falls back to the course start time held in startTimeStamp.
            if (null != backTimeStamps[0]) {
                backTimeStamps[0] = backTimeStamps[0].replace("[", "").replace("\"", "").trim();
                if (TextUtils.isEmpty(backTimeStamps[0]))
                    startBackTimeStamp = startTimeStamp;
                else
                    startBackTimeStamp = StringUtils.dateToStamp(backTimeStamps[0]);
            }

            // Without a usable end, endBackTimeStamp is the course start epoch in milliseconds
            // multiplied by 1.2. A start of 1,000,000 gives 1,200,000, and the long cast drops any
            // fraction.
            if (backTimeStamps.length < 2) {
                endBackTimeStamp = (long) (startTimeStamp * 1.2);
            } else if (null != backTimeStamps[1]) {
                // The second piece loses its closing bracket and its quotes; for example, "B"]
                // becomes B, which StringUtils.dateToStamp then parses.
                backTimeStamps[1] = backTimeStamps[1].replace("]", "").replace("\"", "").trim();
                if (TextUtils.isEmpty(backTimeStamps[1]))
                    endBackTimeStamp = (long) (startTimeStamp * 1.2);
                else
                    endBackTimeStamp = StringUtils.dateToStamp(backTimeStamps[1]);
            }
            LLog.w("getServicetTimeStamp(): " + getServicetTimeStamp());
            // Compares server-corrected now with the replay window. A time before the start gives
            // NOT_RECODING, a time after the end gives FINISH, and anything between gives
            // RECODING_ING. limitAllowBack is set in all three cases, which lets initLiveStatus
            // still start playback in the FINISH case.
            if (getServicetTimeStamp() < startBackTimeStamp) {
                //未开始
                live_state_current = LIVE_STATE_NOT_RECODING;
                this.limitAllowBack = true;
            } else if (getServicetTimeStamp() > endBackTimeStamp) {
                //结束
                this.limitAllowBack = true;
                live_state_current = LIVE_STATE_LIVE_FINISH;
            } else {
                //播放中
                this.limitAllowBack = true;
                live_state_current = LIVE_STATE_RECODING_ING;
            }
        } else {
            unLimitAllowBack = true;
            live_state_current = LIVE_STATE_NO_LIMIT_RECODING;
        }
    }

    /**
     * Classifies the course once, on first entry, and starts either playback or a status panel. Up
     * to the end time, including before the start, it sets LIVE_ING and starts playback right
     * away. After the end it defers to handle_playBack_Time and acts on the state that method
     * leaves.
     */
    private void initLiveStatus() {
        // Runs before the first-entry check, so the interact fragment receives setIsLiveFinish
        // even when the state is already set.
        if (vpThAttachFragment != null)
            vpThAttachFragment.setIsLiveFinish();

        if (live_state_current == -1) {
            this.startTimeStamp = mCourseDetailEntity.getData().getGmtCourseStartTimeStamp();
            this.endTimeStamp = mCourseDetailEntity.getData().getGmtCourseEndTimeStamp();
            // Server time minus the device clock. A server time of 10,000 against a device time of
            // 9,400 stores 600, and getServicetTimeStamp then adds 600 to the device clock. Every
            // later time check that goes through getServicetTimeStamp depends on this line running
            // first.
            this.d_ValueTimeStamp = mCourseDetailEntity.getData().getTimeStamp() - System.currentTimeMillis();
            LLog.w(" System.currentTimeMillis():  " + System.currentTimeMillis());
            LLog.w(" d_ValueTimeStamp:  " + d_ValueTimeStamp);
            LLog.w(" getServicetTimeStamp:  " + getServicetTimeStamp());
            // The code below does not wait for the permission dialog. A partial grant later
            // finishes the activity from the callback.
            requestCamera();
            if (getServicetTimeStamp() > this.endTimeStamp) {
                //2.已过直播结束时间
                LLog.w("+++++++++++++++++++++++++++++++++++++++++");
                handle_playBack_Time();
                // NOT_RECODING means replay has not started. The panel shows the transcoding
                // notice when getIsTranscoding is 0, and otherwise the replay start time from
                // startBackTimeStamp. The video, drag and camera views are hidden in both cases.
                if (live_state_current == LIVE_STATE_NOT_RECODING) {
                    if (mCourseDetailEntity.getData().getIsTranscoding() == 0) {
                        tv_course_state.setText("正在转码");
                        fl_course_state.setVisibility(View.VISIBLE);
                        fl_videoContainer.setVisibility(View.GONE);
                        mDragView.setVisibility(View.GONE);
                        cameraContainer_container.setVisibility(View.GONE);
                    } else {
                        String dated = StringUtils.formateTime(startBackTimeStamp);
                        tv_course_state.setText("回放将于"+dated+"开始");
                        fl_course_state.setVisibility(View.VISIBLE);
                        fl_videoContainer.setVisibility(View.GONE);
                        mDragView.setVisibility(View.GONE);
                        cameraContainer_container.setVisibility(View.GONE);
                    }
                } else if (live_state_current == LIVE_STATE_RECODING_ING
                        || live_state_current == LIVE_STATE_NO_LIMIT_RECODING) {
                    startReconddingPaly();
                } else if (live_state_current == LIVE_STATE_LIVE_FINISH) {
                    LLog.w("+++++++++++++++++++++++++++++++++++++++++");
                    if (unLimitAllowBack == true || limitAllowBack == true) {
                        startReconddingPaly();
                    } else {
                        String dated = StringUtils.formateTime(mCourseDetailEntity.getData().getGmtCourseEndTimeStamp());
                        tv_course_state.setText("本课程已于"+dated+"结束");
                        fl_course_state.setVisibility(View.VISIBLE);
                        fl_videoContainer.setVisibility(View.GONE);
                        mDragView.setVisibility(View.GONE);
                        cameraContainer_container.setVisibility(View.GONE);
                    }
                }
            } else {
                //1.直播未结束
                this.live_state_current = LIVE_STATE_LIVE_ING;
                // Any time up to endTimeStamp counts as live, even before the course start, and
                // live uses the same recorded playback path.
                startReconddingPaly();
            }
        }
    }

    /**
     * Builds and starts two players: a document player in video_VerticalContainer and a camera
     * player inside a 174 x 114 dp FrameMoveLayout that mDragView lets the user move. The
     * recordingController null check makes this a one-time setup; once the players exist, later
     * calls skip it.
     */
    private void startReconddingPaly() {
        //切成回放
        if (mCourseDetailEntity == null) {
            return;
        }
        // The document source is the base URL plus getPicSourceUrl. Courseware type "5" uses
        // getSourceUrl instead and also turns off the camera track through needRecoding.
        String docPlay = EasyHttp.getBaseUrl() + mCourseDetailEntity.getData().getPicSourceUrl();
        boolean needRecoding = true;
        if ("5".equals(mCourseDetailEntity.getData().getCourseWareType())) {
            docPlay = EasyHttp.getBaseUrl() + mCourseDetailEntity.getData().getSourceUrl();
            needRecoding = false;
        }
        // A transcoding flag of zero shows the transcoding panel only outside the live state.
        // During LIVE_ING the flag is ignored and playback starts anyway.
        if (mCourseDetailEntity.getData().getIsTranscoding() == 0 && live_state_current != LIVE_STATE_LIVE_ING) {
            //还在转码
            tv_course_state.setText("正在转码");
            fl_course_state.setVisibility(View.VISIBLE);
            fl_videoContainer.setVisibility(View.GONE);
        } else {
            if (recordingController == null) {
                video_VerticalContainer.setVisibility(View.VISIBLE);
                // The camera player's container is created in code rather than taken from the
                // layout. It is then handed to mDragView together with 30, 30 dp and the stored
                // screen size.
                video_VerticalCameraContainer = new FrameMoveLayout(this);
                FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(com.business.opportunities.Util.PUtil.dip2px(this, 174), com.business.opportunities.Util.PUtil.dip2px(this, 114));
                video_VerticalCameraContainer.setLayoutParams(layoutParams);

                mDragView.addDragView(video_VerticalCameraContainer, 30, com.business.opportunities.Util.PUtil.dip2px(this, 30), screenWidth, screenHeight,true,false);
                LLog.w(" -- create recordingController ----");
                recordingCameraController = new RecordingCameraController(video_VerticalCameraContainer, this);
                recordingCameraController.init();
                // 判断是初始是横屏还是竖屏
                boolean isLandscape = getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE;
                // The document player receives the camera player and the starting orientation. On
                // a landscape start, configurationChanged is called once right after init.
                recordingController = new RecordingController(video_VerticalContainer, recordingCameraController, isLandscape, this, null);
                recordingController.init();

                LLog.w("设置拖动监听");
                if (isLandscape) {
                    //横屏
                    LLog.w("横屏");
                    recordingController.configurationChanged();
                }
                //需要录播吗
                if (TextUtils.isEmpty(mCourseDetailEntity.getData().getCameraSourceUrl()))
                    needRecoding = false;

                // When there is no camera source URL, both players get needRecoding false. The
                // camera player's source below is then just the base URL.
                recordingCameraController.setNeedRecoding(needRecoding);
                recordingController.setNeedRecoding(needRecoding);
                recordingCameraController.setDataSource(EasyHttp.getBaseUrl() + mCourseDetailEntity.getData().getCameraSourceUrl());
                recordingController.setDataSource(docPlay, mCourseDetailEntity.getData().getCourseWareName());

                // recordingController was just assigned, so this block always runs: it starts
                // playback and swaps the status panels for the drag and camera views.
                if (recordingController != null) {
                    recordingController.play();
                    fl_videoContainer.setVisibility(View.GONE);
                    fl_course_state.setVisibility(View.GONE);
                    mDragView.setVisibility(View.VISIBLE);
                    cameraContainer_container.setVisibility(View.VISIBLE);
                }
            }
        }
    }

    /**
     * Asks for audio, camera, both external storage permissions and phone state in one request.
     * Only a full grant is accepted; a partial grant finishes the activity and shows a failure
     * toast.
     */
    public void requestCamera() {
        XXPermissions.with(this).permission(Manifest.permission.RECORD_AUDIO,
                Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.READ_PHONE_STATE).request(new OnPermissionCallback() {

            @Override
            public void onGranted(List<String> permissions, boolean all) {
                if (all) {
                    LLog.w("++++++++++++++++++++++++++++++++");
                } else {
                    finish();
                    ToastMySystem.makeText(LiveCourseShamActivity.this, "权限申请失败", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    /**
     * Binds the layout's views, routes eight of them to this activity's onClick, and builds the
     * three tab fragments. The fragment order must match the titles in strings and the fixed count
     * NUM_ITEMS used by MyAdapter.
     */
    private void initView() {

        fl_videoContainer = findViewById(R.id.fl_videoContainer);
        videoContainer = findViewById(R.id.videoContainer);
        videoContainer_container = findViewById(R.id.videoContainer_container);
        cameraContainer_container = findViewById(R.id.cameraContainer_container);
        fl_course_state = findViewById(R.id.fl_course_state);
        cameraController =findViewById(R.id.cameraContainer);
        tv_course_state = findViewById(R.id.tv_course_state);
        iv_finish_live = findViewById(R.id.iv_finish_live);
        iv_finish_live2 = findViewById(R.id.iv_finish_live2);
        iv_changeCamera = findViewById(R.id.iv_changeCamera);
        tv_720p = findViewById(R.id.tv_720p);
        tv_live_look = findViewById(R.id.tv_live_look);
        tv_live_camera = findViewById(R.id.tv_live_camera);
        tv_live_count = findViewById(R.id.tv_live_count);
        main_framelayout = (FrameLayout) findViewById(R.id.main_framelayout);
        fl_live_default_container = findViewById(R.id.fl_live_default_container);
        lv_live_camlist = findViewById(R.id.lv_live_camlist);
        tab_layout = findViewById(R.id.tab_layout);
        viewpager = findViewById(R.id.viewpager);
        mDragView = (DragView) findViewById(R.id.dragview);
        iv_live_setting = findViewById(R.id.iv_live_setting);
        iv_live_switch = findViewById(R.id.iv_live_switch);
        video_VerticalContainer = findViewById(R.id.video_VerticalContainer);
        rl_viewpager = findViewById(R.id.rl_viewpager);
        mviewPager = findViewById(R.id.mviewPager);
        tv_save = findViewById(R.id.tv_save);
        iv_changeCamera.setOnClickListener(this);
        tv_live_look.setOnClickListener(this);
        tv_live_camera.setOnClickListener(this);
        iv_finish_live.setOnClickListener(this);
        iv_finish_live2.setOnClickListener(this);
        tv_720p.setOnClickListener(this);
        iv_live_setting.setOnClickListener(this);
        iv_live_switch.setOnClickListener(this);
        // Clearing first keeps indexes 0, 1 and 2 lined up with the chat, user and interact titles
        // if initView ever runs again.
        fragmentList.clear();
        vpThGroupFragment = new Live_ChatFragment();
        vpThHUdongFragment = new Live_UserFragment(this);
        vpThAttachFragment = new Live_InteractFragment(this);
        fragmentList.add(vpThGroupFragment);
        fragmentList.add(vpThHUdongFragment);
        fragmentList.add(vpThAttachFragment);
        MyAdapter adapter = new MyAdapter(getSupportFragmentManager());
        viewpager.setAdapter(adapter);
        // A limit of 3 covers every page, so none of the three fragments is dropped while the user
        // swipes. The websocket handler writes to their views at any time.
        viewpager.setOffscreenPageLimit(3);
        tab_layout.setupWithViewPager(viewpager);
        // The pager's height is 0 until layout, so the interact fragment receives it from a global
        // layout callback. The listener removes itself first, so the height is passed only once.
        viewpager.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {

            @Override
            public void onGlobalLayout() {
                viewpager.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                vpThAttachFragment.setDialogHeight(viewpager.getHeight());
            }
        });
        // Each "coursePoster" event, delivered while this activity's lifecycle allows, rebuilds
        // the posters with the event's string as the QR content.
        LiveEventBus.get("coursePoster", String.class).observe(this, new Observer<String>() {
            @Override
            public void onChanged(final String content) {
                createPoster(content);
            }
        });
    }

    /**
     * Inflates the six poster layouts and fills each one through createPosterPage. After 500 ms it
     * asks mPosterHandler, with message 4659, to snapshot them into the pager. The Timer thread
     * only posts the message; the view work happens on the handler's thread. Images that finish
     * loading after the delay are missing from the snapshot.
     */
    public void createPoster(String content) {
        viewGroups.clear();
        createPosterPage(getLayoutInflater().inflate(R.layout.layout_poster_one, null), content);
        createPosterPage(getLayoutInflater().inflate(R.layout.layout_poster_two, null), content);
        createPosterPage(getLayoutInflater().inflate(R.layout.layout_poster_three, null), content);
        createPosterPage(getLayoutInflater().inflate(R.layout.layout_poster_four, null), content);
        createPosterPage(getLayoutInflater().inflate(R.layout.layout_poster_five, null), content);
        createPosterPage(getLayoutInflater().inflate(R.layout.layout_poster_six, null), content);

        new Timer().schedule(new TimerTask() {
            @Override
            public void run() {
                mPosterHandler.sendEmptyMessage(4659);
            }
        }, 500);
    }

    /**
     * Fills one poster with the user's avatar and name, the course title, introduction and cover,
     * and a QR code of content, then adds its rl_poster root to viewGroups. It reads
     * AppConstant.userInfoEntity and mCourseDetailEntity, so both must already be loaded.
     */
    public void createPosterPage(View itemView, String content) {
        String headPic = AppConstant.userInfoEntity.getData().getHeadPortrait();
        // The displayed name prefers the real name, then the nickname, then an empty string. For
        // example, a blank real name with the nickname "abc" shows "abc".
        String nameTitle = TextUtils.isEmpty(AppConstant.userInfoEntity.getData().getRealName()) ? TextUtils.isEmpty(AppConstant.userInfoEntity.getData().getNickname()) ? "" : AppConstant.userInfoEntity.getData().getNickname() : AppConstant.userInfoEntity.getData().getRealName();

        RelativeLayout rl_poster = itemView.findViewById(R.id.rl_poster);
        RoundImageView riv_myavatar = itemView.findViewById(R.id.riv_myavatar);
        TextView tv_myname = itemView.findViewById(R.id.tv_myname);
        TextView tv_title = itemView.findViewById(com.wj.editimg.R.id.tv_title);
        ImageView tv_coursebackground = itemView.findViewById(R.id.tv_coursebackground);
        TextView tv_intro = itemView.findViewById(R.id.tv_intro);
        ImageView iv_course_qrcode = itemView.findViewById(R.id.iv_course_qrcode);
        GlideUtils.loadHeaderIcon(LiveCourseShamActivity.this, headPic, riv_myavatar);
        tv_myname.setText(nameTitle);
        tv_title.setText(mCourseDetailEntity.getData().getCourseWareName());
        tv_intro.setText(mCourseDetailEntity.getData().getIntroduce());
        ((RequestBuilder) ((RequestBuilder) GlideUtils.load(LiveCourseShamActivity.this, EasyHttp.getBaseUrl() + mCourseDetailEntity.getData().getCover()).dontAnimate()).centerCrop()).into(tv_coursebackground);
        // Posters are kept in viewGroups and viewList. Each "coursePoster" event starts a fresh set of six.
        viewGroups.add(rl_poster);

        Bitmap bm50 = BitmapFactory.decodeResource(getResources(), R.mipmap.ic_launcher_icon);
        // The QR code is 80 dp square, and the launcher icon bitmap is passed along as the fourth
        // argument.
        Bitmap generateBitmap = ZXingUtils.createQRImage(content, PUtil.dip2px(LiveCourseShamActivity.this, 80), PUtil.dip2px(LiveCourseShamActivity.this, 80), bm50);
        iv_course_qrcode.setImageBitmap(generateBitmap);
    }

    /**
     * After the storage permissions are granted, writes the bitmap as a quality-100 JPEG, named
     * with the current milliseconds, into a wxsj folder on external storage. It then registers the
     * file with the media store and deletes the written file. Each failure shows a toast and
     * stops.
     */
    public void saveImageToGallery(Context context, Bitmap bmp) {
        XXPermissions.with(LiveCourseShamActivity.this).permission(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE).request(new OnPermissionCallback() {

            @Override
            public void onGranted(List<String> permissions, boolean all) {
                if (all) {
                    File appDir = new File(Environment.getExternalStorageDirectory(), "wxsj");
                    if (!appDir.exists()) {
                        // If the folder cannot be made, the FileOutputStream constructor below
                        // throws and the catch block reports the failure.
                        appDir.mkdir();
                    }
                    String fileName = "wxsj" + System.currentTimeMillis() + ".jpg";
                    File file = new File(appDir, fileName);
                    try {
                        FileOutputStream fos = new FileOutputStream(file);
                        bmp.compress(Bitmap.CompressFormat.JPEG, 100, fos);
                        fos.flush();
                        fos.close();
                    } catch (Exception e) {
                        Log.e("111", e.getMessage());
                        e.printStackTrace();
                        Toast.makeText(context, "保存图片失败", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    String fileAbsolutePath = file.getAbsolutePath();
                    try {
                        // insertImage copies the picture into the media store, so the file on disk
                        // can be deleted right afterwards.
                        MediaStore.Images.Media.insertImage(context.getContentResolver(), fileAbsolutePath, fileName, null);
                        FileUtils.delete(file);
                    } catch (FileNotFoundException e) {
                        Log.e("333", e.getMessage());
                        e.printStackTrace();
                        Toast.makeText(context, "保存图片失败", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    Toast.makeText(context, "保存图片成功", Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(context, "权限申请失败", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    /**
     * Serves the poster ImageViews in viewList. Each page's object is the view itself, which is
     * why isViewFromObject tests identity. mPosterHandler detaches this adapter before it rebuilds
     * viewList and reattaches it afterwards.
     */
    PagerAdapter pagerAdapter = new PagerAdapter() {

        public int getCount() {
            return viewList.size();
        }

        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView(viewList.get(position));
        }

        public Object instantiateItem(ViewGroup container, int position) {
            container.addView(viewList.get(position));
            return viewList.get(position);
        }

        public boolean isViewFromObject(View arg0, Object arg1) {
            return arg0 == arg1;
        }
    };

    /**
     * Returns server-corrected time: the device clock plus the offset stored by initLiveStatus.
     * With an offset of 600 and a device time of 9,400, it returns 10,000. Before initLiveStatus
     * runs, the offset is 0 and the result is plain device time.
     */
    private long getServicetTimeStamp() {
        return d_ValueTimeStamp + System.currentTimeMillis();
    }


    /**
     * Asks for confirmation before leaving. Confirm finishes the given activity, and the cancel
     * listener does nothing itself. Leaving the RTC channel and stopping the push are left to
     * onDestroy.
     */
    public void showExitIOSDiaglog(final Activity activity) {
        new ConfirmAlertDialog(activity).builder().setMsg("确定要退出吗？").setPositiveTextRedColor().setPositiveButton("确认", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                activity.finish();
            }
        }).setNegativeButton("取消", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        }).show();
    }

    @Override
    protected void onResume() {
        super.onResume();
        LLog.w("onResume  ---");
        isVisible = true;
    }

    @Override
    protected void onPause() {
        super.onPause();
        isVisible = false;
    }


    /**
     * Rebuilds the camera preview from scratch. Any existing preview is destroyed, a fresh layout
     * is inflated into cameraController, and a StreamAVOption is filled from current_quality,
     * cameraIndex and the course push URL. It does not start streaming; callers do that after it
     * returns, and resConnectionListener receives the connection events.
     */
    public void initLiveConfig() {

        iv_changeCamera.setVisibility(View.VISIBLE);
        if (mLiveCameraView != null) {
            cameraController.removeAllViews();
            mLiveCameraView.destroy();
            mLiveCameraView = null;
        }
        textfure_container = LayoutInflater.from(LiveCourseShamActivity.this).inflate(R.layout.layout_live_rtmp_view, null);
        mLiveCameraView = textfure_container.findViewById(R.id.stream_previewView);
        cameraController.addView(textfure_container);

        streamAVOption = new StreamAVOption();
        // The push URL comes from getCampub; the callers pass the same URL again to
        // startStreaming.
        streamAVOption.streamUrl = mCourseDetailEntity.getData().getCampub();
        streamAVOption.cameraIndex = cameraIndex;
        streamAVOption.noAudio = true;
        // Presets by quality. Normal encodes 480 x 720 at 1,000,000 bps and 20 fps, with a 720 x
        // 1280 preview. High encodes 720 x 1280 at 1,500,000 bps and 15 fps. Super-high encodes
        // 1080 x 1920 at 2,000,000 bps and 12 fps. Any other value falls to normal.
        switch (current_quality) {
            case QUALITY_HIGH:
                streamAVOption.videoBitrate = 15 * 100 * 1000;
                streamAVOption.videoFramerate = 15;
                streamAVOption.videoHeight = 1280;
                streamAVOption.videoWidth = 720;
                streamAVOption.previewHeight = 1280;
                streamAVOption.previewWidth = 720;
                break;
            case QUALITY_SUPER_HIGHER:
                streamAVOption.videoBitrate = 20 * 100 * 1000;
                streamAVOption.videoFramerate = 12;
                streamAVOption.videoHeight = 1920;
                streamAVOption.videoWidth = 1080;
                streamAVOption.previewHeight = 1920;
                streamAVOption.previewWidth = 1080;
                break;
            case QUALITY_NORMAL:
            default:
                streamAVOption.videoBitrate = 10 * 100 * 1000;
                streamAVOption.videoFramerate = 20;
                streamAVOption.videoHeight = 720;
                streamAVOption.videoWidth = 480;
                streamAVOption.previewHeight = 1280;
                streamAVOption.previewWidth = 720;
                break;
        }
        mLiveCameraView.init(this, streamAVOption);
        mLiveCameraView.addStreamStateListener(resConnectionListener);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_changeCamera:
                // Flips between camera 0 and camera 1: (0 + 1) % 2 is 1 and (1 + 1) % 2 is 0. The
                // preview is destroyed at once. If a push was running, MSG_SWITCH_CAMERA rebuilds
                // it 520 ms later with the new index. Otherwise the preview stays gone,
                // mLiveCameraView is null, and further taps do nothing.
                if (mCourseDetailEntity != null && mLiveCameraView != null) {
                    int numberOfCameras = 2;
                    cameraIndex = (cameraIndex + 1) % numberOfCameras;
                    stopCamera();
                    if (isPublished) {
                        mHandler.sendEmptyMessageDelayed(MSG_SWITCH_CAMERA, 520);
                    }
                }
                break;
            case R.id.iv_finish_live:
                // && binds tighter than ||, so the dialog appears when a push is running or an RTC
                // talk is active. Otherwise the channel is left, which does nothing when there is
                // no worker, and the activity finishes.
                if (mLiveCameraView != null && isPublished || inTalking) {
                    showExitIOSDiaglog(LiveCourseShamActivity.this);
                } else {
                    doLeaveChannel();
                    finish();
                }
                break;
            case R.id.iv_finish_live2:
                // Finishes without a dialog and without doLeaveChannel; onDestroy still releases
                // the players, the push and the channel.
                LiveCourseShamActivity.this.finish();
                break;
            case R.id.iv_live_setting:
                // A new popup is built on every tap. Its three ratio items map to type codes 1, 2
                // and 3 for 480P, 720P and 1080P. It is kept in popupWindow so the item listener
                // can dismiss it.
                popupWindow = new CommonPopupWindow(this, R.layout.layout_popup_ratio, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT) {
                    @Override
                    protected void initView() {
                        View view = getContentView();
                        view.findViewById(R.id.tv_ratio_480).setOnClickListener(new OnClickListener(1));
                        view.findViewById(R.id.tv_ratio_720).setOnClickListener(new OnClickListener(2));
                        view.findViewById(R.id.tv_ratio_1080).setOnClickListener(new OnClickListener(3));
                    }

                    @Override
                    protected void initEvent() {
                    }
                };
                // Shown against iv_live_setting with layoutGravity2 and offsets of 4 dp and 0.
                popupWindow.showBashOfAnchor(iv_live_setting, layoutGravity2, com.business.opportunities.Util.PUtil.dip2px(this, 4), 0);
                break;
            case R.id.iv_live_switch:
                LLog.w("iv_live_switch----");
                // Swaps which wrapper holds the camera preview and which holds the player, and
                // isNormal records the current arrangement. attachContainer detaches each view
                // first, because a view that already has a parent cannot be added elsewhere. In
                // the normal arrangement, cameraController moves into videoContainer_container and
                // videoContainer into cameraContainer_container; the next tap reverses this.
                if (isNormal) {
                    // 使用 cameraContainer_container 装载 cameraController
                    attachContainer(videoContainer_container, cameraController);
                    // 使用 videoContainer 装载 cameraContainer_container ，其内为 videoController
                    attachContainer(cameraContainer_container, videoContainer);
                } else {
                    // 使用 videoContainer_container 装载 videoController
                    attachContainer(cameraContainer_container, cameraController);
                    // 使用 videoContainer 装载 videoController_container ，其内为 cameraController
                    attachContainer(videoContainer_container, videoContainer);
                }
                isNormal = !isNormal;
                break;
            case R.id.tv_live_camera:

                // The camera cannot be opened or closed once the course is finished, or once the
                // device clock is past endTimeStamp.
                if (live_state_current == LIVE_STATE_LIVE_FINISH) {
                    return;
                }
                if (System.currentTimeMillis() > endTimeStamp) {
                    return;
                }
                // Opening shows the container, builds a preview, marks isPublished, mirrors when
                // camera 0 is in use and starts streaming to the push URL. Closing stops the push,
                // destroys the preview and hides its container.
                if (!isPublished) {
                    cameraContainer_container.setVisibility(View.VISIBLE);
                    if (mCourseDetailEntity != null) {
                        initLiveConfig();
                    }
                    isPublished = true;
                    if (!mLiveCameraView.isStreaming()) {
                        if (cameraIndex == 0) {
                            mLiveCameraView.setMirror(true, false, false);
                        }
                        if (null != mCourseDetailEntity) {
                            mLiveCameraView.startStreaming(mCourseDetailEntity.getData().getCampub());
                        }
                    }
                    tv_live_camera.setText("关闭摄像头");
                    tv_live_camera.setTextColor(getResources().getColor(R.color.textColot_student));
                } else {
                    stopPushAndDestory();
                    stopCamera();//关闭摄像头
                    cameraContainer_container.setVisibility(View.GONE);
                }

                break;
            case R.id.tv_live_look:

                if (live_state_current == LIVE_STATE_LIVE_FINISH) {
                    return;
                }
                if (mCourseDetailEntity == null) {
                    return;
                }
                // The button label is the toggle state. While it holds the stop-watching text, a
                // tap hides and pauses the player. Otherwise a tap shows the player, loads
                // getDocPlay and plays.
                if ("停止观看".equals(tv_live_look.getText().toString())) {
                    videoContainer.setVisibility(View.GONE);
                    tv_live_look.setText("观看直播");
                    tv_live_look.setTextColor(getResources().getColor(R.color.color_white));
                    fl_live_default_container.setVisibility(View.VISIBLE);
                    videoController.pause();
                } else {
                    fl_live_default_container.setVisibility(View.GONE);
                    videoContainer.setVisibility(View.VISIBLE);
                    tv_live_look.setText("停止观看");
                    tv_live_look.setTextColor(getResources().getColor(R.color.textColot_student));
                    // The player is built on the first tap and kept; stopping only pauses it.
                    if (videoController == null) {
                        videoController = new ThVideoController(videoContainer, this);
                        videoController.init();
                    }
                    videoController.setDataSource(mCourseDetailEntity.getData().getDocPlay(), mCourseDetailEntity.getData().getCourseWareName());
                    videoController.play();
                }
                break;
            default:
                break;
        }

    }

    /**
     * Moves a view into newContainer at full size. When newContainer is null, the view is only
     * detached.
     */
    public void attachContainer(ViewGroup newContainer, ViewGroup oldContainer) {
        // 将cameraController踢出其的父控件
        detachSuperContainer(oldContainer);
        // 使用newContainer装载converController
        if (newContainer != null)
            newContainer.addView(oldContainer, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    /**
     * 将CameraController踢出其的父控件
     *
     * @param child 要传入的CameraController
     */
    private void detachSuperContainer(ViewGroup child) {
        // 获取到cameraController的父容器
        ViewParent superContainer = child.getParent();
        if (superContainer != null && superContainer instanceof ViewGroup) {
            ((ViewGroup) superContainer).removeView(child);
        }
    }

    private ThVideoController videoController;

    /**
     * Stops the preview, empties cameraController, destroys the view, then nulls mLiveCameraView;
     * callers treat that null as meaning no preview exists. It does nothing when there is no
     * preview.
     */
    private void stopCamera() {
        if (mLiveCameraView != null) {
            mLiveCameraView.stopPreView();
            cameraController.removeAllViews();
            mLiveCameraView.destroy();
            mLiveCameraView = null;
        }
    }

    /**
     * Stops the push and clears isPublished only when a preview exists. It always resets the
     * camera button's label and color and hides the camera-flip and quality labels. The preview
     * itself is destroyed by stopCamera, which the caller runs next.
     */
    private void stopPushAndDestory() {
        LLog.w(" -- stopPushAndDestory ---");
        if (mLiveCameraView != null) {
            stopPush();
            isPublished = false;
        }
        tv_live_camera.setText("打开摄像头");
        tv_live_camera.setTextColor(getResources().getColor(R.color.color_white));
        iv_changeCamera.setVisibility(View.GONE);
        tv_720p.setVisibility(View.GONE);
    }

    //---------------rtmp相关--------------------
    private StreamAVOption streamAVOption;//配置类，设置直播url/视频宽高等信息
    private StreamLiveCameraView mLiveCameraView;//预览界面
    private int cameraIndex = 0;//摄像头选择

    /**
     * Requires a non-null mLiveCameraView. stopPushAndDestory checks for it, and the quality
     * listener calls this only while isPublished.
     */
    private void stopPush() {
        if (mLiveCameraView.isStreaming()) {
            mLiveCameraView.stopStreaming();
        }
    }


    /**
     * Connection callbacks from the preview view. Only onCloseConnectionResult acts: when a
     * quality change is pending, it schedules message 2 for 500 ms later, which rebuilds the
     * preview with the new preset and starts the push again. Write error 9 is only logged.
     */
    private RESConnectionListener resConnectionListener = new RESConnectionListener() {
        @Override
        public void onOpenConnectionResult(int result) {

        }

        @Override
        public void onWriteError(int errno) {
            if (errno == 9 && mLiveCameraView != null) {
                try {
                    LLog.w(" -- onWriteError --");
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }

        @Override
        public void onCloseConnectionResult(int result) {
            LLog.w(" -- onCloseConnectionResult " + result);
            if (inSwitch) {
                mHandler.sendEmptyMessageDelayed(2, 500);
            }
        }
    };

    /**
     * Runs on the main looper, so its cases can touch views even when messages are sent from other
     * threads.
     */
    public Handler mHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case MSG_SWITCH_CAMERA:
                    // Rebuilds the preview with the flipped cameraIndex and restarts the push.
                    // Camera 0 is mirrored; camera 1 gets no setMirror call.
                    initLiveConfig();
                    isPublished = true;
                    if (!mLiveCameraView.isStreaming()) {
                        if (cameraIndex == 0) {
                            mLiveCameraView.setMirror(true, false, false);
                        }
                        mLiveCameraView.startStreaming(mCourseDetailEntity.getData().getCampub());
                    }
                    break;
                case 2:
                    // Removing pending copies first keeps only one restart in flight. While the
                    // screen is hidden, it retries every 2 s, and inSwitch stays true until the
                    // restart actually runs.
                    mHandler.removeMessages(2);
                    if (!isVisible) {
                        mHandler.sendEmptyMessageDelayed(2, 2000);
                        return;
                    }
                    if (mCourseDetailEntity == null) {
                        return;
                    }
                    initLiveConfig();
                    isPublished = true;
                    if (!mLiveCameraView.isStreaming()) {
                        if (cameraIndex == 0) {
                            mLiveCameraView.setMirror(true, false, false);
                        }
                        mLiveCameraView.startStreaming(mCourseDetailEntity.getData().getCampub());
                    }
                    inSwitch = false;
                    break;
                case MSG_PING_HEART_PACKET:
                    // Removing pending pings first means a repeated init message does not start a
                    // second 30 s chain. The chain stops only when onDestroy removes it. While
                    // mWebSocket is null, a ping is skipped, not queued.
                    mHandler.removeMessages(MSG_PING_HEART_PACKET);
                    JSONObject jsonObject = new JSONObject();
                    try {
                        jsonObject.put("type", "ping");
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    if (mWebSocket != null)
                        mWebSocket.send(jsonObject.toString());
                    mHandler.sendEmptyMessageDelayed(MSG_PING_HEART_PACKET, 30000);
                    break;
                case MSG_FINIFH:
                    LLog.w("-------------finish--------------------");
                    // Uses the same test as the close button, but the no-dialog branch finishes
                    // without calling doLeaveChannel. onDestroy still leaves the channel if
                    // inTalking is set.
                    if (mLiveCameraView != null && isPublished || inTalking) {
                        showExitIOSDiaglog(LiveCourseShamActivity.this);
                    } else {
                        finish();
                    }
                    break;
                default:
                    break;
            }
        }
    };

    private boolean isNormal = true;

    /**
     * Serves the three tab fragments from fragmentList, with titles from strings. getCount returns
     * NUM_ITEMS rather than the list size, so fragmentList must hold at least three fragments
     * before the adapter is set; initView adds exactly three.
     */
    public class MyAdapter extends FragmentPagerAdapter {

        public MyAdapter(FragmentManager fm) {
            super(fm);

        }

        @Override
        public Fragment getItem(int position) {
            return fragmentList.get(position);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return strings[position];
        }


        @Override
        public int getCount() {
            return NUM_ITEMS;
        }
    }

    private List<Fragment> fragmentList = new ArrayList<>();
    /**
     * Tab titles, matched by index with fragmentList: chat, user list and interaction.
     */
    private String[] strings = {"交流", "用户", "交互"};
    static final int NUM_ITEMS = 3;

    /**
     * Reads the course entity passed as the Serializable extra "detaildata" and gives it to the
     * chat and interact fragments; the user fragment does not receive it. If the extra is missing,
     * the field stays null and contectLink returns without connecting.
     */
    private void getintentdata() {
        mCourseDetailEntity = (CourseWareInfoEntity) getIntent().getSerializableExtra("detaildata");
        if (vpThAttachFragment != null && mCourseDetailEntity != null) {
            vpThAttachFragment.setCourseDetailEntity(mCourseDetailEntity);
        }
        if (null != vpThGroupFragment && null != mCourseDetailEntity) {
            vpThGroupFragment.setCourseDetailEntity(mCourseDetailEntity);
        }
    }

    public LiveInfoEntity.DataBean liveInfoEntity;
    private RecordingCameraController recordingCameraController;
    private RecordingController recordingController;
    private CourseWareInfoEntity mCourseDetailEntity;
    private Live_UserFragment vpThHUdongFragment;
    private Live_ChatFragment vpThGroupFragment;
    private Live_InteractFragment vpThAttachFragment;
    FrameLayout videoContainer_container, cameraContainer_container;
    private LiveHelper liveHelper;
    /**
     * Server time minus device time, in milliseconds. It is set once in initLiveStatus and added
     * back by getServicetTimeStamp.
     */
    private long d_ValueTimeStamp;
    FrameLayout fl_course_state;
    TextView tv_course_state;
    private View textfure_container;
    ImageView iv_changeCamera, iv_finish_live, iv_finish_live2;
    TextView tv_720p, tv_live_look, tv_live_camera, tv_live_count;
    private PopowinVideoSpeedManager speedManager;
    private CommonPopupWindow.LayoutGravity layoutGravity2;
    private CommonPopupWindow popupWindow;
    FrameLayout cameraController, videoContainer, fl_videoContainer, main_framelayout, fl_live_default_container;
    ListView lv_live_camlist;
    RelativeLayout rl_viewpager;
    TextView tv_save;
    ViewPager mviewPager;
    TabLayout tab_layout;
    ViewPager viewpager;
    ImageView iv_live_setting, iv_live_switch;
    /**
     * Course start and end in epoch milliseconds, copied from the entity in initLiveStatus. The
     * camera button compares the end with the device clock.
     */
    private long startTimeStamp, endTimeStamp;
    DragView mDragView;
    FrameLayout video_VerticalCameraContainer;
    FrameLayout video_VerticalContainer;
    /**
     * Replay window set by handle_playBack_Time. Both values stay 0 when the allow value is empty
     * or has no comma.
     */
    private long startBackTimeStamp = 0, endBackTimeStamp = 0;

    //------------------webrtc------------
    private int screenWidth;
    private int screenHeight;
    private LinearLayout live_talk_camera_container;
    LinearLayout video_HorizontalWebrtcContainer;
    /**
     * One entry per participant announced by open_camera. The value stays null until the RTC
     * engine reports that user joined and doRenderRemoteUi builds a tile; close_Camera removes the
     * entry. Lookups depend on how CameraListBean defines equals and hashCode.
     */
    private Map<TalkInitEntity.CameraListBean, View> talk_RendererMap = new HashMap<>();
    private AgraTokenEntity agraTokenEntity = null;
    private Subscription subscription;
    /**
     * viewGroups holds the filled poster layouts from createPosterPage; viewList holds the
     * ImageView snapshots that the poster pager shows.
     */
    List<ImageView> viewList = new ArrayList<>();//图片资源的数组
    List<RelativeLayout> viewGroups = new ArrayList<>();
    /**
     * Replay flags set only by handle_playBack_Time. unLimitAllowBack marks an allow value without
     * a time window; limitAllowBack is set whenever a window was parsed. Either one makes the
     * finished state still start playback.
     */
    private boolean unLimitAllowBack;
    private boolean limitAllowBack;
    /**
     * Created with the looper of the thread that constructs the activity. Message 4659 clears the
     * pager, lays each poster out at 300 x 500 dp, snapshots it and wraps the bitmap in an
     * ImageView. A tap on that view hides the pager overlay, and a long press saves its bitmap to
     * the gallery.
     */
    private Handler mPosterHandler = new Handler(Looper.myLooper()) {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 4659) {
                // The adapter is detached before viewList is cleared, so the pager never reads the
                // list while it changes.
                mviewPager.setAdapter(null);
                viewList.clear();
                for (final RelativeLayout poster : viewGroups) {
                    SimpleUtils.layoutView(poster, PUtil.dip2px(LiveCourseShamActivity.this, 300), PUtil.dip2px(LiveCourseShamActivity.this, 500));
                    Bitmap saveImg = SimpleUtils.getCacheBitmapFromView(poster);

                    ImageView imageView = new ImageView(LiveCourseShamActivity.this);
                    imageView.setImageBitmap(saveImg);
                    imageView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            rl_viewpager.setVisibility(View.GONE);
                        }
                    });
                    imageView.setOnLongClickListener(new View.OnLongClickListener() {
                        @Override
                        public boolean onLongClick(View v) {
                            saveImageToGallery(LiveCourseShamActivity.this, saveImg);
                            return true;
                        }
                    });
                    viewList.add(imageView);
                }
                mviewPager.setPageMargin(PUtil.dip2px(LiveCourseShamActivity.this, 40));
                mviewPager.setAdapter(pagerAdapter);
                rl_viewpager.setVisibility(View.VISIBLE);
            }
        }
    };

    /**
     * Set true in onJoinChannelSuccess and cleared by close_Camera when the last tile goes and by
     * the back key. It decides whether a talk request joins the channel first or is only sent on
     * the socket.
     */
    private boolean inTalking;
    /**
     * Holds participants in group "6" only. It is built from init and kept current by login,
     * leave, raise and camera messages. The user fragment shows it, and setHudong indexes into it
     * by list position.
     */
    private ArrayList<TalkInitEntity.ClientListBean> client_list = new ArrayList<>();
    private WorkerThread mWorkerThread = null;
    private AgroaAGEventHandler agroaAGEventHandler = null;
    /**
     * Makes doRenderRemoteUi add the CDN publish URL only once per channel session. The leave
     * paths in close_Camera and the back key reset it.
     */
    private boolean boolAddPublish = false;
    private TalkInitEntity talkInitEntity;
    /**
     * rtc 参数
     */
    private int mBigUserId = 0;
    /**
     * mUserInfo maps remote uids seen by doRenderRemoteUi and loses them in onUserOffline;
     * setTranscoding builds the layout from its values. mBigUserId above is the own uid, set on
     * join, and takes the first cell in cdnLayout.
     */
    private Map<Integer, UserInfo> mUserInfo = new HashMap<>();
    /**
     * Created once by initTranscoding inside joinChannel_agora. setTranscoding reads its size, so
     * setTranscoding must not run before the first join.
     */
    private LiveTranscoding mLiveTranscoding;
    private WebSocket mWebSocket;

    /**
     * Opens the course websocket at websocketHost + "teacher/" + the course ware id, bound to this
     * activity's destruction. On open it keeps the socket and sends a login object with the stored
     * token. Every later frame goes through onMessage, which rewrites compact array frames into
     * JSON and dispatches by type. Returns without connecting when no course entity was passed.
     */
    protected void contectLink() {
        if (mCourseDetailEntity == null) {
            return;
        }
        final Gson mGson = new Gson();
        subscription = RxWebSocketUtil.getInstance().getWebSocketInfo(AppConstant.websocketHost + "teacher/" + mCourseDetailEntity.getData().getCourseWareId(), getApplicationContext()).compose(RxLifecycle.with(this).bindOnDestroy()).subscribe(new WebSocketSubscriber() {

            @Override
            public void onOpen(WebSocket webSocket) {
                mWebSocket = webSocket;
                LLog.w("*** onOpen: ");
                // A missing stored token is sent as an empty string.
                String token = MyApplication.getInstance().getPref().getString(AppConstant.SP_TOKEN, "");
                TalkLoginEntity loginEntity = new TalkLoginEntity(token, "login", AppConstant.AppC_T);
                String jsonEntity = loginEntity.toJSONObj().toString();
                Log.i("Talk", "send login");
                mWebSocket.send(jsonEntity);
            }

            @Override
            public void onMessage(String text) {
                String jsonStr = text;
                LLog.w("jsonStr = " + jsonStr);
                // Frames starting with "[" are compact arrays in three forms, told apart by the
                // first letter of their leading marker: "b" for a history batch, "a" for one chat
                // item and "f" for one colored item. Each is rewritten as JSON with a type so the
                // switch below can handle it. Any other frame is parsed as a JSON object
                // unchanged.
                if (jsonStr != null && "[".equals(jsonStr.substring(0, 1))) {
                    if (jsonStr.startsWith("[\"b")) {
                        if (jsonStr.length() <= 4) {
                            return;
                        }
                        // Untyped Gson parsing yields lists of Objects, with every number as a
                        // Double. Items that are not lists, such as the leading marker, are
                        // skipped. Each inner list holds content, timestamp, uid, group id, name
                        // and avatar at indexes 1 to 6.
                        List fromJsonList = mGson.fromJson(jsonStr, List.class);
                        TalkHistoryMsgEntity talkHistoryMsgEntity = new TalkHistoryMsgEntity();
                        List<TalkMsgEntity> msgEntityList = new ArrayList<>();
                        for (int i = 0; i < fromJsonList.size(); i++) {
                            Log.d("fromJsonList", "onMessage:  " + fromJsonList.size() + " " + i + " " + fromJsonList.get(i));
                            if (fromJsonList.get(i) instanceof List) {
                                TalkMsgEntity msgEntity1 = new TalkMsgEntity();
                                msgEntity1.setType("groupMsg");

                                List msgDetail = (List) fromJsonList.get(i);
                                // Audio content takes the form audio[...] followed by a comma and
                                // its length: "audio[x],12" gives content "audio[x]" and length
                                // "12".
                                if (((String) msgDetail.get(1)).startsWith("audio[")) {
                                    msgEntity1.setContent(((String) msgDetail.get(1)).substring(0, ((String) msgDetail.get(1)).indexOf(",")));
                                    msgEntity1.setAudioLength(((String) msgDetail.get(1)).split(",")[1]);
                                    // The timestamp arrives as a Double that can print in exponent
                                    // form; BigDecimal turns 1.6E12 into "1600000000000" before
                                    // parseLong. A uid or group id that is not a Double becomes 0,
                                    // and a name or avatar that is not a String becomes empty.
                                    msgEntity1.setTimestamp(Long.parseLong(new BigDecimal(msgDetail.get(2) + "").toPlainString()));

                                    TalkMsgEntity.UserOnlineBean userOnline = new TalkMsgEntity.UserOnlineBean();
                                    userOnline.setUid(msgDetail.get(3) instanceof Double ? ((Double) msgDetail.get(3)).intValue() : 0);
                                    userOnline.setGroupid((msgDetail.get(4) instanceof Double ? ((Double) msgDetail.get(4)).intValue() : 0) + "");
                                    userOnline.setName(msgDetail.get(5) instanceof String ? (String) msgDetail.get(5) : "");
                                    userOnline.setAvatar(msgDetail.get(6) instanceof String ? (String) msgDetail.get(6) : "");
                                    msgEntity1.setUserOnline(userOnline);
                                } else {
                                    msgEntity1.setContent(msgDetail.get(1) instanceof String ? (String) msgDetail.get(1) : "");
                                    msgEntity1.setTimestamp(Long.parseLong(new BigDecimal(msgDetail.get(2) + "").toPlainString()));

                                    TalkMsgEntity.UserOnlineBean userOnline = new TalkMsgEntity.UserOnlineBean();
                                    userOnline.setUid(msgDetail.get(3) instanceof Double ? ((Double) msgDetail.get(3)).intValue() : 0);
                                    userOnline.setGroupid((msgDetail.get(4) instanceof Double ? ((Double) msgDetail.get(4)).intValue() : 0) + "");
                                    userOnline.setName(msgDetail.get(5) instanceof String ? (String) msgDetail.get(5) : "");
                                    userOnline.setAvatar(msgDetail.get(6) instanceof String ? (String) msgDetail.get(6) : "");
                                    msgEntity1.setUserOnline(userOnline);
                                }
                                msgEntityList.add(msgEntity1);
                            }
                        }

                        // The batch is re-serialized as a "chatlist" object, so the "chatlist"
                        // case below inserts it ahead of the current messages.
                        talkHistoryMsgEntity.setType("chatlist");
                        talkHistoryMsgEntity.setChatlist(msgEntityList);
                        jsonStr = new Gson().toJson(talkHistoryMsgEntity);
                        LLog.w("groupMsg- " + talkHistoryMsgEntity.toString());
                        LLog.w("groupMsg- " + jsonStr);
                    } else if (jsonStr.startsWith("[\"a")) {
                        if (jsonStr.length() <= 4) {
                            return;
                        }
                        // The outer brackets are stripped and the rest is split on every comma. A
                        // text item's content may hold commas, so its trailing fields are counted from the end. A
                        // malformed field makes parseLong, parseInt or substring throw inside this
                        // callback.
                        jsonStr = jsonStr.substring(1, jsonStr.length() - 1);
                        String[] dataStr = jsonStr.split(",");
                        TalkMsgEntity msgEntity = new TalkMsgEntity();
                        msgEntity.setType("groupMsg");
                        // Audio form, worked through: ["a","audio[x],12",1000,7,3,"n","v"] loses
                        // its brackets and splits into eight pieces. Piece 1 is audio[x] with its
                        // opening quote, and piece 2 is 12 with its closing quote; these are cut
                        // to audio[x] and 12. Then come timestamp 1000, uid 7, group 3, and name
                        // and avatar with their quotes cut.
                        if (dataStr[1].startsWith("\"audio")) {
                            msgEntity.setContent(dataStr[1].substring(1, dataStr[1].length()));
                            msgEntity.setAudioLength(dataStr[2].substring(0, dataStr[2].length() - 1));

                            msgEntity.setTimestamp(Long.parseLong(dataStr[3]));
                            TalkMsgEntity.UserOnlineBean userOnline = new TalkMsgEntity.UserOnlineBean();
                            userOnline.setUid(Integer.parseInt(dataStr[4]));
                            userOnline.setGroupid(dataStr[5]);
                            userOnline.setName(dataStr[6].substring(1, dataStr[6].length() - 1));
                            userOnline.setAvatar(dataStr[7].substring(1, dataStr[7].length() - 1));
                            msgEntity.setUserOnline(userOnline);
                            jsonStr = new Gson().toJson(msgEntity);
                        } else {
                            // Text form, worked through: the content "hi,there" adds one comma, so
                            // the frame splits into 8 pieces and extra is 8 - 7 = 1. Pieces 1 and
                            // 2 are rejoined with a comma and unquoted to hi,there, and timestamp,
                            // uid, group, name and avatar then sit at indexes 3 to 7. A plain
                            // 7-piece frame has extra 0.
                            int extra = dataStr.length - 7;
                            StringBuilder content = new StringBuilder(dataStr[1]);
                            for (int k = 2; k <= 1 + extra; k++) {
                                content.append(",").append(dataStr[k]);
                            }
                            String contentStr = content.toString();
                            msgEntity.setContent(contentStr.substring(1, contentStr.length() - 1));
                            msgEntity.setTimestamp(Long.parseLong(dataStr[2 + extra]));
                            TalkMsgEntity.UserOnlineBean userOnline = new TalkMsgEntity.UserOnlineBean();
                            userOnline.setUid(Integer.parseInt(dataStr[3 + extra]));
                            userOnline.setGroupid(dataStr[4 + extra]);
                            userOnline.setName(dataStr[5 + extra].substring(1, dataStr[5 + extra].length() - 1));
                            userOnline.setAvatar(dataStr[6 + extra].substring(1, dataStr[6 + extra].length() - 1));
                            msgEntity.setUserOnline(userOnline);
                            jsonStr = new Gson().toJson(msgEntity);
                        }
                        LLog.w("groupMsg- " + msgEntity.toString());
                    } else if (jsonStr.startsWith("[\"f")) {
                        if (jsonStr.length() <= 4) {
                            return;
                        }
                        // Colored form: piece 1 is the content, 3 the color, 4 the uid, 5 the
                        // name, 6 the avatar and 7 the group id; piece 2 is not read. Quotes are
                        // removed anywhere in a piece, and the timestamp is the time of receipt.
                        jsonStr = jsonStr.substring(1, jsonStr.length() - 1);
                        String[] dataStr = jsonStr.split(",");
                        TalkMsgEntity msgEntity = new TalkMsgEntity();
                        msgEntity.setTimestamp(System.currentTimeMillis());
                        msgEntity.setContent(dataStr[1].replace("\"", ""));
                        msgEntity.setColor(dataStr[3].replace("\"", ""));
                        msgEntity.setType("groupMsg");
                        TalkMsgEntity.UserOnlineBean userOnline = new TalkMsgEntity.UserOnlineBean();
                        userOnline.setUid(Integer.parseInt(dataStr[4]));
                        userOnline.setName(dataStr[5].replace("\"", ""));
                        userOnline.setAvatar(dataStr[6].replace("\"", ""));
                        userOnline.setGroupid(dataStr[7].replace("\"", ""));
                        msgEntity.setUserOnline(userOnline);
                        jsonStr = new Gson().toJson(msgEntity);
                        LLog.w("groupMsg- " + msgEntity.toString());
                    }

                }
                // Converted and raw frames alike must parse as a JSON object. A frame that does
                // not is logged and otherwise ignored, and so is one without a type.
                JSONObject jsonObj = null;
                Gson mGson = new Gson();
                try {
                    jsonObj = new JSONObject(jsonStr);
                    LLog.w("jsonStr = " + jsonStr);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                if (jsonObj != null) {
                    if (jsonObj.has("type")) {
                        // A type that cannot be read stays empty and matches no case.
                        String type = "";
                        try {
                            type = jsonObj.getString("type");
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        switch (type) {
                            case "init":
                                // init starts the heartbeat chain, then parses the full snapshot:
                                // own user info, online count and client list.
                                mHandler.sendEmptyMessage(MSG_PING_HEART_PACKET);
                                Type type1 = new TypeToken<TalkInitEntity>() {
                                }.getType();
                                talkInitEntity = mGson.fromJson(jsonStr, type1);

                                if (vpThGroupFragment != null) {
                                    vpThGroupFragment.talkmodelManager.initTalk(talkInitEntity);
                                    vpThGroupFragment.setWebSocket(mWebSocket);
                                    // Group "4" for the own user turns on item clicks in the chat
                                    // list.
                                    if ("4".equals(talkInitEntity.getUserinfo().getGroupid())) {
                                        vpThGroupFragment.talkmodelManager.setOnItemClickListener();
                                    }
                                }
                                // client_list is rebuilt from scratch with group "6" entries only.
                                // If one of them carries the signed-in user's id,
                                // setIsotherteacher(true) makes later taps on the user list do
                                // nothing.
                                client_list.clear();
                                if (talkInitEntity.getClient_list() != null && talkInitEntity.getClient_list().size() != 0) {
                                    for (int i = 0; i < talkInitEntity.getClient_list().size(); i++) {
                                        if ("6".equals(talkInitEntity.getClient_list().get(i).getGroupid())) {
                                            Log.i("Talk", "互动的人类型id: " + talkInitEntity.getClient_list().get(i).getUid());
                                            Log.i("Talk", "互动的人名字: " + MyApplication.getInstance().getMyUserId());
                                            client_list.add(talkInitEntity.getClient_list().get(i));
                                            if (talkInitEntity.getClient_list().get(i).getUid() == MyApplication.getInstance().getMyUserId()) {
                                                MyApplication.getInstance().setIsotherteacher(true);
                                            }
                                        }
                                    }
                                }
                                if (vpThHUdongFragment != null) {
                                    vpThHUdongFragment.initTalkList(client_list, new AdapterView.OnItemClickListener() {
                                        @Override
                                        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                                            if (!MyApplication.getInstance().isIsotherteacher())
                                                setHudong(position);

                                        }
                                    });
                                }
                                if (vpThAttachFragment != null) {
                                    vpThAttachFragment.initTalk(talkInitEntity);
                                    // The interact fragment receives the snapshot, the course ware
                                    // id and the socket.
                                    vpThAttachFragment.setCwid(mCourseDetailEntity.getData().getCourseWareId());
                                    vpThAttachFragment.setWebSocket(mWebSocket);
                                }
                                tv_live_count.setText(String.format("%d", talkInitEntity.getOnline_count()));
                                break;
                            case "login":
                                type1 = new TypeToken<TalkLoginsEntity>() {
                                }.getType();
                                TalkLoginsEntity talkLoginsEntity = mGson.fromJson(jsonStr, type1);
                                TalkInitEntity.ClientListBean clientListBean = talkLoginsEntity.toClientEntity();
                                // A login adds the client only if it is not already in the list,
                                // judged by ClientListBean equality, and only for group "6". The
                                // user list is refreshed whenever the client was new, even when it
                                // was not added.
                                if (!client_list.contains(clientListBean)) {
                                    if ("6".equals(clientListBean.getGroupid()))
                                        client_list.add(clientListBean);
                                    if (vpThHUdongFragment != null) {
                                        vpThHUdongFragment.setTalkList(client_list);
                                    }
                                }
                                try {
                                    tv_live_count.setText(String.format("%d", talkLoginsEntity.getOnline_count()));
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                                break;
                            case "leave":
                                type1 = new TypeToken<TalkLeaveEntity>() {
                                }.getType();
                                TalkLeaveEntity talkLeaveEntity = mGson.fromJson(jsonStr, type1);
                                // Removes the first client with the leaving uid, then stops. The
                                // online count is updated even when no client matched.
                                for (int i = 0; i < client_list.size(); i++) {
                                    if (client_list.get(i).getUid() == talkLeaveEntity.getUid()) {
                                        client_list.remove(client_list.get(i));
                                        if (vpThHUdongFragment != null) {
                                            vpThHUdongFragment.setTalkList(client_list);
                                        }
                                        break;
                                    }
                                }
                                try {
                                    tv_live_count.setText(String.format("%d", talkLeaveEntity.getOnline_count()));
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                                break;
                            case "raise":
                                type1 = new TypeToken<TalkRaiseEntity>() {
                                }.getType();
                                TalkRaiseEntity talkRaiseEntity = mGson.fromJson(jsonStr, type1);
                                for (int i = 0; i < client_list.size(); i++) {
                                    // Raise entries are matched by client_id, not by uid. The list
                                    // is refreshed even when nothing matched.
                                    if (client_list.get(i).getClient_id() == talkRaiseEntity.getClient_id()) {
                                        client_list.get(i).setRaise(talkRaiseEntity.getUserinfo().isRaise());
                                        break;
                                    }
                                }
                                if (vpThHUdongFragment != null) {
                                    vpThHUdongFragment.setTalkList(client_list);
                                }
                                break;
                            case "allow_raise":
                                type1 = new TypeToken<TalkAllowraiseEntity>() {
                                }.getType();
                                TalkAllowraiseEntity allowraiseEntity = mGson.fromJson(jsonStr, type1);
                                // Each toggle message sets the interact fragment's button to the
                                // opposite action, shows a toast and posts a chat notice:
                                // addChatInfo code 2 for hand raising and 1 for group chat. A gag
                                // value of false means chat is allowed. The chat notice sits
                                // inside the interact fragment's null check, so it is skipped when
                                // that fragment is null.
                                if (allowraiseEntity.isAllow_raise()) {
                                    if (vpThAttachFragment != null) {
                                        vpThAttachFragment.tv_teach_ban_raise.setText("禁止举手");
                                        vpThAttachFragment.iv_teach_ban_raise.setImageResource(R.drawable.ic_teach_ban_raise_ed);
                                        ToastMySystem.makeText(LiveCourseShamActivity.this, "允许举手", Toast.LENGTH_SHORT).show();

                                        vpThGroupFragment.addChatInfo(2, true);
                                    }
                                } else {
                                    if (vpThAttachFragment != null) {
                                        vpThAttachFragment.tv_teach_ban_raise.setText("允许举手");
                                        vpThAttachFragment.iv_teach_ban_raise.setImageResource(R.drawable.ic_teach_ban_raise);
                                        ToastMySystem.makeText(LiveCourseShamActivity.this, "禁止举手", Toast.LENGTH_SHORT).show();

                                        vpThGroupFragment.addChatInfo(2, false);
                                    }
                                }
                                break;
                            case "gag":
                                type1 = new TypeToken<TalkGagEntity>() {
                                }.getType();
                                TalkGagEntity gagEntity = mGson.fromJson(jsonStr, type1);
                                if (!gagEntity.isGag()) {
                                    if (vpThAttachFragment != null) {
                                        vpThAttachFragment.tv_teach_gag.setText("禁止群聊");
                                        vpThAttachFragment.iv_teach_gag.setImageResource(R.drawable.ic_teach_ban_talks_ed);
                                        ToastMySystem.makeText(LiveCourseShamActivity.this, "允许群聊", Toast.LENGTH_SHORT).show();

                                        vpThGroupFragment.addChatInfo(1, true);
                                    }
                                } else {
                                    if (vpThAttachFragment != null) {
                                        vpThAttachFragment.tv_teach_gag.setText("允许群聊");
                                        vpThAttachFragment.iv_teach_gag.setImageResource(R.drawable.ic_teach_ban_talks);
                                        ToastMySystem.makeText(LiveCourseShamActivity.this, "禁止群聊", Toast.LENGTH_SHORT).show();

                                        vpThGroupFragment.addChatInfo(1, false);
                                    }
                                }
                                break;
                            // lock only updates the lock button and shows a toast; nothing is
                            // posted to the chat.
                            case "lock":
                                type1 = new TypeToken<TalkLockEntity>() {
                                }.getType();
                                TalkLockEntity lockEntity = mGson.fromJson(jsonStr, type1);
                                if (lockEntity.isLock()) {
                                    if (vpThAttachFragment != null) {
                                        vpThAttachFragment.tv_teach_ban_sock.setText("解锁");
                                        ToastMySystem.makeText(LiveCourseShamActivity.this, "锁屏", Toast.LENGTH_SHORT).show();
                                        vpThAttachFragment.iv_teach_ban_sock.setImageResource(R.drawable.ic_teach_ban_sock_ed);
                                    }
                                } else {
                                    if (vpThAttachFragment != null) {
                                        vpThAttachFragment.tv_teach_ban_sock.setText("锁屏");
                                        ToastMySystem.makeText(LiveCourseShamActivity.this, "解锁", Toast.LENGTH_SHORT).show();
                                        vpThAttachFragment.iv_teach_ban_sock.setImageResource(R.drawable.ic_teach_ban_sock);
                                    }
                                }
                                break;
                            // Also receives the single items converted above from the ["a and ["f
                            // array forms.
                            case "groupMsg":
                                type1 = new TypeToken<TalkMsgEntity>() {
                                }.getType();
                                TalkMsgEntity msgEntity = mGson.fromJson(jsonStr, type1);
                                if (vpThGroupFragment != null) {
                                    vpThGroupFragment.talkmodelManager.refreshMessages(msgEntity);
                                }
                                break;
                            // Only hides the drag view; talk_RendererMap and the channel stay as
                            // they are.
                            case "close_camera_all":
                                mDragView.setVisibility(View.GONE);
                                break;
                            case "open_camera":
                                // The user's raised hand is cleared by client_id.
                                // open_Camera_agora then records the open mic or camera and
                                // reserves or replaces the user's tile.
                                mDragView.setVisibility(View.VISIBLE);
                                type1 = new TypeToken<TalkOpenCameraEntity>() {
                                }.getType();
                                TalkOpenCameraEntity cameraOpenEntity = mGson.fromJson(jsonStr, type1);
                                for (int i = 0; i < client_list.size(); i++) {
                                    if (client_list.get(i).getClient_id() == cameraOpenEntity.getClient_id()) {
                                        client_list.get(i).setRaise(false);
                                        break;
                                    }
                                }
                                if (vpThHUdongFragment != null) {
                                    vpThHUdongFragment.setTalkList(client_list);
                                }
                                open_Camera_agora(cameraOpenEntity);
                                break;
                            case "close_camera":
                                type1 = new TypeToken<TalkCloseCameraEntity>() {
                                }.getType();
                                // Clears the raised hand the same way. close_Camera then drops the
                                // tile and leaves the channel once no tiles remain.
                                TalkCloseCameraEntity cameraCloseEntity = mGson.fromJson(jsonStr, type1);
                                for (int i = 0; i < client_list.size(); i++) {
                                    if (client_list.get(i).getClient_id() == cameraCloseEntity.getClient_id()) {
                                        client_list.get(i).setRaise(false);
                                        break;
                                    }
                                }
                                if (vpThHUdongFragment != null) {
                                    vpThHUdongFragment.setTalkList(client_list);
                                }
                                close_Camera(cameraCloseEntity);
                                break;
                            case "hasmic":
                                type1 = new TypeToken<HasmisEntity>() {
                                }.getType();
                                HasmisEntity hasmisEntity = mGson.fromJson(jsonStr, type1);
                                // A user without a microphone gets only a toast. Otherwise an
                                // audio open_camera request is built with skip_check set. With no
                                // active talk, joinChannel_agora joins first and sends the request
                                // itself as its last step, so the request is sent only once.
                                if (!hasmisEntity.isIshasmic()) {
                                    ToastMySystem.makeText(LiveCourseShamActivity.this, "对方没有麦克风，无法进行互动", Toast.LENGTH_LONG).show();
                                    break;
                                }
                                JSONObject micObject = new JSONObject();
                                try {
                                    micObject.put("type", "open_camera");
                                    micObject.put("uid", hasmisEntity.getUid());
                                    micObject.put("isaudio", true);
                                    micObject.put("skip_check", true);
                                    if (!inTalking) {
                                        joinChannel_agora(micObject);
                                    } else {
                                        if (mWebSocket != null)
                                            mWebSocket.send(micObject.toString());
                                    }
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                                break;
                            case "setLiveShop":
                                type1 = new TypeToken<LiveShopEntity>() {
                                }.getType();
                                LiveShopEntity liveShopEntity = mGson.fromJson(jsonStr, type1);
                                if (vpThAttachFragment != null) {
                                    vpThAttachFragment.setIsLiveShop(liveShopEntity.getIsLiveShop());
                                }
                                break;
                            case "repeat_login":
                                // The subscription and socket are closed before the dialog, so no
                                // further frames are handled. The dialog cannot be cancelled, and
                                // its button finishes the activity.
                                if (subscription != null && !subscription.isUnsubscribed()) {
                                    subscription.unsubscribe();
                                }
                                if (mWebSocket != null) {
                                    mWebSocket.cancel();
                                }
                                repeatLoginDialog(LiveCourseShamActivity.this, "确定", "您的账号已在其他设备登录");
                                break;
                            case "friendGag":
                                type1 = new TypeToken<FriendGagEntity>() {
                                }.getType();
                                FriendGagEntity friendGagEntity = mGson.fromJson(jsonStr, type1);
                                if (friendGagEntity.isFriendGag()) {
                                    if (vpThAttachFragment != null) {
                                        vpThAttachFragment.tv_teach_private_chat.setText("禁止私聊");
                                        vpThAttachFragment.iv_live_private_chat.setImageResource(R.drawable.ic_live_private_chat_ed);
                                        ToastMySystem.makeText(LiveCourseShamActivity.this, "允许私聊", Toast.LENGTH_SHORT).show();
                                    }
                                } else {
                                    if (vpThAttachFragment != null) {
                                        vpThAttachFragment.tv_teach_private_chat.setText("允许私聊");
                                        vpThAttachFragment.iv_live_private_chat.setImageResource(R.drawable.ic_live_private_chat);
                                        ToastMySystem.makeText(LiveCourseShamActivity.this, "禁止私聊", Toast.LENGTH_SHORT).show();
                                    }
                                }
                                break;
                            // History is placed ahead of the current messages. The divider entry
                            // goes to index 0, then addAll at index 0 puts the history before it,
                            // giving history, then the divider, then the existing messages. An
                            // empty list shows the no-history label instead.
                            case "chatlist":
                                type1 = new TypeToken<TalkHistoryMsgEntity>() {
                                }.getType();
                                TalkHistoryMsgEntity msgEntities = mGson.fromJson(jsonStr, type1);
                                List<TalkMsgEntity> chatlist = msgEntities.getChatlist();
                                if (chatlist == null || chatlist.size() == 0) {
                                    if (vpThGroupFragment != null && vpThGroupFragment.talkmodelManager != null) {
                                        vpThGroupFragment.talkmodelManager.tv_talk_no_history_msg.setVisibility(View.VISIBLE);
                                    }
                                    return;
                                }
                                if (vpThGroupFragment == null || vpThGroupFragment.talkmodelManager == null) {
                                    return;
                                }
                                TalkMsgEntity talkMsgEntity = new TalkMsgEntity();
                                talkMsgEntity.setType("history_message");
                                talkMsgEntity.setContent("   以上为最近消息   ");
                                vpThGroupFragment.talkmodelManager.msgEntities.add(0, talkMsgEntity);
                                vpThGroupFragment.talkmodelManager.msgEntities.addAll(0, chatlist);
                                vpThGroupFragment.talkmodelManager.refreshTalksListView();
                                break;
                        }
                    }
                }
            }

            @Override
            public void onMessage(ByteString bytes) {

            }
        });
    }

    /**
     * The dialog is built with setCancelable(false). Its only button finishes this activity,
     * whichever activity was passed in to build it.
     */
    public void repeatLoginDialog(final Activity mActivity, String exit, String msg) {
        new ConfirmAlertDialog(mActivity).builder().setMsg(msg).setCancelable(false).setPositiveTextColor().setPositiveButton(exit, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LiveCourseShamActivity.this.finish();
            }
        }).show();
    }

    /**
     * Hides and forgets the tile of the closed user. When no entries remain, it leaves the RTC
     * channel, clears the tile strip and resets the publish flag if a talk was active, and it
     * hides the drag view in every case. A hidden tile view stays in
     * video_HorizontalWebrtcContainer until that strip is cleared.
     */
    private void close_Camera(final TalkCloseCameraEntity cameraCloseEntity) {
        TalkInitEntity.CameraListBean cameraListBean = cameraCloseEntity.toCameraEntity();
        if (talk_RendererMap.containsKey(cameraListBean)) {
            View view = talk_RendererMap.get(cameraListBean);
            if (view != null) {
                view.setVisibility(View.GONE);
                LLog.w("containsKey:  " + cameraListBean.getUid());
            }
            talk_RendererMap.remove(cameraListBean);
        }
        if (talk_RendererMap.isEmpty()) {
            if (inTalking) {
                doLeaveChannel();
                inTalking = false;
                video_HorizontalWebrtcContainer.removeAllViews();
                boolAddPublish = false;
            }
            mDragView.setVisibility(View.GONE);
        }
    }

    /**
     * When back is released during a talk, leaves the channel and clears the tiles first. The case
     * falls through to default and then to the normal back handling.
     */
    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK: // 表示按返回键 时的操作
                if (inTalking) {
                    doLeaveChannel();
                    LiveCourseShamActivity.this.video_HorizontalWebrtcContainer.removeAllViews();
                    LiveCourseShamActivity.this.inTalking = false;
                    boolAddPublish = false;
                }
            default:
                break;
        }
        return super.onKeyUp(keyCode, event);
    }

    /**
     * Pauses the mAssist of both recording players when they exist.
     */
    @Override
    protected void onStop() {
        super.onStop();
        LLog.w("MSG_WAIT_30_SECONDS  onStop");
        if (null != recordingController && null != recordingController.mAssist) {
            recordingController.mAssist.pause();
        }
        if (null != recordingCameraController && null != recordingCameraController.mAssist) {
            recordingCameraController.mAssist.pause();
        }
    }

    @Override
    protected void onDestroy() {
        // Order matters here. Players are destroyed, then the camera push, then the RTC channel is
        // left, and the event handler is removed while the worker still exists, before the worker
        // is ended. super.onDestroy runs before the socket is closed. RxLifecycle.bindOnDestroy also ends the subscription,
        // so the explicit unsubscribe may find it already done.
        MyApplication.getInstance().setIsotherteacher(false);
        // closeactivity pairs with addactivity in onCreate. The flag reset above clears what an
        // init message may have set, so the user list starts clickable on the next screen.
        MyApplication.getInstance().closeactivity(this);
        if (recordingCameraController != null) {
            recordingCameraController.destroy();
            recordingCameraController = null;
        }
        if (recordingController != null) {
            recordingController.destroy();
            recordingController = null;
        }
        if (mLiveCameraView != null) {
            stopCamera();
            isPublished = false;
        }
        if (inTalking) {
            doLeaveChannel();
        }
        if (mLiveCameraView != null) {
            mLiveCameraView.destroy();
            mLiveCameraView = null;
        }
        try {
            if (videoController != null) {
                videoController.destroy();
                videoController = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // event() goes through worker(). The handler exists only after initAgora has created the
        // worker, so this check also keeps event() from running without one.
        if (agroaAGEventHandler != null) {
            event().removeEventHandler(agroaAGEventHandler);
        }
        if (mWorkerThread != null) {
            mWorkerThread.exit();
            mWorkerThread = null;
        }
        super.onDestroy();
        mHandler.removeMessages(MSG_PING_HEART_PACKET);
        if (subscription != null && !subscription.isUnsubscribed()) {
            subscription.unsubscribe();
        }
        if (mWebSocket != null) {
            mWebSocket.cancel();
        }
    }

    /**
     * webrtc
     *
     * @param position
     */
    private void setHudong(final int position) {
        // Builds the action sheet for the participant at position in client_list. It adds a video
        // item when that participant's hand is raised, one more for each talk_RendererMap entry
        // with the same uid, and then the voice and cancel items. Open requests join the channel
        // first when no talk is active, because joinChannel_agora sends the request itself;
        // otherwise they go straight to the socket. Cancel sends close_camera.
        ActionSheetDialog dialog = new ActionSheetDialog(LiveCourseShamActivity.this).builder();
        if (client_list.get(position).isRaise()) {
            dialog.addSheetItem("视频互动", null, new ActionSheetDialog.OnSheetItemClickListener() {
                @Override
                public void onClick(int which) {
                    JSONObject object = new JSONObject();
                    try {
                        object.put("type", "open_camera");
                        object.put("uid", client_list.get(position).getUid());
                        object.put("isaudio", false);
                        if (!inTalking) {
                            joinChannel_agora(object);
                        } else {
                            if (mWebSocket != null)
                                mWebSocket.send(object.toString());
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            });
        }

        for (final TalkInitEntity.CameraListBean cameraListBean : talk_RendererMap.keySet()) {
            if (client_list.get(position).getUid() == cameraListBean.getUid()) {
                dialog.addSheetItem("视频互动", null, new ActionSheetDialog.OnSheetItemClickListener() {
                    @Override
                    public void onClick(int which) {
                        JSONObject object = new JSONObject();
                        try {
                            object.put("type", "open_camera");
                            object.put("uid", client_list.get(position).getUid());
                            object.put("isaudio", false);
                            if (!inTalking) {
                                joinChannel_agora(object);
                            } else {
                                if (mWebSocket != null)
                                    mWebSocket.send(object.toString());
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                });
            }
        }

        dialog.addSheetItem("语音互动", null, new ActionSheetDialog.OnSheetItemClickListener() {
            @Override
            public void onClick(int which) {
                JSONObject object = new JSONObject();
                try {
                    object.put("type", "open_camera");
                    object.put("uid", client_list.get(position).getUid());
                    object.put("isaudio", true);
                    if (!inTalking) {
                        joinChannel_agora(object);
                    } else {
                        if (mWebSocket != null)
                            mWebSocket.send(object.toString());
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }).addSheetItem("取消互动", null, new ActionSheetDialog.OnSheetItemClickListener() {
            @Override
            public void onClick(int which) {
                JSONObject object = new JSONObject();
                try {
                    object.put("type", "close_camera");
                    object.put("uid", client_list.get(position).getUid());
                    if (mWebSocket != null)
                        mWebSocket.send(object.toString());
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }).show();
    }

    /**
     * Marks the user's mic or camera as open in client_list, then updates talk_RendererMap. An
     * unknown user gets a null placeholder, which doRenderRemoteUi fills once the RTC engine
     * reports that user. A known user's tile is replaced at once, with a remote video view only
     * when the camera is open. The old tile is hidden but stays in the strip.
     */
    private void open_Camera_agora(final TalkOpenCameraEntity cameraOpenEntity) {
        for (int i = 0; i < client_list.size(); i++) {
            if (client_list.get(i).getUid() == cameraOpenEntity.getUid()) {
                if (cameraOpenEntity.isIsaudio()) {
                    client_list.get(i).setOpen_mic(true);
                } else {
                    client_list.get(i).setOpen_cam(true);
                }
                break;
            }
        }


        LLog.w("-------4 ");
        TalkInitEntity.CameraListBean cameraEntity = cameraOpenEntity.toCameraEntity();
        if (talk_RendererMap.containsKey(cameraEntity)) {
            View view = talk_RendererMap.get(cameraEntity);
            if (view != null) {
                view.setVisibility(View.GONE);
            }
            LLog.w("-------6 ");
            talk_RendererMap.remove(cameraEntity);
            View container = LayoutInflater.from(LiveCourseShamActivity.this).inflate(R.layout.th_live_talk_container, null);
            TextView tv_name = container.findViewById(R.id.tv_live_talk_name);
            tv_name.setText(cameraEntity.getName());
            talk_RendererMap.put(cameraEntity, container);
            video_HorizontalWebrtcContainer.addView(container);
            LLog.w("cameraOpenEntity.isOpen_cam():  " + cameraEntity.isOpen_cam());
            FrameLayout container_renderer = container.findViewById(R.id.fl_remote_video_render);
            container_renderer.removeAllViews();
            TextView tv_live_talk_name = container.findViewById(R.id.tv_live_talk_name);
            tv_live_talk_name.setText(cameraEntity.getName());
            if (cameraEntity.isOpen_cam()) {

                // For an open camera, a renderer view is bound to the user's uid through
                // setupRemoteVideo and placed in the tile's render frame.
                SurfaceView videocanvas = RtcEngine.CreateRendererView(getApplicationContext());
                rtcEngine().setupRemoteVideo(new VideoCanvas(videocanvas, VideoCanvas.RENDER_MODE_HIDDEN, cameraEntity.getUid()));
                container_renderer.addView(videocanvas);
                container_renderer.setVisibility(View.VISIBLE);
            } else {
                container_renderer.setVisibility(View.INVISIBLE);
            }
            LLog.e("-------------  S ");

        } else if (!talk_RendererMap.containsKey(cameraEntity)) {
            talk_RendererMap.put(cameraEntity, null);
            LLog.w("-------8 ");
        }
    }

    /**
     * Requests the RTC token for the course, with cwId in the JSON body and projectid 12 as a
     * parameter. On success it stores the token and calls initAgora. An error is only logged,
     * which leaves agraTokenEntity null.
     */
    protected void getAgoraToken() {
        PostRequest postRequest = EasyHttp.post("/api/webchat/getAgoraToken");
        postRequest.json("cwId", mCourseDetailEntity.getData().getCourseWareId() + "").params("projectid", "12");
        postRequest.execute(new ExSimpleCallBack<AgraTokenEntity>(LiveCourseShamActivity.this) {
            @Override
            public void onError(ApiException e) {
                HttpLog.e("###############　ApiException message: " + e.getMessage());
            }

            @Override
            public void onSuccess(AgraTokenEntity entity) {
                LLog.w("getAgoraToken:   " + entity);
                agraTokenEntity = entity;
                initAgora();
            }
        });
    }

    /**
     * Starts the worker before registering the event handler, because event() reaches the handler
     * registry through worker().
     */
    private void initAgora() {
        initWorker();
        agroaAGEventHandler = new AgroaAGEventHandler();
        event().addEventHandler(agroaAGEventHandler);
    }

    /**
     * Stores the display size and adds the participant strip to mDragView, with bounds taken as
     * fixed fractions of the screen. On a 1080 x 1920 screen the values are 594 and 192, then 1058
     * and 1152; 1080 x 0.98 = 1058.4 is truncated. The strip's control label toggles the tile
     * row's visibility.
     */
    private void layoutDragLayout() {
        DisplayMetrics metric = new DisplayMetrics();
        getWindow().getWindowManager().getDefaultDisplay().getMetrics(metric);
        screenWidth = metric.widthPixels;
        screenHeight = metric.heightPixels;
        live_talk_camera_container = (LinearLayout) getLayoutInflater().inflate(R.layout.live_talk_camera_container, null);
        video_HorizontalWebrtcContainer = live_talk_camera_container.findViewById(R.id.video_HorizontalWebrtcContainer);
        TextView tv_control_camlst = live_talk_camera_container.findViewById(R.id.tv_control_camlst);
        tv_control_camlst.setOnClickListener(new CamContainerOnClickListener());
        mDragView.addDragView(live_talk_camera_container, (int) (screenWidth * 0.55), (int) (screenHeight * 0.1), (int) (screenWidth * 0.98), (int) (screenHeight * 0.6), true,false);
    }

    /**
     * Requires the worker; before initWorker runs, worker() returns null.
     */
    protected final MyEngineEventHandler event() {
        return worker().eventHandler();
    }

    /**
     * Synchronized and guarded, so only one worker is created. waitForReady is called right after
     * start, before the method returns.
     */
    public synchronized void initWorker() {
        if (mWorkerThread == null) {
            mWorkerThread = new WorkerThread(getApplicationContext());
            mWorkerThread.start();

            mWorkerThread.waitForReady();
        }
    }

    protected final WorkerThread worker() {
        return mWorkerThread;
    }

    /**
     * Returns null until the worker exists.
     */
    protected RtcEngine rtcEngine() {
        if (mWorkerThread != null) {
            return worker().getRtcEngine();
        }
        return null;
    }

    /**
     * Joins the RTC channel named by the course ware id as a broadcaster, with the own uid from
     * the init snapshot and the fetched token, so both an init message and getAgoraToken must have
     * completed. Local video is disabled and its stream muted; audio is not touched. Transcoding
     * is set up at 640 x 480 and 1800 and the layout pushed, and only then is the request sent on
     * the socket.
     */
    private void joinChannel_agora(JSONObject jsonObject) {
        if (mCourseDetailEntity == null) {
            return;
        }
        worker().openCamera();
        worker().getRtcEngine().enableWebSdkInteroperability(true);

        VideoEncoderConfiguration.VideoDimensions dimensions = ConstantApp.VIDEO_DIMENSIONS[2];

        worker().configEngine(Constants.CLIENT_ROLE_BROADCASTER, dimensions);
        worker().joinChannel(mCourseDetailEntity.getData().getCourseWareId() + "", talkInitEntity.getUserinfo().getUid(), agraTokenEntity.getData().getToken());
        worker().preview(false, null, 0);
        //关闭实时视频流
        worker().getRtcEngine().enableLocalVideo(false);
        //停止本地视频流
        worker().getRtcEngine().muteLocalVideoStream(true);
        initTranscoding(640, 480, 1800);
        setTranscoding();
        if (mWebSocket != null)
            mWebSocket.send(jsonObject.toString());
    }

    /**
     * Leaves the channel and removes the CDN publish URL that doRenderRemoteUi added. It returns
     * early when there is no course entity or no worker.
     */
    private void doLeaveChannel() {
        LLog.w("doLeaveChannel");
        if (mCourseDetailEntity == null) {
            return;
        }
        if (TextUtils.isEmpty(mCourseDetailEntity.getData().getCourseWareId() + "")) {
            return;
        }
        if (worker() == null) {
            return;
        }
        worker().leaveChannel(mCourseDetailEntity.getData().getCourseWareId() + "");
        worker().getRtcEngine().removePublishStreamUrl(mCourseDetailEntity.getData().getRtcPub());
    }


    /**
     * Engine callbacks may arrive off the main thread, so all the work is posted to it and skipped
     * once the activity is finishing.
     */
    private void doRenderRemoteUi(final int uid) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (isFinishing()) {
                    return;
                }

                LLog.e("-------------onuserjoined  S " + uid);

                // Only entries announced by open_camera that still hold the null placeholder get a
                // tile. A uid with no entry gets no tile but is still added to the layout below.
                for (final TalkInitEntity.CameraListBean talk_entity : talk_RendererMap.keySet()) {
                    if (uid == talk_entity.getUid()) {
                        if (talk_RendererMap.get(talk_entity) == null) {
                            View container = LayoutInflater.from(LiveCourseShamActivity.this).inflate(R.layout.th_live_talk_container, null);
                            TextView tv_name = container.findViewById(R.id.tv_live_talk_name);
                            tv_name.setText(talk_entity.getName());
                            final ImageView iv_voice_ban = container.findViewById(R.id.iv_voice_ban);
                            ImageView iv_voice_close = container.findViewById(R.id.iv_voice_close);
                            talk_RendererMap.put(talk_entity, container);
                            video_HorizontalWebrtcContainer.addView(container);
                            LLog.w("talk_entity.isOpen_cam():  " + talk_entity.isOpen_cam());
                            FrameLayout container_renderer = container.findViewById(R.id.fl_remote_video_render);
                            container_renderer.removeAllViews();
                            TextView tv_live_talk_name = container.findViewById(R.id.tv_live_talk_name);
                            tv_live_talk_name.setText(talk_entity.getName());
                            if (talk_entity.isOpen_cam()) {
                                SurfaceView videocanvas = RtcEngine.CreateRendererView(getApplicationContext());
                                rtcEngine().setupRemoteVideo(new VideoCanvas(videocanvas, VideoCanvas.RENDER_MODE_HIDDEN, uid));
                                container_renderer.addView(videocanvas);
                                container_renderer.setVisibility(View.VISIBLE);
                            } else {
                                container_renderer.setVisibility(View.INVISIBLE);
                            }

                            iv_voice_ban.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // The mute button flips the entry's local isMute, swaps the
                                    // icon and sends closeSingleMic with the new value. The icon
                                    // changes even when no socket is open.
                                    if (!talk_entity.isMute()) {
                                        iv_voice_ban.setBackground(getResources().getDrawable(R.drawable.ic_voice_not_ban));
                                        talk_entity.setMute(true);
                                        JSONObject object = new JSONObject();
                                        try {
                                            object.put("type", "closeSingleMic");
                                            object.put("uid", talk_entity.getUid());
                                            object.put("mute", true);
                                            if (mWebSocket != null) {
                                                mWebSocket.send(object.toString());
                                                LLog.w("tv_live_talk_name  1");
                                            }
                                        } catch (JSONException e) {
                                            e.printStackTrace();
                                        }
                                    } else {
                                        iv_voice_ban.setBackground(getResources().getDrawable(R.drawable.ic_voice_ban));
                                        talk_entity.setMute(false);
                                        JSONObject object = new JSONObject();
                                        try {
                                            object.put("type", "closeSingleMic");
                                            object.put("uid", talk_entity.getUid());
                                            object.put("mute", false);
                                            if (mWebSocket != null) {
                                                mWebSocket.send(object.toString());
                                                LLog.w("tv_live_talk_name  2");
                                            }
                                        } catch (JSONException e) {
                                            e.printStackTrace();
                                        }
                                    }
                                }
                            });
                            LLog.e("-------------  S ");

                            // Only requests the close. The tile is removed in close_Camera when a
                            // close_camera message comes in.
                            iv_voice_close.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    JSONObject object = new JSONObject();
                                    try {
                                        object.put("type", "close_camera");
                                        object.put("uid", talk_entity.getUid());
                                        if (mWebSocket != null)
                                            mWebSocket.send(object.toString());
                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                    }
                                }
                            });
                        }
                    }
                }
                // The strip is shown while at least one entry has a tile.
                boolean shouldVisible = false;
                for (TalkInitEntity.CameraListBean cameraOpenEntity : talk_RendererMap.keySet()) {
                    View view = talk_RendererMap.get(cameraOpenEntity);
                    if (view != null) {
                        shouldVisible = true;
                    }
                }
                if (shouldVisible) {
                    live_talk_camera_container.setVisibility(View.VISIBLE);
                } else {
                    live_talk_camera_container.setVisibility(View.GONE);

                }

                //-----------------------rtc---------------------
                UserInfo userInfo = new UserInfo();
                // Each joined uid is added to the layout, which is then rebuilt and sent to the
                // engine.
                userInfo.uid = uid;
                mUserInfo.put(uid, userInfo);
                setTranscoding();

                // The CDN publish URL is added once per channel session, on the first remote join.
                if (!boolAddPublish) {
                    int code = worker().getRtcEngine().addPublishStreamUrl(mCourseDetailEntity.getData().getRtcPub(), true);
                    LLog.w("addPublishStreamUrl:  " + code);
                    boolAddPublish = true;
                }

            }
        });

    }


    /**
     * Rebuilds the CDN layout from every uid in mUserInfo plus the own uid and sends it to the
     * engine. It requires both initTranscoding and the worker.
     */
    private void setTranscoding() {
        ArrayList<UserInfo> allAliveUsers = getAllVideoUser(mUserInfo);
        ArrayList<LiveTranscoding.TranscodingUser> layout = cdnLayout(mBigUserId, allAliveUsers, mLiveTranscoding.width, mLiveTranscoding.height);
        mLiveTranscoding.setUsers(layout);
        worker().getRtcEngine().setLiveTranscoding(mLiveTranscoding);
    }

    /**
     * Copies the map's values into a list in HashMap iteration order, and cdnLayout places users
     * in that order.
     */
    public static ArrayList<UserInfo> getAllVideoUser(Map<Integer, UserInfo> videoUserInfo) {
        ArrayList<UserInfo> videoUser = new ArrayList<>();
        for (Map.Entry<Integer, UserInfo> entry : videoUserInfo.entrySet()) {
            videoUser.add(entry.getValue());
        }

        return videoUser;
    }


    /**
     * Only the first call sets size, bitrate and the 15 fps rate; later calls with other values
     * are ignored.
     */
    private void initTranscoding(int width, int height, int videoBitrate) {
        if (mLiveTranscoding == null) {
            mLiveTranscoding = new LiveTranscoding();
            mLiveTranscoding.width = width;
            mLiveTranscoding.height = height;
            mLiveTranscoding.videoBitrate = videoBitrate;
            mLiveTranscoding.videoFramerate = 15;
        }
    }

    // 大画面用户放在左上角，其余用户按两列依次排布
    public static ArrayList<LiveTranscoding.TranscodingUser> cdnLayout(int bigUserId, ArrayList<UserInfo> publishers, int canvasWidth, int canvasHeight) {
        // Worked example: on a 640 x 480 canvas with three other users, count is 4, so cells are
        // 320 wide and 480 / ((4 - 1) / 2 + 1) = 240 high. The big user sits at (0, 0) and the
        // others at (320, 0), (0, 240) and (320, 240), with zOrder 2, 3 and 4. The big user is
        // added first whether or not publishers contains it.
        ArrayList<LiveTranscoding.TranscodingUser> users = new ArrayList<>(publishers.size());
        int index = 1;
        int count = 1;
        for (UserInfo entry : publishers) {
            if (entry.uid != bigUserId) {
                count++;
            }
        }
        // A single other user halves only the width: 640 x 480 becomes two 320 x 480 cells side by
        // side.
        if (count > 1) {
            canvasWidth /= 2;
        }
        // The number of rows is (count - 1) / 2 + 1 in integer math: 3 or 4 users give 2 rows, and
        // 5 or 6 give 3.
        if (count > 2) {
            canvasHeight /= (count - 1) / 2 + 1;
        }

        LiveTranscoding.TranscodingUser bigUser = new LiveTranscoding.TranscodingUser();
        bigUser.uid = bigUserId;
        bigUser.alpha = 1.0F;
        bigUser.zOrder = 0;
        bigUser.audioChannel = 0;
        bigUser.x = 0;
        bigUser.y = 0;
        bigUser.width = canvasWidth;
        bigUser.height = canvasHeight;
        users.add(bigUser);

        for (UserInfo entry : publishers) {
            if (entry.uid == bigUserId) {
                continue;
            }
            // Two columns: odd indexes go right and even indexes go left. index / 2 picks the row
            // in integer math before the value becomes a float.
            float xIndex = index % 2;
            float yIndex = index / 2;
            LiveTranscoding.TranscodingUser user = new LiveTranscoding.TranscodingUser();
            user.uid = entry.uid;
            user.x = (int) (xIndex * canvasWidth);
            user.y = (int) (canvasHeight * yIndex);
            user.width = canvasWidth;
            user.height = canvasHeight;
            index++;
            user.zOrder = index;
            user.audioChannel = 0;
            user.alpha = 1.0F;
            users.add(user);
        }
        return users;
    }

    /**
     * Engine callbacks. A successful join records the own uid and sets inTalking. A remote join
     * goes to doRenderRemoteUi. A remote leave drops the uid from the layout on the main thread
     * but leaves its tile. The other callbacks only log or do nothing.
     */
    private class AgroaAGEventHandler implements AGEventHandler {
        @Override
        public void onFirstRemoteVideoDecoded(int uid, int width, int height, int elapsed) {
            Log.w("TAG", "onFirstRemoteVideoDecoded. " +
                    "   uid " + uid +
                    "   width " + width +
                    "   height " + height +
                    "  elapsed " + elapsed);
        }

        @Override
        public void onJoinChannelSuccess(String channel, int uid, int elapsed) {
            mBigUserId = uid;
            Log.w("TAG", "onJoinChannelSuccess. " +
                    "   channel " + channel +
                    "   uid " + uid +
                    "   elapsed " + elapsed);
            inTalking = true;
        }

        @Override
        public void onUserOffline(final int uid, int reason) {
            LLog.w("onUserOffline. " +
                    "   uid " + uid +
                    "   reason " + reason);
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    mUserInfo.remove(uid);
                    setTranscoding();
                }
            });
        }

        @Override
        public void onUserJoined(int uid, int elapsed) {

            LLog.w("onUserJoined. " +
                    "   uid " + uid +
                    "   elapsed " + elapsed);
            doRenderRemoteUi(uid);
        }

        @Override
        public void onAudioVolumeIndication(IRtcEngineEventHandler.AudioVolumeInfo[] speakers, int totalVolume) {

        }

        @Override
        public void onConnectionStateChanged(int state, int reason) {

        }

        @Override
        public void onLastmileQuality(int quality) {
            Log.w("TAG", "onLastmileQuality. " +
                    "   quality " + quality);
        }

        @Override
        public void onLastmileProbeResult(IRtcEngineEventHandler.LastmileProbeResult result) {

        }
    }

    /**
     * Item listener for the three quality choices in the popup. It records the choice and its
     * label. If a push is running, it marks a pending switch, stops the push and clears
     * isPublished, so the close callback restarts the push with the new preset. Without a push,
     * the choice only applies the next time the camera opens. Any other type keeps the quality but
     * still dismisses the popup.
     */
    private class OnClickListener implements View.OnClickListener {
        private final int type;

        private OnClickListener(int type) {
            this.type = type;
        }

        @Override
        public void onClick(View v) {
            switch (type) {
                case 1://480
                    current_quality = QUALITY_NORMAL;
                    tv_720p.setText("480P");
                    break;
                case 2://720
                    current_quality = QUALITY_HIGH;
                    tv_720p.setText("720P");
                    break;
                case 3://1080
                    current_quality = QUALITY_SUPER_HIGHER;
                    tv_720p.setText("1080P");
                    break;
            }
            if (isPublished) {
                inSwitch = true;
                stopPush();
                isPublished = false;
            }

            popupWindow.dismiss();
        }
    }

    /**
     * Shows or hides the row of participant tiles on each tap.
     */
    private class CamContainerOnClickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            if (video_HorizontalWebrtcContainer.getVisibility() == View.VISIBLE) {
                video_HorizontalWebrtcContainer.setVisibility(View.GONE);
            } else {
                video_HorizontalWebrtcContainer.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Request 23 with an OK result carries the picked photo paths under
     * "keyOfEasyPhotosResultPaths"; a non-empty list is compressed and then uploaded.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK && requestCode == 23) {
            ArrayList<String> resultPhotos = data.getStringArrayListExtra("keyOfEasyPhotosResultPaths");
            if (resultPhotos.size() != 0) {
                compressWithLs(resultPhotos);
            }
        }
    }

    /**
     * Luban writes compressed copies into LiveHelper.getPhotoPath, and files under 50 KB are
     * passed through uncompressed. Each result is uploaded on its own, and compression errors are
     * ignored.
     */
    public void compressWithLs(List<String> photos) {
        Luban.with(this).load(photos).ignoreBy(50).setTargetDir(LiveHelper.getPhotoPath()).setCompressListener(new OnCompressListener() {
            @Override
            public void onStart() {
            }

            @Override
            public void onSuccess(File file) {
                postImageFile(file);
            }

            @Override
            public void onError(Throwable e) {
            }
        }).launch();
    }

    /**
     * Uploads the file as busType chat_image with a timestamp. The response's sourcePath is sent
     * to the chat wrapped as img[...], so "a/b.jpg" becomes "img[a/b.jpg]". A response without
     * sourcePath is logged, and nothing is sent.
     */
    private void postImageFile(final File file) {
        PostRequest postRequest = EasyHttp.post("/api/common/upload").params("busType", "chat_image").params("file", file, file.getName(), null).timeStamp(true);
        postRequest.execute(new ProgressDialogCallBack<String>(null, false, false) {
            @Override
            public void onError(ApiException e) {
                super.onError(e);
                LLog.w("onError: " + e.getMessage());
                LiveHelper.deleteIfInPhotoDir(file);
            }

            @Override
            public void onSuccess(String response) {
                LLog.w("response: " + response);
                // A compressed copy in the photo directory is deleted once the upload finishes,
                // whether it succeeded or failed; the user's own picture is kept.
                LiveHelper.deleteIfInPhotoDir(file);
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    String makestr = "img[" + jsonObject.getString("sourcePath") + "]";
                    LLog.w("    --showur: " + makestr);
                    sendChartMsg(makestr);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Requires a completed init and an open socket, and rejects text that is blank after trimming.
     * The text is wrapped in TalkSendMsgEntity and sent as JSON.
     */
    public void sendChartMsg(String toString) {
        if (talkInitEntity == null || mWebSocket == null) {
            ToastMySystem.makeText(LiveCourseShamActivity.this, "聊天室初始化失败", Toast.LENGTH_LONG).show();
            return;
        }
        if (TextUtils.isEmpty(toString.trim())) {
            ToastMySystem.makeText(LiveCourseShamActivity.this, "对不起，待发消息不能为空", Toast.LENGTH_LONG).show();
            return;
        }

        TalkSendMsgEntity waTestSendMsgEntity = new TalkSendMsgEntity(toString);
        mWebSocket.send(waTestSendMsgEntity.toJSONObj().toString());
    }
}
