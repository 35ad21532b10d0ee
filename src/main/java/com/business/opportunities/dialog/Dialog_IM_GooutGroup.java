/*
 * Creates a dialog from the dialog_im_gooutgroup layout, themed with R.style.Dialog, and gives the
 * caller its title and two button views through the Builder's getters. The getters return null
 * until create() has run. Each create() inflates a new layout and replaces all three references,
 * so the getters follow the most recently created dialog.
 */
package com.business.opportunities.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.business.opportunities.R;

public class Dialog_IM_GooutGroup extends Dialog {

    public Dialog_IM_GooutGroup(Context context, int theme) {
        super(context, theme);
    }

    /**
     * Keeps the Context for inflation plus the three views found by create(); values set through
     * the setters are lost on the next create().
     */
    public static class Builder {
        private Context context;

        private TextView btn_one;

        public TextView getBtn_one() {
            return btn_one;
        }

        public void setBtn_one(TextView btn_one) {
            this.btn_one = btn_one;
        }

        private TextView btn_two;

        public TextView getBtn_two() {
            return btn_two;
        }

        public void setBtn_two(TextView btn_two) {
            this.btn_two = btn_two;
        }

        private TextView dialog_title;

        public TextView getDialog_title() {
            return dialog_title;
        }

        public void setDialog_title(TextView dialog_title) {
            this.dialog_title = dialog_title;
        }

        public Builder(Context context) {
            this.context = context;
        }

        /**
         * The dialog comes back unshown, so the caller sets text and click listeners on the views
         * and then calls show().
         */
        public Dialog_IM_GooutGroup create() {
            final LayoutInflater inflater = (LayoutInflater) context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // instantiate the dialog with the custom Theme
            final Dialog_IM_GooutGroup dialog = new Dialog_IM_GooutGroup(context,
                    R.style.Dialog);
            // Inflating with no parent leaves the root without XML layout params until it is
            // attached to the dialog's window below.
            View layout = inflater.inflate(R.layout.dialog_im_gooutgroup, null);
            dialog.addContentView(layout,
                    new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                            LinearLayout.LayoutParams.WRAP_CONTENT));
            dialog.setContentView(layout);

            // A missing id yields null here, and a view of a type other than TextView makes the
            // cast fail.
            btn_one = (TextView) layout.findViewById(R.id.btn_one);
            btn_two = (TextView) layout.findViewById(R.id.btn_two);
            dialog_title = (TextView) layout.findViewById(R.id.dialog_title);


            return dialog;
        }

    }
}
