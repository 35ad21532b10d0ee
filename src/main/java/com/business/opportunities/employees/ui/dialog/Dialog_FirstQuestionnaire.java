/*
 * Creates a dialog from its layout and hands the caller its cancel and ensure text views for
 * wiring actions. create() must run before the getters, which return null until it fills the
 * fields.
 */
package com.business.opportunities.employees.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.business.opportunities.R;

/** 首次问卷 */
public class Dialog_FirstQuestionnaire extends Dialog {

    public Dialog_FirstQuestionnaire(Context context, int theme) {
        super(context, theme);
    }

    /**
     * Each create() call builds a fresh dialog and repoints the view fields at that dialog's
     * views.
     */
    public static class Builder {
        private Context context;
        private TextView btn_cancel;
        private TextView btn_ensure;

        public Builder(Context context) {
            this.context = context;
        }

        public TextView getBtn_cancel() {
            return btn_cancel;
        }

        /**
         * Whatever is set here is overwritten by the next create().
         */
        public void setBtn_cancel(TextView btn_cancel) {
            this.btn_cancel = btn_cancel;
        }

        public TextView getBtn_ensure() {
            return btn_ensure;
        }

        public void setBtn_ensure(TextView btn_ensure) {
            this.btn_ensure = btn_ensure;
        }

        public Dialog_FirstQuestionnaire create() {
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            final Dialog_FirstQuestionnaire dialog = new Dialog_FirstQuestionnaire(context, R.style.Dialog);
            // Inflated with no parent, so the layout stays detached until it is added to the
            // dialog.
            View layout = inflater.inflate(R.layout.dialog_firstquestionnaire, null);
            dialog.addContentView(layout, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));
            dialog.setContentView(layout);
            // Ids are looked up in the inflated layout; a missing id yields null here.
            btn_cancel = (TextView) layout.findViewById(R.id.btn_cancel);
            btn_ensure = (TextView) layout.findViewById(R.id.btn_ensure);
            return dialog;
        }
    }
}
