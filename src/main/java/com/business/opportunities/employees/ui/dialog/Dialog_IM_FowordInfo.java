/*
 * Creates a dialog from the dialog_im_fowordinfo layout and exposes its avatar image, name and
 * content text views and two buttons, so the caller can fill them and attach actions. The getters
 * return null until create() runs, because that call is what looks the views up. Calling create()
 * again builds a new dialog and repoints every field to that dialog's views.
 */
package com.business.opportunities.employees.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.business.opportunities.R;
import com.business.opportunities.employees.widget.RoundImageView;

/** 转发信息 */
public class Dialog_IM_FowordInfo extends Dialog {

    public Dialog_IM_FowordInfo(Context context, int theme) {
        super(context, theme);
    }

    public static class Builder {
        private Context context;
        private RoundImageView riv_avatar;
        private TextView tv_name;
        private TextView content;
        private TextView btn_one;
        private TextView btn_two;

        public Builder(Context context) {
            this.context = context;
        }

        public RoundImageView getRiv_avatar() {
            return riv_avatar;
        }

        /**
         * A value stored here lasts only until the next create(), which reassigns all five view
         * fields.
         */
        public void setRiv_avatar(RoundImageView riv_avatar) {
            this.riv_avatar = riv_avatar;
        }

        public TextView getTv_name() {
            return tv_name;
        }

        public void setTv_name(TextView tv_name) {
            this.tv_name = tv_name;
        }

        public TextView getContent() {
            return content;
        }

        public void setContent(TextView content) {
            this.content = content;
        }

        public TextView getBtn_one() {
            return btn_one;
        }

        public void setBtn_one(TextView btn_one) {
            this.btn_one = btn_one;
        }

        public TextView getBtn_two() {
            return btn_two;
        }

        public void setBtn_two(TextView btn_two) {
            this.btn_two = btn_two;
        }

        public Dialog_IM_FowordInfo create() {
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            final Dialog_IM_FowordInfo dialog = new Dialog_IM_FowordInfo(context, R.style.Dialog);
            // No parent is given, so the inflated tree stays detached until it is added to the
            // dialog below.
            View layout = inflater.inflate(R.layout.dialog_im_fowordinfo, null);
            dialog.addContentView(layout, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));
            // setContentView clears the window content and installs this same layout as the only
            // content view.
            dialog.setContentView(layout);
            // The casts assume the layout's view types: a wrong type throws ClassCastException,
            // and a missing id gives null.
            riv_avatar = (RoundImageView) layout.findViewById(R.id.riv_avatar);
            tv_name = (TextView) layout.findViewById(R.id.tv_name);
            content = (TextView) layout.findViewById(R.id.content);
            btn_one = (TextView) layout.findViewById(R.id.btn_one);
            btn_two = (TextView) layout.findViewById(R.id.btn_two);
            return dialog;
        }
    }
}
