/*
 * Creates a one-button dialog from the dialog_feedback layout and hands that button to the caller
 * to wire its click. The field is filled only by create(), so the getter returns null before it
 * runs.
 */
package com.business.opportunities.employees.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.business.opportunities.R;

/** 反馈 */
public class Dialog_feedback extends Dialog {

    public Dialog_feedback(Context context, int theme) {
        super(context, theme);
    }

    /**
     * Keeps the context for inflation and the button from the latest create(); one builder can
     * create several dialogs.
     */
    public static class Builder {
        private Context context;
        private TextView dialog_ensure;

        public Builder(Context context) {
            this.context = context;
        }

        public TextView getDialog_ensure() {
            return dialog_ensure;
        }

        public void setDialog_ensure(TextView dialog_ensure) {
            this.dialog_ensure = dialog_ensure;
        }

        public Dialog_feedback create() {
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            final Dialog_feedback dialog = new Dialog_feedback(context, R.style.Dialog);
            // Inflated with no parent; the layout's root is attached by the two content calls
            // below.
            View layout = inflater.inflate(R.layout.dialog_feedback, null);
            dialog.addContentView(layout, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));
            dialog.setContentView(layout);
            dialog_ensure = (TextView) layout.findViewById(R.id.dialog_ensure);
            return dialog;
        }
    }
}
