/*
 * Converts between dp and pixels using the display density, and reads the screen size from the
 * same DisplayMetrics.
 */
package com.business.opportunities.Util;

import android.content.Context;
import android.util.DisplayMetrics;

/**
 * Sizes on the screen: dp to pixels and the screen's size.
 */
public class PUtil {

    public static int dip2px(Context context, float dpValue) {
        float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before the int cast rounds to the nearest pixel. For example, 10 dp at
        // density 2.75 is 27.5, and 27.5 + 0.5 cast to int gives 28.
        return (int) (dpValue * scale + 0.5f);
    }

    public static int px2dip(Context context, float pxValue) {
        float scale = context.getResources().getDisplayMetrics().density;
        // For example, 100 px at density 3 is 33.33, and adding 0.5 and casting gives 33 dp.
        return (int) (pxValue / scale + 0.5f);
    }

    public static int getScreenW(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getScreenH(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    /** The screen size as "width*height" in pixels. */
    public static String getPhoneSize(Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        // For example, a 1080 by 2340 screen gives "1080*2340".
        return metrics.widthPixels + "*" + metrics.heightPixels;
    }
}
