/*
 * Builds a dialog from the dialog_distrabutionsetting layout with the R.style.SunDialog theme and
 * exposes five TextViews and one EditText through read-only getters. Unlike the other builders,
 * this one has no setters, so the views can come only from create(). All six getters return null
 * until create() has run, and each create() repoints them at the newest dialog.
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

public class DistrabutionSettingDialog extends Dialog {
    public DistrabutionSettingDialog(Context context,int theme) {
        super(context,theme);
    }

    /**
     * Keeps the Context for inflation and the six view references that create() fills in; it
     * offers getters only.
     */
    public static class Builder{
        /**
         * Five TextViews declared together; each starts null and is set only by create().
         */
        private TextView tv_name,tv_price,tv_days,tv_cancel,tv_ensure;
        private EditText et_numsetting;
        private Context context;

        public Builder(Context context) {
            this.context = context;
        }

        public TextView getTv_name() {
            return tv_name;
        }

        public TextView getTv_price() {
            return tv_price;
        }

        public TextView getTv_days() {
            return tv_days;
        }

        public EditText getEt_numsetting() {
            return et_numsetting;
        }

        public TextView getTv_cancel() {
            return tv_cancel;
        }

        public TextView getTv_ensure() {
            return tv_ensure;
        }

        /**
         * Inflates the layout, sets it as content, resolves the six views and returns the dialog
         * unshown, so the caller can preload text and read et_numsetting later.
         */
        public DistrabutionSettingDialog create(){
            final LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            final DistrabutionSettingDialog dialog = new DistrabutionSettingDialog(context,R.style.SunDialog);
            View layout = inflater.inflate(R.layout.dialog_distrabutionsetting,null);
            dialog.addContentView(layout,new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,LinearLayout.LayoutParams.WRAP_CONTENT));
            dialog.setContentView(layout);
            // findViewById is generic here and infers the field's type, so no cast is written; a
            // mismatched view type still fails at runtime, and a missing id gives null.
            tv_name = layout.findViewById(R.id.tv_name);
            tv_price = layout.findViewById(R.id.tv_price);
            tv_days = layout.findViewById(R.id.tv_days);
            et_numsetting = layout.findViewById(R.id.et_numsetting);
            tv_cancel = layout.findViewById(R.id.tv_cancel);
            tv_ensure = layout.findViewById(R.id.tv_ensure);
            return dialog;
        }
    }

}
