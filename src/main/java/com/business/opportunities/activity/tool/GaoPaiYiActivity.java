/*
 * Captures camera video and pushes it as a video-only live stream to a URL fetched from the
 * server, with a start button, a seconds timer, tap-to-focus, pinch-zoom, resolution switching and
 * rotation. onCreate wires views and dialogs and asks for permissions; on grant, getPushDataUrl
 * stores the URL and initSurface destroys any old pusher, builds a new config and pusher, adds a
 * fresh SurfaceView whose surfaceCreated starts the preview, and registers the listeners. The
 * start button schedules timer ticks and calls Start, which pushes to url and installs the touch
 * detectors. mHandler, on the main looper, runs the timer, the delayed preview and push restarts
 * after a return from the background, and the focus tips. mAlivcLivePusher, mPreviewView,
 * isvertical, isPublished and isPause are shared across lifecycle methods, listeners and handler
 * cases, and every teardown path sets the pusher to null so later null checks skip pusher work.
 */
package com.business.opportunities.activity.tool;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.media.AudioManager;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.PowerManager;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.GestureDetector;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.alivc.live.pusher.AlivcAudioAACProfileEnum;
import com.alivc.live.pusher.AlivcAudioChannelEnum;
import com.alivc.live.pusher.AlivcAudioSampleRateEnum;
import com.alivc.live.pusher.AlivcBeautyLevelEnum;
import com.alivc.live.pusher.AlivcEncodeModeEnum;
import com.alivc.live.pusher.AlivcFpsEnum;
import com.alivc.live.pusher.AlivcImageFormat;
import com.alivc.live.pusher.AlivcLivePushCameraTypeEnum;
import com.alivc.live.pusher.AlivcLivePushConfig;
import com.alivc.live.pusher.AlivcLivePushError;
import com.alivc.live.pusher.AlivcLivePushErrorListener;
import com.alivc.live.pusher.AlivcLivePushInfoListener;
import com.alivc.live.pusher.AlivcLivePushNetworkListener;
import com.alivc.live.pusher.AlivcLivePusher;
import com.alivc.live.pusher.AlivcPreviewDisplayMode;
import com.alivc.live.pusher.AlivcPreviewOrientationEnum;
import com.alivc.live.pusher.AlivcQualityModeEnum;
import com.alivc.live.pusher.AlivcResolutionEnum;
import com.alivc.live.pusher.AlivcSoundFormat;
import com.alivc.live.pusher.AlivcVideoEncodeGopEnum;
import com.business.opportunities.R;
import com.business.opportunities.Util.StringUtils;
import com.business.opportunities.base.BaseEyeActivity;
import com.business.opportunities.customview.CommonPopupWindow;
import com.business.opportunities.customview.LiveHelper;
import com.business.opportunities.customview.ToastMySystem;
import com.business.opportunities.customview.ToastlandScreen;
import com.business.opportunities.dialog.Dialog_onebutton_notitle;
import com.business.opportunities.dialog.Dialog_twobutton_notitle;
import com.business.opportunities.entity.GaoPaiYiEntity;
import com.business.opportunities.myapplication.MyApplication;
import com.business.opportunities.setting.MainBo;
import com.business.opportunities.widget.ScreenUtils;
import com.hb.dialog.myDialog.ActionSheetDialog;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;

import io.reactivex.functions.Consumer;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Clicks on the close, settings, rotate, camera-switch and start views all come to onClick, which
 * dispatches on the view id.
 */
public class GaoPaiYiActivity extends BaseEyeActivity implements View.OnClickListener {


    //直播工具
    private LiveHelper liveHelper;
    /**
     * Kept as a field so anonymous listeners can pass the activity as a Context to dialogs and
     * toasts and register it with the application's activity list.
     */
    private Activity activity = this;

    /**
     * Horizontal distance in pixels that onFling compares against the gap between the first and
     * last touch X.
     */
    private static final int FLING_MIN_DISTANCE = 50;
    /**
     * With a value of 0, any non-zero horizontal fling velocity passes the velocity test in
     * onFling.
     */
    private static final int FLING_MIN_VELOCITY = 0;
    private TextView exit_dialog_title;
    private TextView exit_btn_one;
    private TextView exit_btn_two;
    private Dialog_twobutton_notitle.Builder dialog_twobutton_notitlebuilder;
    private Dialog_twobutton_notitle dialog_twobutton_notitle;
    //提示
    private TextView dialog_title;
    private TextView btn_one;
    private Dialog_onebutton_notitle.Builder dialog_onebutton_notitlebuilder;
    private Dialog_onebutton_notitle dialog_onebutton_notitle;
    /**
     * onResume posts MSG_NOT_BEGGIING_TO_LIVEING only while the state equals
     * LIVE_STATE_NOT_BEGINNING, and that handler case moves it to LIVE_STATE_LIVE_ING.
     */
    private static final int LIVE_STATE_FIRST_ACCESS = -1;
    private static final int LIVE_STATE_NOT_BEGINNING = 0;
    private static final int LIVE_STATE_LIVE_ING = 1;
    private static final int LIVE_STATE_NOT_RECODING = 2;
    private static final int LIVE_STATE_RECODING_ING = 3;
    private static final int LIVE_STATE_NO_LIMIT_RECODING = 4;
    private static final int LIVE_STATE_LIVE_FINISH = 5;
    private int live_state_current = LIVE_STATE_FIRST_ACCESS;
    private long endTimeStamp;
    /**
     * True in portrait; it picks the toast style (ToastlandScreen in landscape, ToastMySystem in
     * portrait), the preview layout size and the preview orientation in the pusher config.
     * onCreate and onConfigurationChanged set it.
     */
    private boolean isvertical;
    private static final int QUALITY_NORMAL = 0;
    private static final int QUALITY_HIGH = 1;
    private static final int QUALITY_SUPER_HIGHER = 2;
    private static final int MSG_NOT_BEGGIING_TO_LIVEING = 290;
    private long startTimeStamp;
    private long d_ValueTimeStamp;
    private int cwid;
    private int current_quality = QUALITY_HIGH;
    private DisplayMetrics displayMetrics;
    /**
     * Push URL taken from the first server response; while it is empty or null, Start and
     * MSG_RESUME_PUSH_STREAM show a connection-failure toast and return without pushing.
     */
    public String url;
    /**
     * Set only by onPushStarted, so it stays true for the rest of this activity instance; it gates
     * the delayed resume in onResume, stopPush in onPause and stopPreview in onPushStoped.
     */
    private boolean isPublished = false;

    private AudioManager manager = null;
    /**
     * Resolution chooser shown above the bottom bar by the settings buttons; its dismiss listener
     * makes the bottom bar visible again.
     */
    private CommonPopupWindow resolutionPopup;
    View top_layout;
    View top_layout1;
    ImageView ic_setting, ic_close, ic_close1;
    View ic_change_camera, ic_change_camera1;
    View bottomLayout, bottomLayout2;
    View screenIv, screenIv1;
    Animation rotate_l_Animation, rotate_v_Animation;
    private ActionSheetDialog directoryDialog = null;
    ImageView ic_setting1;
    TextView tv_time;
    RelativeLayout surfaceLayout;
    /*阿里推流  start */
    private static final int MSG_RESOLUTION_RATIO = 788;
    /**
     * Message codes for mHandler; they only need to differ from one another and from the literal
     * codes 1, 3 and 153 handled there.
     */
    private static final int MSG_CANCLE_AUTO_FOCUS = 377;
    private static final int MSG_AUTO_FOCUS = 387;
    private static final int MSG_DISMISS_TIPS = 385;
    private static final int MSG_POINT_CENTER_FOCUS = 887;
    private static final int MSG_OPEN_CAMERA_WATTING = 787;
    private static final int MSG_RESUME_SURFACE_VIEW = 388;
    private static final int MSG_RESUME_PUSH_STREAM = 389;
    /**
     * Screen size in pixels, refreshed in onConfigurationChanged and used as the preview size in
     * landscape.
     */
    private int mScreenWidth;
    private int mScreenHeight;
    private AlivcLivePushConfig mAlivcLivePushConfig;
    private SurfaceView mPreviewView;
    /**
     * When true, the async variants of startPreview, startPush and resume are used everywhere the
     * pusher is started or resumed.
     */
    private boolean mAsync = true;
    /**
     * Set first thing in onPause and cleared in onResume; onPushStoped reads it to tell a stop
     * caused by going to the background from other stops.
     */
    private boolean isPause = false;
    /**
     * Loop flag for the startYUV reader thread; onDestroy clears it so the loop ends after its
     * current frame.
     */
    private boolean videoThreadOn = false;
    /**
     * Tracks which camera onSwitch believes is active, starting at id 0, and is flipped alongside
     * every switchCamera call.
     */
    private int mCameraId = 0;
    private AlivcLivePusher mAlivcLivePusher = null;
    private AlivcVideoEncodeGopEnum alivcVideoEncodeGopEnum = AlivcVideoEncodeGopEnum.GOP_TWO;
    /**
     * Elapsed live time in milliseconds; each timer message adds 1000 and the label shows it as
     * whole seconds.
     */
    private int starttime;
    /*阿里推流  end */
    TextView btn_startlive;
    /**
     * Together with a non-null directoryDialog it decides whether the start button opens that
     * dialog or calls Start directly.
     */
    private boolean isConnected = false;

    /**
     * The order matters: initview must run before initclick, which dereferences camera, setting
     * and screen views only initview assigns, and requestBluetooth comes last because its success
     * path builds the pusher inside surfaceLayout.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gao_pai_yi);
        MyApplication.getInstance().addactivity(activity);
        // Hides the status bar so the preview can use the whole screen.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        // If the configuration reports neither landscape nor portrait, isvertical keeps its
        // default of false and the landscape layout and toasts are used.
        int orientation = getResources().getConfiguration().orientation;
        if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
            isvertical = false;
        } else if (orientation == Configuration.ORIENTATION_PORTRAIT) {
            isvertical = true;
        }

        // LiveHelper supplies the rxPermissions instance that requestBluetooth subscribes to.
        liveHelper = new LiveHelper(activity);
        findviewbyId();
        initview();
        initdialog();
        initclick();
        requestBluetooth();
    }

    /**
     * rl_touch_container is the view that later receives the focus and zoom gestures from
     * initGesture.
     */
    private void findviewbyId() {
        surfaceLayout = findViewById(R.id.rl_backview);
        ic_close = findViewById(R.id.ic_close);
        ic_close1 = findViewById(R.id.ic_close1);

        tv_time = findViewById(R.id.tv_time);

        btn_startlive = (TextView) findViewById(R.id.btn_startlive);
        rl_touch_container = (RelativeLayout) findViewById(R.id.rl_touch_container);

    }

    /**
     * Every listener here is the activity itself, so all these clicks end up in onClick.
     */
    private void initclick() {
        ic_close.setOnClickListener(this);
        ic_close1.setOnClickListener(this);

        btn_startlive.setOnClickListener(this);
        ic_change_camera.setOnClickListener(this);
        ic_change_camera1.setOnClickListener(this);
        ic_setting.setOnClickListener(this);
        ic_setting1.setOnClickListener(this);
        screenIv.setOnClickListener(this);
        screenIv1.setOnClickListener(this);
    }

    /**
     * Caches the display size and creates a screen-bright wake lock that onResume acquires and
     * onPause releases, keeping the screen on while the activity is in front.
     */
    private void initview() {
        displayMetrics = new DisplayMetrics();
        getWindow().getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        this.mScreenWidth = displayMetrics.widthPixels;
        this.mScreenHeight = displayMetrics.heightPixels;
        ic_change_camera = findViewById(R.id.ic_change_camera);
        ic_change_camera1 = findViewById(R.id.ic_change_camera1);
        top_layout = findViewById(R.id.top_layout);
        top_layout1 = findViewById(R.id.top_layout1);
        ic_setting = (ImageView) findViewById(R.id.ic_setting);
        ic_setting1 = (ImageView) findViewById(R.id.ic_setting1);
        bottomLayout = findViewById(R.id.bottom_layout);
        bottomLayout2 = findViewById(R.id.bottom_layout1);
        screenIv = findViewById(R.id.screen);
        screenIv1 = findViewById(R.id.screen1);

        PowerManager powerManager = (PowerManager) getSystemService(Context.POWER_SERVICE);
        // getSystemService can return null, in which case mWakeLock stays null and the resume and
        // pause paths skip it.
        if (powerManager != null) {
            mWakeLock = powerManager.newWakeLock(PowerManager.SCREEN_BRIGHT_WAKE_LOCK, "WakeLock");
        }
    }

    private void initdialog() {


        //切换窗口
        resolutionPopup = new CommonPopupWindow(activity, R.layout.layout_resolution_select_gaopaiyi, LinearLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT) {
            @Override
            protected void initView() {
                View view = getContentView();
                TextView ratio480Tv = view.findViewById(R.id.tv_ratio_640);
                TextView ratio720Tv = view.findViewById(R.id.tv_ratio_960);
                TextView ratio1080Tv = view.findViewById(R.id.tv_ratio_1280);
                ratio480Tv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        changeResolution(AlivcResolutionEnum.RESOLUTION_480P);
                        ratio480Tv.setTextColor(GaoPaiYiActivity.this.getResources().getColor(R.color.textColor_269));
                        ratio720Tv.setTextColor(GaoPaiYiActivity.this.getResources().getColor(R.color.color_white));
                        ratio1080Tv.setTextColor(GaoPaiYiActivity.this.getResources().getColor(R.color.color_white));
                        resolutionPopup.dismiss();
                    }
                });
                ratio720Tv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        changeResolution(AlivcResolutionEnum.RESOLUTION_720P);
                        ratio480Tv.setTextColor(GaoPaiYiActivity.this.getResources().getColor(R.color.color_white));
                        ratio720Tv.setTextColor(GaoPaiYiActivity.this.getResources().getColor(R.color.textColor_269));
                        ratio1080Tv.setTextColor(GaoPaiYiActivity.this.getResources().getColor(R.color.color_white));
                        resolutionPopup.dismiss();
                    }
                });
                ratio1080Tv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        changeResolution(AlivcResolutionEnum.RESOLUTION_1080P);
                        ratio480Tv.setTextColor(GaoPaiYiActivity.this.getResources().getColor(R.color.color_white));
                        ratio720Tv.setTextColor(GaoPaiYiActivity.this.getResources().getColor(R.color.color_white));
                        ratio1080Tv.setTextColor(GaoPaiYiActivity.this.getResources().getColor(R.color.textColor_269));
                        resolutionPopup.dismiss();
                    }
                });

            }

            @Override
            protected void initEvent() {

            }
        };

        // onClick hides the bottom bar before showing this popup, so dismissing by any means
        // brings it back.
        resolutionPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                bottomLayout.setVisibility(View.VISIBLE);
            }
        });

        //提醒弹框
        dialog_onebutton_notitlebuilder = new Dialog_onebutton_notitle.Builder(activity);
        dialog_onebutton_notitle = dialog_onebutton_notitlebuilder.create();
        dialog_title = dialog_onebutton_notitlebuilder.getDialog_title();
        btn_one = dialog_onebutton_notitlebuilder.getBtn_one();
        dialog_title.setText("自动聚焦已关闭，请手触调用聚焦和缩放功能");
        btn_one.setText("确定");
        btn_one.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog_onebutton_notitle.dismiss();
            }
        });

        //退出确认弹框
        dialog_twobutton_notitlebuilder = new Dialog_twobutton_notitle.Builder(activity);
        dialog_twobutton_notitle = dialog_twobutton_notitlebuilder.create();
        exit_dialog_title = dialog_twobutton_notitlebuilder.getDialog_title();
        exit_btn_one = dialog_twobutton_notitlebuilder.getBtn_one();
        exit_btn_two = dialog_twobutton_notitlebuilder.getBtn_two();
        exit_dialog_title.setText("确定要退出吗？");

        exit_btn_one.setText("取消");
        exit_btn_two.setText("确认");

        exit_btn_one.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog_twobutton_notitle.dismiss();
            }
        });
        exit_btn_two.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog_twobutton_notitle.dismiss();
                finish();
            }
        });
    }

    /**
     * Does nothing once the pusher is destroyed; otherwise it flips mCameraId between the front
     * and back ids and asks the pusher to switch cameras.
     */
    public void onSwitch() {
        if (mAlivcLivePusher == null) return;
        if (mCameraId == AlivcLivePushCameraTypeEnum.CAMERA_TYPE_FRONT.getCameraId()) {
            mCameraId = AlivcLivePushCameraTypeEnum.CAMERA_TYPE_BACK.getCameraId();
        } else {
            mCameraId = AlivcLivePushCameraTypeEnum.CAMERA_TYPE_FRONT.getCameraId();
        }
        mAlivcLivePusher.switchCamera();
    }

    //阿里推流  start
    private void addSurfaceView() {
        Log.d("--->,", "初始化mPreviewView");
        mPreviewView = new SurfaceView(this);
        surfaceLayout.addView(mPreviewView);

        // Posted to the main handler so the size is applied after the current call finishes;
        // portrait uses ScreenUtils screen dimensions and landscape uses the cached display
        // metrics.
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                if (isvertical) {
                    mPreviewView.setLayoutParams(new RelativeLayout.LayoutParams(ScreenUtils.getScreenW(activity), ScreenUtils.getScreenH(activity)));
                } else {
                    mPreviewView.setLayoutParams(new RelativeLayout.LayoutParams(mScreenWidth, mScreenHeight));
                }
            }
        });


        // surfaceCreated runs on a later main-thread pass than initSurface, so initPushParams has
        // already initialized the pusher when the preview starts here.
        mPreviewView.getHolder().addCallback(new SurfaceHolder.Callback() {
            @Override
            public void surfaceCreated(SurfaceHolder holder) {
                Log.d("--->", "surfaceCreated");
                // A null pusher means a teardown ran before the surface appeared, so no preview is
                // started.
                if (mAlivcLivePusher != null) {
                    try {
                        if (mAsync) {
                            mAlivcLivePusher.startPreviewAysnc(mPreviewView);
                        } else {
                            mAlivcLivePusher.startPreview(mPreviewView);
                        }
                        // initConfigPams turns the external main stream off, so with that config
                        // startYUV is not started from here.
                        if (mAlivcLivePushConfig.isExternMainStream()) {
                            startYUV(getApplicationContext());
                        }
                    } catch (IllegalArgumentException e) {
                        e.toString();
                    } catch (IllegalStateException e) {
                        e.toString();
                    }
                }
            }

            @Override
            public void surfaceChanged(SurfaceHolder holder, int format,
                                       int width, int height) {
                Log.d("--->", "surfaceChanged");
            }

            @Override
            public void surfaceDestroyed(SurfaceHolder holder) {
                Log.d("--->", "surfaceDestroyed");
            }
        });
    }

    /**
     * Reports preview and push events from the pusher; any UI work is wrapped in runOnUiThread so
     * it runs on the main thread whichever thread calls back.
     */
    AlivcLivePushInfoListener mPushInfoListener = new AlivcLivePushInfoListener() {

        @Override
        public void onPreviewStarted(AlivcLivePusher pusher) {
            Log.d("--->", "开始预览");
        }

        @Override
        public void onPreviewStoped(AlivcLivePusher pusher) {
            Log.d("--->", "停止预览");
        }

        @Override
        public void onPushStarted(AlivcLivePusher pusher) {
            // Marks that a push has started, which enables the resume-after-background path in
            // onResume.
            isPublished = true;
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                }
            });

        }

        @Override
        public void onPushPauesed(AlivcLivePusher pusher) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    ToastMySystem.makeText(activity, activity, "暂停推流", Toast.LENGTH_LONG).show();
                }
            });
        }

        @Override
        public void onPushResumed(AlivcLivePusher pusher) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    ToastMySystem.makeText(activity, activity, "恢复推流", Toast.LENGTH_LONG).show();
                }
            });
        }

        // When the stop follows onPause after a push had started, the preview is stopped too;
        // onResume later restarts the preview at 800 ms and the push at 1200 ms. Pending focus
        // messages are dropped so they do not fire against a stopped stream.
        @Override
        public void onPushStoped(AlivcLivePusher pusher) {
            Log.d("--->", "停止推流");
            try {
                if (mAlivcLivePusher != null && isPause && isPublished) {
                    //退到后台时同时停止预览
                    mAlivcLivePusher.stopPreview();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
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
            Log.d("--->", "重启成功");
        }

        @Override
        public void onFirstFramePreviewed(AlivcLivePusher pusher) {
            Log.d("--->", "首帧渲染");
        }

        @Override
        public void onDropFrame(AlivcLivePusher pusher, int countBef, int countAfter) {
            Log.d("--->", "丢帧, 丢帧前：" + countBef + ", 丢帧后：" + countAfter);
        }

        @Override
        public void onFirstAVFramePushed(AlivcLivePusher pusher) {
        }

        @Override
        public void onAdjustBitRate(AlivcLivePusher pusher, int curBr, int targetBr) {
            Log.d("--->", "调整码率, 当前码率：" + curBr + "Kps, 目标码率：" + targetBr + "Kps");
        }

        @Override
        public void onAdjustFps(AlivcLivePusher pusher, int currentFps, int targetFps) {
            Log.d("--->", "调整帧率, 当前帧率：" + currentFps + ", 目标帧率：" + targetFps);
        }
    };

    /**
     * A system or SDK error destroys the pusher and removes the preview, then shows an error toast
     * matching the orientation; nothing is rebuilt here, so pushing can only resume after another
     * initSurface.
     */
    AlivcLivePushErrorListener mPushErrorListener = new AlivcLivePushErrorListener() {
        @Override
        public void onSystemError(AlivcLivePusher pusher, AlivcLivePushError error) {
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
                            ToastlandScreen.makeText(activity, "系统错误", Toast.LENGTH_LONG).show();
                        } else {
                            ToastMySystem.makeText(activity, activity, "系统错误", Toast.LENGTH_LONG).show();
                        }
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
                            ToastlandScreen.makeText(activity, "系统错误", Toast.LENGTH_LONG).show();
                        } else {
                            ToastMySystem.makeText(activity, activity, "系统错误", Toast.LENGTH_LONG).show();
                        }
                    }
                });
            }
        }
    };

    /**
     * Only shows toasts; reconnecting is left to the pusher, configured in initConfigPams for 25
     * retries 5000 ms apart, about two minutes of attempts.
     */
    AlivcLivePushNetworkListener mPushNetworkListener = new AlivcLivePushNetworkListener() {
        @Override
        public void onNetworkPoor(AlivcLivePusher pusher) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    ToastMySystem.makeText(activity, activity, "网络差，请退出或者重连", Toast.LENGTH_LONG).show();
                }
            });
        }

        @Override
        public void onNetworkRecovery(AlivcLivePusher pusher) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    ToastMySystem.makeText(activity, activity, "网络恢复", Toast.LENGTH_LONG).show();
                }
            });
        }

        @Override
        public void onReconnectStart(AlivcLivePusher pusher) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    ToastMySystem.makeText(activity, activity, "重连开始", Toast.LENGTH_LONG).show();
                }
            });
        }

        @Override
        public void onReconnectFail(AlivcLivePusher pusher) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    ToastMySystem.makeText(activity, activity, "重连失败", Toast.LENGTH_LONG).show();
                }
            });
        }

        @Override
        public void onReconnectSucceed(AlivcLivePusher pusher) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    ToastMySystem.makeText(activity, activity, "重连成功", Toast.LENGTH_LONG).show();
                }
            });
        }

        @Override
        public void onConnectFail(AlivcLivePusher pusher) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    ToastMySystem.makeText(activity, activity, "连接失败", Toast.LENGTH_LONG).show();
                }
            });
        }

        @Override
        public void onSendDataTimeout(AlivcLivePusher pusher) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (!isvertical) {
                        ToastlandScreen.makeText(activity, "发送数据超时", Toast.LENGTH_LONG).show();
                    } else {
                        ToastMySystem.makeText(activity, activity, "发送数据超时", Toast.LENGTH_LONG).show();
                    }
                }
            });
        }

        @Override
        public void onConnectionLost(AlivcLivePusher pusher) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    ToastMySystem.makeText(activity, activity, "推流已断开", Toast.LENGTH_LONG).show();
                }
            });
        }

        @Override
        public void onPacketsLost(AlivcLivePusher pusher) {

        }

        // Shows a notice in the toast style matching the orientation, like the other
        // orientation-aware messages.
        @Override
        public String onPushURLAuthenticationOverdue(AlivcLivePusher pusher) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (!isvertical) {
                        ToastlandScreen.makeText(activity, "课程即将结束", Toast.LENGTH_LONG).show();
                    } else {
                        ToastMySystem.makeText(activity, activity, "课程即将结束", Toast.LENGTH_LONG).show();
                    }
                }
            });
            return "";
        }

        @Override
        public void onSendMessage(AlivcLivePusher pusher) {

        }
    };

    /**
     * Bound to the main looper, so every case runs on the UI thread and may touch views; the codes
     * 1, 3 and 153 are handled as literal values next to the named constants.
     */
    private Handler mHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {

            super.handleMessage(msg);
            switch (msg.what) {
                // Re-enables the settings button one second after changeResolution disabled it,
                // limiting how fast resolution changes can be requested.
                case 153:
                    ic_setting.setEnabled(true);
                    break;
                case MSG_AUTO_FOCUS:
                    // Returns before focusing if the preview has not been laid out, since focus
                    // points are fractions of its size.
                    if (mPreviewView.getWidth() <= 0 || mPreviewView.getHeight() <= 0)
                        return;
                    if (mAlivcLivePusher != null && mAlivcLivePusher.isPushing()) {
                        try {
                            boolean support = mAlivcLivePusher.isCameraSupportAutoFocus();
                            if (support) {
                                // Focuses at the centre of the frame, (0.5, 0.5) as fractions of
                                // width and height, and then turns on continuous auto focus.
                                mAlivcLivePusher.focusCameraAtAdjustedPoint(0.5f, 0.5f, true);
                                mAlivcLivePusher.setAutoFocus(true);
                            }
                        } catch (IllegalStateException e) {
                            e.printStackTrace();
                        }
                    }
                    break;
                // Shows the manual-focus tip, schedules its dismissal 5000 ms later and installs
                // the touch detectors so focus and zoom are done by hand.
                case MSG_CANCLE_AUTO_FOCUS:
                    if (mAlivcLivePusher != null) {
                        if (!dialog_onebutton_notitle.isShowing()) {
                            dialog_onebutton_notitle.show();
                        }
                        mHandler.sendEmptyMessageDelayed(MSG_DISMISS_TIPS, 5000);
                        initGesture();
                    }
                    break;
                // Restarts the preview after a return from the background; it stops early if there
                // is no preview view or pusher, or if the pusher is already pushing.
                case MSG_RESUME_SURFACE_VIEW:
                    if (mPreviewView == null || mAlivcLivePusher == null
                            || mAlivcLivePusher.isPushing()) {
                        return;
                    }
                    try {
                        if (mAsync) {
                            mAlivcLivePusher.startPreviewAysnc(mPreviewView);
                        } else {
                            mAlivcLivePusher.startPreview(mPreviewView);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
                // Posted 400 ms after the preview restart so the preview is running before the
                // push starts again; it also refuses to push without a URL.
                case MSG_RESUME_PUSH_STREAM:
                    if (mPreviewView == null || mAlivcLivePusher == null
                            || mAlivcLivePusher.isPushing()) {
                        return;
                    }
                    try {
                        if (TextUtils.isEmpty(url)) {
                            if (!isvertical) {
                                ToastlandScreen.makeText(activity, "网络连接失败", Toast.LENGTH_LONG).show();
                            } else {
                                ToastMySystem.makeText(activity, activity, "网络连接失败", Toast.LENGTH_LONG).show();
                            }
                            return;
                        }
                        if (mAsync) {
                            mAlivcLivePusher.startPushAysnc(url);
                        } else {
                            mAlivcLivePusher.startPush(url);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
                // Moves the state to live and shows the start button; removing other queued copies
                // keeps the transition from repeating.
                case MSG_NOT_BEGGIING_TO_LIVEING:
                    mHandler.removeMessages(MSG_NOT_BEGGIING_TO_LIVEING);
                    live_state_current = LIVE_STATE_LIVE_ING;
                    btn_startlive.setVisibility(View.VISIBLE);
                    break;
                // Closes the tip dialog posted five seconds after it was shown.
                case MSG_DISMISS_TIPS:
                    if (dialog_onebutton_notitle != null) {
                        dialog_onebutton_notitle.dismiss();
                    }
                    if (dialog_onebutton_notitle != null) {
                        dialog_onebutton_notitle.dismiss();
                    }
                    break;
                //直播计时，每秒刷新一次
                case 1:
                    starttime += 1000;
                    tv_time.setText(StringUtils.secToTime(starttime / 1000));
                    mHandler.sendEmptyMessageDelayed(1, 1000);

                    break;
                // Starts pushing unless the pusher is already pushing, then hides the start
                // button.
                case 3:
                    if (mAlivcLivePusher != null && mAlivcLivePusher.isPushing()) {
                        return;
                    }
                    Start();
                    btn_startlive.setVisibility(View.GONE);
                    break;
            }
        }
    };

    /**
     * Needs a non-empty url and a pusher from initSurface; any exception from the push call is
     * only logged, and the touch detectors are installed whether or not the push began.
     */
    public void Start() {
        if (TextUtils.isEmpty(url)) {
            if (!isvertical) {
                ToastlandScreen.makeText(activity, "网络连接失败", Toast.LENGTH_LONG).show();
            } else {
                ToastMySystem.makeText(activity, activity, "网络连接失败", Toast.LENGTH_LONG).show();
            }
            return;
        }
        try {
            if (mAsync) {
                mAlivcLivePusher.startPushAysnc(url);
            } else {
                mAlivcLivePusher.startPush(url);
            }
        } catch (Exception e) {
            Log.d("--->", "推流失败：" + e);
            e.printStackTrace();
        }

        initGesture();

    }

    private ScaleGestureDetector mScaleDetector;
    /**
     * Each spreading event adds 0.5 to scaleFactor and each pinching event subtracts 2; the value
     * is floored at 1, capped at getMaxZoom and truncated to int for setZoom. From 1.0, two spread
     * events give 2.0 and setZoom(2); one pinch then gives 0.0, clamped back to 1.0.
     */
    private ScaleGestureDetector.OnScaleGestureListener mScaleGestureDetector = new ScaleGestureDetector.OnScaleGestureListener() {
        @Override
        public boolean onScale(ScaleGestureDetector detector) {
            Log.w("TAG", "ScaleGestureDetector。。。。");
            if (detector.getScaleFactor() > 1.0f) {
                scaleFactor += 0.5;
            } else {
                scaleFactor -= 2;
            }
            if (scaleFactor <= 1.0f) {
                scaleFactor = 1.0f;
            }
            if (mAlivcLivePusher == null) {
                return false;
            }
            try {
                if (scaleFactor >= mAlivcLivePusher.getMaxZoom()) {
                    scaleFactor = mAlivcLivePusher.getMaxZoom();
                }
                mAlivcLivePusher.setZoom((int) scaleFactor);
            } catch (IllegalStateException e) {
                e.printStackTrace();
            }
            // Returning false tells the detector the event was not handled, so it keeps
            // accumulating movement instead of resetting its reference span.
            return false;
        }

        @Override
        public boolean onScaleBegin(ScaleGestureDetector detector) {
            // Returning true lets the detector go on and deliver onScale events for this gesture.
            return true;
        }

        @Override
        public void onScaleEnd(ScaleGestureDetector detector) {

        }
    };
    private GestureDetector mDetector;
    /**
     * Tap-to-focus listener for single-pointer touches; it acts on onDown so focusing starts as
     * soon as the finger lands.
     */
    private GestureDetector.OnGestureListener mGestureDetector = new GestureDetector.OnGestureListener() {
        @Override
        public boolean onDown(MotionEvent e) {
            // Returns early when the pusher has been destroyed or is not pushing.
            if (mAlivcLivePusher == null || !mAlivcLivePusher.isPushing())
                return true;
            boolean support = mAlivcLivePusher.isCameraSupportAutoFocus();
            if (!support) {
                return true;
            }
            if (mPreviewView != null && mAlivcLivePusher.isPushing()) {
                // 在SurfaceView上的位置，转换成OpenGL ES中的位置，专业相机才能设置。
                if (mPreviewView.getWidth() <= 0 || mPreviewView.getHeight() <= 0)
                    return true;
                // Converts the touch to fractions of the preview size; a touch at (540, 960) on a
                // 1080 by 1920 preview gives (0.5, 0.5).
                float x = e.getX() / mPreviewView.getWidth();
                float y = e.getY() / mPreviewView.getHeight();
                try {
                    mAlivcLivePusher.focusCameraAtAdjustedPoint(x, y, true);
                } catch (Exception e1) {
                    e1.printStackTrace();
                }
                Log.w("TAG", "onSingleTapUp。。。。x：  " + x);
                Log.w("TAG", "onSingleTapUp。。。。y：  " + y);

            }
            return true;
        }

        @Override
        public boolean onSingleTapUp(MotionEvent e) {
            return true;
        }

        @Override
        public void onShowPress(MotionEvent e) {

        }

        @Override
        public boolean onScroll(MotionEvent e1, MotionEvent e2,
                                float distanceX, float distanceY) {
            return false;
        }

        @Override
        public void onLongPress(MotionEvent e) {

        }

        // Fling时有大幅度的速度改变，每次都会触发
        @Override
        public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX,
                               float velocityY) {

            // Either MotionEvent can be null, so both are checked before their X positions are
            // read.
            if (e1 == null || e2 == null)
                return false;

            if (e1.getX() - e2.getX() > FLING_MIN_DISTANCE
                    && Math.abs(velocityX) > FLING_MIN_VELOCITY) {

            } else if (e2.getX() - e1.getX() > FLING_MIN_DISTANCE
                    && Math.abs(velocityX) > FLING_MIN_VELOCITY) {
            }

            return false;
        }
    };
    private RelativeLayout rl_touch_container;
    /**
     * Current zoom as a float so small steps of 0.5 can build up before the int cast in onScale
     * changes the zoom level.
     */
    private float scaleFactor = 1f;
    /**
     * Screen-bright wake lock created in initview; it is acquired in each onResume and released in
     * each onPause.
     */
    PowerManager.WakeLock mWakeLock;

    /**
     * Builds new detectors on each call and routes touches with two or more pointers to the scale
     * detector and single-pointer touches to the tap detector. Returning false leaves the event
     * unconsumed by the listener, so the view's own onTouchEvent still receives it.
     */
    private void initGesture() {
        mScaleDetector = new ScaleGestureDetector(this, mScaleGestureDetector);
        mDetector = new GestureDetector(this, mGestureDetector);
        rl_touch_container.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getPointerCount() >= 2 && mScaleDetector != null) {
                    mScaleDetector.onTouchEvent(event);
                } else if (event.getPointerCount() == 1 && mDetector != null) {
                    mDetector.onTouchEvent(event);
                }
                return false;
            }
        });
    }

    /**
     * Creates a new pusher and config, replacing the previous references, for 20 fps hardware
     * video, video only, back camera, initial video bitrate 1200, auto focus, beauty and flash
     * off, and auto resolution off.
     */
    private void initConfigPams() {
        mAlivcLivePusher = new AlivcLivePusher();
        mAlivcLivePushConfig = new AlivcLivePushConfig();

        mAlivcLivePushConfig.setFps(AlivcFpsEnum.FPS_20);

        mAlivcLivePushConfig.setVideoEncodeMode(AlivcEncodeModeEnum.Encode_MODE_HARD);

        mAlivcLivePushConfig.setAudioEncodeMode(AlivcEncodeModeEnum.Encode_MODE_SOFT);
        //配置摄像头
        mAlivcLivePushConfig.setCameraType(AlivcLivePushCameraTypeEnum.CAMERA_TYPE_BACK);

        mAlivcLivePushConfig.setInitialVideoBitrate(1200);

        mAlivcLivePushConfig.setVideoOnly(true);

        mAlivcLivePushConfig.setAutoFocus(false);


        mAlivcLivePushConfig.setBeautyOn(false);

        mAlivcLivePushConfig.setFlash(false);
        mAlivcLivePushConfig.setEnableAutoResolution(false);


        mAlivcLivePushConfig.setExternMainStream(false, AlivcImageFormat.IMAGE_FORMAT_YUVNV12, AlivcSoundFormat.SOUND_FORMAT_S16);


        mAlivcLivePushConfig.setBeautyLevel(AlivcBeautyLevelEnum.BEAUTY_Normal);

        // The preview orientation is fixed when the config is built, which is why a rotation
        // rebuilds the whole pusher through initSurface.
        if (isvertical) {
            mAlivcLivePushConfig.setPreviewOrientation(AlivcPreviewOrientationEnum.ORIENTATION_PORTRAIT);
        } else {
            mAlivcLivePushConfig.setPreviewOrientation(AlivcPreviewOrientationEnum.ORIENTATION_LANDSCAPE_HOME_RIGHT);
        }
        mAlivcLivePushConfig.setAudioProfile(AlivcAudioAACProfileEnum.AAC_LC);

        mAlivcLivePushConfig.setAudioBitRate(32000);
        mAlivcLivePushConfig.setAudioSamepleRate(AlivcAudioSampleRateEnum.AUDIO_SAMPLE_RATE_44100);//固定

        mAlivcLivePushConfig.setAudioChannels(AlivcAudioChannelEnum.AUDIO_CHANNEL_TWO);

        // Together with the 5000 ms interval below, the pusher gets 25 reconnect attempts before
        // giving up.
        mAlivcLivePushConfig.setConnectRetryCount(25);

        mAlivcLivePushConfig.setVideoEncodeGop(alivcVideoEncodeGopEnum);

        mAlivcLivePushConfig.setConnectRetryInterval(5 * 1000);

        mAlivcLivePushConfig.setPreviewDisplayMode(AlivcPreviewDisplayMode.ALIVC_LIVE_PUSHER_PREVIEW_ASPECT_FIT);

        mAlivcLivePushConfig.setQualityMode(AlivcQualityModeEnum.QM_RESOLUTION_FIRST);

        // This later call replaces the ASPECT_FIT mode set above, so ASPECT_FILL is the display
        // mode left in the config.
        mAlivcLivePushConfig.setPreviewDisplayMode(AlivcPreviewDisplayMode.ALIVC_LIVE_PUSHER_PREVIEW_ASPECT_FILL);

    }

    /**
     * Must follow initConfigPams, which creates the pusher and config used here; init receives the
     * application object as its context, and the three listeners are attached whenever the pusher
     * is non-null.
     */
    private void initPushParams() {
        try {
            mAlivcLivePusher.init(MyApplication.getInstance(), mAlivcLivePushConfig);

            mAlivcLivePusher.setMute(false);
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        } catch (IllegalStateException e) {
            e.printStackTrace();
        }


        if (mAlivcLivePusher != null) {
            mAlivcLivePusher.setLivePushInfoListener(mPushInfoListener);
            mAlivcLivePusher.setLivePushErrorListener(mPushErrorListener);
            mAlivcLivePusher.setLivePushNetworkListener(mPushNetworkListener);
        }
    }

    //进行权限判断，确保直播正常进行
    public void requestBluetooth() {
        liveHelper.rxPermissions
                .request(Manifest.permission.CAMERA,Manifest.permission.WRITE_EXTERNAL_STORAGE,Manifest.permission.READ_EXTERNAL_STORAGE,Manifest.permission.READ_PHONE_STATE)//多个权限用,隔开
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean aBoolean) throws Exception {
                        if (aBoolean) {
                            //获取推流地址
                            getPushDataUrl();
                        } else {
                            //权限被拒绝
                            ToastMySystem.makeText(activity, activity, "权限获取失败,退出房间", Toast.LENGTH_SHORT).show();
                            finish();
                        }
                    }
                });
    }

    /**
     * Feeds raw frames from a file to the pusher on a single worker thread: after a one-second
     * wait it reads 720 by 1280 NV12 frames of 720 * 1280 * 3 / 2 = 1,382,400 bytes each, sending
     * one every 40 ms, about 25 frames per second, with a stride of 720 and a timestamp in
     * microseconds.
     */
    public void startYUV(Context context) {
        ScheduledThreadPoolExecutor threadPoolExecutor = new ScheduledThreadPoolExecutor(1, new ThreadFactory() {
            private AtomicInteger atoInteger = new AtomicInteger(0);

            @Override
            public Thread newThread(Runnable r) {
                Thread mThread = new Thread(r);
                // Numbers each created thread through the AtomicInteger so the threads have
                // distinct names.
                mThread.setName("LivePushActivity-readYUV-Thread" + atoInteger.getAndIncrement());

                return mThread;
            }
        });

        threadPoolExecutor.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    Thread.sleep(1000);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
                videoThreadOn = true;
                try {
                    File file = new File(Environment.getExternalStorageDirectory().getPath() + File.separator + "alivc_resource/capture0.yuv");
                    InputStream is = new FileInputStream(file);
                    int width = 720;
                    int height = 1280;
                    byte[] buffer = new byte[width * height * 3 / 2];

                    int length = is.read(buffer);
                    // Stops when a read returns no data or when videoThreadOn is cleared, as
                    // onDestroy does.
                    while (length > 0 && videoThreadOn) {
                        mAlivcLivePusher.inputStreamVideoData(buffer, width, height, 720, width * height * 3 / 2, System.nanoTime() / 1000, 0);

                        try {
                            Thread.sleep(40);
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }

                        length = is.read(buffer);
                        // At end of file the stream is reopened and the first frame read again, so
                        // the file plays in a loop until the flag is cleared.
                        if (length <= 0) {
                            is.close();
                            is = new FileInputStream(file);
                            length = is.read(buffer);
                        }
                    }

                    is.close();
                    videoThreadOn = false;
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Any orientation other than landscape counts as vertical; the display metrics are refreshed
     * and the pusher and preview are rebuilt so the new preview orientation and size take effect.
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            isvertical = false;
        } else {
            isvertical = true;
        }
        getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        mScreenWidth = displayMetrics.widthPixels;
        mScreenHeight = displayMetrics.heightPixels;
        initSurface();
        Log.d("--->,", "onConfigurationChanged");
        Log.d("--->,", "mScreenWidth：" + mScreenWidth + ",mScreenHeight:" + mScreenHeight);
    }

    /**
     * Destroys the pusher, hides and removes the preview from surfaceLayout, then nulls the pusher
     * and config so the null checks in handlers, listeners and lifecycle methods skip pusher work.
     * It is called from initSurface, the error listener and onDestroy.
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
            surfaceLayout.removeAllViews();
            mPreviewView = null;
        }

        mAlivcLivePushConfig = null;
        mAlivcLivePusher = null;

    }

    /**
     * Resumes the pusher, advances the live state, and when a push had started posts the preview
     * restart at 800 ms and the push restart at 1200 ms; the wake lock is acquired last.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (mAlivcLivePusher != null) {
            try {
                if (mAsync) {
                    mAlivcLivePusher.resumeAsync();
                } else {
                    mAlivcLivePusher.resume();
                }
            } catch (IllegalStateException e) {
                e.printStackTrace();
            } catch (IllegalArgumentException e) {
                e.printStackTrace();
            }
        }
        if (live_state_current == LIVE_STATE_NOT_BEGINNING) {
            mHandler.sendEmptyMessage(MSG_NOT_BEGGIING_TO_LIVEING);

        }
        isPause = false;
        if (mAlivcLivePusher != null) {
            if (isPublished) {
                mHandler.sendEmptyMessageDelayed(MSG_RESUME_SURFACE_VIEW, 800);//防止从后台返回surfaceview为空
                mHandler.sendEmptyMessageDelayed(MSG_RESUME_PUSH_STREAM, 1200);
            }
        }
        if (mWakeLock != null) {
            mWakeLock.acquire();
        }
    }

    /**
     * isPause is set before stopPush so the resulting onPushStoped also stops the preview; pending
     * resume messages are removed first so they cannot restart the preview or push while the
     * activity is in the background.
     */
    @Override
    protected void onPause() {
        super.onPause();
        isPause = true;

        mHandler.removeMessages(MSG_RESUME_SURFACE_VIEW);
        mHandler.removeMessages(MSG_RESUME_PUSH_STREAM);
        if (mAlivcLivePusher != null) {
            if (isPublished && mAlivcLivePusher.isPushing()) {

                try {
                    mAlivcLivePusher.stopPush();
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        }

        if (mWakeLock != null) {
            mWakeLock.release();
        }
    }

    /**
     * clearData destroys the pusher and empties surfaceLayout, so the destroyPusher call after it
     * finds the pusher and preview already null. Removing every handler message also stops the
     * self-rescheduling timer before the views go away.
     */
    @Override
    protected void onDestroy() {
        clearData();
        MyApplication.getInstance().closeactivity(activity);
        videoThreadOn = false;
        destroyPusher();
        mHandler.removeCallbacksAndMessages(null);
        if (manager != null) {
            //关闭蓝牙连接
            manager.setBluetoothScoOn(false);
            //停止蓝牙SCO
            manager.stopBluetoothSco();
        }
        super.onDestroy();
    }

    /**
     * 改变推流时的分辨率
     *
     * @param resolution 分辨率
     */
    private void changeResolution(AlivcResolutionEnum resolution) {
        // Locks on the pusher; nothing happens if the pusher has been destroyed and set to null.
        if (mAlivcLivePusher == null) {
            return;
        }
        synchronized (mAlivcLivePusher) {
            mAlivcLivePusher.changeResolution(resolution);
            ic_setting.setEnabled(false);
            mHandler.sendEmptyMessageDelayed(153, 1000);
        }
    }

    /**
     * Once the start button is hidden and a pusher with a preview exists, back shows the exit
     * confirmation instead of leaving; in every other case the activity finishes.
     */
    @Override
    public void onBackPressed() {
        if (btn_startlive.getVisibility() != View.VISIBLE) {
            if (!isvertical) {
                if (mAlivcLivePusher != null && mPreviewView != null) {
                    dialog_twobutton_notitle.show();
                    return;
                } else {
                    finish();
                }
            } else {
                if (mAlivcLivePusher != null && mPreviewView != null) {
                    dialog_twobutton_notitle.show();
                    return;
                } else {
                    finish();
                }
            }
        } else {
            finish();
        }
        super.onBackPressed();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ic_close:
            case R.id.ic_close1:
                // Uses the same rule as onBackPressed: confirm before leaving only while live with
                // a pusher and preview, otherwise finish at once.
                if (btn_startlive.getVisibility() != View.VISIBLE) {
                    if (!isvertical) {
                        if (mAlivcLivePusher != null && mPreviewView != null) {
                            dialog_twobutton_notitle.show();
                        } else {
                            finish();
                        }
                    } else {
                        if (mAlivcLivePusher != null && mPreviewView != null) {
                            dialog_twobutton_notitle.show();
                        } else {
                            finish();
                        }
                    }
                } else {
                    finish();
                }
                break;
            case R.id.ic_setting:
            case R.id.ic_setting1:
                // The bar is hidden while the popup is up; the popup's dismiss listener shows it
                // again.
                bottomLayout.setVisibility(View.GONE);
                resolutionPopup.showAtLocation(bottomLayout, Gravity.BOTTOM, 0, 0);
                break;
            case R.id.screen:
            case R.id.screen1:
                // Tears down the pusher and preview before the orientation request so no stream is
                // left bound to the old layout; the rebuild comes from initSurface in
                // onConfigurationChanged.
                clearData();
                if (isvertical) {
                    changeLandscape();
                } else {
                    changePortrait();
                }
                break;
            case R.id.ic_change_camera:
                onSwitch();
                break;
            case R.id.ic_change_camera1:
                onSwitch();
                break;
            // Schedules the first timer tick one second ahead and hides the start and rotate
            // buttons, then either opens directoryDialog, when it exists and isConnected is true,
            // or pushes straight away through Start.
            case R.id.btn_startlive:
                mHandler.sendEmptyMessageDelayed(1, 1000);
                btn_startlive.setVisibility(View.GONE);
                screenIv.setVisibility(View.GONE);
                if (directoryDialog != null && isConnected) {
                    directoryDialog.show();
                } else {
                    Start();
                }
                break;
        }
    }

    /**
     * Destroys the pusher and drops the config, the preview reference and every child of
     * surfaceLayout, leaving the activity with no pusher until initSurface runs again.
     */
    private void clearData() {
        if (mAlivcLivePusher != null) {
            mAlivcLivePusher.destroy();
        }
        mAlivcLivePusher = null;
        mAlivcLivePushConfig = null;
        surfaceLayout.removeAllViews();
        mPreviewView = null;
    }

    /**
     * Only requests portrait; isvertical changes when the new configuration is reported.
     */
    private void changePortrait() {
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    }

    /**
     * Only requests landscape; isvertical changes when the new configuration is reported.
     */
    private void changeLandscape() {
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
    }

    /**
     * Sends two requests: the first, with argument "1", stores its data as url and builds the
     * pusher, so nothing is built and url stays unset if it fails; the second, with argument "2",
     * only logs its result.
     */
    private void getPushDataUrl() {
        MainBo.getPushDataUrl("1", new SimpleCallBack<GaoPaiYiEntity>() {
            @Override
            public void onError(ApiException e) {
                Log.d("--->", "获取推流地址onError" + e);

            }

            @Override
            public void onSuccess(GaoPaiYiEntity gaoPaiYiEntity) {
                Log.d("--->", "获取推流地址onSuccess" + gaoPaiYiEntity.getData());
                url = gaoPaiYiEntity.getData();

                initSurface();
            }
        });
        MainBo.getPushDataUrl("2", new SimpleCallBack<GaoPaiYiEntity>() {
            @Override
            public void onError(ApiException e) {
                Log.d("--->", "获取拉流地址onError" + e);

            }

            @Override
            public void onSuccess(GaoPaiYiEntity gaoPaiYiEntity) {
                Log.d("--->", "获取拉流地址onSuccess" + gaoPaiYiEntity.getData());
            }
        });
    }

    /**
     * Order matters: the old pusher goes first, initConfigPams then creates the pusher and config
     * that initPushParams needs, and the new surface view starts the preview once its surface is
     * created.
     */
    private void initSurface() {
        destroyPusher();
        initConfigPams();
        addSurfaceView();
        initPushParams();
    }
}
