/*
 * Builds a dialog from the brightness layout with the Dialog theme style. The builder keeps a
 * reference to the layout's text view so callers can update the displayed value after create().
 */
package com.business.opportunities.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.business.opportunities.R;

//自定义调节亮度弹框
public class BrightnessDialog extends Dialog {

    public BrightnessDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    /**
     * 内部静态类
     */
    public static class Builder {
        private TextView tv_brightness;

        private Context context;

        public TextView getTv_brightness() {
            return tv_brightness;
        }

        public void setTv_brightness(TextView tv_brightness) {
            this.tv_brightness = tv_brightness;
        }

        public Builder(Context context) {
            this.context = context;
        }

        /**
         * Each call makes a new dialog and overwrites tv_brightness with that dialog's text view.
         * getTv_brightness therefore refers to the most recently created dialog, and returns null
         * until create() has run.
         */
        public BrightnessDialog create() {
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // instantiate the dialog with the custom Theme
            final BrightnessDialog dialog = new BrightnessDialog(context, R.style.Dialog);
            //设置内容区
            View layout = inflater.inflate(R.layout.dialog_brightness, null);

            dialog.addContentView(layout, new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT));
            dialog.setContentView(layout);

            // The lookup runs on the inflated layout rather than the dialog, so it works before
            // the dialog is shown.
            tv_brightness = layout.findViewById(R.id.tv_brightness);

            return dialog;
        }
    }
}
