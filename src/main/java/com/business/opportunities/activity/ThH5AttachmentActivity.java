/*
 * Shows the attachment page of a live session in a WebView under the title "附件", reusing the
 * activity_th_h5_answersheet layout and its LL_title bar. onCreate registers the activity,
 * attaches the inner client, passes the stored token to X5Util, and then loads the
 * getAttachment_push address of the LiveInfoEntity.DataBean from the Intent with X5Util headers.
 * The client shows the WebView once a page finishes and cancels SSL-error loads. onDestroy
 * unregisters the activity and destroys the WebView.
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

public class ThH5AttachmentActivity extends BaseEyeActivity {

    WebView web_modular_webview;
    private H5payWebViewClient payWebViewClient;
    /**
     * Read from the "liveInfoEntity" Serializable extra; when it is absent the field is null and
     * no attachment page is loaded.
     */
    private LiveInfoEntity.DataBean liveInfoEntity;
    BaseTitle_Layout tb_title_bar;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_th_h5_answersheet);
        MyApplication.getInstance().addactivity(this);
        web_modular_webview = findViewById(R.id.web_modular_webview);
        tb_title_bar = findViewById(R.id.LL_title);
        StatusBarUtil.setImmersiveStatusBar(this, true);
        tb_title_bar.setTitle("附件");
        Intent intent = getIntent();
        if (intent != null) {
            liveInfoEntity = ((LiveInfoEntity.DataBean) intent.getSerializableExtra("liveInfoEntity"));
        }
        payWebViewClient = new H5payWebViewClient();
        // Attached before loadUrl so the first page's finish and SSL events use this client.
        web_modular_webview.setWebViewClient(payWebViewClient);
        //初始化webview
        X5Util.initWebViewSettings(web_modular_webview);
        // Comes before the load so X5Util gets the stored token, an empty string when none exists,
        // before the first request.
        X5Util.setCookieHeader(this, MyApplication.getInstance().getPref().getString(AppConstant.SP_TOKEN, ""));
        // Errors raised while starting the load are printed and swallowed, so the activity stays
        // open on a blank view.
        try {
            if (liveInfoEntity != null) {
                //把配置好的cookie交给WebView
                web_modular_webview.loadUrl(liveInfoEntity.getAttachment_push(), X5Util.setHeaders(this));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private class H5payWebViewClient extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Keeps the framework's false result, so links load in place instead of leaving the
            // app.
            return super.shouldOverrideUrlLoading(view, url);
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            // Triggered for every finished page, so the view is made visible again after each
            // navigation.
            X5Util.imgReset(web_modular_webview);
            web_modular_webview.setVisibility(View.VISIBLE);
        }

        @Override
        public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
            // Any certificate problem cancels the load; there is no path to proceed.
            handler.cancel();// 拒绝无效证书
        }
    }

    @Override
    protected void onDestroy() {
        MyApplication.getInstance().closeactivity(this);
        if (web_modular_webview != null) {
            ViewParent parent = web_modular_webview.getParent();
            // The WebView leaves its parent before destroy(), as the platform requires.
            if (parent != null) {
                ((ViewGroup) parent).removeView(web_modular_webview);
            }
            // Stopping and disabling JavaScript first ensures no page activity runs during
            // clearing and destroy().
            web_modular_webview.stopLoading();
            web_modular_webview.getSettings().setJavaScriptEnabled(false);
            web_modular_webview.clearHistory();
            web_modular_webview.clearView();
            web_modular_webview.removeAllViews();
            web_modular_webview.destroy();
            // A null field lets the check above skip teardown on any repeat call.
            web_modular_webview = null;
        }
        super.onDestroy();
    }
}
