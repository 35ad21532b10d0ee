/*
 * Reads sizes from the context's display metrics.
 */
package com.business.opportunities.widget;

import android.content.Context;
import android.util.TypedValue;

/** The screen's size in pixels and dp conversion. */
public class ScreenUtils {

    public static int getScreenW(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getScreenH(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    public static int dp2px(Context context, float dp) {
        // The float from applyDimension is truncated by the int cast: 10dp at density 1.5 gives
        // 15, and 1dp gives 1.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics());
    }
}
