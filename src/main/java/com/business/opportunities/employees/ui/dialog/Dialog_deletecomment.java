/*
 * Builds the delete prompt from its layout and hands the two buttons back to the caller, who
 * attaches their actions.
 */
package com.business.opportunities.employees.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.business.opportunities.R;

/**
 * Asks whether to delete a comment: button one cancels, button two deletes. The callers attach the
 * actions.
 */
public class Dialog_deletecomment extends Dialog {

    public Dialog_deletecomment(Context context, int theme) {
        super(context, theme);
    }

    /**
     * Both getters return null until create() has run. Each create() replaces them with the
     * buttons of the newest dialog, so listeners must be attached after create() and to the dialog
     * they belong to.
     */
    public static class Builder {
        private final Context context;
        private TextView btn_one;
        private TextView btn_two;

        public Builder(Context context) {
            this.context = context;
        }

        public TextView getBtn_one() {
            return btn_one;
        }

        public TextView getBtn_two() {
            return btn_two;
        }

        /**
         * Returns the dialog without showing it; nothing here dismisses it, so the callers' button
         * actions must.
         */
        public Dialog_deletecomment create() {
            Dialog_deletecomment dialog = new Dialog_deletecomment(context, R.style.SunDialog);
            View layout = LayoutInflater.from(context).inflate(R.layout.dialog_deletecomment, null);
            dialog.setContentView(layout);
            btn_one = layout.findViewById(R.id.btn_one);
            btn_two = layout.findViewById(R.id.btn_two);
            return dialog;
        }
    }
}
