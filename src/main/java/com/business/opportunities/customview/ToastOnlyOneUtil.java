/*
 * Reuses one lazily created Toast for every message, so a new call swaps the visible text instead
 * of stacking further toasts.
 */
package com.business.opportunities.customview;

import android.content.Context;
import android.widget.Toast;

public class ToastOnlyOneUtil {


    // Toast
    private static Toast toast;

    private ToastOnlyOneUtil() {
    }

    /**
     * 显示Toast
     *
     * @param context
     * @param text
     */
    public static void showText(Context context, String text) {
        if (toast == null) {
            // Built from the first caller's context only; the contexts passed on later calls are
            // never used.
            toast = Toast.makeText(context, "", Toast.LENGTH_SHORT);
        }
        toast.setText(text);
        toast.show();
    }
}
