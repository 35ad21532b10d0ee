/*
 * Shows a centered dialog with four level rows, A to D, that report the codes "0" to "3" to an
 * OnItemLevelListener. In normal use setLevel ticks the current level's checkbox, and tapping any
 * row closes the dialog and reports that row's code. After showTip the checkboxes are hidden, the
 * title changes, and taps neither close the dialog nor report anything. No code here sets that
 * mode back to false.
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
import com.business.opportunities.databinding.DialogSetcustomerLevelBinding;
import com.business.opportunities.setting.AppConstant;

public class SetCustomerLevelDialog extends Dialog implements View.OnClickListener {
    DialogSetcustomerLevelBinding binding;
    Context context;
    /**
     * Set only by showTip; while true, onClick ignores row taps.
     */
    boolean mShowTip = false;
    private View customView;
    OnItemLevelListener mOnItemLevelListener;

    public SetCustomerLevelDialog(Context context) {
        super(context, R.style.MyDialog);
        this.context = context;
        customView = LayoutInflater.from(context).inflate(R.layout.dialog_setcustomer_level, null);
        binding = DataBindingUtil.bind(customView);
        // The title and the A and B descriptions are built from the term returned by
        // AppConstant.getText, and are set before the window setup.
        setTitle(String.format("设置%s等级", AppConstant.getText("客户")));
        setDescA(String.format("重要%s或有较大成交几率", AppConstant.getText("客户")));
        setDescB(String.format("一般%s或有一定成交几率", AppConstant.getText("客户")));
        setView();
        initView();
    }

    /**
     * Switches the dialog into a read-only explanation mode by hiding all four checkboxes and
     * replacing the title.
     */
    public void showTip() {
        mShowTip = true;
        binding.ckA.setVisibility(View.GONE);
        binding.ckB.setVisibility(View.GONE);
        binding.ckC.setVisibility(View.GONE);
        binding.ckD.setVisibility(View.GONE);
        binding.TvTitle.setText("等级说明");

    }

    private void initView() {
        binding.LLLevelA.setOnClickListener(this);
        binding.LLLevelB.setOnClickListener(this);
        binding.LLLevelC.setOnClickListener(this);
        binding.LLLevelD.setOnClickListener(this);

    }

    /**
     * This overloads Dialog.setTitle(CharSequence); a String argument selects this version, which
     * writes to the layout's title view rather than the window title.
     */
    public void setTitle(String title) {
        binding.TvTitle.setText(title);
    }

    public void setDescA(String descA) {
        binding.TvDescA.setText(descA);
    }

    public void setDescB(String descB) {
        binding.TvDescB.setText(descB);
    }

    /**
     * Clears all four boxes so that setLevel leaves exactly one checked.
     */
    public void checkFalse() {
        binding.ckA.setChecked(false);
        binding.ckB.setChecked(false);
        binding.ckC.setChecked(false);
        binding.ckD.setChecked(false);
    }

    /**
     * Maps "0" to "3" onto boxes A to D; any other code, such as "5", falls to the default and
     * checks A. A null level would throw when the switch runs.
     */
    public void setLevel(String level) {
        checkFalse();
        switch (level) {
            case "0":
                binding.ckA.setChecked(true);
                break;
            case "1":
                binding.ckB.setChecked(true);
                break;
            case "2":
                binding.ckC.setChecked(true);
                break;
            case "3":
                binding.ckD.setChecked(true);
                break;
            default:
                binding.ckA.setChecked(true);
                break;
        }

    }

    private void setView() {
        Window window = this.getWindow();
        window.setWindowAnimations(R.style.AnimBottomDialog);
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = window.getAttributes();
        //设置dialog的宽度为手机屏幕的宽度
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.gravity = Gravity.CENTER;
        window.setAttributes(lp);
    }

    public void setOnItemLevelListener(OnItemLevelListener onItemLevelListener) {
        this.mOnItemLevelListener = onItemLevelListener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(customView);
    }

    @Override
    public void onClick(View v) {
        // Starts at "0", so a click from a view not listed below reports level A.
        String level = "0";
        switch (v.getId()) {
            case R.id.LL_levelA:
                level = "0";
                break;
            case R.id.LL_levelB:
                level = "1";
                break;
            case R.id.LL_levelC:
                level = "2";
                break;
            case R.id.LL_levelD:
                level = "3";
                break;
        }
        // In tip mode the tap does nothing; otherwise the dialog closes first and then the code is
        // reported, if a listener is set.
        if (!mShowTip) {
            dismiss();
            if (mOnItemLevelListener != null) mOnItemLevelListener.OnLevel(level);
        }
    }


    /**
     * Receives the chosen level as a code from "0" to "3".
     */
    public interface OnItemLevelListener {
        void OnLevel(String level);
    }
}
