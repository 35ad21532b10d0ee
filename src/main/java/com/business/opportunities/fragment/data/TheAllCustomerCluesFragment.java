/*
 * Builds a customer-clue dashboard screen from five independent GET requests: summary card counts,
 * a cumulative report, a seven-day trio of small charts, an activity line chart and an intention
 * pie chart. onCreateView binds the layout and runs initView before firing every request, because
 * the success callbacks write into adapters and charts that initView creates. The four string
 * fields hold the filters picked in three radio groups; each group's listener updates its own
 * field and re-runs only the request that reads it. An empty filter string means that request
 * parameter is left out altogether.
 */
package com.business.opportunities.fragment.data;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.business.opportunities.R;
import com.business.opportunities.Util.DateTimeUtils;
import com.business.opportunities.activity.tool.InitChart;
import com.business.opportunities.adapter.ItemSocialBusinessCardDataAdapter;
import com.business.opportunities.adapter.StatisticalChartsAdapter;
import com.business.opportunities.adapter.TheAllCustomerCluesCumulativeAdapter;
import com.business.opportunities.base.BaseEyeActivity;
import com.business.opportunities.callback.ExSimpleCallBack;
import com.business.opportunities.databinding.FragmentTheAllCustomerCluesBinding;
import com.business.opportunities.entity.AICustomerActivityEntity;
import com.business.opportunities.entity.AIDataBean;
import com.business.opportunities.entity.AIReportEntityBean;
import com.business.opportunities.entity.ItemSocialBusinessCardDataEntity;
import com.business.opportunities.entity.ListDataBean;
import com.business.opportunities.entity.RadarIntentionStatEntity;
import com.business.opportunities.entity.RecentlyVCardCountListEntity;
import com.business.opportunities.entity.SocialBusinessCardDataEntity;
import com.business.opportunities.setting.AppConstant;
import com.github.mikephil.charting.data.PieEntry;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.request.GetRequest;
import com.zhouyou.http.utils.HttpLog;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;

public class TheAllCustomerCluesFragment extends Fragment {

    /**
     * 全部客户线索
     */

    FragmentTheAllCustomerCluesBinding binding;

    /**
     * With startTime, empty means no date range; both must be non-empty before getCustomerData
     * sends startDate and endDate.
     */
    String endTime = "";
    String startTime = "";
    /**
     * Day window for getData, set by RgTime to "", "3", "7" or "30"; empty means the dateType
     * parameter is not sent.
     */
    String dateType = "";
    /**
     * Card statistics type for getCardData, set by RgTime2 to "", "1", "2" or "3"; empty means the
     * statsType parameter is omitted.
     */
    String statsType = "";

    /**
     * The arguments bundle is attached but stays empty, so the fragment reads no arguments.
     */
    public static TheAllCustomerCluesFragment newInstance() {
        Bundle args = new Bundle();
        TheAllCustomerCluesFragment fragment = new TheAllCustomerCluesFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The view is inflated with attachToRoot false and then bound, so the returned root stays
        // unattached and the fragment manager adds it to the container.
        View view = inflater.inflate(R.layout.fragment_the_all_customer_clues, container, false);
        binding = DataBindingUtil.bind(view);
        // initView must run before the requests below, since their callbacks use the adapters and
        // charts it sets up.
        initView();
        // All five requests start at once with the default empty filters, and they may finish in
        // any order because each writes to a separate view.
        getCardData();
        getData();
        getRecentList();
        getCustomerData();
        getRadarIntentionStat();
        return view;
    }

    private void initView() {
        // Both titles are built by inserting AppConstant.getText("客户") into a fixed pattern rather
        // than using a literal label.
        binding.TvTitleHuoyueName.setText(String.format("%s活跃度",AppConstant.getText("客户")));
        binding.TvTitleManyiduName.setText(String.format("%s意向度占比",AppConstant.getText("客户")));

        mBusinessCardDataAdapter = new ItemSocialBusinessCardDataAdapter(getContext());
        binding.RvCard.setAdapter(mBusinessCardDataAdapter);

        mChartsAdapter = new StatisticalChartsAdapter(getContext());
        binding.RvCountData.setAdapter(mChartsAdapter);

        //折线图
        InitChart.initLineChart(binding.LineChart, false, false);
        //饼状图
        InitChart.initPieChart(binding.chartPieLength, false, 0);
        //默认灰色占位
        ArrayList<PieEntry> entries = new ArrayList<>();
        // A single slice of value 1 fills the whole pie in one colour until getRadarIntentionStat
        // returns a non-zero total.
        entries.add(new PieEntry(1));
        ArrayList<Integer> colors = new ArrayList<>();
        colors.add(Color.parseColor("#f6f6f6"));
        InitChart.setColor(entries, binding.chartPieLength, colors, "");

        // The line chart first shows seven zero-count days, so the axes are drawn before
        // getCustomerData replies.
        InitChart.setData(binding.LineChart, get7dayData());

        mCumulativeAdapter = new TheAllCustomerCluesCumulativeAdapter(getContext());
        binding.RvCumulative.setAdapter(mCumulativeAdapter);

        binding.RgTime.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // A checked id that matches none of the cases leaves dateType unchanged, and the
                // request still runs with the previous value.
                switch (checkedId) {
                    case R.id.Rb_1:
                        dateType = "";
                        break;
                    case R.id.Rb_2:
                        dateType = "3";
                        break;
                    case R.id.Rb_3:
                        dateType = "7";
                        break;
                    case R.id.Rb_4:
                        dateType = "30";
                        break;
                }
                // The tip opened here is closed in getData's onSuccess or onError; the cast
                // assumes the host activity is a BaseEyeActivity.
                if (getActivity() != null) ((BaseEyeActivity) getActivity()).showTip();
                getData();
            }
        });

        binding.RgTime2.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.Rb2_1:
                        statsType = "";
                        break;
                    case R.id.Rb2_2:
                        statsType = "1";
                        break;
                    case R.id.Rb2_3:
                        statsType = "2";
                        break;
                    case R.id.Rb2_4:
                        statsType = "3";
                        break;
                }
                // Unlike the other two groups, this listener calls no showTip, yet getCardData's
                // callbacks still call dismissTip.
                getCardData();
            }
        });

        binding.Rg2Time.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // calendar2 becomes the end date and calendar the start date; both begin at the
                // current time and are moved back by whole days.
                Calendar calendar2 = Calendar.getInstance();
                Calendar calendar = Calendar.getInstance();
                switch (checkedId) {
                    // "All time" clears both dates and returns early, so the date formatting below
                    // is skipped and getCustomerData sends no range.
                    case R.id.Rb2_time_1:
                        startTime = "";
                        endTime = "";
                        if (getActivity() != null) ((BaseEyeActivity) getActivity()).showTip();
                        getCustomerData();
                        return;
                    case R.id.Rb2_time_2:
                        // The range always ends yesterday; for the 7-day choice the start is seven
                        // days back and the end one day back, which gives seven calendar days.
                        calendar2.add(Calendar.DATE, -1);
                        calendar.add(Calendar.DATE, -3);
                        break;
                    case R.id.Rb2_time_3:
                        calendar2.add(Calendar.DATE, -1);
                        calendar.add(Calendar.DATE, -7);
                        break;
                    case R.id.Rb2_time_4:
                        calendar2.add(Calendar.DATE, -1);
                        calendar.add(Calendar.DATE, -30);
                        break;
                }
                // Calendar.MONTH counts from zero, hence the +1; %d adds no zero padding, so
                // single-digit months and days print as one digit.
                endTime = String.format("%d-%d-%d", calendar2.get(Calendar.YEAR), calendar2.get(Calendar.MONTH) + 1, calendar2.get(Calendar.DATE));
                startTime = String.format("%d-%d-%d", calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + 1, calendar.get(Calendar.DATE));
                if (getActivity() != null) ((BaseEyeActivity) getActivity()).showTip();
                getCustomerData();
            }
        });
    }

    /**
     * Returns seven placeholder points, oldest first, each dated yyyy-MM-dd with count 0.
     */
    public List<ListDataBean> get7dayData() {
        ArrayList<ListDataBean> list = new ArrayList<>();
        //7天数据
        long nowTime = System.currentTimeMillis();
        // The loop starts at the current time and steps back 86,400,000 ms (24 hours) each pass,
        // so it yields today and the six days before in newest-first order.
        for (int i = 0; i < 7; i++) {
            ListDataBean bean = new ListDataBean();
            bean.setDateTime(DateTimeUtils.format(nowTime, "yyyy-MM-dd"));
            bean.setCount(0);
            list.add(bean);
            nowTime -= 24 * 60 * 60 * 1000;
        }
        // Reversing puts the oldest day first, so the chart's x-axis runs left to right in time.
        Collections.reverse(list);
        return list;
    }

    /**
     * Loads activity-degree points for the line chart, using the date range chosen in Rg2Time when
     * both ends are set.
     */
    public void getCustomerData() {
        GetRequest request = EasyHttp.get("/api/operate/getRadarSaleActivityStatsList");
        // shareUserId -1 is sent unchanged on this request, on getData and on
        // getRadarIntentionStat.
        request.params("shareUserId", "-1");
        if (!TextUtils.isEmpty(startTime) && !TextUtils.isEmpty(endTime)) {
            request.params("startDate", startTime);
            request.params("endDate", endTime);
        }
        request.execute(new ExSimpleCallBack<AICustomerActivityEntity>(getActivity()) {
            @Override
            public void onError(ApiException e) {
                super.onError(e);
                if (getActivity() != null) ((BaseEyeActivity) getActivity()).dismissTip();
                HttpLog.e("###############　ApiException message: " + e.getMessage());
            }

            @Override
            public void onSuccess(AICustomerActivityEntity bean) {
                if (getActivity() != null) ((BaseEyeActivity) getActivity()).dismissTip();
                // The chart is only replaced on a success flag; on failure the previous points,
                // including the zero placeholder, stay visible.
                if (bean.isSuccess()) {
                    ArrayList<ListDataBean> list = new ArrayList<>();
                    for (AICustomerActivityEntity.DataBean.ListBean listBean : bean.getData().getList()) {
                        // Each server entry becomes one point: the active degree as the count and
                        // the stats date formatted yyyy-MM-dd as the label, in the order the
                        // server returned them.
                        list.add(new ListDataBean(listBean.getActiveDegree(), DateTimeUtils.format(listBean.getStatsDate(), "yyyy-MM-dd")));
                    }
                    InitChart.setData(binding.LineChart, list);
                }
            }
        });


    }

    /**
     * Adapter for RvCard, created in initView and filled by getCardData.
     */
    ItemSocialBusinessCardDataAdapter mBusinessCardDataAdapter;

    /**
     * Fetches the business-card summary and turns it into nine labelled rows, each holding a
     * total, a change value and a ratio.
     */
    public void getCardData() {
        GetRequest request = EasyHttp.get("/api/operate/getVCardSummaryStats");
        if (!TextUtils.isEmpty(statsType)) request.params("statsType", statsType);
        request.execute(new ExSimpleCallBack<SocialBusinessCardDataEntity>(getActivity()) {
            @Override
            public void onError(ApiException e) {
                if (getActivity() != null) ((BaseEyeActivity) getActivity()).dismissTip();
                super.onError(e);
            }

            @Override
            public void onSuccess(SocialBusinessCardDataEntity entity) {
                if (getActivity() != null) ((BaseEyeActivity) getActivity()).dismissTip();
                if (entity.isSuccess()) {
                    SocialBusinessCardDataEntity.DataBean.SummaryInfoBean bean = entity.getData().getSummaryInfo();
                    List<ItemSocialBusinessCardDataEntity> list = new ArrayList<>();
                    // Row order is fixed here; the adapter shows the rows in the order they are
                    // added.
                    list.add(new ItemSocialBusinessCardDataEntity("累计获客(人)", bean.getUserCount(), bean.getUserCountFloating(), bean.getUserCountRatio()));
                    list.add(new ItemSocialBusinessCardDataEntity("累计浏览(次)", bean.getViewCount(), bean.getViewCountFloating(), bean.getViewCountRatio()));
                    list.add(new ItemSocialBusinessCardDataEntity("累计获取手机号(人)", bean.getAuthMobileCount(), bean.getAuthMobileCountFloating(), bean.getAuthMobileCountRatio()));
                    list.add(new ItemSocialBusinessCardDataEntity("累计被转发(次)", bean.getForwardingCount(), bean.getForwardingCountFloating(), bean.getForwardingCountRatio()));
                    list.add(new ItemSocialBusinessCardDataEntity("累计被点靠谱(次)", bean.getPraiseCount(), bean.getPraiseCountFloating(), bean.getPraiseCountRatio()));
                    list.add(new ItemSocialBusinessCardDataEntity("累计被保存(次)", bean.getPhoneBookCount(), bean.getPhoneBookCountFloating(), bean.getPhoneBookCountRatio()));
                    list.add(new ItemSocialBusinessCardDataEntity("累计拨打电话(次)", bean.getCallPhoneCount(), bean.getCallPhoneCountFloating(), bean.getCallPhoneCountRatio()));
                    list.add(new ItemSocialBusinessCardDataEntity("累计复制微信(次)", bean.getWeChatContactCount(), bean.getWeChatContactCountFloating(), bean.getWeChatContactCountRatio()));
                    list.add(new ItemSocialBusinessCardDataEntity("累计沟通(人)", bean.getCommunicationCount(), bean.getCommunicationCountFloating(), bean.getCommunicationCountRatio()));
                    // statsType goes to the adapter together with the rows, so what it shows can
                    // depend on the filter that produced them.
                    mBusinessCardDataAdapter.setLists(statsType, list);
                }
            }
        });
    }

    /**
     * Adapter for RvCountData, which receives three series together with their names.
     */
    StatisticalChartsAdapter mChartsAdapter;

    /**
     * 七日小图表
     */
    public void getRecentList() {
        // This request takes no parameters and is run only once, from onCreateView; no radio group
        // reloads it.
        GetRequest request = EasyHttp.get("/api/common/findRecentlyVCardCountList");
        request.execute(new ExSimpleCallBack<RecentlyVCardCountListEntity>(getActivity()) {
            @Override
            public void onError(ApiException e) {
                super.onError(e);
            }

            @Override
            public void onSuccess(RecentlyVCardCountListEntity bean) {
                if (bean.isSuccess()) {
                    List<ListDataBean> list1 = new ArrayList<>();
                    List<ListDataBean> list2 = new ArrayList<>();
                    List<ListDataBean> list3 = new ArrayList<>();
                    for (RecentlyVCardCountListEntity.DataBean.ListBean listBean : bean.getData().getList()) {
                        // One pass over the server list fills three parallel series that share the
                        // same date labels: shares, visitors and views.
                        list1.add(new ListDataBean(listBean.getShareCount(), DateTimeUtils.format(listBean.getStatsDate(), "yyyy-MM-dd")));
                        list2.add(new ListDataBean(listBean.getUserCount(), DateTimeUtils.format(listBean.getStatsDate(), "yyyy-MM-dd")));
                        list3.add(new ListDataBean(listBean.getViewCount(), DateTimeUtils.format(listBean.getStatsDate(), "yyyy-MM-dd")));
                    }
                    List<List<ListDataBean>> dataList = new ArrayList<>();
                    dataList.add(list1);
                    // list3 (views) is added before list2 (visitors) so that series index lines up
                    // with nameList, where 浏览量 is second and 访客数 is third.
                    dataList.add(list3);
                    dataList.add(list2);
                    List<String> nameList = new ArrayList<>();
                    nameList.add("分享量");
                    nameList.add("浏览量");
                    nameList.add("访客数");
                    // The adapter pairs dataList and nameList by position, so the two lists must
                    // keep the same length and order.
                    mChartsAdapter.setLists(dataList, nameList);
                }
            }
        });
    }

    /**
     * Adapter for RvCumulative, filled by getData.
     */
    TheAllCustomerCluesCumulativeAdapter mCumulativeAdapter;

    /**
     * Fetches the cumulative report for the dateType window and builds nine rows, each holding a
     * total, the amount added and a ratio.
     */
    public void getData() {
        GetRequest request = EasyHttp.get("/api/operate/getAiReport");
        request.params("shareUserId", "-1");
        if (!TextUtils.isEmpty(dateType)) request.params("dateType", dateType);
        request.execute(new ExSimpleCallBack<AIReportEntityBean>(getActivity()) {
            @Override
            public void onError(ApiException e) {
                if (getActivity() != null) ((BaseEyeActivity) getActivity()).dismissTip();
                super.onError(e);
            }

            @Override
            public void onSuccess(AIReportEntityBean bean) {
                if (getActivity() != null) ((BaseEyeActivity) getActivity()).dismissTip();
                if (bean.isSuccess()) {
                    List<AIDataBean> dataList = new ArrayList<>();
                    AIReportEntityBean.DataBean dataBean = bean.getData();
                    // The first three labels come from AppConstant.getText, so their wording
                    // follows that lookup, while the other six are fixed strings.
                    dataList.add(new AIDataBean(String.format("累计%s（人）", AppConstant.getText("客户")), dataBean.getTotalCustomer(), dataBean.getAddCustomer(), dataBean.getRatioCustomer()));
                    dataList.add(new AIDataBean(String.format("累计%s（人）", AppConstant.getText("线索")), dataBean.getTotalClue(), dataBean.getAddClue(), dataBean.getRatioClue()));
                    dataList.add(new AIDataBean(String.format("累计%s（人）", AppConstant.getText("精准流量")), dataBean.getTotalTrafficCount(), dataBean.getAddTrafficCount(), dataBean.getRatioTraffic()));
                    dataList.add(new AIDataBean("累计分享（次）", dataBean.getTotalShareCount(), dataBean.getAddShareCount(), dataBean.getRatioShare()));
                    dataList.add(new AIDataBean("累计访问量（次）", dataBean.getTotalView(), dataBean.getAddView(), dataBean.getRatioView()));
                    dataList.add(new AIDataBean("累计互动（次）", dataBean.getTotalTriggerCount(), dataBean.getAddTriggerCount(), dataBean.getRatioTrigger()));
                    dataList.add(new AIDataBean("累计跟进（次）", dataBean.getTotalCallOn(), dataBean.getAddCallOn(), dataBean.getRatioCallOn()));
                    dataList.add(new AIDataBean("累计成交（单）", dataBean.getTotalDoneCount(), dataBean.getAddDoneCount(), dataBean.getRatioDone()));
                    // Contract amounts are divided by 100d, so a stored 12345 shows as 123.45; the
                    // double literal keeps the fraction. The ratio is passed through unchanged.
                    dataList.add(new AIDataBean("累计销售额（元）", dataBean.getTotalContractAmount() / 100d, dataBean.getAddContractAmount() / 100d, dataBean.getRatioContractAmount()));
                    // dateType goes to the adapter together with the rows, alongside the data it
                    // was requested with.
                    mCumulativeAdapter.setLists(dataList, dateType);
                }
            }
        });
    }

    /**
     * Fetches the high, medium and low intention rates for the pie chart and its three text
     * labels. It runs once, from onCreateView.
     */
    public void getRadarIntentionStat() {
        GetRequest request = EasyHttp.get("/api/operate/getRadarIntentionStat");
        request.params("shareUserId", "-1");
        request.execute(new ExSimpleCallBack<RadarIntentionStatEntity>(getActivity()) {
            @Override
            public void onError(ApiException e) {
                super.onError(e);
            }

            @Override
            public void onSuccess(RadarIntentionStatEntity bean) {
                if (bean.isSuccess()) {
                    ArrayList<PieEntry> entries = new ArrayList<>();
                    // The three entries and the three colours below are paired by position: high,
                    // then medium, then low.
                    entries.add(new PieEntry(bean.getData().getHighRate()));
                    entries.add(new PieEntry(bean.getData().getMediumRate()));
                    entries.add(new PieEntry(bean.getData().getLowRate()));
                    ArrayList<Integer> colors = new ArrayList<>();
                    colors.add(Color.parseColor("#4F91FF"));
                    colors.add(Color.parseColor("#5CCFFF"));
                    colors.add(Color.parseColor("#BF90FF"));
                    // A zero total leaves the grey placeholder pie and the existing label texts in
                    // place, so an empty dataset never replaces the chart with a pie that has no
                    // area.
                    if (bean.getData().getHighRate() + bean.getData().getMediumRate() + bean.getData().getLowRate() != 0) {
                        InitChart.setColor(entries, binding.chartPieLength, colors, "");
                        // Each rate is divided by 100 before formatting, and %% prints a literal
                        // percent sign after the number.
                        binding.TvHigh.setText(String.format("高意向度 %s%%", checkFloat(bean.getData().getHighRate() / 100)));
                        binding.TvMedium.setText(String.format("中意向度 %s%%", checkFloat(bean.getData().getMediumRate() / 100)));
                        binding.TvLow.setText(String.format("低意向度 %s%%", checkFloat(bean.getData().getLowRate() / 100)));
                    }

                }
            }
        });

    }

    /**
     * Formats a percentage without decimals when it is a whole number and with two decimals
     * otherwise.
     */
    public String checkFloat(float f) {
        float f1 = f;
        // f % 1 keeps only the fractional part: 25.0 gives 0 and prints "25", while 33.5 gives 0.5
        // and prints "33.50".
        double res = f % 1;
        if (res == 0) return String.format("%.0f", f1);
        else return String.format("%.2f", f1);
    }
}
