/*
 * The small-class screen. onCreate reads the courseware from the Intent, records the offset
 * between the server clock and the local clock, and sets up the switches and the inherited views
 * and listeners. checkUserViewRight then picks a mode: if the server clock is past the course end,
 * playBack plays the recording with Recording2Controller. Otherwise the screen opens the course
 * socket and runs the token, permission and join chain, and joinClass publishes the local camera
 * to the channel cwid. Remote videos arrive through LittleTalkEventHandler: the courseware owner's
 * uid goes to the big container and every other uid to a tile tracked in mRemoteViews. onDestroy
 * tears down the engine thread and the recording player.
 */
package com.business.opportunities.employees.ui.activity;

import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.Switch;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;

import com.business.opportunities.R;
import com.business.opportunities.customview.AlertDialogManager;
import com.business.opportunities.customview.ToastMySystem;
import com.business.opportunities.employees.CrashHandler;
import com.business.opportunities.employees.agora.AGEventHandler;
import com.business.opportunities.employees.agora.ConstantApp;
import com.business.opportunities.employees.agora.WorkerThread;
import com.business.opportunities.employees.base.BaseCourseActivity;
import com.business.opportunities.employees.entity.CourseWareInfoEntity;
import com.business.opportunities.employees.ijkplayer.control.Recording2Controller;
import com.business.opportunities.employees.ijkplayer.listener.CollectToggleListener;
import com.business.opportunities.employees.ijkplayer.listener.SpeedRateListener;
import com.business.opportunities.employees.ui.listener.OnGetAnswerMessageEvent;
import com.business.opportunities.employees.ui.listener.OnSummaryMessageEvent;
import com.business.opportunities.employees.utils.LLog;
import com.business.opportunities.employees.widget.PopowinVideoSpeedManager;
import com.business.opportunities.entity.AgraTokenEntity;
import com.business.opportunities.entity.CheckUserViewRightEntity;
import com.example.com.statusbarutil.StatusBarUtil;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.utils.HttpLog;

import org.greenrobot.eventbus.EventBus;

import java.util.List;

import io.agora.rtc.Constants;
import io.agora.rtc.IRtcEngineEventHandler;
import io.agora.rtc.RtcEngine;
import io.agora.rtc.video.VideoCanvas;
import io.agora.rtc.video.VideoEncoderConfiguration;

/**
 * 小班课 (courseware type "2"): during the class the teacher's and the classmates' cameras over
 * Agora on the channel named by the courseware id, the class chat through the course socket, and
 * the learner's own camera, microphone and hand; after the class its recording.
 */
public class LittleTalkActivity extends BaseCourseActivity implements CollectToggleListener, SpeedRateListener {

    /**
     * Every method below calls these views directly, so they must be assigned before onCreate
     * reaches initSwitches.
     */
    ListView list_talk_layout;
    TextView tv_live_talk_name;
    TextView little_class_name;
    ImageView btn_sendtext;
    FrameLayout fl_talk_big_camera_contaier;
    FrameLayout fl_talk_small_camera_contaier;
    EditText et_talk_msg_content;
    LinearLayout layout_float_container;
    LinearLayout ll_talk_video_container;
    LinearLayout ll_live_HorizontalTalksContainer;
    LinearLayout ll_talk_switch_exchange_menber;
    LinearLayout ll_talk_switch_container;
    TextView btn_talk_exchange_switch;
    TextView btn_talk_menbers_switch;
    LinearLayout ll_talk_setting;
    Button tv_myrecord;
    ImageView iv_talk_msg_voice;
    ImageView im_talk_handup;
    ImageView btn_putdown;
    LinearLayout voice_upline;
    LinearLayout voice_downline;
    TextView btn_talk_answer_control;
    TextView meg_point_red;
    LinearLayout ll_talk_thuhy_container;
    TextView tv_live_talk_throuy;
    LinearLayout ll_talk_roster;
    ListView list_talk_roster;
    TextView txt_talk_speaker;
    TextView txt_talk_assistant;
    LinearLayout ll_talk_talk_sendcontainer;
    ImageView btn_talk_right_display;
    ImageView btn_talk_right_hidden;
    LinearLayout ll_talk_right_container;
    Switch switch_talk_direction;
    Switch switch_talk_camera;
    Switch switch_talk_audio;
    Switch switch_talk_speaker;
    WebView web_modular_webview;
    ImageView iv_loading;
    ImageView btn_talk_camera_shrink;
    FrameLayout video_VerticalContainer;
    LinearLayout ll_little_talk_contaier;
    FrameLayout fl_lodding;
    LinearLayout ll_drawcanvas;
    ImageView iv_title_function;
    LinearLayout ll_draw_function;
    ImageView iv_show_function;
    ImageView btn_drawcanvas_move;
    ImageView btn_drawcanvas_draw;
    ImageView btn_deletecanvas;
    ImageView btn_deleteallcanvas;
    LinearLayout ll_drowcolor;
    ImageView iv_drowfreeline;
    ImageView iv_drowline;
    ImageView iv_drowcircle;
    ImageView iv_drowrectangle;
    ImageView iv_drow_arrow;
    ImageView iv_drowhight1;
    ImageView iv_drowhight2;
    ImageView iv_drowhight3;
    ImageView iv_drowhight4;
    ImageView iv_drowhight5;
    ImageView iv_drowcolor1;
    ImageView iv_drowcolor2;
    ImageView iv_drowcolor3;
    ImageView iv_drowcolor4;
    ImageView iv_drowcolor5;
    ImageView iv_drowcolor6;
    ImageView iv_drowcolor7;
    ImageView iv_drowcolor8;
    ImageView iv_drowcolor9;
    ImageView iv_drowcolor10;
    ImageView iv_drowcolor11;
    ImageView iv_drowcolor12;
    ImageView iv_drowcolor13;
    ImageView iv_drowcolor14;
    ImageView iv_drowcolor15;
    LinearLayout layout_answer_sheet;
    LinearLayout flChildContainer;
    LinearLayout lly_test;
    TextView title;
    ImageView iv_attachment_hide;
    ImageView ivAttachmentRecBack;
    Button btnCommint;
    ImageView iv_teacher_show;
    LinearLayout ll_answer_single;
    LinearLayout pie_chart_container;
    LinearLayout ll_ver_mulans_null_right;
    LinearLayout ll_ver_mulans_null;
    LinearLayout ll_vertical_mulans_containers;
    LinearLayout ll_hor_mulans_containers;
    LinearLayout ll_hor_mulans_container;
    LinearLayout ll_hor_mulans_null;
    ImageView mImgCover;
    LinearLayout mLLEmpty;
    FrameLayout fl_remote_video_render;

    private WorkerThread mWorkerThread;
    private LittleTalkEventHandler eventHandler;
    private AgraTokenEntity mAgraTokenEntity;
    /**
     * Maps each classmate's uid to its tile in ll_talk_video_container; the teacher is never
     * stored here, since the teacher's video goes to the big container.
     */
    private final SparseArray<FrameLayout> mRemoteViews = new SparseArray<>();
    private Recording2Controller recordingController;
    private PopowinVideoSpeedManager speedManager;
    /**
     * The server's time minus the local time at launch. For example, a server time of 1 000 500
     * and a local time of 1 000 000 give 500, and a later local time of 1 002 000 reads as a
     * server time of 1 002 500.
     */
    private long d_ValueTimeStamp;
    /**
     * The favourite state, which flips only after a collect or cancel request succeeds.
     */
    private boolean collect;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_little_talk);
        CrashHandler.getInstance().addActivity(this);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        ButterKnife.bind(this);
        StatusBarUtil.setImmersiveStatusBar(this, true);
        Intent intent = getIntent();
        if (intent != null) {
            mCourseDetailEntity = (CourseWareInfoEntity) intent.getSerializableExtra("courseDetailEntity");
        }
        // Without course data the method returns without finishing, so the layout stays up with
        // nothing loaded.
        if (mCourseDetailEntity == null) {
            return;
        }
        cwid = mCourseDetailEntity.getData().getCourseWareId();
        collect = mCourseDetailEntity.getData().isFavorite();
        // The offset is taken once, so later readings follow the local clock's progress from that
        // point.
        d_ValueTimeStamp = mCourseDetailEntity.getData().getTimeStamp() - System.currentTimeMillis();
        little_class_name.setText(mCourseDetailEntity.getData().getCourseWareName());
        initSwitches();
        initView();
        getUserHomeworkList(cwid);
        initVideoMapping(this);
        initListeners();
        checkUserViewRight();
    }

    /**
     * Each switch is checked before its listener is attached, so these initial states do not
     * trigger any engine calls.
     */
    private void initSwitches() {
        switch_talk_camera.setChecked(true);
        switch_talk_audio.setChecked(true);
        switch_talk_speaker.setChecked(true);
        CompoundButton.OnCheckedChangeListener listener = new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton button, boolean checked) {
                // A toggle before joining only moves the switch; its state is not applied to the
                // engine afterwards.
                if (mWorkerThread == null || mWorkerThread.getRtcEngine() == null) {
                    return;
                }
                RtcEngine engine = mWorkerThread.getRtcEngine();
                switch (button.getId()) {
                    case R.id.switch_talk_camera:
                        engine.enableLocalVideo(checked);
                        fl_talk_small_camera_contaier.setVisibility(checked ? View.VISIBLE : View.INVISIBLE);
                        break;
                    case R.id.switch_talk_audio:
                        // Audio on means not muted, hence the negation.
                        engine.muteLocalAudioStream(!checked);
                        break;
                    case R.id.switch_talk_speaker:
                        engine.setEnableSpeakerphone(checked);
                        break;
                    // Any change of the direction switch, on or off, flips the camera; the checked
                    // state is ignored.
                    case R.id.switch_talk_direction:
                        engine.switchCamera();
                        break;
                    default:
                        break;
                }
            }
        };
        switch_talk_camera.setOnCheckedChangeListener(listener);
        switch_talk_audio.setOnCheckedChangeListener(listener);
        switch_talk_speaker.setOnCheckedChangeListener(listener);
        switch_talk_direction.setOnCheckedChangeListener(listener);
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
                    @Override
                    public void onError(ApiException e) {
                        HttpLog.e("###############　ApiException message: " + e.getMessage());
                        ToastMySystem.makeText(getApplicationContext(), e.getMessage(), Toast.LENGTH_LONG).show();
                    }

                    @Override
                    public void onSuccess(CheckUserViewRightEntity rightEntity) {
                        // Only a type-1 user who lacks the right is stopped, and for that user
                        // nothing further loads.
                        if (rightEntity.getData().getUserType() == 1 && !rightEntity.getData().isCheckViewRight()) {
                            AlertDialogManager.showCheckUserViewRightIOSDiaglog(LittleTalkActivity.this);
                            return;
                        }
                        // Strictly later than the course end means the recording; at exactly the
                        // end time the live class still opens.
                        if (getServicetTimeStamp() > mCourseDetailEntity.getData().getGmtCourseEndTimeStamp()) {
                            playBack();
                        } else {
                            // The socket and the token request start together; neither waits for
                            // the other.
                            contectLink();
                            getAgoraToken();
                        }
                    }
                });
    }

    @Override
    public long getServicetTimeStamp() {
        // The local time plus the offset from onCreate gives the estimated server time in
        // milliseconds.
        return d_ValueTimeStamp + System.currentTimeMillis();
    }

    /**
     * 请求token; without one the channel is still joined, as LittleTalkNewActivity does.
     */
    protected void getAgoraToken() {
        EasyHttp.post("/api/webchat/getAgoraToken")
                .json("cwId", cwid + "")
                .params("projectid", "12").execute(new SimpleCallBack<AgraTokenEntity>() {
            @Override
            public void onError(ApiException e) {
                HttpLog.e("###############　ApiException message: " + e.getMessage());
                // Both outcomes go on to the permission request; only the token differs.
                requestJoin();
            }

            @Override
            public void onSuccess(AgraTokenEntity agraTokenEntity) {
                mAgraTokenEntity = agraTokenEntity;
                requestJoin();
            }
        });
    }

    private void requestJoin() {
        XXPermissions.with(this)
                .permission(Permission.RECORD_AUDIO, Permission.CAMERA)
                .request(new OnPermissionCallback() {
                    @Override
                    public void onGranted(List<String> permissions, boolean all) {
                        if (!all) {
                            ToastMySystem.makeText(LittleTalkActivity.this, "部分权限被拒绝,请手动允许", Toast.LENGTH_SHORT).show();
                            return;
                        }
                        joinClass();
                    }
                });
    }

    private void joinClass() {
        if (mWorkerThread == null) {
            mWorkerThread = new WorkerThread(getApplicationContext());
            mWorkerThread.start();
            // waitForReady blocks the UI thread until the worker has tried to create the engine,
            // so the null check that follows sees the final result.
            mWorkerThread.waitForReady();
        }
        if (mWorkerThread.getRtcEngine() == null) {
            ToastMySystem.makeText(this, "视频服务未能启动", Toast.LENGTH_SHORT).show();
            return;
        }
        eventHandler = new LittleTalkEventHandler();
        mWorkerThread.eventHandler().addEventHandler(eventHandler);
        mWorkerThread.openCamera();
        VideoEncoderConfiguration.VideoDimensions dims = ConstantApp.VIDEO_DIMENSIONS[4];
        mWorkerThread.configEngine(Constants.CLIENT_ROLE_BROADCASTER, dims);
        SurfaceView surface = RtcEngine.CreateRendererView(getApplicationContext());
        mWorkerThread.getRtcEngine().setupLocalVideo(new VideoCanvas(surface, VideoCanvas.RENDER_MODE_HIDDEN, 0));
        mWorkerThread.getRtcEngine().enableVideo();
        // Volume reports every 200 ms go to onAudioVolumeIndication, which does nothing on this
        // screen.
        mWorkerThread.getRtcEngine().enableAudioVolumeIndication(200, 3, true);
        fl_talk_small_camera_contaier.addView(surface);
        // If talkInitEntity is still null at this point, uid 0 lets the engine assign one.
        mWorkerThread.joinChannel("" + cwid, talkInitEntity != null ? talkInitEntity.getUserinfo().getUid() : 0,
                mAgraTokenEntity != null ? mAgraTokenEntity.getData().getToken() : "");
    }

    /**
     * The teacher fills the big window; each classmate gets a tile in the video row.
     */
    private void showRemote(int uid) {
        if (mWorkerThread == null || mWorkerThread.getRtcEngine() == null) {
            return;
        }
        // The surface is made before the branch, so both the teacher and the classmates render
        // through the same kind of view.
        SurfaceView surface = RtcEngine.CreateRendererView(getApplicationContext());
        mWorkerThread.getRtcEngine().setupRemoteVideo(new VideoCanvas(surface, VideoCanvas.RENDER_MODE_HIDDEN, uid));
        // The courseware owner's video replaces anything in the big container and hides the empty
        // placeholder.
        if (uid == mCourseDetailEntity.getData().getUserId()) {
            fl_talk_big_camera_contaier.removeAllViews();
            fl_talk_big_camera_contaier.addView(surface);
            mLLEmpty.setVisibility(View.GONE);
            return;
        }
        // Removing any old tile first means a repeated first-frame event for the same uid replaces
        // its tile instead of adding a second one.
        removeRemote(uid);
        FrameLayout tile = new FrameLayout(this);
        tile.addView(surface);
        // Tiles take the platform's thumbnail width and the full height of the row.
        ll_talk_video_container.addView(tile, new LinearLayout.LayoutParams(
                getResources().getDimensionPixelSize(android.R.dimen.thumbnail_width), ViewGroup.LayoutParams.MATCH_PARENT));
        mRemoteViews.put(uid, tile);
    }

    private void removeRemote(int uid) {
        // When the teacher leaves, the placeholder returns; classmates without a tile are ignored.
        if (uid == mCourseDetailEntity.getData().getUserId()) {
            fl_talk_big_camera_contaier.removeAllViews();
            mLLEmpty.setVisibility(View.VISIBLE);
            return;
        }
        FrameLayout tile = mRemoteViews.get(uid);
        if (tile != null) {
            ll_talk_video_container.removeView(tile);
            mRemoteViews.remove(uid);
        }
    }

    /**
     * 课后回放: the class's recording with the speed and seek controls.
     */
    private void playBack() {
        // The live layout is hidden either way; an empty source URL leaves only the placeholder,
        // and no player is created.
        ll_little_talk_contaier.setVisibility(View.GONE);
        video_VerticalContainer.setVisibility(View.VISIBLE);
        if (TextUtils.isEmpty(mCourseDetailEntity.getData().getSourceUrl())) {
            mLLEmpty.setVisibility(View.VISIBLE);
            return;
        }
        // The current orientation sets the controller's starting layout; onConfigurationChanged
        // keeps it updated later.
        boolean isLand = getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE;
        live_state_current = 5;
        recordingController = new Recording2Controller(video_VerticalContainer, null, isLand, this, this);
        recordingController.init();
        recordingController.setOnSpeedListener(new OnClickListener());
        if (recordingController.mControllerCover != null) {
            recordingController.mControllerCover.setOnStartTrackingTouch(new SeekBarTouchListener());
        }
        recordingController.setOnPlayerEventListener(new PlayerEventListener(true));
        // The playable address is the HTTP client's base URL followed by the relative source path.
        recordingController.setDataSource(EasyHttp.getBaseUrl() + mCourseDetailEntity.getData().getSourceUrl(), mCourseDetailEntity.getData().getCourseWareName());
        recordingController.play();
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_talk_exit:
            case R.id.iv_attachment_rec_back:
                onBackPressed();
                break;
            case R.id.btn_sendtext:
                // The text is sent untrimmed, and the box is cleared whatever sendChartMsg does
                // with it.
                String msg = et_talk_msg_content.getText().toString();
                sendChartMsg(msg);
                et_talk_msg_content.setText("");
                break;
            case R.id.btn_talk_talk_setting:
                // Each tap toggles the settings panel between shown and gone.
                ll_talk_setting.setVisibility(ll_talk_setting.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
                break;
            case R.id.btn_talk_talk_roster:
            case R.id.btn_talk_menbers_switch:
                ll_talk_roster.setVisibility(View.VISIBLE);
                ll_talk_talk_sendcontainer.setVisibility(View.GONE);
                break;
            case R.id.btn_talk_talk_control:
            case R.id.btn_talk_exchange_switch:
                ll_talk_roster.setVisibility(View.GONE);
                ll_talk_talk_sendcontainer.setVisibility(View.VISIBLE);
                break;
            case R.id.btn_talk_right_display:
                ll_talk_right_container.setVisibility(View.VISIBLE);
                break;
            case R.id.btn_talk_right_hidden:
                ll_talk_right_container.setVisibility(View.GONE);
                break;
            case R.id.btn_talk_camera_shrink:
                fl_talk_small_camera_contaier.setVisibility(View.GONE);
                break;
            case R.id.btn_talk_camera_enlarge:
                fl_talk_small_camera_contaier.setVisibility(View.VISIBLE);
                break;
            case R.id.btn_talk_handup_control://举手
                // The raise message and the hand icon both need the socket; btn_putdown only hides
                // the icon locally and sends nothing.
                if (mWebSocket != null) {
                    mWebSocket.send("{\"type\":\"raise\"}");
                    im_talk_handup.setVisibility(View.VISIBLE);
                }
                break;
            case R.id.btn_putdown:
                im_talk_handup.setVisibility(View.GONE);
                break;
            case R.id.iv_attachment_hide:
                layout_answer_sheet.setVisibility(View.GONE);
                break;
            default:
                break;
        }
    }

    /**
     * 倍速按钮 of the recording.
     */
    public class OnClickListener implements android.view.View.OnClickListener {
        @Override
        public void onClick(View v) {
            if (recordingController == null) {
                return;
            }
            // The popup manager is built on the first tap and reused, so it keeps the player and
            // cover it was made with.
            if (speedManager == null) {
                speedManager = new PopowinVideoSpeedManager(LittleTalkActivity.this, recordingController, recordingController.mControllerCover);
            }
            speedManager.createpopupView(LittleTalkActivity.this);
            speedManager.SpeedRateListener(LittleTalkActivity.this);
        }
    }

    @Override
    public void onToggleSpeed(double speed_rate) {
        // Teachers skip study tracking entirely.
        if (isTeacher)
            return;
        mHandler.removeMessages(528);
        // Closes the current study stretch at the old speed. For example, 45 000 ms since
        // startPlayTimeMillis gives studyTime 45, which studyNew reports before the clock
        // restarts.
        studyTime = (int) (System.currentTimeMillis() - startPlayTimeMillis) / 1000;
        studyNew();
        startPlayTimeMillis = System.currentTimeMillis();
        // Message 528 is rescheduled after a random delay between 30 and 60 seconds, since
        // Math.random is in [0, 1).
        mHandler.sendEmptyMessageDelayed(528, (long) ((Math.random() * 30 + 30) * 1000));
        this.speed_rate = speed_rate;
    }

    /**
     * 收藏 / 取消收藏
     */
    @Override
    public void onTogglecollect() {
        // The endpoint follows the current state: cancel when the item is already a favourite,
        // collect when it is not.
        EasyHttp.get(collect ? "/api/course/cancelCollectCourseWare" : "/api/course/collectCourseWare")
                .params("courseWareId", cwid + "")
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        HttpLog.e("###############　ApiException message: " + e.getMessage());
                    }

                    @Override
                    public void onSuccess(String response) {
                        // The state flips only on success; a failure is logged and leaves collect
                        // unchanged.
                        collect = !collect;
                    }
                });
    }

    @Override
    protected void sHandleMessage(int what) {
    }

    @Override
    protected void onGetMessage(String type, Object object) {
        // Only the "init" message is handled: two EventBus events carrying the course are posted,
        // and every other type is ignored.
        if ("init".equals(type)) {
            EventBus.getDefault().post(new OnSummaryMessageEvent(mCourseDetailEntity));
            EventBus.getDefault().post(new OnGetAnswerMessageEvent(mCourseDetailEntity));
        }
    }

    /**
     * In class: seconds since the start by the server's clock; recording: the player's position.
     */
    @Override
    public long getCurrentTime() {
        // During playback this returns the player's position in seconds. Otherwise it returns the
        // seconds since the course start by the server clock; for example, a start of 1 000 000 ms
        // and a server time of 1 090 000 ms give 90.
        if (recordingController != null && recordingController.mAssist != null) {
            return recordingController.mAssist.getCurrentPosition() / 1000;
        }
        return (getServicetTimeStamp() - mCourseDetailEntity.getData().getGmtCourseStartTimeStamp()) / 1000;
    }

    @Override
    protected int getplayStart() {
        // Returns the end mark that getplayEnd saved last, so each reported span starts where the
        // previous one ended.
        return lastPlayTimes;
    }

    @Override
    protected int getplayEnd() {
        // Saves the current time as the new mark before returning it; if it is 90 now, the next
        // getplayStart also returns 90.
        lastPlayTimes = (int) getCurrentTime();
        return lastPlayTimes;
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        if (recordingController != null) {
            recordingController.configurationChanged(newConfig);
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Playback pauses when the screen is no longer visible; nothing here resumes it.
        if (recordingController != null) {
            recordingController.pause();
        }
    }

    @Override
    protected void onDestroy() {
        // Clearing every pending message, the timed 528 included, keeps handler work from running
        // during teardown.
        mHandler.removeCallbacksAndMessages(null);
        CrashHandler.getInstance().removeActivity(this);
        if (mWorkerThread != null) {
            if (eventHandler != null) {
                // The order is the same as in the two-teacher screen: unregister, then leave, then
                // exit, all posted to the worker so leaving runs before the engine is destroyed.
                mWorkerThread.eventHandler().removeEventHandler(eventHandler);
            }
            mWorkerThread.leaveChannel("" + cwid);
            mWorkerThread.exit();
            mWorkerThread = null;
        }
        if (recordingController != null) {
            recordingController.destroy();
            recordingController = null;
        }
        super.onDestroy();
    }

    /**
     * The engine calls these methods off the UI thread, so the tile changes go through
     * runOnUiThread.
     */
    private class LittleTalkEventHandler implements AGEventHandler {
        @Override
        public void onFirstRemoteVideoDecoded(final int uid, int width, int height, int elapsed) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    showRemote(uid);
                }
            });
        }

        @Override
        public void onJoinChannelSuccess(String channel, int uid, int elapsed) {
            LLog.w("onJoinChannelSuccess " + channel + " " + uid);
        }

        @Override
        public void onUserOffline(final int uid, int reason) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    removeRemote(uid);
                }
            });
        }

        /**
         * The volume reports turned on in joinClass land here and are discarded, as are the other
         * empty callbacks below.
         */
        @Override
        public void onAudioVolumeIndication(IRtcEngineEventHandler.AudioVolumeInfo[] speakers, int totalVolume) {
        }

        @Override
        public void onUserJoined(int uid, int elapsed) {
        }

        @Override
        public void onLastmileProbeResult(IRtcEngineEventHandler.LastmileProbeResult result) {
        }

        @Override
        public void onLastmileQuality(int quality) {
        }
    }
}
