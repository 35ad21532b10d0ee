/*
 * Creates a two-button dialog with a title view from its layout and hands those three views to the
 * caller to set text and click actions. The getters return views only after create() has run;
 * before that they are null, and each later create() repoints them at the new dialog.
 */
package com.business.opportunities.employees.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.business.opportunities.R;

/** 退出群聊 */
public class Dialog_IM_GooutGroup extends Dialog {

    public Dialog_IM_GooutGroup(Context context, int theme) {
        super(context, theme);
    }

    /**
     * Holds the context used for inflation and the views found by the latest create().
     */
    public static class Builder {
        private Context context;
        private TextView btn_one;
        private TextView btn_two;
        private TextView dialog_title;

        public Builder(Context context) {
            this.context = context;
        }

        public TextView getBtn_one() {
            return btn_one;
        }

        public void setBtn_one(TextView btn_one) {
            this.btn_one = btn_one;
        }

        public TextView getBtn_two() {
            return btn_two;
        }

        public void setBtn_two(TextView btn_two) {
            this.btn_two = btn_two;
        }

        public TextView getDialog_title() {
            return dialog_title;
        }

        public void setDialog_title(TextView dialog_title) {
            this.dialog_title = dialog_title;
        }

        /**
         * The dialog is built and its content installed before the views are looked up in the
         * inflated layout.
         */
        public Dialog_IM_GooutGroup create() {
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            final Dialog_IM_GooutGroup dialog = new Dialog_IM_GooutGroup(context, R.style.Dialog);
            View layout = inflater.inflate(R.layout.dialog_im_gooutgroup, null);
            dialog.addContentView(layout, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));
            dialog.setContentView(layout);
            btn_one = (TextView) layout.findViewById(R.id.btn_one);
            btn_two = (TextView) layout.findViewById(R.id.btn_two);
            // A missing id gives null, not an error.
            dialog_title = (TextView) layout.findViewById(R.id.dialog_title);
            return dialog;
        }
    }
}
