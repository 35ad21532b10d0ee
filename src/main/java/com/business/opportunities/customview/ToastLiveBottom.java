/*
 * Shows a toast with a custom layout, inflated from the given activity and anchored to the
 * bottom-right corner. The constructor builds both the toast and its view, and setText writes into
 * the layout's text view. makeText chains construction, text and duration before the caller calls
 * show. Each instance holds its own Toast.
 */
package com.business.opportunities.customview;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.business.opportunities.R;

public class ToastLiveBottom {

    Toast toast;
    TextView toast_text;
    /**
     * 显示时间短
     */
    public static final int LENGTH_SHORT = 0;
    /**
     * 显示时间长
     */
    public static final int LENGTH_LONG = 1;

    public ToastLiveBottom(Activity context) {
        toast = new Toast(context);
        // The 20, 20 offsets pull the toast 20 pixels in from the right and bottom edges.
        toast.setGravity(Gravity.BOTTOM | Gravity.RIGHT, 20, 20);
        // The layout is inflated with no parent; it must contain toast_text, or toast_text is null
        // and setText throws a NullPointerException.
        View view = context.getLayoutInflater().inflate(R.layout.toast_mysystem, null);
        toast_text = view.findViewById(R.id.toast_text);
        toast.setView(view);
    }

    /**
     * 设置显示的时间
     */
    public void setDuration(int time) {
        toast.setDuration(time);
    }

    /**
     * 设置Toast显示的文本内容
     */
    public void setText(String text) {
        toast_text.setText(text);
    }

    /**
     * 创建Toast
     */
    public static ToastLiveBottom makeText(Activity context, String text, int time) {
        ToastLiveBottom toastCustom = new ToastLiveBottom(context);
        toastCustom.setText(text);
        toastCustom.setDuration(time);
        return toastCustom;
    }

    /**
     * 显示Toast
     */
    public void show() {
        toast.show();
    }
}
