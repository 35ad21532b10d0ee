/*
 * Builds a dialog from the dialog_dynamiccardwechat layout, themed with R.style.Dialog, and passes
 * the caller its round image, three text fields, an image view and another text view through the
 * Builder. Its RoundImageView comes from the customview.myround package, not the customview one
 * used elsewhere in this package. The caller makes a Builder, calls create(), and then fills in
 * the views through the getters, which return null before that call. Each create() inflates a new
 * layout and reassigns all six fields, so they follow the last dialog built.
 */
package com.business.opportunities.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.business.opportunities.R;
import com.business.opportunities.customview.myround.RoundImageView;

/**
 * 查看用户名片信息的Dialog
 */
public class DynamicCardWechatDialog extends Dialog {

    public DynamicCardWechatDialog(Context context, int resId) {
        super(context, resId);
    }

    /**
     * Holds only the Context and the six view references; the setters replace a reference, but the
     * next create() overwrites it.
     */
    public static class Builder {

        private Context context;

        /**
         * Typed as the customview.myround RoundImageView; the view at R.id.riv_person in the
         * layout must be that class, or the lookup fails at runtime.
         */
        private RoundImageView riv_person;

        public RoundImageView getRiv_person() {
            return riv_person;
        }

        public void setRiv_person(RoundImageView riv_person) {
            this.riv_person = riv_person;
        }

        private TextView tv_card_name;

        public TextView getTv_card_name() {
            return tv_card_name;
        }

        public void setTv_card_name(TextView tv_card_name) {
            this.tv_card_name = tv_card_name;
        }

        private TextView tv_card_position;

        public TextView getTv_card_position() {
            return tv_card_position;
        }

        public void setTv_card_position(TextView tv_card_position) {
            this.tv_card_position = tv_card_position;
        }

        private TextView tv_card_company;

        public TextView getTv_card_company() {
            return tv_card_company;
        }

        public void setTv_card_company(TextView tv_card_company) {
            this.tv_card_company = tv_card_company;
        }

        private ImageView iv_wechat_pic;

        public ImageView getIv_wechat_pic() {
            return iv_wechat_pic;
        }

        public void setIv_wechat_pic(ImageView iv_wechat_pic) {
            this.iv_wechat_pic = iv_wechat_pic;
        }

        /**
         * Despite its prefix, this field is a TextView, and its getter and setter use that type.
         */
        private TextView iv_wechatnum;

        public TextView getIv_wechatnum() {
            return iv_wechatnum;
        }

        public void setIv_wechatnum(TextView iv_wechatnum) {
            this.iv_wechatnum = iv_wechatnum;
        }


        public Builder(Context context) {
            this.context = context;
        }

        /**
         * Returns the dialog without showing it, with every view looked up so the caller can
         * populate the card first.
         */
        public DynamicCardWechatDialog create() {
            final LayoutInflater inflater = (LayoutInflater) context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // instantiate the dialog with the custom Theme
            final DynamicCardWechatDialog dialog = new DynamicCardWechatDialog(context,
                    R.style.Dialog);
            View layout = inflater.inflate(R.layout.dialog_dynamiccardwechat, null);
            dialog.addContentView(layout,
                    new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                            LinearLayout.LayoutParams.WRAP_CONTENT));
            dialog.setContentView(layout);

            // Generic findViewById infers each type from its field, so a layout view of another
            // type throws ClassCastException here.
            riv_person = layout.findViewById(R.id.riv_person);
            tv_card_name = layout.findViewById(R.id.tv_card_name);
            tv_card_position = layout.findViewById(R.id.tv_card_position);
            tv_card_company = layout.findViewById(R.id.tv_card_company);
            iv_wechat_pic = layout.findViewById(R.id.iv_wechat_pic);
            // Must be a TextView in the layout to match the field's type; a missing id leaves it
            // null.
            iv_wechatnum = layout.findViewById(R.id.iv_wechatnum);

            return dialog;
        }

    }
}
