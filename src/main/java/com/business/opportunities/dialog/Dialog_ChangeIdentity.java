/*
 * A builder that creates a SunDialog-themed dialog with two text fields and two buttons, and
 * exposes them through getters. create inflates the layout, makes it the dialog's content and then
 * looks up the views. The builder attaches no listeners, so callers wire the buttons and read the
 * fields themselves after create.
 */
package com.business.opportunities.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.business.opportunities.R;

public class Dialog_ChangeIdentity extends Dialog {

    public Dialog_ChangeIdentity(Context context, int themeResId) {
        super(context, themeResId);
    }

    /**
     * All four view references are null until create assigns them. Each create overwrites them
     * with the newest dialog's views. Setters change only these references, never the dialog.
     */
    public static class Builder {

        private Context context;

        private EditText et_true_name;
        private EditText et_identity_code;
        private TextView btn_cancel;
        private TextView btn_ensure;

        public Builder(Context context) {
            this.context = context;
        }

        public EditText getEt_true_name() {
            return et_true_name;
        }

        public void setEt_true_name(EditText et_true_name) {
            this.et_true_name = et_true_name;
        }

        public EditText getEt_identity_code() {
            return et_identity_code;
        }

        public void setEt_identity_code(EditText et_identity_code) {
            this.et_identity_code = et_identity_code;
        }

        public TextView getBtn_cancel() {
            return btn_cancel;
        }

        public void setBtn_cancel(TextView btn_cancel) {
            this.btn_cancel = btn_cancel;
        }

        public TextView getBtn_ensure() {
            return btn_ensure;
        }

        public void setBtn_ensure(TextView btn_ensure) {
            this.btn_ensure = btn_ensure;
        }

        /**
         * The layout goes through addContentView and then setContentView, and the second call
         * replaces the content with that one view. The lookups read from the layout the returned
         * dialog shows.
         */
        public Dialog_ChangeIdentity create() {

            //获取LayoutInflater对象
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            Dialog_ChangeIdentity dialog = new Dialog_ChangeIdentity(context,R.style.SunDialog);
            //加载dialog布局
            View layout = inflater.inflate(R.layout.dialog_changeidentity, null);
            //添加dialog布局和LayoutPrams
            dialog.addContentView(layout, new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
            dialog.setContentView(layout);

            //初始化界面
            et_true_name = layout.findViewById(R.id.et_true_name);
            et_identity_code = layout.findViewById(R.id.et_identity_code);
            btn_cancel = layout.findViewById(R.id.btn_cancel);
            btn_ensure = layout.findViewById(R.id.btn_ensure);

            return dialog;
        }
    }
}
