/*
 * Opens the mobile marking page for a homework and user in a WebView, and reports back to the
 * caller with result code 999 when leaving. onCreate reads the homework and user ids from the
 * intent, sets the cookie from the stored token, and exposes this activity to page scripts as
 * "android". The page's callAndroidMarkList call and the back key both set the same result and
 * finish. The client hides the first 'addAsk' element after each load, and onDestroy detaches and
 * destroys the WebView.
 */
package com.business.opportunities.activity;

import android.content.Intent;
import android.net.http.SslError;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.webkit.JavascriptInterface;
import android.webkit.SslErrorHandler;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.business.opportunities.R;
import com.business.opportunities.Util.StatusBarUtil;
import com.business.opportunities.Util.X5Util;
import com.business.opportunities.base.BaseEyeActivity;
import com.business.opportunities.myapplication.MyApplication;
import com.business.opportunities.setting.AppConstant;
import com.zhouyou.http.EasyHttp;

/**
 * 未阅卷中
 */
public class TheH5TestPaper_NoExaminesActivity extends BaseEyeActivity {
    WebView web_modular_webview;

    private H5payWebViewClient payWebViewClient;
    String studentname,gethomeworkname;
    int homeworkId,userId;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_theh5testpaper_noexamines);
        MyApplication.getInstance().addactivity(this);
        StatusBarUtil.setImmersiveStatusBar(this, true);

        web_modular_webview = (WebView) findViewById(R.id.web_modular_webview);

        studentname=getIntent().getStringExtra("studentname");
        gethomeworkname=getIntent().getStringExtra("homeworkname");
        // Missing ids default to 0 and are still sent in the URL.
        homeworkId=getIntent().getIntExtra("homeworkId",0);
        userId=getIntent().getIntExtra("userId",0);

        payWebViewClient = new H5payWebViewClient();
        web_modular_webview.setWebViewClient(payWebViewClient);
        X5Util.initWebViewSettings(web_modular_webview);
        web_modular_webview.getSettings().setBuiltInZoomControls(false);
        X5Util.setCookieHeader(this,MyApplication.getInstance().getPref().getString(AppConstant.SP_TOKEN,""));
        web_modular_webview.addJavascriptInterface(this,"android");

        // Only homeworkId and userId are sent, as query parameters inside the hash fragment. The
        // student and homework names are read from the intent but are not part of this URL.
        web_modular_webview.loadUrl(EasyHttp.getBaseUrl()+"/aroom/#/simplify/mobilemarking/188?homeworkId="+homeworkId+"&userId="+userId,X5Util.setHeaders(this));
        Log.i("Kai", "网址: "+EasyHttp.getBaseUrl()+"/aroom/#/simplify/mobilemarking/188?homeworkId="+homeworkId+"&userId="+userId);
    }

    @JavascriptInterface
    public void callAndroidMarkList(){
        // Result code 999 with an empty intent is sent both here and on back press, so the caller
        // gets the same signal however the page is left.
        setResult(999, new Intent());
        finish();

    }

    @Override
    public void onDestroy() {
        MyApplication.getInstance().closeactivity(TheH5TestPaper_NoExaminesActivity.this);
        // Detach and stop the WebView before destroying it. Nulling the field makes a repeated
        // onDestroy skip this block.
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
        super.onDestroy();
    }
    private class H5payWebViewClient extends WebViewClient {

        public H5payWebViewClient() {
            super();
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView webView, String url) {
            return super.shouldOverrideUrlLoading(webView, url);

        }
        @Override
        public void onReceivedSslError(WebView webView, SslErrorHandler sslErrorHandler, SslError sslError) {
            //证书校验失败时取消连接
            sslErrorHandler.cancel();
        }

        @Override
        public void onPageFinished(WebView webView, String s) {
            super.onPageFinished(webView, s);
            // The WebView is shown only after a page finishes loading.
            web_modular_webview.setVisibility(View.VISIBLE);
            X5Util.imgReset(web_modular_webview);
            // This runs after every finished page. If no element has class 'addAsk', the script
            // throws inside the page and nothing is hidden.
            web_modular_webview.loadUrl("javascript:(function(){var addButton = document.getElementsByClassName('addAsk')[0];addButton.style.display = 'none';})()");

        }

    }
    @Override
    public void onBackPressed() {
        Log.i("Kai", "onActivityResult:返回键 ");
        setResult(999, new Intent());
       finish();

    }

}
