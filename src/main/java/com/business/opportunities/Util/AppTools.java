package com.business.opportunities.Util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.webkit.WebSettings;

/**
 * Opening screens, and the app's version and the browser's name for the web pages.
 */
public class AppTools {

    public static void startForwardActivity(Context context, Class<?> cls) {
        startForwardActivity(context, cls, null, false);
    }

    public static void startForwardActivity(Context context, Class<?> cls, Boolean finish) {
        startForwardActivity(context, cls, null, finish);
    }

    /**
     * Opens the screen cls with the extras of bundle; finish: the calling screen closes.
     */
    public static void startForwardActivity(Context context, Class<?> cls, Bundle bundle, Boolean finish) {
        Intent intent = new Intent(context, cls);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
        if (finish != null && finish && context instanceof Activity) {
            ((Activity) context).finish();
        }
    }

    /** The version name of the app, "" if it can't be read. */
    public static String getVersionName(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    /** The browser's name that the app's web pages and requests send. */
    public static String getUserAgent(Context context) {
        try {
            return WebSettings.getDefaultUserAgent(context);
        } catch (RuntimeException e) {
            return System.getProperty("http.agent", "");
        }
    }

    /** Opens the system's settings page of this app (where its permissions are granted). */
    public static void getAppDetailSettingIntent(Context context) {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        intent.setData(Uri.fromParts("package", context.getPackageName(), null));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /** This device's IPv4 address on the network, "" if it has none. */
    public static String getIpAddressString() {
        try {
            for (java.net.NetworkInterface nif : java.util.Collections.list(java.net.NetworkInterface.getNetworkInterfaces())) {
                for (java.net.InetAddress address : java.util.Collections.list(nif.getInetAddresses())) {
                    if (!address.isLoopbackAddress() && address instanceof java.net.Inet4Address) {
                        return address.getHostAddress();
                    }
                }
            }
        } catch (java.net.SocketException e) {
            e.printStackTrace();
        }
        return "";
    }
}
