/*
 * Keeps one shared Toast so a new message replaces the previous one instead of queuing behind it.
 * Each makeText overload cancels the old toast and returns a centred new one without showing it,
 * so callers must call show().
 */
package com.business.opportunities.employees.utils;

import android.content.Context;
import android.view.Gravity;
import android.widget.Toast;

public class ToastUtils {
    static Toast toast;
    /**
     * These have the same values as Toast.LENGTH_LONG and Toast.LENGTH_SHORT.
     */
    public static final int LENGTH_LONG=1;
    public static final int LENGTH_SHORT=0;

    public static Toast makeText(Context context, CharSequence text, int duration){
        cancel();
        toast = Toast.makeText(context, "", duration);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.setText(text);
        toast.setDuration(duration);
        return toast;
    }
    public static Toast makeText(Context context, int text, int duration){
        cancel();
        toast = Toast.makeText(context, "", duration);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.setText(text);
        toast.setDuration(duration);
        return toast;
    }
    public static void cancel(){
        if (toast!=null) {
         // 关闭旧的toast
         toast.cancel();
         toast=null;
        }
    }
}
