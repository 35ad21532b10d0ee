/*
 * Each method hands over to a GloableWebUtils method for the system or the X5 web view.
 * setCookieHeader is the only one that also does work of its own, for the X5 cookie store.
 */
package com.business.opportunities.Util;

import android.content.Context;
import android.webkit.WebView;

import java.util.HashMap;

/**
 * Sets up the web pages of the app: the settings of a web view (the system's, or X5's for the "TC"
 * methods), the page parameters, the login token as a cookie and as a request header.
 */
public class X5Util {

    public static void initWebViewSettings(WebView webView) {
        GloableWebUtils.initWebViewSettings(webView);
    }

    public static void initTCWebViewSettings(com.tencent.smtt.sdk.WebView webView) {
        GloableWebUtils.initWebViewSettings(webView);
    }

    public static void imgReset(WebView webView) {
        GloableWebUtils.imgReset(webView);
    }

    public static void imgTCReset(com.tencent.smtt.sdk.WebView webView) {
        GloableWebUtils.imgReset(webView);
    }

    /** The login token as the cookie "token" of the server, for both kinds of web view. */
    public static void setCookieHeader(Context context, String token) {
        GloableWebUtils.setCookieHeader(context, token);
        // The X5 web view takes its cookies from this com.tencent.smtt.sdk CookieManager, so the
        // token is set here as well, after cookies are allowed. It is stored under the EasyHttp
        // base URL.
        com.tencent.smtt.sdk.CookieManager cookieManager = com.tencent.smtt.sdk.CookieManager.getInstance();
        cookieManager.setAcceptCookie(true);
        cookieManager.setCookie(com.zhouyou.http.EasyHttp.getBaseUrl(), "token=" + token);
        // flush writes the cookie out to storage now rather than at a later sync.
        cookieManager.flush();
    }

    /** The headers of a page request: the browser's name and the login token. */
    public static HashMap<String, String> setHeaders(Context context) {
        return com.business.opportunities.employees.web.GloableWebUtils.setHeaders(context);
    }
}
