/*
 * Thin wrapper over android.util.Log that writes info, debug and error lines under one fixed tag,
 * or under a caller's tag for the two-argument debug.
 */
package com.wj.camera.uitl;

import android.util.Log;

/**
 * The device library's log, under one tag.
 */
public class WJLogUitl {
    private static final String TAG = "WJCamera";

    public static void i(String msg) {
        // String.valueOf turns a null message into the text "null".
        Log.i(TAG, String.valueOf(msg));
    }

    public static void d(String msg) {
        Log.d(TAG, String.valueOf(msg));
    }

    public static void d(String tag, String msg) {
        Log.d(tag, String.valueOf(msg));
    }

    public static void e(String msg) {
        Log.e(TAG, String.valueOf(msg));
    }
}
