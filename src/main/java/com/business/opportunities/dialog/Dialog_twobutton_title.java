/*
 * Builds a dialog with a title, a message and two buttons from the dialog_twobutton_title layout
 * with the SunDialog style. The builder finds the four views when it creates the dialog and keeps
 * them, so callers fill the texts and wire the buttons after create().
 */
package com.business.opportunities.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.business.opportunities.R;

/**
 * A titled message with two buttons; the builder hands out the views for the caller to fill and
 * wire.
 */
public class Dialog_twobutton_title extends Dialog {

    public Dialog_twobutton_title(Context context, int theme) {
        super(context, theme);
    }

    /**
     * Keeps the views of the dialog it created last; they are null until create() has run.
     */
    public static class Builder {
        private final Context context;
        private TextView dialog_title;
        private TextView dialog_content;
        private TextView btn_one;
        private TextView btn_two;

        public Builder(Context context) {
            this.context = context;
        }

        public TextView getDialog_title() {
            return dialog_title;
        }

        public TextView getDialog_content() {
            return dialog_content;
        }

        public TextView getBtn_one() {
            return btn_one;
        }

        public TextView getBtn_two() {
            return btn_two;
        }

        /**
         * Every call makes a new dialog and replaces all four kept views. Getters used before the
         * first call return null. The layout is inflated without a parent.
         */
        public Dialog_twobutton_title create() {
            Dialog_twobutton_title dialog = new Dialog_twobutton_title(context, R.style.SunDialog);
            View layout = LayoutInflater.from(context).inflate(R.layout.dialog_twobutton_title, null);
            dialog.setContentView(layout);
            dialog_title = layout.findViewById(R.id.dialog_title);
            dialog_content = layout.findViewById(R.id.dialog_content);
            btn_one = layout.findViewById(R.id.btn_one);
            btn_two = layout.findViewById(R.id.btn_two);
            return dialog;
        }
    }
}
