/*
 * Loads the ask page for a live session into a WebView under the title "问答". onCreate registers
 * the activity with MyApplication, wires the WebView to the inner client, passes the stored token
 * to X5Util and then loads the getAsk address of the LiveInfoEntity.DataBean from the launching
 * Intent, with X5Util headers. The inner client hides an ask button after each page finishes and
 * refuses pages whose certificate fails. onDestroy unregisters the activity and releases the
 * WebView.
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

public class ThH5AnswerActivity extends BaseEyeActivity {
    WebView web_modular_webview;
    BaseTitle_Layout tb_title_bar;
    private H5payWebViewClient payWebViewClient;

    /**
     * Set only from the "liveInfoEntity" Serializable extra; when the Intent has no such extra it
     * stays null and onCreate loads nothing.
     */
    private LiveInfoEntity.DataBean liveInfoEntity;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_th_h5_answersheet);
        MyApplication.getInstance().addactivity(this);
        StatusBarUtil.setImmersiveStatusBar(this, true);
        web_modular_webview = findViewById(R.id.web_modular_webview);
        tb_title_bar = findViewById(R.id.LL_title);
        tb_title_bar.setTitle("问答");
        Intent intent = getIntent();
        if (intent != null) {
            liveInfoEntity = ((LiveInfoEntity.DataBean) intent.getSerializableExtra("liveInfoEntity"));
        }
        payWebViewClient = new H5payWebViewClient();
        // Attached before loadUrl so the first page's finish and SSL callbacks already reach this
        // client.
        web_modular_webview.setWebViewClient(payWebViewClient);
        //初始化webview
        X5Util.initWebViewSettings(web_modular_webview);
        // Runs before loadUrl so the token read from preferences, or an empty string when none is
        // stored, reaches X5Util before the first request goes out.
        X5Util.setCookieHeader(this, MyApplication.getInstance().getPref().getString(AppConstant.SP_TOKEN, ""));
        // Any exception while reading the address or starting the load is printed and swallowed,
        // so onCreate still completes and the WebView stays blank.
        try {
            if (liveInfoEntity != null) {
                //把配置好的cookie交给WebView
                web_modular_webview.loadUrl(liveInfoEntity.getAsk(), X5Util.setHeaders(this));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private class H5payWebViewClient extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // The framework WebViewClient returns false here, so tapped links load inside this
            // WebView rather than leaving the app.
            return super.shouldOverrideUrlLoading(view, url);
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            // Runs after every finished page, including later navigations, so the view is made
            // visible and the script below reruns each time; it hides only the first element with
            // class addAsk.
            web_modular_webview.setVisibility(View.VISIBLE);
            X5Util.imgReset(web_modular_webview);
            //移除按钮
            web_modular_webview.loadUrl("javascript:(function(){var addButton = document.getElementsByClassName('addAsk')[0];" +
                    "addButton.style.display = 'none';" +
                    "})()");
        }

        @Override
        public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
            // Cancelling blocks any page with a certificate error outright; the user gets no
            // prompt to proceed.
            handler.cancel();// 拒绝无效证书
        }
    }

    @Override
    public void onDestroy() {
        MyApplication.getInstance().closeactivity(this);
        if (web_modular_webview != null) {
            // Removing the WebView from its parent comes before destroy(), because the platform
            // expects a destroyed WebView to be detached.
            ViewParent parent = web_modular_webview.getParent();
            if (parent != null) {
                ((ViewGroup) parent).removeView(web_modular_webview);
            }
            // Loading stops and JavaScript is turned off before history and child views are
            // cleared, so nothing runs while destroy() releases the native side.
            web_modular_webview.stopLoading();
            web_modular_webview.getSettings().setJavaScriptEnabled(false);
            web_modular_webview.clearHistory();
            web_modular_webview.clearView();
            web_modular_webview.removeAllViews();
            web_modular_webview.destroy();
            // Clearing the field makes the null check skip this teardown if it is reached again.
            web_modular_webview = null;
        }
        // super.onDestroy() runs last, after the activity is unregistered and the WebView is
        // released.
        super.onDestroy();
    }
}
