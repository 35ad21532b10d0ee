/*
 * Loads a school web page from the "schoolurl" extra in a WebView and keeps a shared list of
 * opened school pages, which lives in MyApplication. onResume adds this page's URL to the front of
 * that list when no entry already contains it, then shows the list size in a counter. The
 * WebViewClient rewrites a list entry in place when navigation moves to a URL containing it, so
 * later contains checks still match. Back first walks the WebView history, and onDestroy detaches
 * and destroys the WebView.
 */
package com.business.opportunities.employees.ui.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.http.SslError;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.business.opportunities.R;
import com.business.opportunities.employees.CrashHandler;
import com.business.opportunities.employees.constant.AppConstant;
import com.business.opportunities.employees.utils.LLog;
import com.business.opportunities.employees.utils.SharePreUtil;
import com.business.opportunities.employees.web.GloableWebUtils;
import com.business.opportunities.employees.web.X5Util;
import com.business.opportunities.myapplication.MyApplication;
import com.example.com.statusbarutil.StatusBarUtil;

public class SchoolIntroWebActivity extends AppCompatActivity {
    ImageView iv_close;
    TextView tv_schooltitle,tv_pagenum;
    RelativeLayout web_layout;
    WebView wb_webview;
    private SuperWebViewClient webViewClient;
    /**
     * Makes GloableWebUtils.imgResetFalse run only after the first page finishes, not after each
     * later navigation.
     */
    private boolean isLoaded = false;
    FrameLayout fl_lodding;
    String schoolurl;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_schoolintroweb);
        CrashHandler.getInstance().addActivity(this);
        StatusBarUtil.setImmersiveStatusBar(this, true);
        getintentdata();
        initview();
    }

    private void getintentdata() {
        schoolurl = getIntent().getStringExtra("schoolurl");
        Log.i("Zed","网校地址getintentdata: "+schoolurl);
    }

    private void initview() {
        iv_close = findViewById(R.id.iv_close);
        tv_schooltitle = findViewById(R.id.tv_schooltitle);
        tv_pagenum = findViewById(R.id.tv_pagenum);
        web_layout = findViewById(R.id.web_layout);
        wb_webview = findViewById(R.id.wb_webview);
        fl_lodding = findViewById(R.id.fl_lodding);
        iv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        tv_pagenum.setVisibility(View.GONE);
        tv_pagenum.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(SchoolIntroWebActivity.this,SchoolWebListActivity.class));
                finish();
            }
        });
        // The cookie is set from the saved token before the first loadUrl, so the first request
        // already carries it.
        GloableWebUtils.setCookieHeader(this, SharePreUtil.getData(this, AppConstant.TOKEN, ""));
        GloableWebUtils.initWebViewSettings( wb_webview);
        // The loading overlay stays visible until onPageFinished hides it.
        fl_lodding.setVisibility(View.VISIBLE);
        if (webViewClient == null)
            webViewClient = new SuperWebViewClient();
        wb_webview.setWebViewClient(webViewClient);
        // Exposes this activity to page scripts under the name "Android".
        wb_webview.addJavascriptInterface(this, "Android");
        wb_webview.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
                // A null title is ignored and leaves the previous text in place.
                if (title == null) {
                    return;
                }
                tv_schooltitle.setText(title);
            }
        });
        // The same headers from X5Util.setHeaders are sent with the initial load.
        wb_webview.loadUrl(schoolurl, X5Util.setHeaders(SchoolIntroWebActivity.this));

    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        // Back goes one step back in page history when possible. If there is no history and
        // web_layout is visible, it hides the layout and finishes; in all other cases the default
        // handling runs.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (wb_webview != null && wb_webview.canGoBack()) {
                wb_webview.goBack();
                return true;
            } else {
                if (web_layout.getVisibility() == View.VISIBLE) {
                    web_layout.setVisibility(View.GONE);
                    finish();
                    return true;
                }
            }
        }
        return super.onKeyUp(keyCode, event);
    }
    @Override
    protected void onResume() {
        super.onResume();
        // The check is a substring match, so an entry rewritten to a longer URL still counts. For
        // example, if the list holds "X/page2" and schoolurl is "X", the URL is not added again.
        if (MyApplication.getInstance().getSchoolweblist()!=null&&MyApplication.getInstance().getSchoolweblist().size()>0){
            boolean contain=false;
            for (int i = 0; i < MyApplication.getInstance().getSchoolweblist().size(); i++) {
                 if (MyApplication.getInstance().getSchoolweblist().get(i).contains(schoolurl)){
                     contain=true;
                 }
            }
            if (!contain){
                MyApplication.getInstance().getSchoolweblist().add(0,schoolurl);
            }
        }else {
            // With an empty list the URL always goes in at index 0.
            MyApplication.getInstance().getSchoolweblist().add(0,schoolurl);
        }
        // The counter is refreshed on every resume, although it stays hidden because initview set
        // it to GONE.
        tv_pagenum.setText(""+MyApplication.getInstance().getSchoolweblist().size());
    }
    private class SuperWebViewClient extends WebViewClient {

        public SuperWebViewClient() {
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
        }

        /**
         * Replaces the first list entry that the new URL contains with the new URL. For example,
         * the entry "X" becomes "X/page2" when the page navigates there. It then returns the
         * default result, so the WebView still loads the URL itself.
         */
        @Override
        public boolean shouldOverrideUrlLoading(WebView webView, String url) {
            Log.i("Zed", "变化后的url: " + url);
            for (int i = 0; i < MyApplication.getInstance().getSchoolweblist().size(); i++) {
                Log.i("Zed","包含的url: "+MyApplication.getInstance().getSchoolweblist().get(i));
                if (url.contains(MyApplication.getInstance().getSchoolweblist().get(i))){
                    Log.i("Zed","循环里: "+i+" url:"+url);
                    MyApplication.getInstance().getSchoolweblist().set(i,url);
                    break;
                }
            }
            return super.shouldOverrideUrlLoading(webView, url);
        }

        @Override
        public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
            // Cancelling stops the load of any page whose certificate check fails, so such pages
            // never finish.
            handler.cancel();
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            LLog.w("onPageFinished,url:   " + url);
            // The overlay is hidden and the WebView shown on every finished page, including pages
            // reached later by links.
            fl_lodding.setVisibility(View.GONE);
            wb_webview.setVisibility(View.VISIBLE);
            LLog.w("--onPageFinished---: " + url);
            if (!isLoaded) {
                isLoaded = true;
                GloableWebUtils.imgResetFalse(wb_webview);
            }

        }
    }

    @Override
    protected void onDestroy() {
        if (wb_webview != null) {
            // The WebView is removed from its parent before it is stopped and destroyed. The field
            // is then nulled so the null check in onKeyUp skips it.
            ViewParent parent = wb_webview.getParent();
            if (parent != null) {
                ((ViewGroup) parent).removeView(wb_webview);
            }
            wb_webview.stopLoading();
            wb_webview.getSettings().setJavaScriptEnabled(false);
            wb_webview.clearHistory();
            wb_webview.clearView();
            wb_webview.removeAllViews();
            wb_webview.destroy();
            wb_webview = null;
        }
        // Unregisters the activity that onCreate added to CrashHandler.
        CrashHandler.getInstance().removeActivity(this);
        super.onDestroy();
    }

}
