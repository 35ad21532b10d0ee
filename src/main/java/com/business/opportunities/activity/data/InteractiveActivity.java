/*
 * Shows interaction statistics as a daily line chart, a six-category bar chart and a per-media
 * list. initView first sets up both charts and fills them with zero placeholders: seven zero days
 * on the line chart, and six zero bars on a left axis capped at 100. It then starts two
 * independent GET requests over the same 31-day window ending yesterday. getAllData replaces the
 * placeholder chart data, and getDataList attaches the list adapter. The two callbacks may finish
 * in either order, and a failed or unsuccessful response leaves the placeholders in place.
 */
package com.business.opportunities.activity.data;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.business.opportunities.R;
import com.business.opportunities.Util.DateTimeUtils;
import com.business.opportunities.activity.tool.InitChart;
import com.business.opportunities.adapter.InteractiveAdapter;
import com.business.opportunities.base.BaseEyeActivity;
import com.business.opportunities.databinding.ActivityInteractiveBinding;
import com.business.opportunities.entity.AppInteractiveStatisticsEntity;
import com.business.opportunities.entity.ListDataBean;
import com.business.opportunities.entity.MediaInteractiveByDateListEntity;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;
import com.github.mikephil.charting.renderer.xRender;
import com.github.mikephil.charting.utils.Fill;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.request.GetRequest;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;

public class InteractiveActivity extends BaseEyeActivity implements View.OnClickListener{
    /**
     * Set in onCreate before initView runs; every view access below goes through it.
     */
    ActivityInteractiveBinding binding;
    /**
     * Kept as a field because the getAllData callback rebuilds the bar data on this same chart.
     */
    private BarChart mBarChart;
    /**
     * Replaced with a new instance on each successful getDataList response.
     */
    InteractiveAdapter mInteractiveAdapter;

    /**
     * Starts this screen with no extras; all data is fetched by the activity itself.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, InteractiveActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_interactive);
        // Must run after the binding is set, since initView reads the chart and tip views through
        // it.
        initView();
    }

    private void initView(){
        InitChart.initLineChart(binding.layout.LineChart,false, false);
        mBarChart = InitChart.initBarChart(binding.layout.BarChart,false);
        mBarChart.setRenderer(new xRender(mBarChart,mBarChart.getAnimator(),mBarChart.getViewPortHandler()));

        // Maps bar indices 0 to 5 to the six category labels, in the same order getAllData fills
        // the bars: praise, comment, barrage, collect, share, transmit. Any other axis value gets
        // an empty label.
        mBarChart.getXAxis().setValueFormatter(new IAxisValueFormatter() {
            @Override
            public String getFormattedValue(float value, AxisBase axis) {
                if (0.0f == value) {
                    return "点赞";
                } else if (1.0f == value) {
                    return "评论";
                } else if (2.0f == value) {
                    return "弹幕";
                } else if (3.0f == value) {
                    return "收藏";
                } else if (4.0f == value) {
                    return "分享";
                } else if (5.0f == value) {
                    return "转发";
                }
                return "";
            }
        });

        // Values of 10000 and above are divided by 10000 and printed with no decimals plus a "w"
        // suffix, so 12000 becomes "1w". Smaller values print as a float, so 500 becomes "500.0".
        mBarChart.getAxisLeft().setValueFormatter(new IAxisValueFormatter() {
            @Override
            public String getFormattedValue(float value, AxisBase axis) {
                if (value >= 10000) {
                    return String.format("%.0fw", value / 10000);
                }
                return String.valueOf(value);
            }
        });

        binding.layout.LLDataTip.setOnClickListener(this);

        // Placeholder line data of seven zero-count days, shown until getAllData succeeds.
        InitChart.setData(binding.layout.LineChart,get7dayData());


        // Six zero bars at the same x indices the label formatter knows, so the axis labels show
        // before any data arrives.
        ArrayList<BarEntry> barEntries = new ArrayList<>();
        barEntries.add(new BarEntry(0, 0));
        barEntries.add(new BarEntry(1,  0));
        barEntries.add(new BarEntry(2, 0));
        barEntries.add(new BarEntry(3, 0));
        barEntries.add(new BarEntry(4, 0));
        barEntries.add(new BarEntry(5, 0));

        BarDataSet mBarDataSet = InitChart.initSet(mBarChart,barEntries,"");
        // Fixed maximum for the all-zero placeholder; getAllData calls resetAxisMaximum once real
        // counts arrive.
        mBarChart.getAxisLeft().setAxisMaximum(100);

        int StartColor = Color.parseColor("#18B6FF"); // 起始颜色
        int EndColor = Color.parseColor("#FF0B56"); // 结束颜色

        // 创建 Fill 对象
        List<Fill> fills = new ArrayList<>();

        // A single Fill running from the start colour to the end colour, applied to the whole data
        // set.
        fills.add(new Fill(StartColor, EndColor));

        mBarDataSet.setFills(fills);

        // Redraws the chart so the placeholder data and fill become visible.
        mBarChart.invalidate();

        Calendar calendar =  Calendar.getInstance();

        // The window ends yesterday, not today.
        calendar.add(Calendar.DAY_OF_MONTH, -1);

        // Fields are not zero-padded, so the 3rd month and 5th day format as "-3-5".
        String endDate = String.format("%d-%d-%d", calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + 1, calendar.get(Calendar.DAY_OF_MONTH));

        // Steps back 30 more days from yesterday, so the window spans 31 days in all. If yesterday
        // is the 31st of a 31-day month, the start is the 1st of that month.
        calendar.add(Calendar.DAY_OF_MONTH, -30);

        String startDate = String.format("%d-%d-%d", calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + 1, calendar.get(Calendar.DAY_OF_MONTH));

        // Both requests go out at once with the same range; neither waits for the other.
        getAllData(startDate,endDate);
        getDataList(startDate,endDate);
    }

    /**
     * Fetches totals and the daily series for the date range, then replaces the placeholder line
     * and bar data. onError does nothing, so on failure the zero placeholders stay on screen.
     */
    public void getAllData(String date1,String date2) {
        GetRequest getRequest = EasyHttp.get("/api/common/getAppInteractiveStatistics");
        getRequest.params("startDate", date1);
        getRequest.params("endDate", date2);
        getRequest.execute(new SimpleCallBack<AppInteractiveStatisticsEntity>() {
            @Override
            public void onError(ApiException e) {

            }

            @Override
            public void onSuccess(AppInteractiveStatisticsEntity appInteractiveStatisticsEntity) {
                if (appInteractiveStatisticsEntity.isSuccess()) {
                    // Shows the overall interaction total taken from the response data.
                    binding.layout.TvInteractCount.setText(String.valueOf(appInteractiveStatisticsEntity.getData().getInteractCount()));
                    List<ListDataBean> lists = new ArrayList<>();
                    for (AppInteractiveStatisticsEntity.DataBean.DataListBean dataListBean : appInteractiveStatisticsEntity.getData().getDataList()) {
                        ListDataBean listDataBean = new ListDataBean(dataListBean.getInteractCount(),dataListBean.getDate());
                        lists.add(listDataBean);
                    }

                    // The server list is reversed before plotting, so the chart draws it in the
                    // opposite order to the one received.
                    Collections.reverse(lists);

                    // An empty daily list falls back to seven zero days, so the line chart is
                    // never set with no points.
                    if (lists.size() == 0) {
                        lists = get7dayData();
                    }

                    InitChart.setData(binding.layout.LineChart,lists);

                    // Drops the fixed maximum of 100 from initView so the axis scales to the real
                    // counts.
                    mBarChart.getAxisLeft().resetAxisMaximum();

                    ArrayList<BarEntry> barEntries = new ArrayList<>();
                    barEntries.add(new BarEntry(0, appInteractiveStatisticsEntity.getData().getPraiseCount()));
                    barEntries.add(new BarEntry(1,  appInteractiveStatisticsEntity.getData().getCommentCount()));
                    barEntries.add(new BarEntry(2, appInteractiveStatisticsEntity.getData().getBarrageCount()));
                    barEntries.add(new BarEntry(3, appInteractiveStatisticsEntity.getData().getCollectCount()));
                    barEntries.add(new BarEntry(4, appInteractiveStatisticsEntity.getData().getShareCount()));
                    barEntries.add(new BarEntry(5, appInteractiveStatisticsEntity.getData().getTransmitCount()));

                    // Builds a new data set for the chart, which is why the gradient fill has to
                    // be applied again below.
                    BarDataSet mBarDataSet = InitChart.initSet(mBarChart,barEntries,"");

                    int StartColor = Color.parseColor("#18B6FF"); // 起始颜色
                    int EndColor = Color.parseColor("#FF0B56"); // 结束颜色

                    // 创建 Fill 对象
                    List<Fill> fills = new ArrayList<>();

                    fills.add(new Fill(StartColor, EndColor));

                    mBarDataSet.setFills(fills);

                    mBarChart.invalidate();
                }
            }
        });

    }

    //获取最近七天
    public List<ListDataBean> get7dayData(){
        // Builds seven zero-count entries, one per day, starting today and stepping back 24 hours
        // each time. After the reverse, index 0 is six days ago and index 6 is today.
        ArrayList<ListDataBean> lists = new ArrayList<>();

        long currentTime = System.currentTimeMillis();

        for (int i = 0; i < 7; i++) {
            ListDataBean listDataBean = new ListDataBean();
            listDataBean.setDateTime(DateTimeUtils.format(currentTime,"yyyy-MM-dd"));
            listDataBean.setCount(0);
            // Steps back a fixed 24 hours in milliseconds; only the formatted yyyy-MM-dd day is
            // kept.
            currentTime= currentTime - 24*60*60*1000;
            lists.add(listDataBean);
        }

        // Puts the days in oldest-first order.
        Collections.reverse(lists);


        return lists;
    }

    /**
     * Fetches per-media interaction data for the date range and shows it through a new
     * InteractiveAdapter. onError does nothing, so on failure the list stays without an adapter.
     */
    public void getDataList(String date1,String date2) {
        GetRequest getRequest = EasyHttp.get("/api/common/getMediaInteractiveByDate");
        getRequest.params("startDate", date1);
        getRequest.params("endDate", date2);
        getRequest.execute(new SimpleCallBack<MediaInteractiveByDateListEntity>() {
            @Override
            public void onError(ApiException e) {

            }

            @Override
            public void onSuccess(MediaInteractiveByDateListEntity mediaInteractiveByDateListEntity) {
                if (mediaInteractiveByDateListEntity.isSuccess()) {
                    // A fresh adapter is created and set on each success, not updated in place.
                    mInteractiveAdapter =  new InteractiveAdapter(InteractiveActivity.this,mediaInteractiveByDateListEntity.getData());
                    binding.ExInteractive.setAdapter(mInteractiveAdapter);
                }
            }
        });

    }

    @Override
    public void onClick(View v) {
        // The only case is the data-tip row that initView registers; any other view id does
        // nothing.
        switch (v.getId()) {
            case R.id.LL_data_tip:
                binding.layout.LLTip.show();
                break;
        }
    }
}
