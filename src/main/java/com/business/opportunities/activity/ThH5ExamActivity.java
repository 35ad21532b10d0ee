/*
 * Shows the exam page of a live session in a WebView under the title "试卷", using the
 * activity_th_h5_answersheet layout. onCreate registers the activity with MyApplication, attaches
 * the inner client, hands the saved token to X5Util and loads the getExam address of the
 * LiveInfoEntity.DataBean from the Intent with X5Util headers. After each page loads, the client
 * shows the WebView and hides a search bar through injected JavaScript; pages with certificate
 * errors are cancelled. onDestroy unregisters the activity and releases the WebView.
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

public class ThH5ExamActivity extends BaseEyeActivity {

    WebView web_modular_webview;
    BaseTitle_Layout tb_title_bar;
    private H5payWebViewClient payWebViewClient;

    /**
     * Taken from the "liveInfoEntity" Serializable extra; if the Intent lacks it, the field stays
     * null and no exam page is requested.
     */
    private LiveInfoEntity.DataBean liveInfoEntity;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_th_h5_answersheet);
        MyApplication.getInstance().addactivity(this);
        StatusBarUtil.setImmersiveStatusBar(this, true);
        tb_title_bar = findViewById(R.id.LL_title);
        web_modular_webview = findViewById(R.id.web_modular_webview);
        tb_title_bar.setTitle("试卷");
        Intent intent = getIntent();
        if (intent != null) {
            liveInfoEntity = ((LiveInfoEntity.DataBean) intent.getSerializableExtra("liveInfoEntity"));
        }
        payWebViewClient = new H5payWebViewClient();
        // Set before loading so the first page's finish and SSL callbacks go through this client.
        web_modular_webview.setWebViewClient(payWebViewClient);
        //初始化webview
        X5Util.initWebViewSettings(web_modular_webview);
        // Runs before loadUrl so the preference token, or an empty string when none is saved, is
        // passed to X5Util ahead of the exam request.
        X5Util.setCookieHeader(this, MyApplication.getInstance().getPref().getString(AppConstant.SP_TOKEN, ""));
        // A failure while starting the load is only printed, leaving an empty view instead of a
        // crash.
        try {
            if (liveInfoEntity != null) {
                //把配置好的cookie交给WebView
                web_modular_webview.loadUrl(liveInfoEntity.getExam(), X5Util.setHeaders(this));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    private class H5payWebViewClient extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // The framework result is false, so navigation stays in this WebView.
            return super.shouldOverrideUrlLoading(view, url);
        }

        @Override
        public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
            // Cancels every load with a certificate error, with no way to proceed.
            handler.cancel();// 拒绝无效证书
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            // Runs after each finished page, so the view becomes visible and the script hides the
            // first element with class search_bar again after each navigation.
            web_modular_webview.setVisibility(View.VISIBLE);
            X5Util.imgReset(web_modular_webview);
            //隐藏搜索栏
            web_modular_webview.loadUrl("javascript:(function(){var addButton = document.getElementsByClassName('search_bar')[0];" +
                    "addButton.style.display = 'none';" +
                    "})()");
        }
    }
    @Override
    public void onDestroy() {
        MyApplication.getInstance().closeactivity(this);
        if (web_modular_webview != null) {
            ViewParent parent = web_modular_webview.getParent();
            // Detached before destroy(), since the platform expects a destroyed WebView to be out
            // of the view hierarchy.
            if (parent != null) {
                ((ViewGroup) parent).removeView(web_modular_webview);
            }
            // Loading and JavaScript are halted before clearing, so no script runs while the view
            // is torn down.
            web_modular_webview.stopLoading();
            web_modular_webview.getSettings().setJavaScriptEnabled(false);
            web_modular_webview.clearHistory();
            web_modular_webview.clearView();
            web_modular_webview.removeAllViews();
            web_modular_webview.destroy();
            // Nulling the field lets a repeated call skip this block.
            web_modular_webview = null;
        }
        // The superclass is called only after the activity is unregistered and the WebView is
        // released.
        super.onDestroy();
    }
}
