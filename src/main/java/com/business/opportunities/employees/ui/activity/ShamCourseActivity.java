/*
 * Drives one course-ware screen from a scheduled live class through the live stream and a timed
 * replay to a closed state, chosen by the integer live_state_current. onCreate reads the course
 * entity from the intent. checkUserViewRight then gates initLiveStatus, which sets the state from
 * server-adjusted clock times, and active_according_to_status, which builds or tears down
 * LiveController and RecordingController to match. One-second handler ticks count down to the
 * start or to the replay window and re-run active_according_to_status when a boundary passes,
 * while a randomly spaced handler message reports live study time to the server. Chat input, image
 * upload, check-in, hand raising and favourites share the chat socket and the flags inherited from
 * BaseCourseActivity.
 */
package com.business.opportunities.employees.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.business.opportunities.R;
import com.business.opportunities.callback.ExSimpleCallBack;
import com.business.opportunities.customview.ToastMySystem;
import com.business.opportunities.employees.CrashHandler;
import com.business.opportunities.employees.base.BaseCourseActivity;
import com.business.opportunities.employees.constant.AppConstant;
import com.business.opportunities.employees.entity.CheckLoginEntity;
import com.business.opportunities.entity.CheckUserViewRightEntity;
import com.business.opportunities.entity.CollectCourseWareListEntity;
import com.business.opportunities.employees.entity.CourseWareInfoEntity;
import com.business.opportunities.employees.entity.StudyWarnBean2;
import com.business.opportunities.employees.ijkplayer.control.LiveController;
import com.business.opportunities.employees.ijkplayer.control.RecordingController;
import com.business.opportunities.employees.ijkplayer.listener.CollectToggleListener;
import com.business.opportunities.employees.ijkplayer.listener.LiveCameraPositionToggleListener;
import com.business.opportunities.employees.ijkplayer.listener.LiveDesktopStatusListener;
import com.business.opportunities.employees.ijkplayer.listener.SpeedRateListener;
import com.business.opportunities.employees.ui.listener.OnGetAnswerMessageEvent;
import com.business.opportunities.employees.ui.listener.OnSummaryMessageEvent;
import com.business.opportunities.employees.utils.AppTools;
import com.business.opportunities.Util.KeyBoardUtils;
import com.business.opportunities.employees.utils.LLog;
import com.business.opportunities.employees.utils.LiveHelper;
import com.business.opportunities.employees.utils.PUtil;
import com.business.opportunities.employees.utils.StringUtils;
import com.business.opportunities.employees.websocket.entity.TalkLeaveEntity;
import com.business.opportunities.employees.websocket.entity.TalkLoginsEntity;
import com.business.opportunities.employees.websocket.entity.TalkMsgEntity;
import com.business.opportunities.customview.AlertDialogManager;
import com.business.opportunities.employees.widget.ConfirmAlertDialog;
import com.business.opportunities.employees.widget.PopowinVideoScaleManager;
import com.business.opportunities.employees.widget.PopowinVideoSpeedManager;
import com.business.opportunities.employees.widget.emojihorizantal.EmojiWidget;
import com.example.com.statusbarutil.StatusBarUtil;
import com.kk.taurus.playerbase.event.OnPlayerEventListener;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.ProgressDialogCallBack;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.utils.HttpLog;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

/**
 * 直播的界面
 */
public class ShamCourseActivity extends BaseCourseActivity implements LiveCameraPositionToggleListener, LiveDesktopStatusListener, CollectToggleListener, SpeedRateListener {
    /**
     * Bounds of the replay window in server milliseconds, filled by handle_playBack_Time and 0
     * until then. Tick 519 counts down to the first and tick 520 counts down to the second.
     */
    private long startBackTimeStamp = 0, endBackTimeStamp = 0;
    /**
     * Course start in server milliseconds, copied from the course entity once in initLiveStatus.
     * Live positions and the not-started countdown are measured from it.
     */
    private long startTimeStamp;
    /**
     * Course end in server milliseconds. Once the server clock passes it, initLiveStatus hands
     * state selection to handle_playBack_Time.
     */
    private long endTimeStamp;
    /**
     * Set once as the server timestamp minus the local clock. getServicetTimeStamp adds it back,
     * so a device running 2000 ms slow gets +2000 added to every reading.
     */
    private long d_ValueTimeStamp;  //客户端与服务器 的时间戳的差值
    /**
     * Whole seconds since startLivePlayTimeMillis, recomputed at the head of each report. Reports
     * of 5 seconds or less are not sent.
     */
    private int liveStudyTime; //直播的学习时长
    /**
     * Id returned by the last successful study report and sent back as logId in the next one, so
     * consecutive reports chain. It is 0 before the first reply.
     */
    private int liveLogId;  //直播的 检查点
    /**
     * Server-clock start of the current reporting interval. It is reset on player start and resume
     * events and after each successful report.
     */
    private long startLivePlayTimeMillis; //直播播放的开始的时间点（毫秒级）
    /**
     * Sent as the isLive value of study-reminder posts and handed to LiveStudyWarnActivity.
     */
    private int isFinishLive;
    /**
     * Set when the replay window is bounded (states 3 and 4). Together with unLimitAllowBack it
     * decides whether active_according_to_status swaps the live player for a RecordingController.
     */
    private boolean limitAllowBack;
    /**
     * Set for unrestricted replay, state 5.
     */
    private boolean unLimitAllowBack;
    /**
     * Check-in notice dialog, kept so the delayed runnable in onViewClicked can dismiss it 2
     * seconds after it is shown.
     */
    private com.business.opportunities.customview.ConfirmAlertDialog checkAlertDialog;
    /**
     * Consecutive live playback failures counted by onDesktopStatus; any success resets it to 0.
     */
    private int playFailureTimes;
    /**
     * Created on the first press of the video switch button and reused afterwards.
     */
    private PopowinVideoScaleManager popowinVideoScaleManager;
    /**
     * Created on the first press of the replay speed button by OnClickListener and reused
     * afterwards.
     */
    private PopowinVideoSpeedManager speedManager;

    /**
     * ButterKnife fills these view fields in onCreate's bind call. They are null before it, so
     * initView and anything else touching them must run after it.
     */
    @BindView(R.id.ll_live_HorizontalRightContainer)
    LinearLayout ll_live_HorizontalRightContainer;
    @BindView(R.id.video_HorizontalCameraContainer_R)
    FrameLayout video_HorizontalCameraContainer_R;
    @BindView(R.id.video_VerticalContainer)
    FrameLayout video_VerticalContainer;
    @BindView(R.id.video_HorizontalContainer)
    FrameLayout video_HorizontalContainer;
    @BindView(R.id.et_talk_msg_content)
    EditText et_talk_msg_content;
    @BindView(R.id.ll_emoji)
    LinearLayout ll_emoji;
    @BindView(R.id.ll_live_HorizontalContainer)
    LinearLayout ll_live_HorizontalContainer;
    @BindView(R.id.ll_live_HorizontalTalksContainer)
    LinearLayout ll_live_HorizontalTalksContainer;
    @BindView(R.id.line_diver)
    View line_diver;
    @BindView(R.id.tv_live_inline_nums)
    TextView tv_live_inline_nums;
    @BindView(R.id.ll_live_bottom_tool_container)
    LinearLayout ll_live_bottom_tool_container;
    @BindView(R.id.ll_live_VerticalContainer)
    RelativeLayout ll_live_VerticalContainer;
    @BindView(R.id.iv_talk_camera_status)
    ImageView iv_talk_camera_status;
    @BindView(R.id.iv_talk_msg_picture)
    ImageView iv_talk_msg_picture;
    @BindView(R.id.iv_talk_video_small_raise_hand)
    TextView iv_talk_video_small_raise_hand;
    @BindView(R.id.ll_talk_video_raise_container)
    LinearLayout ll_talk_video_raise_container;
    @BindView(R.id.iv_talk_video_allow_speak)
    ImageView iv_talk_video_allow_speak;
    @BindView(R.id.iv_talk_msg_emjo)
    ImageView iv_talk_msg_emjo;
    @BindView(R.id.iv_talk_msg_send)
    TextView iv_talk_msg_send;
    @BindView(R.id.tv_talk_limit_tip)
    TextView tv_talk_limit_tip;
    @BindView(R.id.emoji_cursor)
    LinearLayout emoji_cursor;
    @BindView(R.id.emoji_viewpage)
    ViewPager emoji_viewpage;


    /**
     * Live stream player, created in initLiveStatus and destroyed when replay is allowed or in
     * onDestroy. Code that may run after teardown checks it for null.
     */
    private LiveController liveController;
    /**
     * Replay player, created lazily in active_according_to_status only when replay is allowed. It
     * is null until then.
     */
    private RecordingController recordingController;
    private List<StudyWarnBean2> studyWarnBean2s;
    /**
     * Listener attached to the live player. It is dropped together with the player's listener when
     * the live phase ends.
     */
    private LivePlayerEventListener playerEventListener;

    /**
     * Binds views and reads the course entity before anything that uses them. Without an entity,
     * onCreate returns after that setup, leaving the layout with no players and no requests. The
     * player state is chosen later, in checkUserViewRight's success callback.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sham_course);
        isShowStudyWarn = false;
        CrashHandler.getInstance().addActivity(this);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);//保持屏幕长亮：
        ButterKnife.bind(this);
        StatusBarUtil.setImmersiveStatusBar(ShamCourseActivity.this, true);
        Intent intent = getIntent();
        if (intent != null) {
            mCourseDetailEntity = (CourseWareInfoEntity) intent.getSerializableExtra("courseDetailEntity");
        }
        // Every later step dereferences mCourseDetailEntity.getData(), so no further setup runs
        // without it.
        if (mCourseDetailEntity == null) {
            return;
        }
        cwid = mCourseDetailEntity.getData().getCourseWareId();
        // Base URL plus the entity's source path. The same concatenation is repeated for each
        // setDataSource call below.
        mMappingUrl = EasyHttp.getBaseUrl() + mCourseDetailEntity.getData().getSourceUrl();
        liveHelper = new LiveHelper(this);
        // initView must follow ButterKnife.bind because it attaches listeners to
        // et_talk_msg_content.
        initView();
        getUserHomeworkList(mCourseDetailEntity.getData().getCourseWareId());
        initVideoMapping(this);
        initListeners();
        // Last step: the permission reply decides whether any player state is set up at all.
        checkUserViewRight();
    }

    /**
     * Asks the server whether the user may view this course ware. Only a successful reply starts
     * contectLink and the player state machine. An error only shows a toast, leaving the screen
     * without players.
     */
    protected void checkUserViewRight() {
        EasyHttp.get("/api/course/checkUserViewRight")
                .params("courseWareId", cwid + "")
                .params("courseId", mCourseDetailEntity.getData().getCourseId() + "")
                .params("projectid", "12")
                .execute(new SimpleCallBack<CheckUserViewRightEntity>() {
                    @Override
                    public void onError(ApiException e) {
                        HttpLog.e("###############　ApiException message: " + e.getMessage());
                        ToastMySystem.makeText(getApplicationContext(), e.getMessage(), Toast.LENGTH_LONG).show();
                        LLog.w("-- onSuccess --");
                    }

                    @Override
                    public void onSuccess(CheckUserViewRightEntity rightEntity) {
                        LLog.w("rightEntity:   " + rightEntity);
                        // A user of type 1 without view right gets a dialog and nothing is
                        // started. Any other user type proceeds regardless of the flag.
                        if (rightEntity.getData().getUserType() == 1 && !rightEntity.getData().isCheckViewRight()) {
                            AlertDialogManager.showCheckUserViewRightIOSDiaglog(ShamCourseActivity.this);
                            return;
                        }
                        // initLiveStatus must run before active_according_to_status: it sets
                        // live_state_current and creates liveController, and the latter reads
                        // both.
                        contectLink();
                        initLiveStatus();
                        active_according_to_status();
                        LLog.w("-- onSuccess --");
                    }
                });
    }


    /**
     * Returns whatever getplayEnd last stored in lastPlayTimes, so its value depends on getplayEnd
     * having been called first.
     */
    @Override
    protected int getplayStart() {
        return lastPlayTimes;
    }

    /**
     * 播放 直播和 点播的 结束 时间
     *
     * @return
     */
    @Override
    protected int getplayEnd() {
        // Below state 3 the position is the seconds elapsed since course start, from
        // getCurrentTime. From state 3 on it is the replay player's position in milliseconds
        // divided by 1000. Either way the value is also written to lastPlayTimes. Example: 5
        // minutes into a live class gives 300.
        if (live_state_current < 3) {
            lastPlayTimes = (int) getCurrentTime(); //直播
            LLog.w("lastPlayTimes:  " + lastPlayTimes);
            return lastPlayTimes;
        } else if (recordingController != null) { //播放器不为空
            lastPlayTimes = recordingController.mAssist.getCurrentPosition() / 1000;
            LLog.w("lastPlayTimes:  " + lastPlayTimes);
            return lastPlayTimes;
        } else {
            return 0;
        }
    }

    /**
     * Brings the players and timers in line with live_state_current. It is re-entered whenever a
     * tick or a refreshed course entity changes the state, so each branch must cope with
     * controllers already built or destroyed. It first refreshes the favourite flag that the
     * controllers display.
     */
    private void active_according_to_status() {
        getCollectCourseWareList();
        LLog.w("live_state_current:  " + live_state_current);
        // State 0 starts the one-second countdown handled by message 517 in sHandleMessage.
        if (live_state_current == 0) { //没开始
            mHandler.sendEmptyMessageDelayed(517, 1000);
        } else if (live_state_current == 1) { //直播中
            // State 1 clears any status overlay, starts the live stream and shows the mapping view
            // with a ClingOnClickListener bound to the live player.
            liveController.handleStatus(false, -1, "");
            liveController.play();
            liveController.getMapping().setOnClickListener(new BaseCourseActivity.ClingOnClickListener(liveController));
            liveController.getMapping().setVisibility(View.VISIBLE);
            //开始直播的 学习时长
            mHandler.sendEmptyMessageDelayed(532, ((int) (Math.random() * 30) * 1000));
        } else { //直播结束
            // Any ended state first cancels the pending study report and detaches the live
            // player's event listener. Later events from the finished stream then no longer reach
            // LivePlayerEventListener.
            if (liveController != null) {
                mHandler.removeMessages(547);
                liveController.pause();
                if (playerEventListener != null) {
                    playerEventListener = null;
                }
                liveController.setOnPlayerEventListener(null);
            }
            // Within this method, the live player is destroyed only when replay is permitted. It
            // is replaced by a RecordingController in the vertical container, and the horizontal
            // live layout is hidden. A destroy failure is printed and ignored, so the swap still
            // proceeds.
            if (limitAllowBack || unLimitAllowBack) {
                try {
                    if (liveController != null) {
                        liveController.destroy();
                        liveController = null;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                ll_live_VerticalContainer.setVisibility(View.VISIBLE);
                ll_live_HorizontalContainer.setVisibility(View.GONE);
                // The null check keeps a second pass from building another replay player.
                if (recordingController == null) {
                    // Landscape at creation time is passed to the controller and followed by
                    // configurationChanged, so its layout matches the current screen.
                    boolean isLand = false;//设置竖屏
                    if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) { //横屏
                        isLand = true;
                    }
                    recordingController = new RecordingController(video_VerticalContainer, null, isLand,
                            ShamCourseActivity.this, ShamCourseActivity.this);
                    recordingController.init();
                    recordingController.getMapping().setOnClickListener(new BaseCourseActivity.ClingOnClickListener(recordingController));
                    recordingController.setOnSpeedListener(new OnClickListener());
                    LLog.w("设置拖动监听");
                    if (recordingController.mControllerCover != null) {
                        LLog.w("设置拖动监听");
                        // Drag tracking on the seek bar is hooked only when the controller exposes
                        // its controller cover.
                        recordingController.mControllerCover.setOnStartTrackingTouch(new BaseCourseActivity.SeekBarTouchListener());
                    }
                    // Replay events go to the base PlayerEventListener, not to
                    // LivePlayerEventListener.
                    recordingController.setOnPlayerEventListener(new BaseCourseActivity.PlayerEventListener(true));
                    if (isLand) {
                        LLog.w("横屏");
                        recordingController.configurationChanged();
                    } else {
                        LLog.w("竖屏");
                    }
                }
            }
            // State 3 means replay is not yet open. Tick 519 counts down to startBackTimeStamp.
            if (live_state_current == 3) { //直播结束 很长一段时间后才恢复回放
                //  直播结束 未到回放
                if (liveController != null) {
                    liveController.pause();
                }
                LLog.w("开启未到回放计时器:  " + (startBackTimeStamp - getServicetTimeStamp()));
                mHandler.sendEmptyMessageDelayed(519, 1000);
            } else {
                // States 4 to 6 clear the live report timer again.
                mHandler.removeMessages(547);
                // State 4 starts tick 520, which ends replay at endBackTimeStamp, and plays the
                // recorded source; state 5 plays it with no end tick. Both rely on
                // recordingController having been built above, which holds when
                // handle_playBack_Time set these states, because it also sets limitAllowBack or
                // unLimitAllowBack.
                if (live_state_current == 4) { //直播结束 在允许回放计时内
                    mHandler.sendEmptyMessageDelayed(520, 1000);
                    recordingController.setDataSource(EasyHttp.getBaseUrl() + mCourseDetailEntity.getData().getSourceUrl(), mCourseDetailEntity.getData().getCourseWareName());
                    recordingController.play();
                    recordingController.getMapping().setVisibility(View.VISIBLE);
                } else if (live_state_current == 5) { //直播结束 不限制回放时间
                    recordingController.setDataSource(EasyHttp.getBaseUrl() + mCourseDetailEntity.getData().getSourceUrl(), mCourseDetailEntity.getData().getCourseWareName());
                    recordingController.play();
                    recordingController.getMapping().setVisibility(View.VISIBLE);
                } else {
                    LLog.w("+++++++++++++++++++++++++++++++++++++++++");
                    // State 6 shows the course end time, formatted from the entity's end stamp, on
                    // whichever player exists, preferring the replay player, and hides that
                    // player's mapping view.
                    if (live_state_current == 6) { //结束
                        LLog.w("+++++++++++++++++++++++++++++++++++++++++");
                        if (recordingController != null) {
                            LLog.w("+++++++++++++++++++++++++++++++++++++++++");
                            String s = StringUtils.formateTime(mCourseDetailEntity.getData().getGmtCourseEndTimeStamp());
                            LLog.w("s:  " + s);
                            recordingController.pause();
                            recordingController.handleStatus(true, 1, "本课程已于" + s + "结束");
                            recordingController.getMapping().setVisibility(View.GONE);
                        } else if (liveController != null) {
                            LLog.w("+++++++++++++++++++++++++++++++++++++++++");
                            String s = StringUtils.formateTime(mCourseDetailEntity.getData().getGmtCourseEndTimeStamp());
                            LLog.w("s:  " + s);
                            liveController.pause();
                            liveController.handleStatus(true, 1, "本课程已于" + s + "结束");
                            liveController.getMapping().setVisibility(View.GONE);
                        }
                    }
                }
            }
        }
    }

    /**
     * Runs only while live_state_current is still -1, so a later call leaves the state untouched.
     * It fixes the course times and the clock offset and builds the live player. It then chooses
     * the state: past the end goes to handle_playBack_Time, otherwise 1 from start to end
     * inclusive and 0 before the start.
     */
    private void initLiveStatus() {
        if (live_state_current == -1) {
            startTimeStamp = mCourseDetailEntity.getData().getGmtCourseStartTimeStamp();
            endTimeStamp = mCourseDetailEntity.getData().getGmtCourseEndTimeStamp();
            // The offset is taken once from the timestamp carried in the course entity. A later
            // refresh through getEndCourseWareDetail does not come back here, so the offset stays
            // as first set.
            d_ValueTimeStamp = mCourseDetailEntity.getData().getTimeStamp() - System.currentTimeMillis();
            LLog.w(" System.currentTimeMillis():  " + System.currentTimeMillis());
            LLog.w(" d_ValueTimeStamp:  " + d_ValueTimeStamp);
            LLog.w(" getServicetTimeStamp:  " + getServicetTimeStamp());
            // The live player is built even when the course has already ended.
            // active_according_to_status later destroys it if replay is allowed, or uses it to
            // show the end message.
            liveController = new LiveController(video_VerticalContainer, video_HorizontalContainer, video_HorizontalCameraContainer_R, ShamCourseActivity.this, ShamCourseActivity.this, ShamCourseActivity.this);
            liveController.init();
            liveController.setDataSource(EasyHttp.getBaseUrl() + mCourseDetailEntity.getData().getSourceUrl(), mCourseDetailEntity.getData().getCourseWareName());
            liveController.setLiveCameraPositionToggleListener(this);
            playerEventListener = new LivePlayerEventListener(true);
            liveController.setOnPlayerEventListener(playerEventListener);
            if (getServicetTimeStamp() > endTimeStamp) { //结束
                handle_playBack_Time();
            } else { //直播
                // This is one of two increments of sign_counter; the other comes with the chat
                // room's init message. checkSign proceeds only after both.
                sign_counter++;
                checkSign();
                if (getServicetTimeStamp() >= startTimeStamp && getServicetTimeStamp() <= endTimeStamp) { //直播中
                    live_state_current = 1;
                } else if (getServicetTimeStamp() < startTimeStamp) { //未开始
                    live_state_current = 0;
                }
            }
        }
    }

    /**
     * Posts the reminder point in whole seconds; remindTime is in milliseconds, so 90500 is sent
     * as "90". A reply whose text contains "false" does nothing. Otherwise type 1 shows an in-page
     * dialog, and any other type opens LiveStudyWarnActivity with the entity, isFinishLive and the
     * raw millisecond remindTime.
     */
    protected void popupStudyRemind(long remindTime, int type, String str) {
        EasyHttp.post(String.format("/api/course/popupStudyRemind?courseWareId=%s", cwid + ""))
                .json("courseWareId", mCourseDetailEntity.getData().getCourseWareId())
                .json("isLive", isFinishLive)
                .json("remindTime", remindTime / 1000 + "")
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        HttpLog.e("###############　ApiException message: " + e.getMessage());
                    }

                    @Override
                    public void onSuccess(String response) {
                        LLog.w("popupStudyRemind:   " + response);
                        if (response.contains("false")) {

                        } else {
                            if (type == 1) {  //直播的 提示
                                showStudyWarnDiaglog(ShamCourseActivity.this, remindTime, str);
                            } else { //回放的 提示
                                Bundle bundle = new Bundle();
                                bundle.putSerializable("courseDetailEntity", mCourseDetailEntity);
                                bundle.putInt("isFinishLive", isFinishLive);
                                bundle.putLong("remindTime", remindTime);
                                AppTools.startForwardActivity(ShamCourseActivity.this, LiveStudyWarnActivity.class, bundle, false);
                            }
                        }
                    }
                });
    }

    /**
     * Records the moment the dialog appears, so doneStudy can add the time the user took to
     * confirm. Confirming also clears isShowStudyWarn.
     */
    public void showStudyWarnDiaglog(final Activity mActivity, final long remindTime, final String str) {
        final long time = System.currentTimeMillis();
        new ConfirmAlertDialog(mActivity).builder().setMsg(str).setTitle("学习提醒").setPositiveButton("确认",
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        isShowStudyWarn = false;
                        doneStudy(time, remindTime);
                    }
                }).show();
    }

    /**
     * Reports remindTime plus the wait before confirmation, in seconds. Example: remindTime 600000
     * ms and a confirmation 15000 ms after the dialog appeared give 615000 ms, sent as "615".
     * Replies are only logged.
     */
    private void doneStudy(long time, long remindTime) {
        String baseUrl = String.format("/api/course/doneStudyRemind?courseWareId=%s", mCourseDetailEntity.getData().getCourseWareId() + "");
        long l = (System.currentTimeMillis() - time) + remindTime; //等待的时间 + 播放的时间
        EasyHttp.post(baseUrl)
                .json("courseWareId", mCourseDetailEntity.getData().getCourseWareId())
                .json("isLive", isFinishLive)
                .json("remindTime", l / 1000 + "")
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        HttpLog.e("###############　ApiException message: " + e.getMessage());
                    }

                    @Override
                    public void onSuccess(String response) {
                        LLog.w("popupStudyRemind:   " + response);
                    }
                });
    }

    /**
     * Turns the entity's allowBackView text into the replay window and a state. Empty text means
     * state 6. Text with a comma is read as two bracketed, quoted date strings: for ["A","B"] the
     * split gives ["A" and "B"], and stripping brackets and quotes leaves A and B, each converted
     * by StringUtils.dateToStamp. Non-empty text without a comma means unrestricted replay, state
     * 5.
     */
    private void handle_playBack_Time() { //不限制和不可回放的情况
        String allowBackTimes = mCourseDetailEntity.getData().getAllowBackView();
        if (TextUtils.isEmpty(allowBackTimes)) { //不限制和不可回放的情况
            live_state_current = 6;
            return;
        } else {
            // State 6 is the default that the branches below overwrite.
            live_state_current = 6;
        }
        LLog.w("--allowBackTimes  " + allowBackTimes);
        if (!TextUtils.isEmpty(allowBackTimes) && allowBackTimes.contains(",")) {
            String allowBackTimeStamps[] = allowBackTimes.split(",");
            LLog.w("--backTimeStamps  " + allowBackTimeStamps.length);
            if (allowBackTimeStamps.length == 0) { //不限制回放
                unLimitAllowBack = true;
                live_state_current = 5;
                return;
            } else if (allowBackTimeStamps.length >= 0) {
                if (allowBackTimeStamps[0] != null) { //回放开始时间
                    // An empty start part falls back to the course start time.
                    allowBackTimeStamps[0] = allowBackTimeStamps[0].replace("[", "").replace("\"", "").trim();
                    if (TextUtils.isEmpty(allowBackTimeStamps[0])) {
                        startBackTimeStamp = startTimeStamp;
                    } else {
                        startBackTimeStamp = StringUtils.dateToStamp(allowBackTimeStamps[0]);
                    }
                }
                if (allowBackTimeStamps.length < 2) { //无回放结束时间
                    endBackTimeStamp = (long) ((startTimeStamp * 1.2));
                } else if (allowBackTimeStamps[1] != null) { //回放结束时间
                    allowBackTimeStamps[1] = allowBackTimeStamps[1].replace("]", "").replace("\"", "").trim();
                    if (TextUtils.isEmpty(allowBackTimeStamps[1])) {
                        endBackTimeStamp = (long) ((startTimeStamp * 1.2));
                    } else {
                        endBackTimeStamp = StringUtils.dateToStamp(allowBackTimeStamps[1]);
                    }
                }
                LLog.w("getServicetTimeStamp(): " + getServicetTimeStamp());
                // Server time before the window gives state 3 and after it gives state 6. Inside
                // it, bounds included, the state is 4. States 3 and 4 both mark replay as bounded.
                if (getServicetTimeStamp() < startBackTimeStamp) { //直播结束 很长一段时间后才允许回放
                    live_state_current = 3;
                    limitAllowBack = true;
                } else if (getServicetTimeStamp() > endBackTimeStamp) { //直播已经结束 超过了可回放时段
                    live_state_current = 6;
                } else { //直播结束 在允许回放计时内
                    limitAllowBack = true;
                    live_state_current = 4;
                }
            }
        } else {
            unLimitAllowBack = true;
            live_state_current = 5;
        }
    }


    /**
     * Forwards the rotation to whichever players exist and swaps layouts by state. In states 0, 1,
     * 3 and 6, the live player's isLandScape chooses between the vertical and horizontal
     * containers. The chat fragment is detached and re-attached to the horizontal talk container
     * or to its default one. In replay states 4 and 5, only the replay player is told.
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        if (live_state_current == 0 || live_state_current == 1 || live_state_current == 3) {
            if (liveController != null) {
                liveController.configurationChanged(newConfig);
            }
            if (recordingController != null) {
                recordingController.configurationChanged(newConfig);
            }
            // When liveController is null, as after the swap to replay, the else branch shows the
            // vertical layout.
            if (liveController != null && liveController.isLandScape()) {
                //横屏
                ll_live_VerticalContainer.setVisibility(View.GONE);
                ll_live_HorizontalContainer.setVisibility(View.VISIBLE);
                if (vpGroupchatFragment != null) {
                    vpGroupchatFragment.detachSuperContainer();
                    vpGroupchatFragment.attachContainer(ll_live_HorizontalTalksContainer);
                }
            } else {
                //竖屏
                ll_live_VerticalContainer.setVisibility(View.VISIBLE);
                ll_live_HorizontalContainer.setVisibility(View.GONE);
                if (vpGroupchatFragment != null) {
                    vpGroupchatFragment.detachSuperContainer();
                    vpGroupchatFragment.attachContainer();
                }
            }
        } else if (live_state_current == 4 || live_state_current == 5) {
            if (recordingController != null) {
                recordingController.configurationChanged(newConfig);
            }
        } else if (live_state_current == 6) {
            if (recordingController != null) {
                recordingController.configurationChanged(newConfig);
            }
            if (liveController != null) {
                liveController.configurationChanged(newConfig);
            }
            if (liveController != null && liveController.isLandScape()) { //横屏
                ll_live_VerticalContainer.setVisibility(View.GONE);
                ll_live_HorizontalContainer.setVisibility(View.VISIBLE);
                if (vpGroupchatFragment != null) {
                    vpGroupchatFragment.detachSuperContainer();
                    vpGroupchatFragment.attachContainer(ll_live_HorizontalTalksContainer);
                }
            } else {
                //竖屏
                ll_live_VerticalContainer.setVisibility(View.VISIBLE);
                ll_live_HorizontalContainer.setVisibility(View.GONE);
                if (vpGroupchatFragment != null) {
                    vpGroupchatFragment.detachSuperContainer();
                    vpGroupchatFragment.attachContainer();
                }
            }
        }
    }

    /**
     * Re-posts the one-second tick that matches the state. Each tick handler removes queued copies
     * of its own message before re-posting, so an extra post here does not start a second chain.
     * In replay states the player resumes unless diviceDialog is showing.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (live_state_current == 0) { //直播未开始
            mHandler.sendEmptyMessageDelayed(517, 1000);
        } else if (live_state_current == 3) { // 直播结束 很长一段时间后才恢复回放
            mHandler.sendEmptyMessageDelayed(519, 1000);
        } else if (live_state_current == 4) { // 直播结束 在允许回放计时内
            mHandler.sendEmptyMessageDelayed(520, 1000);
            // While diviceDialog is showing, only the timer restarts and playback is left as it
            // is.
            if (diviceDialog != null && diviceDialog.isShowing()) {
                return;
            }
            if (recordingController != null) {
                recordingController.resume();
            }
        } else if (live_state_current == 5) { // 直播结束 不限制时间回放
            if (diviceDialog != null && diviceDialog.isShowing()) {
                return;
            }
            if (recordingController != null) {
                recordingController.resume();
            }
        }
    }

    //直播时间 + 回放时间 | 回放时间
    @Override
    public long getCurrentTime() {
        // Live states measure seconds from course start on the server clock: server time 10:05:00
        // with a start of 10:00:00 gives 300. Replay states read the player position in
        // milliseconds and divide it by 1000. With no replay player the result is 0.
        if (live_state_current < 3) {
            return (getServicetTimeStamp() - startTimeStamp) / 1000;//直播
        } else if (recordingController != null && recordingController.mAssist != null) {
            return recordingController.mAssist.getCurrentPosition() / 1000;//回放
        } else {
            return 0;
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (live_state_current == 4 || live_state_current == 5) { // 直播结束 回放中
            if (recordingController != null) {
                recordingController.resume();
            }
        }
    }

    /**
     * Each player gets the back key first, live before replay. Only when neither consumes it does
     * the activity handle it.
     */
    @Override
    public void onBackPressed() {
        if (liveController != null && liveController.backPressed()) {
            return;
        }
        if (recordingController != null && recordingController.backPressed()) {
            return;
        }
        super.onBackPressed();
    }

    /**
     * Clearing every handler message and callback stops the countdown ticks, the study report and
     * any pending banSendMessage re-enable from running on a destroyed screen. The players are
     * then released, with errors printed and ignored, so super.onDestroy still runs.
     */
    @Override
    protected void onDestroy() {
        LLog.w("live_state_current:  " + live_state_current + "  studyTime:  " + studyTime);
        mHandler.removeMessages(528);
        mHandler.removeCallbacksAndMessages(null);
        CrashHandler.getInstance().removeActivity(this);
        try {
            if (recordingController != null) {
                recordingController.destroy();
                recordingController = null;
            }
            if (liveController != null) {
                liveController.destroy();
                liveController = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        super.onDestroy();
    }

    /**
     * 切换右侧布局的显示
     */
    @Override
    public void onToggleCamera() {
        // The right panel and its divider are shown or hidden together, based on the panel's
        // current visibility.
        if (getViewVisibility(ll_live_HorizontalRightContainer)) {
            ll_live_HorizontalRightContainer.setVisibility(View.GONE);
            line_diver.setVisibility(View.GONE);
        } else {
            ll_live_HorizontalRightContainer.setVisibility(View.VISIBLE);
            line_diver.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 判断 view 是否显示
     *
     * @param view
     * @return
     */
    private boolean getViewVisibility(View view) {
        // A null view counts as not visible.
        if (view != null && view.getVisibility() == View.VISIBLE) {
            return true;
        }
        return false;
    }

    /**
     * 显示底部布局
     */
    @Override
    public void onToggleWebrtc() {
        // This only ever shows the bottom toolbar; in this class the full-screen button is what
        // hides it.
        if (!getViewVisibility(ll_live_bottom_tool_container)) {
            ll_live_bottom_tool_container.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Tracks live playback health. A success resets the failure count and seeks the live stream to
     * the milliseconds since course start. It pauses instead when the stream reports no duration
     * or is shorter than that offset. Five failures in a row, once the server clock is more than
     * 30 minutes (1800000 ms) past course end, fetch the course info again.
     */
    @Override
    public void onDesktopStatus(boolean error) {
        LLog.w("error:  " + error);
        if (error) {
            playFailureTimes++;
        } else {
            playFailureTimes = 0;
            int seekTime = (int) (getServicetTimeStamp() - startTimeStamp);
            LLog.w("seekTime:  " + seekTime);
            if (liveController == null) return;
            if (liveController.getDuration() == 0 || seekTime > liveController.getDuration()) {
                liveController.pause();
            } else {
                liveController.seekTo(seekTime);
            }
        }
        if (playFailureTimes >= 5) { //连续播放失败
            if (getServicetTimeStamp() > endTimeStamp + 60 * 30 * 1000) { //已超过结束时间30分钟
                getEndCourseWareDetail();
            }
        }
    }

    /**
     * Replaces the course entity with a fresh copy, re-derives the replay window and state from
     * it, then applies them. The window is computed against the existing startTimeStamp, since
     * initLiveStatus does not run again. Errors are only logged, leaving the state as it was.
     */
    private void getEndCourseWareDetail() {
        EasyHttp.get("/api/course/getCourseWareInfo")
                .params("courseWareId", cwid + "")
                .params("projectid", "14")
                .execute(new SimpleCallBack<CourseWareInfoEntity>() {
                    @Override
                    public void onError(ApiException e) {
                        HttpLog.e("###############　ApiException message: " + e.getMessage());
                    }

                    @Override
                    public void onSuccess(CourseWareInfoEntity detailEntity) {
                        mCourseDetailEntity = detailEntity;
                        handle_playBack_Time();
                        active_according_to_status();
                    }
                });
    }

    /**
     * Handles every bound button. The chat actions check, in order, that the chat room and socket
     * exist, that group chat is not muted, that the user is not blacklisted and that the socket
     * was not forced down. Each stops at the first failing check with a toast.
     */
    @OnClick({R.id.iv_live_video_fullscree, R.id.iv_live_video_switch, R.id.fl_live_homeWork_enclosure_button,
            R.id.fl_live_homeWork_button, R.id.iv_live_video_hor_sign, R.id.iv_talk_msg_emjo, R.id.iv_talk_msg_picture,
            R.id.iv_talk_video_allow_speak, R.id.iv_talk_camera_status, R.id.iv_talk_msg_send, R.id.et_talk_msg_content,
            R.id.ll_live_HorizontalContainer, R.id.ll_talk_video_raise_container})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // The exam and attachment screens both receive the current orientation value and cwid.
            // The exam screen gets cwid as a Serializable and the attachment screen as an int.
            case R.id.fl_live_homeWork_button://答卷
                Configuration mConfiguration = getResources().getConfiguration(); //获取设置的配置信息
                int ori = mConfiguration.orientation; //获取屏幕方向

                Bundle bundle1 = new Bundle();
                bundle1.putInt("intOrientation", ori);
                bundle1.putSerializable("cwid", cwid);
                AppTools.startForwardActivity(ShamCourseActivity.this, LiveDialogExamsActivity.class, bundle1, false);
                break;
            case R.id.fl_live_homeWork_enclosure_button://附件

                Configuration mConfiguration2 = getResources().getConfiguration(); //获取设置的配置信息
                int ori2 = mConfiguration2.orientation; //获取屏幕方向
                Bundle bundle2 = new Bundle();
                bundle2.putInt("intOrientation", ori2);
                bundle2.putInt("cwid", cwid);
                AppTools.startForwardActivity(ShamCourseActivity.this, LiveDialogAttachmentActivity.class, bundle2, false);
                break;
            case R.id.et_talk_msg_content:
                ll_emoji.setVisibility(View.GONE);
                break;
            case R.id.iv_live_video_switch:
                if (liveController != null) {
                    if (popowinVideoScaleManager == null) {
                        popowinVideoScaleManager = new PopowinVideoScaleManager(liveController, this);
                    }
                    popowinVideoScaleManager.createpopupView(this, view);
                }
                break;
            // Check-in is open only to users in group "6", only while the entity's timestamp is
            // not past course end, and only after check-in has been opened (is_PutCheckin). A user
            // already checked in sees a notice that closes itself after 2000 ms.
            case R.id.iv_live_video_hor_sign:
                if (talkInitEntity == null) {
                    return;
                }
                if (!"6".equals(talkInitEntity.getUserinfo().getGroupid())) {
                    return;
                }
                if (mCourseDetailEntity.getData().getTimeStamp() > mCourseDetailEntity.getData().getGmtCourseEndTimeStamp()) {
                    AlertDialogManager.showCheckFailDiaglog(ShamCourseActivity.this, "确定", "直播已结束", mWebSocket, false);
                    return;
                } else if (!is_PutCheckin) {
                    AlertDialogManager.showCheckFailDiaglog(ShamCourseActivity.this, "确定", "教师还未开始点名", mWebSocket, false);
                    return;
                }
                if (is_Checkin) {
                    checkAlertDialog = AlertDialogManager.showCheckFailDiaglog(ShamCourseActivity.this, "已签到", "开始点名", mWebSocket, false);
                    mHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (checkAlertDialog != null) {
                                checkAlertDialog.dismiss();
                            }
                        }
                    }, 2000);
                } else {
                    AlertDialogManager.showCheckDiaglog(ShamCourseActivity.this, talkInitEntity, mWebSocket, "签到", "开始点名");
                }
                break;
            case R.id.iv_talk_msg_picture:
                if (talkInitEntity == null || mWebSocket == null) {
                    ToastMySystem.makeText(ShamCourseActivity.this, "聊天室初始化失败", Toast.LENGTH_LONG).show();
                    return;
                }
                if (bool_isGag) {
                    ToastMySystem.makeText(ShamCourseActivity.this, "管理员已关闭群聊功能", Toast.LENGTH_LONG).show();
                    return;
                }
                if (bool_InblackList) {
                    ToastMySystem.makeText(ShamCourseActivity.this, "您已被助教禁言", Toast.LENGTH_LONG).show();
                    return;
                }
                if (be_Force_Godown) {
                    ToastMySystem.makeText(ShamCourseActivity.this, "您已和聊天服务器断开，无法发送", Toast.LENGTH_LONG).show();
                    return;
                }
                requestAlbums();
                break;
            case R.id.iv_talk_msg_emjo:
                if (talkInitEntity == null || mWebSocket == null) {
                    ToastMySystem.makeText(ShamCourseActivity.this, "聊天室初始化失败", Toast.LENGTH_LONG).show();
                    return;
                }
                if (bool_isGag) {
                    ToastMySystem.makeText(ShamCourseActivity.this, "管理员已关闭群聊功能", Toast.LENGTH_LONG).show();
                    return;
                }
                if (bool_InblackList) {
                    ToastMySystem.makeText(ShamCourseActivity.this, "您已被助教禁言", Toast.LENGTH_LONG).show();
                    return;
                }
                if (be_Force_Godown) {
                    ToastMySystem.makeText(ShamCourseActivity.this, "您已和聊天服务器断开，无法发送", Toast.LENGTH_LONG).show();
                    return;
                }
                // The keyboard is hidden first, then the emoji panel is toggled. Showing the panel
                // refocuses the text field; hiding it clears focus.
                if (et_talk_msg_content.hasFocus()) {
                    KeyBoardUtils.hideKeyboardAndEmoji(ShamCourseActivity.this);
                }
                if (ll_emoji.getVisibility() == View.GONE) {
                    ll_emoji.setVisibility(View.VISIBLE);
                    //重新获取焦点
                    et_talk_msg_content.setFocusable(true);
                    et_talk_msg_content.setFocusableInTouchMode(true);
                    et_talk_msg_content.requestFocus();
                } else {
                    et_talk_msg_content.clearFocus();
                    ll_emoji.setVisibility(View.GONE);
                }
                break;
            case R.id.iv_live_video_fullscree:
                if (getViewVisibility(ll_live_HorizontalRightContainer)) {
                    ll_live_HorizontalRightContainer.setVisibility(View.GONE);
                    line_diver.setVisibility(View.GONE);
                }
                if (getViewVisibility(ll_live_bottom_tool_container)) {
                    ll_live_bottom_tool_container.setVisibility(View.GONE);
                }
                break;
            case R.id.iv_talk_msg_send:
                String contentStr = et_talk_msg_content.getText().toString();
                // A message of exactly 100 characters that contains "[" loses everything from its
                // last "[" on; for example, a text ending in "[sm" is cut just before that "[".
                // Texts of any other length are sent as typed.
                if (contentStr.length() == 100 && contentStr.contains("[")) {
                    contentStr = contentStr.substring(0, contentStr.lastIndexOf("["));
                }
                // The send button is disabled for 5 seconds before the message goes out; then the
                // field and the emoji panel are cleared.
                banSendMessage();
                sendChartMsg(contentStr);
                et_talk_msg_content.setText("");
                ll_emoji.setVisibility(View.GONE);
                break;
            // While the user is on camera, the button offers to close it. Otherwise, if raising is
            // allowed, {"type":"raise"} goes over the chat socket. If it is not allowed, a local
            // close_raise notice is appended to the chat list and the list is redrawn.
            case R.id.ll_talk_video_raise_container:
                if (bool_isTalking) {
                    LLog.w("--------------------------------");
                    AlertDialogManager.showCloseCameraIOSDiaglog(ShamCourseActivity.this, talkInitEntity, mWebSocket);
                } else {
                    if (bool_allowRaise) {
                        LLog.w("--------------------------------");
                        try {
                            JSONObject object = new JSONObject();
                            object.put("type", "raise");
                            if (mWebSocket != null) {
                                mWebSocket.send(object.toString());
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    } else {
                        TalkMsgEntity entity = new TalkMsgEntity();
                        entity.setType("close_raise");
                        entity.setContent("举手功能已关闭");
                        if (vpGroupchatFragment != null) {
                            vpGroupchatFragment.talkmodelManager.msgEntities.add(entity);
                            vpGroupchatFragment.talkmodelManager.refreshTalksListView();
                        }
                    }
                }
                break;
        }
    }


    /**
     * Runs only after both sign_counter increments (status set up and chat init received), only
     * while the entity's timestamp is not past course end, and only for group "6" users. If the
     * room has check-in on, is_PutCheckin is set. The user then either gets the check-in dialog
     * or, if already checked in, gets is_Checkin set. Otherwise is_PutCheckin is cleared.
     */
    private void checkSign() {
        if (sign_counter < 2) { //直播状态和聊天室都初始化后才检查签到
            return;
        }
        if (mCourseDetailEntity.getData().getTimeStamp() > mCourseDetailEntity.getData().getGmtCourseEndTimeStamp()) {
            return;
        }
        if (talkInitEntity == null) {
            return;
        }
        if (!"6".equals(talkInitEntity.getUserinfo().getGroupid())) {
            return;
        }
        if (talkInitEntity.getRoom_config().isCheckin()) {  //签到标志
            is_PutCheckin = true;
            if (!talkInitEntity.isIs_checkin()) {
                AlertDialogManager.showCheckDiaglog(ShamCourseActivity.this, talkInitEntity, mWebSocket, "签到", "开始点名");
            } else {
                is_Checkin = true;
            }
        } else {
            is_PutCheckin = false;
        }
    }

    /**
     * Adds the character counter and the keyboard send action to the message field. The keyboard
     * action disables both the fragment's and this screen's send buttons and sends the text as
     * typed, without the 100-character trim the send button applies. It then clears the field and
     * hides the keyboard and emoji panel.
     */
    @Override
    protected void initView() {
        super.initView();
        et_talk_msg_content.addTextChangedListener(new MsgContentTextWatcher());
        //软键盘发送
        et_talk_msg_content.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                String et_send_content = et_talk_msg_content.getText().toString();
                if (vpGroupchatFragment != null) {
                    vpGroupchatFragment.banSendMessage();
                }
                banSendMessage();
                sendChartMsg(et_send_content);
                //清空编辑框
                et_talk_msg_content.setText("");
                if (et_talk_msg_content.hasFocus()) {
                    KeyBoardUtils.hideKeyboardAndEmoji(ShamCourseActivity.this);
                }
                return true;
            }
        });
    }

    /**
     * Dispatches the handler ticks. Every case removes queued copies of its own message first, so
     * duplicate posts collapse into one chain once the handler runs.
     */
    @Override
    protected void sHandleMessage(int msgWhat) {
        switch (msgWhat) {
            case 517: //直播未开始 倒计时
                mHandler.removeMessages(517);
                // 517 counts down to course start; 65000 ms left, for example, is formatted by
                // StringUtils.getSurplussTime for the overlay. Once the remainder turns negative,
                // the state becomes 1 and the live branch runs.
                long timeStamp = startTimeStamp - getServicetTimeStamp();
                if (timeStamp >= 0) {
                    LLog.w("剩余时间  " + timeStamp);
                    String surplussTime = StringUtils.getSurplussTime(timeStamp);
                    liveController.handleStatus(true, -1, surplussTime);
                    mHandler.sendEmptyMessageDelayed(517, 1000);
                } else {
                    live_state_current = 1;
                    liveController.handleStatus(false, -1, "");
                    active_according_to_status();
                }
                break;
            // 519 counts down to startBackTimeStamp on both players. At the end it sets state 4
            // but fetches the course info again, so handle_playBack_Time recomputes the state from
            // fresh data before the players change.
            case 519: //直播结束 很长一段时间后才恢复回放
                mHandler.removeMessages(519);
                long timeStamp2 = (startBackTimeStamp - getServicetTimeStamp());
                if (timeStamp2 >= 0) {
                    String surplussTime1 = StringUtils.getSurplussTime(timeStamp2);
                    if (liveController != null) {
                        liveController.handleStatus(true, 2, surplussTime1);
                    }
                    if (recordingController != null) {
                        recordingController.handleStatus(true, 2, surplussTime1);
                    }
                    mHandler.sendEmptyMessageDelayed(519, 1000);
                } else {
                    live_state_current = 4;
                    if (liveController != null) {
                        liveController.handleStatus(false, 2, "");
                    }
                    if (recordingController != null) {
                        recordingController.handleStatus(false, 2, "");
                    }
                    getEndCourseWareDetail();
                }
                break;
            // 520 only logs the remaining replay time. Once endBackTimeStamp passes, state 6 ends
            // replay through active_according_to_status.
            case 520:  //直播结束后刷新剩余回放时间  回放
                mHandler.removeMessages(520);
                long timeStamp3 = (endBackTimeStamp - getServicetTimeStamp());
                if (timeStamp3 >= 0) {
                    LLog.w("剩余时间  " + timeStamp3);
                    mHandler.sendEmptyMessageDelayed(520, 1000);
                } else {
                    live_state_current = 6; //回放时间结束
                    active_according_to_status();
                }
                break;
            // 547 fires the periodic live study report.
            case 547: //开始学习
                mHandler.removeMessages(547);
                studyLiveNew();
                break;
            default:
                break;
        }
    }

    /**
     * 上报直播的学习时长，之后按随机间隔再次上报
     */
    public synchronized void studyLiveNew() { //开始学习
        // Interval length in whole seconds on the server clock. At 5 or less nothing is sent, and
        // the report is re-armed for 130 to 220 seconds later (Math.random() * 90 + 130).
        this.liveStudyTime = (int) (getServicetTimeStamp() - startLivePlayTimeMillis) / 1000; //计算直播的有效时间 5秒
        if (this.liveStudyTime <= 5) { //无效 播放不足5 秒
            mHandler.removeMessages(547); //开始直播的 学习时长
            mHandler.sendEmptyMessageDelayed(547, (long) ((Math.random() * 90 + 130) * 1000));
            return;
        }
        // Live position at which the interval began: getplayEnd minus its length. For example,
        // playEnd 600 and studyTime 120 give 480.
        int startPlay = getplayEnd() - liveStudyTime; //直播的开始时段
        // The questionnaire query runs on the first report only. isQueary stays false if the query
        // throws, so the next report tries again.
        if (!isQueary) {//第一次直播 查询未答题的数量
            try {
                quaryFeedbackQuestionnaire();
                isQueary = true;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // Outside state 1 no report is sent, and the timer is re-armed for 90 to 220 seconds.
        if (live_state_current != 1) { //直播的状态
            mHandler.removeMessages(547); //开始直播的 学习时长
            mHandler.sendEmptyMessageDelayed(547, (long) ((Math.random() * 130 + 90) * 1000)); //开启 计时器
            return;
        }
        // The same values travel in both the query string and the JSON body; the projectid and
        // client_type headers are fixed.
        String params = "?userId=" + AppConstant.USERID + "&courseWareId=" + cwid + "&playStart=" + startPlay + "&studyTime=" + liveStudyTime;
        EasyHttp.post("/api/course/studyNew" + params)
                .json("courseWareId", cwid) //课程编号
                .json("currentTime", getCurrentTime()) //  直播时间长度 播放长度
                .json("logId", liveLogId) //检查点
                .json("studyTime", liveStudyTime) //开始直播的 播放的总时长
                .json("speed", 1) //速度
                .json("inLive", true) //是否直播中
                .json("gmtStart", (startLivePlayTimeMillis / 1000)) //学习播放的开始时间 单位秒
                .json("gmtEnd", (getServicetTimeStamp() / 1000)) //学习播放的 结束时间 单位秒
                .json("playStart", startPlay) //直播的开始时段
                .json("playEnd", getplayEnd()) //直播的结束时段
                .headers("client_type", "3")
                .headers("resolution", PUtil.getPhoneSize(this))
                .headers("projectid", "37")
                .execute(new ExSimpleCallBack<CheckLoginEntity>(this) { //直播的 检查点

                    @Override
                    public void onError(ApiException e) {
                        // A 401 is left to ExSimpleCallBack's handling. Other errors retry in 10
                        // to 30 seconds without resetting the interval start, so the retry reports
                        // the longer span.
                        if (e.getCode() == 401) { //token 过期
                            super.onError(e);
                        } else {
                            mHandler.removeMessages(547); //开始直播的 学习时长
                            mHandler.sendEmptyMessageDelayed(547, (long) ((Math.random() * 20 + 10) * 1000));
                        }
                    }

                    @Override
                    public void onSuccess(CheckLoginEntity entity) {
                        // Success chains the returned log id into the next report, starts a new
                        // interval from now and re-arms the report for 130 to 220 seconds.
                        liveLogId = entity.getData();
                        startLivePlayTimeMillis = getServicetTimeStamp();
                        mHandler.sendEmptyMessageDelayed(547, (long) ((Math.random() * 90 + 130) * 1000)); //开启 计时器
                    }
                });
    }

    @Override
    public void onToggleSpeed(double speed_rate) {
        // Stores the replay speed in the inherited speed_rate; live reports send a fixed speed of
        // 1.
        this.speed_rate = speed_rate;
    }

    /**
     * 暂停时提交一次直播的学习时长
     */
    public synchronized void stopStudyLiveNew() {
        // Same interval calculation as studyLiveNew, but nothing is re-armed when the interval is
        // 5 seconds or less. Outside state 1 it re-arms the periodic report for 10 to 30 seconds
        // instead of posting. On success it chains the log id and restarts the interval; errors
        // other than 401 are dropped.
        this.liveStudyTime = (int) (getServicetTimeStamp() - startLivePlayTimeMillis) / 1000; //计算直播的有效时间 5秒
        if (this.liveStudyTime <= 5) { //无效 播放不足5 秒
            return;
        }
        int startPlay = getplayEnd() - liveStudyTime; //直播的开始时段
        if (!isQueary) {//第一次直播 查询未答题的数量
            try {
                quaryFeedbackQuestionnaire();
                isQueary = true;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        if (live_state_current != 1) { //直播的状态
            mHandler.removeMessages(547); //开始直播的 学习时长
            mHandler.sendEmptyMessageDelayed(547, (long) ((Math.random() * 20 + 10) * 1000)); //开启 计时器
            return;
        }
        String params = "?userId=" + AppConstant.USERID + "&courseWareId=" + cwid + "&playStart=" + startPlay + "&studyTime=" + liveStudyTime;
        EasyHttp.post("/api/course/studyNew" + params)
                .json("courseWareId", cwid) //课程编号
                .json("currentTime", getCurrentTime()) //  直播时间长度 播放长度
                .json("logId", liveLogId) //检查点
                .json("studyTime", liveStudyTime) //开始直播的 播放的总时长
                .json("speed", 1) //速度
                .json("inLive", true) //是否直播中
                .json("gmtStart", (startLivePlayTimeMillis / 1000)) //学习播放的开始时间 单位秒
                .json("gmtEnd", (getServicetTimeStamp() / 1000)) //学习播放的 结束时间 单位秒
                .json("playStart", startPlay) //直播的开始时段
                .json("playEnd", getplayEnd()) //直播的结束时段
                .headers("client_type", "3")
                .headers("resolution", PUtil.getPhoneSize(this))
                .headers("projectid", "37")
                .execute(new ExSimpleCallBack<CheckLoginEntity>(this) { //直播的 检查点

                    @Override
                    public void onError(ApiException e) {
                        if (e.getCode() == 401) { //token 过期
                            super.onError(e);
                        }
                    }

                    @Override
                    public void onSuccess(CheckLoginEntity entity) {
                        liveLogId = entity.getData();
                        startLivePlayTimeMillis = getServicetTimeStamp();
                    }
                });
    }

    /**
     * 处理聊天室的消息
     *
     * @param msg
     * @param t
     */
    @Override
    protected void onGetMessage(String msg, Object t) {
        // Reacts to chat room events by name.
        switch (msg) {
            case "init":
                // init updates the online count and counts toward sign_counter. It creates the
                // emoji widget on the right panel when the chat fragment exists and runs
                // checkSign. It then posts summary and answer events carrying the course entity
                // over EventBus.
                tv_live_inline_nums.setText(String.format("在线(%d)", talkInitEntity.getOnline_count()));
                sign_counter++;
                if (vpGroupchatFragment != null) {
                    emojiWidget = new EmojiWidget(ll_live_HorizontalRightContainer, ShamCourseActivity.this, 193, mHandler, et_talk_msg_content);
                }
                checkSign();
                EventBus.getDefault().post(new OnSummaryMessageEvent(mCourseDetailEntity));
                EventBus.getDefault().post(new OnGetAnswerMessageEvent(mCourseDetailEntity));
                break;
            // login and leave carry the new online count in their payloads, cast to the matching
            // entity type.
            case "login":
                tv_live_inline_nums.setText(String.format("在线(%d)", ((TalkLoginsEntity) t).getOnline_count()));
                break;
            case "leave":
                tv_live_inline_nums.setText(String.format("在线(%d)", ((TalkLeaveEntity) t).getOnline_count()));
                break;
            case "classover":
                // A class-over message refreshes the course info only once the server clock is
                // past course end.
                if (getServicetTimeStamp() > endTimeStamp) {
                    getEndCourseWareDetail();
                }
                break;
            default:
                break;
        }
    }

    @Override
    public long getServicetTimeStamp() { //直接与服务器时间进行计算 不需要转换时区
        // For example, an offset of 2000 and a local clock of 1000000 give 1002000.
        return (d_ValueTimeStamp + System.currentTimeMillis());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 23 with RESULT_OK carries the picked image paths under
        // keyOfEasyPhotosResultPaths. A non-empty list goes to compression and then to upload.
        if (resultCode == RESULT_OK && requestCode == 23) {
            ArrayList<String> resultPaths = data.getStringArrayListExtra("keyOfEasyPhotosResultPaths");
            if (resultPaths.size() != 0) {//选择 或编辑 了图片
                compressWithLs(resultPaths);
            }
        }
    }

    /**
     * Compresses each picked image with Luban into LiveHelper's photo directory. Files of 50 KB or
     * less are left uncompressed. Each output file is uploaded as soon as it is ready, and
     * compression errors are ignored.
     */
    @Override
    public void compressWithLs(List<String> resultPaths) {
        Luban.with(this)
                .load(resultPaths)
                .ignoreBy(50)
                .setTargetDir(liveHelper.getPhotoPath()) //设置存 头像的路径

                .setCompressListener(new OnCompressListener() {
                    @Override
                    public void onStart() {
                        // 压缩开始前调用，可以在方法内启动 loading UI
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
                        // 当压缩过程出现问题时调用
                    }
                }).launch();    //启动压缩
    }

    @Override
    protected void onStop() {
        super.onStop();
        // In state 4 or 5 the replay is paused through the player assist when the screen stops.
        // onResume resumes it unless diviceDialog is showing.
        if (live_state_current == 4 || live_state_current == 5) { //播放器 暂停播放
            if (recordingController != null && recordingController.mAssist != null) {
                recordingController.mAssist.pause();
            }
        }
    }

    /**
     * Uploads the file as chat_image and passes it to deleteIfCompressed on both success and
     * failure. The reply's sourcePath is wrapped as a chat message, so "x/y.jpg" becomes
     * img[x/y.jpg]. It is sent after the send buttons are disabled and firstClickTime is zeroed. A
     * reply without sourcePath only prints the JSON error.
     */
    private void postImageFile(final File file) {
        EasyHttp.post("/api/common/upload")
                .params("busType", "chat_image")
                .params("file", file, file.getName(), null)
                .timeStamp(true)
                .execute(new ProgressDialogCallBack<String>(null, false, false) {
                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        LLog.w("onError: " + e.getMessage());
                        deleteIfCompressed(file);
                    }

                    @Override
                    public void onSuccess(String response) {
                        LLog.w("response: " + response);
                        deleteIfCompressed(file);
                        try {
                            JSONObject jsonObject = new JSONObject(response);
                            String imagePath = jsonObject.getString("sourcePath");
                            String showurl = "img[" + imagePath + "]";
                            LLog.w("    --showur: " + showurl);
                            if (vpGroupchatFragment != null) {
                                vpGroupchatFragment.banSendMessage();
                            }
                            banSendMessage();
                            firstClickTime = 0;
                            sendChartMsg(showurl);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    /**
     * 五秒钟 可以发送一次
     */
    public void banSendMessage() {
        // After 5000 ms the button becomes clickable again with its normal background, provided
        // the view still exists. onDestroy's callback removal cancels this runnable.
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (iv_talk_msg_send != null) {
                    iv_talk_msg_send.setClickable(true);
                    iv_talk_msg_send.setBackground(getResources().getDrawable(R.drawable.cor_hor_edit));
                }
            }
        }, 5000);
        iv_talk_msg_send.setBackground(getResources().getDrawable(R.drawable.cor_hor_edit_ban));
        iv_talk_msg_send.setClickable(false);
    }

    @Override
    public void onTogglecollect() {
        LLog.w("-----------------------------");
        // Calls the cancel or the collect endpoint based on the cached flag. Either success
        // re-reads the list, so the flag and both players' icons follow the server.
        if (bool_CollectCourse) {
            cancelCollectCourseWare();
        } else {
            collectCourseWare();
        }
    }

    private void collectCourseWare() {
        EasyHttp.get("/api/course/collectCourseWare")
                .params("courseWareId", cwid + "")
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        HttpLog.e("###############　ApiException message: " + e.getMessage());
                    }

                    @Override
                    public void onSuccess(String response) {
                        LLog.w("response: " + response);
                        getCollectCourseWareList();
                    }
                });
    }

    private void cancelCollectCourseWare() {
        EasyHttp.get("/api/course/cancelCollectCourseWare")
                .params("courseWareId", cwid + "")
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        HttpLog.e("###############　ApiException message: " + e.getMessage());
                    }

                    @Override
                    public void onSuccess(String response) {
                        LLog.w("response: " + response);
                        getCollectCourseWareList();
                    }
                });
    }

    /**
     * Recomputes bool_CollectCourse from the full favourites list: it is false unless some entry's
     * courseWareId equals cwid. A null or empty list leaves it false, and an error keeps the
     * previous value.
     */
    private void getCollectCourseWareList() {
        EasyHttp.get("/api/course/getCollectCourseWareList")
                .execute(new SimpleCallBack<CollectCourseWareListEntity>() {
                    @Override
                    public void onError(ApiException e) {
                        HttpLog.e("###############　ApiException message: " + e.getCode());
                    }

                    @Override
                    public void onSuccess(CollectCourseWareListEntity entity) {
                        LLog.w("response: " + entity);
                        bool_CollectCourse = false;
                        //遍历数组
                        if (entity.getData() != null && entity.getData().size() > 0) {
                            for (int i = 0; i < entity.getData().size(); i++) {
                                if (entity.getData().get(i).getCourseWareId() == cwid) {
                                    LLog.w("收藏了");
                                    bool_CollectCourse = true;
                                    break;
                                }
                            }
                        }
                        if (liveController != null) {
                            liveController.setCollectSrc(bool_CollectCourse);
                        }
                        if (recordingController != null) {
                            recordingController.setCollectSrc(bool_CollectCourse);
                        }
                    }
                });
    }

    /**
     * Keeps the length counter under the message field current; 37 characters, for example, show
     * 37/100字. Above 100 the counter turns to the accent colour. Input itself is not limited here.
     */
    private class MsgContentTextWatcher implements TextWatcher {

        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void afterTextChanged(Editable editable) {
            String chartSendmsg = et_talk_msg_content.getText().toString();
            tv_talk_limit_tip.setTextColor(getResources().getColor(R.color.textColor_666));
            if (TextUtils.isEmpty(chartSendmsg)) {
                tv_talk_limit_tip.setText("0/100字");
            } else {
                tv_talk_limit_tip.setText(chartSendmsg.length() + "/100字");
                if (chartSendmsg.length() > 100) {
                    tv_talk_limit_tip.setTextColor(getResources().getColor(R.color.colorAccent));
                }
            }
        }
    }

    /**
     * Speed button handler for the replay player. The speed popup is built on the first click with
     * the current recordingController and reused afterwards. This activity is registered for speed
     * changes on every click.
     */
    public class OnClickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            if (speedManager == null) {
                speedManager = new PopowinVideoSpeedManager(ShamCourseActivity.this, recordingController, recordingController.mControllerCover);
            }
            speedManager.createpopupView(ShamCourseActivity.this);
            speedManager.SpeedRateListener(ShamCourseActivity.this);
        }
    }

    /**
     * Drives the live study report timer from live player events; the other codes are only logged.
     */
    public class LivePlayerEventListener implements OnPlayerEventListener {
        private boolean bool = false;

        public LivePlayerEventListener(boolean b) {
            bool = b;
        }

        @Override
        public void onPlayerEvent(int eventCode, Bundle bundle) {
            switch (eventCode) {
                case -99001:
                    LLog.w("when decoder set data source  ");
                    break;
                case -99002:
                    LLog.w("when surface holder update");
                    break;
                case -99003:
                    LLog.w("when surface update");
                    break;
                case -99004:
                    // On the event logged as start, the interval restarts from now and the report
                    // is armed for 130 to 220 seconds; setImapingDuration is also called.
                    startLivePlayTimeMillis = getServicetTimeStamp();
                    mHandler.removeMessages(547);
                    //直播的 学习时长
                    mHandler.sendEmptyMessageDelayed(547, (long) ((Math.random() * 90 + 130) * 1000)); //开启 计时器
                    LLog.w("when you call start  ");
                    setImapingDuration();
                    break;
                case -99005:
                    // On pause the pending report is cancelled; stopStudyLiveNew is called only
                    // when the state is above 3.
                    mHandler.removeMessages(547);
                    if (live_state_current > 3) { //开始视频点播的 学习数据提交
                        stopStudyLiveNew();
                    }
                    LLog.w("when you call pause");
                    break;
                case -99006:
                    // Resume restarts the interval and re-arms the report just as start does, but
                    // without setImapingDuration.
                    startLivePlayTimeMillis = getServicetTimeStamp();
                    mHandler.removeMessages(547);
                    mHandler.sendEmptyMessageDelayed(547, (long) ((Math.random() * 90 + 130) * 1000)); //开启 计时器
                    LLog.w("when you call resume");
                    break;
                case -99007:
                    LLog.w("when you call stop");
                    break;
                case -99008:
                    LLog.w("when you call reset");
                    break;
                case -99009:
                    LLog.w("when you call destroy");
                    break;
                case -99010:
                    LLog.w("when decoder start buffering stream");
                    break;
                case -99011:
                    LLog.w("when decoder buffering stream end");
                    break;
                case -99012:
                    LLog.w("when decoder buffering percentage update");
                    break;
                case -99013:
                    LLog.w("when you call seekto");
                    break;
                case -99014:
                    LLog.w("when seek complete");
                    break;
                case -99015:
                    LLog.w("when player start render video stream");
                    break;
                case -99016:
                    // This code only cancels the pending report.
                    mHandler.removeMessages(547);
                    break;
                case -99017:
                    LLog.w("on video size change");
                    break;
                case -99018:
                    LLog.w("on decoder prepared  ");
                    break;
                case -99021:
                    LLog.w("when player start render audio stream");
                    break;
                case -99022:
                    LLog.w("when audio decoder start");
                    break;
                case -99023:
                    LLog.w("when audio seek rendering start");
                    break;
                case -99024:
                    LLog.w("network bandwidth");
                    break;
                case -99025:
                    LLog.w("bad interleaving");
                    break;
                case -99026:
                    LLog.w("not support seek ,may be live.");
                    break;
                case 99020:
                    LLog.w("on get video rotation.");
                    break;
                case -99027:
                    LLog.w("on meta data update");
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
                case -99050:
                    LLog.w("if you set data provider for player, call back this method when provider start load data.");
                    break;
                case -99051:
                    LLog.w("call back this method when provider load data success.");
                    break;
                case -99052:
                    LLog.w("call back this method when provider load data error.");
                    break;
                default:
                    break;
            }
        }
    }
}
