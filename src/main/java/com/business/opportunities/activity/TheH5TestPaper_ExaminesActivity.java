/*
 * Loads the web page for marking one student's homework into a WebView, and closes when the page
 * calls back through JavaScript. onCreate reads the homework id, user id, student name and
 * homework name from the intent, sets the cookie from the stored token, and builds the URL from
 * the HTTP base URL. The page closes the screen through callAndroidMarkList on the "android"
 * bridge. The client hides the first 'addAsk' element after each load, and onDestroy detaches and
 * destroys the WebView.
 */
package com.business.opportunities.activity;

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
import com.business.opportunities.customview.BaseTitle_Layout;
import com.business.opportunities.myapplication.MyApplication;
import com.business.opportunities.setting.AppConstant;
import com.zhouyou.http.EasyHttp;

/**
 * 阅卷中
 */
public class TheH5TestPaper_ExaminesActivity extends BaseEyeActivity {
    BaseTitle_Layout tb_title_bar;
    WebView web_modular_webview;
    String token,domain;

    private H5payWebViewClient payWebViewClient;
    String studentname,gethomeworkname;
    int homeworkId,userId;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_theh5testpaper_examines);
        MyApplication.getInstance().addactivity(this);
        StatusBarUtil.setImmersiveStatusBar(this, true);
        token= MyApplication.getInstance().getPref().getString(AppConstant.SP_TOKEN,"");
        domain= EasyHttp.getBaseUrl();

        web_modular_webview = (WebView) findViewById(R.id.web_modular_webview);
        tb_title_bar = (BaseTitle_Layout) findViewById(R.id.tb_title_bar);

        studentname=getIntent().getStringExtra("studentname");
        gethomeworkname=getIntent().getStringExtra("homeworkname");
        // Missing ids default to 0 and are still put into the URL.
        homeworkId=getIntent().getIntExtra("homeworkId",0);
        userId=getIntent().getIntExtra("userId",0);

        payWebViewClient = new H5payWebViewClient();
        web_modular_webview.setWebViewClient(payWebViewClient);
        X5Util.initWebViewSettings(web_modular_webview);
        web_modular_webview.getSettings().setBuiltInZoomControls(false);
        X5Util.setCookieHeader(this,MyApplication.getInstance().getPref().getString(AppConstant.SP_TOKEN,""));
        // Exposes this activity to page scripts as window.android, so the page can call the
        // @JavascriptInterface methods such as callAndroidMarkList.
        web_modular_webview.addJavascriptInterface(this,"android");

       // The route sits in the hash fragment, so the ids and names travel as query parameters
       // inside the fragment that the page's script reads.
       web_modular_webview.loadUrl(EasyHttp.getBaseUrl()+"/aroom/#/teaching/homework/checkingpapers/"+homeworkId+"?head=marking&userId="+userId+"&name="+studentname+"&homeworkName="+gethomeworkname,X5Util.setHeaders(this));
        Log.i("Kai", "网址: "+EasyHttp.getBaseUrl()+"/aroom/#/teaching/homework/checkingpapers/"+homeworkId+"?head=marking&userId="+userId+"&name="+studentname+"&homeworkName="+gethomeworkname);
    }

    /**
     * Called by the page through the bridge. It just closes the screen without setting a result.
     */
    @JavascriptInterface
    public void callAndroidMarkList(){
       finish();
    }

    @Override
    public void onDestroy() {
        MyApplication.getInstance().closeactivity(TheH5TestPaper_ExaminesActivity.this);
        // The WebView is detached from its parent and stopped before destroy. Nulling the field
        // makes a repeated onDestroy skip this block.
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
            // The WebView is made visible only once a page has finished loading.
            web_modular_webview.setVisibility(View.VISIBLE);
            X5Util.imgReset(web_modular_webview);
            // This runs after every finished page. If no element has class 'addAsk', the script
            // throws inside the page and nothing is hidden.
            web_modular_webview.loadUrl("javascript:(function(){var addButton = document.getElementsByClassName('addAsk')[0];addButton.style.display = 'none';})()");

        }

    }

}
