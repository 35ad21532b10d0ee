/*
 * Builds a price-change dialog whose views the caller wires up afterwards. create() inflates the
 * layout under the SunDialog theme and attaches it as content. It also keeps the old-price,
 * new-price and confirm views in the Builder. The getters return null until create() has run, so
 * create() must come first.
 */
package com.business.opportunities.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.business.opportunities.R;

public class ChangePriceDialog extends Dialog {
    public ChangePriceDialog(Context context, int theme) {
        super(context, theme);
    }

    /**
     * Holds the context and, after create(), the three views of the most recently built dialog. A
     * second create() call replaces them with the new dialog's views.
     */
    public static class Builder {

        private Context context;
        private TextView tv_old_price;
        private EditText et_new_price;
        private TextView tv_ensure;

        public Builder(Context context) {
            this.context = context;
        }

        public TextView getTv_old_price() {
            return tv_old_price;
        }

        public EditText getEt_new_price() {
            return et_new_price;
        }

        public TextView getTv_ensure() {
            return tv_ensure;
        }

        public ChangePriceDialog create() {
            LayoutInflater inflater = (LayoutInflater) context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // instantiate the dialog with the custom Theme
            final ChangePriceDialog dialog = new ChangePriceDialog(context, R.style.SunDialog);
            View layout = inflater.inflate(R.layout.dialog_changeprice, null);
            dialog.addContentView(layout, new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT));
            dialog.setContentView(layout);
            // Views are found through the inflated layout, so they are available as soon as
            // create() returns, before the dialog is shown.
            tv_old_price = (TextView) layout.findViewById(R.id.tv_old_price);
            et_new_price = (EditText) layout.findViewById(R.id.et_new_price);
            tv_ensure = (TextView) layout.findViewById(R.id.tv_ensure);
            return dialog;
        }
    }
}
