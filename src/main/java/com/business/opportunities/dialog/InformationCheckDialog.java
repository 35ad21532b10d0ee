/*
 * Shows a full-width bottom sheet for reviewing a post, with a box for the reason and rows to
 * pass, refuse or cancel. A pass or refuse tap reads the trimmed reason. A refusal without a
 * reason shows a toast and keeps the sheet open. Otherwise the sheet closes, the box is cleared
 * for the next review, and the listener gets the decision with the reason. Cancel closes the sheet
 * without clearing the box or calling the listener.
 */
package com.business.opportunities.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;

import com.business.opportunities.R;
import com.business.opportunities.databinding.DialogInformationCheckBinding;

/**
 * Reviews a post: pass it, or refuse it with a reason (a refusal needs one). The decision goes to
 * the listener, and the dialog closes.
 */
public class InformationCheckDialog extends Dialog implements View.OnClickListener {
    private final View customView;
    private final DialogInformationCheckBinding binding;
    private OnVerifyListener mOnVerifyListener;

    public InformationCheckDialog(Context context) {
        super(context, R.style.MyDialog);
        customView = LayoutInflater.from(context).inflate(R.layout.dialog_information_check, null);
        binding = DataBindingUtil.bind(customView);
        binding.TvPass.setOnClickListener(this);
        binding.TvRefuse.setOnClickListener(this);
        binding.TvCancel.setOnClickListener(this);
        Window window = getWindow();
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
        window.setAttributes(lp);
    }

    public void setOnVerifyListener(OnVerifyListener onVerifyListener) {
        this.mOnVerifyListener = onVerifyListener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The view inflated and bound in the constructor is attached here, so the binding's fields
        // are the views that are shown.
        setContentView(customView);
    }

    @Override
    public void onClick(View v) {
        if (v == binding.TvCancel) {
            dismiss();
            return;
        }
        // Any clicked view that is not pass counts as a refusal. Besides cancel, the only other
        // view wired to this handler is the refuse row.
        boolean pass = v == binding.TvPass;
        String reason = binding.EtReason.getText().toString().trim();
        // Passing never needs a reason. A pass with an empty box sends an empty string as the
        // content.
        if (!pass && TextUtils.isEmpty(reason)) {
            Toast.makeText(getContext(), "请填写驳回理由", Toast.LENGTH_SHORT).show();
            return;
        }
        dismiss();
        // The box is cleared only after the reason was copied into a local variable, so the
        // listener still receives it while a reused sheet opens empty.
        binding.EtReason.setText("");
        if (mOnVerifyListener != null) {
            mOnVerifyListener.listener(pass, reason);
        }
    }

    public interface OnVerifyListener {
        /**
         * @param state   true: passed; false: refused
         * @param content the reason of a refusal
         */
        void listener(boolean state, String content);
    }
}
