/*
 * Builds a dialog from the dialog_onebutton_notitle layout, themed with R.style.SunDialog, and
 * exposes a title TextView and one button TextView through the Builder. The getters are null until
 * create() runs, and each later create() swaps the fields to the new dialog's views.
 */
package com.business.opportunities.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.business.opportunities.R;

public class Dialog_onebutton_notitle extends Dialog {

    public Dialog_onebutton_notitle(Context context, int theme) {
        super(context, theme);
    }

    /**
     * Stores the Context passed in for inflation and the two views found by create(); a value
     * given to a setter survives only until the next create().
     */
    public static class Builder {
        private Context context;

        private TextView dialog_title;

        public TextView getDialog_title() {
            return dialog_title;
        }

        public void setDialog_title(TextView dialog_title) {
            this.dialog_title = dialog_title;
        }

        private TextView btn_one;

        public TextView getBtn_one() {
            return btn_one;
        }

        public void setBtn_one(TextView btn_one) {
            this.btn_one = btn_one;
        }

        public Builder(Context context) {
            this.context = context;
        }

        /**
         * Produces an unshown dialog; the caller sets text and a click listener on btn_one and
         * then calls show().
         */
        public Dialog_onebutton_notitle create() {
            final LayoutInflater inflater = (LayoutInflater) context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // instantiate the dialog with the custom Theme
            final Dialog_onebutton_notitle dialog = new Dialog_onebutton_notitle(context,
                    R.style.SunDialog);
            View layout = inflater.inflate(R.layout.dialog_onebutton_notitle, null);
            dialog.addContentView(layout,
                    new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                            LinearLayout.LayoutParams.WRAP_CONTENT));
            dialog.setContentView(layout);

            // Each field is null if its id is missing from the layout, and the cast fails if the
            // view is not a TextView.
            dialog_title = (TextView) layout.findViewById(R.id.dialog_title);
            btn_one = (TextView) layout.findViewById(R.id.btn_one);

            return dialog;
        }

    }
}
