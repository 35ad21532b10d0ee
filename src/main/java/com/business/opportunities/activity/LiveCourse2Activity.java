/*
 * Runs a live-course broadcast screen that previews the camera and pushes it to the course's
 * stream address with AlivcLivePusher. On creation it reads the course from the intent and uses a
 * server-time offset to decide whether the course window is over, not yet open, or open. Unless
 * the window is over, it requests permissions before creating the pusher and starting preview.
 * Pressing start either pushes at once or, when a Bluetooth audio device is connected, first shows
 * a sheet to pick the audio input. A single main-looper Handler carries the countdown, the
 * elapsed-time tick, delayed restarts after onResume and the focus tips, while onPause, onResume
 * and onDestroy stop, restart and tear down the pusher and the wake lock.
 */
package com.business.opportunities.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.graphics.Point;
import android.media.AudioManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.PowerManager;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.alivc.live.pusher.AlivcLivePushCameraTypeEnum;
import com.alivc.live.pusher.AlivcLivePushConfig;
import com.alivc.live.pusher.AlivcLivePusher;
import com.alivc.live.pusher.AlivcPreviewDisplayMode;
import com.alivc.live.pusher.AlivcPreviewOrientationEnum;
import com.alivc.live.pusher.AlivcResolutionEnum;
import com.alivc.live.pusher.SurfaceStatus;
import com.blankj.utilcode.util.SPUtils;
import com.business.opportunities.R;
import com.business.opportunities.Util.ScreenUtils;
import com.business.opportunities.Util.StringUtils;
import com.business.opportunities.base.BaseEyeActivity;
import com.business.opportunities.customview.ToastLiveBottom;
import com.business.opportunities.customview.ToastMySystem;
import com.business.opportunities.customview.ToastlandScreen;
import com.business.opportunities.dialog.Dialog_live_exit;
import com.business.opportunities.dialog.Dialog_live_focus;
import com.business.opportunities.dialog.Dialog_onebutton_notitle;
import com.business.opportunities.dialog.Dialog_twobutton_notitle;
import com.business.opportunities.dialog.LiveResolutionSelectDialog;
import com.business.opportunities.dialog.TxBeautyDialog;
import com.business.opportunities.entity.CourseWareInfoEntity;
import com.business.opportunities.myapplication.MyApplication;
import com.hb.dialog.myDialog.ActionSheetDialog;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;

import io.agora.rtc.video.VideoEncoderConfiguration;

import java.lang.reflect.Method;
import java.util.List;
import java.util.Set;

/**
 * Activity and click handler for every control in the top and bottom bars; its fields are shared
 * by the lifecycle callbacks, the surface callback and mHandler, which runs on the main looper.
 */
public class LiveCourse2Activity extends BaseEyeActivity implements View.OnClickListener {

    // 预览SurfaceView
    private SurfaceView mPreviewView;

    private int mWindowWitdh;

    private int mWindowHeight;

    private double mWindowSqrt;

    private int mScreenWidth,mScreenHeight;

    private int starttime;

    /**
     * Created once in initview and refilled in place by onConfigurationChanged and changeRotation,
     * so those two must not run before initview.
     */
    private DisplayMetrics displayMetrics;
    /**
     * Built in initAlivc after all permissions are granted and null until then, which is why
     * onSwitch checks it.
     */
    private AlivcLivePushConfig mAlivcLivePushConfig;

    ImageView ic_close,iv_change_or,ic_setting,ic_change_camera,ic_meiyan;

    TextView tv_time;

    TextView btn_startlive,tv_livehint;
    View bottomLayout;
    /**
     * Screen-bright lock created in initview, taken in onResume and released in onPause; it stays
     * null if PowerManager was unavailable.
     */
    PowerManager.WakeLock mWakeLock;

    TxBeautyDialog mTxBeautyDialog;

    Animation rotate_l_Animation;
    Animation rotate_v_Animation;
    /**
     * LivePusher
     **/
    private AlivcLivePusher mAlivcLivePusher = null;
    private boolean mIsBeauty = false;
    private boolean isvertical = true;

    private static final int LIVE_STATE_FIRST_ACCESS = -1;//初始状态，用于初次赋值
    private static final int LIVE_STATE_NOT_BEGINNING = 0;//直播未开始，需要从此状态转换为  进行中。
    private static final int LIVE_STATE_LIVE_ING = 1;//当前状态处于直播中
    private static final int LIVE_STATE_NOT_RECODING = 2;
    private static final int LIVE_STATE_NO_LIMIT_RECODING = 4;
    private static final int LIVE_STATE_RECODING_ING = 3;
    private static final int LIVE_STATE_LIVE_FINISH = 5;
    /**
     * Starts at LIVE_STATE_FIRST_ACCESS so that initLiveStatus runs its setup only once;
     * initLiveStatus and the countdown message then move it to LIVE_STATE_NOT_BEGINNING or
     * LIVE_STATE_LIVE_ING, and onResume restarts the countdown only in the former.
     */
    private int live_state_current = LIVE_STATE_FIRST_ACCESS;

    private static final int QUALITY_NORMAL = 0;
    private static final int QUALITY_HIGH = 1;
    private static final int QUALITY_SUPER_HIGHER = 2;
    private int current_quality = QUALITY_HIGH;


    private CourseWareInfoEntity mCourseDetailEntity;
    private long startTimeStamp;//开课开始时间戳，
    private long endTimeStamp;//开课结束时间戳
    /**
     * Computed as the server timestamp in the payload minus the local clock; for example, a server
     * value of 1,000,500 and a local value of 1,000,000 give 500, which getServicetTimeStamp adds
     * back to later local readings.
     */
    private long d_ValueTimeStamp;//记录服务器和本机硬件之间的时间差




    /**
     * Set only after startPush succeeds in Start; onResume uses it to decide whether pushing must
     * be restarted.
     */
    private boolean isPublished = false;
    /**
     * Push address taken from the course payload; Start and the resume-push message refuse to push
     * when it is null or empty.
     */
    public String url;
    private int cwid;


    /**
     * Assigned only when the user picks the Bluetooth row in the audio sheet, and onDestroy turns
     * SCO off only if it is set.
     */
    private AudioManager manager = null;

    private int cameraIndex = 0;

    //判断页面是否在前台
    private boolean isVisible = false;

    // 视频线程
    private boolean videoThreadOn = false;

    private boolean isPushing = false;

    private int mCameraId = 0;

    // 组合手势
    double nLenStart = 0;
    int zoom = 1;  // 组合手势中的放大模式

    // 异步推流模式开关
    private boolean mAsync = false;

    // 预览view的状态
    private SurfaceStatus mSurfaceStatus = SurfaceStatus.UNINITED;

    /**
     * Preview starts here only on the first creation of the surface and only if the pusher already
     * exists. Because the pusher is created after permissions are granted, initAlivc starts
     * preview itself in the usual order. A later recreation just records RECREATED, and the
     * resume-surface message restarts preview instead.
     */
    SurfaceHolder.Callback mCallback = new SurfaceHolder.Callback() {
        @Override
        public void surfaceCreated(SurfaceHolder holder) {
            if (mSurfaceStatus == SurfaceStatus.UNINITED) {
                mSurfaceStatus = SurfaceStatus.CREATED;
                if (mAlivcLivePusher != null) {
                    try {
                        // 首次创建时开始预览
                        if (mAsync) {
                            mAlivcLivePusher.startPreviewAsync(mPreviewView);
                        } else {
                            mAlivcLivePusher.startPreview(mPreviewView);
                        }
                        mAlivcLivePushConfig.isExternMainStream();

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            } else if (mSurfaceStatus == SurfaceStatus.DESTROYED) {
                mSurfaceStatus = SurfaceStatus.RECREATED;
            }
        }

        @Override
        public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
            mSurfaceStatus = SurfaceStatus.CHANGED;
        }

        @Override
        public void surfaceDestroyed(SurfaceHolder holder) {
            mSurfaceStatus = SurfaceStatus.DESTROYED;
        }
    };



    private Dialog_live_focus.Builder dialog_live_focusbuilder;
    private Dialog_live_focus dialog_live_focus;
    private TextView dialog_live_focus_btn_one;


    private Dialog_onebutton_notitle.Builder dialog_onebutton_notitlebuilder;
    private Dialog_onebutton_notitle dialog_onebutton_notitle;
    private TextView btn_one;
    private TextView dialog_title;

    private Dialog_live_exit.Builder dialog_live_exitbuilder;
    private Dialog_live_exit dialog_live_exit;
    private TextView dialog_live_exit_btn_one,dialog_live_exit_btn_two;



    private Dialog_twobutton_notitle.Builder dialog_twobutton_notitlebuilder;
    private Dialog_twobutton_notitle dialog_twobutton_notitle;
    private TextView exit_btn_one,exit_btn_two;
    private TextView exit_dialog_title;


    private LiveResolutionSelectDialog resolutionPopup;
    private static final int MSG_RESOLUTION_RATIO = 788;

    //判断，标记蓝牙连接状态。
    private boolean isConnected = false;
    /**
     * 弹窗
     */
    private String deviceName = "蓝牙(无连接)";
    /**
     * Rebuilt on every checkBluetooth call, so each press of the start button gets a fresh sheet
     * carrying the current device name.
     */
    private ActionSheetDialog directoryDialog = null;
    private OnSheetItemClickListener onSheetItemClickListener = new OnSheetItemClickListener();


    @SuppressLint("InvalidWakeLockTag")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_livecourse_vertical2);
        MyApplication.getInstance().addactivity(this);
        //全屏显示
        Window window = getWindow();
        window.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        // Views must be looked up first, because initLiveStatus writes into tv_livehint and
        // btn_startlive. initLiveStatus also needs mCourseDetailEntity from getintentdata, and
        // clicks are wired last, once the views and dialogs exist.
        findviewbyId();
        getintentdata();
        initview();
        initdialog();
        initLiveStatus();
        initclick();


    }


    /**
     * 横竖屏监听
     * @param newConfig
     */

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Anything other than landscape, including an undefined orientation, counts as vertical;
        // isvertical then picks the portrait-style toasts and dialogs elsewhere.
        isvertical= newConfig.orientation!= Configuration.ORIENTATION_LANDSCAPE;
        // Refills the shared displayMetrics so the stored width and height reflect the new
        // orientation.
        getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        mScreenWidth = displayMetrics.widthPixels;
        mScreenHeight= displayMetrics.heightPixels;

        VideoEncoderConfiguration configuration = new VideoEncoderConfiguration();
        AlivcPreviewOrientationEnum mPreviewOrientation = AlivcPreviewOrientationEnum.ORIENTATION_PORTRAIT;

        //系统旋转角度
        int systemRotation = getWindowManager().getDefaultDisplay().getRotation();
        System.out.println("onConfigurationChanged== "+systemRotation);

        Log.d("--->,","onConfigurationChanged");
        Log.d("--->,","mScreenWidth："+mScreenWidth+",mScreenHeight:"+mScreenHeight);
    }

    /**
     * Performs the same screen-size refresh as onConfigurationChanged without touching isvertical.
     */
    public void changeRotation(){
        getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        mScreenWidth = displayMetrics.widthPixels;
        mScreenHeight= displayMetrics.heightPixels;
        Log.d("--->,","mScreenWidth："+mScreenWidth+",mScreenHeight:"+mScreenHeight);

    }


    /**
     * 记录双指间的距离，只保留最大值
     *
     * @param event
     * @return
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int fx, fy;
        int count = event.getPointerCount();
        int action = event.getAction();
        Point pf;


        // A second finger landing, with exactly two pointers down, sets the baseline distance. For
        // example, fingers at (100,100) and (400,500) give dx 300 and dy 400, so the distance is
        // 500.
        if (((event.getAction() & MotionEvent.ACTION_MASK) == MotionEvent.ACTION_POINTER_DOWN)
                && (2 == count)) {
            for (int i = 0; i < count; i++) {
                fx = (int) event.getX(i);
                fy = (int) event.getY(i);
                pf = new Point(fx, fy);
            }
            // 计算两个手指间的距离
            int x = Math.abs((int) event.getX(0) - (int) event.getX(1));
            int y = Math.abs((int) event.getY(0) - (int) event.getY(1));
            nLenStart = Math.sqrt((double) x * x + (double) y * y);

            Log.d("手势运动==1", x + " " + y + " " + nLenStart);
        }

        else if (((event.getAction() & MotionEvent.ACTION_MASK) == MotionEvent.ACTION_POINTER_UP)
                  || (((event.getAction() & MotionEvent.ACTION_MASK) == MotionEvent.ACTION_MOVE) && (2 == count)))  {
            for (int i = 0; i < count; i++) {
                fx = (int) event.getX(i);
                fy = (int) event.getY(i);
                pf = new Point(fx, fy);

            }
            // On a two-finger move or a finger lifting, the current distance replaces nLenStart
            // only when it is larger, so nLenStart ends up as the widest spread seen since the
            // second finger landed.
            int xend = Math.abs((int) event.getX(0) - (int) event.getX(1));
            int yend = Math.abs((int) event.getY(0) - (int) event.getY(1));
            double nLenEnd = Math.sqrt((double) xend * xend + (double) yend * yend);
            Log.d("手势运动==2", xend + " " + yend + " " + nLenEnd);

            if (nLenEnd > nLenStart) {
                nLenStart = nLenEnd;
            }
        }

        // Always defers to the base handler, so the gesture is never consumed here.
        return super.onTouchEvent(event);
    }


    private void findviewbyId(){
        ic_close= findViewById(R.id.ic_close);
        tv_time= findViewById(R.id.tv_time);
        iv_change_or= findViewById(R.id.iv_change_or);
        ic_change_camera= findViewById(R.id.ic_change_camera);
        ic_meiyan= findViewById(R.id.ic_meiyan);
        ic_setting= findViewById(R.id.ic_setting);
        btn_startlive= findViewById(R.id.btn_startlive);
        tv_livehint= findViewById(R.id.tv_livehint);
        bottomLayout = findViewById(R.id.bottom_layout);

        //普通视图
        mPreviewView = findViewById(R.id.preview_view);
        // Registering the callback before the surface exists lets mCallback see the surface's
        // first creation.
        mPreviewView.getHolder().addCallback(mCallback);

        //分辨率选择
        if (resolutionPopup == null) {
            // Created once, and the resolution it reports is forwarded to changeResolution.
            resolutionPopup = new LiveResolutionSelectDialog(this);
            resolutionPopup.setOnResolutionListener(new LiveResolutionSelectDialog.OnResolutionListener() {
                @Override
                public void onResolution(int m_resolution) {
                    changeResolution(m_resolution);
                }
            });
        }

    }


    private void getintentdata(){
        // Requires a CourseWareInfoEntity under the key detaildata with non-null data; a missing
        // extra makes the getData call throw during onCreate.
        mCourseDetailEntity = (CourseWareInfoEntity) getIntent().getSerializableExtra("detaildata");
        url=mCourseDetailEntity.getData().getDocpub();
        Log.i("LiveCourse2", "getintentdata:我的直播url "+url);
    }

    /**
     * 实现点击事件
     */
    private void initclick(){
        ic_close.setOnClickListener(this);
        iv_change_or.setOnClickListener(this);
        ic_change_camera.setOnClickListener(this);
        btn_startlive.setOnClickListener(this);
        ic_setting.setOnClickListener(this);
        ic_meiyan.setOnClickListener(this);
    }


    /**
     * 初始化
     */
    @SuppressLint("InvalidWakeLockTag")
    private void initview() {
        displayMetrics = new DisplayMetrics();
        getWindow().getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        mScreenWidth = displayMetrics.widthPixels;
        mScreenHeight=displayMetrics.heightPixels;

        rotate_l_Animation = AnimationUtils.loadAnimation(this, R.anim.screen_rotate_l_anim);
        rotate_v_Animation = AnimationUtils.loadAnimation(this, R.anim.screen_rotate_v_anim);
        // Fill-after keeps a rotate animation's end state on the view once it finishes; Start
        // clears any animation from iv_change_or when it hides the button.
        rotate_l_Animation.setFillAfter(true);
        rotate_v_Animation.setFillAfter(true);

        //获取PowerManager.WakeLock对象，保持屏幕常亮，最后的是LogCat里用的Tag
        PowerManager pm= (PowerManager) this.getSystemService(Context.POWER_SERVICE);
        if(pm!=null){
            // The lock is only created here; it is not held until onResume acquires it.
            mWakeLock=pm.newWakeLock(PowerManager.SCREEN_BRIGHT_WAKE_LOCK, "WakeLock");
        }
    }


    /**
     * 弹窗初始化
     */
    private void initdialog(){
        /**
         * 一键弹窗
         */
        dialog_onebutton_notitlebuilder = new Dialog_onebutton_notitle.Builder(LiveCourse2Activity.this);
        // One-button tip that the focus-cancel message shows in portrait.
        dialog_onebutton_notitle = dialog_onebutton_notitlebuilder.create();
        dialog_title = dialog_onebutton_notitlebuilder.getDialog_title();
        btn_one= dialog_onebutton_notitlebuilder.getBtn_one();
        dialog_title.setText("自动聚焦已关闭，请手触调用聚焦和缩放功能");
        btn_one.setText("确定");
        btn_one.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog_onebutton_notitle.dismiss();
            }
        });


        /**
         * 二按钮弹窗1
         */
        dialog_twobutton_notitlebuilder = new Dialog_twobutton_notitle.Builder(LiveCourse2Activity.this);
        // Exit confirmation shown by onBackPressed; cancel only dismisses it, while confirm
        // dismisses it and then finishes the activity.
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

        exit_btn_two.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog_twobutton_notitle.dismiss();
                finish();
            }
        });


        /**
         * 聚焦自定义弹窗
         */
        dialog_live_focusbuilder=new Dialog_live_focus.Builder(LiveCourse2Activity.this);
        // Focus tip that the focus-cancel message shows in landscape.
        dialog_live_focus = dialog_live_focusbuilder.create();
        dialog_live_focus_btn_one=dialog_live_focusbuilder.getBtn_one();
        dialog_live_focus_btn_one.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog_live_focus.dismiss();
            }
        });


        /**
         * 退出自定义弹窗
         */
        dialog_live_exitbuilder=new Dialog_live_exit.Builder(LiveCourse2Activity.this);
        // Exit dialog whose second button dismisses it and finishes the activity, while the first
        // only dismisses it.
        dialog_live_exit = dialog_live_exitbuilder.create();
        dialog_live_exit_btn_one=dialog_live_exitbuilder.getBtn_one();
        dialog_live_exit_btn_two=dialog_live_exitbuilder.getBtn_two();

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


        /**
         * 一键弹窗
         */
        dialog_onebutton_notitlebuilder = new Dialog_onebutton_notitle.Builder(LiveCourse2Activity.this);
        // These two dialogs are built a second time, so the fields and listeners hold the second
        // instances, and those are the ones onBackPressed and the focus messages use.
        dialog_onebutton_notitle = dialog_onebutton_notitlebuilder.create();
        dialog_title = dialog_onebutton_notitlebuilder.getDialog_title();
        btn_one= dialog_onebutton_notitlebuilder.getBtn_one();
        dialog_title.setText("自动聚焦已关闭，请手触调用聚焦和缩放功能");
        btn_one.setText("确定");
        btn_one.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog_onebutton_notitle.dismiss();
            }
        });


        /**
         * 二按钮弹窗1
         */
        dialog_twobutton_notitlebuilder = new Dialog_twobutton_notitle.Builder(LiveCourse2Activity.this);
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

        exit_btn_two.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog_twobutton_notitle.dismiss();
                finish();
            }
        });
    }

    /**
     * 切换镜头前后
     */
    public void onSwitch() {
        if (mAlivcLivePusher == null) {
            return;
        }
        // mCameraId flips between 0 and 1 as a local record of the toggle.
        if (mCameraId == 1) {
            mCameraId = 0;
        } else {
            mCameraId = 1;
        }
        if (mAlivcLivePushConfig != null) {
            // Stores the camera opposite to the config's camera type for initAlivc to read on the
            // next launch. The config itself is not changed here, so the stored value is always
            // derived from the type initAlivc set.
            SPUtils.getInstance().put("CameraType",
                    mAlivcLivePushConfig.getCameraType() == AlivcLivePushCameraTypeEnum.CAMERA_TYPE_FRONT.getCameraId() ?
                            AlivcLivePushCameraTypeEnum.CAMERA_TYPE_BACK.getCameraId() :
                            AlivcLivePushCameraTypeEnum.CAMERA_TYPE_FRONT.getCameraId());
        }

        // The pusher performs the live switch of the running camera.
        mAlivcLivePusher.switchCamera();
    }


    private void initLiveStatus() {
        if (live_state_current == LIVE_STATE_FIRST_ACCESS) {
            // The window runs from 30 minutes before the scheduled start to 30 minutes after the
            // scheduled end, where 30*60*1000 is 1,800,000 ms.
            startTimeStamp = mCourseDetailEntity.getData().getGmtCourseStartTimeStamp() - 30 * 60 * 1000;
            endTimeStamp = mCourseDetailEntity.getData().getGmtCourseEndTimeStamp() + 30 * 60 * 1000;
            d_ValueTimeStamp = mCourseDetailEntity.getData().getTimeStamp() - System.currentTimeMillis();

            // Past the window, the screen shows when the course ended and hides the start and
            // rotate buttons. It then returns before permissions are requested, so no pusher is
            // ever created.
            if (getServicetTimeStamp() > endTimeStamp) {
                String eTimeData = StringUtils.formateTime(mCourseDetailEntity.getData().getGmtCourseEndTimeStamp());
                tv_livehint.setText("本课程已于" + eTimeData + "结束");
                tv_livehint.setVisibility(View.VISIBLE);

                btn_startlive.setVisibility(View.GONE);
                iv_change_or.setVisibility(View.GONE);
                return;
            } else {
                tv_livehint.setVisibility(View.GONE);
            }

            // Inside the window only the state changes, and the buttons keep the visibility the
            // layout gave them.
            if (getServicetTimeStamp() >= startTimeStamp && getServicetTimeStamp() <= endTimeStamp) {
                live_state_current = LIVE_STATE_LIVE_ING;
            }

            // Before the window, the screen shows a countdown to the scheduled start and hides the
            // buttons. It also starts the one-second countdown message, which opens the window
            // once less than 30 minutes remain.
            if (getServicetTimeStamp() < startTimeStamp) {
                live_state_current = LIVE_STATE_NOT_BEGINNING;
                String timeHint = StringUtils.getSurplussTime(mCourseDetailEntity.getData().getGmtCourseStartTimeStamp() - getServicetTimeStamp());
                tv_livehint.setText("距离开课还有:" + timeHint);
                tv_livehint.setVisibility(View.VISIBLE);

                btn_startlive.setVisibility(View.GONE);
                iv_change_or.setVisibility(View.GONE);
                mHandler.sendEmptyMessageDelayed(MSG_NOT_BEGGIING_TO_LIVEING, 1000);
            }

            // Reached for both open and not-yet-open courses, so camera preview also runs during
            // the countdown.
            requestBluetooth();
        }
    }


    /**
     * Estimated server time is the local clock plus the offset captured in initLiveStatus, so the
     * estimate shifts if the local clock is changed afterwards.
     */
    private long getServicetTimeStamp() {
        return d_ValueTimeStamp + System.currentTimeMillis();
    }


    protected void checkBluetooth(){
        directoryDialog = new ActionSheetDialog(this).builder();
        BluetoothAdapter bluetoothAdapter= BluetoothAdapter.getDefaultAdapter();


        //判断是否有蓝牙连接
        try{
            // getConnectionState and isConnected are called by reflection. Any failure, including
            // a null adapter on a device without Bluetooth, lands in the catch and leaves
            // isConnected and deviceName as they were.
            Method method1=BluetoothAdapter.class.getDeclaredMethod("getConnectionState",(Class[])null);
            method1.setAccessible(true);
            int state= (int) method1.invoke(bluetoothAdapter,(Object[])null);
            // Bonded devices are checked only when the adapter reports a connected state, and the
            // first device that reports connected gives its name to the sheet row.
            if (state==BluetoothAdapter.STATE_CONNECTED){
                Set<BluetoothDevice> deviceSet =bluetoothAdapter.getBondedDevices();
                for (BluetoothDevice device:deviceSet){
                    Method method=BluetoothDevice.class.getDeclaredMethod("isConnected",(Class[])null);
                    method1.setAccessible(true);
                    isConnected= (boolean) method.invoke(device,(Object[])null);
                    if (isConnected){
                        deviceName="蓝牙: "+device.getName();
                        break;
                    }
                }
            }
        }catch (Exception e){
            e.printStackTrace();
        }


        // The Bluetooth row is added first and the microphone row second, and the sheet listener
        // starts pushing after either choice.
        directoryDialog.addSheetItem(
            deviceName, null,
            onSheetItemClickListener);
        directoryDialog.addSheetItem("话筒", null,
            onSheetItemClickListener);
    }




    public void Start(){
        // When there is no push address, shows a failure toast styled for the current orientation.
        if (TextUtils.isEmpty(url)) {
            if (!isvertical) {
                ToastlandScreen.makeText(LiveCourse2Activity.this, "网络连接失败", Toast.LENGTH_LONG).show();
            } else {
                ToastLiveBottom.makeText(LiveCourse2Activity.this, "网络连接失败", Toast.LENGTH_LONG).show();

            }
            return;
        }

        try {
            if (TextUtils.isEmpty(url)) {
                if (!isvertical) {
                    ToastlandScreen.makeText(LiveCourse2Activity.this, "网络连接失败", Toast.LENGTH_LONG).show();
                } else {
                    ToastLiveBottom.makeText(LiveCourse2Activity.this, "网络连接失败", Toast.LENGTH_LONG).show();

                }
                return;
            }

            // If the pusher is not created yet or startPush throws, the catch leaves isPublished
            // false and the buttons visible.
            mAlivcLivePusher.startPush(url);
            ToastMySystem.makeText(this, "推流成功", Toast.LENGTH_SHORT).show();
            // Starts the elapsed-time tick handled by message 1, which reschedules itself every
            // second.
            mHandler.sendEmptyMessageDelayed(1, 1000);
            isPublished = true;

            btn_startlive.setVisibility(View.GONE);
            iv_change_or.clearAnimation();
            iv_change_or.invalidate();
            iv_change_or.setVisibility(View.GONE);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }



    public void requestBluetooth(){
        // Audio, camera, storage and phone-state permissions are requested together, and only a
        // full grant creates the pusher.
        String[] permission = new String[]{
                Manifest.permission.RECORD_AUDIO,
                Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.READ_PHONE_STATE};
        XXPermissions.with(this)
                .permission(permission)
                .request(new OnPermissionCallback() {
                    @Override
                    public void onGranted(List<String> permissions, boolean all) {
                        if (all) {
                            initAlivc();
                            // Applied after initAlivc has already called init and startPreview
                            // with this config, replacing the 1080P value that initAlivc set.
                            mAlivcLivePushConfig.setResolution(AlivcResolutionEnum.RESOLUTION_720P);
                            mAlivcLivePushConfig.setInitialVideoBitrate(1200);

                        } else {
                            // On a partial grant, opens the app's permission settings, shows a
                            // toast and closes the screen.
                            XXPermissions.startPermissionActivity(LiveCourse2Activity.this);
                            ToastLiveBottom.makeText(LiveCourse2Activity.this, "权限获取失败,退出房间", Toast.LENGTH_SHORT).show();
                            finish();
                        }
                    }
                });
    }



    // 初始化直播推流相关实例
    private void initAlivc() {

        // Each call puts a new pusher into the field, and the preview uses scale-fill display
        // mode.
        mAlivcLivePusher = new AlivcLivePusher();

        //推流自定义设置
        mAlivcLivePushConfig = new AlivcLivePushConfig();
        mAlivcLivePushConfig.setResolution(AlivcResolutionEnum.RESOLUTION_1080P);
        mAlivcLivePushConfig.setPreviewDisplayMode(AlivcPreviewDisplayMode.ALIVC_LIVE_PUSHER_PREVIEW_SCALE_FILL);

        // The camera comes from the value onSwitch saved, with the front camera id as the default.
        // The case labels map 0 to the back camera and 1 to the front camera, and any other stored
        // value leaves setCameraType uncalled.
        int cameratype = SPUtils.getInstance().getInt("CameraType", AlivcLivePushCameraTypeEnum.CAMERA_TYPE_FRONT.getCameraId());
        switch (cameratype) {
            case 0:// 后置摄像头
                mAlivcLivePushConfig.setCameraType(AlivcLivePushCameraTypeEnum.CAMERA_TYPE_BACK);
                break;
            case 1:// 前置摄像头
                mAlivcLivePushConfig.setCameraType(AlivcLivePushCameraTypeEnum.CAMERA_TYPE_FRONT);
                break;
        }
        // In portrait the top bar is pushed down by the status bar height from ScreenUtils. In
        // landscape it sits at the very top and the preview uses home-right landscape orientation.
        RelativeLayout.LayoutParams topLP = new RelativeLayout.LayoutParams(findViewById(R.id.LL_top_layout).getLayoutParams());
        int barHeight = ScreenUtils.getBarHeight(this);
        System.out.println("barHeight--> " + barHeight);
        if (this.getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
            mAlivcLivePushConfig.setPreviewOrientation(AlivcPreviewOrientationEnum.ORIENTATION_PORTRAIT);
            topLP.topMargin = barHeight;
        } else {
            mAlivcLivePushConfig.setPreviewOrientation(AlivcPreviewOrientationEnum.ORIENTATION_LANDSCAPE_HOME_RIGHT);
            topLP.topMargin = 0;
        }
        findViewById(R.id.LL_top_layout).setLayoutParams(topLP);

        // init must run before startPreview. An exception from either is only printed, leaving the
        // pusher created but possibly not previewing.
        try {
            // 初始化推流
            mAlivcLivePusher.init(getApplicationContext(), mAlivcLivePushConfig);
            // 开始预览
            mAlivcLivePusher.startPreview(mPreviewView);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Fills the fr_content frame with the given view at full width and height.
     */
    private void addSubView(View view) {
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        FrameLayout containerView = (FrameLayout) findViewById(R.id.fr_content);
        containerView.addView(view, lp);
    }



    /**
     * Stops preview, then the push, then destroys the pusher and clears the field. An exception
     * part-way through skips the remaining steps, including the null assignment.
     */
    public void destroyPusher(){
        try {
            if (mAlivcLivePusher != null) {
                mAlivcLivePusher.stopPreview();
                mAlivcLivePusher.stopPush();
                mAlivcLivePusher.destroy();
                mAlivcLivePusher = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onResume() {
        // Resumes the countdown while the course is not yet open; the countdown handler first
        // removes any queued copy, so a tick that is already running is not doubled.
        super.onResume();
        //未开课时继续倒计时
        if(live_state_current==LIVE_STATE_NOT_BEGINNING)
            mHandler.sendEmptyMessage(MSG_NOT_BEGGIING_TO_LIVEING);

        // Once a push has been started, this restarts it and schedules a preview restart at 800 ms
        // and a fresh startPush at 1200 ms; onPause cancels both if the screen leaves first.
        if (mAlivcLivePusher != null && isPublished) {
            mAlivcLivePusher.restartPush();
            mHandler.sendEmptyMessageDelayed(MSG_RESUME_SURFACE_VIEW, 800);
            mHandler.sendEmptyMessageDelayed(MSG_RESUME_PUSH_STREAM, 1200);
        }

        if (mWakeLock != null) {
            // 获取Wake Lock(即开锁)
            mWakeLock.acquire();
        }

        // isVisible is true only between onResume and onPause.
        isVisible = true;
    }

    @Override
    protected void onPause() {
        super.onPause();
        isVisible = false;
        mHandler.removeMessages(MSG_RESUME_SURFACE_VIEW);
        mHandler.removeMessages(MSG_RESUME_PUSH_STREAM);
        // Stops pushing but keeps the pusher, so that onResume can restart it.
        if (mAlivcLivePusher != null && mAlivcLivePusher.isPushing()) {
            try {
                mAlivcLivePusher.stopPush();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        //释放WakeLock   (关灯) 动作，让CPU可以在屏幕暗掉后进入睡眠
        if (mWakeLock != null) {
            // Released on every pause to pair with the acquire in onResume.
            mWakeLock.release();
        }
    }

    @Override
    protected void onDestroy() {

        MyApplication.getInstance().closeactivity(this);
        videoThreadOn = false;
        destroyPusher();
        // Clears every queued message, including the self-rescheduling timer and countdown, so
        // none of them runs against a finished activity.
        mHandler.removeCallbacksAndMessages(null);
        // SCO is turned off only if the audio sheet turned it on.
        if (manager != null) {
            manager.setBluetoothScoOn(false);
            manager.stopBluetoothSco();//停用蓝牙通道
        }
        super.onDestroy();
    }


    /**
     * 按键退出的触发
     */
    @Override
    public void onBackPressed() {
        // Back never finishes the activity directly; only the confirm button of the exit dialog
        // calls finish.
        if (dialog_twobutton_notitle != null)
            dialog_twobutton_notitle.show();
    }




    /**
     * 屏幕方向切换
     */
    private void changePortrait() {
        isvertical = true;

        // Sets the rtcEngine encoder to fixed portrait before requesting portrait orientation, and
        // isvertical is updated ahead of the configuration callback.
        VideoEncoderConfiguration configuration = new VideoEncoderConfiguration();
        configuration.orientationMode = VideoEncoderConfiguration.ORIENTATION_MODE.ORIENTATION_MODE_FIXED_PORTRAIT;
        rtcEngine().setVideoEncoderConfiguration(configuration);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

    }

    private void changeLandscape() {
        isvertical = false;
        // Only requests landscape orientation and leaves the encoder configuration as it is.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);

    }



    @SuppressLint("NewApi")
    private class OnSheetItemClickListener implements ActionSheetDialog.OnSheetItemClickListener {

        @Override
        public void onClick(int which) {
            // Item 1 with a connected device routes audio through Bluetooth SCO. An existing SCO
            // link is stopped first when off-call SCO is available, then SCO is switched on and
            // started.
            if(which==1&&isConnected){
                manager=(AudioManager)getSystemService(Context.AUDIO_SERVICE);

                if(manager!=null){
                    if(manager.isBluetoothScoAvailableOffCall()){
                        manager.stopBluetoothSco();
                    }
                    manager.setBluetoothScoOn(true);
                    manager.startBluetoothSco();
                }
            }
            // Every choice starts pushing 300 ms later through MSG_START_PUSH_STREAM.
            mHandler.sendEmptyMessageDelayed(MSG_START_PUSH_STREAM, 300);
        }

    }


    //MSG
    private static final int MSG_NOT_BEGGIING_TO_LIVEING = 290;
    /**
     * Message codes that mHandler dispatches; message 1 is the elapsed-time tick sent by Start.
     */
    private static final int MSG_START_PUSH_STREAM = 3;
    private static final int MSG_CANCLE_AUTO_FOCUS = 377;
    private static final int MSG_OPEN_CAMERA_WATTING = 787;
    private static final int MSG_AUTO_FOCUS = 387;
    private static final int MSG_DISMISS_TIPS = 385;
    private static final int MSG_RESUME_SURFACE_VIEW = 388;//重启surFaceview
    private static final int MSG_RESUME_PUSH_STREAM = 389;//重启推流服务
    private static final int MSG_POINT_CENTER_FOCUS = 887;


    /**
     * Main-looper handler shared by the countdown, the elapsed timer, the resume restarts, the
     * focus tips and the delayed push start; onDestroy clears all of its messages.
     */
    private Handler mHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1://MSG_UPDATE_LIVING_TIME
                    // starttime counts milliseconds, so after 65 ticks it is 65000 and the label
                    // shows secToTime(65).
                    starttime += 1000;
                    tv_time.setText(StringUtils.secToTime(starttime / 1000));
                    mHandler.sendEmptyMessageDelayed(1, 1000);
                    break;
                case MSG_RESUME_SURFACE_VIEW:
                    // Preview is restarted only when the pusher exists and is not pushing.
                    if (mAlivcLivePusher == null || mAlivcLivePusher.isPushing()) {
                        break;
                    }
                    try {
                        mAlivcLivePusher.startPreview(mPreviewView);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
                case MSG_RESUME_PUSH_STREAM:
                    if (mAlivcLivePusher == null) {
                        break;
                    }
                    try {
                        // Runs the same empty-address check as Start, with the toast chosen by
                        // orientation.
                        if (TextUtils.isEmpty(url)) {
                            if (!isvertical) {
                                ToastlandScreen.makeText(LiveCourse2Activity.this, "网络连接失败", Toast.LENGTH_LONG).show();
                            } else {
                                ToastLiveBottom.makeText(LiveCourse2Activity.this, "网络连接失败", Toast.LENGTH_LONG).show();

                            }
                            break;
                        }
                        mAlivcLivePusher.startPush(url);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
                // Shows the focus tip that matches the orientation unless it is already showing,
                // then schedules its dismissal 5 seconds later.
                case MSG_CANCLE_AUTO_FOCUS:
                    if (mAlivcLivePusher != null) {
                        if (!isvertical) {
                            if(!dialog_live_focus.isShowing())
                            {
                                dialog_live_focus.show();
                            }
                        }else {
                            if(!dialog_onebutton_notitle.isShowing()){
                                dialog_onebutton_notitle.show();
                            }
                        }
                        mHandler.sendEmptyMessageDelayed(MSG_DISMISS_TIPS, 1000 * 5);
                    }
                    break;
                case MSG_DISMISS_TIPS:
                    // Dismisses the dialog for the current orientation, which can differ from the
                    // one shown if the screen rotated within those 5 seconds.
                    if (!isvertical) {
                        if(dialog_live_focus!=null)
                            dialog_live_focus.dismiss();
                    }
                    else {
                        if (dialog_onebutton_notitle!=null)
                            dialog_onebutton_notitle.dismiss();
                    }
                    break;
                case MSG_NOT_BEGGIING_TO_LIVEING:
                    // Removing queued copies first keeps a single countdown tick even when
                    // onResume also sends one.
                    mHandler.removeMessages(MSG_NOT_BEGGIING_TO_LIVEING);
                    long remainTime = mCourseDetailEntity.getData().getGmtCourseStartTimeStamp() - getServicetTimeStamp();
                    String timeHint = StringUtils.getSurplussTime(remainTime);

                    // Less than 30 minutes to the scheduled start opens the window and shows the
                    // start button. For example, with a start at 10:00, server time 09:31 leaves
                    // 29 minutes and opens it, while 09:29 leaves 31 minutes and ticks again a
                    // second later.
                    if(remainTime<30*60*1000)
                    {
                        live_state_current=LIVE_STATE_LIVE_ING;
                        tv_livehint.setVisibility(View.GONE);
                        btn_startlive.setVisibility(View.VISIBLE);
                    }
                    else{
                        mHandler.sendEmptyMessageDelayed(MSG_NOT_BEGGIING_TO_LIVEING, 1000);
                        live_state_current=LIVE_STATE_NOT_BEGINNING;
                        tv_livehint.setText("距离开课还有:" + timeHint);
                    }
                    break;
                case MSG_START_PUSH_STREAM:
                    //开始推流
                    if (mAlivcLivePusher != null && mAlivcLivePusher.isPushing()) {
                        break;
                    }
                    Start();
                    btn_startlive.setVisibility(View.GONE);
                    break;

            }

        }
    };




    private void changeResolution(int mode) {
    }




    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_startlive://每次进入页面需要按下开始按钮

                // Without course data the button only shows a weak-network toast styled for the
                // orientation.
                if (mCourseDetailEntity != null && mCourseDetailEntity.getData() != null) {
                    // 有蓝牙连接时先选择音频输入，否则直接推流
                    checkBluetooth();
                    // isConnected keeps its last value when checkBluetooth finds no connected
                    // adapter state, so a device found on an earlier press still brings up the
                    // sheet.
                    if(directoryDialog!=null&&isConnected){
                        directoryDialog.show();
                    }else{
                        Start();
                    }

                } else {
                    if (!isvertical)
                        ToastlandScreen.makeText(this, "网络环境较差，推流失败", Toast.LENGTH_LONG).show();
                    else {
                        ToastLiveBottom.makeText(this, "网络环境较差，推流失败", Toast.LENGTH_LONG).show();
                    }
                }
                break;
            case R.id.ic_change_camera:
                onSwitch();
                break;
            case R.id.ic_close:
                onBackPressed();
                break;
            case R.id.ic_setting:
                // Hides the bottom bar before showing the resolution picker; the bar is not
                // restored here.
                bottomLayout.setVisibility(View.GONE);
                resolutionPopup.show();
                break;
            case R.id.iv_change_or:
                // Requests the opposite orientation, based on isvertical.
                if (isvertical) {
                    changeLandscape();

                } else {
                    changePortrait();
                }
                break;
        }
    }




}
