// Stand-in for EasyHttp's HttpLog (com.zhouyou.http): writes to Android's log.
package com.zhouyou.http.utils;

import android.util.Log;

public final class HttpLog {
    private static final String TAG = "EasyHttp";

    private HttpLog() {
    }

    public static void e(String message) {
        // This stub always logs, whereas the library's HttpLog can be switched off through
        // EasyHttp's debug setting.
        Log.e(TAG, String.valueOf(message));
    }

    public static void i(String message) {
        Log.i(TAG, String.valueOf(message));
    }
}
