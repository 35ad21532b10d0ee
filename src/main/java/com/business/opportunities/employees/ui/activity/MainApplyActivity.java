/*
 * Loads the learner's /myroom page for the stored school domain into a WebView under a title bar.
 * The token cookie is set before the page loads, and headers from X5Util go with the first
 * request. The loading frame, shown just before loadUrl, hides when any page finishes. The title's
 * back and the system back both go through onBackPressed, which walks the WebView history before
 * closing; onDestroy destroys the WebView.
 */
package com.business.opportunities.employees.ui.activity;

import android.net.http.SslError;
import android.os.Bundle;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;

import com.business.opportunities.R;
import com.business.opportunities.customview.BaseTitle_Layout;
import com.business.opportunities.employees.CrashHandler;
import com.business.opportunities.employees.base.BaseEyeActivity;
import com.business.opportunities.employees.constant.AppConstant;
import com.business.opportunities.employees.utils.SharePreUtil;
import com.business.opportunities.employees.web.GloableWebUtils;
import com.business.opportunities.employees.web.X5Util;
import com.example.com.statusbarutil.StatusBarUtil;

/**
 * 申请: the learner's applications are made on the school's learner pages (/myroom), which are
 * shown here with the login token, as the questionnaires beside it are; the loading frame covers
 * them until the page has loaded, and back walks the page history first.
 */
public class MainApplyActivity extends BaseEyeActivity {

    private BaseTitle_Layout tb_title_bar;
    private FrameLayout fl_lodding;
    private WebView web_modular_webview;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.employees_activity_main_apply);
        CrashHandler.getInstance().addActivity(this);
        StatusBarUtil.setImmersiveStatusBar(this, true);
        tb_title_bar = findViewById(R.id.tb_title_bar);
        fl_lodding = findViewById(R.id.fl_lodding);
        web_modular_webview = findViewById(R.id.web_modular_webview);
        tb_title_bar.setTitle("申请");
        // Routing the title's "back" to onBackPressed gives it the same history walk as the system
        // back key.
        tb_title_bar.setOnTitleClickListener(new BaseTitle_Layout.OnTitleClickListener() {
            @Override
            public void OnTitleClick(String type) {
                if ("back".equals(type)) {
                    onBackPressed();
                }
            }
        });
        String domain = SharePreUtil.getData(this, AppConstant.DOMAIN, "");
        String token = SharePreUtil.getData(this, AppConstant.TOKEN, "");
        // The cookie is set before the WebView is configured and loaded, so the first request
        // carries the token.
        GloableWebUtils.setCookieHeader(this, token);
        GloableWebUtils.initWebViewSettings(web_modular_webview);
        web_modular_webview.setWebViewClient(new WebViewClient() {
            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                handler.cancel();
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // This runs after every finished page, but only onCreate shows the frame, so it
                // covers the first load only.
                fl_lodding.setVisibility(View.GONE);
            }
        });
        fl_lodding.setVisibility(View.VISIBLE);
        web_modular_webview.loadUrl("https://" + domain + "/myroom", X5Util.setHeaders(this));
    }

    @Override
    public void onBackPressed() {
        // One back press goes back one page; once the WebView has no history left, the activity
        // closes.
        if (web_modular_webview != null && web_modular_webview.canGoBack()) {
            web_modular_webview.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        // The WebView is destroyed before super.onDestroy.
        if (web_modular_webview != null) {
            web_modular_webview.destroy();
        }
        super.onDestroy();
    }
}
