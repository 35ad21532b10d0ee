/*
 * Shows how the leads or customers of one visitor type are spread across levels and regions. It
 * draws a pie chart of counts per level, plus two web pages for provinces and countries, each in
 * its own WebView. initView reads the intent extras, sets the title and draws a placeholder pie.
 * It then grows the header by the status bar height and calls getData, whose asynchronous callback
 * replaces the pie. Next it configures both WebViews and loads the two pages with the same
 * headers. The request and both page URLs send shareUserId: the userId extra if present, otherwise
 * the logged-in user's id.
 */
package com.business.opportunities.activity.marketing;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.http.SslError;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.ViewTreeObserver;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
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
import com.business.opportunities.activity.tool.InitChart;
import com.business.opportunities.base.BaseEyeActivity;
import com.business.opportunities.databinding.ActivityClueCustomerDistributionBinding;
import com.business.opportunities.entity.ShowLevelEntity;
import com.business.opportunities.myapplication.MyApplication;
import com.business.opportunities.setting.AppConstant;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.formatter.IValueFormatter;
import com.github.mikephil.charting.utils.ViewPortHandler;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.request.GetRequest;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * 线索，客户分布
 */
public class ClueCustomerDistributionActivity extends BaseEyeActivity {
    ActivityClueCustomerDistributionBinding binding;
    private String mVisitorType;
    private String mShareUserId;

    /**
     * Puts no userId extra, so getData and the page URLs fall back to the logged-in user's id.
     */
    public static void start(Context context, String visitorType) {
        Intent intent = new Intent(context, ClueCustomerDistributionActivity.class);
        intent.putExtra("visitorType", visitorType);
        context.startActivity(intent);
    }

    public static void start(Context context, String visitorType, String userId) {
        Intent intent = new Intent(context, ClueCustomerDistributionActivity.class);
        intent.putExtra("visitorType", visitorType);
        intent.putExtra("userId", userId);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_clue_customer_distribution);
        initView();
    }

    private void initView() {
        // A missing visitorType extra leaves null here; it is then sent as is in the request
        // params and page URLs.
        mVisitorType = getIntent().getStringExtra("visitorType");
        mShareUserId = getIntent().getStringExtra("userId");

        // Only "2" and "1" change the title; any other value keeps the title from the layout.
        if ("2".equals(mVisitorType))
            binding.LLTitle.setTitle(String.format("%s分布", AppConstant.getText("客户")));

        if ("1".equals(mVisitorType))
            binding.LLTitle.setTitle(String.format("%s分布", AppConstant.getText("线索")));

        //设置饼图
        InitChart.initPieChart(binding.chartPieLevel, false, 0);
        // A single slice of value 1 in one fixed colour makes the chart draw a full ring at once.
        // getData replaces it only when the fetched total is non-zero, so with no data or only
        // zero counts this placeholder stays.
        ArrayList<PieEntry> entries = new ArrayList<>();
        entries.add(new PieEntry(1));
        ArrayList<Integer> colors = new ArrayList<>();
        colors.add(Color.parseColor("#f6f6f6"));
        InitChart.setColor(entries, binding.chartPieLevel, colors, "");
        //处理头部
        binding.FrTop.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                binding.FrTop.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                // Copies the current params and adds the bar height, e.g. 200 px plus a 60 px
                // status bar gives 260 px.
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(binding.FrTop.getLayoutParams());
                params.height = params.height + ScreenUtils.getBarHeight(ClueCustomerDistributionActivity.this);
                binding.FrTop.setLayoutParams(params);
            }
        });
        //获取数据
        getData();
        //初始化地图
        initWeb(binding.webChina);
        initWeb(binding.webWorld);

        // One header map is built and passed to both page loads.
        HashMap map = X5Util.setHeaders(ClueCustomerDistributionActivity.this);
        // With mShareUserId empty and a logged-in user id of 42, this loads the base URL followed
        // by "/business/radarprovince.html?visitorType=1&shareUserId=42". The "" + prefix turns
        // the numeric id into text.
        binding.webChina.loadUrl(String.format("%s/business/radarprovince.html?visitorType=%s&shareUserId=%s", EasyHttp.getBaseUrl(), mVisitorType, TextUtils.isEmpty(mShareUserId) ? "" + AppConstant.userInfoEntity.getData().getMyUserId() : mShareUserId), map);
        binding.webWorld.loadUrl(String.format("%s/business/radarcountry.html?visitorType=%s&shareUserId=%s", EasyHttp.getBaseUrl(), mVisitorType, TextUtils.isEmpty(mShareUserId) ? "" + AppConstant.userInfoEntity.getData().getMyUserId() : mShareUserId), map);
    }

    /**
     * Applies shared settings, a cookie built from the stored token (empty string when none is
     * saved), both clients and the user agent. It registers this activity as a JavaScript
     * interface under both "android" and "Android", so page scripts can reach it under either
     * casing.
     */
    private void initWeb(WebView web) {
        GloableWebUtils.initWebViewSettings(web);
        GloableWebUtils.setCookieHeader(this, MyApplication.getInstance().getPref().getString(AppConstant.SP_TOKEN, ""));
        web.setWebChromeClient(new WebChromeClient());
        web.setWebViewClient(new SuperWebViewClient());
        web.addJavascriptInterface(this, "android");
        web.addJavascriptInterface(this, "Android");
        web.getSettings().setUserAgentString(AppTools.getUserAgent(this));
    }

    //获取等级数据
    public void getData() {
        // The level count request mirrors the page URLs: an explicit userId extra wins, otherwise
        // the logged-in user's id is sent as a string.
        GetRequest request = EasyHttp.get("/api/operate/getClueLevelCount").params("visitorType", mVisitorType);

        if (!TextUtils.isEmpty(mShareUserId))
            request.params("shareUserId", mShareUserId);
        else
            request.params("shareUserId", String.valueOf(AppConstant.userInfoEntity.getData().getMyUserId()));

        // The Disposable is kept so finish can cancel a response that is still pending.
        mDisposable = request.execute(new SimpleCallBack<ShowLevelEntity>() {
            // Failures are ignored, so the placeholder ring stays.
            @Override
            public void onError(ApiException e) {
            }

            @Override
            public void onSuccess(ShowLevelEntity entity) {
                if (entity.isSuccess()) {
                    // Holds one count per level, 0 to 3; other levels are skipped. A zero count
                    // adds neither an entry nor a colour, so entries and colors stay paired index
                    // by index.
                    float count1 = 0;

                    float count2 = 0;

                    float count3 = 0;

                    float count4 = 0;

                    ArrayList<Integer> colors = new ArrayList<Integer>();
                    ArrayList<PieEntry> entries = new ArrayList<>();

                    for (ShowLevelEntity.DataBean.ListBean bean : entity.getData().getList()) {
                        if (bean.getClueLevel() == 0) {
                            if (0 != bean.getCount()) {
                                entries.add(new PieEntry((float) bean.getCount(), "A类"));
                                count1 = bean.getCount();
                                colors.add(Color.parseColor("#644FFF"));
                            }
                        } else if (bean.getClueLevel() == 1) {
                            if (0 != bean.getCount()) {
                                entries.add(new PieEntry((float) bean.getCount(), "B类"));
                                count2 = bean.getCount();
                                colors.add(Color.parseColor("#4F91FF"));
                            }
                        } else if (bean.getClueLevel() == 2) {
                            if (0 != bean.getCount()) {
                                entries.add(new PieEntry((float) bean.getCount(), "C类"));
                                count3 = bean.getCount();
                                colors.add(Color.parseColor("#BF90FF"));
                            }
                        } else if (bean.getClueLevel() == 3) {
                            if (0 != bean.getCount()) {
                                entries.add(new PieEntry((float) bean.getCount(), "D类"));
                                count4 = bean.getCount();
                                colors.add(Color.parseColor("#5CCFFF"));
                            }
                        }
                    }

                    // E.g. counts A=3, B=1, C=0, D=4 give a total of 8 and three slices.
                    final float valueCount = count1 + count2 + count3 + count4;

                    // A zero total keeps the placeholder and also keeps the formatter below from
                    // dividing by zero.
                    if (valueCount != 0) {
                        //填充数据
                        InitChart.setColor(entries, binding.chartPieLevel, colors, true);
                        //百分比显示
                        binding.chartPieLevel.getData().setValueFormatter(new IValueFormatter() {
                            @Override
                            public String getFormattedValue(float value, Entry entry, int dataSetIndex, ViewPortHandler viewPortHandler) {
                                PieEntry entry1 = (PieEntry) entry;
                                // Values of zero or below get no label.
                                if (value > 0) {
                                    return String.format("%s%.1f%%", entry1.getLabel(), entry1.getY() * 100 / valueCount);
                                }
                                return "";
                            }
                        });
                    }
                }
            }
        });
    }

    @Override
    public void finish() {
        // Disposing before finishing stops a late response from updating the chart of a closing
        // screen.
        if (mDisposable != null)
            mDisposable.dispose();
        super.finish();
    }

    private Disposable mDisposable;

    /**
     * Logs the start and end of each page load. Returning false from shouldOverrideUrlLoading lets
     * the WebView open links itself.
     */
    private class SuperWebViewClient extends WebViewClient {
        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
            Log.i("H5", "我的h5页面加载开始: " + url);
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            LLog.w("shouldOverrideUrlLoading:  " + url);
            return false;
        }

        @Override
        public void onFormResubmission(WebView view, Message dontResend, Message resend) {
            // Form resubmission is answered by resending at once, without asking the user.
            resend.sendToTarget();
        }

        @Override
        public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
            // A page with a certificate error is not loaded; the handler cancels it.
            handler.cancel();
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            LLog.w("onPageFinished:  " + url);
            super.onPageFinished(view, url);
        }
    }
}
