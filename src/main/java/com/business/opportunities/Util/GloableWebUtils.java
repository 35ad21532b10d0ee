/*
 * Helpers for the app's WebViews, covering both android.webkit and the com.tencent.smtt variants.
 * A single static WebView, SuperWebview, can be moved between layouts: attachContainer always
 * detaches it from its current parent before adding it. Other methods apply one shared set of
 * WebSettings, wrap HTML fragments in a page with mobile styling, write a token cookie, build
 * request headers, and inject JavaScript that stores activity parameters in the page's
 * sessionStorage. imgReset expects a page to be loaded, since it writes into that page's storage.
 */
package com.business.opportunities.Util;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.os.Build;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.business.opportunities.setting.AppConstant;
import com.zhouyou.http.EasyHttp;

import java.util.HashMap;

/**
 * WebView 相关的工具方法
 */
public class GloableWebUtils {

    /**
     * Public int codes in a shared 0x0300 range. Nothing in this class reads them.
     */
    public final static int LOAD_TH_EXAMS_FRAGMENT = 0x0300;
    public final static int LOAD_TH_ANSWER_FRAGMENT = 0x0301;
    public final static int LOAD_TH_ATTEND_FRAGMENT = 0x0302;
    public final static int MAIN_ACTIVITY = 0x0303;

    /**
     * Shared WebView that callers assign and later move between layouts with attachContainer and
     * detachSuperContainer. While it is null, both methods do nothing.
     */
    public static WebView SuperWebview;

    /**
     * 附加Webview
     *
     * @param container webview父布局
     */
    public static void attachContainer(ViewGroup container) {
        if (SuperWebview == null) {
            return;
        }
        // The WebView is removed from its old parent first, because ViewGroup.addView throws if a
        // child already has a parent. A null container therefore still detaches the view.
        detachSuperContainer();
        if (container != null) {
            container.addView(SuperWebview, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
    }

    /**
     * 分离Webview
     */
    public static void detachSuperContainer() {
        // Failures while removing the view are caught and only printed, so detaching never throws
        // to the caller.
        try {
            if (SuperWebview == null) {
                return;
            }
            ViewParent parent = SuperWebview.getParent();
            if (parent instanceof ViewGroup) {
                ViewGroup superContainer = (ViewGroup) parent;
                superContainer.removeView(SuperWebview);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 为字符串包裹html格式
     *
     * @param data 数据
     */
    public static String getHtmlData(String data) {
        // Null or empty input returns "" and not an empty HTML page.
        if (TextUtils.isEmpty(data)) return "";
        // The wrapper sets a device-width viewport, forces images to full width and breaks long
        // words, so server HTML fits the screen without horizontal scrolling.
        return new StringBuffer()
                .append("<html><head><meta name=\"viewport\" content=\"width=device-width, initial-scale=1\"></head><header>")
                .append("<style type=\"text/css\">")
                .append("body {word-break:break-all;}")
                .append("img{width:100%!important;}")
                .append("p {")
                .append("  width: 100%;").append("    height: auto;").append("    margin:0px;").append("    padding:0px;").append("    word-wrap:break-word;").append("    word-break:break-all;").append("    overflow: hidden;")
                .append("  }")
                .append("}</style></header>")
                .append(data)
                .append("</html>")
                .toString();
    }

    /**
     * 为WebView初始化一些基本的设置
     *
     * @param webView WebView
     */
    public static void initWebViewSettings(WebView webView) {
        if (webView == null) {
            return;
        }
        WebSettings webSetting = webView.getSettings();
        if (webSetting == null) {
            return;
        }
        // JavaScript and DOM storage are enabled because imgReset writes sessionStorage and
        // localStorage from script.
        webSetting.setJavaScriptEnabled(true);
        // Remote debugging of web contents is on only when the app's ApplicationInfo has
        // FLAG_DEBUGGABLE set.
        WebView.setWebContentsDebuggingEnabled(isDebuggable(webView.getContext()));
        webSetting.setJavaScriptCanOpenWindowsAutomatically(true);
        webSetting.setLoadsImagesAutomatically(true);
        // File-scheme access is turned off, while the app cache lives at
        // AppConstant.MyWebviewCachePath with a size cap of Long.MAX_VALUE.
        webSetting.setAllowFileAccess(false);
        webSetting.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        webSetting.setSupportZoom(false);
        webSetting.setBuiltInZoomControls(true);
        webSetting.setUseWideViewPort(true);
        webSetting.setSupportMultipleWindows(false);
        webSetting.setLoadWithOverviewMode(true);
        webSetting.setAppCacheEnabled(true);
        webSetting.setAppCachePath(AppConstant.MyWebviewCachePath);
        webSetting.setDomStorageEnabled(true);
        webSetting.setDatabaseEnabled(true);
        webSetting.setGeolocationEnabled(true);
        webSetting.setAppCacheMaxSize(Long.MAX_VALUE);
        webSetting.setPluginState(WebSettings.PluginState.ON_DEMAND);
        webSetting.setRenderPriority(WebSettings.RenderPriority.HIGH);
        webSetting.setCacheMode(WebSettings.LOAD_DEFAULT);
        webSetting.setMediaPlaybackRequiresUserGesture(false);
        webSetting.setDisplayZoomControls(false);
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
            // 安卓5.0之后才有此api
            webSetting.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
    }

    /**
     * A null context counts as not debuggable.
     */
    private static boolean isDebuggable(Context context) {
        return context != null
                && (context.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
    }

    /**
     * 为WebView初始化一些基本的设置
     *
     * @param webView WebView
     */
    public static void initWebViewSettings(com.tencent.smtt.sdk.WebView webView) {
        // Mirrors the android.webkit version setting by setting, so a change to one should be made
        // in both. The cache-mode and mixed-content values passed are the android.webkit
        // WebSettings int constants.
        if (webView == null) {
            return;
        }
        com.tencent.smtt.sdk.WebSettings webSetting = webView.getSettings();
        if (webSetting == null) {
            return;
        }
        webSetting.setJavaScriptEnabled(true);
        com.tencent.smtt.sdk.WebView.setWebContentsDebuggingEnabled(isDebuggable(webView.getContext()));
        webSetting.setJavaScriptCanOpenWindowsAutomatically(true);
        webSetting.setLoadsImagesAutomatically(true);
        webSetting.setAllowFileAccess(false);
        webSetting.setLayoutAlgorithm(com.tencent.smtt.sdk.WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        webSetting.setSupportZoom(false);
        webSetting.setBuiltInZoomControls(true);
        webSetting.setUseWideViewPort(true);
        webSetting.setSupportMultipleWindows(false);
        webSetting.setLoadWithOverviewMode(true);
        webSetting.setAppCacheEnabled(true);
        webSetting.setAppCachePath(AppConstant.MyWebviewCachePath);
        webSetting.setDomStorageEnabled(true);
        webSetting.setDatabaseEnabled(true);
        webSetting.setGeolocationEnabled(true);
        webSetting.setAppCacheMaxSize(Long.MAX_VALUE);
        webSetting.setPluginState(com.tencent.smtt.sdk.WebSettings.PluginState.ON_DEMAND);
        webSetting.setRenderPriority(com.tencent.smtt.sdk.WebSettings.RenderPriority.HIGH);
        webSetting.setCacheMode(WebSettings.LOAD_DEFAULT);
        webSetting.setMediaPlaybackRequiresUserGesture(false);
        webSetting.setDisplayZoomControls(false);
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
            // 安卓5.0之后才有此api
            webSetting.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
    }

    public static void setCookieHeader(Context context, String token) {
        // CookieSyncManager must be created before CookieManager is used on older Android
        // versions, or the call fails because no instance exists.
        CookieSyncManager.createInstance(context);//解决Cookie In No Process
        CookieManager cookieManager = CookieManager.getInstance();
        cookieManager.setAcceptCookie(true);
        // Produces a cookie string like "token=abc123", stored for the EasyHttp base URL so pages
        // from that host receive it.
        String ub_value = String.format("%s=%s", "token", token);
        cookieManager.setCookie(EasyHttp.getBaseUrl(), ub_value);
        //同步 cookie
        if (Build.VERSION.SDK_INT < 21) {
            CookieSyncManager.getInstance().sync();
        } else {
            CookieManager.getInstance().flush();
        }
    }

    /**
     * Returns a new map on each call with two entries: User-Agent from AppTools.getUserAgent, and
     * "token", whose value is taken from EasyHttp.getBaseUrl().
     */
    public static HashMap<String, String> setHeaders(Context context) {
        String token = EasyHttp.getBaseUrl();
        HashMap<String, String> map = new HashMap<>();
        map.put("User-Agent", AppTools.getUserAgent(context));
        map.put("token", token);
        return map;
    }

    /**
     * 参与活动H5加载参数描述字段
     */
    public static void imgReset(WebView mSuperWebView) {
        try {
            String js = "";
            String jsCom = "";
            // The template stores sourceJson as {"desc": ...}, sets appAdapt in localStorage and
            // the fixed channel '7', and fills the %s slots, in order, with AppConstant.H5_Desc,
            // the current time in milliseconds and the device IP.
            String jsComBak = "window.sessionStorage.setItem('sourceJson', '{\"desc\":\"%s\"}');"
                    + "window.localStorage.setItem('appAdapt','" + true + "');"
                    + "window.sessionStorage.setItem('channel', '7');"
                    + "window.sessionStorage.setItem('gmtStart', '%s');"
                    + "window.sessionStorage.setItem('ip', '%s');";
            js = String.format(jsComBak, AppConstant.H5_Desc, System.currentTimeMillis(), AppTools.getIpAddressString());
            // Each entry of AppConstant.DescMapParParam adds a further sessionStorage.setItem
            // call. For example, the entry "a" → "1" appends window.sessionStorage.setItem('a',
            // '1');.
            for (String key : AppConstant.DescMapParParam.keySet()) {
                jsCom = String.format("window.sessionStorage.setItem('%s', '%s');", key, AppConstant.DescMapParParam.get(key));
                js += jsCom;
            }
            LLog.d(js);
            String adaptJs = "javascript:(function(){ var localStorage = window.localStorage; localStorage.setItem('appAdapt','" + true + "') })()";
            // On the one device model matched here, and below KitKat, only the appAdapt flag is
            // set, through a javascript: URL. The full script runs only through evaluateJavascript
            // on KitKat and later.
            if ("步步高 S2".equals(getSystemModel())) {
                mSuperWebView.loadUrl(adaptJs);
            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                mSuperWebView.evaluateJavascript(js, null);
            } else {
                mSuperWebView.loadUrl(adaptJs);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 参与活动H5加载参数描述字段
     */
    public static void imgReset(com.tencent.smtt.sdk.WebView mSuperWebView) {
        try {
            String js = "";
            String jsCom = "";
            // Unlike the android.webkit version, this template has no appAdapt line. On the
            // evaluateJavascript path it therefore writes only sessionStorage, and appAdapt is set
            // only in the two loadUrl branches.
            String jsComBak = "window.sessionStorage.setItem('sourceJson', '{\"desc\":\"%s\"}');"
                    + "window.sessionStorage.setItem('channel', '7');"
                    + "window.sessionStorage.setItem('gmtStart', '%s');"
                    + "window.sessionStorage.setItem('ip', '%s');";
            js = String.format(jsComBak, AppConstant.H5_Desc, System.currentTimeMillis(), AppTools.getIpAddressString());
            for (String key : AppConstant.DescMapParParam.keySet()) {
                jsCom = String.format("window.sessionStorage.setItem('%s', '%s');", key, AppConstant.DescMapParParam.get(key));
                js += jsCom;
            }
            LLog.d(js);
            String adaptJs = "javascript:(function(){ var localStorage = window.localStorage; localStorage.setItem('appAdapt','" + true + "') })()";
            if ("步步高 S2".equals(getSystemModel())) {
                mSuperWebView.loadUrl(adaptJs);
            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                mSuperWebView.evaluateJavascript(js, null);
            } else {
                mSuperWebView.loadUrl(adaptJs);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns Build.MODEL, which imgReset compares against one exact model string.
     */
    public static String getSystemModel() {
        return android.os.Build.MODEL;
    }

}
