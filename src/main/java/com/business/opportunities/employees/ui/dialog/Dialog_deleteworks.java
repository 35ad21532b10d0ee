/*
 * Creates a confirmation dialog from its layout with delete and cancel buttons that the caller
 * fetches to attach actions. The getters return null until create() has looked the buttons up, and
 * a later create() repoints them at the new dialog.
 */
package com.business.opportunities.employees.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.business.opportunities.R;

/** 删除作品 */
public class Dialog_deleteworks extends Dialog {

    public Dialog_deleteworks(Context context, int theme) {
        super(context, theme);
    }

    /**
     * Keeps the context used for inflation and the two buttons from the latest create().
     */
    public static class Builder {
        private Context context;
        private TextView btn_delete;
        private TextView btn_cancel;

        public Builder(Context context) {
            this.context = context;
        }

        public TextView getBtn_delete() {
            return btn_delete;
        }

        public void setBtn_delete(TextView btn_delete) {
            this.btn_delete = btn_delete;
        }

        public TextView getBtn_cancel() {
            return btn_cancel;
        }

        /**
         * Has no effect on an existing dialog and is overwritten by the next create().
         */
        public void setBtn_cancel(TextView btn_cancel) {
            this.btn_cancel = btn_cancel;
        }

        public Dialog_deleteworks create() {
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            final Dialog_deleteworks dialog = new Dialog_deleteworks(context, R.style.Dialog);
            View layout = inflater.inflate(R.layout.dialog_deleteworks, null);
            dialog.addContentView(layout, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));
            dialog.setContentView(layout);
            // A missing id in the layout leaves the field null.
            btn_delete = (TextView) layout.findViewById(R.id.btn_delete);
            btn_cancel = (TextView) layout.findViewById(R.id.btn_cancel);
            return dialog;
        }
    }
}
