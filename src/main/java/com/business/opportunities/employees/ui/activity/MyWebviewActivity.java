/*
 * Opens the URL passed in the intent inside a WebView, with the title from the intent shown in a
 * title bar. Before loading, it applies the helper's settings, sets a cookie from the stored token
 * and sends extra headers. The title-bar back button and the hardware back key share one rule: the
 * title "选修" closes at once, otherwise WebView history is walked back before the activity
 * finishes. Page-finished and progress callbacks drive closing on a given page and the progress
 * bar.
 */
package com.business.opportunities.employees.ui.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ProgressBar;

import com.business.opportunities.R;
import com.business.opportunities.customview.BaseTitle_Layout;
import com.business.opportunities.employees.base.BaseEyeActivity;
import com.business.opportunities.employees.constant.AppConstant;
import com.business.opportunities.employees.utils.LLog;
import com.business.opportunities.employees.utils.SharePreUtil;
import com.business.opportunities.employees.web.X5Util;
import com.business.opportunities.employees.web.X5ZpWebChromeClient;
import com.tencent.smtt.export.external.interfaces.SslError;
import com.tencent.smtt.export.external.interfaces.SslErrorHandler;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

public class MyWebviewActivity extends BaseEyeActivity {


    private static final String TAG = "MyWebviewActivity";
    public static final String TITLE = "TITLE";
    public static final String URL = "URL";

    private BaseTitle_Layout titleBar;
    private WebView webView;
    private ProgressBar progressBar;
    private String mTitle;
    /**
     * Holds this activity so anonymous and inner classes can pass it as a Context or as the
     * JavaScript interface object.
     */
    private Activity mActivity=this;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_webview);
        initView();
        initWebView();
    }


    private void initView() {
        titleBar =findViewById(R.id.tb_title_bar);
        mTitle = getIntent().getStringExtra(TITLE);
        titleBar.setTitle(mTitle);

        titleBar.setOnTitleClickListener(new BaseTitle_Layout.OnTitleClickListener() {
            @Override
            public void OnTitleClick(String textTitle) {
                switch (textTitle) {
                    case "back": {
                        // The title is compared with this literal string, and a match skips
                        // WebView history entirely.
                        if("选修".equals(mTitle)){
                            finish();
                        }else{
                            if (webView.canGoBack()) {
                                webView.goBack();
                            } else {
                                finish();
                            }
                        }

                        break;
                    }
                    default:
                        break;
                }
            }
        });
        webView =findViewById(R.id.webview);
        progressBar = findViewById(R.id.progressbar);
    }


    private void initWebView() {
        webView.setWebViewClient(new SuperWebViewClient());
        webView.setWebChromeClient(new X5ZpWebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // At 100 the bar is hidden; any lower value shows it and updates its progress.
                if (newProgress == 100) {
                    progressBar.setVisibility(View.GONE);
                } else {
                    progressBar.setVisibility(View.VISIBLE);
                    progressBar.setProgress(newProgress);
                }
            }
        });

        webView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        X5Util.initWebViewSettings(webView);

        // An empty string is the fallback when no token is stored, and it is still passed on to
        // setCookieHeader.
        String token = SharePreUtil.getData(mActivity, AppConstant.TOKEN, "");
        X5Util.setCookieHeader(mActivity,token);
        webView.addJavascriptInterface(mActivity, "android");

        webView.loadUrl(getIntent().getStringExtra(URL),X5Util.setHeaders(mActivity));
    }



    private class SuperWebViewClient extends WebViewClient {

        @Override
        public void onReceivedSslError(WebView view, SslErrorHandler sslErrorHandler, SslError sslError)
        {
            // cancel() stops the page load whenever the certificate check fails, so such pages
            // never render.
            sslErrorHandler.cancel();
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            LLog.w("onPageFinished:  "+url);
            super.onPageFinished(view, url);
            // Close the page once the papers list has loaded
            if(url.contains("myroom/#/mypapers/papers")){
                finish();
                return;
            }
            try {
                if (webView != null) {
                    X5Util.imgReset(webView);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Other keys, and a back press with no history left, fall through to the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if("选修".equals(mTitle)){
                finish();
                return true;
            }
            if (webView.canGoBack()) {
                webView.goBack();
                return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }
}
