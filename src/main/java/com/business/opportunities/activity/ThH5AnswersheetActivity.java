/*
 * Loads the getCheckin address of the LiveInfoEntity.DataBean passed in the Intent into a WebView,
 * and sets no title. onCreate registers the activity with MyApplication, attaches the inner
 * client, passes the stored token to X5Util and loads the page with X5Util headers. The client
 * makes the WebView visible after each finished page and cancels loads that hit SSL errors.
 * onDestroy unregisters the activity, then detaches, stops and destroys the WebView before calling
 * super.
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
import com.business.opportunities.entity.LiveInfoEntity;
import com.business.opportunities.myapplication.MyApplication;
import com.business.opportunities.setting.AppConstant;

/**
 * 签到
 */

public class ThH5AnswersheetActivity extends BaseEyeActivity {

    WebView web_modular_webview;
    private H5payWebViewClient payWebViewClient;
    /**
     * Filled from the "liveInfoEntity" Serializable extra; if that is missing it stays null and
     * the WebView never gets a URL.
     */
    private LiveInfoEntity.DataBean liveInfoEntity;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_th_h5_answersheet);
        MyApplication.getInstance().addactivity(this);
        web_modular_webview = findViewById(R.id.web_modular_webview);
        StatusBarUtil.setImmersiveStatusBar(this, true);
        Intent intent = getIntent();
        if (intent != null) {
            liveInfoEntity = ((LiveInfoEntity.DataBean) intent.getSerializableExtra("liveInfoEntity"));
        }
        payWebViewClient = new H5payWebViewClient();
        // The client is attached before loading so the first page already triggers its callbacks.
        web_modular_webview.setWebViewClient(payWebViewClient);
        //初始化webview
        X5Util.initWebViewSettings(web_modular_webview);
        // Precedes loadUrl so the saved token, an empty string by default, reaches X5Util before
        // the check-in page is requested.
        X5Util.setCookieHeader(this, MyApplication.getInstance().getPref().getString(AppConstant.SP_TOKEN, ""));
        // Exceptions thrown while starting the load are printed and ignored, leaving the screen
        // open with nothing shown.
        try {
            if (liveInfoEntity != null) {
                //把配置好的cookie交给WebView
                web_modular_webview.loadUrl(liveInfoEntity.getCheckin(), X5Util.setHeaders(this));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private class H5payWebViewClient extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Super returns false, so links open inside this same WebView.
            return super.shouldOverrideUrlLoading(view, url);
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            // Runs after each page completes, including later navigations, and makes the WebView
            // visible each time.
            X5Util.imgReset(web_modular_webview);
            web_modular_webview.setVisibility(View.VISIBLE);
        }

        @Override
        public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
            // Refuses any page whose certificate fails, without asking the user.
            handler.cancel();// 拒绝无效证书
        }
    }

    @Override
    protected void onDestroy() {
        MyApplication.getInstance().closeactivity(this);
        if (web_modular_webview != null) {
            ViewParent parent = web_modular_webview.getParent();
            // Detaching comes before destroy(), because the platform expects a destroyed WebView
            // to be out of the view tree.
            if (parent != null) {
                ((ViewGroup) parent).removeView(web_modular_webview);
            }
            // Stopping the load and disabling JavaScript first keeps page code from running while
            // the view is cleared and destroyed.
            web_modular_webview.stopLoading();
            web_modular_webview.getSettings().setJavaScriptEnabled(false);
            web_modular_webview.clearHistory();
            web_modular_webview.clearView();
            web_modular_webview.removeAllViews();
            web_modular_webview.destroy();
            // Nulling the field makes a second pass through this method skip the teardown.
            web_modular_webview = null;
        }
        super.onDestroy();
    }
}
