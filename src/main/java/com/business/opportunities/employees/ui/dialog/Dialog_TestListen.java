/*
 * Creates a two-button dialog from its layout and exposes btn_nobuy and btn_gobuy so the caller
 * can attach click actions. Both getters return null until create() runs, and each create() call
 * points them at the new dialog's views.
 */
package com.business.opportunities.employees.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.business.opportunities.R;

/** 购买按钮 */
public class Dialog_TestListen extends Dialog {

    public Dialog_TestListen(Context context, int theme) {
        super(context, theme);
    }

    public static class Builder {
        private Context context;
        private TextView btn_nobuy;
        private TextView btn_gobuy;

        public Builder(Context context) {
            this.context = context;
        }

        public TextView getBtn_nobuy() {
            return btn_nobuy;
        }

        /**
         * Overwritten by the next create(); setting a view here does not place it in any dialog.
         */
        public void setBtn_nobuy(TextView btn_nobuy) {
            this.btn_nobuy = btn_nobuy;
        }

        public TextView getBtn_gobuy() {
            return btn_gobuy;
        }

        public void setBtn_gobuy(TextView btn_gobuy) {
            this.btn_gobuy = btn_gobuy;
        }

        public Dialog_TestListen create() {
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            final Dialog_TestListen dialog = new Dialog_TestListen(context, R.style.Dialog);
            // Inflated with no parent; the root is attached by the addContentView and
            // setContentView calls that follow.
            View layout = inflater.inflate(R.layout.dialog_testlisten, null);
            dialog.addContentView(layout, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));
            dialog.setContentView(layout);
            // findViewById gives null for an absent id, and the cast passes that null through.
            btn_nobuy = (TextView) layout.findViewById(R.id.btn_nobuy);
            btn_gobuy = (TextView) layout.findViewById(R.id.btn_gobuy);
            return dialog;
        }
    }
}
