/*
 * Converts dp to pixels by the screen density and rounds to the nearest pixel: 10 dp at density
 * 2.75 is 27.5, plus 0.5 gives 28.
 */
package com.wj.editimg.uitl;

import android.content.Context;

/**
 * dp to pixels.
 */
public class DPUtil {

    public static int dip2px(Context context, float dpValue) {
        float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }
}
