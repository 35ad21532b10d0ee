/*
 * Shows a scanned link or a course page in a WebView whose title bar follows the page title.
 * onCreate reads the stored domain and, from the intent, the course id, course type and scan URL.
 * With a course id it first fetches the logged-in user, then loads an info or bundle page built
 * from that user's id. Otherwise it loads the scan URL directly, adding the app's headers only for
 * the app's own hosts. SuperWebViewClient intercepts payment and app-launch links, sends learn
 * pages to MainActivity, and rewrites course pages onto base_url. isWeixinpayying makes onResume
 * forward to MainActivity once a payment link has been launched.
 */
package com.business.opportunities.employees.ui.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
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
import com.business.opportunities.employees.entity.LoginUserEntity;
import com.business.opportunities.employees.utils.AppTools;
import com.business.opportunities.employees.utils.LLog;
import com.business.opportunities.employees.utils.SharePreUtil;
import com.business.opportunities.employees.web.GloableWebUtils;
import com.business.opportunities.employees.web.X5Util;
import com.example.com.statusbarutil.StatusBarUtil;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.utils.HttpLog;

public class H5ScanActivity extends BaseEyeActivity {
    @BindView(R.id.tb_title_bar)
    BaseTitle_Layout tb_title_bar;
    @BindView(R.id.fl_lodding)
    FrameLayout fl_lodding;
    @BindView(R.id.web_modular_webview)
    WebView web_modular_webview;

    private LoginUserEntity mLoginUserEntity;
    private SuperWebViewClient webViewClient;

    /**
     * "1" selects the info.html course page; any other value selects bundle.html.
     */
    private String courseType = "1";
    /**
     * Set when a payment link is handed to another app. While true, learn-page links are not
     * diverted, and onResume forwards to MainActivity.
     */
    private boolean isWeixinpayying = false;
    /**
     * 0 means no course id was passed, so onCreate loads the scan URL instead of fetching the
     * user.
     */
    private int courseid;
    /**
     * Starts as the scan URL and is replaced by the built course URL in getLoginUser; showShare1
     * shares whatever it currently holds.
     */
    private String url = "";
    private String base_url = "";
    private String domain = "";
    private boolean isLoaded = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.employees_activity_h5_pay_course);
        CrashHandler.getInstance().addActivity(this);
        ButterKnife.bind(this);
        StatusBarUtil.setImmersiveStatusBar(this, true);
        Intent intent = getIntent();
        domain = SharePreUtil.getData(this, AppConstant.DOMAIN, "");
        if (intent != null) {
            courseid = intent.getIntExtra("courseid", 0);
            // A missing or empty extra falls back to "1", so the info page is the default.
            courseType = TextUtils.isEmpty(intent.getStringExtra("courseType")) ? "1" : intent.getStringExtra("courseType");
            base_url = "https://" + domain;
            url = intent.getStringExtra("scanUrl");
        }
        tb_title_bar.setTitle("扫码");
        // The stored token is set as the cookie before the settings and any loadUrl below, so the
        // first request already carries it.
        GloableWebUtils.setCookieHeader(this, SharePreUtil.getData(this, AppConstant.TOKEN, ""));
        GloableWebUtils.initWebViewSettings(web_modular_webview);
        if (webViewClient == null) {
            webViewClient = new SuperWebViewClient();
        }
        WebChromeClient webChromeClient = new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
                tb_title_bar.setTitle(title);
            }
        };
        web_modular_webview.setWebChromeClient(webChromeClient);
        web_modular_webview.setWebViewClient(webViewClient);
        // Page scripts reach jsCallAndroid through the name "Android"; only methods marked
        // @JavascriptInterface are callable.
        web_modular_webview.addJavascriptInterface(this, "Android");
        // Example: courseid 12 means nothing loads until getLoginUser succeeds. With courseid 0
        // and a URL on the app's host, the page loads with headers; any other host loads with
        // none.
        if (courseid != 0) {
            getLoginUser();
        } else if (isOwnHost(url)) {
            web_modular_webview.loadUrl(url, X5Util.setHeaders(this));
        } else {
            web_modular_webview.loadUrl(url);
        }
    }

    private boolean isOwnHost(String target) {
        if (TextUtils.isEmpty(target)) {
            return false;
        }
        String host = Uri.parse(target).getHost();
        if (TextUtils.isEmpty(host)) {
            return false;
        }
        if (!TextUtils.isEmpty(domain) && host.equalsIgnoreCase(Uri.parse(base_url).getHost())) {
            return true;
        }
        String apiBase = EasyHttp.getBaseUrl();
        return !TextUtils.isEmpty(apiBase) && host.equalsIgnoreCase(Uri.parse(apiBase).getHost());
    }


    // 调用Android原生的分享功能
    @JavascriptInterface
    public void jsCallAndroid() {
        showShare1();
    }

    /**
     * Opens a chooser to share the current url as plain text, titled with the site returned by
     * ResourcesManager.
     */
    private void showShare1() {
        ResourcesManager instance = ResourcesManager.getInstace(this);
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_TEXT, url);
        startActivity(Intent.createChooser(intent, instance.getSite()));
    }

    /**
     * On error only a toast is shown and the WebView stays blank. On success the user is kept for
     * the rewrite in shouldOverrideUrlLoading. Example: type "1", course 12, user 7 loads base +
     * "/pages/wap/info.html?cid=12&uid=7".
     */
    private void getLoginUser() {
        EasyHttp.get("/api/jwt/getLoginUser")
                .params("projectid", "45")
                .execute(new SimpleCallBack<LoginUserEntity>() {
                    @Override
                    public void onError(ApiException e) {
                        HttpLog.e("###############　ApiException message: " + e.getMessage());
                        ToastMySystem.makeText(H5ScanActivity.this, "加载失败，请检查网络后重试", Toast.LENGTH_LONG).show();
                    }

                    @Override
                    public void onSuccess(LoginUserEntity response) {
                        LLog.w("###############　getLoginUser " + response);
                        mLoginUserEntity = response;
                        if ("1".equals(courseType)) {
                            url = EasyHttp.getBaseUrl() + "/pages/wap/info.html?cid=" + courseid + "&uid=" + response.getData().getUserId();
                        } else {
                            url = EasyHttp.getBaseUrl() + "/pages/wap/bundle.html?cid=" + courseid + "&uid=" + response.getData().getUserId();
                        }
                        LLog.w("url   " + url);
                        web_modular_webview.loadUrl(url, X5Util.setHeaders(H5ScanActivity.this));
                    }
                });
    }

    private class SuperWebViewClient extends WebViewClient {

        @Override
        public void onPageStarted(WebView webView, String s, Bitmap bitmap) {
            super.onPageStarted(webView, s, bitmap);
            LLog.w("---onPageStarted ----");
        }

        /**
         * Checks run in order and the first match wins: payment scheme, app-launch link, learn
         * pages, "diliater" pass-through, then the course-page rewrite.
         */
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            LLog.w("url  shouldOverrideUrlLoading   " + url);
            if (url.contains("weixin://wap/pay?")) {
                // The flag is set before startActivity so that returning to this activity forwards
                // to MainActivity. It is cleared again if no app could take the link.
                isWeixinpayying = true;
                try {
                    Intent intent = new Intent();
                    intent.setAction(Intent.ACTION_VIEW);
                    intent.setData(Uri.parse(url));
                    startActivity(intent);
                } catch (Exception e) {
                    isWeixinpayying = false;
                    e.printStackTrace();
                    ToastMySystem.makeText(H5ScanActivity.this, "微信支付失败", Toast.LENGTH_LONG).show();
                }
                return true;
            }
            if (url.contains("platformapi") && url.contains("startApp")) {
                try {
                    // Clearing component and selector and adding BROWSABLE means the page's link
                    // can only start activities that accept browsable links, not a named
                    // component.
                    Intent intent = Intent.parseUri(url, Intent.URI_INTENT_SCHEME);
                    intent.addCategory("android.intent.category.BROWSABLE");
                    intent.setComponent(null);
                    intent.setSelector(null);
                    startActivity(intent);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return true;
            }
            // Once a payment has started, learn-page links fall through to the checks below.
            if (!isWeixinpayying) {
                if (url.contains("learn/center") || url.contains("learn/detail")) {
                    AppTools.startForwardActivity(H5ScanActivity.this, MainActivity.class, true);
                    return true;
                }
            }
            if (url.contains("diliater")) {
                return super.shouldOverrideUrlLoading(view, url);
            }
            //添加参数
            if (mLoginUserEntity != null && !EasyHttp.getBaseUrl().equals(base_url) && url.contains(base_url) && (url.contains("info.html") || url.contains("bundle.html"))) {
                String url_ = "";
                if ("1".equals(courseType)) {
                    url_ = base_url + "/pages/wap/info.html?cid=" + courseid + "&uid=" + mLoginUserEntity.getData().getUserId();
                } else {
                    url_ = base_url + "/pages/wap/bundle.html?cid=" + courseid + "&uid=" + mLoginUserEntity.getData().getUserId();
                }
                LLog.w("url   " + url_);
                view.loadUrl(url_, X5Util.setHeaders(H5ScanActivity.this));
                return true;
            } else {
                return super.shouldOverrideUrlLoading(view, url);
            }

        }

        @Override
        public void onReceivedSslError(WebView webView, SslErrorHandler sslErrorHandler, SslError sslError) {
            // Cancelling stops any page with a certificate error from loading.
            sslErrorHandler.cancel();    //拒绝无效证书
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            web_modular_webview.setVisibility(View.VISIBLE);
            LLog.w("--onPageFinished---");
            // imgReset runs only after the first finished page, not on later navigations.
            if (!isLoaded) {
                isLoaded = true;
                GloableWebUtils.imgReset(web_modular_webview);
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (isWeixinpayying) {
            AppTools.startForwardActivity(H5ScanActivity.this, MainActivity.class, true);
        }
    }

    @Override
    protected void onDestroy() {

        // Undoes the addActivity registration made in onCreate.
        CrashHandler.getInstance().removeActivity(this);
        super.onDestroy();
    }
}
