/*
 * Runs a full-screen camera broadcast screen that combines an RTC engine, reached through
 * rtcEngine(), with a separate push-stream pusher. Creation fixes the orientation, binds views,
 * builds the popup and dialogs, then asks for camera, storage, audio and phone-state permissions.
 * Only when all are granted does it fetch the push address, and that address's arrival creates the
 * pusher and starts its preview on the surface view. Pressing start begins pushing to that address
 * and starts a once-per-second timer on the main-thread handler. RTC callbacks add and remove
 * video surfaces in the grid container and copy engine statistics into the stats manager, keyed by
 * uid with 0 for the local user.
 */
package com.business.opportunities.activity.tool;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.PowerManager;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import com.alivc.live.pusher.AlivcLivePushCameraTypeEnum;
import com.alivc.live.pusher.AlivcLivePushConfig;
import com.alivc.live.pusher.AlivcLivePusher;
import com.alivc.live.pusher.AlivcPreviewOrientationEnum;
import com.alivc.live.pusher.AlivcResolutionEnum;
import com.alivc.live.pusher.SurfaceStatus;
import com.blankj.utilcode.util.SPUtils;
import com.business.opportunities.R;
import com.business.opportunities.Util.LLog;
import com.business.opportunities.Util.StringUtils;
import com.business.opportunities.activity.tool.rtcTool.Constants;
import com.business.opportunities.activity.tool.rtcTool.VideoGridContainer;
import com.business.opportunities.activity.tool.rtcTool.stats.LocalStatsData;
import com.business.opportunities.activity.tool.rtcTool.stats.RemoteStatsData;
import com.business.opportunities.activity.tool.rtcTool.stats.StatsData;
import com.business.opportunities.base.BaseEyeActivity;
import com.business.opportunities.callback.ExSimpleCallBack;
import com.business.opportunities.customview.CommonPopupWindow;
import com.business.opportunities.customview.LiveHelper;
import com.business.opportunities.customview.ToastLiveBottom;
import com.business.opportunities.customview.ToastMySystem;
import com.business.opportunities.customview.ToastlandScreen;
import com.business.opportunities.dialog.Dialog_onebutton_notitle;
import com.business.opportunities.dialog.Dialog_twobutton_notitle;
import com.business.opportunities.entity.AgraTokenEntity;
import com.business.opportunities.entity.GaoPaiYiEntity;
import com.business.opportunities.myapplication.MyApplication;
import com.business.opportunities.setting.MainBo;
import com.hb.dialog.myDialog.ActionSheetDialog;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.utils.HttpLog;

import io.agora.rtc.IRtcEngineEventHandler;
import io.agora.rtc.video.CameraCapturerConfiguration;
import io.agora.rtc.video.VideoEncoderConfiguration;

import java.util.List;

public class GaoPaiYi2Activity extends BaseEyeActivity implements View.OnClickListener {
    private Activity activity = this;

    private static final int MSG_DISMISS_TIPS = 385;//消除小Tips
    TextView tv_time;
    //资源
    Animation rotate_l_Animation,rotate_v_Animation;
    View top_layout,bottomLayout,bottomLayout2,ic_change_camera,screenIv;
    ImageView ic_setting,ic_close;
    //当前横竖屏状态
    private boolean isvertical;
    private CommonPopupWindow resolutionPopup;

    private LiveHelper liveHelper;

    private static final int LIVE_STATE_FIRST_ACCESS = -1; // 等待直播验证

    private static final int LIVE_STATE_NOT_BEGINNING = 0; // 尚未开始直播

    private static final int LIVE_STATE_LIVE_ING = 1; // 直播中

    private static final int LIVE_STATE_NOT_RECODING = 2; // 准备录制

    private static final int LIVE_STATE_RECODING_ING = 3; // 录制中

    private static final int LIVE_STATE_NO_LIMIT_RECODING = 4; // 无限制录制

    private static final int LIVE_STATE_LIVE_FINISH = 5; // 直播和录制结束

    private int live_state_current = LIVE_STATE_FIRST_ACCESS;

    private static final int MSG_NOT_BEGGIING_TO_LIVEING = 0x122;

    private static final int QUALITY_NORMAL = 0;

    private static final int QUALITY_HIGH = 1;

    private static final int QUALITY_SUPER_HIGHER = 2;

    private int current_quality = QUALITY_HIGH;

    private static final int MSG_CANCLE_AUTO_FOCUS = 0x179;

    private static final int MSG_AUTO_FOCUS = 0x183;

    private static final int MSG_RESUME_SURFACE_VIEW = 0x184;

    private static final int MSG_RESUME_PUSH_STREAM = 0x185;

    private boolean isPause = false;

    private int cwid;

    private DisplayMetrics displayMetrics;

    private int mScreenWidth;

    private int mScreenHeight;

    private boolean videoThreadOn = false;

    private int mCameraId = 0;

    /**
     * Last profile passed to changeResolution; onConfigurationChanged reapplies it so the
     * width/height swap flag follows the new screen shape. It starts at 50, the same profile
     * initUI sets and the one the popup's third entry selects.
     */
    private int mProfile = 50;

    private static final int MSG_OPEN_CAMERA_WATTING = 0x313;

    private static final int MSG_RESOLUTION_RATIO = 0x314;

    private static final int MSG_POINT_CENTER_FOCUS = 0x377;

    private Dialog_onebutton_notitle dialog_onebutton_notitle;

    private Dialog_onebutton_notitle.Builder dialog_onebutton_notitlebuilder;

    private TextView dialog_title, btn_one;

    private Dialog_twobutton_notitle dialog_twobutton_notitle;

    private Dialog_twobutton_notitle.Builder dialog_twobutton_notitlebuilder;

    private TextView exit_dialog_title, exit_btn_one, exit_btn_two;

    /**
     * Index of the highlighted entry in the resolution popup (0, 1 or 2). The initial 2 matches
     * the default profile 50, which the third entry also chooses.
     */
    int qualityIndex = 2;

    private AlivcLivePushConfig mAlivcLivePushConfig;

    private SurfaceView mPreviewView;

    PowerManager.WakeLock mWakeLock;

    private AlivcLivePusher mAlivcLivePusher = null;

    TextView btn_startlive;

    private boolean isConnected = false;

    public String url;

    private ActionSheetDialog directoryDialog = null;

    /**
     * Only ever assigned false here, so surfaceCreated takes the blocking startPreview branch.
     */
    private boolean mAsync = false;
    /**
     * Records the preview surface's lifecycle so that preview is started from the callback only on
     * the very first creation.
     */
    private SurfaceStatus mSurfaceStatus = SurfaceStatus.UNINITED;
    SurfaceHolder.Callback mCallback = new SurfaceHolder.Callback() {

        @Override
        public void surfaceCreated(SurfaceHolder surfaceHolder) {
            // The first creation starts preview only if the pusher already exists. If the push
            // address arrives later, initAlivc starts preview itself, so either arrival order
            // leads to a preview call.
            if(mSurfaceStatus == SurfaceStatus.UNINITED){
                mSurfaceStatus = SurfaceStatus.CREATED;
                if( mAlivcLivePusher != null){
                    try {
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
            } else if(mSurfaceStatus == SurfaceStatus.DESTROYED){
                // A surface that comes back after being destroyed is only marked RECREATED;
                // preview is not restarted from here.
                mSurfaceStatus = SurfaceStatus.RECREATED;
            }

        }

        @Override
        public void surfaceChanged(SurfaceHolder surfaceHolder, int format,
                                   int width, int height) {
            // Any size or format change overwrites the state, so after a change it no longer reads
            // CREATED or RECREATED.
            mSurfaceStatus = SurfaceStatus.CHANGED;

        }

        @Override
        public void surfaceDestroyed(SurfaceHolder surfaceHolder) {
            mSurfaceStatus = SurfaceStatus.DESTROYED;

        }
    };

    @SuppressLint("WrongConstant")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gao_pai_yi2);
        MyApplication.getInstance().addactivity(this);
        //设置屏幕全屏
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        // An orientation other than landscape or portrait leaves isvertical at its default of
        // false.
        int orientation = this.getResources().getConfiguration().orientation;
        if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
            //横屏
            isvertical = false;
        }
        else if (orientation == Configuration.ORIENTATION_PORTRAIT) {
            //竖屏
            isvertical = true;
        }
        liveHelper = new LiveHelper(this);
        // Requests landscape whatever orientation was just read; isvertical is refreshed by
        // onConfigurationChanged if the rotation is delivered there.
        changeLandscape();//处理当前的横竖屏
        findviewbyId();//绑定id
        initview();//模块初始化
        initdialog();//弹框初始化
        // Must run after initview, because ic_change_camera, ic_setting and screenIv are first
        // assigned in initview; reversing the two calls would set listeners on null views.
        initclick();//点击操作
        // This request drives the rest of startup: permissions, then the push address, then the
        // pusher and its preview.
        requestBluetooth();
    }

    /**
     * Requests a token and channel for business type 1. On success it joins that channel with an
     * empty info string and the current user id cast to int, then builds the RTC video UI. Errors
     * are logged after the base callback has handled them.
     */
    protected void getAgoraToken() {
        EasyHttp.post("/api/webchat/getAgoraToken")
                .json("busType", "1")
                .execute(new ExSimpleCallBack<AgraTokenEntity>(this) {
                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        HttpLog.e("###############　ApiException message: " + e.getMessage());
                    }
                    @Override
                    public void onSuccess(final AgraTokenEntity data) {
                        LLog.w("getAgoraToken:   " + data);
                        int rel = rtcEngine().joinChannel(data.getData().getToken(), data.getData().getChannel(), "", (int) MyApplication.getInstance().getMyUserId());
                        Log.d("加入直播间返回的",rel + " " + MyApplication.getInstance().getMyUserId());
                        initUI();
                    }
                });
    }

    /**
     * Wires the grid container to the stats manager and to tap-to-focus. It then configures the
     * engine for video-only capture from the rear camera, at zoom factor 3.0 and profile 50 with
     * no width/height swap, and publishes the local view.
     */
    private void initUI() {
        mVideoGridContainer = (VideoGridContainer) findViewById(R.id.live_video_grid_layout);
        mVideoGridContainer.setStatsManager(statsManager());
        mVideoGridContainer.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                boolean supported = rtcEngine().isCameraFocusSupported();
                Log.d("对焦开始",supported + " ");
                if (supported ) {
                    float x = motionEvent.getX();
                    float y = motionEvent.getY();
                    Log.d("对焦位置",x+" "+y);
                    rtcEngine().setCameraFocusPositionInPreview(x, y);
                }
                // Returning false leaves the touch unconsumed, so other handling of the same event
                // still runs.
                return false;
            }
        });
        rtcEngine().disableAudio();
        rtcEngine().setCameraZoomFactor(3.0f);
        rtcEngine().setCameraAutoFocusFaceModeEnabled(false);
        CameraCapturerConfiguration cameraCapturerConfiguration = new CameraCapturerConfiguration(CameraCapturerConfiguration.CAPTURER_OUTPUT_PREFERENCE.CAPTURER_OUTPUT_PREFERENCE_AUTO,
                CameraCapturerConfiguration.CAMERA_DIRECTION.CAMERA_REAR);
        rtcEngine().setCameraCapturerConfiguration(cameraCapturerConfiguration);
        rtcEngine().setVideoProfile(50, false);
        startBroadcast();
        // This configured size is what onLocalVideoStats reports as width and height, rather than
        // the size measured from sent frames.
        mVideoDimension = Constants.VIDEO_DIMENSIONS[5];
    }

    private void startBroadcast() {
        // The broadcaster role lets the local stream be sent. The local surface is registered
        // under uid 0, the same key the local stats callbacks read.
        rtcEngine().setClientRole(IRtcEngineEventHandler.ClientRole.CLIENT_ROLE_BROADCASTER);
        SurfaceView surface = prepareRtcVideo(0, true);
        mVideoGridContainer.addUserVideoSurface(0, surface, true);
    }

    private void stopBroadcast() {
        // Undoes startBroadcast in the same order: role back to audience, then the uid-0 surface
        // is released and removed from the grid.
        rtcEngine().setClientRole(IRtcEngineEventHandler.ClientRole.CLIENT_ROLE_AUDIENCE);
        removeRtcVideo(0, true);
        mVideoGridContainer.removeUserVideo(0, true);
    }

    @Override
    public void onUserOffline(final int uid, int reason) {
        // Engine callbacks may arrive off the UI thread, so the grid change is posted to it.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                removeRemoteUser(uid);
            }
        });
    }

    @Override
    public void onUserJoined(int uid, int elapsed) {
    }

    @Override
    public void onJoinChannelSuccess(String channel, int uid, int elapsed) {
    }

    @Override
    public void onFirstRemoteVideoDecoded(final int uid, int width, int height, int elapsed) {
        // A remote user's surface is added once their first video frame is decoded, not when
        // onUserJoined fires, which does nothing here.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                renderRemoteUser(uid);
            }
        });
    }

    private void renderRemoteUser(int uid) {
        SurfaceView surface = prepareRtcVideo(uid, false);
        mVideoGridContainer.addUserVideoSurface(uid, surface, false);
    }

    private void removeRemoteUser(int uid) {
        removeRtcVideo(uid, false);
        mVideoGridContainer.removeUserVideo(uid, false);
    }

    @Override
    public void onLocalVideoStats(IRtcEngineEventHandler.LocalVideoStats stats) {
        // Local figures live under key 0. Nothing is recorded when the stats display is disabled
        // or no entry exists yet for that key.
        if (!statsManager().isEnabled()) return;

        LocalStatsData data = (LocalStatsData) statsManager().getStatsData(0);
        if (data == null) return;

        data.setWidth(mVideoDimension.width);
        data.setHeight(mVideoDimension.height);
        data.setFramerate(stats.sentFrameRate);
    }

    @Override
    public void onRtcStats(IRtcEngineEventHandler.RtcStats stats) {
        // Copies engine-wide figures into the local entry: last-mile delay, send and receive
        // bitrates in kbps, CPU usage and packet loss.
        if (!statsManager().isEnabled()) return;

        LocalStatsData data = (LocalStatsData) statsManager().getStatsData(0);
        if (data == null) return;

        data.setLastMileDelay(stats.lastmileDelay);
        data.setVideoSendBitrate(stats.txVideoKBitRate);
        data.setVideoRecvBitrate(stats.rxVideoKBitRate);
        data.setAudioSendBitrate(stats.txAudioKBitRate);
        data.setAudioRecvBitrate(stats.rxAudioKBitRate);
        data.setCpuApp(stats.cpuAppUsage);
        data.setCpuTotal(stats.cpuTotalUsage);
        data.setSendLoss(stats.txPacketLossRate);
        data.setRecvLoss(stats.rxPacketLossRate);
    }

    @Override
    public void onNetworkQuality(int uid, int txQuality, int rxQuality) {
        if (!statsManager().isEnabled()) return;

        // The uid selects the entry, so the same method fills the local row (0) or a remote user's
        // row.
        StatsData data = statsManager().getStatsData(uid);
        if (data == null) return;

        data.setSendQuality(statsManager().qualityToString(txQuality));
        data.setRecvQuality(statsManager().qualityToString(rxQuality));
    }

    @Override
    public void onRemoteVideoStats(IRtcEngineEventHandler.RemoteVideoStats stats) {
        if (!statsManager().isEnabled()) return;

        // Remote entries are looked up by the sender's uid; stats for a uid without a registered
        // entry are dropped.
        RemoteStatsData data = (RemoteStatsData) statsManager().getStatsData(stats.uid);
        if (data == null) return;

        data.setWidth(stats.width);
        data.setHeight(stats.height);
        data.setFramerate(stats.rendererOutputFrameRate);
        data.setVideoDelay(stats.delay);
    }

    @Override
    public void onRemoteAudioStats(IRtcEngineEventHandler.RemoteAudioStats stats) {
        if (!statsManager().isEnabled()) return;

        RemoteStatsData data = (RemoteStatsData) statsManager().getStatsData(stats.uid);
        if (data == null) return;

        data.setAudioNetDelay(stats.networkTransportDelay);
        data.setAudioNetJitter(stats.jitterBufferDelay);
        data.setAudioLoss(stats.audioLossRate);
        data.setAudioQuality(statsManager().qualityToString(stats.quality));
    }

    @Override
    public void finish() {
        // Stats are cleared on every exit that goes through finish, including the exit dialog's
        // confirm button and a refused permission.
        super.finish();
        statsManager().clearAllData();
    }

    private void findviewbyId() {
        ic_close = findViewById(R.id.ic_close);
        tv_time = findViewById(R.id.tv_time);
        btn_startlive = findViewById(R.id.btn_startlive);
        mPreviewView = findViewById(R.id.surface_view);

        // Registering the callback before the pusher exists lets surfaceCreated start preview
        // later if the pusher is ready by then.
        mPreviewView.getHolder().addCallback(mCallback);
    }

    //动作事件初始化
    private void initclick() {
        ic_close.setOnClickListener(this);
        btn_startlive.setOnClickListener(this);
        ic_change_camera.setOnClickListener(this);
        ic_setting.setOnClickListener(this);
        screenIv.setOnClickListener(this);
    }

    /**
     * 画面初始化
     */
    private void initview() {
        displayMetrics = new DisplayMetrics();
        // Screen size is captured here and refreshed in onConfigurationChanged; changeResolution
        // compares width with height to pick the swap flag.
        getWindow().getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        mScreenWidth = displayMetrics.widthPixels;
        mScreenHeight = displayMetrics.heightPixels;

        ic_change_camera = findViewById(R.id.ic_change_camera);
        top_layout = findViewById(R.id.top_layout);
        ic_setting = findViewById(R.id.ic_setting);
        bottomLayout = findViewById(R.id.bottom_layout);
        bottomLayout2 = findViewById(R.id.bottom_layout1);
        screenIv = findViewById(R.id.screen);
        PowerManager powerManager = (PowerManager) getSystemService(POWER_SERVICE);
        // mWakeLock stays null when the power service lookup returns null.
        if (powerManager != null)
            mWakeLock = powerManager.newWakeLock(PowerManager.SCREEN_BRIGHT_WAKE_LOCK, "WakeLock");
    }

    /**
     * dialog初始化放在一起
     */
    private void initdialog() {
        //转播分辨率
        resolutionPopup = new CommonPopupWindow(activity, R.layout.layout_resolution_select_gaopaiyi, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT) {
            @Override
            protected void initView() {
                View view = getContentView();

                final TextView ratio640Tv = view.findViewById(R.id.tv_ratio_640);
                final TextView ratio960Tv = view.findViewById(R.id.tv_ratio_960);
                final TextView ratio1280Tv = view.findViewById(R.id.tv_ratio_1280);

                // Highlights the entry matching qualityIndex when the popup view is built; the
                // click handlers below keep the three colours in step afterwards.
                switch (qualityIndex){
                    case 0:
                        ratio640Tv.setTextColor(Color.parseColor("#e3911c"));
                        break;
                    case 1:
                        ratio960Tv.setTextColor(Color.parseColor("#e3911c"));
                        break;
                    case 2:
                        ratio1280Tv.setTextColor(Color.parseColor("#e3911c"));
                        break;
                }

                // Each entry sets qualityIndex, applies its profile (39, 48 or 50 for entries 0, 1
                // and 2), recolours all three labels and closes the popup.
                ratio640Tv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        qualityIndex = 0;
                        changeResolution(39);
                        ratio640Tv.setTextColor(Color.parseColor("#e3911c"));
                        ratio960Tv.setTextColor(getResources().getColor(R.color.color_white));
                        ratio1280Tv.setTextColor(getResources().getColor(R.color.color_white));
                        resolutionPopup.dismiss();
                    }
                });

                ratio960Tv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        qualityIndex  = 1;
                        changeResolution(48);
                        ratio640Tv.setTextColor(getResources().getColor(R.color.color_white));
                        ratio960Tv.setTextColor(Color.parseColor("#e3911c"));
                        ratio1280Tv.setTextColor(getResources().getColor(R.color.color_white));
                        resolutionPopup.dismiss();
                    }
                });

                ratio1280Tv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        qualityIndex  = 2;
                        changeResolution(50);
                        ratio640Tv.setTextColor(getResources().getColor(R.color.color_white));
                        ratio960Tv.setTextColor(getResources().getColor(R.color.color_white));
                        ratio1280Tv.setTextColor(Color.parseColor("#e3911c"));
                        resolutionPopup.dismiss();
                    }
                });

            }

            @Override
            protected void initEvent() {
            }
        };
        // The settings click hides the bottom bar before showing the popup, so dismissing the
        // popup by any route brings the bar back.
        resolutionPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                bottomLayout.setVisibility(View.VISIBLE);
            }
        });


        //消息提示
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


        //退出界面dialog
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
        // Confirming closes the dialog and finishes the activity; the cancel button only closes
        // it.
        exit_btn_two.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog_twobutton_notitle.dismiss();
                finish();
            }
        });
    }

    /**
     * 切换摄像头
     */
    public void onSwitch() {
        // Switches only the RTC engine's camera; the pusher keeps the camera type chosen in
        // initAlivc.
        rtcEngine().switchCamera();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);

        // Any orientation other than landscape counts as vertical here, whereas onCreate sets the
        // flag only for the two named orientations.
        isvertical = (newConfig.orientation != Configuration.ORIENTATION_LANDSCAPE);

        getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        mScreenWidth = displayMetrics.widthPixels;
        mScreenHeight = displayMetrics.heightPixels;
        VideoEncoderConfiguration config = new VideoEncoderConfiguration();
        // 监听屏幕方向变化，根据需求作出正确的响应
        if (mScreenWidth > mScreenHeight) {
            // 横屏
            config.orientationMode = VideoEncoderConfiguration.ORIENTATION_MODE.ORIENTATION_MODE_FIXED_LANDSCAPE;
            rtcEngine().setVideoEncoderConfiguration(config);
        } else {
            // 竖屏
            config.orientationMode = VideoEncoderConfiguration.ORIENTATION_MODE.ORIENTATION_MODE_FIXED_PORTRAIT;
            rtcEngine().setVideoEncoderConfiguration(config);
        }
        changeResolution(mProfile);
        Log.d("--->,", "onConfigurationChanged");
        Log.d("--->,", "mScreenWidth：" + mScreenWidth + ",mScreenHeight:" + mScreenHeight);
    }

    /**
     * Requests the five permissions together. A full grant continues to the address fetch; a
     * partial grant shows a toast and finishes the activity.
     */
    public void requestBluetooth() {
        XXPermissions.with(this).permission(Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.RECORD_AUDIO,
                Manifest.permission.READ_PHONE_STATE)
                .request(new OnPermissionCallback() {
                    @Override
                    public void onGranted(List<String> permissions, boolean all) {
                        if (all) {
                            getPushDataUrl();
                        } else {
                            Toast.makeText(GaoPaiYi2Activity.this.activity, "权限获取失败,退出房间", Toast.LENGTH_SHORT).show();
                            finish();
                        }
                    }
                });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Local capture is re-enabled on every resume; the null check skips this when no engine is
        // available.
        if (rtcEngine() == null) {
            return;
        }
        rtcEngine().enableLocalVideo(true);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Only sets the flag; capture and pushing keep running while paused.
        isPause = true;
    }

    @Override
    protected void onDestroy() {
        MyApplication.getInstance().closeactivity(this);
        videoThreadOn = false;
        // Clearing the queue stops the timer's self-rescheduling chain, so no tick updates the
        // label after destruction.
        mHandler.removeCallbacksAndMessages(null);

        //释放回收资源
        if (mAlivcLivePusher != null) {
            try {
                // A failure while destroying the pusher is printed, and the reference is cleared
                // either way.
                mAlivcLivePusher.destroy();
            } catch (Exception e) {
                e.printStackTrace();
            }
            mAlivcLivePusher = null;
        }
        super.onDestroy();
        // The RTC channel is left after the base teardown has run.
        leaveChannel();
    }

    /**
     * Stores the profile for reuse after rotation and applies it with width and height swapped
     * only when the screen is not wider than tall. A 1920x1080 screen passes false, a 1080x1920
     * screen passes true, and a square screen also passes true.
     */
    private void changeResolution(int profile) {
        mProfile = profile;
        if (mScreenWidth > mScreenHeight) {
            rtcEngine().setVideoProfile(mProfile, false);
        } else {
            rtcEngine().setVideoProfile(mProfile, true);
        }
    }

    //监听手机的返回键操作
    @Override
    public void onBackPressed() {

        // The default back behaviour is never invoked; back only opens the exit confirmation,
        // whose confirm button finishes the activity.
        if (dialog_twobutton_notitle != null)
            dialog_twobutton_notitle.show();
    }

    @Override
    public void onClick(View v) {
        // The close icon goes through onBackPressed, so it asks for confirmation too. The screen
        // icon chooses its target orientation from isvertical.
        switch (v.getId()) {

            case R.id.ic_close:
                onBackPressed();
                break;
            case R.id.btn_startlive:
                Start();
                break;
            case R.id.ic_change_camera:
                onSwitch();
                break;
            case R.id.ic_setting:
                bottomLayout.setVisibility(View.GONE);
                resolutionPopup.showAtLocation(bottomLayout, Gravity.BOTTOM, 0, 0);
                break;
            case R.id.screen:
                if (isvertical)
                    changeLandscape();
                else
                    changePortrait();
                break;
        }
    }

    /**
     * Starts the RTC preview with its outgoing video muted, then requires a push address. Without
     * one it shows a toast styled for the current orientation and stops. With one it starts
     * pushing, shows a success toast, starts the timer, and hides both the start button and the
     * orientation toggle.
     */
    public void Start(){
        rtcEngine().startPreview();
        rtcEngine().muteLocalVideoStream(true);
        if (TextUtils.isEmpty(url)){
            if (isvertical){
                ToastLiveBottom.makeText(this, "网络连接失败", Toast.LENGTH_LONG).show();
            }else{
                ToastlandScreen.makeText(this, "网络连接失败", Toast.LENGTH_LONG).show();
            }
            return;
        }
        try {
            if (TextUtils.isEmpty(url)) {
                if (isvertical){
                    ToastLiveBottom.makeText(this, "网络连接失败", Toast.LENGTH_LONG).show();
                }else{
                    ToastlandScreen.makeText(this, "网络连接失败", Toast.LENGTH_LONG).show();
                }
                return;
            }
            // url is assigned just before initAlivc creates the pusher, so a non-empty url means
            // the pusher object exists. If startPush throws, the lines below are skipped and the
            // timer never starts.
            mAlivcLivePusher.startPush(url);
            ToastMySystem.makeText(this, "推流成功", Toast.LENGTH_SHORT).show();
            // Message 1 is the only code the handler acts on; this first send begins the
            // one-second tick chain.
            mHandler.sendEmptyMessageDelayed(1, 1000);
            btn_startlive.setVisibility(View.GONE);
            screenIv.clearAnimation();
            screenIv.invalidate();
            // Clearing the animation before hiding the toggle keeps a running animation from
            // continuing to draw it.
            screenIv.setVisibility(View.GONE);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //竖屏的处理
    private void changePortrait() {
        VideoEncoderConfiguration config = new VideoEncoderConfiguration();
        // Fixes encoder output to portrait, then asks the system for portrait screen orientation.
        // If the change reaches onConfigurationChanged, isvertical and the profile swap flag
        // follow it.
        config.orientationMode = VideoEncoderConfiguration.ORIENTATION_MODE.ORIENTATION_MODE_FIXED_PORTRAIT;
        rtcEngine().setVideoEncoderConfiguration(config);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    }

    //横屏的处理
    private void changeLandscape() {
        VideoEncoderConfiguration config = new VideoEncoderConfiguration();
        // Landscape counterpart of changePortrait, also called from onCreate. The encoder is set
        // before the screen orientation is requested.
        config.orientationMode = VideoEncoderConfiguration.ORIENTATION_MODE.ORIENTATION_MODE_FIXED_LANDSCAPE;
        rtcEngine().setVideoEncoderConfiguration(config);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
    }

    private void leaveChannel() {
        rtcEngine().leaveChannel();
    }

    /**
     * Assigned only in initUI; the broadcast and remote-user methods rely on it already being set.
     */
    private VideoGridContainer mVideoGridContainer;

    /**
     * Issues two independent requests: type 1 returns the push address, which is stored in url and
     * followed by initAlivc, while type 2 only logs its result. On a type 1 error url stays empty,
     * so Start reports a network failure.
     */
    private void getPushDataUrl() {

        MainBo.getPushDataUrl("1", new ExSimpleCallBack<GaoPaiYiEntity>(GaoPaiYi2Activity.this) {
            @Override
            public void onError(ApiException e) {
                Log.d("--->", "获取推流地址onError" + e);
            }

            @Override
            public void onSuccess(GaoPaiYiEntity data) {
                Log.d("--->", "获取推流地址onSuccess" + data.getData());
                url = data.getData();
                initAlivc();
            }
        });

        MainBo.getPushDataUrl("2", new ExSimpleCallBack<GaoPaiYiEntity>(GaoPaiYi2Activity.this) {
            @Override
            public void onError(ApiException e) {
                Log.d("--->", "获取拉流地址onError" + e);
            }

            @Override
            public void onSuccess(GaoPaiYiEntity data) {
                Log.d("--->", "获取拉流地址onSuccess" + data.getData());
            }
        });
    }

    private void initAlivc() {
        // Builds a 1080p push config, taking the camera from the stored CameraType preference,
        // which defaults to the front camera's id. A stored value matching neither case leaves the
        // config's camera type at its own default.
        mAlivcLivePusher = new AlivcLivePusher();
        mAlivcLivePushConfig = new AlivcLivePushConfig();

        mAlivcLivePushConfig.setResolution(AlivcResolutionEnum.RESOLUTION_1080P);
        int camera = SPUtils.getInstance().getInt("CameraType",AlivcLivePushCameraTypeEnum.CAMERA_TYPE_FRONT.getCameraId());
        switch (camera){
            case 0:
                mAlivcLivePushConfig.setCameraType(AlivcLivePushCameraTypeEnum.CAMERA_TYPE_BACK);
                break;
            case 1:
                mAlivcLivePushConfig.setCameraType(AlivcLivePushCameraTypeEnum.CAMERA_TYPE_FRONT);
                break;
        }
        // Preview orientation follows the current configuration, with any non-portrait orientation
        // mapped to landscape home-right.
        if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
            mAlivcLivePushConfig.setPreviewOrientation(AlivcPreviewOrientationEnum.ORIENTATION_PORTRAIT);
        } else{
            mAlivcLivePushConfig.setPreviewOrientation(AlivcPreviewOrientationEnum.ORIENTATION_LANDSCAPE_HOME_RIGHT);
        }
        // An init or preview failure is printed and leaves mAlivcLivePusher assigned, so later
        // calls still reach that object.
        try {
            mAlivcLivePusher.init(getApplicationContext(), mAlivcLivePushConfig);
            mAlivcLivePusher.startPreview(mPreviewView);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * Set once in initUI and read by onLocalVideoStats for the reported width and height.
     */
    private VideoEncoderConfiguration.VideoDimensions mVideoDimension;

    /**
     * Elapsed push time in milliseconds. Each tick adds 1000 and the label shows whole seconds:
     * after 90 ticks it holds 90000, and 90 is passed to secToTime.
     */
    private int starttime;

    //直播计时，每秒刷新一次
    private Handler mHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Each tick adds one second, updates the label and schedules the next tick, so the
            // chain runs until onDestroy removes pending messages.
            if (msg.what == 1) {
                starttime += 1000;
                tv_time.setText(StringUtils.secToTime(starttime / 1000));
                mHandler.sendEmptyMessageDelayed(1, 1000);
            }
        }
    };
}
