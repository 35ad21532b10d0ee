/*
 * Builds a dialog from the dialog_im_fowordinfo layout and passes its image view, two text views
 * and two button views back to the caller through the Builder. The caller makes a Builder with a
 * Context, calls create(), and only then reads the views through the getters, which return null
 * before create() has run. Each create() inflates a fresh layout and reassigns all five fields, so
 * after it returns the getters point at the views of the dialog just built.
 */
package com.business.opportunities.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.business.opportunities.R;
import com.business.opportunities.customview.RoundImageView;

/**
 * IM转发用户卡片对话框
 */

public class Dialog_IM_FowordInfo extends Dialog {

    /**
     * The theme is a style resource id passed unchanged to Dialog; create() always passes
     * R.style.Dialog here.
     */
    public Dialog_IM_FowordInfo(Context context, int theme) {
        super(context, theme);
    }

    /**
     * Holds the Context used for inflation and, after create(), the looked-up views; the setters
     * can swap those references, but the next create() overwrites them again.
     */
    public static class Builder {
        private Context context;

        private RoundImageView riv_avatar;

        public RoundImageView getRiv_avatar() {
            return riv_avatar;
        }

        public void setRiv_avatar(RoundImageView riv_avatar) {
            this.riv_avatar = riv_avatar;
        }

        private TextView tv_name;

        public TextView getTv_name() {
            return tv_name;
        }

        public void setTv_name(TextView tv_name) {
            this.tv_name = tv_name;
        }

        private TextView content;

        public TextView getContent() {
            return content;
        }

        public void setContent(TextView content) {
            this.content = content;
        }

        private TextView btn_one;

        public TextView getBtn_one() {
            return btn_one;
        }

        public void setBtn_one(TextView btn_one) {
            this.btn_one = btn_one;
        }

        private TextView btn_two;

        public TextView getBtn_two() {
            return btn_two;
        }

        public void setBtn_two(TextView btn_two) {
            this.btn_two = btn_two;
        }

        public Builder(Context context) {
            this.context = context;
        }

        /**
         * Builds and returns the dialog without calling show(), so the caller can fill in the
         * views first and then show it.
         */
        public Dialog_IM_FowordInfo create() {
            final LayoutInflater inflater = (LayoutInflater) context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // instantiate the dialog with the custom Theme
            final Dialog_IM_FowordInfo dialog = new Dialog_IM_FowordInfo(context,
                    R.style.Dialog);
            // With a null parent, the XML root's layout_ attributes are not applied; the root gets
            // its params when it is attached to the dialog below.
            View layout = inflater.inflate(R.layout.dialog_im_fowordinfo, null);
            dialog.addContentView(layout,
                    new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                            LinearLayout.LayoutParams.WRAP_CONTENT));
            dialog.setContentView(layout);

            // Each lookup gives null if the id is absent from this layout, and a cast throws
            // ClassCastException if the view there has another type.
            riv_avatar = (RoundImageView) layout.findViewById(R.id.riv_avatar);
            tv_name = (TextView) layout.findViewById(R.id.tv_name);
            content = (TextView) layout.findViewById(R.id.content);
            btn_one = (TextView) layout.findViewById(R.id.btn_one);
            btn_two = (TextView) layout.findViewById(R.id.btn_two);

            return dialog;
        }

    }
}
