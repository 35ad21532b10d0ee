/*
 * Shows a questionnaire page in a WebView and closes when the page signals that it is done.
 * onCreate fixes the orientation from the extra and closes at once on an empty url. It then
 * configures the WebView with the shared settings, the login-token cookie and request headers, and
 * exposes this activity to page scripts as "Android". The screen ends in one of three ways: the
 * back image, the page calling closeQuestionnaire, or any navigation whose URL contains
 * livecourse_wap.
 */
package com.business.opportunities.employees.ui.activity;

import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.net.http.SslError;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.SslErrorHandler;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;

import com.business.opportunities.R;
import com.business.opportunities.employees.CrashHandler;
import com.business.opportunities.employees.base.BaseEyeActivity;
import com.business.opportunities.employees.constant.AppConstant;
import com.business.opportunities.employees.utils.LLog;
import com.business.opportunities.employees.utils.SharePreUtil;
import com.business.opportunities.employees.web.GloableWebUtils;
import com.business.opportunities.employees.web.X5Util;

/**
 * 反馈问卷: the feedback questionnaire pushed during a live course, opened on the answer page the
 * course screen built ("url"), in the orientation the course screen had ("intOrientation").
 */
public class LiveFeedbackQuestionnaireActivity extends BaseEyeActivity {

    ImageView iv_attachment_web_back;
    WebView web_modular_webview;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        int orientation = getIntent().getIntExtra("intOrientation", Configuration.ORIENTATION_PORTRAIT);
        // Unlike the attachment dialog, portrait is forced whenever the extra is absent or not
        // landscape.
        setRequestedOrientation(orientation == Configuration.ORIENTATION_LANDSCAPE
                ? ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE : ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        setContentView(R.layout.activity_live_feedback_questionnaire);
        CrashHandler.getInstance().addActivity(this);
        iv_attachment_web_back = findViewById(R.id.iv_attachment_web_back);
        web_modular_webview = findViewById(R.id.web_modular_webview);
        iv_attachment_web_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        String url = getIntent().getStringExtra("url");
        // A null or empty url ends the screen before any WebView setup; the return keeps the rest
        // of onCreate from running.
        if (TextUtils.isEmpty(url)) {
            finish();
            return;
        }
        GloableWebUtils.initWebViewSettings(web_modular_webview);
        // The cookie is set before loadUrl so that the first request already carries the stored
        // token.
        GloableWebUtils.setCookieHeader(this, SharePreUtil.getData(this, AppConstant.TOKEN, ""));
        web_modular_webview.setWebViewClient(new SuperWebViewClient());
        // Page scripts can reach only methods marked @JavascriptInterface, which here is
        // closeQuestionnaire.
        web_modular_webview.addJavascriptInterface(this, "Android");
        web_modular_webview.loadUrl(url, X5Util.setHeaders(this));
    }

    /**
     * Called by the page once the questionnaire is submitted.
     */
    @JavascriptInterface
    public void closeQuestionnaire() {
        // Bridge calls arrive on a WebView background thread, so finish is posted to the UI
        // thread.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                finish();
            }
        });
    }

    @Override
    protected void onDestroy() {
        CrashHandler.getInstance().removeActivity(this);
        super.onDestroy();
    }

    private class SuperWebViewClient extends WebViewClient {
        @Override
        public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
            // Any certificate error stops the load instead of proceeding.
            handler.cancel();
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            LLog.w("onPageFinished:  " + url);
            // The answer page goes back to the course page once it is submitted.
            if (url.contains("livecourse_wap")) {
                finish();
            }
        }
    }
}
