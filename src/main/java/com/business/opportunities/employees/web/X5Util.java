/*
 * Static entry points that pass each call straight to com.business.opportunities.Util.X5Util or
 * GloableWebUtils and store nothing. The other X5Util is named in full because this class has the
 * same simple name.
 */
package com.business.opportunities.employees.web;

import android.content.Context;

import com.tencent.smtt.sdk.WebView;

import java.util.HashMap;

/**
 * Sets up the X5 web pages of the learner screens: the settings, the page parameters, the login
 * token as a cookie and as a request header.
 */
public class X5Util {

    public static void initWebViewSettings(WebView webView) {
        com.business.opportunities.Util.X5Util.initTCWebViewSettings(webView);
    }

    public static void imgReset(WebView webView) {
        com.business.opportunities.Util.X5Util.imgTCReset(webView);
    }

    public static void setCookieHeader(Context context, String token) {
        com.business.opportunities.Util.X5Util.setCookieHeader(context, token);
    }

    /**
     * The map is whatever GloableWebUtils builds for the context, returned as is.
     */
    public static HashMap<String, String> setHeaders(Context context) {
        return GloableWebUtils.setHeaders(context);
    }
}
