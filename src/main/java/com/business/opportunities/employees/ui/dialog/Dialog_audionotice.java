/*
 * Creates a dialog from its layout with a notice text view and one confirm button, both handed to
 * the caller to fill and wire. The fields are set only by create(), so reading them earlier yields
 * null.
 */
package com.business.opportunities.employees.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.business.opportunities.R;

/** 播放须知 */
public class Dialog_audionotice extends Dialog {

    public Dialog_audionotice(Context context, int theme) {
        super(context, theme);
    }

    /**
     * One builder can produce several dialogs; after each create() its fields refer to the views
     * of the newest one.
     */
    public static class Builder {
        private Context context;
        private TextView tv_notice;
        private TextView btn_ensure;

        public Builder(Context context) {
            this.context = context;
        }

        public TextView getTv_notice() {
            return tv_notice;
        }

        /**
         * Replaced by the next create().
         */
        public void setTv_notice(TextView tv_notice) {
            this.tv_notice = tv_notice;
        }

        public TextView getBtn_ensure() {
            return btn_ensure;
        }

        public void setBtn_ensure(TextView btn_ensure) {
            this.btn_ensure = btn_ensure;
        }

        public Dialog_audionotice create() {
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            final Dialog_audionotice dialog = new Dialog_audionotice(context, R.style.Dialog);
            View layout = inflater.inflate(R.layout.dialog_audionotice, null);
            dialog.addContentView(layout, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));
            dialog.setContentView(layout);
            // Lookups run on the inflated layout after it has become the dialog's content.
            tv_notice = (TextView) layout.findViewById(R.id.tv_notice);
            btn_ensure = (TextView) layout.findViewById(R.id.btn_ensure);
            return dialog;
        }
    }
}
