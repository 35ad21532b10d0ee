/*
 * Runs one live courseware from countdown to live stream to replay. onCreate reads the courseware
 * from the intent and fills the header. checkUserViewRight then asks the server for the view
 * right; only on success does it classify the course by the server clock (initLiveStatus,
 * handle_playBack_Time) and act on that class (active_according_to_status). The countdown and the
 * replay-window checks re-post themselves on mHandler once a second, and each switches
 * live_state_current and calls active_according_to_status again when its boundary passes. The live
 * and replay players are created lazily, kept in fields, and paused, resumed, rotated and
 * destroyed with the activity.
 */
package com.business.opportunities.employees.ui.activity;

import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;

import com.business.opportunities.R;
import com.business.opportunities.customview.AlertDialogManager;
import com.business.opportunities.customview.ToastMySystem;
import com.business.opportunities.employees.CrashHandler;
import com.business.opportunities.employees.base.BaseCourseActivity;
import com.business.opportunities.employees.customview.BarrageView;
import com.business.opportunities.employees.entity.CourseWareInfoEntity;
import com.business.opportunities.employees.ijkplayer.control.LiveController;
import com.business.opportunities.employees.ijkplayer.control.Recording2Controller;
import com.business.opportunities.employees.ijkplayer.listener.CollectToggleListener;
import com.business.opportunities.employees.ijkplayer.listener.LiveDesktopStatusListener;
import com.business.opportunities.employees.ijkplayer.listener.SpeedRateListener;
import com.business.opportunities.employees.ui.dialog.Music_Linear;
import com.business.opportunities.employees.ui.listener.OnGetAnswerMessageEvent;
import com.business.opportunities.employees.ui.listener.OnSummaryMessageEvent;
import com.business.opportunities.employees.utils.AppTools;
import com.business.opportunities.employees.utils.LLog;
import com.business.opportunities.employees.utils.StringUtils;
import com.business.opportunities.employees.widget.PopowinVideoSpeedManager;
import com.business.opportunities.entity.CheckUserViewRightEntity;
import com.example.com.statusbarutil.StatusBarUtil;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.utils.HttpLog;

import org.greenrobot.eventbus.EventBus;

/**
 * 直播课件 (courseware types 1, 3, 4 and 5): before the start a countdown, during the course the
 * live stream with the class chat and danmu, after it the replay inside the allowed replay time.
 * The study time is reported by BaseCourseActivity.
 */
public class Live2CourseActivity extends BaseCourseActivity implements LiveDesktopStatusListener, CollectToggleListener, SpeedRateListener {

    /**
     * 当前是否正在上课
     */
    public static boolean isLiveing = false;

    /**
     * Views of activity_live2_course that the methods below use; initClicks, the status methods
     * and the countdown dereference them without null checks, so they must be assigned before
     * those run.
     */
    ImageView iv_talk_msg_emjo;
    ImageView iv_talk_voice;
    Button tv_myrecord;
    ImageView iv_talk_msg_picture;
    ImageView iv_talk_video_allow_speak;
    ImageView iv_talk_camera_status;
    ImageView iv_live_video_hor_hand;
    TextView iv_talk_video_small_raise_hand;
    TextView tv_talk_limit_tip;
    EditText et_talk_msg_content;
    ImageView iv_talk_msg_send;
    ImageView cover_player_controller_image_view_control_right;
    LinearLayout ll_live_HorizontalContainer;
    FrameLayout video_HorizontalContainer;
    FrameLayout video_HorizontalCameraContainer_R;
    FrameLayout fl_hor_camera_bg;
    ImageView iv_hor_ctrolbtom_camera;
    LinearLayout ll_live_HorizontalRightContainer;
    FrameLayout fl_video_container_controll;
    LinearLayout video_HorizontalWebrtcContainer;
    LinearLayout ll_live_bottom_tool_container;
    LinearLayout ll_live_HorizontalTalksContainer;
    View line_diver;
    FrameLayout live_webrtcContainer;
    FrameLayout fl_agroa_container;
    ImageView iv_bypass_video_render;
    LinearLayout audio_HorizontalWebrtcContainer;
    ImageView iv_send_controller;
    ImageView iv_hand_controller;
    LinearLayout ll_msg_bottom_container;
    LinearLayout ll_keyboard_controll;
    LinearLayout cover_player_controller_right_container;
    LinearLayout ll_danmu_container;
    EditText et_danmu;
    TextView tv_danmu_send;
    BarrageView ll_danmulayout;
    TextView mNums;
    LinearLayout mHand;
    LinearLayout mSign;
    FrameLayout mLink;
    FrameLayout mHomeWork;
    ImageView mAnswer;
    ImageView mSwitch;
    LinearLayout ll_interact_container;
    ImageView mBackIcon;
    ImageView mCapture;
    ImageView mMapping;
    ImageView mCollect;
    RelativeLayout rl_buycar;
    FrameLayout mCoverView;
    TextView tv_error_info;
    LinearLayout ll_bottom_tip_container;
    LinearLayout ll_bottom_tip_container_msg;
    TextView tv_tip_title;
    TextView tv_tip_day_container;
    LinearLayout ll_tip_day_container;
    LinearLayout ll_tip_time_container;
    TextView tv_tip_time_container;
    LinearLayout ll_tip_branch_container;
    TextView tv_tip_branch_container;
    LinearLayout ll_tip_second_container;
    TextView tv_tip_second_container;
    TextView mRetry;
    LinearLayout top_tool_container;
    TextView top_title;
    ImageView iv_volume_mic;
    TextView tv_live_teacher_name;
    ImageView iv_volume_flash;
    LinearLayout ll_notice_container;
    TextView tv_live_notice;
    ImageView iv_live_notice;
    LinearLayout ll_voice_container;
    ImageView dialogImg;
    TextView dialogTextView;
    ImageView iv_live_camera_control;
    TextView tv_live_my_name;
    TextView musicTv;
    Music_Linear mLLMusic;
    FrameLayout mFlVideo;
    ImageView iv_danmu_switch;
    LinearLayout ll_danmu_hidden;
    TextView iv_danmu_text;
    ImageView iv_danmu_setting;
    ImageView mImgAudioBan;
    FrameLayout mFlAudio;
    ImageView ivAttachmentRecBack;
    LinearLayout layout_answer_sheet;
    ImageView iv_attachment_hide;
    LinearLayout llTopContianer;
    TextView title;
    LinearLayout flChildContainer;
    LinearLayout lly_test;
    Button btnCommint;
    LinearLayout ll_answer_single;
    LinearLayout ll_vertical_mulans_container;
    LinearLayout ll_vertical_mulans_containers;
    LinearLayout ll_vertical_mulans_null;
    LinearLayout ll_hor_mulans_containers;
    LinearLayout ll_hor_mulans_container;
    LinearLayout ll_hor_mulans_null;
    LinearLayout ll_ver_mulans_null;
    LinearLayout pie_chart_container;
    LinearLayout ll_ver_mulans_null_right;
    FrameLayout tv_answer_oval;

    /**
     * Course start and end in epoch milliseconds, copied from the courseware in initLiveStatus and
     * compared against getServicetTimeStamp.
     */
    private long startTimeStamp;
    private long endTimeStamp;
    /**
     * Replay window bounds; they stay 0 unless handle_playBack_Time finds a window string with a
     * comma, so the replay polls only run after it has set them.
     */
    private long startBackTimeStamp = 0, endBackTimeStamp = 0;
    /**
     * Server clock minus local clock, fixed once in initLiveStatus; every time decision in this
     * class adds it to the local clock.
     */
    private long d_ValueTimeStamp;
    /**
     * Favourite state; onTogglecollect flips it only after the server accepts the request, so a
     * failed call leaves it unchanged.
     */
    private boolean collect;
    /**
     * Both players start null and are built on first need; the null checks in the lifecycle
     * methods depend on that.
     */
    private LiveController liveController;
    private Recording2Controller recordingController;
    private PopowinVideoSpeedManager speedManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_live2_course);
        CrashHandler.getInstance().addActivity(this);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        ButterKnife.bind(this);
        StatusBarUtil.setImmersiveStatusBar(this, true);
        Intent intent = getIntent();
        if (intent != null) {
            // Without the "courseDetailEntity" extra nothing below runs: the layout is shown but
            // no click handlers, players or checks are set up.
            mCourseDetailEntity = (CourseWareInfoEntity) intent.getSerializableExtra("courseDetailEntity");
        }
        if (mCourseDetailEntity == null) {
            return;
        }
        cwid = mCourseDetailEntity.getData().getCourseWareId();
        collect = mCourseDetailEntity.getData().isFavorite();
        mMappingUrl = EasyHttp.getBaseUrl() + mCourseDetailEntity.getData().getSourceUrl();
        top_title.setText(mCourseDetailEntity.getData().getCourseWareName());
        tv_live_teacher_name.setText(mCourseDetailEntity.getData().getRealName());
        if (!TextUtils.isEmpty(mCourseDetailEntity.getData().getNotice())) {
            ll_notice_container.setVisibility(View.VISIBLE);
            tv_live_notice.setText(mCourseDetailEntity.getData().getNotice());
        }
        // checkUserViewRight comes last because its success callback starts playback, which needs
        // the views, listeners and mapping prepared by the calls before it.
        initClicks();
        initView();
        getUserHomeworkList(cwid);
        initVideoMapping(this);
        initListeners();
        checkUserViewRight();
    }

    private void initClicks() {
        tv_danmu_send.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                sendFrom(et_danmu);
            }
        });
        iv_danmu_switch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Toggles only the danmu layer's visibility; messages keep arriving while it is
                // hidden.
                ll_danmulayout.setVisibility(ll_danmulayout.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
            }
        });
    }

    /**
     * Shared click entry for the layout's views, dispatched by view id.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.cover_player_controller_image_view_back_icon:
            case R.id.iv_attachment_rec_back:
                onBackPressed();
                break;
            case R.id.iv_talk_msg_send:
                sendFrom(et_talk_msg_content);
                break;
            case R.id.fl_live_homeWork_button://答卷
                Bundle bundle = new Bundle();
                // The exam screen receives the current orientation so it can match it.
                bundle.putInt("intOrientation", getResources().getConfiguration().orientation);
                bundle.putSerializable("cwid", cwid);
                AppTools.startForwardActivity(this, LiveDialogExamsActivity.class, bundle, false);
                break;
            case R.id.iv_live_notice://公告
                tv_live_notice.setVisibility(tv_live_notice.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
                break;
            case R.id.iv_attachment_hide:
                layout_answer_sheet.setVisibility(View.GONE);
                break;
            case R.id.iv_live_video_hor_sign://签到
                // Sign-in opens only when the room config enables check-in and the user has not
                // checked in yet; otherwise the tap does nothing.
                if (talkInitEntity != null && talkInitEntity.getRoom_config().isCheckin() && !talkInitEntity.isIs_checkin()) {
                    AlertDialogManager.showCheckDiaglog(this, talkInitEntity, mWebSocket, "签到", "开始点名");
                }
                break;
            case R.id.cover_player_controller_iv_video_reflash://刷新
                // Re-runs the action for the stored state without reclassifying it, so a refresh
                // restarts the same player or countdown.
                active_according_to_status();
                break;
            default:
                break;
        }
    }

    private void sendFrom(EditText editText) {
        // Trimming means input made only of spaces counts as empty and shows the prompt instead of
        // sending.
        String msg = editText.getText().toString().trim();
        if (TextUtils.isEmpty(msg)) {
            ToastMySystem.makeText(this, "请输入内容", Toast.LENGTH_SHORT).show();
            return;
        }
        sendChartMsg(msg);
        // The input is cleared only after the message has been handed to sendChartMsg.
        editText.setText("");
    }

    /**
     * The class opens only when the check allows it; a user of type 1 without the view right gets
     * the dialog and nothing is loaded.
     */
    protected void checkUserViewRight() {
        EasyHttp.get("/api/course/checkUserViewRight")
                .params("courseWareId", cwid + "")
                .params("courseId", mCourseDetailEntity.getData().getCourseId() + "")
                .params("projectid", "12")
                .execute(new SimpleCallBack<CheckUserViewRightEntity>() {
                    // On a failed check only the error message is shown; the course stays unloaded
                    // and there is no retry.
                    @Override
                    public void onError(ApiException e) {
                        HttpLog.e("###############　ApiException message: " + e.getMessage());
                        ToastMySystem.makeText(getApplicationContext(), e.getMessage(), Toast.LENGTH_LONG).show();
                    }

                    @Override
                    public void onSuccess(CheckUserViewRightEntity rightEntity) {
                        // Only a user of type 1 is blocked; any other type goes through whether or
                        // not checkViewRight is set.
                        if (rightEntity.getData().getUserType() == 1 && !rightEntity.getData().isCheckViewRight()) {
                            AlertDialogManager.showCheckUserViewRightIOSDiaglog(Live2CourseActivity.this);
                            return;
                        }
                        contectLink();
                        initLiveStatus();
                        active_according_to_status();
                    }
                });
    }

    @Override
    public long getServicetTimeStamp() {
        // Example: the courseware's time stamp is 1,000,000 while the local clock reads 999,000,
        // so the offset is 1,000; when the local clock later reads 1,005,000 this returns
        // 1,006,000.
        return d_ValueTimeStamp + System.currentTimeMillis();
    }

    /**
     * 0 not started, 1 live, 3 replay not yet open, 4 replay in its window, 5 replay without
     * limit, 6 over.
     */
    private void initLiveStatus() {
        startTimeStamp = mCourseDetailEntity.getData().getGmtCourseStartTimeStamp();
        endTimeStamp = mCourseDetailEntity.getData().getGmtCourseEndTimeStamp();
        // The offset is taken once here; a later change to the device clock shifts every computed
        // server time by the same amount.
        d_ValueTimeStamp = mCourseDetailEntity.getData().getTimeStamp() - System.currentTimeMillis();
        // Example: with start 1,000, end 2,000 and server time 1,500 the state is live; at exactly
        // 2,000 it is still live, since only a time after the end leads to the replay rules.
        if (getServicetTimeStamp() > endTimeStamp) {
            handle_playBack_Time();
        } else if (getServicetTimeStamp() >= startTimeStamp) {
            live_state_current = LIVE_STATE_LIVE_ING;
        } else {
            live_state_current = LIVE_STATE_NOT_BEGINNING;
        }
    }

    /**
     * Reads the replay window "[start,end]" of the courseware as the sham live course does: none
     * means no replay, a bare "," an unlimited one, an empty bound the course's start or 1.2 times
     * it.
     */
    private void handle_playBack_Time() {
        // Finished is the default, so an absent or comma-free window means no replay.
        live_state_current = LIVE_STATE_LIVE_FINISH;
        String allowBackTimes = mCourseDetailEntity.getData().getAllowBackView();
        if (TextUtils.isEmpty(allowBackTimes) || !allowBackTimes.contains(",")) {
            return;
        }
        String[] allowBackTimeStamps = allowBackTimes.split(",");
        // String.split drops trailing empty strings, so a bare "," yields an empty array and the
        // replay is unlimited.
        if (allowBackTimeStamps.length == 0) {
            live_state_current = LIVE_STATE_NO_LIMIT_RECODING;
            return;
        }
        // Example: "[a,b]" gives start "a" and end "b"; "[,]" gives two empty bounds, so the
        // window runs from startTimeStamp to startTimeStamp * 1.2.
        String start = allowBackTimeStamps[0].replace("[", "").replace("\"", "").trim();
        String end = allowBackTimeStamps.length < 2 ? "" : allowBackTimeStamps[1].replace("]", "").replace("\"", "").trim();
        startBackTimeStamp = TextUtils.isEmpty(start) ? startTimeStamp : StringUtils.dateToStamp(start);
        endBackTimeStamp = TextUtils.isEmpty(end) ? (long) (startTimeStamp * 1.2) : StringUtils.dateToStamp(end);
        // A server time after endBackTimeStamp matches neither test and leaves the state finished.
        if (getServicetTimeStamp() < startBackTimeStamp) {
            live_state_current = LIVE_STATE_NOT_RECODING;
        } else if (getServicetTimeStamp() <= endBackTimeStamp) {
            live_state_current = LIVE_STATE_RECODING_ING;
        }
    }

    private void active_according_to_status() {
        LLog.w("live_state_current:  " + live_state_current);
        if (live_state_current == LIVE_STATE_NOT_BEGINNING) { //没开始
            ll_bottom_tip_container.setVisibility(View.VISIBLE);
            // Starts the once-a-second countdown loop handled in sHandleMessage.
            mHandler.sendEmptyMessage(MSG_NOT_BEGINNING_LIVEING);
        } else if (live_state_current == LIVE_STATE_LIVE_ING) { //直播中
            isLiveing = true;
            ll_bottom_tip_container.setVisibility(View.GONE);
            // The live player is built once; later calls, such as the refresh button, only reset
            // its status and play again.
            if (liveController == null) {
                liveController = new LiveController(mFlVideo, video_HorizontalContainer, video_HorizontalCameraContainer_R, this, this, this);
                liveController.init();
                liveController.setDataSource(EasyHttp.getBaseUrl() + mCourseDetailEntity.getData().getSourceUrl(), mCourseDetailEntity.getData().getCourseWareName());
                liveController.setOnPlayerEventListener(new PlayerEventListener(true));
            }
            // Clears any status overlay on the player before playing.
            liveController.handleStatus(false, -1, "");
            liveController.play();
            liveController.getMapping().setOnClickListener(new ClingOnClickListener(liveController));
        } else { //直播结束
            isLiveing = false;
            // Any state other than not started or live releases the live player, so a return to
            // live would build a new one.
            if (liveController != null) {
                liveController.destroy();
                liveController = null;
            }
            if (live_state_current == LIVE_STATE_NOT_RECODING) {
                // Polls each second until the replay opens, then switches to replay.
                mHandler.sendEmptyMessageDelayed(MSG_LIVEEND_TO_STARTBACK, 1000);
                showStatusTip("本课程回放于" + StringUtils.formateTime(startBackTimeStamp) + "开始");
            } else if (live_state_current == LIVE_STATE_RECODING_ING || live_state_current == LIVE_STATE_NO_LIMIT_RECODING) {
                ll_bottom_tip_container.setVisibility(View.GONE);
                playBack();
                // Only a bounded window is polled for its end; an unlimited replay plays on with
                // no end check.
                if (live_state_current == LIVE_STATE_RECODING_ING) {
                    mHandler.sendEmptyMessageDelayed(MSG_PLAYBACK_TO_END, 1000);
                }
            } else {
                // When the course is over, a replay still on screen is paused and its overlay
                // shows the end time.
                if (recordingController != null) {
                    recordingController.pause();
                    recordingController.handleStatus(true, 1, "本课程已于" + StringUtils.formateTime(endTimeStamp) + "结束");
                }
                showStatusTip("本课程已于" + StringUtils.formateTime(endTimeStamp) + "结束");
            }
        }
    }

    private void showStatusTip(String tip) {
        ll_bottom_tip_container.setVisibility(View.VISIBLE);
        tv_tip_title.setText(tip);
        // Hides the four countdown fields so only the status text is shown.
        ll_tip_day_container.setVisibility(View.GONE);
        ll_tip_time_container.setVisibility(View.GONE);
        ll_tip_branch_container.setVisibility(View.GONE);
        ll_tip_second_container.setVisibility(View.GONE);
    }

    private void playBack() {
        if (recordingController == null) {
            // The orientation is read only when the replay player is first built; later rotations
            // reach it through onConfigurationChanged.
            boolean isLand = getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE;
            recordingController = new Recording2Controller(mFlVideo, null, isLand, this, this);
            recordingController.init();
            recordingController.getMapping().setOnClickListener(new ClingOnClickListener(recordingController));
            recordingController.setOnSpeedListener(new OnClickListener());
            if (recordingController.mControllerCover != null) {
                recordingController.mControllerCover.setOnStartTrackingTouch(new SeekBarTouchListener());
            }
            recordingController.setOnPlayerEventListener(new PlayerEventListener(true));
        }
        // The source is set again on every call, so reentering the replay state restarts from the
        // courseware's source URL.
        recordingController.setDataSource(EasyHttp.getBaseUrl() + mCourseDetailEntity.getData().getSourceUrl(), mCourseDetailEntity.getData().getCourseWareName());
        recordingController.play();
    }

    /**
     * 距离开课: days, hours, minutes and seconds left, once a second.
     */
    private void showStartCountdown() {
        // Example: 90,061 seconds left shows 1 day, 1 hour, 1 minute, 1 second. Integer division
        // turns anything under 1,000 ms into 0, which switches to live.
        long left = (startTimeStamp - getServicetTimeStamp()) / 1000;
        if (left <= 0) {
            live_state_current = LIVE_STATE_LIVE_ING;
            active_according_to_status();
            return;
        }
        tv_tip_title.setText("距离开课还有");
        tv_tip_day_container.setText(String.valueOf(left / 86400));
        tv_tip_time_container.setText(String.valueOf(left % 86400 / 3600));
        tv_tip_branch_container.setText(String.valueOf(left % 3600 / 60));
        tv_tip_second_container.setText(String.valueOf(left % 60));
        // Re-posts itself; the loop stops only in the branch above, or when onDestroy clears the
        // handler.
        mHandler.sendEmptyMessageDelayed(MSG_NOT_BEGINNING_LIVEING, 1000);
    }

    @Override
    protected void sHandleMessage(int what) {
        switch (what) {
            case MSG_NOT_BEGINNING_LIVEING:
                showStartCountdown();
                break;
            case MSG_LIVEEND_TO_STARTBACK:
                // Re-checks the server clock on every tick and reschedules itself until the replay
                // start is reached.
                if (getServicetTimeStamp() >= startBackTimeStamp) {
                    live_state_current = LIVE_STATE_RECODING_ING;
                    active_according_to_status();
                } else {
                    mHandler.sendEmptyMessageDelayed(MSG_LIVEEND_TO_STARTBACK, 1000);
                }
                break;
            case MSG_PLAYBACK_TO_END:
                // Strictly after the end; at exactly endBackTimeStamp the replay keeps playing one
                // more tick.
                if (getServicetTimeStamp() > endBackTimeStamp) {
                    live_state_current = LIVE_STATE_LIVE_FINISH;
                    active_according_to_status();
                } else {
                    mHandler.sendEmptyMessageDelayed(MSG_PLAYBACK_TO_END, 1000);
                }
                break;
            default:
                break;
        }
    }

    /**
     * 倍速按钮 of the replay.
     */
    public class OnClickListener implements android.view.View.OnClickListener {
        @Override
        public void onClick(View v) {
            if (recordingController == null) {
                return;
            }
            if (speedManager == null) {
                // The speed manager is built once and bound to the replay player as it exists
                // then; the popup view is rebuilt on every tap.
                speedManager = new PopowinVideoSpeedManager(Live2CourseActivity.this, recordingController, recordingController.mControllerCover);
            }
            speedManager.createpopupView(Live2CourseActivity.this);
            speedManager.SpeedRateListener(Live2CourseActivity.this);
        }
    }

    @Override
    public void onToggleSpeed(double speed_rate) {
        // Speed changes are not counted for teachers.
        if (isTeacher)
            return;
        mHandler.removeMessages(528);
        // Closes the current study span and reports it through studyNew before the rate changes,
        // then starts a new span and schedules message 528 between 30 and 60 seconds from now.
        studyTime = (int) (System.currentTimeMillis() - startPlayTimeMillis) / 1000;
        studyNew();
        startPlayTimeMillis = System.currentTimeMillis();
        mHandler.sendEmptyMessageDelayed(528, (long) ((Math.random() * 30 + 30) * 1000));
        this.speed_rate = speed_rate;
    }

    @Override
    public void onDesktopStatus(boolean ifShow) {
        fl_video_container_controll.setVisibility(ifShow ? View.VISIBLE : View.GONE);
    }

    /**
     * 收藏 / 取消收藏
     */
    @Override
    public void onTogglecollect() {
        // The endpoint depends on the current state: cancel when already a favourite, otherwise
        // add.
        EasyHttp.get(collect ? "/api/course/cancelCollectCourseWare" : "/api/course/collectCourseWare")
                .params("courseWareId", cwid + "")
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        HttpLog.e("###############　ApiException message: " + e.getMessage());
                    }

                    @Override
                    public void onSuccess(String response) {
                        collect = !collect;
                        if (liveController != null) {
                            // Only the live player's icon is updated; the replay player's icon is
                            // not refreshed here.
                            liveController.setCollectSrc(collect);
                        }
                    }
                });
    }

    @Override
    protected void onGetMessage(String type, Object object) {
        // On the "init" message both the summary and the answer screens receive the courseware
        // through EventBus.
        if ("init".equals(type)) {
            EventBus.getDefault().post(new OnSummaryMessageEvent(mCourseDetailEntity));
            EventBus.getDefault().post(new OnGetAnswerMessageEvent(mCourseDetailEntity));
        }
    }

    /**
     * Live: seconds since the start by the server's clock; replay: the player's position.
     */
    @Override
    public long getCurrentTime() {
        if (live_state_current == LIVE_STATE_LIVE_ING) {
            // Example: the start is T and the server time is T + 125,000 ms, so this returns 125.
            return (getServicetTimeStamp() - startTimeStamp) / 1000;
        }
        if (recordingController != null && recordingController.mAssist != null) {
            return recordingController.mAssist.getCurrentPosition() / 1000;
        }
        // Returns 0 when neither live nor a replay position is available, for example before the
        // replay player exists.
        return 0;
    }

    @Override
    protected int getplayStart() {
        return lastPlayTimes;
    }

    @Override
    protected int getplayEnd() {
        // Stores the end position so the next getplayStart returns it, which makes consecutive
        // reported spans join end to start.
        lastPlayTimes = (int) getCurrentTime();
        return lastPlayTimes;
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        if (liveController != null) {
            liveController.configurationChanged(newConfig);
        }
        if (recordingController != null) {
            recordingController.configurationChanged(newConfig);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // While diviceDialog is showing, the players are neither resumed here nor paused in
        // onStop.
        if (diviceDialog == null || !diviceDialog.isShowing()) {
            if (liveController != null) {
                liveController.resume();
            }
            if (recordingController != null) {
                recordingController.resume();
            }
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        if (diviceDialog == null || !diviceDialog.isShowing()) {
            if (liveController != null) {
                liveController.pause();
            }
            if (recordingController != null) {
                recordingController.pause();
            }
        }
    }

    @Override
    protected void onDestroy() {
        // isLiveing is static, so it has to be reset here or it would stay true after this screen
        // closes.
        isLiveing = false;
        // Pending countdown and replay polls are removed before the players are released, so none
        // of them runs after destruction.
        mHandler.removeCallbacksAndMessages(null);
        CrashHandler.getInstance().removeActivity(this);
        if (liveController != null) {
            liveController.destroy();
            liveController = null;
        }
        if (recordingController != null) {
            recordingController.destroy();
            recordingController = null;
        }
        super.onDestroy();
    }
}
