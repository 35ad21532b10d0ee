/*
 * Wraps one platform Toast, centred on screen, whose text can be set after construction. The
 * constructor builds the toast with empty text and looks up its message view. setText writes into
 * that view when it was found, or else goes through Toast.setText. The makeText factories chain
 * construction, text and duration, and the caller then calls show. Each instance owns its own
 * Toast, so nothing is shared between instances.
 */
package com.business.opportunities.customview;

import android.app.Activity;
import android.content.Context;
import android.view.Gravity;
import android.widget.TextView;
import android.widget.Toast;

public class ToastCenter {


    Toast toast;
    Context mContext;
    TextView toastTextField;
    /** 显示时间短*/
    public static final int LENGTH_SHORT = 0;
    /** 显示时间长*/
    public static final int LENGTH_LONG = 1;


    public ToastCenter(Context context) {
        this.mContext = context;
        toast = Toast.makeText(context, "", Toast.LENGTH_SHORT);
        // getView can return null, in which case toastTextField stays null and setText falls back
        // to Toast.setText.
        if (toast.getView() != null) {
            toastTextField = (TextView) toast.getView().findViewById(android.R.id.message);
        }
        // CENTER gravity with zero x and y offsets puts the toast in the middle of the screen.
        toast.setGravity(Gravity.CENTER, 0, 0);
    }

    /**
     * 设置显示的时间
     *
     * @param time
     */

    public void setDuration(int time) {
        // The value goes straight to Toast.setDuration, so it should be LENGTH_SHORT (0) or
        // LENGTH_LONG (1), which match Toast's own constants.
        toast.setDuration(time);
    }

    /**
     * 设置Toast显示的文本内容
     *
     * @param text
     */
    public void setText(String text) {
        if (toastTextField != null) {
            toastTextField.setText(text);
        } else {
            toast.setText(text);
        }
    }

    /**
     * 创建Toast
     *
     * @param context 应用程序上下文
     * @param text    显示文本
     * @param time    显示时间
     * @return 返回创建的ToastCenter对象
     */

    public static ToastCenter makeText(Context context, String text, int time) {
        ToastCenter toastCustom = new ToastCenter(context);
        toastCustom.setText(text);
        toastCustom.setDuration(time);
        return toastCustom;
    }

    public static ToastCenter makeText(Context context, Activity activity, String text, int time) {
        ToastCenter toastCustom = new ToastCenter(context);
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
