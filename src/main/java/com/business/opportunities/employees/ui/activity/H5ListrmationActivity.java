/*
 * Loads the listrmation page for the stored domain in a WebView, with the token set as a cookie
 * and sent in headers, and shows the loading frame until a page finishes. SuperWebViewClient only
 * logs navigations and lets the WebView load them. It cancels pages with certificate errors, and
 * on each finished page it hides the loading frame and copies any non-empty page title into the
 * title bar. Back, from the title bar or the hardware key, steps back through WebView history and
 * closes the activity when there is none left. jsCallAndroid lets the page share the URL, and
 * onDestroy detaches and destroys the WebView.
 */
package com.business.opportunities.employees.ui.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.http.SslError;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.webkit.JavascriptInterface;
import android.webkit.SslErrorHandler;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.business.opportunities.R;
import com.business.opportunities.customview.BaseTitle_Layout;
import com.business.opportunities.employees.CrashHandler;
import com.business.opportunities.employees.ResourcesManager;
import com.business.opportunities.employees.base.BaseEyeActivity;
import com.business.opportunities.employees.constant.AppConstant;
import com.business.opportunities.employees.utils.LLog;
import com.business.opportunities.employees.utils.SharePreUtil;
import com.business.opportunities.employees.web.GloableWebUtils;
import com.business.opportunities.employees.web.X5Util;
import com.example.com.statusbarutil.StatusBarUtil;

public class H5ListrmationActivity extends BaseEyeActivity {

    @BindView(R.id.tb_title_bar)
    BaseTitle_Layout tb_title_bar;
    @BindView(R.id.fl_lodding)
    FrameLayout fl_lodding;
    @BindView(R.id.web_modular_webview)
    WebView web_modular_webview;

    private SuperWebViewClient webViewClient;
    private String url = "";
    private String domain = "";

    private boolean isLoaded = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_h5_listrmation);
        CrashHandler.getInstance().addActivity(this);
        ButterKnife.bind(this);
        StatusBarUtil.setImmersiveStatusBar(H5ListrmationActivity.this, true);
        domain = SharePreUtil.getData(this, AppConstant.DOMAIN, "");
        // The URL is always built on https from the stored domain. showShare1 shares this same
        // value.
        url = "https://" + domain + "/pages/wap/listrmation.html";

        tb_title_bar.setOnTitleClickListener(new BaseTitle_Layout.OnTitleClickListener() {
            @Override
            public void OnTitleClick(String resultStr) {
                // Only the "back" action is handled; any other string is ignored.
                switch (resultStr) {
                    case "back":
                        if (web_modular_webview != null && web_modular_webview.canGoBack()) {
                            web_modular_webview.goBack();
                        } else {
                            finish();
                        }
                        break;
                }
            }
        });

        GloableWebUtils.setCookieHeader(this, SharePreUtil.getData(this, AppConstant.TOKEN, ""));
        GloableWebUtils.initWebViewSettings(web_modular_webview);
        if (webViewClient == null) {
            webViewClient = new SuperWebViewClient();
        }
        web_modular_webview.setWebViewClient(webViewClient);
        web_modular_webview.addJavascriptInterface(this, "Android");
        web_modular_webview.loadUrl(url, X5Util.setHeaders(H5ListrmationActivity.this));
        // The loading frame appears once the load has been requested and is hidden again in
        // onPageFinished.
        fl_lodding.setVisibility(View.VISIBLE);
    }


    private class SuperWebViewClient extends WebViewClient {

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
            LLog.w("---onPageStarted ----" + url);
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            LLog.w("url  shouldOverrideUrlLoading   " + url);
            return super.shouldOverrideUrlLoading(view, url);
        }

        @Override
        public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
            handler.cancel();
        }


        //页面加载完成
        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            fl_lodding.setVisibility(View.GONE);
            web_modular_webview.setVisibility(View.VISIBLE);
            // Leaves the current title unchanged when the page has no title.
            if (!TextUtils.isEmpty(web_modular_webview.getTitle())) {
                tb_title_bar.setTitle(web_modular_webview.getTitle());
            }
            LLog.w("--onPageFinished---: " + url);
            // Makes imgReset run for the first finished page only.
            if (!isLoaded) {
                isLoaded = true;
                GloableWebUtils.imgReset(web_modular_webview);
            }
        }

    }

    /**
     * Called from page script as Android.jsCallAndroid(), on a WebView background thread.
     */
    @JavascriptInterface
    public void jsCallAndroid() {
        showShare1();
    }

    /**
     * Shares the listrmation URL as plain text, with the site name from ResourcesManager as the
     * chooser title.
     */
    private void showShare1() {
        ResourcesManager resourcesManager = ResourcesManager.getInstace(this);
        Intent textIntent = new Intent(Intent.ACTION_SEND);
        textIntent.setType("text/plain");
        textIntent.putExtra(Intent.EXTRA_TEXT, url);
        startActivity(Intent.createChooser(textIntent, resourcesManager.getSite()));
    }

    @Override
    protected void onDestroy() {
        // The WebView is removed from its parent before destroy(), then the field is nulled. The
        // null checks in back handling and the title-bar listener rely on this.
        if (web_modular_webview != null) {
            ViewParent parent = web_modular_webview.getParent();
            if (parent != null) {
                ((ViewGroup) parent).removeView(web_modular_webview);
            }
            web_modular_webview.stopLoading();
            web_modular_webview.getSettings().setJavaScriptEnabled(false);
            web_modular_webview.clearHistory();
            web_modular_webview.clearView();
            web_modular_webview.removeAllViews();
            web_modular_webview.destroy();
            web_modular_webview = null;
        }
        CrashHandler.getInstance().removeActivity(this);
        super.onDestroy();
    }

    /**
     * Works on key release. Going back returns true and uses up the event. Otherwise finish() is
     * called and the event still goes on to the superclass.
     */
    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (web_modular_webview != null && web_modular_webview.canGoBack()) {
                web_modular_webview.goBack();
                return true;
            } else {
                finish();
            }
        }
        return super.onKeyUp(keyCode, event);
    }
}
