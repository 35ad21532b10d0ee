/*
 * Keeps at most one custom, centred toast alive across the app through the static toast field.
 * Each constructor call first cancels and clears the previous toast, then builds a new one from
 * the toast_mysystem layout. makeText replaces a null context with the application context,
 * appends a retry hint to one particular message and applies text and duration. show displays the
 * toast only while the app is in the foreground, and showToast is shorthand for makeText followed
 * by show.
 */
package com.business.opportunities.customview;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.blankj.utilcode.util.AppUtils;
import com.business.opportunities.R;
import com.business.opportunities.myapplication.MyApplication;

public class ToastMySystem {
    /**
     * Static and shared by all instances, so calling show on an older instance displays whichever
     * toast was built last.
     */
    public static Toast toast;
    Context mContext;
    TextView toast_text;
    /**
     * 显示时间短
     */
    public static final int LENGTH_SHORT = 0;
    /**
     * 显示时间长
     */
    public static final int LENGTH_LONG = 1;

    public static void cancel() {
        if (toast != null) {
            toast.cancel();
            toast = null;
        }
    }

    public ToastMySystem(Context context) {
        // Cancelling first makes a new toast replace the one on screen instead of queueing behind
        // it.
        cancel();
        // With a null context the toast stays null after cancel, so setDuration, setText and show
        // all return without effect.
        if (context == null) return;
        this.mContext = context;
        toast = new Toast(mContext);
        toast.setGravity(Gravity.CENTER,0,0);
        View view = LayoutInflater.from(context).inflate(R.layout.toast_mysystem, null);
        toast_text = view.findViewById(R.id.toast_text);
        toast.setView(view);
    }

    /**
     * 设置显示的时间
     */
    public void setDuration(int time) {
        if (toast == null) return;
        toast.setDuration(time);
    }

    /**
     * 设置Toast显示的文本内容
     */
    public void setText(String text) {
        if (toast == null) return;
        toast_text.setText(text);
    }

    public static void showToast(Context context, String msg) {
        // makeText appends the retry hint itself
        ToastMySystem.makeText(context, msg, Toast.LENGTH_SHORT).show();
    }

    public static void showToast(Context context, String msg, int time) {
        // makeText appends the retry hint itself
        makeText(context, msg, time).show();
    }

    /**
     * 创建Toast
     */
    public static ToastMySystem makeText(Context context, String text, int time) {
        if (context == null) context = MyApplication.getAppContext();
        // The hint is appended only when the text contains this phrase; every other message passes
        // through unchanged.
        if (!TextUtils.isEmpty(text) && text.contains("签名验证不通过")) {
            text += ",请重试";
        }
        ToastMySystem toastCustom = new ToastMySystem(context);
        // Null or empty text is not written, so the layout's text view keeps whatever text it
        // already has.
        if (!TextUtils.isEmpty(text)) {
            toastCustom.setText(text);
        }
        toastCustom.setDuration(time);
        return toastCustom;
    }

    /** The form the older screens call, with the activity that shows the toast beside its context. */
    public static ToastMySystem makeText(Context context, Context activity, String text, int time) {
        // The activity is used when it is non-null, otherwise the context; if both are null, the
        // three-argument form falls back to the application context.
        return makeText(activity != null ? activity : context, text, time);
    }

    /**
     * 显示Toast
     */
    public void show() {
        // A toast requested while the app is in the background is dropped, not deferred until
        // later.
        if (AppUtils.isAppForeground() && toast != null) {
            toast.show();
        }
    }
}
