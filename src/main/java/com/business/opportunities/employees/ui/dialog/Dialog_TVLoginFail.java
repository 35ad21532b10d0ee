/*
 * Creates a dialog with a title text view and one confirm button from its layout; the caller reads
 * both through the getters to set text and actions. There are no setters, so only create() assigns
 * the fields, and they stay null before it runs.
 */
package com.business.opportunities.employees.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.business.opportunities.R;

/** 登录失败 */
public class Dialog_TVLoginFail extends Dialog {

    public Dialog_TVLoginFail(Context context, int theme) {
        super(context, theme);
    }

    public static class Builder {
        private Context context;
        private TextView mytitle;
        private TextView dialog_ensure;

        public Builder(Context context) {
            this.context = context;
        }

        /**
         * Null until create() runs; after it, this is the title view of the most recently created
         * dialog.
         */
        public TextView getMytitle() {
            return mytitle;
        }

        public TextView getDialog_ensure() {
            return dialog_ensure;
        }

        public Dialog_TVLoginFail create() {
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            final Dialog_TVLoginFail dialog = new Dialog_TVLoginFail(context, R.style.Dialog);
            // No parent is passed, so the layout is attached only by the two content calls below.
            View layout = inflater.inflate(R.layout.dialog_tvloginfail, null);
            dialog.addContentView(layout, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));
            dialog.setContentView(layout);
            mytitle = (TextView) layout.findViewById(R.id.mytitle);
            dialog_ensure = (TextView) layout.findViewById(R.id.dialog_ensure);
            return dialog;
        }
    }
}
