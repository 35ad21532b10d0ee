/*
 * Plays one recorded courseware and lists the other coursewares of its course. onCreate reads the
 * CourseWareInfoEntity from the intent and records the offset between the server and device
 * clocks. It then starts the base class's homework request, the view-right check and the course
 * directory request. A successful check leads to initStatus and, when allowed, to initContent,
 * which builds the Video2Controller. The controller reports back through the collect and speed
 * listeners. The base class's study timer reads position and rate through getCurrentTime,
 * getplayStart, getplayEnd and onToggleSpeed. videoController stays null until playback starts, so
 * every use checks it first.
 */
package com.business.opportunities.employees.ui.activity;

import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.ExpandableListView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.business.opportunities.R;
import com.business.opportunities.customview.AlertDialogManager;
import com.business.opportunities.customview.ToastMySystem;
import com.business.opportunities.employees.CrashHandler;
import com.business.opportunities.employees.base.BaseCourseActivity;
import com.business.opportunities.employees.entity.CourseByIdWaresEntity;
import com.business.opportunities.employees.entity.CourseWareInfoEntity;
import com.business.opportunities.employees.ijkplayer.control.Video2Controller;
import com.business.opportunities.employees.ijkplayer.listener.CollectToggleListener;
import com.business.opportunities.employees.ijkplayer.listener.SpeedRateListener;
import com.business.opportunities.employees.ui.adapter.VideoCourseListAdapter;
import com.business.opportunities.employees.ui.listener.OnGetAnswerMessageEvent;
import com.business.opportunities.employees.ui.listener.OnSummaryMessageEvent;
import com.business.opportunities.employees.utils.LLog;
import com.business.opportunities.employees.utils.StringUtils;
import com.business.opportunities.entity.CheckUserViewRightEntity;
import com.example.com.statusbarutil.StatusBarUtil;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.utils.HttpLog;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

/**
 * 录播课件: plays a recorded courseware (video) with the study timer of BaseCourseActivity, and
 * lists the course's other coursewares, from which VideoCourseListAdapter opens the next one.
 */
public class Video2CourseActivity extends BaseCourseActivity implements CollectToggleListener, SpeedRateListener {

    @BindView(R.id.videoContainer)
    FrameLayout videoContainer;
    /**
     * 没有课件文件时的提示
     */
    @BindView(R.id.tv_nofile)
    RelativeLayout tv_nofile;
    @BindView(R.id.iv_nofile_back)
    ImageView iv_nofile_back;
    @BindView(R.id.iv_back)
    ImageView iv_back;
    /**
     * 状态提示框
     */
    @BindView(R.id.rl_doc_not_allow_look)
    RelativeLayout rl_doc_not_allow_look;
    @BindView(R.id.tv_retry)
    TextView tv_retry;
    @BindView(R.id.lv_course_list)
    ExpandableListView lv_course_list;

    private Video2Controller videoController;
    /**
     * 倍速: each tap of the speed button goes on to the next rate.
     */
    private static final float[] SPEEDS = {1.0f, 1.25f, 1.5f, 2.0f, 0.75f};
    /**
     * Index into SPEEDS of the rate in use; it starts at 0, the 1.0 entry.
     */
    private int speedIndex = 0;
    private VideoCourseListAdapter adapter;
    /**
     * Course start time in server milliseconds; the player does not start before it.
     */
    private long startTimeStamp;
    /**
     * Server time minus device time at launch, in milliseconds. Adding the device clock to it
     * later estimates the server clock.
     */
    private long d_ValueTimeStamp;
    /**
     * Whether the courseware is a favourite. It is taken from the entity and flipped only after a
     * collect request succeeds.
     */
    private boolean collect = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video2_course);
        ButterKnife.bind(this);
        CrashHandler.getInstance().addActivity(this);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        StatusBarUtil.setImmersiveStatusBar(this, true);

        Intent intent = getIntent();
        if (intent != null) {
            mCourseDetailEntity = (CourseWareInfoEntity) intent.getSerializableExtra("courseDetailEntity");
        }
        // Without the entity the screen stays on its bare layout: no listeners, no requests and no
        // player.
        if (mCourseDetailEntity == null)
            return;
        cwid = mCourseDetailEntity.getData().getCourseWareId();
        collect = mCourseDetailEntity.getData().isFavorite();
        View.OnClickListener back = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        };
        iv_back.setOnClickListener(back);
        iv_nofile_back.setOnClickListener(back);
        startTimeStamp = mCourseDetailEntity.getData().getGmtCourseStartTimeStamp();
        // Example: a server stamp of 1,000,000 ms while the device reads 999,000 ms gives an
        // offset of 1,000. When the device later reads 1,005,000, getServicetTimeStamp returns
        // 1,006,000. This makes the start and end checks independent of a wrong device clock.
        d_ValueTimeStamp = mCourseDetailEntity.getData().getTimeStamp() - System.currentTimeMillis();
        // The adapter must exist before getWaresByCourseId, because that request's callback fills
        // it.
        adapter = new VideoCourseListAdapter(this);
        initView();

        getUserHomeworkList(cwid);
        initVideoMapping(this);
        initListeners();
        // Playback waits on this check, but the directory below loads whatever the check's
        // outcome.
        checkUserViewRight();
        getWaresByCourseId();
    }

    /**
     * Playback starts only when the check allows it; a user of type 1 without the view right gets
     * the dialog instead.
     */
    protected void checkUserViewRight() {
        EasyHttp.get("/api/course/checkUserViewRight")
                .params("courseWareId", cwid + "")
                .params("courseId", mCourseDetailEntity.getData().getCourseId() + "")
                .params("projectid", "12")
                .execute(new SimpleCallBack<CheckUserViewRightEntity>() {
                    @Override
                    public void onError(ApiException e) {
                        // On failure nothing starts: the player stays absent and only the error
                        // message is shown as a toast.
                        HttpLog.e("###############　ApiException message: " + e.getMessage());
                        ToastMySystem.makeText(getApplicationContext(), e.getMessage(), Toast.LENGTH_LONG).show();
                    }

                    @Override
                    public void onSuccess(CheckUserViewRightEntity rightEntity) {
                        // Only user type 1 is gated. Any other type, or type 1 with the view
                        // right, goes on to initStatus.
                        if (rightEntity.getData().getUserType() == 1 && !rightEntity.getData().isCheckViewRight()) {
                            AlertDialogManager.showCheckUserViewRightIOSDiaglog(Video2CourseActivity.this);
                        } else {
                            initStatus();
                        }
                    }
                });
    }

    @Override
    public long getServicetTimeStamp() {
        // Device time shifted by the offset computed in onCreate.
        return d_ValueTimeStamp + System.currentTimeMillis();
    }

    /**
     * 根据课程开始/结束时间决定显示提示还是开始播放
     */
    private void initStatus() {
        long timeStamp = getServicetTimeStamp();
        long endTimeStamp = mCourseDetailEntity.getData().getGmtCourseEndTimeStamp();
        // The branches are tried in order. Before the start, the start notice shows. At or after a
        // nonzero end, the end notice shows; an end of 0 means no end. A null or empty source
        // shows the no-file view. Only otherwise does the player start. Example: start 100, end 0,
        // now 500, with a source, leads to playback.
        if (timeStamp < startTimeStamp) {
            rl_doc_not_allow_look.setVisibility(View.VISIBLE);
            tv_retry.setText("本课程于" + StringUtils.formateTime(startTimeStamp) + "开始");
        } else if (timeStamp >= endTimeStamp && endTimeStamp != 0) {
            rl_doc_not_allow_look.setVisibility(View.VISIBLE);
            tv_retry.setText("本课程已于" + StringUtils.formateTime(endTimeStamp) + "结束");
        } else if (mCourseDetailEntity.getData().getSourceUrl() == null || mCourseDetailEntity.getData().getSourceUrl().isEmpty()) {
            tv_nofile.setVisibility(View.VISIBLE);
        } else {
            initContent();
        }
        // Runs whichever branch was taken, including the two notices.
        contectLink();
    }

    private void initContent() {
        // The media address is sourceUrl appended to the HTTP base URL.
        String mediaUrl = EasyHttp.getBaseUrl() + mCourseDetailEntity.getData().getSourceUrl();
        // mMappingUrl and live_state_current are base-class fields, and they are set before the
        // controller is built.
        mMappingUrl = mediaUrl;
        live_state_current = 5;
        videoController = new Video2Controller(videoContainer, this, this);
        videoController.init();
        videoController.setOnPlayerEventListener(new PlayerEventListener(true));
        LLog.w("setDataSource:  " + mediaUrl);
        videoController.setDataSource(mediaUrl, mCourseDetailEntity.getData().getCourseWareName());
        videoController.play();
        // The favourite icon follows collect, which was read from the entity in onCreate or
        // changed since by onTogglecollect.
        videoController.setCollectSrc(collect);
        // getMapping may return null; in that case no mapping click is wired.
        if (videoController.getMapping() != null) {
            videoController.getMapping().setOnClickListener(new ClingOnClickListener(videoController));
        }
        // The speed button cycles through SPEEDS via the inner OnClickListener.
        videoController.setOnSpeedListener(new OnClickListener());
    }

    /**
     * 课程目录: the course's chapters and coursewares, all expanded.
     */
    private void getWaresByCourseId() {
        // Page 1 with a page size of 999 asks for the whole directory in one response.
        EasyHttp.get("/api/course/getWaresByCourseId")
                .params("courseId", mCourseDetailEntity.getData().getCourseId() + "")
                .params("currentPage", "1")
                .params("pageSize", "999")
                .execute(new SimpleCallBack<CourseByIdWaresEntity>() {
                    @Override
                    public void onError(ApiException e) {
                        HttpLog.e("###############　ApiException message: " + e.getCode());
                    }

                    @Override
                    public void onSuccess(CourseByIdWaresEntity response) {
                        List<CourseByIdWaresEntity.DataBean.ListBean> list = response.getData().getList();
                        // A null list leaves the adapter unset and the directory empty.
                        if (list == null) {
                            return;
                        }
                        List<VideoCourseListAdapter.GroupItem> group = new ArrayList<>();
                        for (CourseByIdWaresEntity.DataBean.ListBean listBean : list) {
                            VideoCourseListAdapter.GroupItem item = new VideoCourseListAdapter.GroupItem();
                            item.title = listBean.getDirectoryName();
                            // The count is displayed as text, so it is stored as a string. A group
                            // whose courseWares is null gets no children.
                            item.course_numbers = "" + listBean.getCourseWareCount();
                            if (listBean.getCourseWares() != null) {
                                for (CourseByIdWaresEntity.DataBean.ListBean.CourseWaresBean ware : listBean.getCourseWares()) {
                                    VideoCourseListAdapter.ChildItem child = new VideoCourseListAdapter.ChildItem();
                                    child.tv_course_item_title = ware.getCourseWareName();
                                    child.iv_course_item_content = ware.getIntroduce();
                                    child.course_item_realname = ware.getRealName();
                                    child.course_item_cover = ware.getCover();
                                    child.course_item_photo = ware.getHeadPortrait();
                                    child.popularityCount = ware.getPopularityCount();
                                    item.items.add(child);
                                }
                            }
                            group.add(item);
                        }
                        // The raw list is handed to the adapter along with the display groups.
                        adapter.setData(group, list);
                        lv_course_list.setAdapter(adapter);
                        // Groups can be expanded only after the adapter is set; false skips the
                        // expand animation.
                        for (int i = 0; i < group.size(); i++) {
                            lv_course_list.expandGroup(i, false);
                        }
                    }
                });
    }

    /**
     * 收藏 / 取消收藏
     */
    @Override
    public void onTogglecollect() {
        // The endpoint follows the current state: a favourite is cancelled, otherwise the
        // courseware is collected.
        EasyHttp.get(collect ? "/api/course/cancelCollectCourseWare" : "/api/course/collectCourseWare")
                .params("courseWareId", cwid + "")
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        HttpLog.e("###############　ApiException message: " + e.getMessage());
                    }

                    @Override
                    public void onSuccess(String response) {
                        // The state flips only here, so a failed request leaves both the flag and
                        // the icon unchanged. The toast then reports the new state.
                        collect = !collect;
                        if (videoController != null) {
                            videoController.setCollectSrc(collect);
                        }
                        ToastMySystem.makeText(getApplicationContext(), collect ? "收藏成功" : "取消收藏", Toast.LENGTH_SHORT).show();
                    }
                });
    }

    /**
     * 倍速按钮
     */
    public class OnClickListener implements android.view.View.OnClickListener {
        @Override
        public void onClick(View v) {
            // Taps before the player or its mAssist exists do nothing and leave speedIndex where
            // it was.
            if (videoController == null || videoController.mAssist == null) {
                return;
            }
            // The index wraps after the last entry: from index 4 (0.75) the next tap gives index 0
            // (1.0). From index 0 a tap gives 1.25, and the toast reads "1.25X".
            speedIndex = (speedIndex + 1) % SPEEDS.length;
            videoController.mAssist.setSpeed(SPEEDS[speedIndex]);
            ToastMySystem.makeText(getApplicationContext(), SPEEDS[speedIndex] + "X", Toast.LENGTH_SHORT).show();
            // Lets the study bookkeeping close the span played at the old rate.
            onToggleSpeed(SPEEDS[speedIndex]);
        }
    }

    @Override
    public void onToggleSpeed(double speed_rate) {
        // Teachers skip the study bookkeeping entirely.
        if (isTeacher)
            return;
        // Cancels the pending 528 message before studyNew reports the span that ends now; a new
        // one is scheduled below.
        mHandler.removeMessages(528);
        // Seconds played since startPlayTimeMillis; for example, 90,500 ms elapsed gives 90.
        studyTime = (int) (System.currentTimeMillis() - startPlayTimeMillis) / 1000;
        studyNew();
        // The next span is counted from now.
        startPlayTimeMillis = System.currentTimeMillis();
        // Schedules the next 528 message after a random 30 to 60 seconds: Math.random() in [0, 1)
        // times 30, plus 30, times 1000 ms.
        mHandler.sendEmptyMessageDelayed(528, (long) ((Math.random() * 30 + 30) * 1000));
        // Set only after studyNew, so that call still sees the previous rate.
        this.speed_rate = speed_rate;
    }

    @Override
    protected void sHandleMessage(int what) {
    }

    @Override
    protected void onGetMessage(String type, Object object) {
        // On "init" the course entity is posted on EventBus as both an OnSummaryMessageEvent and
        // an OnGetAnswerMessageEvent; other types are ignored.
        if ("init".equals(type)) {
            EventBus.getDefault().post(new OnSummaryMessageEvent(mCourseDetailEntity));
            EventBus.getDefault().post(new OnGetAnswerMessageEvent(mCourseDetailEntity));
        }
    }

    @Override
    public long getCurrentTime() {
        if (videoController != null && videoController.mAssist != null) {
            // The player reports its position in milliseconds, and it is returned in whole
            // seconds; the result is 0 while there is no player.
            return videoController.mAssist.getCurrentPosition() / 1000;
        }
        return 0;
    }

    @Override
    protected int getplayStart() {
        // Starts where the last getplayEnd left off.
        return lastPlayTimes;
    }

    @Override
    protected int getplayEnd() {
        // Stores the end so the next span begins there: ending at 125.7 s stores 125, and the next
        // getplayStart returns 125.
        lastPlayTimes = (int) getCurrentTime();
        return lastPlayTimes;
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        if (videoController != null) {
            videoController.configurationChanged(newConfig);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // While diviceDialog is showing, the lifecycle neither resumes nor pauses the player.
        if ((diviceDialog == null || !diviceDialog.isShowing()) && videoController != null) {
            videoController.resume();
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        if ((diviceDialog == null || !diviceDialog.isShowing()) && videoController != null) {
            videoController.pause();
        }
    }

    @Override
    public void onBackPressed() {
        // The controller gets the back key first; when it consumes the key, the activity stays
        // open.
        if (videoController != null && videoController.backPressed()) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        // Handler messages are removed first, so no pending timer message runs against a torn-down
        // player.
        mHandler.removeCallbacksAndMessages(null);
        CrashHandler.getInstance().removeActivity(this);
        if (videoController != null) {
            if (videoController.mAssist != null) {
                // The player is stopped before the controller is destroyed. The field is then
                // nulled so that later calls see no player.
                videoController.mAssist.stop();
            }
            videoController.destroy();
            videoController = null;
        }
        super.onDestroy();
    }
}
