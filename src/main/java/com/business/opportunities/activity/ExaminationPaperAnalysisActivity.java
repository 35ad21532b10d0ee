/*
 * Shows three analysis pages for one homework in a single WebView, one page per tab. onCreate
 * turns the URL templates into full URLs using the base URL and the homework id. initView creates
 * the web view and its setup loads the first page. A tab change reloads the matching URL with the
 * shared headers. onDestroy tears the web view down and nulls it, and the tab listener checks for
 * that.
 */
package com.business.opportunities.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.webkit.DownloadListener;
import android.webkit.SslErrorHandler;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;

import com.androidkun.xtablayout.XTabLayout;
import com.business.opportunities.R;
import com.business.opportunities.Util.GloableWebUtils;
import com.business.opportunities.Util.LLog;
import com.business.opportunities.Util.StatusBarUtil;
import com.business.opportunities.base.BaseEyeActivity;
import com.business.opportunities.customview.LollipopFixedWebView;
import com.business.opportunities.databinding.ActivityExaminationPaperAnalysisBinding;
import com.business.opportunities.myapplication.MyApplication;
import com.business.opportunities.setting.AppConstant;
import com.zhouyou.http.EasyHttp;

/**
 * 试卷分析
 */
public class ExaminationPaperAnalysisActivity extends BaseEyeActivity {

    private ActivityExaminationPaperAnalysisBinding mBinding;
    /**
     * Each template takes the base URL (%s) and the homework id (%d). onCreate overwrites these
     * fields with the formatted result. With base D and id 12, the first becomes
     * "D/aroom/#/simplify/performanceAnalyse?homeworkId=12&analyse=true".
     */
    public String examUrl1 = "%s/aroom/#/simplify/performanceAnalyse?homeworkId=%d&analyse=true";
    public String examUrl2 = "%s/aroom/#/simplify/paperAnalyse?homeworkId=%d&analyse=true";
    public String examUrl3 = "%s/aroom/#/simplify/reviewAnalysis?homeworkId=%d&analyse=true";
    private WebView mywebview;
    private SuperWebViewClient webViewClient;

    String token, domain;

    public static void start(Context context, int homeworkId) {
        Intent intent = new Intent(context, ExaminationPaperAnalysisActivity.class);
        // The key "homeworId" must match the one read in onCreate. If it is absent, the id
        // defaults to 0.
        intent.putExtra("homeworId", homeworkId);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_examination_paper_analysis);
        StatusBarUtil.setImmersiveStatusBar(this, true);
        StatusBarUtil.setStatusBarColor(this, Color.TRANSPARENT);
        token = MyApplication.getInstance().getPref().getString(AppConstant.SP_TOKEN, "");
        domain = EasyHttp.getBaseUrl();
        int homeworId = getIntent().getIntExtra("homeworId", 0);
        examUrl1 = String.format(examUrl1, domain, homeworId);
        examUrl2 = String.format(examUrl2, domain, homeworId);
        examUrl3 = String.format(examUrl3, domain, homeworId);
        initView();
    }

    private void initView() {
        // The listener is set before the web view exists. Selections made while mywebview is null
        // do nothing. about:blank clears the previous page before positions 0 to 2 load their URL.
        // Any other position only blanks the view.
        mBinding.TabWeb.setOnTabSelectedListener(new XTabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(XTabLayout.Tab tab) {
                if (mywebview != null) {
                    mywebview.loadUrl("about:blank");
                    switch (tab.getPosition()) {
                        case 0:
                            mywebview.loadUrl(examUrl1, GloableWebUtils.setHeaders(ExaminationPaperAnalysisActivity.this));
                            break;
                        case 1:
                            mywebview.loadUrl(examUrl2, GloableWebUtils.setHeaders(ExaminationPaperAnalysisActivity.this));
                            break;
                        case 2:
                            mywebview.loadUrl(examUrl3, GloableWebUtils.setHeaders(ExaminationPaperAnalysisActivity.this));
                            break;
                    }
                }

            }

            @Override
            public void onTabUnselected(XTabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(XTabLayout.Tab tab) {

            }
        });
        // If creating or setting up the web view throws, the error is only logged.
        try {
            mywebview = new LollipopFixedWebView(ExaminationPaperAnalysisActivity.this);
            FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
            mywebview.setLayoutParams(layoutParams);

            mBinding.FlWeb.addView(mywebview);
            initwebview();
        } catch (Exception e) {
            Log.i("孙", "webview的报错: " + e.getMessage());
        }
    }

    /**
     * Applies the shared settings and the token cookie. Downloads are handed to an ACTION_VIEW
     * intent. The first tab's URL is loaded, and this activity is exposed to page scripts as
     * "android".
     */
    private void initwebview() {
        //加载数据
        GloableWebUtils.initWebViewSettings(mywebview);
        GloableWebUtils.setCookieHeader(ExaminationPaperAnalysisActivity.this, token);
        mywebview.setVisibility(View.VISIBLE);
        //监听下载事件
        mywebview.setDownloadListener(new DownloadListener() {
            @Override
            public void onDownloadStart(String url, String userAgent, String contentDisposition,
                                        String mimetype, long contentLength) {
                Uri uri = Uri.parse(url);
                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                startActivity(intent);
            }
        });
        //监听html界面
        webViewClient = new SuperWebViewClient();
        mywebview.setLongClickable(true);
        mywebview.setWebViewClient(webViewClient);
        //往web中加载需要显示的网页
        mywebview.loadUrl(examUrl1, GloableWebUtils.setHeaders(ExaminationPaperAnalysisActivity.this));
        //注册供页面调用的JS接口
        mywebview.addJavascriptInterface(this, "android");
    }


    /**
     * Stops loading, turns off JavaScript and clears history before destroy. Nulling the field
     * keeps the tab listener from reaching the destroyed view.
     */
    @Override
    protected void onDestroy() {
        if (mywebview != null) {
            mywebview.stopLoading();
            mywebview.getSettings().setJavaScriptEnabled(false);
            mywebview.clearHistory();
            mywebview.clearView();
            mywebview.removeAllViews();
            mywebview.destroy();
            mywebview = null;
        }
        super.onDestroy();
    }

    /**
     * Logs URL loads and otherwise keeps default navigation. Each finished page makes the view
     * visible and runs imgReset on it.
     */
    private class SuperWebViewClient extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView webView, String url) {
            LLog.w("shouldOverrideUrlLoading:  " + url);
            return super.shouldOverrideUrlLoading(webView, url);
        }

        @Override
        public void onPageFinished(WebView webView, String url) {
            LLog.w("onPageFinished:  " + url);
            super.onPageFinished(webView, url);
            //网页加载完成
            mywebview.setVisibility(View.VISIBLE);
            GloableWebUtils.imgReset(mywebview);
        }

        @Override
        public void onReceivedSslError(WebView webView, SslErrorHandler handler, SslError error) {
            // Pages with certificate errors are not loaded.
            handler.cancel();//拒绝无效证书
        }

    }
}
