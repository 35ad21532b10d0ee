/*
 * Shows the classes scheduled for one date and opens the right player or viewer when one is
 * tapped. onCreate reads the date and a show-bar flag from the launching intent, binds them to the
 * title and the list adapter, and requests that date's schedule. Tapping a row fetches full
 * courseware info. Types "2", "10" and "11" open directly. Every other type first asks the server
 * for a pre-class feedback questionnaire, and only then goes to the screen chosen by type or, for
 * the default type, by file suffix.
 */
package com.business.opportunities.employees.ui.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.business.opportunities.R;
import com.business.opportunities.callback.ExSimpleCallBack;
import com.business.opportunities.employees.entity.CourseWareInfoEntity;
import com.business.opportunities.employees.entity.FeedbackQuestionnaireEntity;
import com.business.opportunities.employees.entity.ScheduleCalendarClassEntity;
import com.business.opportunities.employees.ui.adapter.ScheduleCalendarClassAdapter;
import com.business.opportunities.employees.utils.AppTools;
import com.business.opportunities.employees.utils.LLog;
import com.example.com.statusbarutil.StatusBarUtil;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.utils.HttpLog;

public class ScheduleCalendarClassActivity extends AppCompatActivity {
    TextView tv_title;
    ImageView iv_close;
    RecyclerView recyc_schedule;
    LinearLayoutManager linearLayoutManager;
    ScheduleCalendarClassAdapter scheduleCalendarClassAdapter;
    /**
     * Comes from the "datestr" intent extra and serves both as the screen title and as the date
     * parameter of the schedule request.
     */
    String getdatestr;
    /**
     * Comes from the "showlist" intent extra and is passed to the adapter through setShowbar; it
     * is 0 when the extra is absent.
     */
    int getshowlist;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_schedulecalendarclass);
        StatusBarUtil.setImmersiveStatusBar(this, true);
        StatusBarUtil.setStatusBarColor(this, Color.parseColor("#f6f6f6"));
        // Intent data must be read first, because initview uses getdatestr and getshowlist and the
        // schedule request uses getdatestr.
        getintentdata();
        initview();
        getScheduleCalendarlist();
    }

    private void getintentdata() {
        getdatestr = getIntent().getStringExtra("datestr");
        getshowlist = getIntent().getIntExtra("showlist",0);
    }

    private void initview() {
        iv_close = findViewById(R.id.iv_close);
        tv_title = findViewById(com.wj.editimg.R.id.tv_title);
        recyc_schedule = findViewById(R.id.recyc_schedule);
        tv_title.setText(getdatestr);
        scheduleCalendarClassAdapter = new ScheduleCalendarClassAdapter(this);
        linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        scheduleCalendarClassAdapter.setShowbar(getshowlist);
        recyc_schedule.setLayoutManager(linearLayoutManager);
        recyc_schedule.setAdapter(scheduleCalendarClassAdapter);
        iv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        scheduleCalendarClassAdapter.setOnClickListener(new ScheduleCalendarClassAdapter.OnClickListener() {
            @Override
            public void onClickListener(int position) {
                // The position indexes the adapter's current data list, so a tap can only happen
                // after setDatas has filled it from the schedule response.
                getCourseWareDetail(scheduleCalendarClassAdapter.getDatas().get(position).getCourseWareId());
            }
        });
    }
    /**
     * 获取课表列表通过日期
     */
        private void getScheduleCalendarlist() {
        // Asks for a single page of up to 999 entries for the chosen date, so no further pages are
        // ever requested and anything beyond 999 is not shown.
        EasyHttp.get("/api/course/newCourseWare")
                .params("backView","true")
                .params("currentPage","1")
                .params("pageSize","999")
                .params("date", getdatestr)
                .params("app","1")
                .execute(new SimpleCallBack<ScheduleCalendarClassEntity>() {
                    @Override
                    public void onError(ApiException e) {
                        // A failed request is only logged, so the list keeps whatever data it had,
                        // which is empty on first load.
                        HttpLog.e("###############　ApiException message: " + e.getCode());
                    }

                    @Override
                    public void onSuccess(ScheduleCalendarClassEntity scheduleCalendarClassEntity) {
                        // The adapter is updated only when both the response and its data object
                        // are non-null; otherwise the list is left unchanged.
                        if (scheduleCalendarClassEntity!=null&&scheduleCalendarClassEntity.getData()!=null){
                            Log.i("Zed","课表列表scheduleCalendarClassEntity.getData().getList(): "+scheduleCalendarClassEntity.getData().getList());
                            scheduleCalendarClassAdapter.setDatas(scheduleCalendarClassEntity.getData().getList());
                        }
                    }
                });
    }

    /**
     * 到课件详情
     */
    private void getCourseWareDetail(int courseWareId) {
        // Fetches the full record for the tapped courseware and passes it to dealCourseWareType,
        // which picks the next screen from its type.
        EasyHttp.get("/api/course/getCourseWareInfo")
                .params("courseWareId", String.valueOf(courseWareId))
                .params("projectid",  "14")
        .execute(new ExSimpleCallBack<CourseWareInfoEntity>(ScheduleCalendarClassActivity.this) {
            @Override
            public void onError(ApiException e) {
                // The superclass handler runs before the message is logged, so its own error
                // handling is kept.
                super.onError(e);
                HttpLog.e("###############　ApiException message: " + e.getMessage());
            }

            @Override
            public void onSuccess(CourseWareInfoEntity courseDetailEntity) {
                dealCourseWareType(courseDetailEntity);
            }
        });
    }
    /**
     * Routes by courseware type string. "2" and "10" start their activities with the entity in a
     * Bundle, and "11" goes through DoubleTeacherActivity.startToActivity. Every other value,
     * including unknown ones, goes through getFeedbackQuestionnaire, which decides whether a
     * questionnaire comes first.
     */
    private void dealCourseWareType(CourseWareInfoEntity courseDetailEntity) {
        Bundle mBundle = new Bundle();
        mBundle.putSerializable("courseDetailEntity", courseDetailEntity);
        switch (courseDetailEntity.getData().getCourseWareType()) {
            case "1":
                getFeedbackQuestionnaire(courseDetailEntity);
                break;
            case "2"://小谈课件
                AppTools.startForwardActivity(this, LittleTalkActivity.class, mBundle, false);
                break;
            case "3":
                getFeedbackQuestionnaire(courseDetailEntity);
                break;
            case "4":
                getFeedbackQuestionnaire(courseDetailEntity);
                break;
            case "5"://插播讲座
                   getFeedbackQuestionnaire(courseDetailEntity);
                break;
            case "10"://图文课件
                AppTools.startForwardActivity(this, GrapTextCourseActivity.class, mBundle, false);
                break;
            case "11"://双师直播
                DoubleTeacherActivity.startToActivity(this,courseDetailEntity);
                break;
            default://视频课件
                getFeedbackQuestionnaire(courseDetailEntity);
                break;
        }

    }
    /**
     * 调用公共部分接口，学前反馈问卷
     */
    protected void getFeedbackQuestionnaire(CourseWareInfoEntity courseDetailEntity) {
        // The courseware id is sent as a query parameter, while projectid goes in a header here,
        // unlike the query parameter used in getCourseWareDetail.
        EasyHttp.get("/api/common/getFeedbackQuestionnaire")
                .params("courseWareId", String.valueOf(courseDetailEntity.getData().getCourseWareId()))
                .headers("projectid", "14")
        .execute(new SimpleCallBack<FeedbackQuestionnaireEntity>() {
            @Override
            public void onError(ApiException e) {
                // On failure nothing is opened, so the tap has no visible effect beyond the log.
                HttpLog.e("###############　ApiException message: " + e.getCode());
            }

            @Override
            public void onSuccess(FeedbackQuestionnaireEntity feedbackQuestionnaireEntity) {
                LLog.w("response: " + feedbackQuestionnaireEntity);
                // Only state "1" can divert to the questionnaire; any other state opens the
                // courseware at once through noFeedbackTostartActivity.
                if ("1".equals(feedbackQuestionnaireEntity.getData().getState())) {//1.表示开始课前反馈
                    // When the questionnaire's courseware id equals the tapped one, the
                    // questionnaire is skipped and the courseware opens directly. When the ids
                    // differ, both entities go to LivePreFeedbackQuestionnaireActivity under
                    // "feedEntity" and "courseDetailEntity".
                    if (courseDetailEntity.getData().getCourseWareId() == feedbackQuestionnaireEntity.getData().getCourseWareId()) {//当前课件直接跳解析
                        noFeedbackTostartActivity(courseDetailEntity);
                    } else {
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("feedEntity", feedbackQuestionnaireEntity);
                        bundle.putSerializable("courseDetailEntity", courseDetailEntity);
                        AppTools.startForwardActivity(ScheduleCalendarClassActivity.this, LivePreFeedbackQuestionnaireActivity.class, bundle, false);
                    }
                } else
                    noFeedbackTostartActivity(courseDetailEntity);
            }
        });
    }
    /**
     * 实际跳不同课件解析
     */
    private void noFeedbackTostartActivity(CourseWareInfoEntity courseDetailEntity) {
        // Builds the same "courseDetailEntity" Bundle that dealCourseWareType uses. It repeats
        // that routing for "2", "10" and "11" and sends "1", "3", "4" and "5" to
        // Live2CourseActivity.
        Bundle bundle = new Bundle();
        bundle.putSerializable("courseDetailEntity", courseDetailEntity);
        switch (courseDetailEntity.getData().getCourseWareType()) {
            case "1":
                AppTools.startForwardActivity(this, Live2CourseActivity.class, bundle, false);
                break;
            case "2"://小谈课件
                AppTools.startForwardActivity(this, LittleTalkActivity.class, bundle, false);
                break;
            case "3":
                AppTools.startForwardActivity(this, Live2CourseActivity.class, bundle, false);
                break;
            case "4":
                AppTools.startForwardActivity(this, Live2CourseActivity.class, bundle, false);
                break;
            case "5"://插播讲座
                AppTools.startForwardActivity(this, Live2CourseActivity.class, bundle, false);
                break;
            case "10"://图文课件
                AppTools.startForwardActivity(this, GrapTextCourseActivity.class, bundle, false);
                break;
            case "11"://双师直播
                DoubleTeacherActivity.startToActivity(this,courseDetailEntity);
                break;
            default://视频课件
                // A null suffix becomes "" because switching on a null String throws
                // NullPointerException. The match is case-sensitive, so "MP4" falls through to the
                // default branch.
                switch (courseDetailEntity.getData().getSourceSuffix() == null ? "" : courseDetailEntity.getData().getSourceSuffix()) {
                    case "mp4":
                    case "mpg":
                    case "avi":
                    case "wmv":
                    case "rmvb":
                    case "mov":
                    case "flv":
                    case "swf":
                        AppTools.startForwardActivity(this, Video2CourseActivity.class, bundle, false);
                        break;
                    case "mp3":
                        AppTools.startForwardActivity(this, AudioCourseActivity.class, bundle, false);
                        break;
                    default:
                        // Any other suffix, including the empty one, is handed to AppTools.GoToWdk
                        // with the same Bundle.
                        AppTools.GoToWdk(this, bundle, false);
                        break;
                }
                break;
        }
    }
}
