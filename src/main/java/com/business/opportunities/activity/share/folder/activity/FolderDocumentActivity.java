/*
 * Shows a document whose URL arrives in the intent, with a title bar, page-turn buttons, a page
 * counter and a full-screen toggle. The same URL loads into two web views. One is an X5
 * BridgeWebView placed in the layout. The other is a platform WebView kept out of the layout,
 * whose JavaScript alert messages are posted to the "Webview" LiveEventBus channel and read back
 * as the page total. The total is also fetched over HTTP: the URL is rewritten with an info=0
 * parameter and the reply is parsed with Gson. Page turns call the page's setControl function in
 * both views, while the activity keeps its own 1-based page counter clamped to maxNum.
 */
package com.business.opportunities.activity.share.folder.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.media.AudioManager;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.webkit.JsResult;
import android.webkit.SslErrorHandler;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.Observer;

import com.business.opportunities.R;
import com.business.opportunities.employees.CrashHandler;
import com.business.opportunities.employees.base.BaseEyeActivity;
import com.business.opportunities.employees.entity.Wordtes;
import com.business.opportunities.employees.jsbridge.BridgeWebView;
import com.business.opportunities.employees.jsbridge.ReWebChomeClient;
import com.business.opportunities.employees.ui.dialog.CustomProgressDialog;
import com.business.opportunities.employees.utils.LLog;
import com.business.opportunities.employees.utils.WindowUtils;
import com.example.com.statusbarutil.StatusBarUtil;
import com.google.gson.Gson;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.tencent.smtt.export.external.extension.interfaces.IX5WebViewExtension;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class FolderDocumentActivity extends BaseEyeActivity implements View.OnClickListener {
    /**
     * Current page shown in tv_now_nums, counted from 1; onClick keeps it between 1 and maxNum.
     */
    private int now = 1;
    /**
     * Page total, starting at 1. The alert observer and the HTTP reply both write it, so whichever
     * arrives last wins.
     */
    private int maxNum = 1;
    FrameLayout frameLayout;
    /**
     * X5-based view that is added to fl_child_container and is the one the user sees.
     */
    BridgeWebView web_ppt_container;
    /**
     * Platform view that is never added to the layout but still loads the document and runs its
     * script; its alerts carry the page total.
     */
    WebView webView;
    RelativeLayout rl_tops;
    ImageView iv_back;
    TextView tv_course_title;
    ImageView img_before;
    TextView tv_now_nums;
    TextView tv_allnums;
    ImageView img_after;
    CheckBox cb_click;
    TextView tv_nofile;

    /**
     * Filled from intent extras; getStringExtra gives null for a missing extra, which GetPageSizes
     * treats as no file.
     */
    String getdocumenturl;
    String getdocumentsuffix;
    String gettitle;
    private Dialog mDialog;
    /**
     * Lets SuperWebViewClient run executJS only on the first finished page load.
     */
    private boolean isload = false;
    /**
     * Mirrors the last orientation chosen by _toggleFullScreen; the checkbox copies it after each
     * toggle.
     */
    public boolean isFullScreen = false;
    public boolean isShowDistance = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_folderdocument);
        CrashHandler.getInstance().addActivity(this);
        StatusBarUtil.setImmersiveStatusBar(this,true);
        // Must run before initview, which reads the title and the URL.
        getintentdata();
        initview();
    }

    private void getintentdata() {
        getdocumenturl = getIntent().getStringExtra("documenturl");
        getdocumentsuffix = getIntent().getStringExtra("documentsuffix");
        gettitle = getIntent().getStringExtra("title");
    }

    private void initview() {
        frameLayout = findViewById(R.id.fl_child_container);
        rl_tops = findViewById(R.id.rl_tops);
        iv_back = findViewById(R.id.iv_back);
        tv_course_title = findViewById(R.id.tv_course_title);
        img_before = findViewById(R.id.img_before);
        tv_now_nums = findViewById(R.id.tv_now_nums);
        tv_allnums = findViewById(R.id.tv_allnums);
        img_after = findViewById(R.id.img_after);
        cb_click = findViewById(R.id.cb_click);
        tv_nofile = findViewById(R.id.tv_nofile);

        tv_course_title.setText(gettitle);

        // Both views are built in code. Only the bridge view is attached, so the plain one works
        // off-screen.
        web_ppt_container = new BridgeWebView(this);
        webView = new WebView(this);
        frameLayout.addView(web_ppt_container);

        // The plain view is configured before its load starts, while InitGloableWebview configures
        // the bridge view after loadUrl has been issued.
        ReWebView();
        web_ppt_container.loadUrl(getdocumenturl);
        webView.loadUrl(getdocumenturl);
        InitGloableWebview(web_ppt_container);

        mDialog = CustomProgressDialog.createLoadingDialog(this, "正在加载中...");
        mDialog.setCancelable(true);

        iv_back.setOnClickListener(this);
        img_before.setOnClickListener(this);
        img_after.setOnClickListener(this);
        // Setting the checked state from isFullScreen overrides the box's own toggle, so it shows
        // the orientation actually requested.
        cb_click.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                _toggleFullScreen(FolderDocumentActivity.this);
                cb_click.setChecked(isFullScreen);
            }
        });
        // Tied to this activity's lifecycle; each message comes from the plain view's onJsAlert.
        LiveEventBus.get("Webview", String.class).observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                Log.e("返回数据", "LiveEventBus走到了");
                // The digits that end the alert message are the page total: "7" gives maxNum 7 and
                // "12" gives 12. A message that does not end in a digit leaves the total as it was.
                Matcher matcher = Pattern.compile("\\d+$").matcher(s);
                if (matcher.find()) {
                    maxNum = Integer.parseInt(matcher.group());
                    tv_allnums.setText(maxNum + "");
                }
            }
        });
        // Runs last, once tv_allnums and tv_nofile exist.
        GetPageSizes();
    }

    /**
     * An orientation value of 0 switches to portrait and shows the top bar. Any other value
     * switches to landscape and hides the bar, giving the document the whole screen.
     */
    public void _toggleFullScreen(AppCompatActivity activity) {
        int orientation = WindowUtils.getScreenOrientation(activity);
        if (orientation == 0) {
            activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            Log.e("Activity_screen", "SCREEN_ORIENTATION_PORTRAIT");
            isFullScreen = false;
            rl_tops.setVisibility(View.VISIBLE);
        } else {
            activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
            Log.e("Activity_screen", "SCREEN_ORIENTATION_LANDSCAPE");
            isFullScreen = true;
            rl_tops.setVisibility(View.GONE);
        }
    }

    /**
     * Builds the info request from the document URL and sets maxNum from the reply. An empty or
     * null URL shows the no-file text and sends nothing.
     */
    private void GetPageSizes() {
        if (TextUtils.isEmpty(getdocumenturl)) {
            tv_nofile.setVisibility(View.VISIBLE);
            return;
        }
        String a = "info=0&furl=";
        // String.replace rewrites every occurrence, so "?furl=x" becomes "?info=0&furl=x".
        String url = getdocumenturl.replace("furl=", a);
        StringBuffer sb = new StringBuffer();
        try {
            // Splitting on the empty pattern yields one string per char, so the URL can be rebuilt
            // char by char.
            String[] array = url.split("");
            for (int i = 0; i < array.length; i++) {
                String str = array[i];
                // Multi-byte chars are percent-encoded as GBK and single-byte chars are kept as
                // they are, so existing %, & and = signs survive. A char GBK stores in two bytes
                // becomes two %XX escapes.
                if (isChinese(str)) {
                    sb.append(toGBK(str));
                } else {
                    sb.append(str);
                }
            }
            try {
                Log.e("SimpleCallBack", "sb = " + (sb.toString()));
                // Request code 602 is handed back unchanged to onSuccess, which does not read it.
                GET(602, sb.toString(), new OkGoUtilsInterFace() {
                    @Override
                    public void onSuccess(Response<String> response, int requestCode) {
                        Log.e("SimpleCallBack", "onSuccess-" + response.body());
                        try {
                            Wordtes examinList = gson.fromJson(response.body(), Wordtes.class);
                            // Prefers the page count, then the slide count, and falls back to 1
                            // when both are 0 or less, so the counter never shows 0.
                            if (examinList.getPageCount() > 0) {
                                maxNum = examinList.getPageCount();
                            } else if (examinList.getSlideCount() > 0) {
                                maxNum = examinList.getSlideCount();
                            } else {
                                maxNum = 1;
                            }
                            tv_allnums.setText(maxNum + "");
                        } catch (Exception e) {
                        }
                    }

                    @Override
                    public void onFinsh() {

                    }

                    @Override
                    public void onNetWorkError() {

                    }

                    @Override
                    public void Error(Response<String> response) {
                        Log.e("SimpleCallBack", "onError-" + response.body());
                    }
                });
            } catch (Exception e) {
            }
        } catch (Exception e) {
        }
    }

    //判断是否是中文
    public static boolean isChinese(String str) {
        // True for any string whose default-charset bytes outnumber its chars, not only Chinese
        // text: "a" gives 1 byte for 1 char, so false, while any char encoded in two or more bytes
        // gives true.
        return str.getBytes().length != str.length();
    }

    //转码编码
    public static String toGBK(String value) throws UnsupportedEncodingException {
        // Percent-encodes the value using GBK bytes; the checked exception reaches GetPageSizes,
        // whose outer catch absorbs it.
        return URLEncoder.encode(value, "GBK");
    }

    /**
     * Static, so it is shared by every instance; while it is true, GET sends the request.
     */
    private static boolean hasNet = true;

    /**
     * Callback contract for GET. Each OkGo outcome is forwarded to one of these methods.
     */
    public interface OkGoUtilsInterFace {

        /**
         * 请求成功的监听
         *
         * @param response    获得响应的数据, 字符串或者json
         * @param RequestCode 请求码
         */
        void onSuccess(Response<String> response, int RequestCode);

        void onFinsh();

        /**
         * 无网络的时候调用
         */
        void onNetWorkError();

        void Error(Response<String> response);
    }

    /**
     * Sends an asynchronous OkGo GET with a JSON content-type header. Success goes to onSuccess
     * with the caller's request code, errors to Error, and completion to onFinsh. When hasNet is
     * false, nothing is sent and only onNetWorkError runs.
     */
    public static void GET(final int requestCode, String url, final OkGoUtilsInterFace okGoUtilsInterFace) {

        if (hasNet) {
            OkGo.<String>get(url)
                    .headers("Content-Type", "application/json; charset=utf-8")
                    .execute(new StringCallback() {
                        @Override
                        public void onSuccess(Response<String> response) {
                            Log.i("执行了", "执行了");
                            okGoUtilsInterFace.onSuccess(response, requestCode);
                        }

                        @Override
                        public void onError(Response<String> response) {
                            super.onError(response);
                            okGoUtilsInterFace.Error(response);
                        }

                        @Override
                        public void onFinish() {
                            super.onFinish();
                            okGoUtilsInterFace.onFinsh();
                        }
                    });
        } else {
            okGoUtilsInterFace.onNetWorkError();
        }
    }

    /**
     * Sets up the off-screen platform view: JavaScript on, no file access, app cache in the cache
     * directory, and alert and page-finished hooks.
     */
    private void ReWebView() {
        if (null != webView) {
            webView.clearCache(true);
            webView.clearHistory();
        }
        webView.requestFocus();
        webView.setScrollBarStyle(View.SCROLLBARS_OUTSIDE_OVERLAY);
        // The activity is exposed under both spellings, so page script can call either
        // window.Android or window.android.
        webView.addJavascriptInterface(this, "Android");
        webView.addJavascriptInterface(this, "android");
        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(false);
        webSettings.setDomStorageEnabled(true);
        webSettings.setGeolocationEnabled(true);
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);//缩放至屏幕大小
        webSettings.setLoadsImagesAutomatically(true);
        // These three calls turn off file access and cross-origin access from file: URLs.
        webSettings.setAllowFileAccess(false);
        webSettings.setAllowFileAccessFromFileURLs(false);
        webSettings.setAllowUniversalAccessFromFileURLs(false);
        String appCachePath = getApplicationContext().getCacheDir().getAbsolutePath();
        webSettings.setAppCachePath(appCachePath);
        webSettings.setAppCacheEnabled(true);
        webSettings.setLayoutAlgorithm(android.webkit.WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        webSettings.setSupportZoom(true);
        // Passing 0 sets the music stream to volume 0 each time a view is set up.
        CLoseToZero(0);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            // Serves a cached copy when one exists, even a stale one, and goes to the network only
            // otherwise.
            webSettings.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        }
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
            }

            @Override
            public boolean onJsAlert(WebView view, String url, String message,
                                     JsResult result) {
                // Posts the alert text to the bus instead of showing a dialog. Cancelling the
                // result and returning true ends the alert without any UI, so the page script
                // carries on.
                LiveEventBus.get("Webview").post(message);
                result.cancel();
                return true;
            }
        });

        if (webViewClient == null) {
            webViewClient = new SuperWebViewClient();
        }
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);

            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // Cancelling aborts any load whose certificate fails, so such a document does not
                // display.
                handler.cancel();
            }

            @Override
            public void onPageFinished(WebView view, String url) {

                Log.e("onPageFinished", "返回数据" + url);
                // Calls setControl(0) after every finished load; evaluateJavascript logs the
                // returned value, and the javascript: URL issues the same call again.
                webView.evaluateJavascript("javascript:setControl(0)", new ValueCallback<String>() {
                    @Override
                    public void onReceiveValue(String s) {
                        Log.e("webview返回数据", "evaluate - " + s);
                    }
                });
                webView.loadUrl("javascript:setControl(0)");
                super.onPageFinished(view, url);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                return super.shouldOverrideUrlLoading(view, request);
            }
        });
    }

    @Override
    public void onClick(View v) {
        // Each page turn sends the command to both views before the counter is clamped, so the
        // page script receives the step even when the counter is already at an end.
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.img_before:
                web_ppt_container.loadUrl("javascript:setControl(1)");
                webView.loadUrl("javascript:setControl(1)");
                // Example: now 2 becomes 1, which fails now > 1, so previous is dimmed to 0.5.
                // From 1, now drops to 0 and is reset to 1.
                now = now - 1;
                img_after.setAlpha(1f);
                if (now > 1) {
                    img_before.setAlpha(1f);
                } else {
                    now = 1;
                    img_before.setAlpha(0.5f);
                }
                tv_now_nums.setText(now + "");
                break;
            case R.id.img_after:
                web_ppt_container.loadUrl("javascript:setControl(2)");
                webView.loadUrl("javascript:setControl(2)");
                // Moving forward always leaves room to go back, so previous is fully opaque again.
                img_before.setAlpha(1f);
                now = now + 1;
                // Example with maxNum 3: now 2 becomes 3, meets now >= maxNum, stays 3, and next
                // is dimmed. With maxNum 1 every press resets now to 1.
                if (now >= maxNum) {
                    now = maxNum;
                    img_after.setAlpha(0.5f);
                } else {
                    img_after.setAlpha(1f);
                }
                tv_now_nums.setText(now + "");
                break;
        }
    }

    /**
     * Maps the file suffix to type: ppt, pps and pptx give 1, doc and docx give 2, pdf gives 3,
     * and xls and xlsx give 4. Any other suffix leaves type unchanged, and an empty or null suffix
     * returns before the switch, so the string switch never sees null. It then reloads the
     * document into the plain view.
     */
    public void executJS() throws UnsupportedEncodingException {
        if (TextUtils.isEmpty(getdocumentsuffix)) {
            return;
        }
        switch (getdocumentsuffix) {
            case "ppt":
            case "pps":
            case "pptx":
                type = 1;
                break;
            case "doc":
            case "docx":
                type = 2;
                break;
            case "pdf":
                type = 3;
                break;
            case "xls":
            case "xlsx":
                type = 4;
                break;
        }

        webView.loadUrl(getdocumenturl);
    }

    /**
     * Clears the bridge view's cache and history, then installs a chrome client that logs received
     * titles and whose file-chooser callbacks do nothing. OnWeb then applies the settings.
     */
    private void InitGloableWebview(final BridgeWebView mWebView) {
        if (null != mWebView) {
            mWebView.clearCache(true);
            mWebView.clearHistory();
        }
        mWebView.setWebChromeClient(new ReWebChomeClient(new ReWebChomeClient.OpenFileChooserCallBack() {
            @Override
            public void openFileChooserCallBack(com.tencent.smtt.sdk.ValueCallback<Uri> uploadFile, String acceptType) {
            }

            @Override
            public boolean openFileChooserCallBackAndroid5(com.tencent.smtt.sdk.WebView webView, com.tencent.smtt.sdk.ValueCallback<Uri[]> filePathCallback, com.tencent.smtt.sdk.WebChromeClient.FileChooserParams fileChooserParams) {
                // Returning false tells the client no chooser was opened.
                return false;
            }
        }) {

            @Override
            public void onReceivedTitle(com.tencent.smtt.sdk.WebView webView, String s) {
                super.onReceivedTitle(webView, s);
                Log.e("h5传递过来的数据", s + "//");

                super.onReceivedTitle(webView, s);
            }
            // Overrides without calling super, so progress updates stop here.
            @Override
            public void onProgressChanged(com.tencent.smtt.sdk.WebView view, int newProgress) {
            }
        });
        OnWeb(mWebView);
    }

    /**
     * X5 counterpart of ReWebView's settings for the visible bridge view: both interface names,
     * JavaScript on, no file access, app cache, zoom and cache-first loading.
     */
    private void OnWeb(final BridgeWebView mWebView) {
        mWebView.requestFocus();
        mWebView.setScrollBarStyle(View.SCROLLBARS_OUTSIDE_OVERLAY);
        mWebView.addJavascriptInterface(this, "Android");
        mWebView.addJavascriptInterface(this, "android");
        // The extension object can be null, so scrollbar fading is changed only when it exists.
        IX5WebViewExtension ix5 = mWebView.getX5WebViewExtension();
        if (null != ix5) {
            ix5.setScrollBarFadingEnabled(false);
        }

        com.tencent.smtt.sdk.WebSettings x5WebSettings = mWebView.getSettings();
        x5WebSettings.setJavaScriptEnabled(true);
        x5WebSettings.setJavaScriptCanOpenWindowsAutomatically(false);
        x5WebSettings.setDomStorageEnabled(true);
        x5WebSettings.setGeolocationEnabled(true);//支持地理定位
        x5WebSettings.setUseWideViewPort(true);
        x5WebSettings.setLoadWithOverviewMode(true);//缩放至屏幕大小
        x5WebSettings.setLoadsImagesAutomatically(true);
        x5WebSettings.setAllowFileAccess(false);
        x5WebSettings.setAllowFileAccessFromFileURLs(false);
        x5WebSettings.setAllowUniversalAccessFromFileURLs(false);
        String appCachePath = getApplicationContext().getCacheDir().getAbsolutePath();
        x5WebSettings.setAppCachePath(appCachePath);
        x5WebSettings.setAppCacheEnabled(true);
        x5WebSettings.setLayoutAlgorithm(com.tencent.smtt.sdk.WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        x5WebSettings.setSupportZoom(true);
        CLoseToZero(0);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            x5WebSettings.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        }
    }

    private SuperWebViewClient webViewClient;

    /**
     * Sets the music stream volume: any status above 0 gives half the voice-call stream's maximum,
     * and 0 or less gives 0. Example: a voice-call maximum of 5 gives 5 / 2 = 2 by integer
     * division.
     */
    private void CLoseToZero(int status) {
        AudioManager audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
        audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, status > 0 ? audioManager.getStreamMaxVolume(AudioManager.STREAM_VOICE_CALL) / 2 : 0, 0);
    }

    /**
     * Document kind chosen by executJS; defaults to 1, the presentation kind.
     */
    private int type = 1;
    private Gson gson = new Gson();

    /**
     * X5 client that logs URL overrides, aborts loads with certificate errors and, on the first
     * finished page, calls executJS once, guarded by isload.
     */
    private class SuperWebViewClient extends com.tencent.smtt.sdk.WebViewClient {
        @Override
        public void onPageStarted(com.tencent.smtt.sdk.WebView webView, String s, Bitmap bitmap) {
            super.onPageStarted(webView, s, bitmap);

        }

        @Override
        public boolean shouldOverrideUrlLoading(com.tencent.smtt.sdk.WebView webView, String s) {
            LLog.w("url  shouldOverrideUrlLoading   " + s);
            return super.shouldOverrideUrlLoading(webView, s);  //true 停在本页面
        }

        @Override
        public void onReceivedSslError(com.tencent.smtt.sdk.WebView webView, com.tencent.smtt.export.external.interfaces.SslErrorHandler sslErrorHandler, com.tencent.smtt.export.external.interfaces.SslError sslError) {
            sslErrorHandler.cancel();
        }

        @Override
        public void onPageFinished(com.tencent.smtt.sdk.WebView webView, String s) {
            super.onPageFinished(webView, s);
            try {
                // isload is set before executJS runs, so an exception inside it does not cause a
                // retry on later loads.
                if (isload == false) {
                    isload = true;
                    executJS();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            LLog.w("--onPageFinished---");
        }
    }
}
