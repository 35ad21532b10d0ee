/*
 * Bottom-sheet action menu offering edit, delete and cancel, reporting the choice to an
 * OnSubmitClickListener as the string "edit" or "del". Layout inflation, binding, window styling
 * and click wiring all run in the constructor, and onCreate only installs the inflated view.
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
import com.business.opportunities.databinding.DialogClueCallonBinding;

public class SelectClueCallOnDialog extends Dialog implements View.OnClickListener {

    Context context;

    private View customView;

    DialogClueCallonBinding binding;

    public OnSubmitClickListener mOnSubmitClickListener;

    public SelectClueCallOnDialog(Context context) {
        super(context, R.style.MyDialog);
        this.context = context;
        customView = LayoutInflater.from(context).inflate(R.layout.dialog_clue_callon, null);
        binding = DataBindingUtil.bind(customView);
        setView();
        initView();
    }

    private void initView() {
        binding.TvEdit.setOnClickListener(this);
        binding.TvDel.setOnClickListener(this);
        binding.TvCancel.setOnClickListener(this);
    }

    private void setView() {

        // Zero decor padding and MATCH_PARENT width make the window span the full width, anchored
        // at the bottom with the bottom animation style.
        Window dialogWindow = getWindow();
        dialogWindow.setWindowAnimations(R.style.AnimBottomDialog); // 添加动画
        dialogWindow.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.gravity = Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM; // 底部显示
        dialogWindow.setAttributes(lp);

    }

    @Override
    public void onClick(View v) {
        // Closing first means cancel, which has no case below, just closes the menu. Edit and
        // delete reach the listener only after dismissal and only if a listener is registered.
        dismiss();
        switch (v.getId()) {
            case R.id.Tv_edit:
                if (mOnSubmitClickListener != null) {
                    mOnSubmitClickListener.OnClick("edit");
                }
                break;
            case R.id.Tv_del:
                if (mOnSubmitClickListener != null) {
                    mOnSubmitClickListener.OnClick("del");
                }
                break;
        }
    }

    /**
     * Replaces any earlier listener; passing null makes edit and delete simply close the menu.
     */
    public void setOnSubmitClickListener(OnSubmitClickListener onSubmitClickListener) {
        mOnSubmitClickListener = onSubmitClickListener;
    }

    public interface OnSubmitClickListener {
        void OnClick(String type);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(customView);
    }

}
