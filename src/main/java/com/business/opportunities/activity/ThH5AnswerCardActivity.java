/*
 * Shows the answer-card page of a live session in a WebView titled "答题卡", using its own layout
 * whose title bar has the id tb_title_bar. onCreate registers the activity, attaches the inner
 * client, passes the stored token to X5Util and loads the getAnswersheet address of the
 * LiveInfoEntity.DataBean from the Intent with X5Util headers. The client makes the view visible
 * when a page finishes and refuses pages with certificate errors. onDestroy unregisters the
 * activity and takes the WebView apart.
 */
package com.business.opportunities.activity;

import android.content.Intent;
import android.net.http.SslError;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.webkit.SslErrorHandler;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.business.opportunities.R;
import com.business.opportunities.Util.StatusBarUtil;
import com.business.opportunities.Util.X5Util;
import com.business.opportunities.base.BaseEyeActivity;
import com.business.opportunities.customview.BaseTitle_Layout;
import com.business.opportunities.entity.LiveInfoEntity;
import com.business.opportunities.myapplication.MyApplication;
import com.business.opportunities.setting.AppConstant;

public class ThH5AnswerCardActivity extends BaseEyeActivity {
    WebView web_modular_webview;
    BaseTitle_Layout tb_title_bar;
    private H5payWebViewClient payWebViewClient;

    /**
     * Comes from the "liveInfoEntity" Serializable extra; it is null if the extra is absent, and
     * then no page is requested.
     */
    private LiveInfoEntity.DataBean liveInfoEntity;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_th_h5_answer_card);
        MyApplication.getInstance().addactivity(this);
        web_modular_webview = findViewById(R.id.web_modular_webview);
        tb_title_bar = findViewById(R.id.tb_title_bar);
        StatusBarUtil.setImmersiveStatusBar(this, true);
        tb_title_bar.setTitle("答题卡");
        Intent intent = getIntent();
        if (intent != null) {
            liveInfoEntity = ((LiveInfoEntity.DataBean) intent.getSerializableExtra("liveInfoEntity"));
        }
        payWebViewClient = new H5payWebViewClient();
        // Set before any load so the first page's callbacks are routed to this client.
        web_modular_webview.setWebViewClient(payWebViewClient);
        //初始化webview
        X5Util.initWebViewSettings(web_modular_webview);

        // Placed before loadUrl so the preference token, or an empty string if none was saved, is
        // given to X5Util ahead of the first request.
        X5Util.setCookieHeader(this, MyApplication.getInstance().getPref().getString(AppConstant.SP_TOKEN, ""));
        // Failures while loading are only logged, which keeps onCreate from crashing but leaves an
        // empty page.
        try {
            if (liveInfoEntity != null) {
                //把配置好的cookie交给WebView
                web_modular_webview.loadUrl(liveInfoEntity.getAnswersheet(), X5Util.setHeaders(this));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private class H5payWebViewClient extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Delegating to the framework returns false, which keeps link navigation inside this
            // WebView.
            return super.shouldOverrideUrlLoading(view, url);
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            // Called for each finished page, so visibility is reapplied after every navigation;
            // unlike the ask screen, no script is injected.
            X5Util.imgReset(web_modular_webview);
            web_modular_webview.setVisibility(View.VISIBLE);
        }

        @Override
        public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
            // Every certificate error cancels the request, with no option to continue.
            handler.cancel();// 拒绝无效证书
        }
    }

    @Override
    public void onDestroy() {
        MyApplication.getInstance().closeactivity(this);
        if (web_modular_webview != null) {
            // The WebView is detached from its parent before destroy(), as the platform requires.
            ViewParent parent = web_modular_webview.getParent();
            if (parent != null) {
                ((ViewGroup) parent).removeView(web_modular_webview);
            }
            // Loading and JavaScript are stopped first, so no page work runs while history and
            // child views are cleared and the view is destroyed.
            web_modular_webview.stopLoading();
            web_modular_webview.getSettings().setJavaScriptEnabled(false);
            web_modular_webview.clearHistory();
            web_modular_webview.clearView();
            web_modular_webview.removeAllViews();
            web_modular_webview.destroy();
            // With the field null, a repeated teardown passes the check above without touching a
            // destroyed view.
            web_modular_webview = null;
        }
        super.onDestroy();
    }
}
