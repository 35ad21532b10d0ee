/*
 * Plays one course ware item, either a video or an mp3, once the server allows it and the course
 * time window is open. onCreate reads the CourseWareInfoEntity passed in the intent and stores the
 * gap between server time and device time. It then asks checkUserViewRight for permission. On
 * success, initStatus either shows a "not started" or "ended" notice or calls initContent, which
 * builds a VideoController or an Mp3Controller; the mp3 is first downloaded to the cache.
 * Favourite state, the last play position and handler messages 528 and 532 are shared with the
 * base class, and the lifecycle callbacks pass resume, pause and destroy to whichever controller
 * was built.
 */
package com.business.opportunities.activity;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.business.opportunities.R;
import com.business.opportunities.Util.LLog;
import com.business.opportunities.Util.StatusBarUtil;
import com.business.opportunities.Util.StringUtils;
import com.business.opportunities.base.BaseCourseActivity;
import com.business.opportunities.callback.ExSimpleCallBack;
import com.business.opportunities.customview.AlertDialogManager;
import com.business.opportunities.customview.ConfirmAlertDialog;
import com.business.opportunities.customview.LiveHelper;
import com.business.opportunities.customview.PopowinVideoSpeedManager;
import com.business.opportunities.entity.CheckUserViewRightEntity;
import com.business.opportunities.entity.CollectCourseWareListEntity;
import com.business.opportunities.entity.CourseWareInfoEntity;
import com.business.opportunities.entity.StudyWarnBean2;
import com.business.opportunities.eventbus.OnGetAnswerMessageEvent;
import com.business.opportunities.eventbus.OnSummaryMessageEvent;
import com.business.opportunities.ijkplayer.control.Mp3Controller;
import com.business.opportunities.ijkplayer.control.VideoController;
import com.business.opportunities.ijkplayer.listener.CollectToggleListener;
import com.business.opportunities.ijkplayer.listener.ShapeMp3Listener;
import com.business.opportunities.ijkplayer.listener.SpeedRateListener;
import com.business.opportunities.myapplication.MyApplication;
import com.business.opportunities.setting.AppConstant;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.FileCallback;
import com.lzy.okgo.model.Progress;
import com.lzy.okgo.model.Response;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.utils.HttpLog;

import de.greenrobot.event.EventBus;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Listens for collect toggles and speed changes from the player controls. The controller collect
 * buttons use their own listeners and the collect flag, while onTogglecollect here reads
 * bool_CollectCourse.
 */
public class VideoCourseActivity extends BaseCourseActivity implements CollectToggleListener, SpeedRateListener {

    /**
     * Both controllers stay null until initContent runs, and it builds only one of them, so every
     * lifecycle method checks each for null.
     */
    private VideoController videoController;

    private Mp3Controller audioController;

    /**
     * 视频容器
     */
    FrameLayout videoContainer;
    /**
     * 返回
     */
    ImageView iv_back;
    /**
     * 状态提示框
     */
    RelativeLayout rl_doc_not_allow_look;

    TextView tv_retry;

    /**
     * Set in onCreate, but initStatus reads its own locals with fallbacks instead of these fields.
     */
    private long startTimeStamp;
    private long endTimeStamp;
    /**
     * Server time minus device time when the screen opened, or 0 if the entity has no server time;
     * getServicetTimeStamp adds it back onto the device clock.
     */
    private long d_ValueTimeStamp;

    private PopowinVideoSpeedManager speedManager;
    private List<StudyWarnBean2> studyWarnBean2s;

    /**
     * Favourite state that the controller collect buttons flip; setMp3CourseInfo and
     * setVideoCourseInfo load it from the entity. isPraise is only stored.
     */
    private int isFinishLive;
    private boolean isPraise = false;
    private boolean collect = false;



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_course);
        MyApplication.getInstance().addactivity(this);

        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        videoContainer = findViewById(R.id.videoContainer);
        iv_back = findViewById(R.id.iv_back);
        rl_doc_not_allow_look = findViewById(R.id.rl_doc_not_allow_look);
        tv_retry = findViewById(R.id.tv_retry);
        StatusBarUtil.setImmersiveStatusBar(this, true);

        Intent intent = getIntent();
        if (intent != null) {
            mCourseDetailEntity = (CourseWareInfoEntity) intent.getSerializableExtra("courseDetailEntity");
        }
        // Without an entity the method returns before the back listener, the requests and the
        // player are set up, so only the inflated layout shows.
        if (mCourseDetailEntity == null)
            return;
        cwid = mCourseDetailEntity.getData().getCourseWareId();
        liveHelper = new LiveHelper(this);
        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        startTimeStamp = mCourseDetailEntity.getData().getGmtCourseStartTimeStamp();
        endTimeStamp = mCourseDetailEntity.getData().getGmtCourseEndTimeStamp();
        // Example: server time 1,000,500 ms and device time 1,000,000 ms give 500, so a later
        // device reading of 2,000,000 maps to a server time of 2,000,500.
        d_ValueTimeStamp = mCourseDetailEntity.getData().getTimeStamp() == 0 ? 0 : mCourseDetailEntity.getData().getTimeStamp() - System.currentTimeMillis();

        initView();
        LLog.w("VideoCourseActivity");

        getUserHomeworkList(mCourseDetailEntity.getData().getCourseWareId());
        initVideoMapping(this);

        initListeners();//初始化监听事件
        // Runs last, so the player is only built after the server replies and all views and
        // listeners are ready.
        checkUserViewRight();

    }

    protected void checkUserViewRight() {

        // Sends the course ware id, the course id and a fixed projectid of "12"; if the request
        // fails, no player is built and contectLink is not called.
        EasyHttp.get("/api/course/checkUserViewRight").params("courseWareId", "" + cwid)
                .params("courseId", ""+mCourseDetailEntity.getData().getCourseId())
                .params("projectid", "12").execute(new ExSimpleCallBack<CheckUserViewRightEntity>(this) {
            @Override
            public void onError(ApiException e) {
                HttpLog.e("###############　ApiException message: " + e.getMessage());
                super.onError(e);
            }

            @Override
            public void onSuccess(CheckUserViewRightEntity rightEntity) {

                LLog.w("rightEntity:   " + rightEntity);

                // A userType of 1 without view right gets a dialog instead of playback, and
                // initStatus (with its contectLink call) is skipped; any other answer goes on to
                // initStatus.
                if (rightEntity.getData().getUserType() == 1 && !rightEntity.getData().isCheckViewRight()) {
                    AlertDialogManager.showCheckUserViewRightIOSDiaglog((Activity) VideoCourseActivity.this);
                } else {
                    initStatus();
                }


            }
        });


    }

    @Override
    public long getServicetTimeStamp() {
        // Example: an offset of 500 and a device clock of 2,000,000 ms return 2,000,500.
        long servicetTimeStamp = d_ValueTimeStamp + System.currentTimeMillis();
        return servicetTimeStamp;
    }


    /**
     * 根据课程开始/结束时间决定显示提示还是开始播放
     */
    private void initStatus() {

        // A zero timestamp field falls back to getGmtCourseStart; the end time below falls back to
        // getGmtCourseEnd the same way.
        long startTimeStamp = mCourseDetailEntity.getData().getGmtCourseStartTimeStamp();
        if (startTimeStamp == 0)
            startTimeStamp = mCourseDetailEntity.getData().getGmtCourseStart();

        // Server time captured when the entity was loaded, or the device clock if it is 0; it is
        // not advanced by the time since.
        long timeStamp = mCourseDetailEntity.getData().getTimeStamp();
        if (timeStamp == 0)
            timeStamp = System.currentTimeMillis();

        long endTimeStamp = mCourseDetailEntity.getData().getGmtCourseEndTimeStamp();
        if (endTimeStamp == 0)
            endTimeStamp = mCourseDetailEntity.getData().getGmtCourseEnd();
        LLog.w("timeStamp:  " + timeStamp);
        LLog.w("endTimeStamp:  " + endTimeStamp);
        LLog.w("getAllowBackView:  " + mCourseDetailEntity.getData().getAllowBackView());
        // Example with start 10:00 and end 11:00: a time of 9:50 shows the start notice, 11:00 or
        // later shows the ended notice, and 10:30 plays. An end of 0 counts as no end, so anything
        // from the start on plays.
        if (timeStamp < startTimeStamp) {
            rl_doc_not_allow_look.setVisibility(View.VISIBLE);
            iv_back.setVisibility(View.VISIBLE);
            LLog.w("----------------------2");
            String time_coruse = StringUtils.formateTime(startTimeStamp);

            tv_retry.setText("本课程于" + time_coruse + "开始");
            LLog.w("----------------------1");

        } else if (timeStamp >= endTimeStamp && endTimeStamp != 0) {
            rl_doc_not_allow_look.setVisibility(View.VISIBLE);
            iv_back.setVisibility(View.VISIBLE);
            LLog.w("----------------------2");
            String time_coruse = StringUtils.formateTime(endTimeStamp);
            tv_retry.setText("本课程已于" + time_coruse + "结束");

        } else {
            // (int)(Math.random()*30) gives whole seconds from 0 to 29, so message 532 fires
            // between 0 and 29 seconds after playback setup.
            mHandler.sendEmptyMessageDelayed(532, (int) (Math.random() * 30) * 1000);
            initContent();
            LLog.w("----------------------1");

        }
        // Called in all three branches, including when a notice is shown instead of the player.
        contectLink();

    }

    private void initContent() {

        // Stored as mMappingUrl for the mapping feature; the mp3 branch plays downloadUrl instead
        // of this sourceUrl.
        String mediaUrl = EasyHttp.getBaseUrl() + mCourseDetailEntity.getData().getSourceUrl();
        mMappingUrl = mediaUrl;
        live_state_current = 5;
        // Only a suffix exactly equal to "mp3" takes the audio path; any other value, empty or
        // null included, builds the video player.
        if (!TextUtils.isEmpty(mCourseDetailEntity.getData().getSourceSuffix()) && "mp3".equals(mCourseDetailEntity.getData().getSourceSuffix())) {
            String mp3Url = EasyHttp.getBaseUrl() + mCourseDetailEntity.getData().getDownloadUrl();

            audioController = new Mp3Controller(videoContainer, this);
            audioController.init();
            audioController.setOnPlayerEventListener(new PlayerEventListener(true));
            audioController.mControllerCover.setCollectToggleListener(new CollectToggleListener() {
                @Override
                public void onTogglecollect() {
                    // The request is sent and the icon changed before the flag flips, without
                    // waiting for the server, so the icon shows the new state even if the request
                    // fails.
                    if (collect) {
                        cancelCollectCourseWare();
                        audioController.mControllerCover.setCollectSrc(false);

                    } else {
                        collectCourseWare();
                        audioController.mControllerCover.setCollectSrc(true);

                    }
                    collect = !collect;

                }
            });
            audioController.mControllerCover.setShapeMp3Listener(new ShapeMp3Listener() {
                @Override
                public void shapemp3() {
                    showShare();
                }
            });
            // Loads collect from the entity so the first toggle starts from the server's favourite
            // state.
            setMp3CourseInfo(mCourseDetailEntity);
            //播放音频
            downloadMP3(mp3Url);

        } else {

            videoController = new VideoController(videoContainer, this, this);
            videoController.init();
            videoController.setOnPlayerEventListener(new PlayerEventListener(true));

            LLog.w("setDataSource:  " + mediaUrl);
            videoController.setDataSource(mediaUrl, mCourseDetailEntity.getData().getCourseWareName());
            videoController.play();

            // The mapping and share buttons get click handlers but start hidden.
            videoController.getMapping().setOnClickListener(new ClingOnClickListener(videoController));
            videoController.getMapping().setVisibility(View.INVISIBLE);
            videoController.getShape().setVisibility(View.INVISIBLE);
            videoController.getShape().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    showShare();
                }
            });

            videoController.mControllerCover.setCollectToggleListener(new CollectToggleListener() {
                @Override
                public void onTogglecollect() {
                    if (collect) {
                        cancelCollectCourseWare();
                        videoController.mControllerCover.setCollectSrc(false);

                    } else {
                        collectCourseWare();
                        videoController.mControllerCover.setCollectSrc(true);

                    }
                    collect = !collect;

                }
            });
            setVideoCourseInfo(mCourseDetailEntity);

            // 拖动进度
            if (videoController.mControllerCover != null) {
                // Seek tracking is only attached when the controller has a cover view.
                videoController.mControllerCover.setOnStartTrackingTouch(new SeekBarTouchListener());

            }
            videoController.setOnSpeedListener(new OnClickListener());
        }

        // Runs for both media types, but the result only updates the video icon.
        getCollectCourseWareList();

    }

    /**
     * If the entity is null, the current collect value is kept and only the icon is set from it.
     */
    private void setMp3CourseInfo(CourseWareInfoEntity entity) {
        if (entity != null) {
            isPraise = entity.getData().isPraise();
            collect = entity.getData().isFavorite();
        }
        if (collect) {
            audioController.mControllerCover.setCollectSrc(true);

        } else {
            audioController.mControllerCover.setCollectSrc(false);

        }
    }

    /**
     * Same as setMp3CourseInfo, but for the video controller's icon.
     */
    private void setVideoCourseInfo(CourseWareInfoEntity entity) {
        if (entity != null) {
            isPraise = entity.getData().isPraise();
            collect = entity.getData().isFavorite();
        }
        if (collect) {
            videoController.mControllerCover.setCollectSrc(true);

        } else {
            videoController.mControllerCover.setCollectSrc(false);

        }
    }

    /**
     * 音频已缓存则直接播放，否则先下载到缓存目录再播放
     */
    private void downloadMP3(String mp3Url) {
        // Only the last path segment is used as the cache key; for example "a/b/lesson.mp3" caches
        // as cacheDir/lesson.mp3.
        String fileName = new File(mCourseDetailEntity.getData().getFileName()).getName();
        String localPath = getCacheDir().getAbsolutePath() + "/" + fileName;
        final File localFile = new File(localPath);
        // A cached file with that name is played without checking its size; a download is written
        // under a .tmp name and renamed only once whole, so no partly written file is cached.
        if (localFile.exists()) {
            LLog.w("localFile.exists():  " + localFile.getAbsolutePath());
            if (audioController != null) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        audioController.setDataSource(localFile.getAbsolutePath(), mCourseDetailEntity.getData().getCourseWareName());
                        audioController.play();
                    }
                });
            }
            return;
        }

        // The download goes through the CDN form of the URL. tag(this) ties the request to this
        // activity so OkGo can find it by tag.
        OkGo.<File>get(AppConstant.getCdnUrl(mp3Url)).tag(this).execute(new FileCallback(getCacheDir().getAbsolutePath(), fileName + ".tmp") {
            @Override
            public void onSuccess(final Response<File> response) {
                LLog.e("localFile onSuccess: 下载成功" + response.body().getAbsolutePath());
                // If the screen is already destroyed, the method returns before the rename, so the
                // .tmp file is left in place.
                if (VideoCourseActivity.this.isDestroyed()) {
                    return;
                }
                // Checks run in order: the .tmp file must exist and the rename must succeed before
                // playback starts, and nothing plays if the controller is gone.
                if (response.body().exists() && response.body().renameTo(localFile) && audioController != null) {
                    VideoCourseActivity.this.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            audioController.setDataSource(localFile.getAbsolutePath(), mCourseDetailEntity.getData().getCourseWareName());
                            audioController.play();
                        }
                    });
                }
            }

            @Override
            public void onError(Response<File> response) {
                // A failed download is only logged; nothing plays and there is no retry.
                LLog.e("onError:downloadProgress ---" + response.getException().getMessage());
                LLog.e("onError: 下载失败");
            }

            @Override
            public void downloadProgress(Progress progress) {
                LLog.e("onError:downloadProgress ---" + progress.currentSize);
            }
        });
    }

    /**
     * No action for base-class handler messages on this screen.
     */
    @Override
    protected void sHandleMessage(int current) {

    }


    @Override
    protected int getplayStart() {
        return lastPlayTimes;
    }

    @Override
    protected int getplayEnd() {
        // Converts the player position from ms to whole seconds (95,400 ms gives 95) and saves it
        // in lastPlayTimes. The video player is checked first, and the method returns 0 when
        // neither player exists.
        if (null != videoController) {
            lastPlayTimes = videoController.mAssist.getCurrentPosition() / 1000;
            return lastPlayTimes;
        } else if (null != audioController) {
            lastPlayTimes = audioController.mAssist.getCurrentPosition() / 1000;
            return lastPlayTimes;
        }

        return 0;
    }

    /**
     * Empty here, so no study reminder is raised from this method.
     */
    protected void popupStudyRemind(long timeStamp, int warn, String message) {
    }

    /**
     * Registered only on the video path. The speed popup is created once, bound to the video
     * controller, and reused on later clicks.
     */
    public class OnClickListener implements android.view.View.OnClickListener {


        @Override
        public void onClick(View v) {
            // 初始化
            if (speedManager == null) {
                speedManager = new PopowinVideoSpeedManager(VideoCourseActivity.this, videoController, videoController.mControllerCover);
            }
            speedManager.createpopupView(VideoCourseActivity.this);
            speedManager.SpeedRateListener(VideoCourseActivity.this);

        }

    }

    @Override
    public void onToggleSpeed(double speed_rate) {
        // Teachers skip study-time reporting and the speed_rate update.
        if (isTeacher)
            return;
        mHandler.removeMessages(528);
        // Closes the current study segment. Example: started at 10:00:00.000 and changed at
        // 10:02:05.500 reports 125 seconds.
        studyTime = (int) (System.currentTimeMillis() - startPlayTimeMillis) / 1000;
        studyNew();
        startPlayTimeMillis = System.currentTimeMillis();
        // Restarts the segment clock and schedules message 528 for 30 to 60 seconds later,
        // replacing the one removed above.
        mHandler.sendEmptyMessageDelayed(528, (long) ((Math.random() * 30 + 30) * 1000));
        LLog.w("获取视频倍速:  " + speed_rate);
        // Assigned only after studyNew, so the closed segment is reported before this field
        // changes.
        this.speed_rate = speed_rate;


    }


    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        if (videoController != null) {
            videoController.configurationChanged(newConfig);

        }
        if (audioController != null) {
            audioController.configurationChanged(newConfig);
        }

    }

    @Override
    protected void onResume() {
        super.onResume();
        // While diviceDialog is showing, resume here and pause in onStop are skipped, so playback
        // is left as it is.
        if (diviceDialog != null && diviceDialog.isShowing()) {

        } else {
            if (videoController != null) {
                videoController.resume();

            }
            if (audioController != null) {
                audioController.resume();

            }
        }

    }

    @Override
    protected void onStop() {
        super.onStop();
        if (diviceDialog != null && diviceDialog.isShowing()) {
            LLog.w("diviceDialog.isShowing");
        } else {
            if (videoController != null) {
                videoController.pause();
            }
            if (audioController != null) {
                audioController.pause();
            }
        }
    }

    @Override
    public long getCurrentTime() {
        long time = 0;
        if (videoController != null && videoController.mAssist != null) {
            // Only the video position is reported; on the audio path this returns 0.
            time = videoController.mAssist.getCurrentPosition() / 1000;

        }
        return time;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (resultCode == RESULT_OK) {
            // Request code 23 returns picked photo paths; a non-empty list is passed to
            // compressWithLs.
            if (requestCode == 23) {
                ArrayList<String> selectedPhotos = data.getStringArrayListExtra("keyOfEasyPhotosResultPaths");
                if (selectedPhotos.size() != 0) {
                    compressWithLs(selectedPhotos);
                }

            }

        }

    }


    @Override
    public void onBackPressed() {//播放界面，随时退出

        // Each controller gets the back press first; if either reports it handled it, the activity
        // stays open.
        if (videoController != null) {
            if (videoController.backPressed()) {
                return;
            }

        }
        if (audioController != null) {
            if (audioController.backPressed()) {
                return;
            }
        }
        super.onBackPressed();

    }

    @Override
    protected void onGetMessage(String type, Object lock) {
        switch (type) {
            case "init":
                // Posted as sticky so subscribers that register later still receive the summary;
                // the answer event is a normal one-time post.
                EventBus.getDefault().postSticky(new OnSummaryMessageEvent(mCourseDetailEntity));
                EventBus.getDefault().post(new OnGetAnswerMessageEvent(mCourseDetailEntity));
                break;
            default:
                break;
        }
    }

    @Override
    public void onDestroy() {
        // Clears all pending handler messages, 528 and 532 included, so none fire after teardown.
        // Each player is stopped before it is destroyed. An exception is printed, and the rest of
        // the try block is skipped.
        MyApplication.getInstance().closeactivity(this);

        super.onDestroy();

        mHandler.removeCallbacksAndMessages(null);
        if (diviceDialog != null) {
            diviceDialog = null;
        }
        try {
            if (videoController != null) {
                if (videoController.mAssist != null) {
                    videoController.mAssist.stop();
                }
                videoController.destroy();
                videoController = null;
            }

            if (audioController != null) {
                if (audioController.mAssist != null) {
                    audioController.mAssist.stop();
                }
                audioController.destroy();
                audioController = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 显示学习提醒
     */
    public void showStudyWarnDiaglog(Activity mActivity, final long remindTimeStamp, String message) {
        // Captured when the dialog is shown and passed to doneStudy on confirm, together with
        // remindTimeStamp; the dialog has only a confirm button.
        final long currentTimeStamp = System.currentTimeMillis();
        ConfirmAlertDialog dialog = new ConfirmAlertDialog(mActivity).builder().setMsg(message)
                .setTitle("学习提醒").setPositiveButton("确认", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        //继续学习
                        isShowStudyWarn = false;
                        doneStudy(currentTimeStamp, remindTimeStamp);

                    }
                });
        dialog.show();
    }

    @Override
    public void onTogglecollect() {
        // Sends the request chosen by bool_CollectCourse but changes neither that flag nor any
        // icon.
        if (bool_CollectCourse) {
            //取消收藏
            cancelCollectCourseWare();
        } else {
            //收藏课程
            collectCourseWare();
        }

    }

    private void collectCourseWare() {

        // Result is only logged; a failure does not roll back the icon or the flag.
        EasyHttp.get("api/course/collectCourseWare").params("courseWareId", mCourseDetailEntity.getData().getCourseWareId() + "").execute(new ExSimpleCallBack<String>(this) {

            @Override
            public void onError(ApiException e) {
                super.onError(e);
                HttpLog.e("###############　ApiException message: " + e.getMessage());
            }

            @Override
            public void onSuccess(String response) {
                LLog.w("response: " + response);
            }
        });
    }

    private void cancelCollectCourseWare() {

        EasyHttp.get("api/course/cancelCollectCourseWare").params("courseWareId", mCourseDetailEntity.getData().getCourseWareId() + "").execute(new ExSimpleCallBack<String>(this) {

            @Override
            public void onError(ApiException e) {
                super.onError(e);
                HttpLog.e("###############　ApiException message: " + e.getMessage());
            }

            @Override
            public void onSuccess(String response) {
                LLog.w("response: " + response);

            }
        });
    }


    private void getCollectCourseWareList() {

        // Afterwards, bool_CollectCourse is true only if the list holds this course ware id.
        EasyHttp.get("/api/course/getCollectCourseWareList").execute(new ExSimpleCallBack<CollectCourseWareListEntity>(this) {
            @Override
            public void onError(ApiException e) {
                super.onError(e);
                HttpLog.e("###############　ApiException message: " + e.getCode());
            }

            @Override
            public void onSuccess(CollectCourseWareListEntity response) {
                LLog.w("response: " + response);
                // Reset first so every successful response fully decides the flag; on error the
                // previous value stays.
                bool_CollectCourse = false;
                if (response.getData() != null && response.getData().size() > 0) {
                    for (int i = 0; i < response.getData().size(); i++) {
                        if (response.getData().get(i).getCourseWareId() == mCourseDetailEntity.getData().getCourseWareId()) {
                            LLog.w("收藏了");
                            bool_CollectCourse = true;
                            break;
                        }
                    }
                }
                if (videoController != null) {
                    videoController.setCollectSrc(bool_CollectCourse);

                }
            }
        });
    }

    /**
     * Called from the reminder's confirm button; with an empty body, confirming has no further
     * effect here.
     */
    private void doneStudy(long currentTimeStamp, long remindTimeStamp) {

    }

    //分享
    private void showShare() {


    }

}
