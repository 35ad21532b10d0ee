/*
 * Shows study-time statistics from a single request: summary text per lesson type, a line chart
 * over time, a pie chart of time by lesson type with a matching legend list, and a ranking list
 * that switches between weekly and monthly. initView must run before getData, because the success
 * callback writes into the adapters and charts it creates. The response is kept in mRankBean so
 * the radio buttons can swap ranking lists later without another request. Until the response
 * arrives the switch does nothing and the pie shows one grey placeholder slice.
 */
package com.business.opportunities.activity.data;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.widget.CompoundButton;

import androidx.databinding.DataBindingUtil;

import com.business.opportunities.R;
import com.business.opportunities.activity.tool.InitChart;
import com.business.opportunities.adapter.TrainingStudyLengthTotalAdapter;
import com.business.opportunities.adapter.TypeIdentifierAdapter;
import com.business.opportunities.base.BaseEyeActivity;
import com.business.opportunities.callback.ExSimpleCallBack;
import com.business.opportunities.customview.MyMarkerDateView;
import com.business.opportunities.databinding.ActivityStudyLengthStatisticalBinding;
import com.business.opportunities.entity.StudyLengthStatisticalEntity;
import com.business.opportunities.entity.TypeIdentifierEntity;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.exception.ApiException;

import java.util.ArrayList;

public class StudyLengthStatisticalActivity extends BaseEyeActivity implements CompoundButton.OnCheckedChangeListener {

    ActivityStudyLengthStatisticalBinding binding;
    private LineChart mLineChart;
    TrainingStudyLengthTotalAdapter mLengthTotalAdapter;
    TypeIdentifierAdapter mIdentifierAdapter;
    /**
     * Null until the first successful response; onCheckedChanged checks it before reading either
     * ranking.
     */
    private StudyLengthStatisticalEntity.DataBean mRankBean;

    public static void start(Context context) {
        context.startActivity(new Intent(context, StudyLengthStatisticalActivity.class));
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_study_length_statistical);
        initView();
        getData();
    }

    private void getData() {
        // The tip is dismissed on both the error and the success path, so it never outlives the
        // request.
        showTip();
        EasyHttp.get("/api/school/getAboutStudyLengthStats").
                execute(new ExSimpleCallBack<StudyLengthStatisticalEntity>(this) {

                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        dismissTip();
                    }

                    @Override
                    public void onSuccess(StudyLengthStatisticalEntity data) {
                        dismissTip();
                        if (data.isSuccess()) {
                            mRankBean = data.getData();

                            // The weekly ranking is shown first, the same list Rb_1 selects.
                            mLengthTotalAdapter.setLists(mRankBean.getStudySumWeekRank());

                            // The text views take the string length fields, while the pie below
                            // uses the numeric ...L fields for the same lengths.
                            binding.TvZbLength.setText(data.getData().getZbTotalLength());
                            binding.TvVideoLength.setText(data.getData().getVideoLength());
                            binding.TvTotal.setText(data.getData().getTotal());
                            binding.TvOther.setText(data.getData().getDocLength());
                            // The chart data, the InitChart marker and MyMarkerDateView all
                            // receive the same series; setMarker runs last, so MyMarkerDateView is
                            // the marker left in effect.
                            InitChart.setData(binding.LineChart, data.getData().getStudySumChart());
                            InitChart.setMarkerView(binding.LineChart, data.getData().getStudySumChart());
                            MyMarkerDateView inquiryChartMarkView = new MyMarkerDateView(data.getData().getStudySumChart(),
                                    StudyLengthStatisticalActivity.this, R.layout.custom_marker_view);
                            inquiryChartMarkView.setChartView(binding.LineChart);  // For bounds control
                            binding.LineChart.setMarker(inquiryChartMarkView);

                            ArrayList<PieEntry> list1 = new ArrayList<>();
                            ArrayList<Integer> colors = new ArrayList<>();
                            // When all five numeric lengths are zero, a single grey slice of
                            // weight 1 stands in, the same placeholder initView draws.
                            if (data.getData().getZbLengthL() == 0 && data.getData().getVideoLengthL() == 0 && data.getData().getDocLengthL() == 0 && data.getData().getWzbLengthL() == 0 && data.getData().getSmallLengthL() == 0) {
                                list1.add(new PieEntry(1f));
                                colors.add(Color.parseColor("#f6f6f6"));
                            } else {
                                list1.add(new PieEntry(data.getData().getZbLengthL()));
                                list1.add(new PieEntry(data.getData().getVideoLengthL()));
                                list1.add(new PieEntry(data.getData().getDocLengthL()));
                                list1.add(new PieEntry(data.getData().getWzbLengthL()));
                                list1.add(new PieEntry(data.getData().getSmallLengthL()));
                                // Slice colours follow slice order, and each matches the legend
                                // entry with the same hex value in lists1, so the two lists must
                                // change together.
                                colors.add(Color.parseColor("#9BDFFF"));
                                colors.add(Color.parseColor("#13C2C2"));
                                colors.add(Color.parseColor("#F4813B"));
                                colors.add(Color.parseColor("#4F91FF"));
                                colors.add(Color.parseColor("#8543E0"));
                            }
                            InitChart.setColor(list1, binding.chartPieLength, colors, "");
                            ArrayList<TypeIdentifierEntity> lists1 = new ArrayList<>();
                            // Legend rows use the text length fields and the same colour strings
                            // as the slices, in the same order.
                            lists1.add(new TypeIdentifierEntity("#9BDFFF", "直播课", data.getData().getZbLength()));
                            lists1.add(new TypeIdentifierEntity("#13C2C2", "视频音频课", data.getData().getVideoLength()));
                            lists1.add(new TypeIdentifierEntity("#F4813B", "文档课", data.getData().getDocLength()));
                            lists1.add(new TypeIdentifierEntity("#4F91FF", "类直播", data.getData().getWzbLength()));
                            lists1.add(new TypeIdentifierEntity("#8543E0", "小班课", data.getData().getSmallLength()));
                            mIdentifierAdapter.setLists(lists1);
                        }
                    }
                });
    }

    private void initView() {
        mLineChart = InitChart.initLineChart(binding.LineChart, false, false);
        // Left-axis values are treated as seconds and shown in hours to one decimal: 5400 becomes
        // "1.5时", and 0 becomes "0时".
        mLineChart.getAxisLeft().setValueFormatter(new IAxisValueFormatter() {
            @Override
            public String getFormattedValue(float value, AxisBase axis) {
                if (value == 0) {
                    return "0时";
                } else {
                    String ss = "0时";
                    // If formatting throws, the label falls back to "0时".
                    try {
                        ss = String.format("%.1f时", value / (60f * 60f));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    return ss;
                }
            }
        });
        InitChart.initPieChart(binding.chartPieLength, false, 0f);
        mIdentifierAdapter = new TypeIdentifierAdapter(this);
        binding.RvType.setAdapter(mIdentifierAdapter);
        // Placeholder pie shown until data arrives, so the chart is never blank while loading.
        ArrayList<PieEntry> list1 = new ArrayList<>();
        ArrayList<Integer> colors = new ArrayList<>();
        list1.add(new PieEntry(1f));
        colors.add(Color.parseColor("#f6f6f6"));
        InitChart.setColor(list1, binding.chartPieLength, colors, "");


        mLengthTotalAdapter = new TrainingStudyLengthTotalAdapter(this);
        binding.RvData.setAdapter(mLengthTotalAdapter);
        binding.RvData.setEmptyView(binding.Empty);

        binding.Rb1.setOnCheckedChangeListener(this);
        binding.Rb2.setOnCheckedChangeListener(this);
    }

    /**
     * Only the newly checked button acts, so its unchecked partner's callback is ignored; with no
     * data yet the change is dropped and the list keeps its current content.
     */
    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
            if (mRankBean != null)
                switch (buttonView.getId()) {
                    case R.id.Rb_1:
                        mLengthTotalAdapter.setLists(mRankBean.getStudySumWeekRank());
                        break;
                    case R.id.Rb_2:
                        mLengthTotalAdapter.setLists(mRankBean.getStudySumMouthRank());
                        break;
                }
        }
    }
}
