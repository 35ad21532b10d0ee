/*
 * Shows the survey page of a live session in a WebView under the title "问卷", using the
 * activity_th_h5_answersheet layout. onCreate registers the activity, attaches the inner client,
 * passes the stored token to X5Util and then loads the getSurvey_push address of the
 * LiveInfoEntity.DataBean from the Intent, adding headers from X5Util.setHeaders. The client
 * reveals the WebView and hides a search bar with injected JavaScript after each page; any SSL
 * error cancels the load. onDestroy unregisters the activity and tears down the WebView before
 * calling super.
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

public class ThH5SurveyActivity extends BaseEyeActivity {

    WebView web_modular_webview;
    BaseTitle_Layout tb_title_bar;
    private H5payWebViewClient payWebViewClient;

    /**
     * Set from the "liveInfoEntity" Serializable extra; a missing extra leaves it null, and then
     * no survey page is loaded.
     */
    private LiveInfoEntity.DataBean liveInfoEntity;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_th_h5_answersheet);
        MyApplication.getInstance().addactivity(this);
        web_modular_webview = findViewById(R.id.web_modular_webview);
        tb_title_bar = findViewById(R.id.LL_title);
        StatusBarUtil.setImmersiveStatusBar(this, true);
        tb_title_bar.setTitle("问卷");
        Intent intent = getIntent();
        if (intent != null) {
            liveInfoEntity = ((LiveInfoEntity.DataBean) intent.getSerializableExtra("liveInfoEntity"));
        }
        payWebViewClient = new H5payWebViewClient();
        // Attached before loadUrl so the first survey page already reports to this client.
        web_modular_webview.setWebViewClient(payWebViewClient);
        //初始化webview
        X5Util.initWebViewSettings(web_modular_webview);

        // Precedes the load so X5Util gets the saved token, or an empty string when none exists,
        // before any request.
        X5Util.setCookieHeader(this, MyApplication.getInstance().getPref().getString(AppConstant.SP_TOKEN, ""));
        // Exceptions while starting the load are printed and ignored, so the screen opens empty
        // rather than crashing.
        try {
            if (liveInfoEntity != null) {
                //把配置好的cookie交给WebView
                web_modular_webview.loadUrl(liveInfoEntity.getSurvey_push(), X5Util.setHeaders(this));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    private class H5payWebViewClient extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Super returns false, which keeps links inside this WebView.
            return super.shouldOverrideUrlLoading(view, url);
        }

        @Override
        public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
            // A certificate error always cancels the request; the user cannot choose to continue.
            handler.cancel();// 拒绝无效证书
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            // Runs for every completed page, so after each navigation the view is shown and the
            // first element with class search_bar is hidden again.
            web_modular_webview.setVisibility(View.VISIBLE);
            X5Util.imgReset(web_modular_webview);
            //隐藏搜索栏
            web_modular_webview.loadUrl("javascript:(function(){var addButton = document.getElementsByClassName('search_bar')[0];" +
                    "addButton.style.display = 'none';" +
                    "})()");
        }

    }

    @Override
    protected void onDestroy() {
        MyApplication.getInstance().closeactivity(this);
        if (web_modular_webview != null) {
            ViewParent parent = web_modular_webview.getParent();
            // Removal from the parent precedes destroy(), matching the platform's requirement for
            // destroying a WebView.
            if (parent != null) {
                ((ViewGroup) parent).removeView(web_modular_webview);
            }
            // Stopping the load and disabling JavaScript first keeps page code from running during
            // clearing and destroy().
            web_modular_webview.stopLoading();
            web_modular_webview.getSettings().setJavaScriptEnabled(false);
            web_modular_webview.clearHistory();
            web_modular_webview.clearView();
            web_modular_webview.removeAllViews();
            web_modular_webview.destroy();
            // Clearing the reference lets the null check above skip teardown if this runs again.
            web_modular_webview = null;
        }
        super.onDestroy();
    }
}
