/*
 * Opens a fixed browser download site in a platform WebView carrying the token cookie. Links that
 * match platformapi and startApp are handed to external apps. Downloads are passed to whatever app
 * handles ACTION_VIEW for the URL. After the download page finishes loading, the WebView goes
 * back, so the user stays on the previous page while the download listener has already handed off
 * the file.
 */
package com.business.opportunities.employees.ui.activity;

import android.content.Intent;
import android.graphics.Bitmap;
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

import butterknife.BindView;
import butterknife.ButterKnife;

import com.business.opportunities.R;
import com.business.opportunities.customview.BaseTitle_Layout;
import com.business.opportunities.employees.CrashHandler;
import com.business.opportunities.employees.base.BaseEyeActivity;
import com.business.opportunities.employees.constant.AppConstant;
import com.business.opportunities.employees.utils.LLog;
import com.business.opportunities.employees.utils.SharePreUtil;
import com.business.opportunities.employees.web.GloableWebUtils;
import com.business.opportunities.employees.web.X5Util;
import com.example.com.statusbarutil.StatusBarUtil;

public class H5BrowserCourseActivity extends BaseEyeActivity {
    @BindView(R.id.tb_title_bar)
    BaseTitle_Layout tb_title_bar;
    @BindView(R.id.fl_lodding)
    FrameLayout fl_lodding;
    @BindView(R.id.web_modular_webview)
    WebView web_modular_webview;
    private SuperWebViewClient webViewClient;
    private String base_url = "";
    private String domain = "";
    /**
     * Makes sure imgReset runs on only the first finished page.
     */
    private boolean isLoaded = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.employees_activity_h5_pay_course);
        CrashHandler.getInstance().addActivity(this);
        ButterKnife.bind(this);
        StatusBarUtil.setImmersiveStatusBar(this, true);
        Intent intent = getIntent();
        domain = SharePreUtil
                .getData(this, AppConstant.DOMAIN, "");
        if (intent != null) {
            // The URL is fixed no matter which extras arrive. With a null intent, base_url stays
            // "" and that empty string is loaded.
            base_url = "https://www.xxbrowser.cn/";
        }

        tb_title_bar.setTitle("浏览器");
        GloableWebUtils.setCookieHeader(this, SharePreUtil
                .getData(this, AppConstant.TOKEN, ""));
        GloableWebUtils.initWebViewSettings(web_modular_webview);
        // The client is created once and reused.
        if (webViewClient == null) {
            webViewClient = new SuperWebViewClient();
        }
        web_modular_webview.setWebViewClient(webViewClient);
        web_modular_webview.setDownloadListener(new WebViewDownLoadListener());
        web_modular_webview.loadUrl(base_url, X5Util.setHeaders(this));
    }

    @Override
    protected void onDestroy() {
        CrashHandler.getInstance().removeActivity(this);
        super.onDestroy();
    }

    private class WebViewDownLoadListener implements DownloadListener {
        @Override
        public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
            Log.i("tag", "url=" + url);
            Log.i("tag", "userAgent=" + userAgent);
            Log.i("tag", "contentDisposition=" + contentDisposition);
            Log.i("tag", "mimetype=" + mimetype);
            Log.i("tag", "contentLength=" + contentLength);
            // The file is never downloaded in the WebView; its URL goes straight to an external
            // viewer.
            Uri uri = Uri.parse(url);
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            startActivity(intent);
        }
    }

    private class SuperWebViewClient extends WebViewClient {

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
            LLog.w("---onPageStarted ----");
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {

            LLog.w("url  shouldOverrideUrlLoading   " + url);
            // Images are reset before each navigation decision.
            GloableWebUtils.imgReset(web_modular_webview);
            if (url.contains("platformapi") && url.contains("startApp")) {
                try {
                    Intent intent = Intent.parseUri(url, Intent.URI_INTENT_SCHEME);
                    // BROWSABLE plus a cleared component and selector keep the parsed intent to
                    // browsable activities rather than a target named in the URL.
                    intent.addCategory("android.intent.category.BROWSABLE");
                    intent.setComponent(null);
                    intent.setSelector(null);
                    startActivity(intent);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Returns true even when the launch throws, so the WebView never loads the app
                // scheme itself.
                return true;
            }
            return super.shouldOverrideUrlLoading(view, url);
        }


        @Override
        public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError
                sslError) {
            // Refuses any page whose certificate check fails.
            handler.cancel();

        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            web_modular_webview.setVisibility(View.VISIBLE);
            LLog.w("--onPageFinished---");

            if (!isLoaded) {
                isLoaded = true;
                GloableWebUtils.imgReset(web_modular_webview);
            }

            // 下载页加载后返回上一页
            if (url.contains("/apk-xxbrowser/download/")) {
                view.goBack();
            }
        }


    }
}
