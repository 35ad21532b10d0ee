/*
 * Shows a course group-buy page in a WebView and lets page script open a share of that page's
 * address. onCreate builds the URL from the stored domain, the courseId and activityId extras and
 * an encrypted user id. It then sets the token cookie, installs the page client, the JavaScript
 * bridge and the download listener, and loads the URL. App-launch links and downloads are handed
 * to other apps, and pages with SSL errors are refused.
 */
package com.business.opportunities.employees.ui.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.webkit.DownloadListener;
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
import com.business.opportunities.Util.AESECBPKCS7Padding;
import com.business.opportunities.employees.utils.LLog;
import com.business.opportunities.employees.utils.SharePreUtil;
import com.business.opportunities.employees.web.GloableWebUtils;
import com.business.opportunities.employees.web.X5Util;
import com.business.opportunities.myapplication.MyApplication;
import com.example.com.statusbarutil.StatusBarUtil;

public class H5SpellGroupActivity extends BaseEyeActivity {



    @BindView(R.id.tb_title_bar)
    BaseTitle_Layout tb_title_bar;
    @BindView(R.id.fl_lodding)
    FrameLayout fl_lodding;


    @BindView(R.id.web_modular_webview)
    WebView web_modular_webview;

    private SuperWebViewClient webViewClient;
    /**
     * Holds the full page address. showShare1 shares this same string, so page script sees the
     * address that was loaded.
     */
    private String base_url = "";
    private String domain = "";
    /**
     * Set by the first onPageFinished, so imgReset runs there only once per activity instance.
     */
    private boolean isLoaded = false;

    /**
     * Each defaults to 0 when its extra is absent and goes into the URL as cid and did.
     */
    int getcourseId;
    int getactivityId;



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_h5spellgroup);
        CrashHandler.getInstance().addActivity(this);

        MyApplication.getInstance().setGoodsshoplive(true);

        ButterKnife.bind(this);

        StatusBarUtil.setImmersiveStatusBar(this, true);
        Intent intent = getIntent();
        domain = SharePreUtil.getData(this, AppConstant.DOMAIN, "");
        if (intent != null) {
            getcourseId= intent.getIntExtra("courseId", 0);
            getactivityId = intent.getIntExtra("activityId", 0);
            // Starts as the plain user id, so the URL still carries an id if encryption throws.
            String username = AppConstant.USERID + "";
            try {
                username = AESECBPKCS7Padding.Encrypt((AppConstant.USERID + ""));
            } catch (Exception e) {
                e.printStackTrace();
            }
            // With domain D, courseId 12 and activityId 3, this gives
            // D/pages/wap/group.html?cid=12&did=3&diliater= followed by the encrypted id.
            base_url = SharePreUtil.getData(this, AppConstant.DOMAIN,"") + "/pages/wap/group.html?cid=" + getcourseId + "&did=" + getactivityId
                    + "&diliater=" + username;
            if (!base_url.startsWith("https://")) {
                base_url = ("https://" + base_url);
            }
            Log.i("周","课程拼团地址: "+base_url);
        }



        tb_title_bar.setTitle("课程拼团");

        // The cookie is set before the first load, so the page request already carries the stored
        // token.
        GloableWebUtils.setCookieHeader(this, SharePreUtil.getData(this, AppConstant.TOKEN,""));

        //配置基本属性
        GloableWebUtils.initWebViewSettings(web_modular_webview);

        if (webViewClient == null) {
            webViewClient = new SuperWebViewClient();
        }
        web_modular_webview.setWebViewClient(webViewClient);
        // Exposes this activity to page scripts as the object Android. Only methods marked
        // @JavascriptInterface, here jsCallAndroid, can be called.
        web_modular_webview.addJavascriptInterface(this, "Android");
        web_modular_webview.setDownloadListener(new WebViewDownLoadListener());
        web_modular_webview.loadUrl(base_url, X5Util.setHeaders(this));
    }

    /**
     * Page script calls this on a WebView background thread rather than the UI thread. The method
     * only starts the share chooser.
     */
    @JavascriptInterface
    public void jsCallAndroid() {
        showShare1();
    }

    private void showShare1() {

        ResourcesManager resourcesManager = ResourcesManager.getInstace(this);
        Intent textIntent = new Intent(Intent.ACTION_SEND);
        textIntent.setType("text/plain");
        textIntent.putExtra(Intent.EXTRA_TEXT, base_url);
        startActivity(Intent.createChooser(textIntent, resourcesManager.getSite()));
    }


    private class SuperWebViewClient extends WebViewClient {

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
            LLog.w("---onPageStarted ----");
        }

        /**
         * Resets images on every intercepted navigation. URLs containing both platformapi and
         * startApp go to an outside app; all other URLs get the default handling.
         */
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            LLog.w("url  shouldOverrideUrlLoading   " + url);
            GloableWebUtils.imgReset(web_modular_webview);
            if (url.contains("platformapi") && url.contains("startApp")) {
                try {
                    Intent intent;
                    // Parses the intent: URI, adds BROWSABLE, and clears component and selector so
                    // that only apps accepting browsable links receive it. A failure is printed,
                    // and the link is still consumed.
                    intent = Intent.parseUri(url,
                            Intent.URI_INTENT_SCHEME);
                    intent.addCategory("android.intent.category.BROWSABLE");
                    intent.setComponent(null);
                    intent.setSelector(null);
                    startActivity(intent);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return true;
            }
            return super.shouldOverrideUrlLoading(view, url);
        }

        /**
         * Every SSL error cancels the load, so a page with a certificate problem is never shown.
         */
        @Override
        public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
            handler.cancel();
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            web_modular_webview.setVisibility(View.VISIBLE);
            LLog.w("--onPageFinished---");
            if (!isLoaded) {
                isLoaded = true;
                GloableWebUtils.imgReset(web_modular_webview);
            }

        }
    }

    /**
     * Every download is handed to an app that can view the URL instead of being saved in place.
     * The log lines record the request fields first.
     */
    private class WebViewDownLoadListener implements DownloadListener {

        @Override
        public void onDownloadStart(String url, String userAgent,
                                    String contentDisposition, String mimetype,
                                    long contentLength) {
            Log.i("tag", "url="+url);
            Log.i("tag", "userAgent="+userAgent);
            Log.i("tag", "contentDisposition="+contentDisposition);
            Log.i("tag", "mimetype="+mimetype);
            Log.i("tag", "contentLength="+contentLength);
            Uri uri = Uri.parse(url);
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            startActivity(intent);
        }

    }

    @Override
    protected void onDestroy() {
        CrashHandler.getInstance().removeActivity(this);
        super.onDestroy();
    }
}
