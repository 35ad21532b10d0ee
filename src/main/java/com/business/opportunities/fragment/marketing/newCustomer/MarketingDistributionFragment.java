/*
 * Shows customer-distribution statistics: two web pages with province and country maps, a
 * data-bound stats panel, and a pie chart paired with a list of visit counts per OS. initView sets
 * the labels and the tip, prepares both web views, starts loading and draws a grey placeholder
 * pie. Data arrive in a fixed chain. The clue-stats request always triggers the OS-list request,
 * whether it succeeded or failed, and only the OS-list callbacks dismiss the loading tip that
 * setShareUserId shows. mShareUserId feeds every request and page URL, while the list and total
 * from the last OS response back both the chart and the list selection.
 */
package com.business.opportunities.fragment.marketing.newCustomer;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.http.SslError;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.business.opportunities.R;
import com.business.opportunities.Util.AppTools;
import com.business.opportunities.Util.GloableWebUtils;
import com.business.opportunities.Util.LLog;
import com.business.opportunities.Util.X5Util;
import com.business.opportunities.activity.tool.InitChart;
import com.business.opportunities.adapter.RadarOsstatListAdapter;
import com.business.opportunities.base.BaseEyeActivity;
import com.business.opportunities.base.BaseFragment;
import com.business.opportunities.callback.ExSimpleCallBack;
import com.business.opportunities.databinding.FragmentMarketingDistributionBinding;
import com.business.opportunities.entity.ClueMakeStatsEntity;
import com.business.opportunities.entity.RadarOSStatListEntity;
import com.business.opportunities.myapplication.MyApplication;
import com.business.opportunities.setting.AppConstant;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.request.GetRequest;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 营销预测-客户分布
 */
public class MarketingDistributionFragment extends BaseFragment<FragmentMarketingDistributionBinding> implements View.OnClickListener{
    /**
     * Empty means the viewer's own data: the requests then omit the shareUserId parameter and the
     * map pages fall back to the logged-in user's id.
     */
    String mShareUserId = "";//默认为空
    /**
     * Last OS list received; null until the first successful response, which both selection
     * handlers check before mapping positions.
     */
    private List<RadarOSStatListEntity.DataBean.ListBean> mListBeanList;

    RadarOsstatListAdapter mRadarOsstatListAdapter;
    /**
     * 29 slice colours picked by list index modulo 29, so an item keeps its colour even when
     * earlier zero-count items get no slice; index 30 wraps to the second colour.
     */
    String[] color = new String[]{"#82000A","#DE0000","#DE006E","#F900DF","#B302D3","#8202D3","#6200F4","#390EB1","#000074","#3A28E2","#0056F4","#003CAC","#00C0FF","#A7E9FF","#4AD0E2","#00DDDA","#86FFD9","#00E446","#AAE24A","#AEFF00","#FFEA00","#FFB400","#FF8400","#FF5400","#CD703D","#504A8E","#646186","#9E96E6","#8F8F8F"};

    public static MarketingDistributionFragment newInstance() {
        Bundle args = new Bundle();
        MarketingDistributionFragment fragment = new MarketingDistributionFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void initFragmentView() {
        initView();
    }

    /**
     * Reloads both maps and restarts the request chain for the new id; the tip shown here is
     * dismissed in getRadarOSStatList's callbacks at the end of that chain.
     */
    public void setShareUserId(String shareUserId){
        this.mShareUserId =  shareUserId;

        loadWeb();
        getClueWakeStats();
        if (mActivity != null) {
            ((BaseEyeActivity)mActivity).showTip();
        }

    }

    private void initView() {
        binding.TvLeftTraffic1.setText(String.format("新增%s", AppConstant.getText("流量")));
        binding.TvLeftTraffic2.setText(String.format("有效%s", AppConstant.getText("流量")));
        binding.TvRightClue1.setText(String.format("沉默%s", AppConstant.getText("线索")));
        binding.TvRightClue2.setText(String.format("激活沉默%s", AppConstant.getText("线索")));
        binding.TvRightClue3.setText(String.format("有效%s", AppConstant.getText("线索")));
        binding.TvTrafficAnalyse.setText(String.format("%s分析", AppConstant.getText("流量")));
        binding.TvClueEvolve.setText(String.format("%s唤醒进展", AppConstant.getText("线索")));

        String tip = "新增流量：新增的精准流量\n" +
                "有效流量：新增流量中已获取到手机号的有效流量\n" +
                "初步筛选：有效流量中转化为线索的数量\n" +
                "沉默线索：连续七日未跟进且未来访的线索\n" +
                "激活沉默线索：沉默线索有新来访或新跟进后被激活\n" +
                "有效线索：沉默线索激活并转化为客户的数量\n" +
                "注：以上均展示近7天的总数据";
        // The longer phrase is replaced first; the later passes then replace every remaining
        // occurrence of the shorter words, including any inside text just inserted.
        tip = tip.replaceAll("精准流量", AppConstant.getText("精准流量"));
        tip = tip.replaceAll("流量", AppConstant.getText("流量"));
        tip = tip.replaceAll("线索", AppConstant.getText("线索"));

        binding.LLTip.setTip(tip);

        binding.ImgTip.setOnClickListener(this);

        // Both views are set up before loadWeb so the cookie, clients and user agent apply to the
        // first load.
        initWeb(binding.webChina);
        initWeb(binding.webWorld);
        loadWeb();

        mRadarOsstatListAdapter = new RadarOsstatListAdapter(mActivity);
        binding.RvOss.setAdapter(mRadarOsstatListAdapter);
        mRadarOsstatListAdapter.setOnItemClickListener(new RadarOsstatListAdapter.OnItemClickListener() {
            @Override
            public void onItem(RadarOSStatListEntity.DataBean.ListBean bean, int position) {
                // The pie highlights by slice index, so the list position is turned into a slice
                // index by counting earlier non-zero items; an item with zero visits has no slice.
                if (bean.getVisitCount() != 0 && mListBeanList != null) {
                    int index = 0;
                    for (int i = 0; i < position && i < mListBeanList.size(); i++) {
                        if (mListBeanList.get(i).getVisitCount() != 0) {
                            index++;
                        }
                    }
                    // Passing true makes the chart call onValueSelected, so the header updates as
                    // if the slice were tapped; with counts 30, 0, 10, tapping row 2 gives index
                    // 1, the slice whose X is 2.
                    binding.chart.highlightValue(index, 0, true);
                }
            }
        });

        getClueWakeStats();
        // Installs the selection listener and the grey placeholder ring that the OS-list response
        // redraws.
        setPie();
    }
    public void getClueWakeStats() {
        // Supplies the stats panel; the shareUserId parameter is added only when an id is set.
        GetRequest request = EasyHttp.get("/api/operate/getClueWakeStats");
        if (!TextUtils.isEmpty(mShareUserId)) {
            request.params("shareUserId", mShareUserId);
        }
        request.execute(new ExSimpleCallBack<ClueMakeStatsEntity>(mActivity) {
            @Override
            public void onSuccess(ClueMakeStatsEntity response) {
                // A response not marked successful leaves the panel's previous values in place.
                if (response.isSuccess()) {
                    binding.setBean(response.getData().getStatsInfo());
                    binding.executePendingBindings();
                }
                //这里调用 保证页面所有控件正常加载出来，再关闭tip
                getRadarOSStatList();
            }
            @Override
            public void onError(ApiException e) {
                getRadarOSStatList();//数据错误也去调用雷达
                super.onError(e);
            }
        });
    }
    public void loadWeb() {
        HashMap headers = X5Util.setHeaders(mActivity);

        // visitorType is fixed at 2 for both maps, and both pages get the same headers; an empty
        // mShareUserId is replaced by the logged-in user's id from AppConstant.userInfoEntity,
        // which must already hold data.
        binding.webChina.loadUrl(String.format("%s/business/radarprovince.html?visitorType=%s&shareUserId=%s",
                EasyHttp.getBaseUrl(), "2", TextUtils.isEmpty(mShareUserId) ? AppConstant.userInfoEntity.getData().getMyUserId() + "" : mShareUserId), headers);
        binding.webWorld.loadUrl(String.format("%s/business/radarcountry.html?visitorType=%s&shareUserId=%s",
                EasyHttp.getBaseUrl(), "2", TextUtils.isEmpty(mShareUserId) ? AppConstant.userInfoEntity.getData().getMyUserId() + "" : mShareUserId), headers);

    }
    public void getRadarOSStatList() {
        GetRequest request = EasyHttp.get("/api/operate/getRadarOSStatList");
        if (!TextUtils.isEmpty(mShareUserId)) {
            request.params("shareUserId", mShareUserId);
        }
        // Unlike the clue-stats request that starts it, this request goes through bindLife(this).
        request.bindLife(this).execute(new ExSimpleCallBack<RadarOSStatListEntity>(mActivity) {
            @Override
            public void onSuccess(RadarOSStatListEntity response) {
                if (mActivity != null) {//这里对应上面的onSuccess的调用 -> 都页面需要的数据加载之后再调用
                    ((BaseEyeActivity)mActivity).dismissTip();
                }
                if (response.isSuccess()) {
                    mListBeanList = response.getData().getList();
                    mRadarOsstatListAdapter.setLists(mListBeanList);

                    ArrayList<PieEntry> entries = new ArrayList<>();
                    ArrayList<Integer> colors = new ArrayList<>();
                    int size = response.getData().getList().size();
                    // total is reset before summing so a reload does not add to the previous sum.
                    total = 0;
                    for (int i = 0;i<size;i++){
                        total = total+response.getData().getList().get(i).getVisitCount();
                        if (response.getData().getList().get(i).getVisitCount()!=0){
                            // Zero counts get no slice, but X keeps the original list index so
                            // onValueSelected can map a slice back to its item; counts 30, 0, 10
                            // give slices with X 0 and 2 and a total of 40.
                            PieEntry pieEntry = new PieEntry(response.getData().getList().get(i).getVisitCount());
                            pieEntry.setX(i);
                            entries.add(pieEntry);
                            colors.add(Color.parseColor(color[i%29]));
                        }
                    }

                    // With no visits a single grey slice of value 1 keeps the ring drawn, and the
                    // header shows the no-data texts.
                    if (total==0){
                        PieEntry pieEntry = new PieEntry(1);
                        pieEntry.setX(0f);
                        entries.add(pieEntry);
                        binding.TvOsName.setText("暂无数据");
                        binding.TvPersonCount.setText("人次：0");
                        binding.TvPersonPercent.setText("占比：0%");
                        colors.add(Color.parseColor("#f6f6f6"));
                    }else if (!response.getData().getList().isEmpty()){
                        // The header defaults to the first list item even when its count is zero;
                        // with counts 30, 0, 10 it shows 30 and 30*100/40 = 75.00%.
                        binding.TvOsName.setText(response.getData().getList().get(0).getOsName());
                        binding.TvPersonCount.setText(String.format("人次：%d", response.getData().getList().get(0).getVisitCount()));
                        binding.TvPersonPercent.setText(String.format("占比：%.2f%%", response.getData().getList().get(0).getVisitCount()*100f/total));

                    }

                    // Fewer than six rows get no fading edge; six or more fade over the dp_60
                    // dimension.
                    if (size<6){
                        binding.RvOss.setFadingEdgeLength(0);
                    }else {
                        binding.RvOss.setFadingEdgeLength((int) getResources().getDimension(R.dimen.dp_60));
                    }

                    // Colours were added in step with the entries, so slice n takes colours[n].
                    InitChart.setColor(entries, binding.chart, colors, "");
                }
            }

            @Override
            public void onError(ApiException e) {
                if (mActivity != null) {
                    ((BaseEyeActivity)mActivity).dismissTip();
                }
                super.onError(e);
            }
        });
    }
    /**
     * Sum of visit counts from the last OS response, read by onValueSelected for percentages.
     */
    long total = 0;
    private void setPie() {
        InitChart.initPieChart(binding.chart, false, 70f);
        // This is the View rotation, turning the whole chart widget a quarter turn
        // counter-clockwise.
        binding.chart.setRotation(-90f);
        ArrayList<PieEntry> entries = new ArrayList<>();
        ArrayList<Integer> colors = new ArrayList<>();
        // Placeholder ring shown until the OS list arrives.
        PieEntry pieEntry  = new PieEntry(1);
        entries.add(pieEntry);
        colors.add(Color.parseColor("#f6f6f6"));
        InitChart.setColor(entries, binding.chart, colors, "");
        binding.chart.setOnChartValueSelectedListener(new OnChartValueSelectedListener() {
            @Override
            public void onValueSelected(Entry e, Highlight h) {
                Log.d("onValueSelected", e.getX()+" "+e.getY()+" "+e.getData());
                // The slice's X is the list index set when the entries were built; in the running
                // example the slice with X 2 shows the third item at 10*100/40 = 25.00%.
                if (mListBeanList != null && mListBeanList.size() > e.getX()) {
                    binding.TvOsName.setText(mListBeanList.get((int) e.getX()).getOsName());
                    binding.TvPersonCount.setText(String.format("人次：%d", mListBeanList.get((int) e.getX()).getVisitCount()));
                    // A zero total adds only the placeholder slice; that slice has X 0 and can
                    // still reach this line, so a zero total shows a zero percentage.
                    binding.TvPersonPercent.setText(String.format("占比：%.2f%%", total == 0 ? 0f : mListBeanList.get((int) e.getX()).getVisitCount()*100f/total));
                }
            }

            @Override
            public void onNothingSelected() {

            }
        });
    }

    @Override
    public void onClick(View v) {
        // The tip icon is the only view registered with this listener.
        if (v.getId() == R.id.Img_tip){
            binding.LLTip.show();
        }
    }
    private class SuperWebViewClient extends WebViewClient {
        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
            Log.i("Lin", "我的h5页面加载开始: " + url);
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            LLog.w("shouldOverrideUrlLoading:  " + url);
            // false lets the WebView load every link itself, inside the page.
            return false;
        }

        @Override
        public void onFormResubmission(WebView view, Message dontResend, Message resend) {
            // Form data is re-sent without asking the user.
            resend.sendToTarget();
        }

        @Override
        public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
            // Any SSL error cancels the load, so the page does not load over a failing
            // certificate.
            handler.cancel();
        }

        @Override
        public void onPageFinished(WebView webView, String url) {
            LLog.w("onPageFinished:  " + url);
            super.onPageFinished(webView, url);
        }
    }

    /**
     * 网页初始化
     */
    private void initWeb(WebView webView) {
        // 通用设置
        GloableWebUtils.initWebViewSettings(webView);

        //同步cookie信息
        GloableWebUtils.setCookieHeader(mActivity, MyApplication.getInstance().getPref().getString(AppConstant.SP_TOKEN, ""));

        webView.setWebChromeClient(new WebChromeClient());
        // The same client handles navigation, form resubmission and SSL errors for both map pages.
        webView.setWebViewClient(new SuperWebViewClient());
        //提供 native 和 h5 - js 交互的桥梁
        webView.addJavascriptInterface(this, "android");
        // The fragment itself is registered a second time under the capitalised name, so page
        // scripts using either casing reach the same object.
        webView.addJavascriptInterface(this, "Android");

        //设置UA
        webView.getSettings().setUserAgentString(AppTools.getUserAgent(mActivity));
    }

    @Override
    public int getLayout() {
        return R.layout.fragment_marketing_distribution;
    }

}
