/*
 * Shows a radar summary screen with four header counts, a seven-day trend line chart and a ranking
 * list. initView wires up the views, fills the chart with seven zero-count days, then starts three
 * GET requests that are tied to the activity lifecycle. Each success callback fills only its own
 * part of the screen, and only when the response reports success. Errors are ignored, so the
 * screen keeps whatever it showed before.
 */
package com.business.opportunities.activity.marketing;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.ViewTreeObserver;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;

import com.business.opportunities.R;
import com.business.opportunities.Util.DateTimeUtils;
import com.business.opportunities.Util.ScreenUtils;
import com.business.opportunities.activity.tool.InitChart;
import com.business.opportunities.adapter.RadarRankAdapter;
import com.business.opportunities.base.BaseEyeActivity;
import com.business.opportunities.callback.ExSimpleCallBack;
import com.business.opportunities.customview.BaseTitle_Layout;
import com.business.opportunities.databinding.ActivityRadarBinding;
import com.business.opportunities.entity.ListDataBean;
import com.business.opportunities.entity.OwnRadarSummaryEntity;
import com.business.opportunities.entity.RecentlyTriggerCountEntity;
import com.business.opportunities.entity.TopTriggerBusEntity;
import com.business.opportunities.setting.AppConstant;
import com.github.mikephil.charting.charts.LineChart;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.request.GetRequest;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class RadarActivity extends BaseEyeActivity {
    /**
     * Assigned in onCreate before initView runs; all view access goes through it.
     */
    ActivityRadarBinding binding;
    private LineChart mLineChart;
    RadarRankAdapter mRankAdapter;
    /**
     * Holds the list from the latest successful trend response and is null until one arrives.
     */
    private List<RecentlyTriggerCountEntity.DataBean.ListBean> mRecentlyList;

    /**
     * Opens this screen with no extras.
     */
    public static void start(Context context){
        context.startActivity(new Intent(context,RadarActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before initView, since initView dereferences binding immediately.
        binding= DataBindingUtil.setContentView(this,R.layout.activity_radar);
        initView();
    }

    private void initView() {
        // Inserts the term returned by AppConstant.getText into the "转为%s" label.
        binding.TvToClue.setText(String.format("转为%s", AppConstant.getText("线索")));
        //创建趋势图表
        mLineChart= InitChart.initLineChart(binding.linechat,false,false);
        //顶部区域高度加上状态栏高度
        binding.FrTop.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // Removed first so the height is adjusted once; otherwise every later layout pass
                // would add the status bar height again.
                binding.FrTop.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                // Copies the existing width and height so that only the height changes.
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(binding.FrTop.getLayoutParams());
                layoutParams.height += ScreenUtils.getBarHeight(RadarActivity.this);

                binding.FrTop.setLayoutParams(layoutParams);
            }
        });
        binding.LLTitle.setOnTitleClickListener(new BaseTitle_Layout.OnTitleClickListener() {
            @Override
            public void OnTitleClick(String type) {
                // Any other type string from the title bar is ignored.
                switch (type) {
                    case "operation1":
                        //移动雷达通知设置
                        RadarNotificationSettingActivity.start(RadarActivity.this);
                        break;
                    case "back":
                        finish();
                        break;
                }
            }
        });


        mRankAdapter=new RadarRankAdapter(this);
        binding.RvData.setAdapter(mRankAdapter);
        // The empty image shows while the adapter has no rows, for example before the ranking
        // response arrives.
        binding.RvData.setEmptyView(binding.ImgEmpty);
        // Placeholder series so the chart is not blank while getRecently is still in flight.
        InitChart.setData(binding.linechat,get7dayData());
        // The three requests are independent and may complete in any order.
        getHeader();
        getRecently();
        getTopTriggerList();
    }

    //默认7天数据
    public List<ListDataBean> get7dayData(){
        List<ListDataBean> mList=new ArrayList<>();
        // Steps back one day per pass: i=0 gives today, and i=6 gives the date six days earlier.
        long neTime= System.currentTimeMillis();
        for (int i=0;i<7;i++){
            ListDataBean bean=new ListDataBean();
            bean.setDateTime(DateTimeUtils.format(neTime,"yyyy-MM-dd"));
            bean.setCount(0);
            // 86400000 ms is 24 h, one calendar day.
            neTime=neTime-86400000L;
            mList.add(bean);
        }
        // Reversing the list puts the oldest day first, so the x-axis reads from left to right in
        // time order.
        Collections.reverse(mList);
        return mList;
    }

    //获得头部数据
    public void getHeader(){
        EasyHttp.get("/api/operate/getOwnRadarSummary")
                .bindLife(this)
                .execute(new ExSimpleCallBack<OwnRadarSummaryEntity>(this) {
                    @Override
                    public void onSuccess(OwnRadarSummaryEntity response) {
                        // A failed response leaves the header texts unchanged.
                        if (response.isSuccess()) {
                            binding.TvClueCount.setText(response.getData().getSummaryInfo().getClueCount());
                            binding.TvShieldCount.setText(response.getData().getSummaryInfo().getShieldCount());
                            binding.TvTrafficCount.setText(response.getData().getSummaryInfo().getTrafficCount());
                            binding.TvTriggerCount.setText(response.getData().getSummaryInfo().getTriggerCount());
                        }
                    }

                    // Errors are swallowed and the header keeps its layout defaults.
                    @Override
                    public void onError(ApiException e) {
                    }
                });
    }
    //雷达7天互动数据
    public void getRecently(){
        EasyHttp.get("/api/operate/getRecentlyTriggerCountList")
                .bindLife(this)
                .execute(new ExSimpleCallBack<RecentlyTriggerCountEntity>(this) {
                    @Override
                    public void onSuccess(RecentlyTriggerCountEntity response) {
                        if (response.isSuccess()) {
                            // Clears any fixed maximum on the left axis so that its range is
                            // recomputed from the new data rather than kept from the earlier
                            // series.
                            binding.linechat.getAxisLeft().resetAxisMaximum();
                            mRecentlyList=response.getData().getList();
                            List<ListDataBean> list=new ArrayList<>();
                            for (RecentlyTriggerCountEntity.DataBean.ListBean bean:response.getData().getList()){
                                // Each entry becomes a point with activeDegree as its count and
                                // statsDate formatted as a day string, in server order.
                                list.add(new ListDataBean(bean.getActiveDegree(), DateTimeUtils.format(bean.getStatsDate(),"yyyy-MM-dd")));
                            }
                            // Replaces the zero-filled placeholder series.
                            InitChart.setData(binding.linechat,list);
                        }
                    }

                    @Override
                    public void onError(ApiException e) {
                    }
                });
    }
    //统计排行
    public void getTopTriggerList(){
        EasyHttp.get("/api/operate/getTopTriggerBusList")
                .bindLife(this)
                .execute(new ExSimpleCallBack<TopTriggerBusEntity>(this) {
                    @Override
                    public void onSuccess(TopTriggerBusEntity response) {
                        if (response.isSuccess()) {

                            // Replaces all rows; an empty list brings back the empty image.
                            mRankAdapter.setLists(response.getData().getList());
                        }
                    }

                    // On error the previous ranking rows stay as they were.
                    @Override
                    public void onError(ApiException e) {
                    }
                });
    }

}
