/*
 * Shows a visitor's avatar and name taken from a list entry and asks for confirmation with cancel
 * and done buttons. The constructor inflates and data-binds the layout, shapes the window and
 * registers this dialog as the click handler of both buttons. onCreate attaches that same view as
 * the content. Any click dismisses the dialog, and only the done button then invokes the
 * OnDoneClickListener.
 */
package com.business.opportunities.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.databinding.DataBindingUtil;

import com.business.opportunities.R;
import com.business.opportunities.Util.GlideUtils;
import com.business.opportunities.databinding.DialogCancelShielduserBinding;
import com.business.opportunities.entity.ShielduserManagerListEntity;

public class CancelShieldUserDialog extends Dialog implements View.OnClickListener {
    Context context;

    private View customView;
    OnDoneClickListener mOnDoneClickListener;
    DialogCancelShielduserBinding binding;

    public CancelShieldUserDialog(Context context) {
        super(context, R.style.MyDialog);
        this.context = context;
        customView = LayoutInflater.from(context).inflate(R.layout.dialog_cancel_shielduser, null);
        binding = DataBindingUtil.bind(customView);
        setView();
        initView();
    }

    /**
     * Call this after construction, when the binding already exists. bean must be non-null, since
     * both getters are called on it directly.
     */
    public void setBean(ShielduserManagerListEntity.DataBean.ListBean bean) {
        GlideUtils.loadHeaderIcon(context, bean.getVisitorAvatar(), binding.ImgVisitorAvatar);
        binding.TvVisitorName.setText(bean.getVisitorName());
    }

    private void initView() {
        binding.TvCancel.setOnClickListener(this);
        binding.TvDone.setOnClickListener(this);
    }

    public void setOnDoneClickListener(OnDoneClickListener onDoneClickListener) {
        this.mOnDoneClickListener = onDoneClickListener;
    }


    /**
     * The padding removal and MATCH_PARENT width let the content span the screen width. The window
     * is centered and uses the AnimBottomDialog animation style.
     */
    private void setView() {
        Window dialogWindow = getWindow();
        dialogWindow.setWindowAnimations(R.style.AnimBottomDialog);
        dialogWindow.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams wl = dialogWindow.getAttributes();
        wl.width = WindowManager.LayoutParams.MATCH_PARENT;
        wl.gravity = Gravity.CENTER;
        dialogWindow.setAttributes(wl);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(customView);
    }

    @Override
    public void onClick(View view) {
        // dismiss comes before the switch, so the cancel button needs no case of its own, and the
        // done callback runs after dismissal.
        dismiss();
        switch (view.getId()) {
            case R.id.Tv_done:
                if (mOnDoneClickListener != null) {
                    mOnDoneClickListener.onDone();
                }
                break;
        }
    }

    /**
     * Callback for the done button only. It takes no arguments, so callers must keep their own
     * reference to the entry they passed to setBean.
     */
    public interface OnDoneClickListener {
        public void onDone();
    }

}
