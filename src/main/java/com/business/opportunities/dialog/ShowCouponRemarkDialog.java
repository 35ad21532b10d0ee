/*
 * Shows a coupon's remark text in a centered, full-width popup. Callers create the dialog, pass
 * the remark through remark(), and then show it. The view is built in the constructor and attached
 * in onCreate.
 */
package com.business.opportunities.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.databinding.DataBindingUtil;

import butterknife.ButterKnife;

import com.business.opportunities.R;
import com.business.opportunities.databinding.DialogShowCouponRemarkBinding;

public class ShowCouponRemarkDialog extends Dialog {

    private View customView;
    DialogShowCouponRemarkBinding binding;
    Context context;

    public ShowCouponRemarkDialog(Context cxt) {
        super(cxt, R.style.MyDialog);
        context = cxt;
        customView = LayoutInflater.from(cxt).inflate(R.layout.dialog_show_coupon_remark, null);
        binding = DataBindingUtil.bind(customView);
        ButterKnife.bind(this,customView);
        setView();
    }


    public void remark(String remark) {
        binding.setRemark(remark);
        // The value is stored in the binding and also written to TvRemark directly. A null or
        // empty remark shows placeholder text instead.
        binding.TvRemark.setText(TextUtils.isEmpty(remark)?"暂无说明":remark);
    }

    private void setView() {
        final Window window = getWindow();
        window.setWindowAnimations(R.style.AnimBottomDialog);
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        // Centered rather than bottom-anchored, while still spanning the full width with zero
        // decor padding.
        lp.gravity = Gravity.CENTER;
        window.setAttributes(lp);
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(customView);
    }
}
