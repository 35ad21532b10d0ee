/*
 * Runs the teacher's side of a live course. It either plays the live stream, with an optional
 * camera push from the device, or plays the recording once the course is more than 30 minutes past
 * its scheduled end. Alongside that it keeps a chat websocket open and runs voice and video talks
 * with students on the Agora RTC engine. onCreate builds the views and fragment pages, opens the
 * websocket, then picks the course state from an estimated server clock; only the live path
 * requests an RTC token. Websocket messages are normalised to JSON and keep client_list, the
 * fragments and the talk tiles in talk_RendererMap current. Engine callbacks fill mUserInfo, which
 * cdnLayout turns into the transcoded CDN picture. Leaving a type-4 course with live type 1 first
 * looks for camera devices still pushing to the course's RTMP URL and can stop them.
 */
package com.business.opportunities.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.SurfaceHolder;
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

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.alivc.live.pusher.AlivcLivePushConfig;
import com.alivc.live.pusher.AlivcLivePusher;
import com.alivc.live.pusher.AlivcResolutionEnum;
import com.alivc.live.pusher.SurfaceStatus;
import com.business.opportunities.R;
import com.business.opportunities.Util.GsonTypeAdapter;
import com.business.opportunities.Util.KeyBoardUtils;
import com.business.opportunities.Util.LLog;
import com.business.opportunities.Util.PUtil;
import com.business.opportunities.Util.StringUtils;
import com.business.opportunities.activity.device.player.ReconnectionCover;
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
import com.business.opportunities.customview.ToastCenter;
import com.business.opportunities.customview.ToastLiveBottom;
import com.business.opportunities.customview.ToastMySystem;
import com.business.opportunities.customview.draglayout.DragView;
import com.business.opportunities.employees.ijkplayer.control.RecordingCameraController;
import com.business.opportunities.dialog.Dialog_twobutton_notitle;
import com.business.opportunities.entity.AgraTokenEntity;
import com.business.opportunities.entity.CameraDeviceEntity;
import com.business.opportunities.entity.ClassDetailToEditEntity;
import com.business.opportunities.entity.CourseWareInfoEntity;
import com.business.opportunities.entity.HasmisEntity;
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
import com.business.opportunities.entity.ws.WsWarnEntity;
import com.business.opportunities.fragment.Live_ChatFragment;
import com.business.opportunities.fragment.Live_InteractFragment;
import com.business.opportunities.fragment.Live_StudioFragment;
import com.business.opportunities.fragment.Live_UserFragment;
import com.business.opportunities.ijkplayer.control.RecordingController;
import com.business.opportunities.ijkplayer.control.ThVideoController;
import com.business.opportunities.ijkplayer.listener.SpeedRateListener;
import com.business.opportunities.myapplication.MyApplication;
import com.business.opportunities.setting.AppConstant;
import com.business.opportunities.websocket.FriendGagEntity;
import com.business.opportunities.websocket.TalkAddBlackListEntity;
import com.business.opportunities.websocket.TalkAllowraiseEntity;
import com.business.opportunities.websocket.TalkDelBlackListEntity;
import com.business.opportunities.websocket.TalkGagEntity;
import com.business.opportunities.websocket.TalkLockEntity;
import com.dhh.rxlifecycle.RxLifecycle;
import com.dhh.websocket.RxWebSocketUtil;
import com.dhh.websocket.WebSocketInfo;
import com.dhh.websocket.WebSocketSubscriber;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;
import com.hb.dialog.myDialog.ActionSheetDialog;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnCancelListener;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.wj.camera.net.ISAPI;
import com.wj.camera.net.RxConsumer;
import com.wj.camera.response.ResponseStatus;
import com.wj.camera.response.RtmpConfig;
import com.wj.uikit.db.DeviceInfo;
import com.wj.uikit.subscribe.LoadingObserver;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.ProgressDialogCallBack;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.request.GetRequest;
import com.zhouyou.http.request.PostRequest;
import com.zhouyou.http.utils.HttpLog;

import io.agora.rtc.Constants;
import io.agora.rtc.IRtcEngineEventHandler;
import io.agora.rtc.RtcEngine;
import io.agora.rtc.live.LiveTranscoding;
import io.agora.rtc.models.UserInfo;
import io.agora.rtc.video.VideoCanvas;
import io.agora.rtc.video.VideoEncoderConfiguration;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.lang.reflect.Type;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import okhttp3.WebSocket;

import okio.ByteString;

import org.json.JSONException;
import org.json.JSONObject;

import rx.Subscription;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

public class LiveCourseInteractActivity extends BaseEyeActivity implements View.OnClickListener {
    /**
     * mHandler finishes the activity when it receives this what-code.
     */
    public static final int MSG_FINIFH = 658;
    private final static String TAG = "LiveCourseInteractActiv";
    /**
     * On this code mHandler sends a ping over the chat socket and posts the code again 30 seconds
     * later. The first ping goes out when the init message arrives.
     */
    public final static int MSG_PING_HEART_PACKET = 0x202;

    ListView lv_live_camlist;
    private CourseWareInfoEntity mCourseDetailEntity;
    TextView tv_720p, tv_live_camera, tv_live_look, tv_live_count;
    ImageView iv_changeCamera, iv_finish_live, iv_finish_live2, iv_live_setting, iv_live_audio, iv_live_switch;
    private TextView mTv_start_rtmp;
    FrameLayout fl_course_state, fl_videoContainer;
    FrameLayout videoContainer;
    FrameLayout videoContainer_container;
    FrameLayout cameraContainer_container;
    FrameLayout cameraController;
    FrameLayout fl_live_default_container;
    private View textfure_container, textfure_container2;
    FrameLayout mFlMyCamera;
    TextView tv_course_state;
    FrameLayout main_framelayout;
    TabLayout tab_layout;
    ViewPager viewpager;
    DragView mDragView;
    private int screenWidth;
    private int screenHeight;
    private LinearLayout live_talk_camera_container;
    LinearLayout video_HorizontalWebrtcContainer;
    FrameLayout video_VerticalCameraContainer;
    FrameLayout video_VerticalContainer;
    /**
     * Set true by onJoinChannelSuccess and cleared when the last tile is removed or on a back
     * press. While it is false, an open_camera request goes through joinChannel_agora, which joins
     * the channel before sending the request.
     */
    private boolean inTalking;
    private TalkInitEntity talkInitEntity;
    private PopowinVideoSpeedManager speedManager;
    private RecordingController recordingController;
    private RecordingCameraController recordingCameraController;
    /**
     * Follows onResume and onPause. The message-2 handler keeps re-posting itself every 2 seconds
     * until this is true.
     */
    private boolean isVisible;
    boolean isPause = false;

    private Subscription subscription;

    private CommonPopupWindow popupWindow;
    private long startTimeStamp;
    private long endTimeStamp;
    /**
     * Server clock minus local clock, measured once in initLiveStatus. getServicetTimeStamp adds
     * it to the local time to estimate the server time; while it is still 0, that estimate is
     * plain local time.
     */
    private long d_ValueTimeStamp;
    private int cameraIndex = 0;

    private CommonPopupWindow.LayoutGravity layoutGravity2;
    private TextView exit_dialog_title, exit_btn_one, exit_btn_two;
    private Dialog_twobutton_notitle dialog_twobutton_notitle;
    private Dialog_twobutton_notitle.Builder dialog_twobutton_notitlebuilder;
    boolean isNoAudio = false;

    private AgraTokenEntity agraTokenEntity = null;
    private ThVideoController videoController;
    private Live_InteractFragment vpThAttachFragment;
    private Live_UserFragment vpThHUdongFragment;
    private Live_ChatFragment vpThGroupFragment;

    private boolean isPublished = false;
    /**
     * Page count reported by MyAdapter. checkOpenStudio raises it to 4 together with the strings
     * titles; the two must change together or getPageTitle reads past the end of the array.
     */
    private int NUM_ITEMS = 3;
    private List<Fragment> fragmentList = new ArrayList<>();
    /**
     * Tab titles, in the same order as the fragments that initView adds to fragmentList.
     */
    private String[] strings = {"交流", "用户", "交互"};

    /**
     * Course states. initLiveStatus starts at LIVE_STATE_FIRST_ACCESS and ends either at
     * LIVE_STATE_NOT_BEGINNING on the live path, or at a recording state or LIVE_STATE_LIVE_FINISH
     * on the playback path. checkOpenStudio compares by numeric order, so the values must keep the
     * live states below LIVE_STATE_NOT_RECODING.
     */
    private static final int LIVE_STATE_FIRST_ACCESS = -1;
    private static final int LIVE_STATE_NOT_BEGINNING = 0;
    private static final int LIVE_STATE_LIVE_ING = 1;
    private static final int LIVE_STATE_NOT_RECODING = 2;
    private static final int LIVE_STATE_RECODING_ING = 3;
    private static final int LIVE_STATE_NO_LIMIT_RECODING = 4;
    private static final int LIVE_STATE_LIVE_FINISH = 5;
    private int live_state_current = LIVE_STATE_FIRST_ACCESS;

    private static final int QUALITY_NORMAL = 0;
    private static final int QUALITY_HIGH = 1;
    private static final int QUALITY_SUPER_HIGHER = 2;


    /**
     * One entry per student in the talk, looked up by CameraListBean equality. The value is that
     * student's tile view, or null while the entry exists but its tile has not been built yet.
     */
    private Map<TalkInitEntity.CameraListBean, View> talk_RendererMap = new HashMap<>();
    private boolean inSwitch = false;

    private static final int MSG_SWITCH_CAMERA = 818;
    private static final int MSG_NOAUDIO = 819;
    private static final int MSG_AUDIO = 820;

    private CountDownTimer mCountDownTimer;

    /**
     * Set by handle_playBack_Time: limitAllowBack when a playback window was parsed,
     * unLimitAllowBack when no window bounds were given. After the course has finished,
     * initLiveStatus still starts playback if either flag is set.
     */
    private boolean limitAllowBack;
    private boolean unLimitAllowBack;
    private long startBackTimeStamp;
    private long endBackTimeStamp;

    ImageView iv_voice_ban;
    private LiveTranscoding mLiveTranscoding;

    private ImageView iv_live_mic;
    /**
     * 1 while the live player is audible, 0 while iv_live_mic has muted it through setVolume.
     */
    private int liveMic = 1;
    /**
     * True while the player sits in videoContainer_container and the camera preview in
     * cameraContainer_container. iv_live_switch flips it after swapping the two.
     */
    private boolean isNormal = true;
    /**
     * Online users from the init message. Login, leave, raise, black-list and camera messages keep
     * it current, and each change is pushed to the user fragment.
     */
    private ArrayList<TalkInitEntity.ClientListBean> client_list = new ArrayList<>();
    private ImageView mImgDragArrow;
    private TextView mTvDragCount;
    private WorkerThread mWorkerThread = null;
    private AgroaAGEventHandler agroaAGEventHandler = null;
    /**
     * Makes addPublishStreamUrl run once per talk. The code paths that end a talk reset it, so the
     * next talk publishes again.
     */
    private boolean boolAddPublish = false;
    /**
     * Own uid from onJoinChannelSuccess. cdnLayout places this user first, at the top left of the
     * transcoded picture.
     */
    private int mBigUserId = 0;
    /**
     * Remote users keyed by uid. doRenderRemoteUi adds them and onUserOffline removes them;
     * setTranscoding lays out exactly these entries.
     */
    private Map<Integer, UserInfo> mUserInfo = new HashMap<>();

    private LiveHelper liveHelper;
    private WebSocket mWebSocket;

    private SurfaceView mPreviewView;
    private AlivcLivePusher mAlivcLivePusher = null;
    private AlivcLivePushConfig mAlivcLivePushConfig = null;

    /**
     * The order of steps matters. initView creates the fragments that getintentdata and the socket
     * handlers use. dialoginit must build the permission dialog before initLiveStatus asks for
     * permissions. checkOpenStudio runs last because it reads the state that initLiveStatus leaves
     * behind.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_live_course_interact);
        MyApplication.getInstance().addactivity(this);
        liveHelper = new LiveHelper(this);
        layoutGravity2 = new CommonPopupWindow.LayoutGravity(CommonPopupWindow.LayoutGravity.TO_LEFT | CommonPopupWindow.LayoutGravity.TO_BOTTOM);
        mCourseDetailEntity = (CourseWareInfoEntity) getIntent().getSerializableExtra("detaildata");
        initView();
        getintentdata();

        contectLink();

        dialoginit();
        initLiveStatus();

        checkOpenStudio();
    }

    /**
     * For a type-4 course with live type 1, adds a Live_StudioFragment as a fourth page and
     * selects it. This happens only while the state is below LIVE_STATE_NOT_RECODING, which after
     * initLiveStatus means the live path.
     */
    private void checkOpenStudio() {
        CourseWareInfoEntity.DataBean dataBean = mCourseDetailEntity.getData();
        if (dataBean.getCourseWareType().equals("4")&&"1".equals(dataBean.getLiveType())) {
            if (live_state_current < LIVE_STATE_NOT_RECODING) {
                strings = new String[] { "交流", "用户", "交互" ,"导播"};
                Live_StudioFragment vpStudioFragment = new Live_StudioFragment();
                Bundle bundle = new Bundle();
                bundle.putSerializable("detaildata", mCourseDetailEntity);
                vpStudioFragment.setArguments(bundle);
                fragmentList.add(vpStudioFragment);
                NUM_ITEMS = fragmentList.size();
                // The adapter then rereads getCount, and the TabLayout, set up with this pager,
                // rebuilds its tabs from the new titles.
                viewpager.getAdapter().notifyDataSetChanged();
                viewpager.setCurrentItem(3);
            }
        }
    }


    /**
     * Loads the course's camera devices and hands their serial and verify codes to checkDevice. A
     * request error or a null device list finishes the activity directly. This is the exit path
     * for type-4 courses with live type 1.
     */
    private void checkRtmpDevice() {
        GetRequest getRequest = EasyHttp.get("/api/course/getCourseWareById")
                .params("courseWareId", "" + mCourseDetailEntity.getData().getCourseWareId())
                .params("projectid", "" + 14);
        getRequest.execute(new SimpleCallBack<ClassDetailToEditEntity>() {
            @Override
            public void onError(ApiException e) {
                finish();
            }

            @Override
            public void onSuccess(ClassDetailToEditEntity response) {
                List<CameraDeviceEntity> cameraDeviceList = response.getData().getCameraDeviceList();
                List<DeviceInfo> list = new ArrayList<>();
                if (cameraDeviceList != null) {
                    for (CameraDeviceEntity cameraDeviceEntity : cameraDeviceList) {
                        DeviceInfo device_info = new DeviceInfo();
                        device_info.device_serial = cameraDeviceEntity.getDeviceCode();
                        device_info.device_code = cameraDeviceEntity.getVerifyCode();
                        list.add(device_info);
                    }
                    checkDevice(list);
                } else {
                    finish();
                }
            }
        });
    }

    /**
     * Runs the per-device RTMP queries on an IO thread and handles the result on the main thread.
     * Each kept device carries its fetched config, which closeRtmp writes back.
     */
    public void checkDevice(final List<DeviceInfo> list) {
        Observable.just(list)
                .map(new Function<List<DeviceInfo>, List<DeviceInfo>>() {
                    @Override
                    public List<DeviceInfo> apply(List<DeviceInfo> deviceInfos) throws Exception {

                        // keep only cameras that are currently pushing to this course's stream
                        List<DeviceInfo> rList = new ArrayList<>();
                        for (DeviceInfo deviceInfo : deviceInfos) {
                            RtmpConfig rtmp = ISAPI.getInstance().getRTMP(deviceInfo.device_serial);
                            if (rtmp != null && rtmp.getRTMP() != null) {
                                RtmpConfig.RTMPDTO rtmpDTO = rtmp.getRTMP();
                                if ("true".equals(rtmpDTO.getEnabled())
                                        && mCourseDetailEntity.getData().getDocpub().equals(rtmpDTO.getURL())
                                        && "false".equals(rtmpDTO.getPrivatelyEnabled())){
                                    deviceInfo.rtmpConfig = rtmp;
                                    rList.add(deviceInfo);
                                }
                            }
                        }
                        return rList;
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(new RxConsumer(this))
                .subscribe(new LoadingObserver<List<DeviceInfo>>(this) {
                    @Override
                    public void onNext(List<DeviceInfo> rList) {
                        super.onNext(rList);
                        // An empty list means no device is pushing to this course, so the screen
                        // closes without asking.
                        if (rList.size() == 0) {
                            finish();
                        } else {
                            new XPopup.Builder(LiveCourseInteractActivity.this).asConfirm("当前有设备正在推流", "是否停止直播并关闭摄像机推流？", new OnConfirmListener() {
                                @Override
                                public void onConfirm() {
                                    closeRtmp(rList);
                                }
                            }, new OnCancelListener() {
                                @Override
                                public void onCancel() {
                                    finish();
                                }
                            }).show();
                        }
                    }



                });
    }

    /**
     * Sets privately enabled to "true" on each stored config and writes it back to the device,
     * stopping at the first response whose status code is not "1". The boolean only reaches the
     * LoadingObserver; onComplete finishes the activity in either outcome.
     */
    public void closeRtmp(List<DeviceInfo> rList) {
        Observable.just(rList)
                .map(new Function<List<DeviceInfo>, Boolean>() {
                    @Override
                    public Boolean apply(List<DeviceInfo> closeList) throws Exception {
                        boolean success = true;

                        for (DeviceInfo deviceInfo : closeList) {
                            RtmpConfig rtmpConfig = deviceInfo.rtmpConfig;
                            // Devices without a stored config are skipped and do not count as a
                            // failure.
                            if (rtmpConfig == null || rtmpConfig.getRTMP() == null) continue;
                            RtmpConfig.RTMPDTO rtmpDTO = rtmpConfig.getRTMP();
                            rtmpDTO.setPrivatelyEnabled("true");
                            Log.i(TAG, "apply:开始关闭推流 " + deviceInfo.device_serial);
                            ResponseStatus responseStatus = ISAPI.getInstance().setRtmp(deviceInfo.device_serial, rtmpConfig);
                            if (responseStatus != null && responseStatus.ResponseStatus != null && "1".equals(responseStatus.ResponseStatus.statusCode)) {
                            } else {
                                success = false;
                                break;
                            }
                        }
                        return success;
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(new RxConsumer(this))
                .subscribe(new LoadingObserver<Boolean>(this) {
                    @Override
                    public void onNext(Boolean result) {
                        super.onNext(result);
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                        finish();
                    }
                });
    }

    /**
     * Turns the course's allowed playback window into a state and flags, comparing it against the
     * estimated server time.
     */
    private void handle_playBack_Time() {
        String allowBackTimes = mCourseDetailEntity.getData().getAllowBackView();
        // No window at all: the course counts as finished with no playback, and initLiveStatus
        // shows the ended label.
        if (TextUtils.isEmpty(allowBackTimes)) {
            live_state_current = LIVE_STATE_LIVE_FINISH;
            return;
        }
        LLog.w("--allowBackTimes  " + allowBackTimes);
        if (!TextUtils.isEmpty(allowBackTimes) && allowBackTimes.contains(",")) {
            // The window arrives as a bracketed pair, for example ["A","B"]. Splitting on the
            // comma gives ["A" and "B"], and the replace calls below strip the bracket and quotes,
            // leaving A and B for dateToStamp. A value without a comma, even a single entry, takes
            // the unlimited branch at the end.
            String[] backTimeStamps = allowBackTimes.split(",");
            LLog.w("--backTimeStamps  " + backTimeStamps.length);
            // Only a string made of commas alone, such as ",", splits into zero elements, because
            // split drops trailing empty strings.
            if (backTimeStamps.length == 0)
            {
                unLimitAllowBack = true;
                live_state_current = LIVE_STATE_NO_LIMIT_RECODING;
                return;
            }
            if (backTimeStamps[0] != null) {
                backTimeStamps[0] = backTimeStamps[0].replace("[", "").replace("\"", "").trim();
                if (TextUtils.isEmpty(backTimeStamps[0])) {
                    // An empty start falls back to the course start timestamp.
                    startBackTimeStamp = startTimeStamp;
                } else {
                    startBackTimeStamp = StringUtils.dateToStamp(backTimeStamps[0]);
                }
            }
            if (backTimeStamps.length < 2) {
                // With no usable end, the end becomes the course start timestamp times 1.2; for
                // example, 1000 becomes 1200.
                endBackTimeStamp = (long) (startTimeStamp * 1.2);
            } else if (backTimeStamps[1] != null) {
                backTimeStamps[1] = backTimeStamps[1].replace("]", "").replace("\"", "").trim();
                if (TextUtils.isEmpty(backTimeStamps[1])) {
                    endBackTimeStamp = (long) (startTimeStamp * 1.2);
                } else {
                    endBackTimeStamp = StringUtils.dateToStamp(backTimeStamps[1]);
                }
            }

            LLog.w("getServicetTimeStamp(): " + getServicetTimeStamp());
            // Before the window the state waits for playback, after it the course is finished, and
            // inside it playback runs. limitAllowBack is set in all three cases, so initLiveStatus
            // still starts playback in the finished case.
            if (getServicetTimeStamp() < startBackTimeStamp) {
                live_state_current = LIVE_STATE_NOT_RECODING;
                limitAllowBack = true;
            } else if (getServicetTimeStamp() > endBackTimeStamp) {
                limitAllowBack = true;
                live_state_current = LIVE_STATE_LIVE_FINISH;
            } else {
                limitAllowBack = true;
                live_state_current = LIVE_STATE_RECODING_ING;
            }
        } else {
            unLimitAllowBack = true;
            live_state_current = LIVE_STATE_NO_LIMIT_RECODING;
        }
    }

    /**
     * Sets up the camera pusher first, then on the first call chooses between the playback path
     * and the live path. The live path builds the talk drag panel, requests the RTC token, and
     * creates the live player or the idle placeholder, depending on the stored per-course choice.
     */
    private void initLiveStatus() {
        if (mCourseDetailEntity != null) {
            initLiveConfig(isNoAudio);
        }
        if (live_state_current == LIVE_STATE_FIRST_ACCESS) {
            startTimeStamp = mCourseDetailEntity.getData().getGmtCourseStartTimeStamp();
            endTimeStamp = mCourseDetailEntity.getData().getGmtCourseEndTimeStamp();
            // Example: a server timestamp of 1,000,500 read when the local clock shows 1,000,000
            // gives 500. A later local time of 1,002,000 then maps to 1,002,500 in
            // getServicetTimeStamp.
            d_ValueTimeStamp = mCourseDetailEntity.getData().getTimeStamp() - System.currentTimeMillis();
            LLog.w(" System.currentTimeMillis():  " + System.currentTimeMillis());
            LLog.w(" d_ValueTimeStamp:  " + d_ValueTimeStamp);
            LLog.w(" getServicetTimeStamp:  " + getServicetTimeStamp());
            // Requests the same permissions as initLiveConfig. A partial grant opens the settings
            // dialog built in dialoginit.
            requestCamera();

            // more than 30 minutes past the scheduled end: playback mode
            if (getServicetTimeStamp() > endTimeStamp + 30 * 60 * 1000) {
                if (vpThAttachFragment != null) {
                    vpThAttachFragment.setIsLiveFinish();
                }

                LLog.w("+++++++++++++++++++++++++++++++++++++++++");
                handle_playBack_Time();
                // Before transcoding is done, the transcoding message is shown; otherwise the
                // message gives the playback start time. In both cases the live and camera areas
                // are hidden.
                if (live_state_current == LIVE_STATE_NOT_RECODING) {
                    if (mCourseDetailEntity.getData().getIsTranscoding() == 0) {
                        tv_course_state.setText("正在转码");
                        fl_course_state.setVisibility(View.VISIBLE);
                        fl_videoContainer.setVisibility(View.GONE);
                        mDragView.setVisibility(View.GONE);
                        cameraContainer_container.setVisibility(View.GONE);
                    } else {
                        String timestr = StringUtils.formateTime(startBackTimeStamp);
                        tv_course_state.setText("回放将于" + timestr + "开始");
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
                    // Finished, but a playback window or unlimited playback was parsed, so the
                    // recording plays. With neither flag the ended label is shown, and setHudong
                    // later checks that label text to leave out the interaction items.
                    if (unLimitAllowBack || limitAllowBack) {
                        startReconddingPaly();
                    } else {
                        String timestr = StringUtils.formateTime(mCourseDetailEntity.getData().getGmtCourseEndTimeStamp());
                        tv_course_state.setText("直播已结束");
                        fl_course_state.setVisibility(View.VISIBLE);
                        fl_videoContainer.setVisibility(View.GONE);
                        mDragView.setVisibility(View.GONE);
                        cameraContainer_container.setVisibility(View.GONE);
                    }
                }
                return;

            } else {
                fl_course_state.setVisibility(View.GONE);
                // Creates video_HorizontalWebrtcContainer and mTvDragCount, which the talk tile
                // code uses. They are only created on this live path.
                layoutDragLayout();
                live_state_current = LIVE_STATE_LIVE_ING;
            }
            // joinChannel_agora needs this token, and initAgora runs from the token request's
            // success callback.
            getAgoraToken();

            videoController = new ThVideoController(videoContainer, this);
            CourseWareInfoEntity.DataBean dataBean = mCourseDetailEntity.getData();
            // Type-4 courses with live type 1 get a reconnection cover when playback completes.
            // The same test elsewhere selects the RTMP device check on exit.
            if (dataBean.getCourseWareType().equals("4")&&"1".equals(dataBean.getLiveType())) {
                videoController.setCompleteCover(new ReconnectionCover(this));
            }
            videoController.init();

            if (mCourseDetailEntity == null) return;
            // Whether to play on entry is stored per course under LIVE_PLAYER plus the course id,
            // written by the tv_live_look toggle, and defaults to true.
            boolean is_defaultPlay = MyApplication.getInstance().getPref().getBoolean(AppConstant.LIVE_PLAYER + mCourseDetailEntity.getData().getCourseWareId(), true);
            Log.i("dev", "mCourseDetailEntity.getData().getDocPlay(): " + mCourseDetailEntity.getData().getDocPlay());
            if (is_defaultPlay) {
                videoContainer.setVisibility(View.VISIBLE);
                tv_live_look.setText("停止观看");
                tv_live_look.setTextColor(getResources().getColor(R.color.textColot_student));
                videoController.setDataSource(mCourseDetailEntity.getData().getDocPlay(), mCourseDetailEntity.getData().getCourseWareName());
                videoController.play();
            } else {
                videoContainer.setVisibility(View.GONE);
                tv_live_look.setText("观看直播");
                tv_live_look.setTextColor(getResources().getColor(R.color.color_white));
                fl_live_default_container.setVisibility(View.VISIBLE);
            }
            // The live path ends here at LIVE_STATE_NOT_BEGINNING (0), which lets checkOpenStudio
            // add the studio page.
            live_state_current = LIVE_STATE_NOT_BEGINNING;
        }
    }


    /**
     * Only the recording player reacts to rotation; the live player and the pusher are not told.
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        if (recordingController != null) {
            recordingController.configurationChanged(newConfig);
        }
    }

    /**
     * Builds the playback UI: a main player for the course recording and a draggable small player
     * for the camera recording. Both paths are the stored domain prefix plus the course's relative
     * URLs.
     */
    private void startReconddingPaly() {
        if (mCourseDetailEntity == null) return;

        String playPath = MyApplication.getInstance().getPref().getString(AppConstant.SP_ALLDOMAIN, "") + mCourseDetailEntity.getData().getPicSourceUrl();
        boolean needRecoding = true;
        // Type-5 courses play sourceUrl and have no separate camera recording.
        if (mCourseDetailEntity.getData().getCourseWareType().equals("5")) {
            playPath = MyApplication.getInstance().getPref().getString(AppConstant.SP_ALLDOMAIN, "") + mCourseDetailEntity.getData().getSourceUrl();
            needRecoding = false;
        }
        if (mCourseDetailEntity.getData().getIsTranscoding() == 0) {
            tv_course_state.setText("正在转码");
            fl_course_state.setVisibility(View.VISIBLE);
            fl_videoContainer.setVisibility(View.GONE);
        } else {
            // Only the first call builds the players; once recordingController exists, later calls
            // change nothing.
            if (recordingController == null) {
                video_VerticalContainer.setVisibility(View.VISIBLE);
                video_VerticalCameraContainer = new FrameMoveLayout(this);
                // The camera player sits in a FrameMoveLayout added to the DragView, with sizes
                // given in dp and converted with PUtil.dip2px.
                mDragView.addDragView(video_VerticalCameraContainer, 30,
                        PUtil.dip2px(this, 30), PUtil.dip2px(this, 160),
                        PUtil.dip2px(this, 90), true, false);


                LLog.w(" -- create recordingController ----");
                recordingCameraController = new RecordingCameraController(video_VerticalCameraContainer, this);
                recordingCameraController.init();
                // isPortrait holds true when the orientation is landscape. In that case
                // configurationChanged() is called once after init, and the same value is passed
                // to the RecordingController constructor.
                boolean isPortrait = getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE;
                recordingController = new RecordingController(video_VerticalContainer, recordingCameraController, isPortrait, this, null);
                recordingController.init();
                recordingController.showScreenLarge();

                LLog.w("设置拖动监听");
                if (isPortrait) {
                    LLog.w("横屏");
                    recordingController.configurationChanged();
                }

                // Without a camera recording URL, both players are told that no camera recording
                // is needed.
                if (TextUtils.isEmpty(mCourseDetailEntity.getData().getCameraSourceUrl())) {
                    needRecoding = false;
                }
                recordingCameraController.setNeedRecoding(needRecoding);
                recordingController.setNeedRecoding(needRecoding);

                Log.i("dev", "mCourseDetailEntity.getData(): " + mCourseDetailEntity.getData().getCourseWareId());
                Log.i("dev", "BASEURL + mCourseDetailEntity.getData().getVideoM3u8FileAddress(): " + MyApplication.getInstance().getPref().getString(AppConstant.SP_ALLDOMAIN, "") + mCourseDetailEntity.getData().getSourceUrl());
                recordingCameraController.setDataSource(MyApplication.getInstance().getPref().getString(AppConstant.SP_ALLDOMAIN, "") + mCourseDetailEntity.getData().getCameraSourceUrl());
                recordingController.setDataSource(playPath, mCourseDetailEntity.getData().getCourseWareName());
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


    public void requestCamera() {
        XXPermissions.with(this)
                .permission(
                        Manifest.permission.RECORD_AUDIO,
                        Manifest.permission.CAMERA,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.READ_PHONE_STATE)
                .request(new OnPermissionCallback() {
                    @Override
                    public void onGranted(List<String> permissions, boolean all) {
                        // all is true only when every requested permission was granted; otherwise
                        // the dialog offers the settings page or leaving.
                        if (all) {
                            LLog.w("++++++++++++++++++++++++++++++++");
                        } else {
                            dialog_twobutton_notitle.show();
                        }
                    }

                });
    }

    /**
     * Builds the two-button permission dialog once. Both buttons finish the activity; the second
     * one first opens this app's details page in the system settings.
     */
    private void dialoginit() {
        dialog_twobutton_notitlebuilder = new Dialog_twobutton_notitle.Builder(this);
        dialog_twobutton_notitle = dialog_twobutton_notitlebuilder.create();
        exit_dialog_title = dialog_twobutton_notitlebuilder.getDialog_title();
        exit_btn_one = dialog_twobutton_notitlebuilder.getBtn_one();
        exit_btn_two = dialog_twobutton_notitlebuilder.getBtn_two();
        exit_dialog_title.setText("您没有授权权限，请在设置中打开(相机、设备信息)授权");
        exit_btn_one.setText("取消");
        exit_btn_two.setText("前往");
        exit_btn_one.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        exit_btn_two.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                Uri uri = Uri.fromParts("package", getPackageName(), null);
                intent.setData(uri);
                startActivity(intent);
                dialog_twobutton_notitle.dismiss();
                finish();
            }
        });
    }

    /**
     * Binds the views, sends all toolbar clicks to onClick, and fills the pager with the chat,
     * user and interact fragments in the order of the strings titles.
     */
    private void initView() {
        fl_videoContainer = (FrameLayout) findViewById(R.id.fl_videoContainer);
        videoContainer = findViewById(R.id.videoContainer);
        videoContainer_container = (FrameLayout) findViewById(R.id.videoContainer_container);
        cameraContainer_container = (FrameLayout) findViewById(R.id.cameraContainer_container);
        fl_course_state = (FrameLayout) findViewById(R.id.fl_course_state);
        cameraController = (FrameLayout) findViewById(R.id.cameraContainer);
        tv_course_state = findViewById(R.id.tv_course_state);
        iv_finish_live = (ImageView) findViewById(R.id.iv_finish_live);
        iv_live_audio = (ImageView) findViewById(R.id.iv_live_audio);
        iv_finish_live2 = (ImageView) findViewById(R.id.iv_finish_live2);
        iv_changeCamera = (ImageView) findViewById(R.id.iv_changeCamera);
        tv_720p = (TextView) findViewById(R.id.tv_720p);
        tv_live_look = findViewById(R.id.tv_live_look);
        tv_live_camera = findViewById(R.id.tv_live_camera);
        tv_live_count = findViewById(R.id.tv_live_count);
        main_framelayout = findViewById(R.id.main_framelayout);
        mFlMyCamera = (FrameLayout) findViewById(R.id.Fl_Mycamera);
        fl_live_default_container = findViewById(R.id.fl_live_default_container);
        lv_live_camlist = (ListView) findViewById(R.id.lv_live_camlist);
        tab_layout = (TabLayout) findViewById(R.id.tab_layout);
        viewpager = (ViewPager) findViewById(R.id.viewpager);
        mDragView = (DragView) findViewById(R.id.dragview);
        iv_live_setting = findViewById(R.id.iv_live_setting);
        iv_live_switch = findViewById(R.id.iv_live_switch);
        video_VerticalContainer = (FrameLayout) findViewById(R.id.video_VerticalContainer);

        // A limit of 4 keeps every page, including the optional fourth studio page, attached while
        // tabs are switched.
        viewpager.setOffscreenPageLimit(4);

        iv_live_mic = (ImageView) findViewById(R.id.iv_live_mic);
        iv_live_mic.setVisibility(View.VISIBLE);
        iv_live_mic.setOnClickListener(this);
        iv_changeCamera.setOnClickListener(this);
        tv_live_look.setOnClickListener(this);
        tv_live_camera.setOnClickListener(this);
        iv_finish_live.setOnClickListener(this);
        iv_finish_live2.setOnClickListener(this);
        iv_live_audio.setOnClickListener(this);
        tv_720p.setOnClickListener(this);
        iv_live_setting.setOnClickListener(this);
        iv_live_switch.setOnClickListener(this);
        fragmentList.clear();
        vpThGroupFragment = new Live_ChatFragment();
        vpThHUdongFragment = new Live_UserFragment();
        vpThAttachFragment = new Live_InteractFragment();
        fragmentList.add(vpThGroupFragment);
        fragmentList.add(vpThHUdongFragment);
        fragmentList.add(vpThAttachFragment);
        // The TabLayout takes its tabs from the adapter's page titles and follows later changes
        // announced through notifyDataSetChanged.
        tab_layout.setupWithViewPager(viewpager);
        MyAdapter myAdapter = new MyAdapter(getSupportFragmentManager());
        viewpager.setAdapter(myAdapter);

        viewpager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            // the first selection comes from setup, not from the user
            boolean init = false;

            @Override
            public void onPageSelected(int i) {
                if (init) {
                    KeyBoardUtils.hideKeyboardAndEmoji(LiveCourseInteractActivity.this);
                } else {
                    init = true;
                }
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });

        // Fires once: it removes itself on the first layout pass and gives the interact fragment
        // the pager's measured height, which is 0 before layout.
        viewpager.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                viewpager.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                vpThAttachFragment.setDialogHeight(viewpager.getHeight());
            }
        });
    }


    /**
     * Estimated server time in milliseconds; see the d_ValueTimeStamp example in initLiveStatus.
     */
    private long getServicetTimeStamp() {
        return d_ValueTimeStamp + System.currentTimeMillis();
    }

    /**
     * Used when leaving would cut off an active push or talk. Only the confirm button finishes the
     * given activity; the cancel button does nothing further.
     */
    public void showExitIOSDiaglog(final Activity activity) {
        new ConfirmAlertDialog(activity).builder().setMsg("确定要退出吗？")
                .setPositiveTextRedColor()
                .setPositiveButton("确认", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        activity.finish();
                    }
                }).setNegativeButton("取消",

                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                    }
                }).show();
    }

    /**
     * Rebuilds the live player when the label still reads stop-watching but no controller exists.
     * The null check prevents a second player after onCreate has already created one.
     */
    @Override
    protected void onResume() {
        super.onResume();
        isVisible = true;
        LLog.w("onResume  ---");
        if (tv_live_look.getText().toString().equals("停止观看") && videoController == null) {
            fl_live_default_container.setVisibility(View.GONE);
            videoContainer.setVisibility(View.VISIBLE);
            tv_live_look.setText("停止观看");
            tv_live_look.setTextColor(getResources().getColor(R.color.textColot_student));
            if (mCourseDetailEntity == null) return;
            videoController = new ThVideoController(videoContainer, this);
            CourseWareInfoEntity.DataBean dataBean = mCourseDetailEntity.getData();
            if (dataBean.getCourseWareType().equals("4")&&"1".equals(dataBean.getLiveType())) {
                videoController.setCompleteCover(new ReconnectionCover(this));
            }
            videoController.init();
            videoController.setDataSource(mCourseDetailEntity.getData().getDocPlay(), mCourseDetailEntity.getData().getCourseWareName());
            videoController.play();
        }
    }

    /**
     * Stops a running camera push when the screen leaves the foreground. onResume does not restart
     * it; tv_live_camera starts it again.
     */
    @Override
    protected void onPause() {
        super.onPause();
        isVisible = false;
        if (mAlivcLivePusher != null && mAlivcLivePusher.isPushing()) {
            try {
                mAlivcLivePusher.stopPush();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Serves pages straight from fragmentList. FragmentPagerAdapter reuses the fragment it first
     * created for a position, so fragmentList may only grow at the end, as checkOpenStudio does.
     */
    public class MyAdapter extends FragmentPagerAdapter {

        public MyAdapter(@NonNull FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            return NUM_ITEMS;
        }

        @Override
        public Fragment getItem(int position) {
            return fragmentList.get(position);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return strings[position];
        }
    }

    /**
     * Handles every toolbar view registered in initView.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_live_mic:
                if (videoController!=null){
                    if (liveMic == 1) {
                        iv_live_mic.setImageResource(R.mipmap.wj_device_mic_close);
                        liveMic = 0;
                        videoController.setVolume(0, 0);
                    } else {
                        iv_live_mic.setImageResource(R.mipmap.wj_device_mic_open);
                        liveMic = 1;
                        videoController.setVolume(100, 100);
                    }
                }

                break;
            case R.id.iv_changeCamera:
                // Switching the camera only applies while a push is running.
                if (mAlivcLivePusher != null && mAlivcLivePusher.isPushing()) {
                    mAlivcLivePusher.switchCamera();
                }
                break;
            case R.id.iv_live_switch:
                LLog.w("iv_live_switch----");
                // swap the player and the local camera preview between the two slots
                if (isNormal) {
                    // attachContainer detaches each view from its current parent before adding it,
                    // so the camera preview and the player trade places.
                    attachContainer(videoContainer_container, cameraController);
                    attachContainer(cameraContainer_container, videoContainer);
                } else {
                    attachContainer(cameraContainer_container, cameraController);
                    attachContainer(videoContainer_container, videoContainer);
                }
                isNormal = !isNormal;
                break;
            case R.id.tv_live_camera:
                if (live_state_current == LIVE_STATE_LIVE_FINISH) {
                    return;
                }
                // Compares the local clock, not getServicetTimeStamp, with the scheduled end.
                if (System.currentTimeMillis() > endTimeStamp) return;
                // Starts pushing to the campub URL when the pusher exists and is idle. Every other
                // case, including a null pusher, resets the camera controls and stops any push.
                if (mAlivcLivePusher != null && !mAlivcLivePusher.isPushing()) {
                    Log.i("tv_live_camera", "onClick: " + mCourseDetailEntity.getData().getCampub());
                    mFlMyCamera.setVisibility(View.VISIBLE);
                    tv_live_camera.setText("关闭摄像头");
                    tv_live_camera.setTextColor(getResources().getColor(R.color.textColot_student));
                    mAlivcLivePusher.startPush(mCourseDetailEntity.getData().getCampub());
                }else {
                    stopPushAndDestory();
                    if (mAlivcLivePusher != null) {
                        mAlivcLivePusher.stopPush();
                        isPause = true;
                    }
                }
                break;
            case R.id.tv_live_look:
                if (live_state_current == LIVE_STATE_LIVE_FINISH) {
                    return;
                }
                if (mCourseDetailEntity == null) return;
                if (tv_live_look.getText().toString().equals("停止观看")) {
                    videoContainer.setVisibility(View.GONE);
                    tv_live_look.setText("观看直播");
                    tv_live_look.setTextColor(getResources().getColor(R.color.color_white));
                    fl_live_default_container.setVisibility(View.VISIBLE);
                    if (videoController != null) {
                        videoController.pause();
                        videoController.destroy();
                        videoController = null;
                    }
                    // Written under the same key that initLiveStatus reads, so the next visit to
                    // this course opens in the same mode.
                    MyApplication.getInstance().getEditor().putBoolean(AppConstant.LIVE_PLAYER + mCourseDetailEntity.getData().getCourseWareId(), false).commit();
                } else {
                    fl_live_default_container.setVisibility(View.GONE);
                    videoContainer.setVisibility(View.VISIBLE);
                    tv_live_look.setText("停止观看");
                    tv_live_look.setTextColor(getResources().getColor(R.color.textColot_student));
                    if (mCourseDetailEntity == null) return;
                    videoController = new ThVideoController(videoContainer, this);
                    CourseWareInfoEntity.DataBean dataBean = mCourseDetailEntity.getData();
                    if (dataBean.getCourseWareType().equals("4")&&"1".equals(dataBean.getLiveType())) {
                        videoController.setCompleteCover(new ReconnectionCover(this));
                    }
                    videoController.init();
                    videoController.setDataSource(mCourseDetailEntity.getData().getDocPlay(), mCourseDetailEntity.getData().getCourseWareName());
                    videoController.play();
                    MyApplication.getInstance().getEditor().putBoolean(AppConstant.LIVE_PLAYER + mCourseDetailEntity.getData().getCourseWareId(), true).commit();
                }

                break;
            case R.id.iv_finish_live:
                // An active push or talk asks for confirmation, and that path finishes without the
                // RTMP device check. Otherwise the talk channel is left before the exit path runs.
                if ((mAlivcLivePusher != null && mAlivcLivePusher.isPushing()) || inTalking) {
                    showExitIOSDiaglog(this);
                } else {
                    LiveCourseInteractActivity.this.doLeaveChannel();
                    CourseWareInfoEntity.DataBean dataBean = mCourseDetailEntity.getData();
                    if (dataBean.getCourseWareType().equals("4")&&"1".equals(dataBean.getLiveType())) {
                        checkRtmpDevice();
                    } else {
                        finish();
                    }
                }
                break;
            // Exits without confirmation and without leaving the talk channel; onDestroy leaves it
            // when inTalking is set.
            case R.id.iv_finish_live2:
                CourseWareInfoEntity.DataBean dataBean = mCourseDetailEntity.getData();
                if (dataBean.getCourseWareType().equals("4")&&"1".equals(dataBean.getLiveType())) {
                    checkRtmpDevice();
                } else {
                    finish();
                }
                break;
            case R.id.iv_live_audio:
                // The icon that is showing is the toggle state: comparing constant states tells
                // whether the open-audio drawable is displayed.
                if (iv_live_audio.getDrawable().getCurrent().getConstantState().equals(getResources().getDrawable(R.drawable.icon_live_audio).getConstantState())) {
                    iv_live_audio.setImageResource(R.drawable.icon_live_close_audio);
                    isNoAudio = true;
                } else {
                    iv_live_audio.setImageResource(R.drawable.icon_live_audio);
                    isNoAudio = false;
                }

                // While idle the flag is only stored; the MSG_AUDIO handler applies the same flag
                // to the pusher.
                if (mAlivcLivePusher != null && mAlivcLivePusher.isPushing()) {
                    mAlivcLivePusher.setMute(isNoAudio);
                }

                break;
        }
    }


    /**
     * Moves controller_container into user_container, filling it. A view can have only one parent
     * and addView throws if one remains, so the view is detached first; a null target only
     * detaches it.
     */
    public void attachContainer(ViewGroup user_container, ViewGroup controller_container) {
        detachSuperContainer(controller_container);
        if (user_container != null) {
            user_container.addView(controller_container, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
    }

    private void detachSuperContainer(ViewGroup controllerContainer) {
        ViewParent temp = controllerContainer.getParent();
        if (temp == null || !(temp instanceof ViewGroup)) return;
        ((ViewGroup) temp).removeView(controllerContainer);
    }

    /**
     * Stops the preview, then the push, then destroys and drops the pusher. Any exception is only
     * logged, so onDestroy continues its teardown.
     */
    public void destroyPusher() {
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

    /**
     * Only resets the camera controls: hides the local preview, restores the open-camera label and
     * hides the 720p button. The caller stops the pusher.
     */
    private void stopPushAndDestory() {
        mFlMyCamera.setVisibility(View.GONE);
        tv_live_camera.setText("打开摄像头");
        tv_live_camera.setTextColor(getResources().getColor(R.color.color_white));
        tv_720p.setVisibility(View.GONE);
    }

    /**
     * Must run after initView, which creates the interact fragment it feeds.
     */
    private void getintentdata() {

        if (vpThAttachFragment != null) {
            if (mCourseDetailEntity != null) {
                vpThAttachFragment.setCourseDetailEntity(mCourseDetailEntity);
            }
        }
    }


    /**
     * Opens the teacher websocket for this course, bound to onDestroy through RxLifecycle, and
     * logs in with the stored token as soon as the socket opens. Each text frame is normalised
     * first, then its JSON type field selects a handler that updates client_list, the fragments,
     * the talk tiles or the online count.
     */
    protected void contectLink() {
        // Used only for the ["b" history frames; the typed handlers below use a plain Gson.
        Gson mGson = new GsonBuilder()
                .registerTypeAdapter(new TypeToken<Map<String, Object>>() {
                }.getType(), new GsonTypeAdapter())
                .create();

        // Without course data no socket is opened and mWebSocket stays null.
        if (mCourseDetailEntity == null) return;
        Log.i("dev", AppConstant.websocketHost + "teacher/" + mCourseDetailEntity.getData().getCourseWareId());
        subscription = RxWebSocketUtil.getInstance().getWebSocketInfo(AppConstant.websocketHost + "teacher/" + mCourseDetailEntity.getData().getCourseWareId(), getApplicationContext())
                .compose(RxLifecycle.with(this).<WebSocketInfo>bindOnDestroy())
                .subscribe(new WebSocketSubscriber() {
                    @Override
                    public void onOpen(WebSocket webSocket) {
                        // Kept for every later send: pings, chat text, interaction and mute
                        // requests.
                        mWebSocket = webSocket;
                        LLog.w("*** onOpen: ");
                        String token = MyApplication.getInstance().getPref().getString(AppConstant.SP_TOKEN, "");
                        String JSONstring = new TalkLoginEntity(token, "login", "Android TH app").toJSONObj().toString();
                        LLog.w("*** jsonEntity: login");
                        webSocket.send(JSONstring);
                    }

                    @Override
                    public void onMessage(String text) {
                        String newText = text;
                        LLog.w("mWebSocket发送==" + text);
                        // compact array-form messages are converted into the JSON shape handled below
                        if (text != null && text.substring(0, 1).equals("[")) {
                            // A ["b frame is a batch of history entries. Each inner list holds the
                            // content at 1, timestamp at 2, uid at 3, group id at 4, name at 5 and
                            // avatar at 6; elements that are not lists are skipped.
                            if (text.startsWith("[\"b")) {
                                if (text.length() <= 4) {
                                    return;
                                }

                                // When parsed into a raw List, Gson returns numbers as Double.
                                // That is why the code checks instanceof Double and falls back to
                                // 0, "0" or "" for other types.
                                List fromJsonList = mGson.fromJson(text, List.class);
                                TalkHistoryMsgEntity chatlist = new TalkHistoryMsgEntity();
                                List<TalkMsgEntity> listmsg = new ArrayList();
                                for (int i = 0; i < fromJsonList.size(); i++) {
                                    Log.d("fromJsonList", "onMessage:  " + fromJsonList.size() + " " + i + " " + fromJsonList.get(i));
                                    if (fromJsonList.get(i) instanceof List) {
                                        TalkMsgEntity talkMsgEntity = new TalkMsgEntity();
                                        talkMsgEntity.setType("groupMsg");
                                        List value = ((List<String>) fromJsonList.get(i));
                                        // Audio content has the form audio[...],length. The
                                        // content keeps the part before the first comma and the
                                        // length is the second comma-separated piece; for example,
                                        // audio[x],12 gives audio[x] and 12.
                                        if (((String) value.get(1)).startsWith("audio[")) {
                                            talkMsgEntity.setContent(((String) value.get(1)).substring(0, ((String) value.get(1)).indexOf(",")));
                                            talkMsgEntity.setAudioLength(((String) value.get(1)).split(",")[1]);
                                            // A Double timestamp turns into exponent form as a
                                            // string, which Long.parseLong rejects, so it passes
                                            // through BigDecimal first: 1.234567E12 becomes
                                            // 1234567000000.
                                            talkMsgEntity.setTimestamp(Long.parseLong((new BigDecimal("" + (value.get(2)))).toPlainString()));
                                            TalkMsgEntity.UserOnlineBean userOnlineBean1 = new TalkMsgEntity.UserOnlineBean();
                                            userOnlineBean1.setUid(value.get(3) instanceof Double ? ((Double) value.get(3)).intValue() : 0);
                                            userOnlineBean1.setGroupid("" + ((value.get(4) instanceof Double ? ((Double) value.get(4)).intValue() : "0")));
                                            userOnlineBean1.setName(value.get(5) instanceof String ? ((String) value.get(5)) : "");
                                            userOnlineBean1.setAvatar(value.get(6) instanceof String ? ((String) value.get(6)) : "");
                                            talkMsgEntity.setUserOnline(userOnlineBean1);
                                        } else {
                                            talkMsgEntity.setContent(value.get(1) instanceof String ? ((String) value.get(1)) : "");
                                            talkMsgEntity.setTimestamp(Long.parseLong((new BigDecimal("" + (value.get(2)))).toPlainString()));
                                            TalkMsgEntity.UserOnlineBean userOnlineBean1 = new TalkMsgEntity.UserOnlineBean();
                                            userOnlineBean1.setUid(value.get(3) instanceof Double ? ((Double) value.get(3)).intValue() : 0);
                                            userOnlineBean1.setGroupid("" + ((value.get(4) instanceof Double ? ((Double) value.get(4)).intValue() : "0")));
                                            userOnlineBean1.setName(value.get(5) instanceof String ? ((String) value.get(5)) : "");
                                            userOnlineBean1.setAvatar(value.get(6) instanceof String ? ((String) value.get(6)) : "");
                                            talkMsgEntity.setUserOnline(userOnlineBean1);
                                        }
                                        listmsg.add(talkMsgEntity);
                                    }
                                }
                                chatlist.setType("chatlist");
                                chatlist.setChatlist(listmsg);
                                newText = new Gson().toJson(chatlist);
                                LLog.w("groupMsg- " + chatlist.toString());
                                LLog.w("groupMsg- " + newText);
                            } else if (text.startsWith("[\"a")) {
                                if (text.length() <= 4) {
                                    return;
                                }
                                List value = new Gson().fromJson(text, List.class);
                                String content = (String) value.get(1);
                                TalkMsgEntity talkMsgEntity = new TalkMsgEntity();
                                talkMsgEntity.setType("groupMsg");
                                // In the audio form the content ends at the first comma inside the
                                // content string, and the length follows it. The timestamp and user
                                // fields sit at the same indices in both forms.
                                if (content.startsWith("audio")) {
                                    talkMsgEntity.setContent(content.substring(0, content.indexOf(",")));
                                    // The length is the part of the audio string after that comma.
                                    talkMsgEntity.setAudioLength(content.substring(content.indexOf(",") + 1));
                                } else {
                                    talkMsgEntity.setContent(content);
                                }
                                talkMsgEntity.setTimestamp(Long.parseLong((new BigDecimal("" + value.get(2))).toPlainString()));
                                TalkMsgEntity.UserOnlineBean userOnlineBean = new TalkMsgEntity.UserOnlineBean();
                                userOnlineBean.setUid(((Number) value.get(3)).intValue());
                                userOnlineBean.setGroupid(value.get(4) instanceof Double ? "" + ((Double) value.get(4)).intValue() : "" + value.get(4));
                                userOnlineBean.setName((String) value.get(5));
                                userOnlineBean.setAvatar((String) value.get(6));
                                talkMsgEntity.setUserOnline(userOnlineBean);
                                newText = new Gson().toJson(talkMsgEntity);
                                LLog.w("groupMsg- " + talkMsgEntity.toString());
                            } else if (text.startsWith("[\"f")) {
                                if (text.length() <= 4) {
                                    return;
                                }
                                String subtext = text.substring(1, text.length() - 1);
                                String[] strings = subtext.split(",");
                                TalkMsgEntity talkMsgEntity = new TalkMsgEntity();
                                talkMsgEntity.setTimestamp(System.currentTimeMillis());
                                talkMsgEntity.setContent(strings[1].replace("\"", ""));
                                talkMsgEntity.setColor(strings[3].replace("\"", ""));
                                talkMsgEntity.setType("groupMsg");
                                TalkMsgEntity.UserOnlineBean userOnlineBean = new TalkMsgEntity.UserOnlineBean();
                                userOnlineBean.setUid(Integer.parseInt(strings[4]));
                                userOnlineBean.setName(strings[5].replace("\"", ""));
                                userOnlineBean.setAvatar(strings[6].replace("\"", ""));
                                userOnlineBean.setGroupid(strings[7].replace("\"", ""));
                                talkMsgEntity.setUserOnline(userOnlineBean);
                                newText = new Gson().toJson(talkMsgEntity);
                                LLog.w("groupMsg- " + talkMsgEntity.toString());
                            }
                        }
                        LLog.w("mWebSocket发送New===" + newText);
                        // Frames that are not JSON objects or that lack a type field are ignored.
                        Gson mGson = new Gson();
                        JSONObject json = null;
                        try {
                            json = new JSONObject(newText);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        if (json == null || !json.has("type")) {
                        } else {
                            String type = "";
                            try {
                                type = json.getString("type");
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                            switch (type) {
                                // Mirrors the lock state on the interact fragment's button: while
                                // locked, the button offers to unlock.
                                case "lock":
                                    TalkLockEntity talkLockEntity = mGson.fromJson(newText, new TypeToken<TalkLockEntity>() {
                                    }.getType());
                                    if (talkLockEntity.isLock()) {
                                        if (vpThAttachFragment != null) {
                                            vpThAttachFragment.tv_teach_ban_sock.setText("解锁");
                                            ToastMySystem.makeText(LiveCourseInteractActivity.this, "锁屏", Toast.LENGTH_SHORT).show();
                                            vpThAttachFragment.iv_teach_ban_sock.setImageResource(R.drawable.ic_teach_ban_sock_ed);
                                        }
                                    } else {
                                        if (vpThAttachFragment != null) {
                                            vpThAttachFragment.tv_teach_ban_sock.setText("锁屏");
                                            ToastMySystem.makeText(LiveCourseInteractActivity.this, "解锁", Toast.LENGTH_SHORT).show();
                                            vpThAttachFragment.iv_teach_ban_sock.setImageResource(R.drawable.ic_teach_ban_sock);
                                        }
                                    }
                                    break;
                                // Reply to a microphone check. If a microphone is present, an
                                // audio-only open_camera request with skip_check is sent, and the
                                // channel is joined first when no talk is running.
                                case "hasmic":
                                    HasmisEntity hasmisEntity = mGson.fromJson(newText, new TypeToken<HasmisEntity>() {
                                    }.getType());
                                    if (!hasmisEntity.isIshasmic()) {
                                        ToastMySystem.makeText(LiveCourseInteractActivity.this, "对方没有麦克风，无法进行互动", Toast.LENGTH_LONG).show();
                                    } else {
                                        JSONObject jsonEntity = new JSONObject();
                                        try {
                                            jsonEntity.put("type", "open_camera");
                                            jsonEntity.put("uid", hasmisEntity.getUid());
                                            jsonEntity.put("isaudio", true);
                                            jsonEntity.put("skip_check", true);
                                            if (!inTalking) {
                                                joinChannel_agora(jsonEntity);
                                            } else if (mWebSocket != null) {
                                                mWebSocket.send(jsonEntity.toString());
                                            }
                                        } catch (JSONException e) {
                                            e.printStackTrace();
                                        }
                                    }
                                    break;
                                // Passes the live-shop setting to the interact fragment.
                                case "setLiveShop":
                                    LiveShopEntity liveShopEntity = mGson.fromJson(newText, new TypeToken<LiveShopEntity>() {
                                    }.getType());
                                    if (vpThAttachFragment != null) {
                                        vpThAttachFragment.setIsLiveShop(liveShopEntity.getIsLiveShop());
                                    }
                                    break;
                                case "warn":
                                    WsWarnEntity wsWarnEntity = mGson.fromJson(newText, new TypeToken<WsWarnEntity>() {
                                    }.getType());
                                    // The toast is posted through runOnUiThread.
                                    LiveCourseInteractActivity.this.runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            ToastCenter.makeText(LiveCourseInteractActivity.this, wsWarnEntity.getContent(), Toast.LENGTH_SHORT).show();
                                        }
                                    });
                                    break;
                                case "groupMsg":
                                    // stopGetMsg is static, so it silences live chat for every
                                    // instance until onDestroy clears it.
                                    if (stopGetMsg) {
                                        return;
                                    }
                                    TalkMsgEntity msgEntity = mGson.fromJson(newText, new TypeToken<TalkMsgEntity>() {
                                    }.getType());
                                    if (vpThGroupFragment != null) {
                                        vpThGroupFragment.talkmodelManager.addMsg(msgEntity);
                                    }
                                    break;
                                case "chatlist":
                                    // History goes in front of what is already shown, followed by
                                    // a separator. With [m1] shown and history [h1,h2], add(0,
                                    // sep) gives [sep,m1] and addAll(0, ...) gives [h1,h2,sep,m1].
                                    // An empty history only shows the no-history label.
                                    TalkHistoryMsgEntity talkhtMsgEntity = mGson.fromJson(newText, new TypeToken<TalkHistoryMsgEntity>() {
                                    }.getType());
                                    List<TalkMsgEntity> chatlist = talkhtMsgEntity.getChatlist();
                                    if (chatlist != null && chatlist.size() != 0) {
                                        if (vpThGroupFragment != null) {
                                            if (vpThGroupFragment.talkmodelManager != null) {
                                                TalkMsgEntity talkMsgEntity = new TalkMsgEntity();
                                                talkMsgEntity.setType("history_message");
                                                talkMsgEntity.setContent("   以上为最近消息   ");
                                                vpThGroupFragment.talkmodelManager.msgEntities.add(0, talkMsgEntity);
                                                vpThGroupFragment.talkmodelManager.msgEntities.addAll(0, chatlist);
                                                vpThGroupFragment.talkmodelManager.addDataHistory(vpThGroupFragment.talkmodelManager.msgEntities);
                                            }
                                        }
                                    } else {
                                        if (vpThGroupFragment != null) {
                                            if (vpThGroupFragment.talkmodelManager != null) {
                                                vpThGroupFragment.talkmodelManager.tv_talk_no_history_msg.setVisibility(View.VISIBLE);
                                            }
                                        }
                                        return;
                                    }
                                    break;
                                case "init":
                                    // Starts the ping loop. The handler removes any pending ping
                                    // first, so a repeated init does not start a second loop.
                                    mHandler.sendEmptyMessage(MSG_PING_HEART_PACKET);
                                    Type type1 = new TypeToken<TalkInitEntity>() {
                                    }.getType();
                                    talkInitEntity = mGson.fromJson(newText, type1);
                                    if (vpThGroupFragment != null) {
                                        vpThGroupFragment.talkmodelManager.initTalk(talkInitEntity);
                                        vpThGroupFragment.setWebSocket(mWebSocket);
                                        // Group id 4 turns on item clicks in the chat list.
                                        if (talkInitEntity.getUserinfo().getGroupid().equals("4")) {
                                            vpThGroupFragment.talkmodelManager.setOnItemClickListener();
                                        }

                                    }

                                    // client_list is rebuilt from scratch on every init. If the
                                    // current user appears with group id 6, the app-wide
                                    // other-teacher flag is set; onDestroy clears it.
                                    client_list.clear();
                                    if (talkInitEntity.getClient_list() != null && talkInitEntity.getClient_list().size() != 0) {
                                        for (int i = 0; i < talkInitEntity.getClient_list().size(); i++) {
                                            Log.i("dev", "互动的人类型id: " + talkInitEntity.getClient_list().get(i).getUid());
                                            Log.i("dev", "互动的人名字: " + MyApplication.getInstance().getMyUserId());
                                            client_list.add(talkInitEntity.getClient_list().get(i));
                                            if (talkInitEntity.getClient_list().get(i).getGroupid().equals("6") && talkInitEntity.getClient_list().get(i).getUid() == MyApplication.getInstance().getMyUserId()) {
                                                MyApplication.getInstance().setIsotherteacher(true);
                                            }
                                        }
                                    }

                                    if (vpThHUdongFragment != null) {
                                        vpThHUdongFragment.initTalkList(client_list,new AdapterView.OnItemClickListener() {
                                            @Override
                                            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                                                // Only users in groups 6 and 4 open the interaction
                                                // sheet.
                                                if ("6".equals(client_list.get(position).getGroupid()) || "4".equals(client_list.get(position).getGroupid())) {
                                                    setHudong(client_list.get(position).isIs_black_list(), client_list.get(position).isRaise(), client_list.get(position).getUid());
                                                }
                                            }
                                        });
                                    }

                                    if (vpThAttachFragment != null) {
                                        vpThAttachFragment.initTalk(talkInitEntity);
                                        vpThAttachFragment.setCwid(mCourseDetailEntity.getData().getCourseWareId());
                                        vpThAttachFragment.setWebSocket(mWebSocket);
                                    }
                                    tv_live_count.setText(String.format("%d", talkInitEntity.getOnline_count()));
                                    break;
                                case "leave":
                                    TalkLeaveEntity talkLeaveEntity = mGson.fromJson(newText, new TypeToken<TalkLeaveEntity>() {
                                    }.getType());
                                    // Closes every tile for that uid first, then removes the first
                                    // client with the same uid and refreshes the user list. A uid
                                    // that is not in client_list leaves the list unchanged.
                                    close_OneCamera(talkLeaveEntity);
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
                                case "login":
                                    TalkLoginsEntity talkLoginEntity = mGson.fromJson(newText, new TypeToken<TalkLoginsEntity>() {
                                    }.getType());
                                    TalkInitEntity.ClientListBean clientListBean = talkLoginEntity.toClientEntity();
                                    // contains relies on ClientListBean.equals, so a repeated
                                    // login is added again unless equals matches the two beans.
                                    if (!client_list.contains(clientListBean)) {
                                        client_list.add(clientListBean);
                                        if (vpThHUdongFragment != null) {
                                            vpThHUdongFragment.setTalkList(client_list);
                                        }
                                    }

                                    try {
                                        tv_live_count.setText(String.format("%d", talkLoginEntity.getOnline_count()));
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }

                                    break;
                                case "raise":
                                    TalkRaiseEntity talkRaiseEntity = mGson.fromJson(newText, new TypeToken<TalkRaiseEntity>() {
                                    }.getType());
                                    for (int i = 0; i < client_list.size(); i++) {
                                        // Raise updates are matched by client id, not uid.
                                        if (client_list.get(i).getClient_id() == talkRaiseEntity.getClient_id()) {
                                            client_list.get(i).setRaise(talkRaiseEntity.getUserinfo().isRaise());
                                            break;
                                        }
                                    }

                                    if (vpThHUdongFragment != null) {
                                        vpThHUdongFragment.setTalkList(client_list);
                                    }
                                    break;
                                case "add_black_list":
                                    TalkAddBlackListEntity talkAddBlackListEntity = mGson.fromJson(newText, new TypeToken<TalkAddBlackListEntity>() {
                                    }.getType());
                                    for (TalkInitEntity.ClientListBean var : client_list) {
                                        if (talkAddBlackListEntity.getUid() == var.getUid()) {
                                            var.setIs_black_list(true);
                                            break;
                                        }
                                    }
                                    if (vpThHUdongFragment != null) {
                                        vpThHUdongFragment.setTalkList(client_list);
                                    }
                                    if (vpThGroupFragment != null) {
                                        if (vpThGroupFragment.talkmodelManager != null) {
                                            vpThGroupFragment.talkmodelManager.refreshBlackTalksListView(talkAddBlackListEntity.getUid(), true);
                                        }
                                    }
                                    break;

                                case "del_black_list":
                                    TalkDelBlackListEntity talkDelBlackListEntity = mGson.fromJson(newText, new TypeToken<TalkDelBlackListEntity>() {
                                    }.getType());
                                    for (TalkInitEntity.ClientListBean var : client_list) {
                                        if (talkDelBlackListEntity.getUid() == var.getUid()) {
                                            var.setIs_black_list(false);
                                            break;
                                        }
                                    }
                                    if (vpThHUdongFragment != null) {
                                        vpThHUdongFragment.setTalkList(client_list);
                                    }
                                    if (vpThGroupFragment != null) {
                                        if (vpThGroupFragment.talkmodelManager != null) {
                                            vpThGroupFragment.talkmodelManager.refreshBlackTalksListView(talkDelBlackListEntity.getUid(), false);
                                        }
                                    }
                                    break;
                                // Clears the raised hand, marks the microphone open, and marks the
                                // camera open unless the request was audio-only; open_Camera_agora
                                // then builds the tile.
                                case "open_camera":
                                    mDragView.setVisibility(View.VISIBLE);

                                    TalkOpenCameraEntity talkOpenCameraEntity = mGson.fromJson(newText, new TypeToken<TalkOpenCameraEntity>() {
                                    }.getType());
                                    for (int i = 0; i < client_list.size(); i++) {
                                        if (client_list.get(i).getClient_id() == talkOpenCameraEntity.getClient_id()) {
                                            client_list.get(i).setRaise(false);
                                            client_list.get(i).setOpen_mic(true);
                                            client_list.get(i).setOpen_cam(!talkOpenCameraEntity.isIsaudio());
                                            break;
                                        }
                                    }

                                    if (vpThHUdongFragment != null) {
                                        vpThHUdongFragment.setTalkList(client_list);
                                    }

                                    open_Camera_agora(talkOpenCameraEntity);
                                    break;

                                // Matched by client id. close_Camera then removes the tile and may
                                // end the talk.
                                case "close_camera":
                                    TalkCloseCameraEntity talkCloseCameraEntity = mGson.fromJson(newText, new TypeToken<TalkCloseCameraEntity>() {
                                    }.getType());
                                    for (int i = 0; i < client_list.size(); i++) {
                                        if (client_list.get(i).getClient_id() == talkCloseCameraEntity.getClient_id()) {
                                            client_list.get(i).setRaise(false);
                                            client_list.get(i).setOpen_mic(false);
                                            client_list.get(i).setOpen_cam(false);
                                            break;
                                        }
                                    }
                                    if (vpThHUdongFragment != null) {
                                        vpThHUdongFragment.setTalkList(client_list);
                                    }

                                    close_Camera(talkCloseCameraEntity);
                                    break;
                                // Resets every client's flags and hides the panel. The tiles in
                                // talk_RendererMap are not touched here.
                                case "close_camera_all":
                                    for (int i = 0; i < client_list.size(); i++) {
                                        client_list.get(i).setRaise(false);
                                        client_list.get(i).setOpen_cam(false);
                                        client_list.get(i).setOpen_mic(false);
                                    }
                                    if (vpThHUdongFragment != null) {
                                        vpThHUdongFragment.setTalkList(client_list);
                                    }

                                    mDragView.setVisibility(View.GONE);
                                    break;
                                case "allow_raise":
                                    TalkAllowraiseEntity talkAllowraiseEntity = mGson.fromJson(newText, new TypeToken<TalkAllowraiseEntity>() {
                                    }.getType());
                                    if (talkAllowraiseEntity.isAllow_raise()) {
                                        if (vpThAttachFragment != null) {
                                            vpThAttachFragment.tv_teach_ban_raise.setText("禁止举手");
                                            vpThAttachFragment.iv_teach_ban_raise.setImageResource(R.drawable.ic_teach_ban_raise_ed);
                                            ToastMySystem.makeText(LiveCourseInteractActivity.this, "允许举手", Toast.LENGTH_SHORT).show();
                                            vpThGroupFragment.addChatInfo(2, true);
                                        }
                                    } else {
                                        if (vpThAttachFragment != null) {
                                            vpThAttachFragment.tv_teach_ban_raise.setText("允许举手");
                                            vpThAttachFragment.iv_teach_ban_raise.setImageResource(R.drawable.ic_teach_ban_raise);
                                            ToastMySystem.makeText(LiveCourseInteractActivity.this, "禁止举手", Toast.LENGTH_SHORT).show();
                                            vpThGroupFragment.addChatInfo(2, false);
                                        }
                                    }
                                    break;

                                // A false gag means group chat is allowed, so the button then
                                // offers to forbid it.
                                case "gag":
                                    TalkGagEntity talkGagEntity = mGson.fromJson(newText, new TypeToken<TalkGagEntity>() {
                                    }.getType());
                                    if (!talkGagEntity.isGag()) {
                                        if (vpThAttachFragment != null) {
                                            vpThAttachFragment.tv_teach_gag.setText("禁止群聊");
                                            vpThAttachFragment.iv_teach_gag.setImageResource(R.drawable.ic_teach_ban_talks_ed);
                                            ToastMySystem.makeText(LiveCourseInteractActivity.this, "允许群聊", Toast.LENGTH_SHORT).show();
                                            vpThGroupFragment.addChatInfo(1, true);
                                        }
                                    } else {
                                        if (vpThAttachFragment != null) {
                                            vpThAttachFragment.tv_teach_gag.setText("允许群聊");
                                            vpThAttachFragment.iv_teach_gag.setImageResource(R.drawable.ic_teach_ban_talks);
                                            ToastMySystem.makeText(LiveCourseInteractActivity.this, "禁止群聊", Toast.LENGTH_SHORT).show();
                                            vpThGroupFragment.addChatInfo(1, false);
                                        }
                                    }
                                    break;

                                // Here true means private chat is allowed, the opposite sense from
                                // gag.
                                case "friendGag":
                                    FriendGagEntity friendGagEntity = mGson.fromJson(newText, new TypeToken<FriendGagEntity>() {
                                    }.getType());
                                    if (friendGagEntity.isFriendGag()) {
                                        if (vpThAttachFragment != null) {
                                            vpThAttachFragment.tv_teach_private_chat.setText("禁止私聊");
                                            vpThAttachFragment.iv_live_private_chat.setImageResource(R.drawable.ic_live_private_chat_ed);
                                            ToastMySystem.makeText(LiveCourseInteractActivity.this, "允许私聊", Toast.LENGTH_SHORT).show();
                                        }
                                    } else {
                                        if (vpThAttachFragment != null) {
                                            vpThAttachFragment.tv_teach_private_chat.setText("允许私聊");
                                            vpThAttachFragment.iv_live_private_chat.setImageResource(R.drawable.ic_live_private_chat);
                                            ToastMySystem.makeText(LiveCourseInteractActivity.this, "禁止私聊", Toast.LENGTH_SHORT).show();
                                        }
                                    }
                                    break;

                                // Another login for this account: stops receiving and closes the
                                // socket before showing the blocking dialog that finishes the
                                // screen.
                                case "repeat_login":
                                    if (subscription != null && !subscription.isUnsubscribed()) {
                                        subscription.unsubscribe();
                                    }

                                    if (mWebSocket != null) {
                                        mWebSocket.cancel();
                                    }
                                    repeatLoginDialog(LiveCourseInteractActivity.this, "确定", "您的账号已在其他设备登录");
                                    break;
                            }
                        }
                    }

                    @Override
                    public void onMessage(ByteString bytes) {

                    }
                });

    }


    /**
     * Not cancelable, so the button, which finishes the activity, is the only way out.
     */
    public void repeatLoginDialog(Activity activity, String cancle, String msg) {

        new ConfirmAlertDialog(activity).builder().setMsg(msg)
                .setCancelable(false)
                .setPositiveTextColor()
                .setPositiveButton(cancle, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        finish();
                    }
                }).show();
    }

    /**
     * Finds the tile through CameraListBean equality with the entity converted by toCameraEntity,
     * then removes its view and entry. When no tile is left it ends the talk: leaves the channel,
     * clears the row, resets the publish flag and hides the panel. The counter always shows how
     * many tiles remain in the row.
     */
    private void close_Camera(TalkCloseCameraEntity entity) {
        TalkInitEntity.CameraListBean cameraCloseEntity = entity.toCameraEntity();
        if (talk_RendererMap.containsKey(cameraCloseEntity)) {
            View view1 = talk_RendererMap.get(cameraCloseEntity);
            if (view1 != null) {
                view1.setVisibility(View.GONE);
                LLog.w("containsKey:  " + cameraCloseEntity.getUid());
            }
            video_HorizontalWebrtcContainer.removeView(view1);
            talk_RendererMap.remove(cameraCloseEntity);
        }

        if (talk_RendererMap.isEmpty()) {
            if (inTalking) {
                LiveCourseInteractActivity.this.doLeaveChannel();
                inTalking = false;
                mTvDragCount.setText(String.format("连麦(%d)", 0));
                video_HorizontalWebrtcContainer.removeAllViews();
                boolAddPublish = false;
            }
            mDragView.setVisibility(View.GONE);
        }
        mDragView.setChildCount(video_HorizontalWebrtcContainer.getChildCount());
        mTvDragCount.setText(String.format("连麦(%d)", video_HorizontalWebrtcContainer.getChildCount()));
    }

    /**
     * Removes every tile whose uid left. iterator.remove is the way to drop HashMap entries during
     * keySet iteration without a ConcurrentModificationException. The container is null on the
     * playback path, where nothing is done.
     */
    private void close_OneCamera(TalkLeaveEntity entity) {
        Log.d("map的长度", talk_RendererMap.size() + " ");
        if (video_HorizontalWebrtcContainer == null) return;
        Iterator<TalkInitEntity.CameraListBean> iterator = talk_RendererMap.keySet().iterator();
        while (iterator.hasNext()) {
            TalkInitEntity.CameraListBean camera = iterator.next();
            if (camera.getUid() == entity.getUid()) {
                View view1 = talk_RendererMap.get(camera);
                if (view1 != null) {
                    view1.setVisibility(View.GONE);
                }
                video_HorizontalWebrtcContainer.removeView(view1);
                iterator.remove();
            }
        }

        if (talk_RendererMap.isEmpty()) {
            if (inTalking) {
                LiveCourseInteractActivity.this.doLeaveChannel();
                inTalking = false;
                video_HorizontalWebrtcContainer.removeAllViews();
                mTvDragCount.setText(String.format("连麦(%d)", 0));
                boolAddPublish = false;
            }
            mDragView.setVisibility(View.GONE);
        }
        mDragView.setChildCount(video_HorizontalWebrtcContainer.getChildCount());
        mTvDragCount.setText(String.format("连麦(%d)", video_HorizontalWebrtcContainer.getChildCount()));
    }



    /**
     * Back ends a running talk first. For type-4 live courses the key is consumed and the RTMP
     * device check decides when to finish; otherwise the default handling closes the screen.
     */
    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                if (inTalking){
                    doLeaveChannel();
                    mTvDragCount.setText(String.format("连麦(%d)",0));
                    video_HorizontalWebrtcContainer.removeAllViews();
                    inTalking = false;
                    boolAddPublish = false;
                }
                CourseWareInfoEntity.DataBean dataBean1 = mCourseDetailEntity.getData();
                if (dataBean1.getCourseWareType().equals("4")&&"1".equals(dataBean1.getLiveType())) {
                    checkRtmpDevice();
                    return true;
                } else {
                    return super.onKeyUp(keyCode, event);
                }
            default:
                break;
        }
        return super.onKeyUp(keyCode, event);
    }

    /**
     * Pauses both recording players; the pusher is stopped in onPause.
     */
    @Override
    protected void onStop() {
        super.onStop();
        LLog.w("MSG_WAIT_30_SECONDS  onStop");
        if (recordingController != null && recordingController.mAssist != null) {
            recordingController.mAssist.pause();
        }
        if (recordingCameraController != null && recordingCameraController.mAssist != null) {
            recordingCameraController.mAssist.pause();
        }
    }


    /**
     * Tears down in this order: recording players, pusher, talk channel, live player, engine event
     * handler and worker thread, timer, and pending handler messages, which ends the ping loop.
     * The socket subscription and the socket itself go last.
     */
    @Override
    protected void onDestroy() {

        // stopGetMsg is static; clearing it here lets the next instance receive chat.
        stopGetMsg = false;

        MyApplication.getInstance().setIsotherteacher(false);
        MyApplication.getInstance().closeactivity(this);

        if (recordingCameraController != null) {
            recordingCameraController.destroy();
            recordingCameraController = null;
        }
        if (recordingController != null) {
            recordingController.destroy();
            recordingController = null;
        }
        destroyPusher();

        // doLeaveChannel still sends close_camera_all over the socket, which is only cancelled at
        // the end of this method.
        if (inTalking) {
            doLeaveChannel();
        }

        try {
            if (videoController != null) {
                videoController.destroy();
                videoController = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }


        // Unregisters the handler before the worker thread that owns the engine is stopped.
        if (agroaAGEventHandler != null) {
            event().removeEventHandler(agroaAGEventHandler);
        }
        if (mWorkerThread != null) {
            mWorkerThread.exit();
            mWorkerThread = null;
        }

        if (mCountDownTimer != null) {
            mCountDownTimer.cancel();
            mCountDownTimer = null;
        }
        mHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
        if (subscription != null && !subscription.isUnsubscribed()) {
            subscription.unsubscribe();
        }
        if (mWebSocket != null) {
            mWebSocket.cancel();
        }
    }

    /**
     * Builds the action sheet for one user. While the ended label is not shown, that user's entry
     * in client_list decides the interaction items: camera open gives voice and cancel, microphone
     * only gives video and cancel, neither gives video and voice. The kick-out and mute items are
     * always added.
     */
    private void setHudong(boolean is_black_list, final boolean isRaise, final int uid) {
        ActionSheetDialog dialog = new ActionSheetDialog(this).builder();
        if (!"直播已结束".equals(tv_course_state.getText().toString().trim())) {
            if (client_list != null) {
                if (client_list.size() > 0) {
                    for (int i = 0; i < client_list.size(); i++) {
                        TalkInitEntity.ClientListBean client = client_list.get(i);
                        if (client.getUid() == uid) {
                            if (client.isOpen_cam()) {
                                dialog.addSheetItem("语音互动", null, new ActionSheetDialog.OnSheetItemClickListener() {
                                    @Override
                                    public void onClick(int which) {
                                        // Open requests carry isaudio for the chosen mode plus
                                        // skip_check. With no talk running, joinChannel_agora
                                        // joins first and then sends this same JSON.
                                        JSONObject jsonEntity = new JSONObject();
                                        try {
                                            jsonEntity.put("type", "open_camera");
                                            jsonEntity.put("uid", uid);
                                            jsonEntity.put("skip_check", true);
                                            jsonEntity.put("isaudio", true);
                                            if (!inTalking) {
                                                joinChannel_agora(jsonEntity);
                                            } else {
                                                if (mWebSocket != null) {
                                                    Log.d("mWebSocket发送", "mWebSocket: " + jsonEntity.toString());
                                                }
                                                mWebSocket.send(jsonEntity.toString());
                                            }
                                        } catch (JSONException e) {
                                            e.printStackTrace();
                                            Log.d("mWebSocket发送", e.getMessage() + " ");
                                        }
                                    }
                                });

                                dialog.addSheetItem("取消互动", null, new ActionSheetDialog.OnSheetItemClickListener() {
                                    @Override
                                    public void onClick(int which) {
                                        JSONObject jsonEntity = new JSONObject();
                                        try {
                                            jsonEntity.put("type", "close_camera");
                                            jsonEntity.put("uid", uid);
                                            if (mWebSocket != null) {
                                                Log.d("mWebSocket发送", "mWebSocket: " + jsonEntity.toString());
                                            }
                                            mWebSocket.send(jsonEntity.toString());
                                        } catch (JSONException e) {
                                            e.printStackTrace();
                                            Log.d("mWebSocket发送", e.getMessage() + " ");
                                        }
                                    }
                                });
                                break;
                            } else {
                                if (client.isOpen_mic()) {
                                    dialog.addSheetItem("视频互动", null, new ActionSheetDialog.OnSheetItemClickListener() {
                                        @Override
                                        public void onClick(int which) {
                                            JSONObject jsonEntity = new JSONObject();
                                            try {
                                                jsonEntity.put("type", "open_camera");
                                                jsonEntity.put("uid", uid);
                                                jsonEntity.put("skip_check", true);
                                                jsonEntity.put("isaudio", false);
                                                if (!inTalking) {
                                                    joinChannel_agora(jsonEntity);
                                                } else {
                                                    if (mWebSocket != null) {
                                                        Log.d("mWebSocket发送", "mWebSocket: " + jsonEntity.toString());
                                                    }
                                                    mWebSocket.send(jsonEntity.toString());
                                                }
                                            } catch (JSONException e) {
                                                e.printStackTrace();
                                                Log.d("mWebSocket发送", e.getMessage() + " ");
                                            }
                                        }
                                    });

                                    dialog.addSheetItem("取消互动", null, new ActionSheetDialog.OnSheetItemClickListener() {
                                        @Override
                                        public void onClick(int which) {
                                            JSONObject jsonEntity = new JSONObject();
                                            try {
                                                jsonEntity.put("type", "close_camera");
                                                jsonEntity.put("uid", uid);
                                                if (mWebSocket != null) {
                                                    Log.d("mWebSocket发送", "mWebSocket: " + jsonEntity.toString());
                                                }
                                                mWebSocket.send(jsonEntity.toString());
                                            } catch (JSONException e) {
                                                e.printStackTrace();
                                                Log.d("mWebSocket发送", e.getMessage() + " ");
                                            }
                                        }
                                    });
                                    break;
                                } else {
                                    dialog.addSheetItem("视频互动", null, new ActionSheetDialog.OnSheetItemClickListener() {
                                        @Override
                                        public void onClick(int which) {
                                            JSONObject jsonEntity = new JSONObject();
                                            try {
                                                jsonEntity.put("type", "open_camera");
                                                jsonEntity.put("uid", uid);
                                                jsonEntity.put("skip_check", true);
                                                jsonEntity.put("isaudio", false);
                                                if (!inTalking) {
                                                    joinChannel_agora(jsonEntity);
                                                } else {
                                                    if (mWebSocket != null) {
                                                        Log.d("mWebSocket发送", "mWebSocket: " + jsonEntity.toString());
                                                    }
                                                    mWebSocket.send(jsonEntity.toString());
                                                }
                                            } catch (JSONException e) {
                                                e.printStackTrace();
                                                Log.d("mWebSocket发送", e.getMessage() + " ");
                                            }
                                        }
                                    });

                                    dialog.addSheetItem("语音互动", null, new ActionSheetDialog.OnSheetItemClickListener() {
                                        @Override
                                        public void onClick(int which) {
                                            JSONObject jsonEntity = new JSONObject();
                                            try {
                                                jsonEntity.put("type", "open_camera");
                                                jsonEntity.put("uid", uid);
                                                jsonEntity.put("skip_check", true);
                                                jsonEntity.put("isaudio", true);
                                                if (!inTalking) {
                                                    joinChannel_agora(jsonEntity);
                                                } else {
                                                    if (mWebSocket != null) {
                                                        Log.d("mWebSocket发送", "mWebSocket: " + jsonEntity.toString());
                                                    }
                                                    mWebSocket.send(jsonEntity.toString());
                                                }
                                            } catch (JSONException e) {
                                                e.printStackTrace();
                                                Log.d("mWebSocket发送", e.getMessage() + " ");
                                            }
                                        }
                                    });
                                    break;
                                }
                            }
                        }
                    }
                }
            }
        }

        // take_off asks the server to remove the user; the success toast appears before the send.
        dialog.addSheetItem("请出房间", null, new ActionSheetDialog.OnSheetItemClickListener() {
            @Override
            public void onClick(int which) {
                JSONObject jsonEntity = new JSONObject();
                try {
                    try {
                        jsonEntity.put("type", "take_off");
                        jsonEntity.put("uid", uid);
                        ToastMySystem.makeText(LiveCourseInteractActivity.this, "请出成功", Toast.LENGTH_LONG).show();
                        if (mWebSocket != null) {
                            Log.d("mWebSocket发送", "mWebSocket: " + jsonEntity.toString());
                        }
                        mWebSocket.send(jsonEntity.toString());
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    Log.d("mWebSocket发送", e.getMessage() + " ");
                }
            }
        });

        // is_black_list is the user's state when the sheet was built, so the item sends the
        // opposite request.
        dialog.addSheetItem(is_black_list ? "取消禁言" : "禁言", null, new ActionSheetDialog.OnSheetItemClickListener() {
            @Override
            public void onClick(int which) {
                JSONObject jsonEntity = new JSONObject();
                try {
                    jsonEntity.put("type", is_black_list ? "del_black_list" : "add_black_list");
                    jsonEntity.put("uid", uid);
                    if (mWebSocket != null) {
                        Log.d("mWebSocket发送", "mWebSocket: " + jsonEntity.toString());
                    }
                    mWebSocket.send(jsonEntity.toString());
                } catch (JSONException e) {
                    e.printStackTrace();
                    Log.d("mWebSocket发送", e.getMessage() + " ");
                }
            }
        });
        dialog.show();
    }


    /**
     * Marks the microphone or camera open on the matching client, then rebuilds the tile: any old
     * tile is removed and a fresh one is inflated with name, mute and close buttons. A remote
     * video surface is bound only when the entity has its camera open.
     */
    private void open_Camera_agora(final TalkOpenCameraEntity entity) {
        for (int i = 0; i < client_list.size(); i++) {
            if (client_list.get(i).getUid() == entity.getUid()) {
                if (entity.isIsaudio()) {
                    client_list.get(i).setOpen_mic(true);
                } else {
                    client_list.get(i).setOpen_cam(true);
                }
                break;
            }
        }
        LLog.w("-------4 ");

        final TalkInitEntity.CameraListBean cameraOpenEntity = entity.toCameraEntity();
        // After this put the key is always present, so the block below always runs.
        if (!talk_RendererMap.containsKey(cameraOpenEntity)) {
            talk_RendererMap.put(cameraOpenEntity, null);
            LLog.w("-------8 ");
        }

        if (talk_RendererMap.containsKey(cameraOpenEntity)) {
            View view1 = talk_RendererMap.get(cameraOpenEntity);
            if (view1 != null) {
                view1.setVisibility(View.GONE);
                video_HorizontalWebrtcContainer.removeView(view1);
            }
            LLog.w("-------6 ");
            // Removing before the final put makes the map keep this new entity as its key.
            // HashMap.put on an equal key keeps the old key object, and the tile's mute button
            // toggles this new entity.
            talk_RendererMap.remove(cameraOpenEntity);
            view1 = LayoutInflater.from(this).inflate(R.layout.th_live_talk_container, null);
            FrameLayout LL_container = view1.findViewById(R.id.LL_content);
            ((TextView) view1.findViewById(R.id.tv_live_talk_name)).setText(cameraOpenEntity.getName());
            ImageView iv_voice_ban = view1.findViewById(R.id.iv_voice_ban);
            ImageView iv_voice_close = view1.findViewById(R.id.iv_voice_close);

            iv_voice_close.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    JSONObject jsonEntity = new JSONObject();
                    try {
                        jsonEntity.put("type", "close_camera");
                        jsonEntity.put("uid", cameraOpenEntity.getUid());
                        if (mWebSocket != null) {
                            Log.d("mWebSocket发送", "mWebSocket: " + jsonEntity.toString());
                        }
                        mWebSocket.send(jsonEntity.toString());
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            });
            iv_voice_ban.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    LLog.w("tv_live_talk_name");
                    // The entity's mute flag follows the toggle, and each press sends
                    // closeSingleMic with the new state.
                    if (!cameraOpenEntity.isMute()) {
                        iv_voice_ban.setImageResource(R.drawable.ic_voice_ban);
                        cameraOpenEntity.setMute(true);
                        JSONObject jsonEntity = new JSONObject();
                        try {
                            jsonEntity.put("type", "closeSingleMic");
                            jsonEntity.put("uid", cameraOpenEntity.getUid());
                            jsonEntity.put("mute", true);
                            if (mWebSocket != null) {
                                Log.d("mWebSocket发送", "mWebSocket: " + jsonEntity.toString());
                                mWebSocket.send(jsonEntity.toString());
                                LLog.w("tv_live_talk_name  1");
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                            Log.d("mWebSocket发送", e.getMessage() + " ");
                        }

                    } else {
                        iv_voice_ban.setImageResource(R.drawable.ic_voice_not_ban);
                        cameraOpenEntity.setMute(false);
                        JSONObject jsonEntity = new JSONObject();
                        try {
                            jsonEntity.put("type", "closeSingleMic");
                            jsonEntity.put("uid", cameraOpenEntity.getUid());
                            jsonEntity.put("mute", false);
                            if (mWebSocket != null) {
                                Log.d("mWebSocket发送", "mWebSocket: " + jsonEntity.toString());
                                mWebSocket.send(jsonEntity.toString());
                                LLog.w("tv_live_talk_name  2");
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                }
            });

            talk_RendererMap.put(cameraOpenEntity, view1);
            video_HorizontalWebrtcContainer.addView(view1);
            // The drag panel learns the tile height once, from the first tile after its first
            // layout pass; later tiles only update the count.
            if (mDragView.getContentHeight() == 0) {
                LL_container.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        LL_container.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                        mDragView.setContentHeight(LL_container.getLayoutParams().height);
                        mTvDragCount.setText(String.format("连麦(%d)", video_HorizontalWebrtcContainer.getChildCount()));
                        mDragView.setChildCount(video_HorizontalWebrtcContainer.getChildCount());
                    }
                });
            } else {
                mTvDragCount.setText(String.format("连麦(%d)", video_HorizontalWebrtcContainer.getChildCount()));
                mDragView.setChildCount(video_HorizontalWebrtcContainer.getChildCount());
            }
            LLog.w("cameraOpenEntity.isOpen_cam():  " + cameraOpenEntity.isOpen_cam());
            FrameLayout fl_remote_video_render = (FrameLayout) view1.findViewById(R.id.fl_remote_video_render);
            fl_remote_video_render.removeAllViews();
            ((TextView) view1.findViewById(R.id.tv_live_talk_name)).setText(cameraOpenEntity.getName());
            if (cameraOpenEntity.isOpen_cam()) {
                SurfaceView remoteSurface = RtcEngine.CreateRendererView(getApplicationContext());
                // The engine draws this uid's remote stream into the new surface, cropped to fill
                // it.
                rtcEngine().setupRemoteVideo(new VideoCanvas(remoteSurface, Constants.RENDER_MODE_HIDDEN, cameraOpenEntity.getUid()));
                fl_remote_video_render.addView(remoteSurface);
                fl_remote_video_render.setVisibility(View.VISIBLE);
            } else fl_remote_video_render.setVisibility(View.INVISIBLE);
            LLog.e("-------------  S ");
        }
    }



    /**
     * Requests the RTC token for this course. On success the token is stored for joinChannel_agora
     * and the engine is started through initAgora; an error is only logged.
     */
    protected void getAgoraToken() {
        PostRequest postRequest = EasyHttp.post("/api/webchat/getAgoraToken")
                .json("cwId", "" + mCourseDetailEntity.getData().getCourseWareId())
                .params("projectid", "" + 12);
        postRequest.execute(new ExSimpleCallBack<AgraTokenEntity>(this) {
            @Override
            public void onError(ApiException e) {
                super.onError(e);
                HttpLog.e("###############　ApiException message: " + e.getMessage());
            }

            @Override
            public void onSuccess(AgraTokenEntity response) {
                LLog.w("getAgoraToken:   " + response);

                agraTokenEntity = response;
                initAgora();
            }
        });
    }

    /**
     * Starts the worker thread that owns the RTC engine, then turns on volume reports at a 200 ms
     * interval with smoothing 3. It also registers the event handler that drives mUserInfo and the
     * tiles.
     */
    private void initAgora() {
        initWorker();
        int i = rtcEngine().enableAudioVolumeIndication(200, 3, true);
        rtcEngine().setVideoProfile(3, true);

        LLog.w("enableAudioVolumeIndication:  " + i);
        agroaAGEventHandler = new AgroaAGEventHandler();
        event().addEventHandler(agroaAGEventHandler);
        worker().getRtcEngine().enableWebSdkInteroperability(true);
    }

    /**
     * Inflates the talk panel (top bar, arrow, counter and horizontal tile row) and adds it to the
     * DragView with values taken from the screen size; on a 1080x1920 screen they are 594, 192,
     * 1058 and 100. If the DragView does not know the top bar height yet, it is measured once on
     * the first layout pass.
     */
    private void layoutDragLayout() {
        DisplayMetrics dm = new DisplayMetrics();
        getWindow().getWindowManager().getDefaultDisplay().getMetrics(dm);
        screenWidth = dm.widthPixels;
        screenHeight = dm.heightPixels;
        live_talk_camera_container = (LinearLayout) getLayoutInflater().inflate(R.layout.live_talk_camera_container, null);
        video_HorizontalWebrtcContainer = (LinearLayout) live_talk_camera_container.findViewById(R.id.video_HorizontalWebrtcContainer);
        RelativeLayout LL_camera_top = (RelativeLayout) live_talk_camera_container.findViewById(R.id.LL_camera_top);
        mImgDragArrow = (ImageView) live_talk_camera_container.findViewById(R.id.Img_drag_arrow);
        mTvDragCount = (TextView) live_talk_camera_container.findViewById(R.id.tv_control_camlst);
        if (mDragView.getTopbarHeight() == 0) {
            LL_camera_top.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    LL_camera_top.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    mDragView.setTopbarHeight(LL_camera_top.getLayoutParams().height);
                }
            });
        }
        LinearLayout LL_drag_arrow = live_talk_camera_container.findViewById(R.id.LL_drag_arrow);
        LL_drag_arrow.setOnClickListener(new CamContainerOnClickListener());
        mDragView.addDragView(live_talk_camera_container, (int) (screenWidth * 0.55), (int) (screenHeight * 0.1), (int) (screenWidth * 0.98), 100, true, false);
    }

    /**
     * Collapses or expands the tile row, tells the DragView, and turns the arrow to 180 degrees
     * while collapsed.
     */
    private class CamContainerOnClickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            if (video_HorizontalWebrtcContainer.getVisibility() == View.VISIBLE) {
                video_HorizontalWebrtcContainer.setVisibility(View.GONE);
                mDragView.closeHudong();
                mImgDragArrow.setRotation(180);
            } else {
                video_HorizontalWebrtcContainer.setVisibility(View.VISIBLE);
                mDragView.openHudong();
                mImgDragArrow.setRotation(0);
            }
        }
    }

    /**
     * Valid only after initWorker; before that, worker() returns null.
     */
    protected final MyEngineEventHandler event() {
        return worker().eventHandler();
    }


    /**
     * Creates and starts the worker once, and calls waitForReady before returning so the engine
     * calls in initAgora follow a started worker. It is synchronized so that two callers cannot
     * both create one.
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
     * Null until the worker exists, so callers such as setTranscoding must run after initAgora.
     */
    protected RtcEngine rtcEngine() {
        return mWorkerThread != null ? worker().getRtcEngine() : null;
    }

    /**
     * Joins the course channel for a talk, then sends the pending open_camera request. It needs
     * talkInitEntity from the init message and agraTokenEntity from getAgoraToken. The channel
     * name is the course id and the uid is the teacher's chat uid; local video is disabled and
     * muted. inTalking only becomes true later, in onJoinChannelSuccess.
     */
    private void joinChannel_agora(JSONObject jsonEntity) {
        if (mCourseDetailEntity == null) return;
        if (worker() != null) {
            if (worker().getRtcEngine() != null) {
                worker().openCamera();
                worker().getRtcEngine().enableWebSdkInteroperability(true);
                VideoEncoderConfiguration.VideoDimensions videoDimensions = ConstantApp.VIDEO_DIMENSIONS[2];

                worker().configEngine(1, videoDimensions);

                worker().joinChannel("" + mCourseDetailEntity.getData().getCourseWareId(),
                        talkInitEntity.getUserinfo().getUid()
                        , agraTokenEntity.getData().getToken());


                worker().preview(false, null, 0);

                worker().getRtcEngine().enableLocalVideo(false);

                worker().getRtcEngine().muteLocalVideoStream(true);

                // The 640x480, 1800 kbps, 15 fps transcoding config is created on the first talk
                // only; later calls keep the existing object.
                initTranscoding(640, 480, 1800);
                setTranscoding();

                if (mWebSocket != null) {
                    Log.d("mWebSocket发送", "mWebSocket: " + jsonEntity.toString());
                    try {
                        mWebSocket.send(jsonEntity.toString());
                    } catch (Exception e) {
                        e.printStackTrace();
                        Log.d("mWebSocket发送", e.getMessage() + " ");
                    }
                }
            }
        }
    }

    /**
     * Example: for x["a"]y, the '[' at index 1 opens a group and the ']' at index 5 closes it,
     * giving "a" with its quotes. A ']' at index 1 is never counted, because the check requires i
     * - 1 > 0.
     */
    public static List<String> extractMessage(String input) {
        List<String> extractedMessages = new ArrayList<>();
        int openCount = 0;
        int closeCount = 0;
        int startIndex = 0;

        // collects the contents of top-level ["..."] groups
        for (int i = 0; i < input.length(); i++) {
            if (input.charAt(i) == '[' && i + 1 < input.length() && input.charAt(i + 1) == '"') {
                openCount++;
                if (openCount == closeCount + 1) {
                    startIndex = i;
                }
            } else if (input.charAt(i) == ']' && i - 1 > 0 && input.charAt(i - 1) == '"') {
                closeCount++;
                if (closeCount == openCount) {
                    extractedMessages.add(input.substring(startIndex + 1, i));
                }
            }
        }

        return extractedMessages;
    }

    /**
     * Tells the server to close all cameras first, then leaves the course channel and stops
     * publishing to the rtcPub URL. Without a worker, only the socket message is sent.
     */
    private void doLeaveChannel() {
        LLog.w("doLeaveChannel");
        if (mCourseDetailEntity == null) return;
        JSONObject jsonEntity = new JSONObject();
        try {
            jsonEntity.put("type", "close_camera_all");
            if (mWebSocket != null) {
                mWebSocket.send(jsonEntity.toString());
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        if (TextUtils.isEmpty("" + mCourseDetailEntity.getData().getCourseWareId()))
            return;
        if (worker() == null)
            return;
        worker().leaveChannel("" + mCourseDetailEntity.getData().getCourseWareId());
        worker().getRtcEngine().removePublishStreamUrl(mCourseDetailEntity.getData().getRtcPub());
    }

    /**
     * Engine callbacks; the ones that touch views post their work to the UI thread.
     */
    private class AgroaAGEventHandler implements AGEventHandler {

        @Override
        public void onFirstRemoteVideoDecoded(int uid, int width, int height, int elapsed) {
            Log.w("TAG", "onFirstRemoteVideoDecoded.    uid " + uid + "   width " + width + "   height " + height + "  elapsed " + elapsed);
        }

        @Override
        public void onJoinChannelSuccess(String channel, final int uid, int elapsed) {
            // The own uid becomes the first user in cdnLayout.
            mBigUserId = uid;
            Log.w("TAG", "onJoinChannelSuccess.    channel " + channel + "   uid " + uid + "   elapsed " + elapsed);
            inTalking = true;
        }

        @Override
        public void onUserOffline(final int uid, int reason) {
            LLog.w("onUserOffline.   uid " + uid + "   reason " + reason);
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // Dropping the user and laying out again removes that user's area from the
                    // transcoded picture.
                    mUserInfo.remove(uid);
                    setTranscoding();
                }
            });
        }

        @Override
        public void onLastmileQuality(int quality) {
            Log.w("TAG", "onLastmileQuality.   quality " + quality);
        }

        @Override
        public void onConnectionStateChanged(int state, int reason) {

        }

        @Override
        public void onUserJoined(int uid, int elapsed) {
            LLog.w("onUserJoined.   uid " + uid + "   elapsed " + elapsed);
            // Builds or updates the tile for the joined uid on the UI thread.
            doRenderRemoteUi(uid);
        }

        @Override
        public void onLastmileProbeResult(IRtcEngineEventHandler.LastmileProbeResult result) {

        }

        @Override
        public void onAudioVolumeIndication(final IRtcEngineEventHandler.AudioVolumeInfo[] speakers, final int totalVolume) {
            if (speakers == null || speakers.length == 0) return;
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    ImageView iv_volume_mic;
                    // scale each speaker's volume bar to its current level
                    for (IRtcEngineEventHandler.AudioVolumeInfo var : speakers) {
                        for (TalkInitEntity.CameraListBean talk_entity : talk_RendererMap.keySet()) {
                            View view1 = talk_RendererMap.get(talk_entity);
                            if (view1 != null) {
                                if (talk_entity.getUid() == var.uid) {
                                    iv_volume_mic = view1.findViewById(R.id.iv_volume_mic);
                                    LinearLayout.LayoutParams params2 = (LinearLayout.LayoutParams) iv_volume_mic.getLayoutParams();
                                    params2.width = LinearLayout.LayoutParams.MATCH_PARENT;
                                    // Volume runs from 0 to 255 and is scaled to a bar of up to 12
                                    // dp. For example, 255 gives 12 dp and 128 gives (128/255)*12
                                    // = 6.02, cut to 6 dp.
                                    params2.height = PUtil.dip2px(getApplicationContext(), (int) ((var.volume / 255f) * 12));
                                    iv_volume_mic.setLayoutParams(params2);
                                }
                            }

                        }
                    }
                }
            });


        }
    }


    /**
     * For a remote user who joined the channel, builds the tile for any entry with that uid whose
     * view is still null, shows the panel if any tile exists, adds the user to the transcoding
     * layout, and starts CDN publishing once per talk.
     */
    private void doRenderRemoteUi(final int uid) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (isFinishing()) {
                    return;
                }
                LLog.e("-------------onuserjoined  S " + uid);
                for (final TalkInitEntity.CameraListBean talk_entity : talk_RendererMap.keySet()) {
                    if (uid == talk_entity.getUid()) {
                        View view1 = talk_RendererMap.get(talk_entity);
                        if (view1 == null) {
                            view1 = LayoutInflater.from(LiveCourseInteractActivity.this).inflate(R.layout.th_live_talk_container, null);
                            ((TextView) view1.findViewById(R.id.tv_live_talk_name)).setText(talk_entity.getName());
                            final ImageView iv_voice_ban = view1.findViewById(R.id.iv_voice_ban);
                            final ImageView iv_voice_close = view1.findViewById(R.id.iv_voice_close);
                            // put() on a key already in the map only replaces the value, so it
                            // does not break the keySet iteration around it.
                            talk_RendererMap.put(talk_entity, view1);
                            video_HorizontalWebrtcContainer.addView(view1);
                            LLog.w("talk_entity.isOpen_cam():  " + talk_entity.isOpen_cam());
                            final FrameLayout fl_remote_video_render = (FrameLayout) view1.findViewById(R.id.fl_remote_video_render);
                            final FrameLayout LL_container = view1.findViewById(R.id.LL_content);
                            if (mDragView.getContentHeight() == 0) {
                                LL_container.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                                    @Override
                                    public void onGlobalLayout() {
                                        LL_container.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                                        mDragView.setContentHeight(LL_container.getLayoutParams().height);
                                        mTvDragCount.setText(String.format("连麦(%d)", video_HorizontalWebrtcContainer.getChildCount()));
                                        mDragView.setChildCount(video_HorizontalWebrtcContainer.getChildCount());
                                    }
                                });
                            } else {
                                mTvDragCount.setText(String.format("连麦(%d)", video_HorizontalWebrtcContainer.getChildCount()));
                                mDragView.setChildCount(video_HorizontalWebrtcContainer.getChildCount());
                            }
                            fl_remote_video_render.removeAllViews();
                            ((TextView) view1.findViewById(R.id.tv_live_talk_name)).setText(talk_entity.getName());


                            if (talk_entity.isOpen_cam()) {
                                SurfaceView remoteSurface = RtcEngine.CreateRendererView(getApplicationContext());
                                rtcEngine().setupRemoteVideo(new VideoCanvas(remoteSurface, Constants.RENDER_MODE_HIDDEN, uid));
                                fl_remote_video_render.addView(remoteSurface);
                                fl_remote_video_render.setVisibility(View.VISIBLE);
                            } else {
                                fl_remote_video_render.setVisibility(View.INVISIBLE);
                                // An audio-only user's tile leaves the row but stays in the map,
                                // so close_Camera and close_OneCamera still find it.
                                video_HorizontalWebrtcContainer.removeView(view1);
                                mTvDragCount.setText(String.format("连麦(%d)", video_HorizontalWebrtcContainer.getChildCount()));
                            }
                            iv_voice_ban.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    if (!talk_entity.isMute()) {
                                        iv_voice_ban.setBackground(getResources().getDrawable(R.drawable.ic_voice_not_ban));
                                        talk_entity.setMute(true);
                                        JSONObject jsonEntity = new JSONObject();
                                        try {
                                            jsonEntity.put("type", "closeSingleMic");
                                            jsonEntity.put("uid", talk_entity.getUid());
                                            jsonEntity.put("mute", true);
                                            if (mWebSocket != null) {
                                                Log.d("mWebSocket发送", "mWebSocket: " + jsonEntity.toString());
                                                mWebSocket.send(jsonEntity.toString());
                                                LLog.w("tv_live_talk_name  1");
                                            }
                                        } catch (JSONException e) {
                                            e.printStackTrace();
                                            Log.d("mWebSocket发送", e.getMessage() + " ");
                                        }

                                    } else {
                                        iv_voice_ban.setBackground(getResources().getDrawable(R.drawable.ic_voice_ban));
                                        talk_entity.setMute(false);
                                        JSONObject jsonEntity = new JSONObject();
                                        try {
                                            jsonEntity.put("type", "closeSingleMic");
                                            jsonEntity.put("uid", talk_entity.getUid());
                                            jsonEntity.put("mute", false);
                                            if (mWebSocket != null) {
                                                Log.d("mWebSocket发送", "mWebSocket: " + jsonEntity.toString());
                                                mWebSocket.send(jsonEntity.toString());
                                                LLog.w("tv_live_talk_name  2");
                                            }
                                        } catch (JSONException e) {
                                            e.printStackTrace();
                                        }
                                    }
                                }
                            });
                            LLog.e("-------------  S ");

                            iv_voice_close.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    JSONObject jsonEntity = new JSONObject();
                                    try {
                                        jsonEntity.put("type", "close_camera");
                                        jsonEntity.put("uid", talk_entity.getUid());
                                        if (mWebSocket != null) {
                                            Log.d("mWebSocket发送", "mWebSocket: " + jsonEntity.toString());
                                        }
                                        mWebSocket.send(jsonEntity.toString());
                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                    }
                                }
                            });
                        }
                    }
                }

                boolean boolViewShow = false;
                for (TalkInitEntity.CameraListBean camera : talk_RendererMap.keySet()) {
                    View view1 = talk_RendererMap.get(camera);
                    if (view1 != null)
                        boolViewShow = true;
                }

                if (boolViewShow)
                    live_talk_camera_container.setVisibility(View.VISIBLE);
                else
                    live_talk_camera_container.setVisibility(View.GONE);

                UserInfo userInfo = new UserInfo();
                userInfo.uid = uid;
                mUserInfo.put(uid, userInfo);
                setTranscoding();
                // Publishing the transcoded stream to rtcPub starts with the first remote user of
                // a talk; the code paths that end a talk reset the flag.
                if (!boolAddPublish) {
                    int ret = worker().getRtcEngine().addPublishStreamUrl(mCourseDetailEntity.getData().getRtcPub(),
                            true);
                    LLog.w("addPublishStreamUrl:  " + ret);
                    boolAddPublish = true;
                }
            }
        });
    }

    /**
     * Recomputes the layout from mUserInfo, with mBigUserId first, and hands it to the engine. It
     * needs mLiveTranscoding from initTranscoding.
     */
    private void setTranscoding() {
        ArrayList<UserInfo> allUsers = getAllVideoUser(mUserInfo);
        ArrayList<LiveTranscoding.TranscodingUser> users = cdnLayout(mBigUserId, allUsers, mLiveTranscoding.width, mLiveTranscoding.height);
        mLiveTranscoding.setUsers(users);
        rtcEngine().setLiveTranscoding(mLiveTranscoding);
    }

    /**
     * Copies the map values into a list in HashMap iteration order.
     */
    public static ArrayList<UserInfo> getAllVideoUser(Map<Integer, UserInfo> userInfo) {
        ArrayList<UserInfo> allUsers = new ArrayList<>();
        for (Map.Entry<Integer, UserInfo> entry : userInfo.entrySet()) {
            allUsers.add(entry.getValue());
        }
        return allUsers;
    }

    private void initTranscoding(int width, int height, int videoBitrate) {
        if (mLiveTranscoding == null) {
            mLiveTranscoding = new LiveTranscoding();

            mLiveTranscoding.width = width;

            mLiveTranscoding.height = height;
            mLiveTranscoding.videoBitrate = videoBitrate;
            mLiveTranscoding.videoFramerate = 15;
        }
    }

    /**
     * Example: 640x480 with uid 7 and users 7, 8, 9. count is 4 - 1 = 3, so each cell is 320 wide
     * and 480 / ((3-1)/2 + 1) = 240 high. Uid 7 sits at (0,0), 8 at (320,0) with zOrder 2, and 9
     * at (0,240) with zOrder 3. With only user 8, count is 2: the width halves but the height
     * stays 480.
     */
    public static ArrayList<LiveTranscoding.TranscodingUser> cdnLayout(int uid, ArrayList<UserInfo> allUsers, int width, int height) {
        ArrayList<LiveTranscoding.TranscodingUser> users = new ArrayList<>(allUsers.size());
        int count = allUsers.size() + 1;
        for (UserInfo user : allUsers) {
            if (user.uid == uid) count--;
        }
        // two columns; rows grow with the number of users
        if (count > 1) {
            width /= 2;
        }
        if (count > 2) {
            height /= (count - 1) / 2 + 1;
        }

        LiveTranscoding.TranscodingUser firstUser = new LiveTranscoding.TranscodingUser();
        firstUser.uid = uid;
        firstUser.alpha = 1;
        firstUser.zOrder = 0;
        firstUser.audioChannel = 0;
        firstUser.x = 0;
        firstUser.y = 0;
        firstUser.width = width;
        firstUser.height = height;
        users.add(firstUser);

        int index = 1;
        for (UserInfo user : allUsers) {
            if (user.uid == uid) {
                continue;
            }

            // Cells fill two columns row by row: index 1 sits to the right of the first user,
            // index 2 starts the next row, and index 3 sits to its right.
            float xIndex = index % 2;
            float yIndex = index / 2;
            LiveTranscoding.TranscodingUser transcodingUser = new LiveTranscoding.TranscodingUser();
            transcodingUser.uid = user.uid;
            transcodingUser.x = (int) (xIndex * width);
            transcodingUser.y = (int) (yIndex * height);
            transcodingUser.width = width;
            transcodingUser.height = height;
            transcodingUser.zOrder = ++index;
            transcodingUser.audioChannel = 0;
            transcodingUser.alpha = 1;

            users.add(transcodingUser);
        }

        return users;
    }

    /**
     * For request code 188, uploads every picked file, using the real path when one is given.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            switch (requestCode) {

                case 188:
                    List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                    // An empty selection sends nothing.
                    if (selectList.size() == 0) return;
                    for (LocalMedia var : selectList) {

                        File file;
                        if (!TextUtils.isEmpty(var.getRealPath())) {
                            file = new File(var.getRealPath());
                        }else {
                            file = new File(var.getPath());
                        }
                        postImageFile(file);
                    }
                    break;
            }
        }
    }

    /**
     * Compresses into LiveHelper's photo directory and uploads each result. Files below Luban's
     * ignoreBy threshold of 50 KB are left as they are, and compression errors are dropped.
     */
    public void compressWithLs(List<String> paths) {
        Luban.with(this)
                .load(paths)
                .ignoreBy(50)
                .setTargetDir(LiveHelper.getPhotoPath())
                .setCompressListener(new OnCompressListener() {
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
     * Uploads the file as a chat image and sends it as img[path]. A local file in the photo
     * directory is deleted whether the upload succeeds or fails.
     */
    private void postImageFile(final File file) {
        PostRequest postRequest  = EasyHttp.post("/api/common/upload")
                .params("busType", "chat_image")
                .params("file", file, file.getName(), null)
                .timeStamp(true);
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
                LiveHelper.deleteIfInPhotoDir(file);
                String showUrl = null;
                try {
                    JSONObject jsonobj = new JSONObject(response);
                    // A response that is not JSON or lacks sourcePath throws here, so nothing is
                    // sent, although the file was already handled above.
                    String url = jsonobj.getString("sourcePath");
                    showUrl = "img[" + url + "]";
                    LLog.w("    --showur: " + showUrl);
                    sendChartMsg(showUrl);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Needs both the init message and an open socket. Otherwise, or when the text is blank after
     * trimming, only a toast is shown.
     */
    public void sendChartMsg(String string) {

        if (talkInitEntity == null || mWebSocket == null) {
            ToastMySystem.makeText(LiveCourseInteractActivity.this, "聊天室初始化失败", Toast.LENGTH_LONG).show();
        } else {
            if (TextUtils.isEmpty(string.trim())) {
                ToastMySystem.makeText(LiveCourseInteractActivity.this, "对不起，待发消息不能为空", Toast.LENGTH_LONG).show();
                return;
            }
            TalkSendMsgEntity msgEntity = new TalkSendMsgEntity(string);
            Log.d("mWebSocket发送", "mWebSocket: " + msgEntity.toJSONObj().toString());
            mWebSocket.send(msgEntity.toJSONObj().toString());
        }
    }



    /**
     * Opens the playback speed popup. The manager is created on the first click around
     * recordingController, which only exists on the playback path, and is reused afterwards.
     */
    public class OnSpeedClickListener implements View.OnClickListener, SpeedRateListener {

        @Override
        public void onClick(View v) {

            if (speedManager == null) {
                speedManager = new PopowinVideoSpeedManager(LiveCourseInteractActivity.this, recordingController, recordingController.mControllerCover);
            }
            speedManager.createpopupView(LiveCourseInteractActivity.this);
            speedManager.SpeedRateListener(this);
        }

        @Override
        public void onToggleSpeed(double rate) {
        }
    }


    /**
     * Static, so the flag is shared by every instance of this screen.
     */
    public static boolean stopGetMsg = false;

    /**
     * Runs on the main looper. Code 2 polls every 2 seconds until the screen is visible, then
     * clears inSwitch; the other codes switch the camera, apply the mute flag, send pings or
     * finish.
     */
    public Handler mHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 2:
                    mHandler.removeMessages(2);
                    if (isVisible) {
                        inSwitch = false;
                    } else {
                        mHandler.sendEmptyMessageDelayed(2, 2000);
                    }
                    break;
                case MSG_SWITCH_CAMERA:
                    if (mAlivcLivePusher != null) {
                        mAlivcLivePusher.switchCamera();
                    }
                    break;
                case MSG_AUDIO:
                    if (mAlivcLivePusher != null) {
                        mAlivcLivePusher.setMute(isNoAudio);
                    }
                    break;
                case MSG_PING_HEART_PACKET: {
                    // keep-alive ping, re-sent every 30 seconds
                    mHandler.removeMessages(MSG_PING_HEART_PACKET);
                    JSONObject jsonObject = new JSONObject();
                    try {
                        jsonObject.put("type", "ping");
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    if (mWebSocket != null)
                        mWebSocket.send(jsonObject.toString());
                    // Posting again after each send keeps the pings going until onDestroy removes
                    // all messages.
                    mHandler.sendEmptyMessageDelayed(MSG_PING_HEART_PACKET, 30 * 1000);
                }
                break;
                case MSG_FINIFH:
                    finish();
                    break;
            }
        }
    };

/**
 * Chooses startPreviewAsync over startPreview when the surface is first created.
 */
private boolean mAsync = false;
/**
 * Surface lifecycle as seen by mCallback: UNINITED until the first creation, then CREATED,
 * CHANGED, DESTROYED and RECREATED.
 */
private SurfaceStatus mSurfaceStatus = SurfaceStatus.UNINITED;

/**
 * Starts the pusher preview only on the very first surface creation; a surface created again after
 * being destroyed only moves to RECREATED. initAlivc must have created the pusher by then, or no
 * preview starts.
 */
SurfaceHolder.Callback mCallback = new SurfaceHolder.Callback() {
    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        if (mSurfaceStatus == SurfaceStatus.UNINITED) {
            mSurfaceStatus = SurfaceStatus.CREATED;
            if (mAlivcLivePusher != null) {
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

    /**
     * Creates the pusher with a 1080p config; it runs from the permission callback in
     * initLiveConfig. Init exceptions are only logged, and the pusher reference stays set.
     */
    private void initAlivc() {
        mAlivcLivePusher = new AlivcLivePusher();
        mAlivcLivePushConfig = new AlivcLivePushConfig();
        mAlivcLivePushConfig.setResolution(AlivcResolutionEnum.RESOLUTION_1080P);
        try {
            mAlivcLivePusher.init(LiveCourseInteractActivity.this.getApplicationContext(), mAlivcLivePushConfig);


        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        } catch (IllegalStateException e) {
            e.printStackTrace();
        }


    }

    /**
     * Puts a fresh preview SurfaceView in cameraController, replacing whatever it held, and
     * requests the permissions. Only a full grant creates the pusher; a denial opens the
     * permission page and finishes the activity.
     */
    public void initLiveConfig(boolean isNoAudio) {
        this.isNoAudio = isNoAudio;

        iv_changeCamera.setVisibility(View.VISIBLE);

        textfure_container2 = LayoutInflater.from(this).inflate(R.layout.layout_live_rtmp_view2,null);
        mPreviewView = textfure_container2.findViewById(R.id.preview_view);
        // The callback must be registered before the view is laid out, because surfaceCreated is
        // where the preview starts.
        mPreviewView.getHolder().addCallback(mCallback);
        mPreviewView.setVisibility(View.VISIBLE);
        cameraController.removeAllViews();
        cameraController.addView(textfure_container2);

        XXPermissions.with(this)
                .permission(
                        Manifest.permission.RECORD_AUDIO,
                        Manifest.permission.CAMERA,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.READ_PHONE_STATE)
                .request(new OnPermissionCallback() {
                    @Override
                    public void onGranted(List<String> permissions, boolean all) {
                        if (all) {
                            initAlivc();
                        }
                    }

                    @Override
                    public void onDenied(List<String> permissions, boolean never) {
                        OnPermissionCallback.super.onDenied(permissions, never);
                        XXPermissions.startPermissionActivity(LiveCourseInteractActivity.this);
                        ToastLiveBottom.makeText(LiveCourseInteractActivity.this, "权限获取失败,退出房间", Toast.LENGTH_SHORT);

                        finish();
                    }
                });
    }

}
