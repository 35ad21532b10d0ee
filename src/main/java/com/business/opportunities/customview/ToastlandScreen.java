/*
 * Shows a custom toast for landscape screens, with its text view rotated 90 degrees and the toast
 * offset from the vertical centre. The toast is static, and each constructor call cancels the
 * previous one, so only the latest toast can be shown. makeText chains construction, text and
 * duration before the caller calls show.
 */
package com.business.opportunities.customview;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.business.opportunities.R;

public class ToastlandScreen {
    /**
     * Shared by all instances, so show or setDuration on an older instance acts on the toast built
     * last.
     */
    static Toast toast;
    TextView toastTextField;
    public static final int LENGTH_SHORT = 0;
    public static final int LENGTH_LONG = 1;

    /**
     * An instance method, yet it clears the static toast that every instance shares.
     */
    public void cancel() {
        if (toast != null) {
            toast.cancel();
            toast = null;
        }
    }

    public ToastlandScreen(Activity context) {
        cancel();
        toast = new Toast(context);
        // The toast is centred vertically, with an x offset of -600 and no y offset.
        toast.setGravity(Gravity.CENTER_VERTICAL, -600, 0);
        View view = context.getLayoutInflater().inflate(R.layout.toast_landscreen, null);
        toastTextField = view.findViewById(R.id.toast_text);
        // Only the text view is rotated; the gravity and offsets still apply to the unrotated
        // toast window.
        toastTextField.setRotation(90);
        toast.setView(view);
    }

    /**
     * 设置显示的时间
     *
     * @param time
     */
    public void setDuration(int time) {
        toast.setDuration(time);
    }

    /**
     * 设置Toast显示的文本内容
     *
     * @param text
     */
    public void setText(String text) {
        toastTextField.setText(text);
    }

    /**
     * 创建Toast
     *
     * @param context Activity
     * @param text    显示文本
     * @param time    显示时间
     * @return 返回创建的ToastlandScreen对象
     */
    public static ToastlandScreen makeText(Activity context, String text, int time) {
        ToastlandScreen toastCustom = new ToastlandScreen(context);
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
