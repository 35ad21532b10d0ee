/*
 * Shows a full-width bottom sheet of homework actions and reports the tapped row's code to the
 * listener. Choosing an action does not close the sheet, so the listener must dismiss it, for
 * example after the delete has been confirmed. Cancel only closes the sheet, and so does any tap
 * made while no listener is set.
 */
package com.business.opportunities.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.business.opportunities.R;

/**
 * The manager's actions on a homework: open it (1), set it to classes (2) or delete it (3); the
 * choice goes to the listener, which closes the dialog.
 */
public class HomeWorkListDialog extends Dialog implements View.OnClickListener {
    private OnSubmitClickListener mOnSubmitClickListener;

    public HomeWorkListDialog(Context context) {
        super(context, R.style.MyDialog);
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_homework_list, null);
        setContentView(view);
        view.findViewById(R.id.tv_detail).setOnClickListener(this);
        view.findViewById(R.id.tv_send).setOnClickListener(this);
        view.findViewById(R.id.tv_delete).setOnClickListener(this);
        view.findViewById(R.id.tv_cancel).setOnClickListener(this);
        // The window is stretched to full width and pinned to the bottom, with its decor padding
        // cleared and the bottom-dialog animation applied.
        Window window = getWindow();
        window.setWindowAnimations(R.style.AnimBottomDialog);
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.gravity = Gravity.BOTTOM;
        window.setAttributes(lp);
    }

    public void setOnSubmitClickListener(OnSubmitClickListener onSubmitClickListener) {
        this.mOnSubmitClickListener = onSubmitClickListener;
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Checking for a missing listener here keeps the later branches from calling through null.
        // It also turns every row into a plain close when nothing is listening.
        if (id == R.id.tv_cancel || mOnSubmitClickListener == null) {
            dismiss();
        } else if (id == R.id.tv_detail) {
            // Unlike the cancel branch, the action branches never call dismiss, so the sheet stays
            // open until the listener closes it.
            mOnSubmitClickListener.OnClick(1);
        } else if (id == R.id.tv_send) {
            mOnSubmitClickListener.OnClick(2);
        } else if (id == R.id.tv_delete) {
            mOnSubmitClickListener.OnClick(3);
        }
    }

    public interface OnSubmitClickListener {
        /** @param pos 1: open; 2: set to classes; 3: delete */
        void OnClick(int pos);
    }
}
