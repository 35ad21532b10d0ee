/*
 * Writes Android log lines under a fixed tag, or under a tag the caller gives, and prefixes each
 * message with the source file and line of the code that logged it.
 */
package com.business.opportunities.Util;

import android.util.Log;

/**
 * The app's log: each line is tagged with the class and line that wrote it.
 */
public class LLog {
    private static final String TAG = "opportunities";

    /**
     * Index 0 of the new stack is this method and index 1 is the public d, w or e that called it,
     * so index 2 is the code that logged. A shallower stack leaves the message unchanged.
     */
    private static String where(String msg) {
        StackTraceElement[] stack = new Throwable().getStackTrace();
        if (stack.length > 2) {
            StackTraceElement caller = stack[2];
            return "(" + caller.getFileName() + ":" + caller.getLineNumber() + ") " + msg;
        }
        return msg;
    }

    public static void d(String msg) {
        Log.d(TAG, where(msg));
    }

    public static void w(String msg) {
        Log.w(TAG, where(msg));
    }

    public static void e(String msg) {
        Log.e(TAG, where(msg));
    }

    public static void d(String tag, Object msg) {
        Log.d(tag, where(String.valueOf(msg)));
    }

    public static void w(String tag, String msg) {
        Log.w(tag, where(msg));
    }
}
