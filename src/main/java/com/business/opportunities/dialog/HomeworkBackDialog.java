/*
 * Builds a confirm dialog in the SunDialog style from a fixed layout and leaves all behaviour to
 * the caller. After create(), the caller fetches the two buttons from the builder and sets their
 * click listeners, including any call to dismiss. Calling create() again makes a new dialog, and
 * the getters then return that dialog's buttons instead.
 */
package com.business.opportunities.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.business.opportunities.R;

/**
 * Asks whether to leave the homework being written: btn_one stays, btn_two leaves; the caller
 * wires both.
 */
public class HomeworkBackDialog extends Dialog {

    public HomeworkBackDialog(Context context, int theme) {
        super(context, theme);
    }

    /**
     * Keeps the buttons of the dialog it created last; they are null until create() has run.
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

        public HomeworkBackDialog create() {
            // The builder does not keep the dialog it makes, so the caller must hold the returned
            // dialog to show and dismiss it.
            HomeworkBackDialog dialog = new HomeworkBackDialog(context, R.style.SunDialog);
            View layout = LayoutInflater.from(context).inflate(R.layout.dialog_homework_back, null);
            dialog.setContentView(layout);
            // The buttons are looked up only after the layout has been inflated and set as the
            // content, inside the same call that builds the dialog.
            btn_one = layout.findViewById(R.id.btn_one);
            btn_two = layout.findViewById(R.id.btn_two);
            return dialog;
        }
    }
}
