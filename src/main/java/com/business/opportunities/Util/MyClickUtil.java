/*
 * Throttles clicks through one static timestamp shared by every caller, so a click let through
 * anywhere blocks all callers for a second.
 */
package com.business.opportunities.Util;

import android.os.SystemClock;

/** Lets a click through only when the last one it let through is at least a second old. */
public class MyClickUtil {

    private static final long MIN_CLICK_DELAY_TIME = 1000;
    /**
     * Starting one delay below zero lets the very first click pass, even when elapsedRealtime is
     * still under 1000 shortly after boot.
     */
    private static long lastClickTime = -MIN_CLICK_DELAY_TIME;

    /** True when the click may act (no click passed in the last second). */
    public static synchronized boolean isFastClick() {
        long now = SystemClock.elapsedRealtime();
        if (now - lastClickTime >= MIN_CLICK_DELAY_TIME) {
            lastClickTime = now;
            return true;
        }
        return false;
    }
}
