/*
 * Shows question-and-answer statistics: four totals, two chart series and a pie chart of question
 * states, from one GET request. onCreate calls initView before getData, so the charts adapter and
 * the pie chart are ready before the callback uses them. On success the totals are set, the ask
 * and answer series go to the adapter with matching legends, and the pie is built from the state
 * counts. An error or an unsuccessful response changes nothing on screen.
 */
package com.business.opportunities.activity.data;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import com.business.opportunities.R;
import com.business.opportunities.activity.tool.InitChart;
import com.business.opportunities.adapter.StatisticalChartsAdapter;
import com.business.opportunities.base.BaseEyeActivity;
import com.business.opportunities.databinding.ActivityQuestionAnswerStatisticalBinding;
import com.business.opportunities.entity.AboutAskStatsEntity;
import com.business.opportunities.entity.ListDataBean;
import com.github.mikephil.charting.data.PieEntry;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;

import java.util.ArrayList;
import java.util.List;

public class QuestionAnswerStatisticalActivity extends BaseEyeActivity {
    ActivityQuestionAnswerStatisticalBinding binding;

    public static void start(Context context) {
        Intent intent = new Intent(context, QuestionAnswerStatisticalActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_question_answer_statistical);
        initView();
        getData();
    }

    /**
     * Assigned in initView, which onCreate runs before getData.
     */
    StatisticalChartsAdapter mChartsAdapter;

    private void getData() {
        // The callback is built first and then passed to the request at the end of the method.
        SimpleCallBack<AboutAskStatsEntity> simpleCallBack = new SimpleCallBack<AboutAskStatsEntity>() {
            @Override
            public void onError(ApiException e) {

            }

            @Override
            public void onSuccess(AboutAskStatsEntity aboutAskStatsEntity) {
                if (aboutAskStatsEntity.isSuccess()) {
                    binding.TvAnswerCount.setText(aboutAskStatsEntity.getData().getAnswerCount());
                    binding.TvAskCount.setText(aboutAskStatsEntity.getData().getAskCount());
                    binding.TvCompleteCount.setText(aboutAskStatsEntity.getData().getCompleteCount());
                    binding.TvUserCount.setText(aboutAskStatsEntity.getData().getUserCount());

                    // The ask series is paired with the first legend and the answer series with
                    // the second, by index.
                    List<List<ListDataBean>> lists = new ArrayList<>();
                    List<String> legends = new ArrayList<>();

                    lists.add(aboutAskStatsEntity.getData().getAskChart());
                    lists.add(aboutAskStatsEntity.getData().getAnswerChart());

                    legends.add("提问数");
                    legends.add("回答数");

                    mChartsAdapter.setLists(lists, legends);

                    // Colours are appended in step with the entries, so the colour at each index
                    // belongs to the slice at that index.
                    List<Integer> colores = new ArrayList<>(); // 扇形颜色
                    ArrayList<PieEntry> entries = new ArrayList<>();

                    for (AboutAskStatsEntity.DataBean.QuestionStateChartBean questionStateChartBean : aboutAskStatsEntity.getData().getQuestionStateChart()) {
                        // Maps the string type "1", "2" or "3" to an int. Any other value stays 0
                        // and matches no case below, so that item adds no slice.
                        int type = 0;
                        switch (questionStateChartBean.getType()) {
                            case "1":
                                type = 1;
                                break;
                            case "2":
                                type = 2;
                                break;
                            case "3":
                                type = 3;
                                break;
                        }

                        switch (type) {
                            case 1:
                                // Zero counts add no slice, so the pie never shows an empty
                                // segment; each known type keeps its own colour.
                                if (questionStateChartBean.getCount() != 0) {
                                    entries.add(new PieEntry(questionStateChartBean.getCount()));
                                    colores.add(Color.parseColor("#4F91FF"));
                                }
                                break;
                            case 2:
                                if (questionStateChartBean.getCount() != 0) {
                                    entries.add(new PieEntry(questionStateChartBean.getCount()));
                                    colores.add(Color.parseColor("#5CCFFF"));
                                }
                                break;
                            case 3:
                                if (questionStateChartBean.getCount() != 0) {
                                    entries.add(new PieEntry(questionStateChartBean.getCount()));
                                    colores.add(Color.parseColor("#BF90FF"));
                                }
                                break;
                        }
                    }
                    // Despite its name, max holds the sum of all slice values.
                    float max = 0.0f;

                    // For state counts 3, 0 and 5, two slices are added and the sum is 8.
                    for (PieEntry entry : entries) {
                        max = max + entry.getValue();
                    }

                    // If no slice was added, because every count was zero or no type matched, a
                    // single grey slice of value 1 is added so the pie still draws a full circle.
                    if (max == 0) {
                        entries.add(new PieEntry(1f));
                        colores.add(Color.parseColor("#f6f6f6"));
                    }

                    // Passes the slices, the target pie chart and the index-matched colour list
                    // together.
                    InitChart.setColor(entries, binding.chartPieSource, colores, true);
                }
            }
        };
        // The request has no parameters and is not bound to the activity's lifecycle.
        EasyHttp.get("/api/school/getAboutAskStats")
                .execute(simpleCallBack);
    }

    /**
     * Sets up the charts list and the pie chart before any data arrives.
     */
    private void initView() {
        mChartsAdapter = new StatisticalChartsAdapter(this);
        binding.RvChart.setAdapter(mChartsAdapter);

        InitChart.initPieChart(binding.chartPieSource, false, 0f);
    }
}
