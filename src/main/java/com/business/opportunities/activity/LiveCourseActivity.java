/*
 * Runs the teacher's side of a scheduled live course: it decides from server-adjusted time whether
 * the course window is still ahead, open or over, and once permissions are granted it builds the
 * push SDK (AlivcLivePusher) with a SurfaceView preview. Pressing the start button can route audio
 * through a connected Bluetooth headset and starts pushing to the URL carried in the intent. All
 * timers, countdown ticks and delayed focus steps run as messages on one main-looper Handler. The
 * lifecycle callbacks stop the push when the screen pauses, restart it on resume and tear
 * everything down on destroy.
 */
package com.business.opportunities.activity;

import android.Manifest;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.media.AudioManager;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.PowerManager;
import android.text.TextUtils;
import android.util.Log;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.alivc.live.annotations.AlivcLivePushKickedOutType;
import com.alivc.live.pusher.AlivcAudioAACProfileEnum;
import com.alivc.live.pusher.AlivcAudioChannelEnum;
import com.alivc.live.pusher.AlivcEncodeModeEnum;
import com.alivc.live.pusher.AlivcFpsEnum;
import com.alivc.live.pusher.AlivcImageFormat;
import com.alivc.live.pusher.AlivcLivePushCameraTypeEnum;
import com.alivc.live.pusher.AlivcLivePushConfig;
import com.alivc.live.pusher.AlivcLivePushError;
import com.alivc.live.pusher.AlivcLivePushErrorListener;
import com.alivc.live.pusher.AlivcLivePushInfoListener;
import com.alivc.live.pusher.AlivcLivePushNetworkListener;
import com.alivc.live.pusher.AlivcLivePushStatsInfo;
import com.alivc.live.pusher.AlivcLivePusher;
import com.alivc.live.pusher.AlivcPreviewDisplayMode;
import com.alivc.live.pusher.AlivcPreviewOrientationEnum;
import com.alivc.live.pusher.AlivcQualityModeEnum;
import com.alivc.live.pusher.AlivcResolutionEnum;
import com.alivc.live.pusher.AlivcSoundFormat;
import com.alivc.live.pusher.AlivcVideoEncodeGopEnum;
import com.alivc.live.pusher.SurfaceStatus;
import com.business.opportunities.R;
import com.business.opportunities.Util.ScreenUtils;
import com.business.opportunities.Util.StringUtils;
import com.business.opportunities.base.BaseEyeActivity;
import com.business.opportunities.customview.LiveHelper;
import com.business.opportunities.customview.ToastLiveBottom;
import com.business.opportunities.customview.ToastlandScreen;
import com.business.opportunities.dialog.Dialog_live_exit;
import com.business.opportunities.dialog.Dialog_live_focus;
import com.business.opportunities.dialog.Dialog_onebutton_notitle;
import com.business.opportunities.dialog.Dialog_twobutton_notitle;
import com.business.opportunities.entity.CourseWareInfoEntity;
import com.business.opportunities.myapplication.MyApplication;
import com.hb.dialog.myDialog.ActionSheetDialog;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Method;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * The activity is its own click listener, and onClick routes the close, camera-switch, orientation
 * and start-live buttons.
 */
public class LiveCourseActivity extends BaseEyeActivity implements View.OnClickListener {
    RelativeLayout rl_backview;
    ImageView ic_close, ic_change_camera, ic_meiyan, ic_setting;
    TextView tv_time, tv_land_time;
    ImageView iv_change_or;
    TextView btn_startlive;
    TextView tv_livehint;
    RelativeLayout rl_container;

    private LiveHelper liveHelper;
    /**
     * True while in portrait. It picks which toast helper and which dialog variant is shown, and
     * the preview orientation used when the push config is built.
     */
    private boolean isvertical = true;

    /**
     * Starts at LIVE_STATE_FIRST_ACCESS, and initLiveStatus only does its setup while it still
     * holds that value. Only -1, 0 and 1 are ever assigned in this activity.
     */
    private int live_state_current = -1;//当前状态
    private long startTimeStamp;//开始时间戳
    private long endTimeStamp;//结束时间戳
    /**
     * Server time minus local time, in milliseconds, captured once. For example, a server stamp of
     * 1,000,000 with a local clock of 999,000 stores 1,000.
     */
    private long d_ValueTimeStamp;//本地与服务器相差的毫秒数
    private CourseWareInfoEntity mCourseDetailEntity;
    /**
     * Lifecycle values for live_state_current. Only FIRST_ACCESS, NOT_BEGINNING and LIVE_ING are
     * used by the code here.
     */
    private static final int LIVE_STATE_FIRST_ACCESS = -1;
    private static final int LIVE_STATE_NOT_BEGINNING = 0;
    private static final int LIVE_STATE_LIVE_ING = 1;
    private static final int LIVE_STATE_NOT_RECODING = 2;
    private static final int LIVE_STATE_RECODING_ING = 3;
    private static final int LIVE_STATE_NO_LIMIT_RECODING = 4;
    private static final int LIVE_STATE_LIVE_FINISH = 5;

    private static final int QUALITY_NORMAL = 0;
    private static final int QUALITY_HIGH = 1;
    private static final int QUALITY_SUPER_HIGHER = 2;
    private int current_quality = QUALITY_HIGH;

    /**
     * Set once the SDK reports that a push has started. onResume and onPause use it to decide
     * whether to stop and later restart the stream.
     */
    private boolean isPublished = false;
    PowerManager.WakeLock mWakeLock;
    private AudioManager manager = null;

    private int cameraIndex = 0;
    private boolean isVisible = false;

    private boolean mAsync = true;

    /**
     * Set in onPause and cleared in onResume. onPushStopped stops the preview only while this is
     * true, so a stop caused by leaving the screen also releases the camera preview.
     */
    private boolean isPause = false;

    /**
     * What values for mHandler. The integers are arbitrary but must stay distinct from each other
     * and from the literal 1, 3 and 153 that the handler also switches on.
     */
    private static final int MSG_NOT_BEGGIING_TO_LIVEING = 290;
    private static final int MSG_DISMISS_TIPS = 385;
    private static final int MSG_AUTO_FOCUS = 387;
    private static final int MSG_RESUME_SURFACE_VIEW = 388;
    private static final int MSG_RESUME_PUSH_STREAM = 389;
    private static final int MSG_POINT_CENTER_FOCUS = 887;
    private static final int MSG_RESOLUTION_RATIO = 788;
    private static final int MSG_OPEN_CAMERA_WATTING = 787;
    private static final int MSG_CANCLE_AUTO_FOCUS = 377;

    private SurfaceView mPreviewView = null;
    /**
     * Tracks the preview surface: UNINITED goes to CREATED on the first surfaceCreated, which
     * starts the preview. A later recreation after DESTROYED becomes RECREATED without a preview
     * start, because onResume restarts the preview through MSG_RESUME_SURFACE_VIEW.
     */
    private SurfaceStatus mSurfaceStatus = SurfaceStatus.UNINITED;
    /**
     * Loop flag for the startYUV reader thread. Setting it false (as onDestroy does) ends the loop
     * after the current frame.
     */
    private boolean videoThreadOn = false;
    private boolean isPushing = false;
    private int mCameraId = 0;

    private AlivcLivePusher mAlivcLivePusher = null;
    private AlivcLivePushConfig mAlivcLivePushConfig;
    private int videoBitrate = 1300;
    private int minVideoBitrate = 600;
    private int maxVideoBitrate = 1500;
    private AlivcResolutionEnum alivcResolutionEnum = AlivcResolutionEnum.RESOLUTION_720P;
    private AlivcFpsEnum alivcFpsEnum = AlivcFpsEnum.FPS_20;
    private AlivcVideoEncodeGopEnum alivcVideoEncodeGopEnum = AlivcVideoEncodeGopEnum.GOP_TWO;
    //获取蓝牙状态
    private boolean isConnected = false;
    //推流地址
    public String url;

    /**
     * Label for the first action-sheet row. checkBluetooth replaces it with the connected device's
     * name when one is found.
     */
    private String deviceName = "蓝牙(无连接)";
    private ActionSheetDialog directoryDialog = null;
    /**
     * One shared listener for both action-sheet rows, so the chosen index alone decides whether
     * Bluetooth SCO is enabled.
     */
    private OnSheetItemClickListener onSheetItemClickListener = new OnSheetItemClickListener();

    private Dialog_live_focus dialog_live_focus;
    private Dialog_live_focus.Builder dialog_live_focusbuilder;
    private TextView dialog_live_focus_btn_one;
    private Dialog_live_exit dialog_live_exit;
    private Dialog_live_exit.Builder dialog_live_exitbuilder;
    private TextView dialog_live_exit_btn_one, dialog_live_exit_btn_two;

    private Dialog_twobutton_notitle dialog_twobutton_notitle;
    private Dialog_twobutton_notitle.Builder dialog_twobutton_notitlebuilder;
    private TextView exit_dialog_title, exit_btn_one, exit_btn_two;
    private Dialog_onebutton_notitle dialog_onebutton_notitle;
    private Dialog_onebutton_notitle.Builder dialog_onebutton_notitlebuilder;
    private TextView dialog_title, btn_one;//提示内容  按钮

    private RelativeLayout rl_touch_container;
    private ScaleGestureDetector mScaleDetector;
    private GestureDetector mDetector;
    private static final int FLING_MIN_DISTANCE = 50;
    private static final int FLING_MIN_VELOCITY = 0;
    /**
     * Elapsed live time in milliseconds, advanced by 1000 on each what==1 tick.
     */
    private int starttime;
    /**
     * Bound to the main looper, so every case below may touch views directly, and delayed sends
     * from any thread land on the UI thread.
     */
    private Handler mHandler = new Handler(Looper.getMainLooper()) {
        @Override

        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                // Self-rescheduling one-second clock started by the start-live button. It passes
                // whole seconds to secToTime, so after 65 ticks starttime is 65000 and 65 is shown
                // in both the portrait and the rotated landscape label.
                case 1:
                    starttime = starttime + 1000;
                    tv_time.setText(StringUtils.secToTime(starttime / 1000));
                    tv_land_time.setText(StringUtils.secToTime(starttime / 1000));
                    mHandler.sendEmptyMessageDelayed(1, 1000);
                    break;
                // 选择音频输入后开始推流
                case 3:
                    // Posted 300 ms after an action-sheet choice. It returns early if a push is
                    // already running, so a repeated choice does not start the stream twice.
                    if (mAlivcLivePusher != null && mAlivcLivePusher.isPushing()) {
                        return;
                    }
                    Start();
                    btn_startlive.setVisibility(View.GONE);
                    break;
                case 153:
                    mPreviewView.setVisibility(View.VISIBLE);
                    break;
                // Countdown tick for a course that has not opened yet. The removeMessages call
                // drops any queued duplicate (onResume also sends this what), so only one tick
                // chain stays alive.
                case MSG_NOT_BEGGIING_TO_LIVEING:
                    mHandler.removeMessages(MSG_NOT_BEGGIING_TO_LIVEING);
                    long value = mCourseDetailEntity.getData().getGmtCourseStartTimeStamp() - getServicetTimeStamp();
                    String time = StringUtils.getSurplussTime(value);
                    // The window opens 30 minutes (1,800,000 ms) before the course start. For
                    // example, a start 29 minutes away gives value 1,740,000, which is below the
                    // threshold, so the start button and container appear and the chain stops.
                    if (value < 1000 * 60 * 30) {
                        live_state_current = LIVE_STATE_LIVE_ING;
                        tv_livehint.setVisibility(View.GONE);
                        btn_startlive.setVisibility(View.VISIBLE);
                        rl_container.setVisibility(View.VISIBLE);
                    } else {
                        // Still too early, so the next tick is queued one second out and the hint
                        // text shows the remaining time.
                        mHandler.sendEmptyMessageDelayed(MSG_NOT_BEGGIING_TO_LIVEING, 1000);
                        live_state_current = LIVE_STATE_NOT_BEGINNING;
                        tv_livehint.setText("距离开课还有:" + time);
                    }
                    break;
                // Closes whichever focus tip matches the current orientation, five seconds after
                // MSG_CANCLE_AUTO_FOCUS showed it. The null checks allow this what to arrive
                // before the dialogs exist.
                case MSG_DISMISS_TIPS:
                    if (isvertical) {
                        if (dialog_onebutton_notitle != null)
                            dialog_onebutton_notitle.dismiss();
                    } else {
                        if (dialog_live_focus != null)
                            dialog_live_focus.dismiss();
                    }
                    break;
                // Sent 3 s after Start(). It acts only once the preview has a real size and the
                // stream is pushing. It then focuses once at the frame centre and turns continuous
                // autofocus off.
                case MSG_AUTO_FOCUS:
                    if (mPreviewView != null && mPreviewView.getWidth() > 0 && mPreviewView.getHeight() > 0 && mAlivcLivePusher != null) {
                        if (mAlivcLivePusher.isPushing()) {
                            try {
                                if (mAlivcLivePusher.isCameraSupportAutoFocus()) {
                                    // The coordinates are normalised to 0..1, so 0.5, 0.5 is the
                                    // middle of the preview whatever its pixel size.
                                    mAlivcLivePusher.focusCameraAtAdjustedPoint(0.5f, 0.5f, true);
                                    mAlivcLivePusher.setAutoFocus(false);
                                }
                            } catch (IllegalStateException e) {
                                e.printStackTrace();
                            }
                        }
                    }
                    break;
                // Sent 10 s after Start(). It shows the tip that autofocus is off, using
                // dialog_onebutton_notitle in portrait or dialog_live_focus in landscape. The tip
                // is closed 5 s later.
                case MSG_CANCLE_AUTO_FOCUS:
                    if (mAlivcLivePusher != null) {
                        if (isvertical) {
                            if (!dialog_onebutton_notitle.isShowing()) {
                                dialog_onebutton_notitle.show();
                            }
                        } else {
                            if (!dialog_live_focus.isShowing()) {
                                dialog_live_focus.show();
                            }
                        }
                        mHandler.sendEmptyMessageDelayed(MSG_DISMISS_TIPS, 5000);
                        // Touch focus and pinch zoom are wired only here, so they become active
                        // about ten seconds after the push starts. Each call replaces the
                        // detectors and the touch listener rather than adding new ones.
                        initGesture();
                    }
                    break;

                // Posted by onResume 800 ms after a previously published session returns. It
                // restarts the camera preview on the recreated surface if no push is running.
                case MSG_RESUME_SURFACE_VIEW:
                    if (mPreviewView != null && mAlivcLivePusher != null) {
                        if (!mAlivcLivePusher.isPushing()) {
                            try {
                                mAlivcLivePusher.startPreview(mPreviewView);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }
                    break;
                // Posted 1200 ms after resume, 400 ms after the preview restart, so the preview is
                // running before the push resumes. With an empty URL it only shows the
                // connection-failure toast.
                case MSG_RESUME_PUSH_STREAM:
                    if (mPreviewView != null && mAlivcLivePusher != null) {
                        if (!mAlivcLivePusher.isPushing()) {
                            try {
                                if (TextUtils.isEmpty(url)) {
                                    if (!isvertical) {
                                        ToastlandScreen.makeText(LiveCourseActivity.this, "网络连接失败", Toast.LENGTH_LONG).show();
                                    } else
                                        ToastLiveBottom.makeText(LiveCourseActivity.this, "网络连接失败", Toast.LENGTH_LONG).show();
                                    return;
                                }
                                mAlivcLivePusher.startPush(url);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }
                    break;
                default:
                    break;
            }
        }
    };


    private int cwid;


    /**
     * Setup order matters: views must be bound before the intent data fills them, and the dialogs
     * must exist before initLiveStatus can schedule messages that show them.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_livecourse_vertical);
        // Registers this screen with the application's activity list; onDestroy removes it with
        // closeactivity.
        MyApplication.getInstance().addactivity(this);
        //隐藏状态栏
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        liveHelper = new LiveHelper(this);

        findviewbyId();
        getintentdata();
        initview();
        initdialog();
        initLiveStatus();


        initclick();

    }

    private void findviewbyId() {
        rl_backview = findViewById(R.id.rl_backview);
        ic_close = findViewById(R.id.ic_close);
        tv_time = findViewById(R.id.tv_time);
        tv_land_time = findViewById(R.id.tv_land_time);
        iv_change_or = findViewById(R.id.iv_change_or);
        ic_change_camera = findViewById(R.id.ic_change_camera);
        ic_meiyan = findViewById(R.id.ic_meiyan);
        ic_setting = findViewById(R.id.ic_setting);
        btn_startlive = findViewById(R.id.btn_startlive);
        tv_livehint = findViewById(R.id.tv_livehint);
        rl_container = findViewById(R.id.rl_container);
        rl_touch_container = findViewById(R.id.rl_touch_container);
        iv_change_or.setVisibility(View.GONE);
    }

    /**
     * Expects the "detaildata" extra to hold a CourseWareInfoEntity with non-null data. Without it
     * the getData() dereference throws during onCreate.
     */
    private void getintentdata() {
        mCourseDetailEntity = (CourseWareInfoEntity) getIntent().getSerializableExtra("detaildata");
        // The push URL comes from the docpub field. Start() and MSG_RESUME_PUSH_STREAM refuse to
        // push while it is empty.
        url = mCourseDetailEntity.getData().getDocpub();
    }

    private void initclick() {
        ic_close.setOnClickListener(this);
        iv_change_or.setOnClickListener(this);
        ic_change_camera.setOnClickListener(this);
        btn_startlive.setOnClickListener(this);
    }

    Animation rotate_l_Animation;
    Animation rotate_v_Animation;

    /**
     * Prepares the landscape time label, the two rotation animations and a screen-bright wake
     * lock. onResume acquires the lock and onPause releases it.
     */
    private void initview() {
        // The landscape timer is drawn rotated 90 degrees inside the portrait layout instead of
        // relying on a real orientation change.
        tv_land_time.setRotation(90);
        tv_land_time.setVisibility(View.GONE);
        rotate_l_Animation = AnimationUtils.loadAnimation(this, R.anim.screen_rotate_l_anim);
        rotate_v_Animation = AnimationUtils.loadAnimation(this, R.anim.screen_rotate_v_anim);
        rotate_l_Animation.setFillAfter(true);
        rotate_v_Animation.setFillAfter(true);

        PowerManager pm = (PowerManager) getSystemService(Context.POWER_SERVICE);
        if (pm != null) {
            // Stays null if the power service is unavailable, and both onResume and onPause check
            // for that.
            mWakeLock = pm.newWakeLock(PowerManager.SCREEN_BRIGHT_WAKE_LOCK, "WakeLock");
        }
    }


    /**
     * Builds the four dialogs once and keeps their title and button views. The handler cases and
     * the close and back paths only show or dismiss them.
     */
    private void initdialog() {
        dialog_onebutton_notitlebuilder = new Dialog_onebutton_notitle.Builder(this);
        dialog_onebutton_notitle = dialog_onebutton_notitlebuilder.create();
        dialog_title = dialog_onebutton_notitlebuilder.getDialog_title();
        btn_one = dialog_onebutton_notitlebuilder.getBtn_one();
        dialog_title.setText("自动聚焦已关闭，请手触调用聚焦和缩放功能");
        btn_one.setText("确定");
        btn_one.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog_onebutton_notitle.dismiss();
            }
        });
        dialog_twobutton_notitlebuilder = new Dialog_twobutton_notitle.Builder(this);
        dialog_twobutton_notitle = dialog_twobutton_notitlebuilder.create();
        exit_dialog_title = dialog_twobutton_notitlebuilder.getDialog_title();
        exit_btn_one = dialog_twobutton_notitlebuilder.getBtn_one();
        exit_btn_two = dialog_twobutton_notitlebuilder.getBtn_two();
        exit_dialog_title.setText("确定要退出吗？");
        exit_btn_one.setText("取消");
        exit_btn_two.setText("确认");
        exit_btn_one.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog_twobutton_notitle.dismiss();
            }
        });
        // Confirming exit dismisses the dialog first and then finishes. onDestroy then tears down
        // the pusher and Bluetooth routing.
        exit_btn_two.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog_twobutton_notitle.dismiss();
                finish();
            }
        });
        dialog_live_focusbuilder = new Dialog_live_focus.Builder(this);
        dialog_live_focus = dialog_live_focusbuilder.create();
        dialog_live_focus_btn_one = dialog_live_focusbuilder.getBtn_one();
        dialog_live_focus_btn_one.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog_live_focus.dismiss();
            }
        });

        // Landscape counterpart of the exit confirmation, with the same cancel and finish
        // behaviour.
        dialog_live_exitbuilder = new Dialog_live_exit.Builder(this);
        dialog_live_exit = dialog_live_exitbuilder.create();
        dialog_live_exit_btn_one = dialog_live_exitbuilder.getBtn_one();
        dialog_live_exit_btn_two = dialog_live_exitbuilder.getBtn_two();
        dialog_live_exit_btn_one.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog_live_exit.dismiss();
            }
        });
        dialog_live_exit_btn_two.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog_live_exit.dismiss();
                finish();
            }
        });
    }

    /**
     * Handles the audio-input action sheet built by checkBluetooth. Either choice ends by queueing
     * the push start.
     */
    private class OnSheetItemClickListener implements ActionSheetDialog.OnSheetItemClickListener {
        @Override
        public void onClick(int which) {
            // Index 1 is treated as the Bluetooth row. SCO routing is set up only if
            // checkBluetooth found a connected device.
            if (which == 1) {
                if (isConnected) {
                    LiveCourseActivity.this.manager = (AudioManager)
                            LiveCourseActivity.this.getSystemService(AUDIO_SERVICE);
                    if (LiveCourseActivity.this.manager != null) {
                        // A busy SCO channel is stopped first so that the startBluetoothSco call
                        // below can claim it. The stored manager lets onDestroy switch SCO off
                        // again.
                        if (LiveCourseActivity.this.manager.isBluetoothScoAvailableOffCall()) {
                            /*** 如果蓝牙 SCO 音频通道已被使用，可以先用以下方法释放它  */
                            LiveCourseActivity.this.manager.stopBluetoothSco();
                        }
                        LiveCourseActivity.this.manager.setBluetoothScoOn(true);
                        LiveCourseActivity.this.manager.startBluetoothSco();
                    }
                }
            }
            // The 300 ms delay gives the SCO link time to come up before case 3 calls Start(). The
            // microphone choice takes the same path without any routing change.
            mHandler.sendEmptyMessageDelayed(3, 300);
        }
    }

    /**
     * Keeps mCameraId in step with the SDK's camera by flipping it between the front and back ids
     * before asking the pusher to switch. It does nothing before the pusher exists.
     */
    public void onSwitch() {
        if (mAlivcLivePusher == null) {
            return;
        }
        if (mCameraId == AlivcLivePushCameraTypeEnum.CAMERA_TYPE_FRONT.getCameraId()) {
            mCameraId = AlivcLivePushCameraTypeEnum.CAMERA_TYPE_BACK.getCameraId();
        } else {
            mCameraId = AlivcLivePushCameraTypeEnum.CAMERA_TYPE_FRONT.getCameraId();
        }
        mAlivcLivePusher.switchCamera();

    }

    /**
     * Runs once, while the state is FIRST_ACCESS. It widens the course window by 30 minutes on
     * each side, decides between finished, upcoming and open, and for the latter two requests
     * permissions, which builds the pusher.
     */
    private void initLiveStatus() {
        if (live_state_current == LIVE_STATE_FIRST_ACCESS) {
            // Window bounds in server time. For example, a course from 10:00 to 11:00 accepts
            // pushes from 9:30 until 11:30.
            startTimeStamp = mCourseDetailEntity.getData().getGmtCourseStartTimeStamp() - 30 * 60 * 1000;
            endTimeStamp = mCourseDetailEntity.getData().getGmtCourseEndTimeStamp() + 30 * 60 * 1000;
            // Calculated before the comparisons below, because getServicetTimeStamp depends on
            // this offset.
            d_ValueTimeStamp = mCourseDetailEntity.getData().getTimeStamp() - System.currentTimeMillis();

            // Past the widened end, the screen shows only the end-time hint, and it returns before
            // any permission request, so no pusher is ever created.
            if (getServicetTimeStamp() > endTimeStamp) {

                String endTime = StringUtils.formateTime(mCourseDetailEntity.getData().getGmtCourseEndTimeStamp());
                tv_livehint.setText("本课程已于" + endTime + "结束");
                tv_livehint.setVisibility(View.VISIBLE);
                btn_startlive.setVisibility(View.GONE);
                rl_container.setVisibility(View.GONE);
                iv_change_or.setVisibility(View.GONE);
                return;
            } else {

                tv_livehint.setVisibility(View.GONE);
                rl_container.setVisibility(View.VISIBLE);

                iv_change_or.setVisibility(View.GONE);
                // Inside the window the state becomes LIVE_ING, and the start button keeps
                // whatever visibility the layout gave it.
                if (getServicetTimeStamp() >= startTimeStamp && getServicetTimeStamp() <= endTimeStamp) {
                    live_state_current = LIVE_STATE_LIVE_ING;

                }

                // Before the window opens, everything but the countdown hint is hidden, and the
                // one-second MSG_NOT_BEGGIING_TO_LIVEING chain is started to unhide it later.
                if (getServicetTimeStamp() < startTimeStamp) {
                    live_state_current = LIVE_STATE_NOT_BEGINNING;
                    long value = mCourseDetailEntity.getData().getGmtCourseStartTimeStamp() - getServicetTimeStamp();
                    String time = StringUtils.getSurplussTime(value);
                    tv_livehint.setText("距离开课还有:" + time);
                    tv_livehint.setVisibility(View.VISIBLE);
                    btn_startlive.setVisibility(View.GONE);
                    rl_container.setVisibility(View.GONE);
                    iv_change_or.setVisibility(View.GONE);
                    mHandler.sendEmptyMessageDelayed(MSG_NOT_BEGGIING_TO_LIVEING, 1000);
                }
                // Requested for both the upcoming and the open cases, so the camera preview is
                // ready before the start button can appear.
                requestBluetooth();
            }
        }
    }

    //获取当前服务器的时间戳
    private long getServicetTimeStamp() {
        // Applies the offset captured in initLiveStatus to the current local clock. A local clock
        // change after that point shifts the result by the same amount.
        long time = d_ValueTimeStamp + System.currentTimeMillis();
        return time;
    }

    /**
     * Builds a fresh action sheet each time and uses reflection to call
     * BluetoothAdapter.getConnectionState and BluetoothDevice.isConnected, which are not part of
     * the public Android API.
     */
    protected void checkBluetooth() {
        directoryDialog = new ActionSheetDialog(LiveCourseActivity.this).builder();
        BluetoothAdapter bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
        try {
            // Any failure here, including a device with no adapter (null from getDefaultAdapter),
            // lands in the catch block, leaving isConnected and deviceName as they were.
            Method method = BluetoothAdapter.class.getDeclaredMethod("getConnectionState", (Class[]) null);
            method.setAccessible(true);
            int state = (int) method.invoke(bluetoothAdapter, (Object[]) null);
            // The bonded devices are scanned only when the adapter reports an active connection.
            if (state == BluetoothAdapter.STATE_CONNECTED) {
                Set<BluetoothDevice> devices = bluetoothAdapter.getBondedDevices();
                for (BluetoothDevice device : devices) {
                    Method isConnectedMethod = BluetoothDevice.class.getDeclaredMethod("isConnected", (Class[]) null);
                    method.setAccessible(true);
                    // Overwritten for each bonded device, so after the loop the flag is true only
                    // if the break was reached on a connected device.
                    isConnected = (boolean) isConnectedMethod.invoke(device, (Object[]) null);
                    if (isConnected) {
                        deviceName = "蓝牙: " + device.getName();
                        break;
                    }
                }

            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Two rows in the order Bluetooth and microphone. OnSheetItemClickListener relies on the
        // Bluetooth row arriving as index 1.
        directoryDialog.addSheetItem(deviceName, null, onSheetItemClickListener);
        directoryDialog.addSheetItem("话筒", null, onSheetItemClickListener);
    }

    /**
     * Safe to call more than once: it destroys the SDK instance, removes the preview views and
     * nulls the fields, so every later null check skips pusher work. The error listeners and
     * onDestroy both call it.
     */
    public void destroyPusher() {
        if (mAlivcLivePusher != null) {
            try {
                mAlivcLivePusher.destroy();
            } catch (IllegalStateException e) {
                e.printStackTrace();
            }
        }
        if (mPreviewView != null) {
            mPreviewView.setVisibility(View.GONE);
            // Clears every child of rl_backview, which is where addSurfaceView placed the preview.
            rl_backview.removeAllViews();
            mPreviewView = null;
        }
        // Nulling the config as well as the pusher makes the surface callback and requestBluetooth
        // state visible: nothing survives a teardown.
        mAlivcLivePushConfig = null;
        mAlivcLivePusher = null;
    }

    /**
     * Adds a full-screen SurfaceView and tracks its surface lifecycle in mSurfaceStatus. The first
     * surface creation is what starts the camera preview.
     */
    private void addSurfaceView() {
        mPreviewView = new SurfaceView(this);
        rl_backview.addView(mPreviewView);
        // Sized to the full screen in pixels, as ScreenUtils reports it, rather than to the
        // parent's size.
        RelativeLayout.LayoutParams params = new
                RelativeLayout.LayoutParams(ScreenUtils.getScreenWidth(this), ScreenUtils.getScreenHeight(this));
        mPreviewView.setLayoutParams(params);

        mPreviewView.getHolder().addCallback(new SurfaceHolder.Callback() {
            @Override
            public void surfaceCreated(SurfaceHolder surfaceHolder) {

                // startPreview needs an initialised pusher. In requestBluetooth, initPushParams
                // runs in the same main-thread callback right after this view is added, and the
                // surface callback comes in a later main-thread pass.
                if (mSurfaceStatus == SurfaceStatus.UNINITED) {
                    mSurfaceStatus = SurfaceStatus.CREATED;
                    if (mAlivcLivePusher != null) {
                        try {
                            mAlivcLivePusher.startPreview(mPreviewView);
                            // configPaams passes false to setExternMainStream, so with that config
                            // this branch does not start the file-fed YUV thread.
                            if (mAlivcLivePushConfig.isExternMainStream()) {
                                startYUV(getApplicationContext());
                            }
                        } catch (IllegalArgumentException e) {
                            e.toString();
                        } catch (IllegalStateException e) {
                            e.toString();
                        }
                    }
                } else if (mSurfaceStatus == SurfaceStatus.DESTROYED) {

                    // A recreated surface only changes state here. The preview is restarted by the
                    // MSG_RESUME_SURFACE_VIEW message that onResume posts.
                    mSurfaceStatus = SurfaceStatus.RECREATED;
                }

            }

            @Override
            public void surfaceChanged(SurfaceHolder surfaceHolder, int i, int i1, int i2) {

                mSurfaceStatus = SurfaceStatus.CHANGED;

            }

            @Override
            public void surfaceDestroyed(SurfaceHolder surfaceHolder) {

                mSurfaceStatus = SurfaceStatus.DESTROYED;

            }
        });
    }

    /**
     * Feeds raw frames from a file into the pusher as an external video source on a single named
     * worker thread. The file is read again from the start when it is used up, until videoThreadOn
     * is cleared.
     */
    public void startYUV(Context context) {
        // The pool has one thread, and the counter only makes each created thread's name unique.
        ScheduledThreadPoolExecutor threadPool = new ScheduledThreadPoolExecutor(1, new ThreadFactory() {
            private AtomicInteger atoInteger = new AtomicInteger(0);

            @Override
            public Thread newThread(Runnable r) {
                Thread thread = new Thread(r);
                thread.setName("LivePushActivity-readYUV-Thread" + atoInteger.getAndIncrement());
                return thread;
            }
        });
        threadPool.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    // A one-second pause before feeding frames gives the pusher time to start
                    // after the preview began.
                    Thread.sleep(1000);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }

                videoThreadOn = true;
                try {
                    File file = new File(Environment.getExternalStorageDirectory().getPath() + File.separator + "alivc_reso" +
                            "urce/capture0.yuv");
                    InputStream inputStream = new FileInputStream(file);
                    // One frame of 720x1280 YUV 4:2:0 data: 720 * 1280 * 3 / 2 = 1,382,400 bytes,
                    // matching the NV12 format set in configPaams.
                    byte[] yuv = new byte[1382400];
                    int length = inputStream.read(yuv);
                    // Each read fills at most one buffer. A short read at the end of the file is
                    // still sent with yuv.length as the size.
                    while (length > 0 && videoThreadOn) {
                        // The timestamp is in microseconds (nanoTime / 1000). The 40 ms sleep
                        // below paces the stream at about 25 frames per second.
                        mAlivcLivePusher.inputStreamVideoData(yuv, 720, 1280, 720, yuv.length, System.nanoTime() / 1000, 0);
                        try {
                            Thread.sleep(40);
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }
                        length = inputStream.read(yuv);
                        // End of file reopens the stream, so the clip loops for as long as
                        // videoThreadOn stays true.
                        if (length <= 0) {
                            inputStream.close();
                            inputStream = new FileInputStream(file);
                            length = inputStream.read(yuv);
                        }
                    }
                    inputStream.close();
                    videoThreadOn = false;
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Creates the pusher and a config. Frame rate, the hardware video and software audio encoders,
     * the back camera, orientation, audio format and reconnect behaviour are fixed here, before
     * init reads them.
     */
    private void configPaams() {
        mAlivcLivePusher = new AlivcLivePusher();
        mAlivcLivePushConfig = new AlivcLivePushConfig();
        mAlivcLivePushConfig.setFps(AlivcFpsEnum.FPS_20);
        mAlivcLivePushConfig.setVideoEncodeMode(AlivcEncodeModeEnum.Encode_MODE_HARD);
        mAlivcLivePushConfig.setAudioEncodeMode(AlivcEncodeModeEnum.Encode_MODE_SOFT);
        mAlivcLivePushConfig.setCameraType(AlivcLivePushCameraTypeEnum.CAMERA_TYPE_BACK);
        mAlivcLivePushConfig.setAudioOnly(false);
        mAlivcLivePushConfig.setVideoOnly(false);
        mAlivcLivePushConfig.setAutoFocus(false);
        mAlivcLivePushConfig.setFlash(false);
        mAlivcLivePushConfig.setEnableAutoResolution(false);
        // The false flag keeps the camera as the video source. The image and sound formats apply
        // only if external input were turned on.
        mAlivcLivePushConfig.setExternMainStream(false, AlivcImageFormat.IMAGE_FORMAT_YUVNV12, AlivcSoundFormat.SOUND_FORMAT_S16);
        // The orientation is taken from isvertical when the config is built, so changing
        // isvertical later does not change an existing pusher.
        if (isvertical) {
            mAlivcLivePushConfig.setPreviewOrientation(AlivcPreviewOrientationEnum.ORIENTATION_PORTRAIT);
        } else {
            mAlivcLivePushConfig.setPreviewOrientation(AlivcPreviewOrientationEnum.ORIENTATION_LANDSCAPE_HOME_RIGHT);
        }
        mAlivcLivePushConfig.setAudioProfile(AlivcAudioAACProfileEnum.AAC_LC);
        mAlivcLivePushConfig.setAudioBitRate(32000);
        mAlivcLivePushConfig.setAudioChannels(AlivcAudioChannelEnum.AUDIO_CHANNEL_TWO);
        // Reconnect policy: up to 25 attempts with the 5000 ms interval set below, which is
        // roughly 125 seconds of retrying before failure is reported.
        mAlivcLivePushConfig.setConnectRetryCount(25);
        mAlivcLivePushConfig.setVideoEncodeGop(alivcVideoEncodeGopEnum);
        mAlivcLivePushConfig.setConnectRetryInterval(5000);
        mAlivcLivePushConfig.setPreviewDisplayMode(AlivcPreviewDisplayMode.ALIVC_LIVE_PUSHER_PREVIEW_ASPECT_FIT);
        mAlivcLivePushConfig.setQualityMode(AlivcQualityModeEnum.QM_FLUENCY_FIRST);//流畅优先
    }

    /**
     * Initialises the pusher with the application context and attaches the three listeners. An
     * init exception is only logged, and the listeners are still attached.
     */
    private void initPushParams() {
        try {
            mAlivcLivePusher.init(MyApplication.getInstance(), mAlivcLivePushConfig);
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        } catch (IllegalStateException e) {
            e.printStackTrace();
        }
        if (mAlivcLivePusher != null) {
            mAlivcLivePusher.setLivePushInfoListener(mPushInfoListener);
            mAlivcLivePusher.setLivePushErrorListener(mPushErrorListener);
            mAlivcLivePusher.setLivePushNetworkListener(mPushNetworkListener);
            // Cached pushing flag; right after init it reflects the SDK state before any
            // startPush.
            isPushing = mAlivcLivePusher.isPushing();
        }
    }

    /**
     * Starts the stream on the stored URL, or shows a connection-failure toast if the URL is
     * empty. It must follow initPushParams, because it calls startPush on mAlivcLivePusher without
     * a null check.
     */
    public void Start() {
        if (TextUtils.isEmpty(url)) {
            if (!isvertical) {
                ToastlandScreen.makeText(LiveCourseActivity.this, "网络连接失败", Toast.LENGTH_LONG).show();
            } else
                ToastLiveBottom.makeText(LiveCourseActivity.this, "网络连接失败", Toast.LENGTH_LONG).show();
            return;
        }
        try {
            if (TextUtils.isEmpty(url)) {
                if (!isvertical) {
                    ToastlandScreen.makeText(LiveCourseActivity.this, "网络连接失败", Toast.LENGTH_LONG).show();
                } else
                    ToastLiveBottom.makeText(LiveCourseActivity.this, "网络连接失败", Toast.LENGTH_LONG).show();
                return;
            }
            mAlivcLivePusher.startPush(url);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The focus steps are queued even if startPush threw. MSG_AUTO_FOCUS then does nothing
        // because isPushing is false, while MSG_CANCLE_AUTO_FOCUS still shows the tip.
        mHandler.sendEmptyMessageDelayed(MSG_AUTO_FOCUS, 3 * 1000);

        // onPushStopped removes both of these queued focus messages, so a push stopped within ten
        // seconds never shows the tip.
        mHandler.sendEmptyMessageDelayed(MSG_CANCLE_AUTO_FOCUS, 10 * 1000);

    }

    /**
     * Running zoom level shared by the pinch callbacks. It is clamped between 1 and the camera's
     * maximum zoom and truncated to an int when applied.
     */
    private float scaleFactor = 1.0f;


    /**
     * Sends multi-finger touches to the pinch detector and single-finger touches to the tap
     * detector. It is installed only from MSG_CANCLE_AUTO_FOCUS.
     */
    private void initGesture() {
        mScaleDetector = new ScaleGestureDetector(this, mScaleGestureDetector);
        mDetector = new GestureDetector(this, mGestureDetector);

        rl_touch_container.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {

                // Pointer count picks the detector, so a second finger landing mid-gesture moves
                // the following events to pinch handling.
                if (event.getPointerCount() >= 2 && mScaleDetector != null) {
                    mScaleDetector.onTouchEvent(event);
                } else if (event.getPointerCount() == 1 && mDetector != null) {
                    mDetector.onTouchEvent(event);
                }
                // Returning false leaves the event unconsumed by this listener.
                return false;
            }
        });
    }

    /**
     * Maps pinch direction to coarse zoom steps instead of using the detector's scale ratio
     * directly.
     */
    private ScaleGestureDetector.OnScaleGestureListener mScaleGestureDetector = new ScaleGestureDetector.OnScaleGestureListener() {
        @Override
        public boolean onScale(ScaleGestureDetector detector) {// 捏
            Log.w("TAG", "ScaleGestureDetector。。。。");
            // Each spreading callback adds 0.5 and each pinching callback subtracts 2. For
            // example, 1.0 goes to 1.5 and then 2.0 (zoom 2), and one pinch goes to 0.0, which is
            // clamped back to 1.
            if (detector.getScaleFactor() > 1) {
                scaleFactor += 0.5;
            } else {
                scaleFactor -= 2;
            }
            if (scaleFactor <= 1) {
                scaleFactor = 1f;
            }
            if (mAlivcLivePusher == null) {
                return false;
            }
            try {
                // Clamped to the camera's maximum, so repeated spreading cannot ask for more zoom
                // than the device supports.
                if (scaleFactor >= mAlivcLivePusher.getMaxZoom()) {
                    scaleFactor = mAlivcLivePusher.getMaxZoom();
                }
                // The cast truncates, so a factor of 1.5 still sets zoom 1, and every other
                // spreading step changes the visible zoom.
                mAlivcLivePusher.setZoom((int) (scaleFactor));
            } catch (IllegalStateException e) {
                e.printStackTrace();
            }
            return false;
        }

        @Override
        public boolean onScaleBegin(ScaleGestureDetector detector) {
            // Returning true is what makes the detector keep delivering onScale for this gesture.
            return true;
        }

        @Override
        public void onScaleEnd(ScaleGestureDetector detector) {

        }
    };
    /**
     * Only onDown does work: it turns a touch into a focus request while pushing. The other
     * callbacks are left as they are.
     */
    private GestureDetector.OnGestureListener mGestureDetector = new GestureDetector.OnGestureListener() {
        @Override
        public boolean onDown(MotionEvent e) {
            // Without a pusher or autofocus support the touch is still accepted (true), but no
            // focus request is made.
            if (mAlivcLivePusher == null || !mAlivcLivePusher.isCameraSupportAutoFocus()) {
                return true;
            }
            if (mPreviewView != null && mAlivcLivePusher.isPushing()) {
                // The touch position is divided by the preview size to give 0..1 coordinates. For
                // example, a tap at 540, 960 on a 1080x1920 preview becomes 0.5, 0.5, the centre.
                if (mPreviewView.getWidth() > 0 && mPreviewView.getHeight() > 0) {
                    // 点击屏幕，触发对焦操作
                    float x = e.getX() / mPreviewView.getWidth();
                    float y = e.getY() / mPreviewView.getHeight();
                    try {
                        mAlivcLivePusher.focusCameraAtAdjustedPoint(x, y, true);
                        mAlivcLivePusher.setAutoFocus(false);
                    } catch (Exception e1) {
                        e1.printStackTrace();
                    }

                    Log.w("TAG", "onSingleTapUp。。。。x：  " + x);
                    Log.w("TAG", "onSingleTapUp。。。。y：  " + y);

                }
            }
            // True is returned on every path, so the detector treats every touch-down as handled.
            return true;
        }

        @Override
        public void onShowPress(MotionEvent e) {

        }

        @Override
        public boolean onSingleTapUp(MotionEvent e) {
            return true;
        }


        @Override
        public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {

            return false;
        }

        @Override
        public void onLongPress(MotionEvent e) {

        }

        // Measures horizontal flings against a 50-pixel minimum in either direction. Neither
        // branch takes an action, and the method always returns false.
        @Override
        public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
            if (e1 != null && e2 != null) {
                if (e1.getX() - e2.getX() > FLING_MIN_DISTANCE && Math.abs(velocityX) > FLING_MIN_VELOCITY) {
                } else if (e2.getX() - e1.getX() > FLING_MIN_DISTANCE && Math.abs(velocityX) > FLING_MIN_VELOCITY) {
                }
            }
            return false;
        }
    };

    /**
     * Push-state callbacks from the SDK. UI work is sent to the main thread with runOnUiThread.
     */
    AlivcLivePushInfoListener mPushInfoListener = new AlivcLivePushInfoListener() {
        @Override
        public void onPreviewStarted(AlivcLivePusher pusher) {

        }

        @Override
        public void onPreviewStopped(AlivcLivePusher pusher) {

        }

        @Override
        public void onPushStarted(AlivcLivePusher pusher) {
            // Recording the first successful start is what later enables the stop-on-pause and
            // restart-on-resume logic.
            isPublished = true;
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                }
            });

        }

        @Override
        public void onPushPaused(AlivcLivePusher pusher) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (!isvertical) {
                        ToastlandScreen.makeText(LiveCourseActivity.this, "暂停推流", Toast.LENGTH_LONG).show();
                    } else
                        ToastLiveBottom.makeText(LiveCourseActivity.this, "暂停推流", Toast.LENGTH_LONG).show();
                }
            });
        }

        @Override
        public void onPushResumed(AlivcLivePusher pusher) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (!isvertical) {
                        ToastlandScreen.makeText(LiveCourseActivity.this, "恢复推流", Toast.LENGTH_LONG).show();
                    } else
                        ToastLiveBottom.makeText(LiveCourseActivity.this, "恢复推流", Toast.LENGTH_LONG).show();
                }
            });

        }

        @Override
        public void onPushStopped(AlivcLivePusher pusher) {
            // Sets a static flag on ClassDetailActivity for each stop, including the stops caused
            // by onPause.
            ClassDetailActivity.isStopFinish = true;
            try {
                // The preview is stopped only for a stop caused by leaving the screen (isPause)
                // after a successful publish. onResume restarts it through
                // MSG_RESUME_SURFACE_VIEW.
                if (mAlivcLivePusher != null && isPause) {
                    if (isPublished) {
                        mAlivcLivePusher.stopPreview();
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            // Drops the queued focus steps on the main thread, so they cannot act on a stopped
            // stream.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {

                    mHandler.removeMessages(MSG_AUTO_FOCUS);
                    mHandler.removeMessages(MSG_CANCLE_AUTO_FOCUS);
                }
            });
        }

        @Override
        public void onPushRestarted(AlivcLivePusher pusher) {

        }

        @Override
        public void onFirstFramePreviewed(AlivcLivePusher pusher) {

        }

        @Override
        public void onDropFrame(AlivcLivePusher pusher, int countBef, int countAft) {

        }

        @Override
        public void onAdjustBitrate(AlivcLivePusher pusher, int currentBitrate, int targetBitrate) {

        }

        @Override
        public void onAdjustFps(AlivcLivePusher pusher, int currentFps, int targetFps) {

        }

        @Override
        public void onPushStatistics(AlivcLivePusher pusher, AlivcLivePushStatsInfo statsInfo) {

        }

        @Override
        public void onSetLiveMixTranscodingConfig(AlivcLivePusher pusher, boolean isSuccess, String mixtream) {

        }

        @Override
        public void onMicrophoneVolumeUpdate(AlivcLivePusher pusher, int volume) {

        }

        @Override
        public void onFirstFramePushed(AlivcLivePusher pusher) {

        }

        @Override
        public void onKickedOutByServer(AlivcLivePusher pusher, AlivcLivePushKickedOutType kickedOutType) {

        }
    };


    /**
     * Both system and SDK errors destroy the pusher and show the same error toast. After this,
     * pushing needs the screen to be opened again, because nothing here rebuilds the pusher.
     */
    AlivcLivePushErrorListener mPushErrorListener = new AlivcLivePushErrorListener() {
        @Override
        public void onSystemError(AlivcLivePusher pusher, AlivcLivePushError error) {
            if (error != null) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            // The teardown runs on the UI thread because destroyPusher removes
                            // views from the layout.
                            destroyPusher();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        if (!isvertical) {
                            ToastlandScreen.makeText(LiveCourseActivity.this, "系统错误", Toast.LENGTH_LONG).show();
                        } else
                            ToastLiveBottom.makeText(LiveCourseActivity.this, "系统错误", Toast.LENGTH_LONG).show();
                    }
                });
            }

        }

        @Override
        public void onSDKError(AlivcLivePusher pusher, AlivcLivePushError error) {
            if (error != null) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            destroyPusher();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        if (!isvertical) {
                            ToastlandScreen.makeText(LiveCourseActivity.this, "系统错误", Toast.LENGTH_LONG).show();
                        } else
                            ToastLiveBottom.makeText(LiveCourseActivity.this, "系统错误", Toast.LENGTH_LONG).show();
                    }
                });
            }
        }
    };

    /**
     * Network events only show toasts, in the helper that matches the orientation. Reconnecting is
     * left to the retry policy set in configPaams.
     */
    AlivcLivePushNetworkListener mPushNetworkListener = new AlivcLivePushNetworkListener() {
        @Override
        public void onNetworkPoor(AlivcLivePusher pusher) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (!isvertical) {
                        ToastlandScreen.makeText(LiveCourseActivity.this, "网络差，请退出或者重连", Toast.LENGTH_LONG).show();
                    } else
                        ToastLiveBottom.makeText(LiveCourseActivity.this, "网络差，请退出或者重连", Toast.LENGTH_LONG).show();
                }
            });
        }

        @Override
        public void onNetworkRecovery(AlivcLivePusher pusher) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (!isvertical) {
                        ToastlandScreen.makeText(LiveCourseActivity.this, "网络恢复", Toast.LENGTH_LONG).show();
                    } else
                        ToastLiveBottom.makeText(LiveCourseActivity.this, "网络恢复", Toast.LENGTH_LONG).show();
                }
            });
        }

        @Override
        public void onReconnectStart(AlivcLivePusher pusher) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (!isvertical) {
                        ToastlandScreen.makeText(LiveCourseActivity.this, "重连开始", Toast.LENGTH_LONG).show();
                    } else
                        ToastLiveBottom.makeText(LiveCourseActivity.this, "重连开始", Toast.LENGTH_LONG).show();
                }
            });
        }

        @Override
        public void onReconnectFail(AlivcLivePusher pusher) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (!isvertical) {
                        ToastlandScreen.makeText(LiveCourseActivity.this, "重连失败", Toast.LENGTH_LONG).show();
                    } else
                        ToastLiveBottom.makeText(LiveCourseActivity.this, "重连失败", Toast.LENGTH_LONG).show();
                }
            });
        }

        @Override
        public void onReconnectSucceed(AlivcLivePusher pusher) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (!isvertical) {
                        ToastlandScreen.makeText(LiveCourseActivity.this, "重连成功", Toast.LENGTH_LONG).show();
                    } else
                        ToastLiveBottom.makeText(LiveCourseActivity.this, "重连成功", Toast.LENGTH_LONG).show();
                }
            });
        }

        @Override
        public void onConnectFail(AlivcLivePusher pusher) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (!isvertical) {
                        ToastlandScreen.makeText(LiveCourseActivity.this, "连接失败", Toast.LENGTH_LONG).show();
                    } else
                        ToastLiveBottom.makeText(LiveCourseActivity.this, "连接失败", Toast.LENGTH_LONG).show();
                }
            });
        }

        @Override
        public void onSendDataTimeout(AlivcLivePusher pusher) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (!isvertical) {
                        ToastlandScreen.makeText(LiveCourseActivity.this, "发送数据超时", Toast.LENGTH_LONG).show();
                    } else
                        ToastLiveBottom.makeText(LiveCourseActivity.this, "发送数据超时", Toast.LENGTH_LONG).show();
                }
            });
        }

        // Shows a notice on the UI thread and returns the local newUrl immediately, without
        // waiting for that notice; nothing in this method changes newUrl.
        @Override
        public String onPushURLAuthenticationOverdue(AlivcLivePusher pusher) {
            String newUrl = "";
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (!isvertical) {
                        ToastlandScreen.makeText(LiveCourseActivity.this, "课程即将结束", Toast.LENGTH_LONG).show();
                    } else
                        ToastLiveBottom.makeText(LiveCourseActivity.this, "课程即将结束", Toast.LENGTH_LONG).show();
                }
            });
            return newUrl;
        }

        @Override
        public void onSendMessage(AlivcLivePusher pusher) {

        }

        @Override
        public void onConnectionLost(AlivcLivePusher pusher) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (!isvertical) {
                        ToastlandScreen.makeText(LiveCourseActivity.this, "推流已断开", Toast.LENGTH_LONG).show();
                    } else
                        ToastLiveBottom.makeText(LiveCourseActivity.this, "推流已断开", Toast.LENGTH_LONG).show();
                }
            });
        }

        @Override
        public void onPacketsLost(AlivcLivePusher pusher) {

        }

        @Override
        public void onPushURLTokenExpired(AlivcLivePusher pusher) {

        }

        @Override
        public void onPushURLTokenWillExpire(AlivcLivePusher pusher) {

        }
    };

    /**
     * Despite its name, it asks for microphone, camera, storage and phone-state permissions
     * together, and builds the pusher only when every one is granted.
     */
    public void requestBluetooth() {
        XXPermissions.with(this)
                .permission(Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.READ_PHONE_STATE)
                .request(new OnPermissionCallback() {
                    @Override
                    public void onGranted(List<String> permissions, boolean all) {
                        // The order is fixed: the config must exist before the surface (whose
                        // callback reads it), and resolution and bitrate must be set before
                        // initPushParams hands the config to init.
                        if (all) {
                            configPaams();
                            addSurfaceView();
                            // 720P at an initial bitrate of 1200, set after configPaams and before
                            // init.
                            mAlivcLivePushConfig.setResolution(AlivcResolutionEnum.RESOLUTION_720P);
                            mAlivcLivePushConfig.setInitialVideoBitrate(1200);
                            initPushParams();
                        } else {
                            // A partial grant ends the screen, so a pusher is never built with any
                            // permission missing.
                            ToastLiveBottom.makeText(LiveCourseActivity.this, "权限获取失败,退出房间", Toast.LENGTH_SHORT).show();
                            finish();
                        }
                    }
                });
    }

    /**
     * Restarts the countdown chain if the course has not opened, and for a session that had
     * published, queues the preview restart (800 ms) and then the push restart (1200 ms). It also
     * acquires the wake lock.
     */
    @Override
    protected void onResume() {
        super.onResume();
        isVisible = true;
        // Resumes the countdown right away, because onPause does not stop that chain and the
        // removeMessages in its case keeps it single.
        if (live_state_current == LIVE_STATE_NOT_BEGINNING) {
            mHandler.sendEmptyMessage(MSG_NOT_BEGGIING_TO_LIVEING);
        }
        isPause = false;
        if (mAlivcLivePusher != null) {
            // Only a session that had published earlier is restarted. A pusher that never started
            // waits for the start button.
            if (isPublished) {
                mHandler.sendEmptyMessageDelayed(MSG_RESUME_SURFACE_VIEW, 800);
                //推流
                mHandler.sendEmptyMessageDelayed(MSG_RESUME_PUSH_STREAM, 1200);
            }
        }
        // Paired with the release in onPause, so the lock is held only while the screen is in
        // front.
        if (mWakeLock != null) {
            mWakeLock.acquire();
        }

    }

    /**
     * Cancels any restart still queued from onResume, stops an active push, and releases the wake
     * lock.
     */
    @Override
    protected void onPause() {
        super.onPause();
        isVisible = false;
        isPause = true;
        // Removing these first stops a quick pause-resume-pause sequence from restarting the push
        // after the screen has left.
        mHandler.removeMessages(MSG_RESUME_SURFACE_VIEW);
        mHandler.removeMessages(MSG_RESUME_PUSH_STREAM);
        // Stopping here makes onPushStopped run with isPause true, which also stops the preview.
        if (mAlivcLivePusher != null && isPublished && mAlivcLivePusher.isPushing()) {
            try {
                mAlivcLivePusher.stopPush();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        if (mWakeLock != null) {
            mWakeLock.release();
        }
    }

    /**
     * Teardown order: stop the YUV feeder, destroy the pusher, clear every queued message (which
     * ends the timer and countdown chains), then undo the SCO routing if it was set up.
     */
    @Override
    protected void onDestroy() {
        MyApplication.getInstance().closeactivity(this);
        videoThreadOn = false;
        destroyPusher();
        // The null token removes every callback and message, so no delayed what can reach views or
        // a pusher after destroy.
        mHandler.removeCallbacksAndMessages(null);
        if (manager != null) {
            manager.setBluetoothScoOn(false); //关闭SCO
            manager.stopBluetoothSco(); //停止蓝牙SCO通道
        }
        super.onDestroy();
    }

    /**
     * Asks for confirmation only once the start button is hidden and a pusher and preview exist.
     * It uses the dialog for the current orientation and otherwise finishes straight away.
     */
    @Override
    public void onBackPressed() {
        // A visible start button means streaming has not begun, so there is nothing to confirm.
        if (btn_startlive.getVisibility() != View.VISIBLE) {
            if (!isvertical) {
                if (mAlivcLivePusher != null && mPreviewView != null) {
                    dialog_live_exit.show();
                    return;
                } else finish();
            } else {
                if (mAlivcLivePusher != null && mPreviewView != null) {
                    dialog_twobutton_notitle.show();
                    return;
                } else finish();
            }
        } else finish();

        // Reached only on the paths that already called finish(). The dialog paths return before
        // it.
        super.onBackPressed();
    }

    /**
     * Dispatches the four buttons wired in initclick by view id.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ic_change_camera:
                onSwitch();
                break;
            case R.id.btn_startlive:
                // Starts the elapsed-time clock as soon as the button is pressed, before the push
                // itself has started.
                mHandler.sendEmptyMessageDelayed(1, 1000);
                btn_startlive.setVisibility(View.GONE);
                iv_change_or.clearAnimation();
                iv_change_or.invalidate();
                iv_change_or.setVisibility(View.GONE);
                // With course data present, Bluetooth is probed. A connected headset leads to the
                // audio-source sheet, whose choice starts the push 300 ms later, and otherwise
                // Start() runs right away.
                if (mCourseDetailEntity != null && mCourseDetailEntity.getData() != null) {
                    checkBluetooth();
                    // The sheet is shown only when a connected device was found. Its microphone
                    // row leads to the same Start() through message 3.
                    if (directoryDialog != null && isConnected) {
                        directoryDialog.show();
                    } else {
                        Start();
                    }
                } else {

                    if (!isvertical) {
                        ToastlandScreen.makeText(LiveCourseActivity.this, "网络环境较差，推流失败", Toast.LENGTH_LONG).show();
                    } else
                        ToastLiveBottom.makeText(LiveCourseActivity.this, "网络环境较差，推流失败", Toast.LENGTH_LONG).show();
                }
                break;
            // One-way switch to landscape. isvertical is cleared first so that later toasts and
            // dialogs use their landscape variants.
            case R.id.iv_change_or:
                if (isvertical) {
                    isvertical = false;
                    setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
                }
                break;
            // Same confirmation rules as onBackPressed: it asks only when a live pusher and
            // preview exist after the start button has been used, and otherwise finishes.
            case R.id.ic_close:
                if (btn_startlive.getVisibility() != View.VISIBLE) {
                    if (!isvertical) {
                        if (mAlivcLivePusher != null && mPreviewView != null) {
                            dialog_live_exit.show();
                        } else
                            finish();
                    } else {
                        if (mAlivcLivePusher != null && mPreviewView != null) {
                            dialog_twobutton_notitle.show();
                        } else finish();
                    }
                } else finish();

                break;
        }
    }
}
