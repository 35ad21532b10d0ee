/*
 * The screen for a two-teacher courseware lesson. onCreate reads the courseware and finishes
 * without it, then a chain of requests runs, each started from the previous step's callback: the
 * view-right check, the token request, the camera and microphone permission request and finally
 * joinClass. joinClass starts a WorkerThread, waits for it, shows the local preview in Fl_Me and
 * joins the channel named after the courseware id. Engine events reach DoubleTeacherEventHandler,
 * which moves onto the UI thread to show or clear the teacher's video in Fl_teacher. onDestroy
 * unregisters the handler, leaves the channel and ends the thread.
 */
package com.business.opportunities.employees.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.SurfaceView;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.business.opportunities.R;
import com.business.opportunities.customview.AlertDialogManager;
import com.business.opportunities.customview.ToastMySystem;
import com.business.opportunities.employees.agora.AGEventHandler;
import com.business.opportunities.employees.agora.ConstantApp;
import com.business.opportunities.employees.agora.WorkerThread;
import com.business.opportunities.employees.base.BaseEyeActivity;
import com.business.opportunities.employees.entity.CourseWareInfoEntity;
import com.business.opportunities.employees.utils.LLog;
import com.business.opportunities.entity.AgraTokenEntity;
import com.business.opportunities.entity.CheckUserViewRightEntity;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.utils.HttpLog;

import java.util.List;

import io.agora.rtc.Constants;
import io.agora.rtc.IRtcEngineEventHandler;
import io.agora.rtc.RtcEngine;
import io.agora.rtc.video.VideoCanvas;
import io.agora.rtc.video.VideoEncoderConfiguration;

/**
 * 主副讲老师课件 (courseware type "11"): the lecturing teacher's video fills the screen and the
 * learner's own camera sits in a small window, both through Agora on the channel named by the
 * courseware id.
 */
public class DoubleTeacherActivity extends BaseEyeActivity {

    /**
     * ButterKnife fills these views in onCreate; onViewClicked tells the five clickable ones apart
     * by id.
     */
    @BindView(R.id.Fl_teacher)
    FrameLayout mFlTeacher;
    @BindView(R.id.Img_back)
    ImageView mImgBack;
    @BindView(R.id.Fl_Me)
    FrameLayout mFlMe;
    @BindView(R.id.Img_switch)
    ImageView mImgSwitch;
    @BindView(R.id.Img_camera)
    ImageView mImgCamera;
    @BindView(R.id.Img_large)
    ImageView mImgLarge;
    @BindView(R.id.Img_small)
    ImageView mImgSmall;
    @BindView(R.id.LL_Me)
    FrameLayout mLLMe;

    /**
     * Once onCreate has passed its guard, this and its data are non-null, and every later callback
     * relies on that.
     */
    private CourseWareInfoEntity mCourseDetailEntity;
    /**
     * Stays null when the token request fails; joinClass then joins with an empty token.
     */
    private AgraTokenEntity mAgraTokenEntity;
    /**
     * Created on the first joinClass and cleared in onDestroy; the click handlers and showTeacher
     * check for null, since it is absent before joining.
     */
    private WorkerThread mWorkerThread;
    private DoubleTeacherEventHandler eventHandler;
    private SurfaceView mLocalSurface;
    /**
     * A null value means no remote video is in the big window; the event handler uses this to let
     * the first remote video in.
     */
    private SurfaceView mTeacherSurface;
    /**
     * Tracks whether the local camera is on; it starts true to match the camera enabled at join.
     */
    private boolean cameraOn = true;

    public static void startToActivity(Context context, CourseWareInfoEntity courseDetailEntity) {
        Intent intent = new Intent(context, DoubleTeacherActivity.class);
        intent.putExtra("courseDetailEntity", courseDetailEntity);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_double_teacher);
        ButterKnife.bind(this);
        // The screen stays on for the whole lesson, not only while video plays.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        mCourseDetailEntity = (CourseWareInfoEntity) getIntent().getSerializableExtra("courseDetailEntity");
        // Finishing and returning here keeps the view-right request from running without course
        // data.
        if (mCourseDetailEntity == null || mCourseDetailEntity.getData() == null) {
            finish();
            return;
        }
        checkUserViewRight();
    }

    /**
     * Joins the class only when the check allows it; a paying user (type 1) without the right gets
     * the neighbours' dialog.
     */
    protected void checkUserViewRight() {
        // The ids are sent as strings through + "".
        EasyHttp.get("/api/course/checkUserViewRight")
                .params("courseWareId", mCourseDetailEntity.getData().getCourseWareId() + "")
                .params("courseId", mCourseDetailEntity.getData().getCourseId() + "")
                .params("projectid", "12")
                .execute(new SimpleCallBack<CheckUserViewRightEntity>() {
                    @Override
                    public void onError(ApiException e) {
                        HttpLog.e("###############　ApiException message: " + e.getMessage());
                        // On a failed check only a toast appears; the class is not joined and the
                        // screen stays as it is.
                        ToastMySystem.makeText(getApplicationContext(), e.getMessage(), Toast.LENGTH_LONG).show();
                    }

                    @Override
                    public void onSuccess(CheckUserViewRightEntity rightEntity) {
                        // Only a type-1 user who lacks the right is stopped; any other user type
                        // goes on to the token even when isCheckViewRight is false.
                        if (rightEntity.getData().getUserType() == 1 && !rightEntity.getData().isCheckViewRight()) {
                            AlertDialogManager.showCheckUserViewRightIOSDiaglog(DoubleTeacherActivity.this);
                            return;
                        }
                        getAgoraToken();
                    }
                });
    }

    /**
     * 请求token; without one the channel is still joined, as LittleTalkNewActivity does.
     */
    protected void getAgoraToken() {
        // Both outcomes of this request continue to requestJoin; only the token differs.
        EasyHttp.post("/api/webchat/getAgoraToken")
                .json("cwId", mCourseDetailEntity.getData().getCourseWareId() + "")
                .params("projectid", "12").execute(new SimpleCallBack<AgraTokenEntity>() {
            @Override
            public void onError(ApiException e) {
                HttpLog.e("###############　ApiException message: " + e.getMessage());
                requestJoin();
            }

            @Override
            public void onSuccess(AgraTokenEntity agraTokenEntity) {
                LLog.w("getAgoraToken:   " + agraTokenEntity);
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
                        // all is false when one of the two permissions was refused, and the class
                        // is joined only when both are granted.
                        if (!all) {
                            ToastMySystem.makeText(DoubleTeacherActivity.this, "部分权限被拒绝,请手动允许", Toast.LENGTH_SHORT).show();
                            return;
                        }
                        joinClass();
                    }
                });
    }

    private void joinClass() {
        // The thread is created once. waitForReady blocks the UI thread until run() has made its
        // looper and tried to create the engine, so getRtcEngine below is already final.
        if (mWorkerThread == null) {
            mWorkerThread = new WorkerThread(getApplicationContext());
            mWorkerThread.start();
            mWorkerThread.waitForReady();
        }
        // A null engine means creation failed on the worker; the screen stays open without video.
        if (mWorkerThread.getRtcEngine() == null) {
            ToastMySystem.makeText(this, "视频服务未能启动", Toast.LENGTH_SHORT).show();
            return;
        }
        eventHandler = new DoubleTeacherEventHandler();
        mWorkerThread.eventHandler().addEventHandler(eventHandler);
        // openCamera, configEngine and joinChannel are posted to the worker in this order, while
        // setupLocalVideo and enableVideo below call the engine directly from the UI thread.
        mWorkerThread.openCamera();
        // The fifth entry of the shared dimensions table sets the encoder's picture size.
        VideoEncoderConfiguration.VideoDimensions dims = ConstantApp.VIDEO_DIMENSIONS[4];
        // Joining as broadcaster publishes the local camera to the channel.
        mWorkerThread.configEngine(Constants.CLIENT_ROLE_BROADCASTER, dims);
        mLocalSurface = RtcEngine.CreateRendererView(getApplicationContext());
        mWorkerThread.getRtcEngine().setupLocalVideo(new VideoCanvas(mLocalSurface, VideoCanvas.RENDER_MODE_HIDDEN, 0));
        mWorkerThread.getRtcEngine().enableVideo();
        mFlMe.addView(mLocalSurface);
        // The channel name is the courseware id as a string; uid 0 lets the engine assign the
        // local user id.
        mWorkerThread.joinChannel("" + mCourseDetailEntity.getData().getCourseWareId(), 0,
                mAgraTokenEntity != null ? mAgraTokenEntity.getData().getToken() : "");
    }

    @OnClick({R.id.Img_back, R.id.Img_switch, R.id.Img_camera, R.id.Img_large, R.id.Img_small})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.Img_back:
                finish();
                break;
            case R.id.Img_switch:
                // Taps before the engine exists are ignored.
                if (mWorkerThread != null && mWorkerThread.getRtcEngine() != null) {
                    mWorkerThread.getRtcEngine().switchCamera();
                }
                break;
            case R.id.Img_camera:
                // The flag and the window flip even before joining, but the engine hears of it
                // only once it exists. INVISIBLE keeps the window's space in the layout.
                cameraOn = !cameraOn;
                if (mWorkerThread != null && mWorkerThread.getRtcEngine() != null) {
                    mWorkerThread.getRtcEngine().enableLocalVideo(cameraOn);
                }
                mFlMe.setVisibility(cameraOn ? View.VISIBLE : View.INVISIBLE);
                break;
            case R.id.Img_large:
                // 放大自己的画面
                mLLMe.setVisibility(View.VISIBLE);
                // The two icons swap, so exactly one of them shows and each tap offers the
                // opposite action.
                mImgLarge.setVisibility(View.GONE);
                mImgSmall.setVisibility(View.VISIBLE);
                break;
            case R.id.Img_small:
                // 收起自己的画面
                mLLMe.setVisibility(View.GONE);
                mImgSmall.setVisibility(View.GONE);
                mImgLarge.setVisibility(View.VISIBLE);
                break;
        }
    }

    /**
     * Each call makes a new surface and drops whatever was in Fl_teacher, so a repeated
     * first-frame event replaces the view instead of stacking it.
     */
    private void showTeacher(int uid) {
        if (mWorkerThread == null || mWorkerThread.getRtcEngine() == null) {
            return;
        }
        mFlTeacher.removeAllViews();
        mTeacherSurface = RtcEngine.CreateRendererView(getApplicationContext());
        mWorkerThread.getRtcEngine().setupRemoteVideo(new VideoCanvas(mTeacherSurface, VideoCanvas.RENDER_MODE_HIDDEN, uid));
        mFlTeacher.addView(mTeacherSurface);
    }

    @Override
    protected void onDestroy() {
        // The handler is removed first so that no callback touches views during teardown.
        // leaveChannel and exit are posted in that order, so the channel is left before the engine
        // is destroyed. The course data is non-null here because the thread only exists after
        // onCreate's guard.
        if (mWorkerThread != null) {
            if (eventHandler != null) {
                mWorkerThread.eventHandler().removeEventHandler(eventHandler);
            }
            mWorkerThread.leaveChannel("" + mCourseDetailEntity.getData().getCourseWareId());
            mWorkerThread.exit();
            mWorkerThread = null;
        }
        super.onDestroy();
    }

    /**
     * The engine calls these methods off the UI thread, so any view work is wrapped in
     * runOnUiThread.
     */
    private class DoubleTeacherEventHandler implements AGEventHandler {
        @Override
        public void onFirstRemoteVideoDecoded(final int uid, int width, int height, int elapsed) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // The lecturer is the courseware's teacher; any other remote user is ignored.
                    if (uid == mCourseDetailEntity.getData().getUserId() || mTeacherSurface == null) {
                        // This runs for the courseware owner's uid or, while no teacher surface
                        // exists, for any remote user's first frame. The first remote video
                        // therefore fills the big window, and the owner's video replaces it when
                        // it arrives.
                        showTeacher(uid);
                    }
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
                    // Only the courseware owner leaving clears the big window; clearing
                    // mTeacherSurface lets the next remote video take it.
                    if (uid == mCourseDetailEntity.getData().getUserId()) {
                        mFlTeacher.removeAllViews();
                        mTeacherSurface = null;
                    }
                }
            });
        }

        /**
         * These callbacks do nothing on this screen.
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
