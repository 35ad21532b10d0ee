/*
 * Loads a course-bargain page built from the stored domain, the course id, the activity id and the
 * user id. The page is shown in a platform WebView with the token cookie. The activity is exposed
 * to page script as "Android", so the page can trigger a plain-text share of the page URL. The
 * inner client hands payment-app URLs to external apps and routes course links to
 * CourseListActivity. When a finished URL marks payment completion or a course page, it posts
 * LearnningCenterEvent and closes the activity. The isWeixinpayying flag is shared between the
 * client and onResume: once a payment handoff starts, returning to this screen forwards to
 * MainActivity.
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
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.business.opportunities.R;
import com.business.opportunities.customview.BaseTitle_Layout;
import com.business.opportunities.customview.ToastMySystem;
import com.business.opportunities.employees.CrashHandler;
import com.business.opportunities.employees.MainActivity;
import com.business.opportunities.employees.ResourcesManager;
import com.business.opportunities.employees.base.BaseEyeActivity;
import com.business.opportunities.employees.constant.AppConstant;
import com.business.opportunities.employees.ui.listener.LearnningCenterEvent;
import com.business.opportunities.employees.utils.AppTools;
import com.business.opportunities.employees.utils.LLog;
import com.business.opportunities.employees.utils.SharePreUtil;
import com.business.opportunities.employees.web.GloableWebUtils;
import com.business.opportunities.employees.web.X5Util;
import com.business.opportunities.myapplication.MyApplication;
import com.example.com.statusbarutil.StatusBarUtil;
import com.zhouyou.http.EasyHttp;

import org.greenrobot.eventbus.EventBus;

public class H5BargainingActivity extends BaseEyeActivity {
    @BindView(R.id.tb_title_bar)
    BaseTitle_Layout tb_title_bar;
    @BindView(R.id.fl_lodding)
    FrameLayout fl_lodding;
    @BindView(R.id.web_modular_webview)
    WebView web_modular_webview;
    private SuperWebViewClient webViewClient;
    /**
     * Both ids default to 0 when the extras are missing.
     */
    int getcourseId = 0;
    int getactivityId = 0;
    /**
     * Holds the full bargain URL. It is also the share text and the prefix matched when rewriting
     * info or bundle links.
     */
    private String base_url = "";
    private String domain = "";
    /**
     * Set when a payment URL is handed to another app and cleared only if that launch throws. Once
     * a launch succeeds, the flag stays true for the life of the activity.
     */
    private boolean isWeixinpayying = false;
    // 首次加载完成后才重置图片
    private boolean isLoaded = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_h5bargaining);
        CrashHandler.getInstance().addActivity(this);
        MyApplication.getInstance().setGoodsshoplive(true);
        ButterKnife.bind(this);
        StatusBarUtil.setImmersiveStatusBar(this, true);
        Intent intent = getIntent();
        domain = SharePreUtil
                .getData(this, AppConstant.DOMAIN, "");
        if (intent != null) {
            getcourseId = intent.getIntExtra("courseId", 0);
            getactivityId = intent.getIntExtra("activityId", 0);
            // Example: domain "<domain>", course 5 and activity 9 give
            // "<domain>/pages/wap/bargain.html?cid=5&did=9&uid=" followed by AppConstant.USERID.
            base_url = SharePreUtil
                    .getData(this, AppConstant.DOMAIN, "")
                    + "/pages/wap/bargain.html?" + "cid=" + getcourseId + "&did=" + getactivityId + "&uid=" + AppConstant.USERID;

            // Adds the scheme when the stored domain has none. With a null intent, base_url stays
            // "" and that empty string is what gets loaded.
            if (!base_url.startsWith("https://")) {
                base_url = "https://" + base_url;
            }
            Log.i("Alex", "base_url: " + base_url);
        }
        tb_title_bar.setTitle("课程砍价");

        GloableWebUtils.setCookieHeader(this, SharePreUtil
                .getData(this, AppConstant.TOKEN, ""));

        GloableWebUtils.initWebViewSettings(web_modular_webview);
        // The client is created once and reused.
        if (webViewClient == null) {
            webViewClient = new SuperWebViewClient();
        }

        web_modular_webview.setWebViewClient(webViewClient);
        // Only methods annotated with @JavascriptInterface, here just jsCallAndroid, are callable
        // from page script as Android.<method>().
        web_modular_webview.addJavascriptInterface(this, "Android");
        web_modular_webview.setDownloadListener(new WebViewDownLoadListener());
        web_modular_webview.loadUrl(base_url, X5Util.setHeaders(this));
    }

    /**
     * Invoked by page script on a thread owned by the WebView, not the main thread.
     */
    @JavascriptInterface
    public void jsCallAndroid() {
        showShare1();//分享
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Fires on every resume after a payment handoff, including the return from the payment
        // app.
        if (isWeixinpayying) {
            AppTools.startForwardActivity(this, MainActivity.class, true);
        }
    }


    private void showShare1() {//分享
        ResourcesManager instace = ResourcesManager.getInstace(this);
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_TEXT, base_url);
        // The shared text is base_url, so it carries the course, activity and user ids. The
        // chooser title is the site name from ResourcesManager.
        startActivity(Intent.createChooser(intent, instace.getSite()));
    }

    @Override
    protected void onDestroy() {
        CrashHandler.getInstance().removeActivity(this);
        super.onDestroy();
    }

    private class WebViewDownLoadListener implements DownloadListener {
        @Override
        public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
            Log.i("tag", "url=" + url);
            Log.i("tag", "userAgent=" + userAgent);
            Log.i("tag", "contentDisposition=" + contentDisposition);
            Log.i("tag", "mimetype=" + mimetype);
            Log.i("tag", "contentLength=" + contentLength);
            // Downloads are not fetched in the WebView; the URL goes to whatever app handles
            // ACTION_VIEW for it.
            Uri uri = Uri.parse(url);
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            startActivity(intent);
        }
    }

    private class SuperWebViewClient extends WebViewClient {

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
            LLog.w("---onPageStarted ----");
            // Performs the same app handoff as shouldOverrideUrlLoading, but it neither sets
            // isWeixinpayying nor stops the page load.
            if (url.contains("platformapi") && url.contains("startApp")) {
                try {
                    Intent intent = Intent.parseUri(url, Intent.URI_INTENT_SCHEME);
                    intent.addCategory("android.intent.category.BROWSABLE");
                    // Adding BROWSABLE and clearing the component and selector limits the parsed
                    // intent to activities that accept browsable intents, rather than a target
                    // named in the URL.
                    intent.setComponent(null);
                    intent.setSelector(null);
                    startActivity(intent);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {

            LLog.w("url  shouldOverrideUrlLoading   " + url);
            // Images are reset before every navigation decision, not only after the first load.
            GloableWebUtils.imgReset(web_modular_webview);
            // The order of the checks matters. Payment URLs are tested first, so a payment URL
            // that also contains "learn/center" still goes to the external app.
            if (url.contains("weixin://wap/pay?")) {//微信支付
                isWeixinpayying = true;
                try {
                    Intent intent = new Intent();
                    intent.setAction(Intent.ACTION_VIEW);
                    intent.setData(Uri.parse(url));
                    startActivity(intent);
                } catch (Exception e) {
                    isWeixinpayying = false;
                    e.printStackTrace();
                    ToastMySystem.makeText(H5BargainingActivity.this, "微信支付失败", Toast.LENGTH_LONG).show();
                }
                // Returning true keeps the WebView from trying to load the payment scheme itself,
                // even when the launch failed.
                return true;
            } else if (url.contains("platformapi") && url.contains("startApp")) {
                isWeixinpayying = true;
                try {
                    Intent intent = Intent.parseUri(url, Intent.URI_INTENT_SCHEME);
                    intent.addCategory("android.intent.category.BROWSABLE");
                    intent.setComponent(null);
                    intent.setSelector(null);
                    startActivity(intent);
                } catch (Exception e) {
                    isWeixinpayying = false;
                    e.printStackTrace();
                }
                return true;
            } else if (!isWeixinpayying && (url.contains("learn/center") || url.contains("learn/detail"))) {//进入课程首页
                Bundle bundle = new Bundle();
                bundle.putInt("courseid", getcourseId);
                // The title passed on is the toolbar text set in onCreate.
                bundle.putString("title", tb_title_bar.getTitle().toString());
                bundle.putString("cover", "");
                AppTools.startForwardActivity(H5BargainingActivity.this,
                        CourseListActivity.class, bundle, false);
                return true;
            } else if (url.contains("diliater")) {
                return super.shouldOverrideUrlLoading(view, url);
            } else if (!EasyHttp.getBaseUrl().equals(base_url) &&
                    url.contains(base_url) && (url.contains("info.html") || url.contains("bundle.html"))) {
                String newUrl;
                // Course id 1 selects the info page, and any other id selects the bundle page.
                // Example: course 3 gives base_url + "/pages/wap/bundle.html?cid=3&uid=" followed
                // by USERID.
                if (getcourseId == 1) {
                    newUrl = base_url + "/pages/wap/info.html?" + "cid=" + getcourseId + "&uid=" + AppConstant.USERID;
                } else {
                    newUrl = base_url + "/pages/wap/bundle.html?" + "cid=" + getcourseId + "&uid=" + AppConstant.USERID;
                }
                LLog.w("loadUrl   " + newUrl);
                // The default is given newUrl, and its return value is what the WebView receives.
                return super.shouldOverrideUrlLoading(view, newUrl);

            } else {
                return super.shouldOverrideUrlLoading(view, url);
            }
        }


        @Override
        public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError
                sslError) {
            // Refuses any page whose certificate check fails.
            handler.cancel();

        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            web_modular_webview.setVisibility(View.VISIBLE);
            LLog.w("--onPageFinished---: " + url);

            // imgReset runs here only on the first finished page. Later resets come from
            // shouldOverrideUrlLoading.
            if (!isLoaded) {
                isLoaded = true;
                GloableWebUtils.imgReset(web_modular_webview);
            }

            // Both completion markers post LearnningCenterEvent for subscribers and then close
            // this screen.
            if (url.contains("payCom=1")) {
                EventBus.getDefault().post(new LearnningCenterEvent());
                finish();
            } else if (url.contains("learn/detail") || url.contains("learn/center")) {
                EventBus.getDefault().post(new LearnningCenterEvent());
                finish();
            }

        }

    }
}
