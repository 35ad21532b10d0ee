/*
 * Reads the screen size from DisplayMetrics and the status bar height from the platform's
 * dimension resource named status_bar_height.
 */
package com.business.opportunities.Util;

import android.content.Context;

/**
 * The screen's size and the height of the status bar.
 */
public class ScreenUtils {

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    /** The status bar's height in pixels, 0 where the system names none. */
    public static int getBarHeight(Context context) {
        // The id is looked up by name in the "android" package at run time. A result of 0 means no
        // such resource was found.
        int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return resourceId > 0 ? context.getResources().getDimensionPixelSize(resourceId) : 0;
    }

    public static int getStatusBarHeight(Context context) {
        // Gives the same value as getBarHeight.
        return getBarHeight(context);
    }
}
