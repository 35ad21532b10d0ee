/*
 * Builds a themed dialog from its layout and hands the layout's views back to the caller. create
 * inflates the layout, makes it the dialog's content and looks up six views, including a version
 * text view and two images. It sets no text and attaches no listeners, so the caller fills these
 * in through the getters after create. Each getter returns null before create unless a setter ran,
 * and create overwrites any view stored through a setter.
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

public class WelcomeAgreementDialog extends Dialog {

    public WelcomeAgreementDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    public static class Builder {
        private Context context;


        private TextView tv_user_not;

        private TextView tv_user_true;

        private TextView tv_user_server;

        private TextView version;

        private ImageView iv_user_server;

        private ImageView iv_privacy_policy;

        public Builder(Context context) {
            this.context = context;
        }

        /**
         * Valid only after create; before that it holds null or whatever setVersion stored.
         */
        public TextView getVersion() {
            return version;
        }

        public void setVersion(TextView version) {
            this.version = version;
        }

        public TextView getTv_user_server() {
            return tv_user_server;
        }

        public void setTv_user_server(TextView tv_user_server) {
            this.tv_user_server = tv_user_server;
        }

        public TextView getTv_user_not() {
            return tv_user_not;
        }

        public void setTv_user_not(TextView tv_user_not) {
            this.tv_user_not = tv_user_not;
        }

        public TextView getTv_user_true() {
            return tv_user_true;
        }

        public ImageView getIv_user_server() {
            return iv_user_server;
        }

        public void setIv_user_server(ImageView iv_user_server) {
            this.iv_user_server = iv_user_server;
        }

        public ImageView getIv_privacy_policy() {
            return iv_privacy_policy;
        }

        public void setIv_privacy_policy(ImageView iv_privacy_policy) {
            this.iv_privacy_policy = iv_privacy_policy;
        }

        public void setTv_user_true(TextView tv_user_true) {
            this.tv_user_true = tv_user_true;
        }


        /**
         * Returns the dialog without showing it; the caller wires the views through the getters
         * and then shows it.
         */
        public WelcomeAgreementDialog create() {
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // R.style.Dialog is passed to the constructor, so the theme is fixed before any
            // content is added.
            final WelcomeAgreementDialog dialog = new WelcomeAgreementDialog(context, R.style.Dialog);
            View layout = inflater.inflate(R.layout.dialog_welcomeagreement, null);

            dialog.addContentView(layout, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));
            dialog.setContentView(layout);
            // Each lookup returns null if the layout lacks that id, and the matching getter then
            // returns null as well.
            version = layout.findViewById(R.id.version);
            tv_user_server = layout.findViewById(R.id.tv_user_server);
            tv_user_not = layout.findViewById(R.id.tv_user_not);
            tv_user_true = layout.findViewById(R.id.tv_user_true);
            iv_user_server = layout.findViewById(R.id.iv_user_server);
            iv_privacy_policy = layout.findViewById(R.id.iv_privacy_policy);
            return dialog;
        }

    }


}
