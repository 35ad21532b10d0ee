/*
 * Shows a goods page in a WebView loaded from the "weburl" extra, with the stored token set as a
 * cookie and sent in headers. When a "liveurl" extra is present, it also starts LittleLiveService
 * to play that stream in an overlay once overlay permission is granted. SuperWebViewClient checks
 * each navigation: payment-scheme URLs go to outside apps through intents, while learn/center or
 * learn/detail pages, or a URL holding payCom=1, post a LearnningCenterEvent on EventBus and close
 * the activity. The page can call jsCallAndroid through the "Android" bridge to share base_url.
 * onDestroy clears the application's goodsshoplive flag and stops any service started here.
 */
package com.business.opportunities.employees.ui.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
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
import com.business.opportunities.customview.ToastMySystem;
import com.business.opportunities.employees.CrashHandler;
import com.business.opportunities.employees.ResourcesManager;
import com.business.opportunities.employees.base.BaseEyeActivity;
import com.business.opportunities.employees.constant.AppConstant;
import com.business.opportunities.employees.service.LittleLiveService;
import com.business.opportunities.employees.ui.listener.LearnningCenterEvent;
import com.business.opportunities.employees.utils.LLog;
import com.business.opportunities.employees.utils.SharePreUtil;
import com.business.opportunities.employees.web.GloableWebUtils;
import com.business.opportunities.employees.web.X5Util;
import com.business.opportunities.myapplication.MyApplication;
import com.example.com.statusbarutil.StatusBarUtil;
import com.zhouyou.http.EasyHttp;

import org.greenrobot.eventbus.EventBus;

public class H5GoodsDetailActivity extends BaseEyeActivity {

    @BindView(R.id.fl_lodding)
    FrameLayout fl_lodding;
    @BindView(R.id.web_modular_webview)
    WebView web_modular_webview;

    private SuperWebViewClient webViewClient;
    private String base_url = "";
    private String liveurl = "";//小窗口直播地址
    private String domain = "";
    /**
     * Becomes true when a payment URL is handed to an outside app, and goes back to false only
     * when the weixin intent fails to start. After a payment launches, shouldOverrideUrlLoading no
     * longer closes the activity on learn/center or learn/detail navigations.
     */
    private boolean isWeixinpayying = false;
    private int getgoodsId;//商品id

    /**
     * Overlay window type, chosen in startlive from the SDK level.
     */
    int layoutParamsType;
    /**
     * Kept so onDestroy can stop the same service. It stays null when startlive had to ask for
     * overlay permission instead of starting the service.
     */
    Intent liveintent;

    /**
     * Makes imgReset in onPageFinished run for the first finished page only.
     */
    private boolean isLoaded = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_h5_goodsdetail);
        // CrashHandler registration is undone in onDestroy. The goodsshoplive flag set next stays
        // true for as long as this activity lives.
        CrashHandler.getInstance().addActivity(this);
        MyApplication.getInstance().setGoodsshoplive(true);
        ButterKnife.bind(this);
        StatusBarUtil.setImmersiveStatusBar(H5GoodsDetailActivity.this, true);
        Intent intent = getIntent();
        domain = SharePreUtil.getData(this, AppConstant.DOMAIN, "");
        if (intent != null) {
            base_url = intent.getStringExtra("weburl");
            liveurl = intent.getStringExtra("liveurl");
            // A missing "goodsId" extra gives 0.
            getgoodsId = intent.getIntExtra("goodsId", 0);
        }
        // Cookie and settings are applied before loadUrl, so the first request already carries the
        // token.
        GloableWebUtils.setCookieHeader(this, SharePreUtil.getData(this, AppConstant.TOKEN, ""));
        GloableWebUtils.initWebViewSettings(web_modular_webview);
        if (webViewClient == null) {
            webViewClient = new SuperWebViewClient();
        }
        web_modular_webview.setWebViewClient(webViewClient);
        // Exposes this activity to page scripts as window.Android. Only methods marked
        // @JavascriptInterface, here jsCallAndroid, can be called.
        web_modular_webview.addJavascriptInterface(this, "Android");
        web_modular_webview.setDownloadListener(new WebViewDownLoadListener());
        web_modular_webview.loadUrl(base_url, X5Util.setHeaders(this));
        // The overlay stream starts only when a non-empty liveurl was passed.
        if (!TextUtils.isEmpty(liveurl)) {
            startlive();
        }
    }

    /**
     * Either starts LittleLiveService with liveurl, or, without overlay permission, opens the
     * system permission screen with request code 0. onActivityResult calls back in here after the
     * user returns.
     */
    private void startlive() {
        // API 26 and later need TYPE_APPLICATION_OVERLAY for overlays; older releases use
        // TYPE_SYSTEM_ALERT.
        if (Build.VERSION.SDK_INT >= 26) {
            layoutParamsType = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY;
        } else {
            layoutParamsType = WindowManager.LayoutParams.TYPE_SYSTEM_ALERT;
        }
        if (!Settings.canDrawOverlays(this)) {
            Toast.makeText(this, "当前无权限，请授权", Toast.LENGTH_SHORT).show();
            startActivityForResult(new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, Uri.parse("package:" + getPackageName())), 0);
        } else {
            Log.i("live", "打开服务: ");
            liveintent = new Intent(this, LittleLiveService.class);
            liveintent.putExtra("liveurl", liveurl);
            startService(liveintent);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Retries only for request code 0 with a live URL and permission now granted. If the user
        // declined, nothing further happens and no service starts.
        if (requestCode == 0 && !TextUtils.isEmpty(liveurl) && Settings.canDrawOverlays(this)) {
            startlive();
        }
    }

    /**
     * Downloads the page triggers are not saved by the WebView. The URL is handed to an
     * ACTION_VIEW intent so another app handles it.
     */
    private class WebViewDownLoadListener implements DownloadListener {
        @Override
        public void onDownloadStart(String url, String userAgent,
                                    String contentDisposition, String mimetype, long contentLength) {
            Log.i("tag", "url=" + url);
            Log.i("tag", "userAgent=" + userAgent);
            Log.i("tag", "contentDisposition=" + contentDisposition);
            Log.i("tag", "mimetype=" + mimetype);
            Log.i("tag", "contentLength=" + contentLength);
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
            // Uses the same intent launch as the platformapi branch of shouldOverrideUrlLoading,
            // here for when such a URL starts loading in the WebView.
            if (url.contains("platformapi") && url.contains("startApp")) {
                try {
                    // Parses an intent: URI, then removes its component and selector and adds
                    // BROWSABLE. The page can then reach only activities that accept browsable
                    // intents, not a named component.
                    Intent intent = Intent.parseUri(url, Intent.URI_INTENT_SCHEME);
                    intent.addCategory(Intent.CATEGORY_BROWSABLE);
                    intent.setComponent(null);
                    intent.setSelector(null);
                    startActivity(intent);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }

        /**
         * Returning true stops the WebView from loading the URL. Every branch other than the
         * payment and learn ones returns the superclass default, so the WebView loads those URLs
         * itself.
         */
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            LLog.w("url  shouldOverrideUrlLoading   " + url);
            // Runs on every navigation, unlike the one-time call in onPageFinished.
            GloableWebUtils.imgReset(web_modular_webview);
            if (url.contains("weixin://wap/pay?")) {
                isWeixinpayying = true;
                //用意图启动微信支付页面
                try {
                    Intent intent = new Intent();
                    intent.setAction(Intent.ACTION_VIEW);
                    intent.setData(Uri.parse(url));
                    startActivity(intent);
                } catch (Exception e) {
                    isWeixinpayying = false;
                    e.printStackTrace();
                    ToastMySystem.makeText(H5GoodsDetailActivity.this, "微信支付失败", Toast.LENGTH_LONG).show();
                }
                return true;
            } else if (url.contains("platformapi") && url.contains("startApp")) { //为了解决支付宝wap支付
                isWeixinpayying = true;
                //跳转支付宝处理
                try {
                    Intent intent = Intent.parseUri(url, Intent.URI_INTENT_SCHEME);
                    intent.addCategory(Intent.CATEGORY_BROWSABLE);
                    intent.setComponent(null);
                    intent.setSelector(null);
                    startActivity(intent);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return true;
            } else if (!isWeixinpayying && (url.contains("learn/center") || url.contains("learn/detail"))) {
                H5GoodsDetailActivity.this.finish();
                return true;
            } else if (url.contains("diliater")) {
                return super.shouldOverrideUrlLoading(view, url);
            } else if (!EasyHttp.getBaseUrl().equals(base_url) && url.contains(base_url)
                    && (url.contains("info.html") || url.contains("bundle.html"))) {
                LLog.w("loadUrl   " + url);
                return super.shouldOverrideUrlLoading(view, url);
            }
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
            web_modular_webview.setVisibility(View.VISIBLE);
            LLog.w("--onPageFinished---: " + url);
            if (!isLoaded) {
                isLoaded = true;
                GloableWebUtils.imgReset(web_modular_webview);
            }
            // For example, a return URL holding payCom=1 posts LearnningCenterEvent for
            // subscribers and then closes. Learn pages do the same here even during a payment.
            if (url.contains("payCom=1")) {
                //支付完成
                EventBus.getDefault().post(new LearnningCenterEvent());
                H5GoodsDetailActivity.this.finish();
            } else if (url.contains("learn/detail") || url.contains("learn/center")) {
                EventBus.getDefault().post(new LearnningCenterEvent());
                H5GoodsDetailActivity.this.finish();
            }
        }

    }

    /**
     * Called from page script as Android.jsCallAndroid(), on a WebView background thread. It only
     * opens the share chooser.
     */
    @JavascriptInterface
    public void jsCallAndroid() {
        showShare1();
    }

    /**
     * Shares base_url as plain text, with the site name from ResourcesManager as the chooser
     * title.
     */
    private void showShare1() {
        ResourcesManager resourcesManager = ResourcesManager.getInstace(this);
        Intent textIntent = new Intent(Intent.ACTION_SEND);
        textIntent.setType("text/plain");
        textIntent.putExtra(Intent.EXTRA_TEXT, base_url);
        startActivity(Intent.createChooser(textIntent, resourcesManager.getSite()));
    }


    @Override
    protected void onDestroy() {
        //页面关闭时把直播标记置为false
        MyApplication.getInstance().setGoodsshoplive(false);
        // Null when the service was never started, for example when overlay permission was
        // missing.
        if (liveintent != null) {
            stopService(liveintent);
        }
        CrashHandler.getInstance().removeActivity(this);
        super.onDestroy();
    }
}
