/*
 * Creates a single-button dialog from its layout and exposes that button so the caller can attach
 * its action. getDialog_ensure returns null until create() has looked the button up.
 */
package com.business.opportunities.employees.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.business.opportunities.R;

/** 上课时间不能离开 */
public class Dialog_IM_InClassNoGoout extends Dialog {

    public Dialog_IM_InClassNoGoout(Context context, int theme) {
        super(context, theme);
    }

    /**
     * Keeps the context for inflation and the button found by the latest create().
     */
    public static class Builder {
        private Context context;
        private TextView dialog_ensure;

        public Builder(Context context) {
            this.context = context;
        }

        public TextView getDialog_ensure() {
            return dialog_ensure;
        }

        /**
         * The next create() replaces whatever is stored here.
         */
        public void setDialog_ensure(TextView dialog_ensure) {
            this.dialog_ensure = dialog_ensure;
        }

        public Dialog_IM_InClassNoGoout create() {
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            final Dialog_IM_InClassNoGoout dialog = new Dialog_IM_InClassNoGoout(context, R.style.Dialog);
            // Inflated without a parent, then added to the dialog and set as its content.
            View layout = inflater.inflate(R.layout.dialog_im_inclassnogoout, null);
            dialog.addContentView(layout, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));
            dialog.setContentView(layout);
            // Returns null here if the layout lacks this id.
            dialog_ensure = (TextView) layout.findViewById(R.id.dialog_ensure);
            return dialog;
        }
    }
}
