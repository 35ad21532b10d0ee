/*
 * The live chat input dialog, built from dialog_edittext through data binding with the
 * NoBackDialog style. The builder keeps the input, emoji button, send button and outer layout for
 * the caller. The dialog calls an optional listener on every dismiss, before closing.
 */
package com.business.opportunities.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.business.opportunities.R;
import com.business.opportunities.databinding.DialogEdittextBinding;

/**
 * The chat input bar of the live screens: an input, an emoji button and send; the builder hands
 * out the views for the caller to wire. Every way of closing it goes through the dismiss listener.
 */
public class EdittextDialog extends Dialog {
    public EdittextDialog(Context context, int theme) {
        super(context, theme);
    }

    @Override
    public void dismiss() {
        if (myDismissClickListener != null) {
            myDismissClickListener.dismissListener();
        }
        super.dismiss();
    }

    /**
     * Optional; when null, dismiss only closes the dialog.
     */
    private myDismissClickListener myDismissClickListener;

    public void setMyDismissClickListener(myDismissClickListener myDismissClickListener) {
        this.myDismissClickListener = myDismissClickListener;
    }

    public interface myDismissClickListener {
        void dismissListener();
    }

    /**
     * Keeps the views of the dialog it created last.
     */
    public static class Builder {
        private final Context context;
        private LinearLayout ll_allitem;
        private EditText et_dialog;
        private ImageView iv_expression;
        private TextView tv_send;

        public Builder(Context context) {
            this.context = context;
        }

        public LinearLayout getLl_allitem() {
            return ll_allitem;
        }

        public EditText getEt_dialog() {
            return et_dialog;
        }

        public ImageView getIv_expression() {
            return iv_expression;
        }

        public TextView getTv_send() {
            return tv_send;
        }

        /**
         * Each call creates a new dialog and replaces the kept views. Only the views are kept, not
         * the binding.
         */
        public EdittextDialog create() {
            EdittextDialog dialog = new EdittextDialog(context, R.style.NoBackDialog);
            // Inflated with no parent and not attached, then set as the dialog's content.
            DialogEdittextBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_edittext, null, false);
            dialog.setContentView(binding.getRoot());
            ll_allitem = binding.llAllitem;
            et_dialog = binding.etDialog;
            iv_expression = binding.ivExpression;
            tv_send = binding.tvSend;
            return dialog;
        }
    }
}
