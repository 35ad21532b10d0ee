/*
 * Throttles clicks through its own static timestamp, separate from MyClickUtil's, so the two gates
 * never block each other.
 */
package com.business.opportunities.Util;

import android.os.SystemClock;

/** Lets a click through only when the last one it let through is at least half a second old. */
public class NoFastClickUtils {

    private static final long MIN_CLICK_DELAY_TIME = 500;
    /**
     * Starting one delay below zero lets the first click pass even right after boot.
     */
    private static long lastClickTime = -MIN_CLICK_DELAY_TIME;

    /** True when the click may act. */
    public static synchronized boolean isFastClick() {
        long now = SystemClock.elapsedRealtime();
        if (now - lastClickTime >= MIN_CLICK_DELAY_TIME) {
            lastClickTime = now;
            return true;
        }
        return false;
    }
}
