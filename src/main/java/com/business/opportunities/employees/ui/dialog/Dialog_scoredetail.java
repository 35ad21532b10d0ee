/*
 * Inflates the score detail layout into a themed dialog and exposes its five text views through
 * the builder. The caller fills them and attaches the closing action.
 */
package com.business.opportunities.employees.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.business.opportunities.R;

/**
 * The detail of one score record: its time, type, points and description, with a close button. The
 * caller fills the texts and attaches the close action.
 */
public class Dialog_scoredetail extends Dialog {

    public Dialog_scoredetail(Context context, int theme) {
        super(context, theme);
    }

    /**
     * Every getter returns null until create() has run. A second create() points them at the new
     * dialog's views and drops the old ones, so the caller should fill and wire the views right
     * after each create().
     */
    public static class Builder {
        private final Context context;
        private TextView srore_time;
        private TextView srore_type;
        private TextView srore_num;
        private TextView srore_detail;
        private TextView dialog_close;

        public Builder(Context context) {
            this.context = context;
        }

        public TextView getSrore_time() {
            return srore_time;
        }

        public TextView getSrore_type() {
            return srore_type;
        }

        public TextView getSrore_num() {
            return srore_num;
        }

        public TextView getSrore_detail() {
            return srore_detail;
        }

        public TextView getDialog_close() {
            return dialog_close;
        }

        /**
         * setContentView comes before the lookups so each view belongs to the dialog being
         * returned. The dialog is returned unshown, and nothing here makes the close view dismiss
         * it.
         */
        public Dialog_scoredetail create() {
            Dialog_scoredetail dialog = new Dialog_scoredetail(context, R.style.SunDialog);
            View layout = LayoutInflater.from(context).inflate(R.layout.dialog_scoredetail, null);
            dialog.setContentView(layout);
            srore_time = layout.findViewById(R.id.srore_time);
            srore_type = layout.findViewById(R.id.srore_type);
            srore_num = layout.findViewById(R.id.srore_num);
            srore_detail = layout.findViewById(R.id.srore_detail);
            dialog_close = layout.findViewById(R.id.dialog_close);
            return dialog;
        }
    }
}
