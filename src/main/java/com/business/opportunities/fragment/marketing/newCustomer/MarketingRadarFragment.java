/*
 * Fills a marketing radar dashboard with four summary counts, a line chart of recent activity and
 * a ranking list. initView sets up the chart and list, draws a zero-valued seven-day series so the
 * axis shows a week at once, then starts three independent GET requests. Each request is bound to
 * this fragment through bindLife and writes into the views only when the response reports success.
 * Errors are ignored, so a failed call leaves the earlier contents in place.
 */
package com.business.opportunities.fragment.marketing.newCustomer;

import android.os.Bundle;

import com.business.opportunities.R;
import com.business.opportunities.Util.DateTimeUtils;
import com.business.opportunities.activity.tool.InitChart;
import com.business.opportunities.adapter.RadarRankAdapter;
import com.business.opportunities.base.BaseFragment;
import com.business.opportunities.callback.ExSimpleCallBack;
import com.business.opportunities.databinding.FragmentMarketingRadarBinding;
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

public class MarketingRadarFragment extends BaseFragment<FragmentMarketingRadarBinding> {
    public static MarketingRadarFragment newInstance() {
        Bundle bundle = new Bundle();
        MarketingRadarFragment fragment = new MarketingRadarFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void initFragmentView() {
        initView();
    }


    private LineChart mLineChart;

    private void initView() {
        // Puts the text that AppConstant.getText returns for "线索" into the button label.
        binding.TvToClue.setText(String.format("转为%s", AppConstant.getText("线索")));

        mLineChart = InitChart.initLineChart(binding.linechat, false, false);
        mRankAdapter = new RadarRankAdapter(mActivity);
        binding.RvData.setAdapter(mRankAdapter);
        // Registers ImgEmpty as the list's empty view; only getTopTriggerList fills the adapter.
        binding.RvData.setEmptyView(binding.ImgEmpty);

        // This placeholder series is drawn before any request returns, and getRecently replaces it
        // with server data.
        InitChart.setData(binding.linechat, get7dayData());

        getHeader();
        getRecently();
        getTopTriggerList();
    }

    RadarRankAdapter mRankAdapter;

    /**
     * Builds seven zero counts dated today and the six days before. The loop starts at the current
     * time and moves back one day per pass, so entries come out newest first. Reversing them gives
     * oldest first: for a run on day D the list reads D-6, D-5, ... D, left to right in time.
     */
    public List<ListDataBean> get7dayData() {
        long time = System.currentTimeMillis();
        List<ListDataBean> dateList = new ArrayList<>();
        for (int i = 0; i < 7; i++) {
            ListDataBean bean = new ListDataBean();
            String lastDay = DateTimeUtils.format(time, "yyyy-MM-dd");
            bean.setDateTime(lastDay);
            bean.setCount(0);
            // The product is int arithmetic equal to 86,400,000 ms, well inside int range, and it
            // is widened when subtracted from the long.
            time -= 1000 * 60 * 60 * 24;
            dateList.add(bean);
        }
        Collections.reverse(dateList);
        return dateList;
    }

    public void getHeader() {
        GetRequest request = EasyHttp.get("/api/operate/getOwnRadarSummary");

        request.bindLife(this).execute(new ExSimpleCallBack<OwnRadarSummaryEntity>(mActivity) {

            @Override
            public void onError(ApiException e) {

            }

            @Override
            public void onSuccess(OwnRadarSummaryEntity response) {
                if (response.isSuccess()) {
                    // All four counts are read from the same summaryInfo object of one response.
                    binding.TvClueCount.setText(response.getData().getSummaryInfo().getClueCount());
                    binding.TvShieldCount.setText(response.getData().getSummaryInfo().getShieldCount());
                    binding.TvTrafficCount.setText(response.getData().getSummaryInfo().getTrafficCount());
                    binding.TvTriggerCount.setText(response.getData().getSummaryInfo().getTriggerCount());
                }
            }
        });
    }

    private List<RecentlyTriggerCountEntity.DataBean.ListBean> mRecentlyList;

    public void getRecently() {
        GetRequest request = EasyHttp.get("/api/operate/getRecentlyTriggerCountList");

        request.bindLife(this).execute(new ExSimpleCallBack<RecentlyTriggerCountEntity>(mActivity) {
            @Override
            public void onError(ApiException e) {

            }

            @Override
            public void onSuccess(RecentlyTriggerCountEntity response) {
                if (response.isSuccess()) {
                    // Drops any fixed left-axis maximum so the axis can rescale to the new counts
                    // instead of keeping an earlier limit.
                    binding.linechat.getAxisLeft().resetAxisMaximum();
                    mRecentlyList = response.getData().getList();
                    List<ListDataBean> userDates = new ArrayList<>();
                    // Each server entry becomes one chart point, with activeDegree as the count
                    // and statsDate formatted as yyyy-MM-dd. Points keep the order the server
                    // returned them in.
                    for (RecentlyTriggerCountEntity.DataBean.ListBean dataBean : response.getData().getList()) {
                        userDates.add(new ListDataBean(dataBean.getActiveDegree()
                                , DateTimeUtils.format(dataBean.getStatsDate(), "yyyy-MM-dd")));
                    }
                    InitChart.setData(binding.linechat, userDates);
                }
            }
        });
    }

    public void getTopTriggerList() {
        GetRequest request = EasyHttp.get("/api/operate/getTopTriggerBusList");

        request.bindLife(this).execute(new ExSimpleCallBack<TopTriggerBusEntity>(mActivity) {
            @Override
            public void onError(ApiException e) {

            }

            @Override
            public void onSuccess(TopTriggerBusEntity response) {
                if (response.isSuccess()) {
                    // Replaces all rank rows with the returned list, which also decides whether
                    // the empty view applies.
                    mRankAdapter.setLists(response.getData().getList());
                }
            }
        });
    }


    @Override
    public int getLayout() {
        return R.layout.fragment_marketing_radar;
    }

}
