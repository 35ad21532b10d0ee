/*
 * Builds a dialog from the dialog_feedback layout, themed with R.style.Dialog, and exposes its one
 * TextView through the Builder. getDialog_ensure() is null before create() and afterwards refers
 * to the view of the last dialog created.
 */
package com.business.opportunities.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.business.opportunities.R;

/**
 * 意见反馈
 */

public class Dialog_feedback extends Dialog {

    public Dialog_feedback(Context context, int theme) {
        super(context, theme);
    }

    /**
     * Holds the Context for inflation and the single view reference; setDialog_ensure only lasts
     * until create() runs again.
     */
    public static class Builder {
        private Context context;

        private TextView dialog_ensure;

        public TextView getDialog_ensure() {
            return dialog_ensure;
        }

        public void setDialog_ensure(TextView dialog_ensure) {
            this.dialog_ensure = dialog_ensure;
        }

        public Builder(Context context) {
            this.context = context;
        }

        /**
         * Returns a dialog that is not yet shown, so listeners can be attached to dialog_ensure
         * before show().
         */
        public Dialog_feedback create() {
            final LayoutInflater inflater = (LayoutInflater) context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // instantiate the dialog with the custom Theme
            final Dialog_feedback dialog = new Dialog_feedback(context,
                    R.style.Dialog);
            View layout = inflater.inflate(R.layout.dialog_feedback, null);
            dialog.addContentView(layout,
                    new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                            LinearLayout.LayoutParams.WRAP_CONTENT));
            dialog.setContentView(layout);

            // Null if dialog_feedback lacks this id; ClassCastException if the view there is not a
            // TextView.
            dialog_ensure = (TextView) layout.findViewById(R.id.dialog_ensure);

            return dialog;
        }

    }
}
