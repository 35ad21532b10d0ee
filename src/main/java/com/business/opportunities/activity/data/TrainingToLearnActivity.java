/*
 * Shows a training-and-learning dashboard: on creation it binds the layout, wires the click and
 * check listeners, then starts three independent groups of requests. getStudyStats fills the
 * summary counters, getRank fills the top-ten credit or score ranking, and getChart loads four
 * chart series one after another by chaining each response into the next index through the shared
 * mIndex field. The two radio buttons re-query the ranking, while the summary tiles either open
 * detail screens or scroll within this page; the employee tile forwards counts that getStudyStats
 * already wrote into the text views.
 */
package com.business.opportunities.activity.data;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;

import androidx.databinding.DataBindingUtil;

import com.business.opportunities.R;
import com.business.opportunities.adapter.StatisticalChartsAdapter;
import com.business.opportunities.adapter.TrainingCreditsAdapter;
import com.business.opportunities.base.BaseEyeActivity;
import com.business.opportunities.callback.ExSimpleCallBack;
import com.business.opportunities.databinding.ActivityTrainingToLearnBinding;
import com.business.opportunities.entity.CountDateTimeEntity;
import com.business.opportunities.entity.CreditOrScoreRankEntity;
import com.business.opportunities.entity.SchoolStudyStatsEntity;
import com.business.opportunities.setting.AppConstant;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.exception.ApiException;

public class TrainingToLearnActivity extends BaseEyeActivity
        implements View.OnClickListener, CompoundButton.OnCheckedChangeListener {
    /**
     * Generated view binding, created in onCreate before initView runs, so every other method
     * relies on it being set.
     */
    ActivityTrainingToLearnBinding binding;
    TrainingCreditsAdapter mCreditsAdapter;
    StatisticalChartsAdapter mChartsAdapter;
    /**
     * Index of the chart request currently in flight; the chart callbacks pre-increment it to move
     * to the next chart, and initView resets it to 0 before starting the chain.
     */
    int mIndex = 0;

    /**
     * Launches this screen with no extras.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, TrainingToLearnActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_training_to_learn);

        initView();
    }

    private void initView() {
        binding.LLTitle.setTitle(AppConstant.getText("培训学习"));

        binding.LLEmployees.setOnClickListener(this);
        binding.LLCourse.setOnClickListener(this);
        binding.LLExamPaper.setOnClickListener(this);
        binding.LLLength.setOnClickListener(this);
        binding.LLPay.setOnClickListener(this);
        binding.LLAsk.setOnClickListener(this);
        binding.LLCreditScore.setOnClickListener(this);
        binding.LLStudy.setOnClickListener(this);

        mCreditsAdapter = new TrainingCreditsAdapter(this);
        binding.RvData.setAdapter(mCreditsAdapter);
        // The empty view is attached to the ranking list that getRank fills.
        binding.RvData.setEmptyView(binding.Empty);

        // Chart adapter accumulates sections through addLists, one per chart response, so the
        // section order follows the request order.
        mChartsAdapter = new StatisticalChartsAdapter(this);
        binding.RvChart.setAdapter(mChartsAdapter);

        binding.Rb1.setOnCheckedChangeListener(this);
        binding.Rb2.setOnCheckedChangeListener(this);

        // The stats, chart and ranking requests are started here without waiting on each other;
        // only the chart requests are serialized among themselves.
        getStudyStats();

        mIndex = 0;
        getChart(mIndex);

        // Type "1" is the credit ranking, matching the first radio button.
        getRank("1");
    }

    /**
     * 奖赏排行榜
     *
     * @param type 1：学员学分排行，2：学员积分排行
     */
    public void getRank(String type) {
        // The loading tip covers only the ranking request and is dismissed on both error and
        // success.
        showTip();
        // Always asks for the top 10; setLists replaces the previous ranking, so switching type
        // swaps the list instead of appending to it.
        EasyHttp.get("/api/school/getCreditOrScoreRank")
                .params("limit", "10")
                .params("type", type)
                .execute(new ExSimpleCallBack<CreditOrScoreRankEntity>(this) {
                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        dismissTip();
                    }

                    @Override
                    public void onSuccess(CreditOrScoreRankEntity entity) {
                        dismissTip();
                        if (entity.isSuccess()) {
                            mCreditsAdapter.setLists(entity.getData());
                        }
                    }
                });
    }

    /**
     * 学习统计
     */
    public void getStudyStats() {
        // No loading tip here; the counters keep their layout values until a successful response
        // arrives, and stay that way on error.
        EasyHttp.get("/api/school/getStudyStats")
                .execute(new ExSimpleCallBack<SchoolStudyStatsEntity>(this) {
                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                    }

                    @Override
                    public void onSuccess(SchoolStudyStatsEntity entity) {
                        if (entity.isSuccess()) {
                            SchoolStudyStatsEntity.DataBean bean = entity.getData();
                            // Each counter is set straight from the response; the employee tile
                            // later reads the employee and teacher counts back from these views.
                            binding.TvStudyLengthTotal.setText(bean.getStudyLengthTotal());
                            binding.TvStudyCount.setText(bean.getStudyCount());
                            binding.TvTeacherCount.setText(bean.getTeacherCount());
                            binding.TvEmployeeCount.setText(bean.getEmployeeCount());
                            binding.TvCourseCount.setText(bean.getCourseCount());
                            binding.TvCourseWareCount.setText(bean.getCourseWareCount());
                            binding.TvHomeworkCount.setText(bean.getHomeworkCount());
                            binding.TvQuestionCount.setText(bean.getQuestionCount());
                            binding.TvAskCount.setText(bean.getAskCount());
                            binding.TvAnswerCount.setText(bean.getAnswerCount());

                            binding.TvCreditSum.setText(bean.getCreditSum());
                            binding.TvScoreSum.setText(bean.getScoreSum());
                            binding.TvOrderCount.setText(bean.getOrderCount());
                            binding.TvAmountSum.setText(bean.getAmountSum());
                        }
                    }
                });
    }

    /**
     * 图表数据
     *
     * @param index 0：学习次数、1：学习时长、2：播放流量、3：付费金额
     */
    public void getChart(int index) {
        // Ends the chain: after the index 3 response mIndex becomes 4, and this call returns
        // without sending a request.
        if (index > 3) {
            // 请求完毕、退出
            return;
        }
        // The index selects both the endpoint and the section title; for example, index 2 requests
        // the play-flow chart.
        String method = "", title = "";
        if (index == 0) {
            title = "学习次数";
            method = "/api/school/getStudyCountChart";
        } else if (index == 1) {
            title = "学习时长";
            method = "/api/school/getStudyLengthChart";
        } else if (index == 2) {
            title = "播放流量";
            method = "/api/school/getPlayFlowChart";
        } else if (index == 3) {
            title = "付费金额";
            method = "/api/school/getPayAmountChart";
        }

        // Copied into an effectively final local so the anonymous callback can use it.
        String finalTitle = title;
        EasyHttp.get(method)
                .execute(new ExSimpleCallBack<CountDateTimeEntity>(this) {
                    @Override
                    public void onError(ApiException e) {
                        // An error still advances to the next chart, so one failing endpoint does
                        // not stop the remaining ones; that chart simply adds no section.
                        super.onError(e);
                        // 请求下一个数据
                        getChart(++mIndex);
                    }

                    @Override
                    public void onSuccess(CountDateTimeEntity entity) {
                        // Adds this chart's data under its title, then requests the next one;
                        // because each request waits for the previous response, sections arrive in
                        // index order 0 to 3.
                        mChartsAdapter.addLists(entity.getData(), finalTitle);
                        // 请求下一个数据
                        getChart(++mIndex);
                    }
                });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.LL_employees:// 员工数量
                // Both counts come from the text views that getStudyStats filled, trimmed, and
                // passed as strings to the sign statistics screen.
                String employee = binding.TvEmployeeCount.getText().toString().trim();
                String teacher = binding.TvTeacherCount.getText().toString().trim();
                SignStatisticsActivity.start(this, employee, teacher);
                break;
            case R.id.LL_course:// 课程数量
                CourseStatisticsActivity.start(this);
                break;
            case R.id.LL_exam_paper:// 课卷数量
                ExamPaperStatisticsActivity.start(this);
                break;
            case R.id.LL_length:// 学习时长
                StudyLengthStatisticalActivity.start(this);
                break;
            case R.id.LL_pay:// 付费统计
                PayStatisticalActivity.start(this);
                break;
            case R.id.LL_ask:// 提问回答
                QuestionAnswerStatisticalActivity.start(this);
                break;
            case R.id.LL_creditScore:// 奖赏排行榜
                // Scrolls the page so the ranking title sits at the top.
                binding.scroll.smoothScrollTo(0, binding.TvRvTitle.getTop());
                break;
            case R.id.LL_study:// 学习统计
                // Scrolls back to the top, where the study stats are.
                binding.scroll.smoothScrollTo(0, 0);
                break;
        }
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Unchecking a button also fires this callback; returning here means only the newly
        // checked button triggers a ranking request.
        if (!isChecked) {
            return;
        }
        // Rb_1 asks for type 1 (credits) and Rb_2 for type 2 (scores).
        switch (buttonView.getId()) {
            case R.id.Rb_1:
                getRank("1");
                break;
            case R.id.Rb_2:
                getRank("2");
                break;
        }
    }
}
