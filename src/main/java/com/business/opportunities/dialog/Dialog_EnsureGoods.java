/*
 * A builder that creates a SunDialog-themed dialog showing receiver details alongside inputs for a
 * company and a number, with two action buttons. create inflates the layout, makes it the dialog's
 * content and looks up every view into the builder's fields. Callers read the fields through the
 * getters to fill texts, toggle rows and attach listeners. The builder sets no text, visibility or
 * listener of its own, so every view keeps its initial state from the layout until a caller
 * changes it.
 */
package com.business.opportunities.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.business.opportunities.R;

public class Dialog_EnsureGoods extends Dialog {

    public Dialog_EnsureGoods(Context context, int themeResId) {
        super(context, themeResId);
    }

    public static class Builder {

        private Context context;

        /**
         * All twelve view references are null until create assigns them. Another create replaces
         * every one with views from a new layout.
         */
        private CardView cardview_dialog;
        private TextView dialog_replace;
        private TextView tv_receiver_name;
        private TextView tv_receiver_address;
        private TextView tv_receiver_tele;
        private TextView tv_company;
        /**
         * The builder never changes the visibility of this row or of et_othercompany_name; their
         * initial state comes from the layout.
         */
        private LinearLayout ll_othercompany_name;
        private EditText et_othercompany_name;
        private EditText et_num;
        private ImageView iv_scan;
        /**
         * These two fields are filled from the ids btn_one and btn_two, whose names differ from
         * the fields'; renaming either id in the layout breaks those lookups.
         */
        private TextView btn_Deliver_one;
        private TextView btn_Deliver_two;

        public Builder(Context context) {
            this.context = context;
        }

        /**
         * Setters change only the builder's reference, so a view set here is neither added to the
         * dialog nor kept after the next create.
         */
        public CardView getCardview_dialog() {
            return cardview_dialog;
        }

        public void setCardview_dialog(CardView cardview_dialog) {
            this.cardview_dialog = cardview_dialog;
        }

        public TextView getDialog_replace() {
            return dialog_replace;
        }

        public void setDialog_replace(TextView dialog_replace) {
            this.dialog_replace = dialog_replace;
        }

        public TextView getTv_receiver_name() {
            return tv_receiver_name;
        }

        public void setTv_receiver_name(TextView tv_receiver_name) {
            this.tv_receiver_name = tv_receiver_name;
        }

        public TextView getTv_receiver_address() {
            return tv_receiver_address;
        }

        public void setTv_receiver_address(TextView tv_receiver_address) {
            this.tv_receiver_address = tv_receiver_address;
        }

        public TextView getTv_receiver_tele() {
            return tv_receiver_tele;
        }

        public void setTv_receiver_tele(TextView tv_receiver_tele) {
            this.tv_receiver_tele = tv_receiver_tele;
        }

        public TextView getTv_company() {
            return tv_company;
        }

        public void setTv_company(TextView tv_company) {
            this.tv_company = tv_company;
        }

        public LinearLayout getLl_othercompany_name() {
            return ll_othercompany_name;
        }

        public void setLl_othercompany_name(LinearLayout ll_othercompany_name) {
            this.ll_othercompany_name = ll_othercompany_name;
        }

        public EditText getEt_othercompany_name() {
            return et_othercompany_name;
        }

        public void setEt_othercompany_name(EditText et_othercompany_name) {
            this.et_othercompany_name = et_othercompany_name;
        }

        public EditText getEt_num() {
            return et_num;
        }

        public void setEt_num(EditText et_num) {
            this.et_num = et_num;
        }

        public ImageView getIv_scan() {
            return iv_scan;
        }

        public void setIv_scan(ImageView iv_scan) {
            this.iv_scan = iv_scan;
        }

        public TextView getBtn_Deliver_one() {
            return btn_Deliver_one;
        }

        public void setBtn_Deliver_one(TextView btn_Deliver_one) {
            this.btn_Deliver_one = btn_Deliver_one;
        }

        public TextView getBtn_Deliver_two() {
            return btn_Deliver_two;
        }

        public void setBtn_Deliver_two(TextView btn_Deliver_two) {
            this.btn_Deliver_two = btn_Deliver_two;
        }

        /**
         * The layout goes through addContentView and then setContentView, and the second call
         * replaces the content with that single view. The lookups that follow read from it, so
         * each getter then returns a view inside the dialog returned here.
         */
        public Dialog_EnsureGoods create() {

            //获取LayoutInflater对象
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            //创建Dialog_EnsureGoods对象，并指定Dialog主题
            Dialog_EnsureGoods dialog = new Dialog_EnsureGoods(context, R.style.SunDialog);
            //加载dialog布局
            View layout = inflater.inflate(R.layout.dialog_ensuregoods, null);
            //添加dialog布局和LayoutPrams
            dialog.addContentView(layout, new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
            dialog.setContentView(layout);

            //初始化界面
            cardview_dialog = layout.findViewById(R.id.cardview_dialog);

            dialog_replace = layout.findViewById(R.id.dialog_replace);
            tv_receiver_name = layout.findViewById(R.id.tv_receiver_name);
            tv_receiver_address = layout.findViewById(R.id.tv_receiver_address);
            tv_receiver_tele = layout.findViewById(R.id.tv_receiver_tele);

            tv_company = layout.findViewById(R.id.tv_company);
            ll_othercompany_name = layout.findViewById(R.id.ll_othercompany_name);
            et_othercompany_name = layout.findViewById(R.id.et_othercompany_name);

            et_num = layout.findViewById(R.id.et_num);
            iv_scan = layout.findViewById(R.id.iv_scan);

            // The button fields use ids btn_one and btn_two rather than ids named after them.
            btn_Deliver_one = layout.findViewById(R.id.btn_one);
            btn_Deliver_two = layout.findViewById(R.id.btn_two);

            return dialog;
        }
    }
}
