/*
 * Builds a consent dialog whose body text includes the app name and two tappable spans that open
 * H5AgreementActivity. Builder.create inflates the layout and looks up three text views. It then
 * formats the text with the app name and lays colour and click spans over fixed offsets, which are
 * shifted by the length of the name. Clicks reach the spans only because the text view is given
 * LinkMovementMethod. The getters expose the other two text views so the caller can attach its own
 * handlers.
 */
package com.business.opportunities.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.business.opportunities.R;
import com.business.opportunities.Util.AppTools;
import com.business.opportunities.activity.H5AgreementActivity;

public class UserServiceDialog extends Dialog {

    public UserServiceDialog(Context context, int themeResId) {
        super(context, themeResId);

    }

    public static class Builder {

        private Context context;

        private TextView tv_user_not;

        private TextView tv_user_true;

        private TextView tv_user_server;

        public Builder(Context context) {
            this.context = context;
        }

        /**
         * Returns null until create runs or a setter is called; create replaces whatever a setter
         * stored.
         */
        public TextView getTv_user_not() {
            return tv_user_not;
        }

        public void setTv_user_not(TextView tv_user_not) {
            this.tv_user_not = tv_user_not;
        }

        public TextView getTv_user_true() {
            return tv_user_true;
        }


        public void setTv_user_true(TextView tv_user_true) {
            this.tv_user_true = tv_user_true;
        }

        /**
         * Opens H5AgreementActivity with type 1 in the bundle; the empty updateDrawState
         * suppresses the default underline and link colour, leaving the colour to the
         * ForegroundColorSpan.
         */
        class Clickable1 extends ClickableSpan {
            Context mcontext;

            public Clickable1(Context context) {
                mcontext = context;
            }

            @Override
            public void onClick(View view) {
                Bundle mBundle = new Bundle();
                mBundle.putInt("type", 1);
                // The Builder's context must be an Activity, or this cast throws
                // ClassCastException on tap.
                AppTools.startForwardActivity((Activity) mcontext, H5AgreementActivity.class, mBundle, false);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
            }
        }

        /**
         * Works like Clickable1 but puts type 2 in the bundle, so the second span opens the same
         * screen with a different type.
         */
        class Clickable2 extends ClickableSpan {
            Context mcontext;

            public Clickable2(Context context) {
                mcontext = context;
            }

            @Override
            public void onClick(View view) {
                Bundle mBundle = new Bundle();
                mBundle.putInt("type", 2);
                AppTools.startForwardActivity((Activity) mcontext, H5AgreementActivity.class, mBundle, false);
            }


            @Override

            public void updateDrawState(TextPaint ds) {

            }

        }
        /**
         * A tap does nothing here, and the draw state is left unchanged.
         */
        class Clickable3 extends ClickableSpan {
            Context mcontext;

            public Clickable3(Context context) {
                mcontext = context;
            }

            @Override
            public void onClick(View view) {
            }


            @Override

            public void updateDrawState(TextPaint ds) {

            }

        }

        public UserServiceDialog create() {
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            final UserServiceDialog dialog = new UserServiceDialog(context, R.style.Dialog);
            View layout = inflater.inflate(R.layout.dialog_userservice, null);

            dialog.addContentView(layout, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));
            dialog.setContentView(layout);
            tv_user_server = layout.findViewById(R.id.tv_content);
            tv_user_not = layout.findViewById(R.id.tv_user_not);
            tv_user_true = layout.findViewById(R.id.tv_user_true);


            String name = context.getResources().getString(R.string.app_name);
            String text = "尊敬的用户，您好！\n感谢您信任%sAPP，为了更好的保障您的个人权益，在您使用我们的产品和服务前，请仔细阅读并理解《用户协议》和《隐私政策》的相关条款，其中重点条款内容已为您加粗标注，以便您了解自己的权利。\n" + "为了提供更好的服务功能，我们会根据您的授权，收集和使用对应的必要信息，同时您有权拒绝授权。我们深知个人信息及隐私的重要性，如涉及到您个人敏感信息，只有在您确认同意后，我们才会进行收集。同时，未经您授权同意，我们不会将您的信息直接获取、共享于第三方或用于其他用途";

            // The %s is replaced by the app name, so every offset after it moves by name.length().
            SpannableString spannableString = new SpannableString(String.format(text, name));

            // Offsets cover 《用户协议》 and 《隐私政策》, shifted by the app name's length
            spannableString.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.textColor_269)), 46 + name.length() + 9, 46 + name.length() + 15, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            // For a four-character name, the first pair of spans covers 59 to 65 and the second
            // pair covers 66 to 72, end exclusive, which is six characters each;
            // SPAN_EXCLUSIVE_EXCLUSIVE keeps text inserted at either edge outside the span.
            spannableString.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.textColor_269)), 46 + name.length() + 16, 46 + name.length() + 22, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannableString.setSpan(new Clickable1(context), 46 + name.length() + 9, 46 + name.length() + 15, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannableString.setSpan(new Clickable2(context), 46 + name.length() + 16, 46 + name.length() + 22, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

            tv_user_server.setText(spannableString);
            // Without LinkMovementMethod the text view would not pass touches to the
            // ClickableSpans, so neither link would respond.
            tv_user_server.setMovementMethod(LinkMovementMethod.getInstance());


            return dialog;
        }

    }


}
