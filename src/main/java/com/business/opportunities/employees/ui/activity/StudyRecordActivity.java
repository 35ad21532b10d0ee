/*
 * Shows the user's daily study log as a paged list and opens whatever course ware a tapped entry
 * points to. getStudyRecord fetches one page, using studyday, the millis of the last loaded date,
 * as a cursor: zero means a first page that replaces the list, and any other value appends.
 * Tapping an entry stores its group and child positions, then getCourseWareDetail loads that
 * course ware. Unpaid items go to a payment page; paid ones pass through dealCourseWareType, which
 * for most types first asks getFeedbackQuestionnaire whether a questionnaire is pending before
 * noFeedbackTostartActivity opens the matching player.
 */
package com.business.opportunities.employees.ui.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.business.opportunities.R;
import com.business.opportunities.Util.StatusBarUtil;
import com.business.opportunities.callback.ExSimpleCallBack;
import com.business.opportunities.employees.base.BaseEyeActivity;
import com.business.opportunities.employees.entity.CourseWareInfoEntity;
import com.business.opportunities.employees.entity.FeedbackQuestionnaireEntity;
import com.business.opportunities.employees.entity.StudyRecordEntity;
import com.business.opportunities.employees.ui.adapter.StudyRecordAdapter;
import com.business.opportunities.employees.utils.AppTools;
import com.business.opportunities.employees.utils.DateTimeUtils;
import com.business.opportunities.employees.utils.LLog;
import com.liaoinstan.springview.container.DefaultFooter;
import com.liaoinstan.springview.container.DefaultHeader;
import com.liaoinstan.springview.widget.SpringView;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.utils.HttpLog;

import java.text.ParseException;

/**
 * 学习记录页面
 */

public class StudyRecordActivity extends BaseEyeActivity {
    SpringView myspringview;
    ImageView iv_nodata;
    RecyclerView recyc_studyrecord;

    StudyRecordAdapter studyRecordAdapter;
    LinearLayoutManager linearLayoutManager;

    /**
     * Group and child index of the last tapped entry, read again when the detail response for an
     * unpaid course ware arrives, to look up its course id.
     */
    private int clickposition;
    private int clicklittleposition;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_studyrecord);
        StatusBarUtil.setImmersiveStatusBar(this, true); //状态栏透明和间距处理
        StatusBarUtil.setStatusBarColor(this, Color.WHITE);
        initview();
        getStudyRecord();
    }

    private void initview() {
        myspringview = findViewById(R.id.myspringview);
        iv_nodata = findViewById(R.id.iv_nodata);
        recyc_studyrecord = findViewById(R.id.recyc_studyrecord);
        myspringview.setHeader(new DefaultHeader(this));
        myspringview.setFooter(new DefaultFooter(this));
        myspringview.setListener(new SpringView.OnFreshListener() {
            @Override
            public void onRefresh() {
                // Zeroing the cursor makes the next response replace the list instead of appending
                // to it.
                studyday = 0;
                getStudyRecord();
            }

            @Override
            public void onLoadmore() {
                // Load more keeps studyday as it is, so the request sends the last loaded date as
                // gmtBegin.
                getStudyRecord();
            }
        });

        studyRecordAdapter = new StudyRecordAdapter(this);
        linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyc_studyrecord.setAdapter(studyRecordAdapter);
        recyc_studyrecord.setLayoutManager(linearLayoutManager);
        studyRecordAdapter.setOnClickListener(new StudyRecordAdapter.OnClickListener() {
            @Override
            public void onClickListener(int postion, int littleposition) {
                // The click only passes indexes, so they are saved in fields for the unpaid branch
                // of the detail callback, which runs later.
                clickposition = postion;
                clicklittleposition = littleposition;
                getCourseWareDetail(studyRecordAdapter.getDatas().get(postion).getList().get(littleposition).getCourseWareId());
            }
        });
    }

    /**
     * Paging cursor in epoch millis; 0 marks that the next response is a first page. It changes
     * only after a non-empty page whose last date parses.
     */
    long studyday = 0;

    private void getStudyRecord() {
        // An empty gmtBegin is sent for the first page; otherwise the millis value goes out as its
        // decimal string.
        String gmtBegin = "";
        //学习日志的列表的起始时间（此时间每页最后一条数据事件为准）
        if (studyday != 0) {
            gmtBegin = studyday + "";
        }

        EasyHttp.get("/api/course/dailyStudyLog")
                .params("gmtBegin", gmtBegin)
                .execute(new ExSimpleCallBack<StudyRecordEntity>(this) {
                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        // The cursor is left unchanged on error, so pulling again repeats the same
                        // request.
                        myspringview.onFinishFreshAndLoad();
                        HttpLog.e("###############　ApiException message: " + e.getMessage());
                    }

                    @Override
                    public void onSuccess(StudyRecordEntity response) {
                        // The spring view finishes its refresh or load animation here and in
                        // onError.
                        myspringview.onFinishFreshAndLoad();
                        // On a first page with no data, the no-data image is shown; on later
                        // pages, an empty response leaves both the list and the cursor untouched.
                        if (studyday == 0) { // 表示是首页 下拉刷新
                            if (response != null && response.getData() != null && response.getData().size() > 0) {
                                studyRecordAdapter.setDatas(response.getData());
                                String date = response.getData().get(response.getData().size() - 1).getDate(); //倒数第一个的日期就是最后一页item
                                try {
                                    // Dashes become slashes to fit the yyyy/MM/dd pattern. If
                                    // parsing fails, studyday keeps its old value, which here is
                                    // 0, so the next load more again replaces the list.
                                    String datastr = date.replaceAll("-", "/");
                                    studyday = DateTimeUtils.parseMillis(datastr, "yyyy/MM/dd");
                                } catch (ParseException e) {
                                    e.printStackTrace();
                                }

                                iv_nodata.setVisibility(View.GONE);
                            } else {
                                iv_nodata.setVisibility(View.VISIBLE);
                            }
                        } else {
                            if (response != null && response.getData() != null && response.getData().size() > 0) {
                                // Later pages are appended, and the cursor then advances to the
                                // last date of this page.
                                studyRecordAdapter.addDatas(response.getData());
                                String date = response.getData().get(response.getData().size() - 1).getDate(); //倒数第一个的日期就是最后一页item
                                try {
                                    String datastr = date.replaceAll("-", "/");
                                    studyday = DateTimeUtils.parseMillis(datastr, "yyyy/MM/dd");
                                } catch (ParseException e) {
                                    e.printStackTrace();
                                }
                            }
                        }
                    }
                });
    }

    /**
     * 获取课件的详情
     */
    private void getCourseWareDetail(int courseWareId) {
        // projectid goes out as a query parameter here, whereas getFeedbackQuestionnaire sends it
        // as a header.
        EasyHttp.get("/api/course/getCourseWareInfo")
                .params("courseWareId", courseWareId + "")
                .params("projectid", "14")
                .execute(new ExSimpleCallBack<CourseWareInfoEntity>(this) {
                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        HttpLog.e("###############　ApiException message: " + e.getMessage());
                    }

                    @Override
                    public void onSuccess(CourseWareInfoEntity response) {//已支付
                        // isPay decides the route. Unpaid items open H5PayCourseActivity with
                        // courseType 1 and the course id of the tapped entry, found again through
                        // clickposition and clicklittleposition.
                        if (response.getData().isPay()) {
                            dealCourseWareType(response);
                        } else { //未支付
                            Bundle bundle = new Bundle();
                            bundle.putInt("courseid", studyRecordAdapter.getDatas().get(clickposition).getList().get(clicklittleposition).getCourseId());
                            bundle.putString("courseType", "1");
                            AppTools.startForwardActivity(StudyRecordActivity.this, H5PayCourseActivity.class, bundle, false);
                        }
                    }
                });
    }

    /**
     * 处理课件类型判断进入对应的课件学习页面
     */
    private void dealCourseWareType(CourseWareInfoEntity response) {
        // The bundle carries the response under courseDetailEntity for types 2 and 10. Types 1, 3,
        // 4, 5 and any unlisted type go through the questionnaire check first, and type 11 hands
        // the response straight to DoubleTeacherActivity.
        Bundle bundle = new Bundle();
        bundle.putSerializable("courseDetailEntity", response);
        switch (response.getData().getCourseWareType()) {
            case "1":
                //直播课 -先进行反馈问卷判断 再进行跳转
                getFeedbackQuestionnaire(response);

                break;
            case "2":
                //小讲
                AppTools.startForwardActivity(StudyRecordActivity.this, LittleTalkActivity.class, bundle, false);
                break;
            case "3":
                //录播课
                getFeedbackQuestionnaire(response);
                break;
            case "4":
                //试听课
                getFeedbackQuestionnaire(response);
                break;
            case "5":
                //现场课
                getFeedbackQuestionnaire(response);
                break;
            case "10":
                //图文课
                AppTools.startForwardActivity(StudyRecordActivity.this, GrapTextCourseActivity.class, bundle, false);
                break;
            case "11":
                //双师课
                DoubleTeacherActivity.startToActivity(StudyRecordActivity.this, response);
                break;

            default:
                getFeedbackQuestionnaire(response);
                break;
        }
    }

    /***
     * 判断是否填写过反馈问卷
     */
    protected void getFeedbackQuestionnaire(CourseWareInfoEntity courseDetailEntity) {
        // This uses a plain SimpleCallBack, not ExSimpleCallBack, and its onError only logs the
        // code, so on failure no course screen opens.
        EasyHttp.get("/api/common/getFeedbackQuestionnaire")
                .params("courseWareId", "" + courseDetailEntity.getData().getCourseWareId())
                .headers("projectid", "14")
                .execute(new SimpleCallBack<FeedbackQuestionnaireEntity>() {
                    @Override
                    public void onError(ApiException e) {
                        HttpLog.e("###############　ApiException message: " + e.getCode());
                    }

                    @Override
                    public void onSuccess(FeedbackQuestionnaireEntity response) {
                        LLog.w("response: " + response);
                        // With state 1, a matching course ware id opens the course directly, while
                        // a different id first opens the questionnaire page with both entities;
                        // any other state opens directly. For example, tapped id 7 with state 1
                        // and response id 7 plays at once, but response id 9 shows the
                        // questionnaire first.
                        if ("1".equals(response.getData().getState())) {
                            if (courseDetailEntity.getData().getCourseWareId() == response.getData().getCourseWareId()) {
                                noFeedbackTostartActivity(courseDetailEntity);
                            } else {
                                Bundle bundle = new Bundle();
                                bundle.putSerializable("feedEntity", response);
                                bundle.putSerializable("courseDetailEntity", courseDetailEntity);
                                AppTools.startForwardActivity(StudyRecordActivity.this, LivePreFeedbackQuestionnaireActivity.class, bundle, false);
                            }

                        } else {
                            noFeedbackTostartActivity(courseDetailEntity);
                        }
                    }
                });
    }

    /**
     * Picks the screen by course ware type: 1, 3, 4 and 5 share Live2CourseActivity, 2 and 10 have
     * their own pages, and 11 uses DoubleTeacherActivity. Any other type is routed by its source
     * file suffix.
     */
    private void noFeedbackTostartActivity(CourseWareInfoEntity courseDetailEntity) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("courseDetailEntity", courseDetailEntity);
        switch (courseDetailEntity.getData().getCourseWareType()) {
            case "1":
                //直播,直接跳转到播放页面
                AppTools.startForwardActivity(StudyRecordActivity.this, Live2CourseActivity.class, bundle, false);
                break;
            case "2":
                //小讲,
                AppTools.startForwardActivity(StudyRecordActivity.this, LittleTalkActivity.class, bundle, false);
                break;
            case "3":
                //录播
                AppTools.startForwardActivity(StudyRecordActivity.this, Live2CourseActivity.class, bundle, false);
                break;
            case "4":
                //试听
                AppTools.startForwardActivity(StudyRecordActivity.this, Live2CourseActivity.class, bundle, false);
                break;
            case "5":
                //现场课
                AppTools.startForwardActivity(StudyRecordActivity.this, Live2CourseActivity.class, bundle, false);
                break;
            case "10":
                //图文课程
                AppTools.startForwardActivity(StudyRecordActivity.this, GrapTextCourseActivity.class, bundle, false);
                break;
            case "11":
                //双师课程
                DoubleTeacherActivity.startToActivity(StudyRecordActivity.this, courseDetailEntity);
                break;
            default:
                // The suffix must match exactly in lower case, so "MP4" falls to the document
                // viewer, as does a null suffix.
                switch (courseDetailEntity.getData().getSourceSuffix() == null ? "" : courseDetailEntity.getData().getSourceSuffix()) {
                    case "avi":
                    case "mpg":
                    case "flv":
                    case "mp4":
                    case "rmvb":
                    case "mov":
                    case "swf":
                    case "wmv":
                        // All eight video suffixes open Video2CourseActivity with the same bundle.
                        AppTools.startForwardActivity(StudyRecordActivity.this, Video2CourseActivity.class, bundle, false);
                        break;
                    // mp3 is the only suffix routed to the audio player.
                    case "mp3":
                        AppTools.startForwardActivity(StudyRecordActivity.this, AudioCourseActivity.class, bundle, false);
                        break;
                    default:
                        // Every remaining suffix, the empty string included, is handed to
                        // AppTools.GoToWdk along with the bundle.
                        AppTools.GoToWdk(StudyRecordActivity.this, bundle, false);
                        break;
                }
                break;
        }
    }

}
