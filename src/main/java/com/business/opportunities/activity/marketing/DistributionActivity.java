/*
 * Shows a customer-distribution screen with two WebViews loading province and country map pages, a
 * stats panel filled from a clue-wake endpoint, and a pie chart with a list of visit counts per
 * operating system. The current filter is held in mShareUserId. Each filter change reloads both
 * pages, refetches the stats and shows a loading tip. The stats request always chains into the OS
 * list request, whose callback dismisses the tip and fills the list, pie and summary texts. Pie
 * slices carry their list index as the entry x value, so chart selections and list clicks can be
 * mapped back and forth.
 */
package com.business.opportunities.activity.marketing;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.http.SslError;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewTreeObserver;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;

import com.business.opportunities.R;
import com.business.opportunities.Util.AppTools;
import com.business.opportunities.Util.GloableWebUtils;
import com.business.opportunities.Util.LLog;
import com.business.opportunities.Util.ScreenUtils;
import com.business.opportunities.Util.X5Util;
import com.business.opportunities.activity.TheDepartmentOfSelectActivity;
import com.business.opportunities.activity.tool.InitChart;
import com.business.opportunities.adapter.RadarOsstatListAdapter;
import com.business.opportunities.base.BaseEyeActivity;
import com.business.opportunities.callback.ExSimpleCallBack;
import com.business.opportunities.databinding.ActivityDistributionBinding;
import com.business.opportunities.entity.ClueMakeStatsEntity;
import com.business.opportunities.entity.RadarOSStatListEntity;
import com.business.opportunities.myapplication.MyApplication;
import com.business.opportunities.popupwindows.PopupFilterCustomerClue;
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
 * 地图---客户分布
 *
 */
public class DistributionActivity extends BaseEyeActivity implements View.OnClickListener {

    ActivityDistributionBinding binding;
    /**
     * Filter value: "-1" from the popup's all item, an empty string for the user's own data, or an
     * id returned from department selection; when empty, requests omit shareUserId and the web
     * pages use the logged-in user's id.
     */
    String mShareUserId = "-1";
    /**
     * Last list from the OS stat response, read by the chart and list listeners; it stays null
     * until the first successful response, and both listeners check for that.
     */
    private List<RadarOSStatListEntity.DataBean.ListBean> mListBeanList;
    RadarOsstatListAdapter mRadarOsstatListAdapter;
    /**
     * Filter popup anchored under the filter icon; its item callbacks change mShareUserId and
     * trigger a reload.
     */
    PopupFilterCustomerClue mPopupFilterCustomerClue;
    public static void start(Context context) {
        context.startActivity(new Intent(context, DistributionActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The binding must exist before initView runs, since every view access goes through it.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_distribution);

        initView();
    }

    private void initView() {
        // Labels are built from fixed words with AppConstant.getText substitutions, so the
        // displayed wording follows whatever terms that lookup returns.
        binding.TvLeftTraffic1.setText(String.format("新增%s", AppConstant.getText("流量")));
        binding.TvLeftTraffic2.setText(String.format("有效%s", AppConstant.getText("流量")));
        binding.TvRightClue1.setText(String.format("沉默%s", AppConstant.getText("线索")));
        binding.TvRightClue2.setText(String.format("激活沉默%s", AppConstant.getText("线索")));
        binding.TvRightClue3.setText(String.format("有效%s", AppConstant.getText("线索")));
        binding.TvTrafficAnalyse.setText(String.format("%s分析", AppConstant.getText("流量")));
        binding.TvClueEvolve.setText(String.format("%s唤醒进展", AppConstant.getText("线索")));
        binding.LLTitle.setTitle(String.format("全部%s分布", AppConstant.getText("客户")));
        // The longer term "精准流量" is replaced before "流量"; in the reverse order the shorter word
        // inside it would already be substituted and the first replacement would no longer match.
        String tipText = ("新增流量：新增的精准流量\n" +
                "有效流量：新增流量中已获取到手机号的有效流量\n" +
                "初步筛选：有效流量中转化为线索的数量\n" +
                "沉默线索：连续七日未跟进且未来访的线索\n" +
                "激活沉默线索：沉默线索有新来访或新跟进后被激活\n" +
                "有效线索：沉默线索激活并转化为客户的数量\n" +
                "注：以上均展示近7天的总数据")
                .replaceAll("精准流量",AppConstant.getText("精准流量"))
                .replaceAll("流量",AppConstant.getText("流量"))
                .replaceAll("线索",AppConstant.getText("线索"));
        binding.LLTip.setTip(tipText);
        // The top area's height is only known after layout, so the status bar height is added in
        // the first global layout callback.
        binding.LLTop.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // Removing the listener first ensures the bar height is added once; left
                // registered, every later layout pass would grow the area again.
                binding.LLTop.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                // 顶部区域高度加上状态栏高度
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(binding.LLTop.getLayoutParams());
                params.height += ScreenUtils.getBarHeight(DistributionActivity.this);
                binding.LLTop.setLayoutParams(params);
            }
        });
        mPopupFilterCustomerClue = new PopupFilterCustomerClue(this);
        mPopupFilterCustomerClue.setAllName(String.format("全部%s", AppConstant.getText("客户")));
        binding.LLTitle.setTitle(String.format("全部%s分布", AppConstant.getText("客户")));
        mPopupFilterCustomerClue.setOnItemClickListener(new PopupFilterCustomerClue.OnItemClickListener() {
            @Override
            public void my() {
                binding.LLTitle.setTitle(String.format("我的%s分布", AppConstant.getText("客户")));
                // An empty id selects the user's own data: getClueWakeStats and getRadarOSStatList
                // then send no shareUserId, and loadWeb substitutes the logged-in user id.
                mShareUserId = "";
                loadWeb();
                getClueWakeStats();
                showTip();
            }

            @Override
            public void all() {
                binding.LLTitle.setTitle(String.format("全部%s分布", AppConstant.getText("客户")));
                mShareUserId = "-1";
                loadWeb();
                getClueWakeStats();
                showTip();
            }

            @Override
            public void select() {
                Intent intent = new Intent(DistributionActivity.this, TheDepartmentOfSelectActivity.class);
                intent.putExtra("userType","2");
                // Request code 17 is the one onActivityResult checks before reading the chosen
                // user.
                DistributionActivity.this.startActivityForResult(intent, 17);
            }
        });

        binding.ImgFilter.setOnClickListener(this);
        binding.ImgTip.setOnClickListener(this);


        // Both WebViews get their settings, cookie and clients before loadWeb issues their first
        // URLs.
        initWeb(binding.webChina);
        initWeb(binding.webWorld);
        loadWeb();
        mRadarOsstatListAdapter = new RadarOsstatListAdapter(this);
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
                    // With callListener true, highlighting also fires onValueSelected, which
                    // updates the name, count and percentage texts. Example: visits [5, 0, 3] and
                    // a click at position 2 count one earlier non-zero item, so slice 1 is
                    // highlighted; its entry x is 2, which points back to the clicked item.
                    binding.chart.highlightValue(index, 0, true);
                }
            }
        });
        getClueWakeStats();
        setPie();
    }
    /**
     * Fetches the wake stats for the current filter and then always loads the OS list, so the pie
     * refreshes even when this request fails.
     */
    public void getClueWakeStats() {
        GetRequest getRequest = EasyHttp.get("/api/operate/getClueWakeStats");

        // shareUserId is sent only when non-empty, so the "mine" filter sends no parameter at all.
        if (!TextUtils.isEmpty(mShareUserId)) {
            getRequest.params("shareUserId", mShareUserId);
        }
        getRequest.execute(new ExSimpleCallBack<ClueMakeStatsEntity>(this) {
            @Override
            public void onSuccess(ClueMakeStatsEntity response) {
                if (response.isSuccess()) {
                    // The stats object is handed to data binding, which fills the traffic and clue
                    // counters in the layout.
                    binding.setBean(response.getData().getStatsInfo());
                }
                getRadarOSStatList();
            }

            @Override
            public void onError(ApiException e) {

                // The OS list is still loaded on error, so its callback can dismiss the loading
                // tip shown by the filter handlers.
                getRadarOSStatList();
                super.onError(e);
            }
        });
    }

    /**
     * Both map pages get the same query: visitorType fixed at "2" and shareUserId either the
     * filter value or, when that is empty, the logged-in user's id; the headers from X5Util are
     * sent with each load.
     */
    public void loadWeb() {
        HashMap<String, String> headers = X5Util.setHeaders(this);
        binding.webChina.loadUrl(String.format("%s/business/radarprovince.html?visitorType=%s&shareUserId=%s",
                EasyHttp.getBaseUrl(), "2", TextUtils.isEmpty(mShareUserId) ?
                        AppConstant.userInfoEntity.getData().getMyUserId() + "" : mShareUserId ),headers);
        binding.webWorld.loadUrl(String.format("%s/business/radarcountry.html?visitorType=%s&shareUserId=%s",
                EasyHttp.getBaseUrl(), "2", TextUtils.isEmpty(mShareUserId) ?
                        AppConstant.userInfoEntity.getData().getMyUserId() + "" : mShareUserId ),headers);
    }

    /**
     * Loads per-OS visit counts for the current filter and rebuilds the list, pie and summary from
     * them.
     */
    public void getRadarOSStatList() {
        GetRequest getRequest = EasyHttp.get("/api/operate/getRadarOSStatList");

        if (!TextUtils.isEmpty(mShareUserId)) {
            getRequest.params("shareUserId", mShareUserId);
        }
        getRequest.execute(new ExSimpleCallBack<RadarOSStatListEntity>(this) {
            @Override
            public void onSuccess(RadarOSStatListEntity response) {
                // The tip is dismissed before the success check, so it disappears whether or not
                // the response reports success.
                dismissTip();
                if (response.isSuccess()) {
                    // The list is stored before the chart is rebuilt, because the selection
                    // listener indexes into it using slice x values.
                    mListBeanList = response.getData().getList();
                    mRadarOsstatListAdapter.setLists(mListBeanList);
                    ArrayList<PieEntry> values = new ArrayList<>();
                    ArrayList<Integer> colors = new ArrayList<>();
                    int size = response.getData().getList().size();
                    // total is a field shared with the selection listener, so it is reset here
                    // before summing the new response.
                    total = 0;
                    for (int i = 0; i < size; i++) {
                        total+=response.getData().getList().get(i).getVisitCount();
                        // Zero-visit items get no slice. x is set to the list index rather than
                        // the slice index, and the color is picked by list index modulo the
                        // 29-entry palette, so an item keeps its color; for example, index 30 uses
                        // color[1].
                        if (response.getData().getList().get(i).getVisitCount() != 0) {
                            PieEntry pieEntry = new PieEntry(response.getData().getList().get(i).getVisitCount());
                            pieEntry.setX(i);
                            values.add(pieEntry);
                            colors.add(Color.parseColor(color[i%29]));
                        }
                    }
                    // A zero total, including an empty list, draws one grey placeholder slice of
                    // value 1 and shows "暂无数据" with zero counts.
                    if (total==0) {
                        PieEntry pieEntry = new PieEntry(1);
                        pieEntry.setX(0);
                        values.add(pieEntry);
                        binding.TvOsName.setText("暂无数据");
                        binding.TvPersonCount.setText("人次：0");
                        binding.TvPersonPercent.setText("占比：0%");
                        colors.add(Color.parseColor("#f6f6f6"));
                    } else if (!response.getData().getList().isEmpty()){

                        // Otherwise the summary starts on the first list item. For example, 5
                        // visits out of a total of 8 shows "占比：62.50%".
                        binding.TvOsName.setText(response.getData().getList().get(0).getOsName());
                        binding.TvPersonCount.setText(String.format("人次：%d", response.getData().getList().get(0).getVisitCount()));
                        binding.TvPersonPercent.setText(String.format("占比：%.2f%%", response.getData().getList().get(0).getVisitCount()*100f/total));

                    }
                    // Lists shorter than six rows get no fading edge; longer ones fade over the
                    // dp_60 dimension.
                    if (size < 6) {
                        binding.RvOss.setFadingEdgeLength(0);
                    } else {
                        binding.RvOss.setFadingEdgeLength((int) getResources().getDimension(R.dimen.dp_60));
                    }
                    InitChart.setColor(values, binding.chart, colors, "");
                }
            }

            @Override
            public void onError(ApiException e) {
                dismissTip();
                super.onError(e);
            }
        });
    }

    /**
     * Palette of 29 colors, matching the i % 29 used when coloring slices.
     */
    String[] color = new String[]{"#82000A", "#DE0000", "#DE006E", "#F900DF", "#B302D3", "#8202D3", "#6200F4",
            "#390EB1", "#000074", "#3A28E2", "#0056F4","#003CAC","#00C0FF","#A7E9FF","#4AD0E2",
            "#00DDDA","#86FFD9","#00E446","#AAE24A","#AEFF00","#FFEA00","#FFB400","#FF8400",
            "#FF5400","#CD703D","#504A8E","#646186","#9E96E6","#8F8F8F"
    };

    /**
     * Sum of visit counts from the last OS list response; it is the divisor for every percentage
     * shown.
     */
    long total = 0;
    /**
     * 设置饼状图数据
     */
    private void setPie() {
        // Sets up the chart and draws a single grey placeholder slice until the OS list arrives.
        InitChart.initPieChart(binding.chart, false,70);
        // Rotates the whole chart view by -90 degrees.
        binding.chart.setRotation(-90);
        ArrayList<PieEntry> values = new ArrayList<>();
        ArrayList<Integer> colors = new ArrayList<>();
        values.add(new PieEntry(1));
        colors.add(Color.parseColor("#f6f6f6"));//暂无数据

        InitChart.setColor(values, binding.chart,colors, "");
        binding.chart.setOnChartValueSelectedListener(new OnChartValueSelectedListener() {
            @Override
            public void onValueSelected(Entry e, Highlight h) {
                Log.d("onValueSelected", "" + e.getX() + " " + e.getY() + " " + e.getData());
                // The slice's x value is used as a list index, so it is range-checked against the
                // current list before any lookup.
                if (mListBeanList != null && mListBeanList.size() > e.getX()) {
                    binding.TvOsName.setText(mListBeanList.get((int) e.getX()).getOsName());
                    binding.TvPersonCount.setText(String.format("人次：%d", mListBeanList.get((int)e.getX()).getVisitCount()));
                    // When total is 0 only the placeholder exists, and a zero percentage is shown.
                    binding.TvPersonPercent.setText(String.format("占比：%.2f%%", total == 0 ? 0f : mListBeanList.get((int)e.getX()).getVisitCount()*100f/total));
                }
            }

            @Override
            public void onNothingSelected() {

            }
        });
    }



    @Override
    public void onClick(View v) {
        // Handles the two icons registered in initView; any other id falls through and is ignored.
        switch (v.getId()) {
            case R.id.Img_filter:

                if (mPopupFilterCustomerClue != null) {
                    // The popup is created in initView, so it exists by the time the icon can be
                    // clicked; the null check only guards against ordering changes.
                    mPopupFilterCustomerClue.showAsDropDown(binding.ImgFilter);
                }
                break;
            case R.id.Img_tip:
                binding.LLTip.show();
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful return from the department selector started with code 17 is handled.
        if (requestCode == 17 && RESULT_OK == resultCode) {

            if (data != null) {
                // The returned id replaces the filter; a missing extra leaves it null, which
                // TextUtils.isEmpty treats like empty, so loadWeb falls back to the logged-in
                // user's id.
                mShareUserId = data.getStringExtra("shareUserId");
                String userName = data.getStringExtra("userName");
                if (!TextUtils.isEmpty(mShareUserId)) {
                    if ("-1".equals(mShareUserId)) {
                        binding.LLTitle.setTitle(String.format("我的%s分布", AppConstant.getText("客户")));
                    } else {
                        // Other ids retitle the screen only when a user name came back; otherwise
                        // the previous title stays.
                        if (!TextUtils.isEmpty(userName)) {
                            binding.LLTitle.setTitle(String.format("%s的%s分布", userName, AppConstant.getText("客户")));
                        }
                    }

                }
                // The reload runs for any non-null result, whether or not the title was changed.
                loadWeb();
                getClueWakeStats();
                showTip();
            }
        }
    }


    @SuppressLint("JavascriptInterface")
    private void initWeb(WebView webView) {
        // Configures a WebView: shared settings, a cookie built from the token saved in
        // preferences, the client objects, this activity exposed to page scripts under both
        // "android" and "Android", and the app's user agent string.
        GloableWebUtils.initWebViewSettings(webView);
        GloableWebUtils.setCookieHeader(this, MyApplication.getInstance().getPref().getString(AppConstant.SP_TOKEN, ""));
        webView.setWebChromeClient(new WebChromeClient());
        webView.setWebViewClient(new SuperWebViewClient());
        webView.addJavascriptInterface(this, "android");
        webView.addJavascriptInterface(this, "Android");
        String userAgent = AppTools.getUserAgent(this);
        WebSettings settings = webView.getSettings();
        settings.setUserAgentString(userAgent);
    }
    // 重写WebViewClient
    private class SuperWebViewClient extends WebViewClient {
        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
            Log.i("李", "我的h5页面加载开始: " + url);
        }
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            LLog.w("shouldOverrideUrlLoading:  " + url);
            // Returning false lets the WebView load every navigated URL itself instead of handing
            // it to another app.
            return false;
        }

        @Override
        public void onFormResubmission(WebView view, Message dontResend, Message resend) {
            // Form data is resent without asking the user whenever a page reload would resubmit
            // it.
            resend.sendToTarget();
        }

        @Override
        public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
            // 默认的处理方法会终止请求
            super.onReceivedSslError(view, handler, error);
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            // Logs each finished page URL before the default handling runs.
            LLog.w("onPageFinished:  " + url);
            super.onPageFinished(view, url);
        }
    }

}
