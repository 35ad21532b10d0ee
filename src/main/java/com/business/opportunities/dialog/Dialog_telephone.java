/*
 * Builds a dialog from the dialog_telephone layout with the R.style.SunDialog theme and gives the
 * caller three TextViews, one for text and two buttons, through the Builder. The caller constructs
 * a Builder, calls create(), then fills in dialog_tele and attaches listeners to btn_cancel and
 * btn_call before showing it. Until create() runs the getters return null, and each call replaces
 * all three references.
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
 * 电话dialog
 */

public class Dialog_telephone extends Dialog {

    public Dialog_telephone(Context context, int theme) {
        super(context, theme);
    }

    /**
     * Besides the Context, the Builder only keeps the three view references, which create()
     * rewrites on each call.
     */
    public static class Builder {
        private Context context;

        private TextView dialog_tele;

        public TextView getDialog_tele() {
            return dialog_tele;
        }

        public void setDialog_tele(TextView dialog_tele) {
            this.dialog_tele = dialog_tele;
        }

        private TextView btn_cancel;

        public TextView getBtn_cancel() {
            return btn_cancel;
        }

        public void setBtn_cancel(TextView btn_cancel) {
            this.btn_cancel = btn_cancel;
        }

        private TextView btn_call;

        public TextView getBtn_call() {
            return btn_call;
        }

        public void setBtn_call(TextView btn_call) {
            this.btn_call = btn_call;
        }

        public Builder(Context context) {
            this.context = context;
        }

        /**
         * Inflates the layout, sets it as content, looks up the three views and returns the dialog
         * without showing it.
         */
        public Dialog_telephone create() {
            final LayoutInflater inflater = (LayoutInflater) context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // instantiate the dialog with the custom Theme
            final Dialog_telephone dialog = new Dialog_telephone(context,
                    R.style.SunDialog);
            View layout = inflater.inflate(R.layout.dialog_telephone, null);
            dialog.addContentView(layout,
                    new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                            LinearLayout.LayoutParams.WRAP_CONTENT));
            dialog.setContentView(layout);

            // The ids must exist in dialog_telephone and name TextViews; otherwise the field is
            // null or the cast throws.
            dialog_tele = (TextView) layout.findViewById(R.id.dialog_tele);
            btn_cancel = (TextView) layout.findViewById(R.id.btn_cancel);
            btn_call = (TextView) layout.findViewById(R.id.btn_call);

            return dialog;
        }

    }
}
