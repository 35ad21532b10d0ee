/*
 * Creates a two-button dialog from its layout and exposes btn_ensure and btn_go so the caller can
 * attach click actions. Both getters return null until create() runs, and another create()
 * repoints them at the new dialog's views.
 */
package com.business.opportunities.employees.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.business.opportunities.R;

/** 去购物车 */
public class Dialog_gobuycar extends Dialog {

    public Dialog_gobuycar(Context context, int theme) {
        super(context, theme);
    }

    public static class Builder {
        private Context context;
        private TextView btn_ensure;
        private TextView btn_go;

        public Builder(Context context) {
            this.context = context;
        }

        public TextView getBtn_ensure() {
            return btn_ensure;
        }

        /**
         * A view set here is not added to any dialog and is replaced by the next create().
         */
        public void setBtn_ensure(TextView btn_ensure) {
            this.btn_ensure = btn_ensure;
        }

        public TextView getBtn_go() {
            return btn_go;
        }

        public void setBtn_go(TextView btn_go) {
            this.btn_go = btn_go;
        }

        public Dialog_gobuycar create() {
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            final Dialog_gobuycar dialog = new Dialog_gobuycar(context, R.style.Dialog);
            // No parent is passed, so the tree is attached only when it is added as the dialog's
            // content.
            View layout = inflater.inflate(R.layout.dialog_gobuycar, null);
            dialog.addContentView(layout, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));
            dialog.setContentView(layout);
            // Each lookup yields null if its id is absent.
            btn_ensure = (TextView) layout.findViewById(R.id.btn_ensure);
            btn_go = (TextView) layout.findViewById(R.id.btn_go);
            return dialog;
        }
    }
}
