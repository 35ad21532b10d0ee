package com.business.opportunities.employees.ui.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.http.SslError;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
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
import com.business.opportunities.employees.utils.SharePreUtil;
import com.business.opportunities.employees.web.GloableWebUtils;
import com.business.opportunities.employees.web.X5Util;
import com.example.com.statusbarutil.StatusBarUtil;

public class H5ShopActivity extends BaseEyeActivity {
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
        setContentView(R.layout.activity_h5_shop);
        CrashHandler.getInstance().addActivity(this);
        ButterKnife.bind(this);
        StatusBarUtil.setImmersiveStatusBar(this, true);
        domain = SharePreUtil.getData(this, AppConstant.DOMAIN, "");
        // Also the text shared by showShare1; it never changes after this.
        url = "https://" + domain + "/shop/";
        tb_title_bar.setOnTitleClickListener(new BaseTitle_Layout.OnTitleClickListener() {
            @Override
            public void OnTitleClick(String type) {
                // Only the "back" type is handled; other title clicks do nothing.
                switch (type) {
                    case "back":
                        if (web_modular_webview != null && web_modular_webview.canGoBack()) {
                            web_modular_webview.goBack();// 返回前一个页面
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
        web_modular_webview.loadUrl(url, X5Util.setHeaders(this));
        // The overlay stays visible until onPageFinished hides it.
        fl_lodding.setVisibility(View.VISIBLE);
    }

    // 调用Android原生的分享功能
    @JavascriptInterface
    public void jsCallAndroid() {
        showShare1();
    }

    private void showShare1() {
        ResourcesManager instance = ResourcesManager.getInstace(this);
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_TEXT, url);
        startActivity(Intent.createChooser(intent, instance.getSite()));
    }


    @Override
    protected void onDestroy() {
        // The WebView is removed from its parent first, then stopped, has JavaScript disabled, is
        // cleared and destroyed. The field is set to null last.
        if (web_modular_webview != null) {
            // 先从父布局移除，再停止加载并释放WebView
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

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        // When history exists, the key goes back a page and is consumed. Otherwise the activity
        // finishes and the event still goes to super.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (web_modular_webview != null && web_modular_webview.canGoBack()) {
                web_modular_webview.goBack();// 返回前一个页面
                return true;
            } else {
                finish();
            }
        }
        return super.onKeyUp(keyCode, event);
    }

    private class SuperWebViewClient extends WebViewClient {

        @Override
        public void onPageStarted(WebView webView, String s, Bitmap bitmap) {
            super.onPageStarted(webView, s, bitmap);
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            Log.d("--->", "url:" + url);
            // Only logs; no link is intercepted here.
            return super.shouldOverrideUrlLoading(view, url);
        }

        @Override
        public void onReceivedSslError(WebView webView, SslErrorHandler sslErrorHandler, SslError sslError) {
            sslErrorHandler.cancel();    //拒绝无效证书
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            Log.d("--->", "url:" + url);
            fl_lodding.setVisibility(View.GONE);
            web_modular_webview.setVisibility(View.VISIBLE);
            // An empty title leaves the previous one on the title bar.
            if (!TextUtils.isEmpty(web_modular_webview.getTitle())) {
                tb_title_bar.setTitle(web_modular_webview.getTitle());
            }
            // imgReset runs once, for the first finished page only.
            if (!isLoaded) {
                isLoaded = true;
                GloableWebUtils.imgReset(web_modular_webview);
            }
        }
    }
}
