/*
 * Shows a full-width bottom sheet with three rows: preview, analysis and cancel. Any tap first
 * closes the sheet. If a listener is set, the tap then reports a code for its row: preview gives 1
 * and analysis gives 2. Cancel reports nothing. The caller must set the listener before the user
 * taps, because a tap made while none is set only closes the sheet.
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
 * The choices on a test paper: open it (1) or read its analysis (2); a choice closes the dialog
 * and goes to the listener.
 */
public class ExamPaperDialog extends Dialog implements View.OnClickListener {
    private OnSubmitClickListener mOnSubmitClickListener;

    public ExamPaperDialog(Context context) {
        super(context, R.style.MyDialog);
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_exam_paper, null);
        setContentView(view);
        view.findViewById(R.id.tv_preview).setOnClickListener(this);
        view.findViewById(R.id.tv_analysis).setOnClickListener(this);
        view.findViewById(R.id.tv_cancel).setOnClickListener(this);
        // The window is stretched to the screen's full width and pinned to the bottom. The decor
        // padding is cleared so the content meets the screen edges, and the bottom-dialog
        // animation plays as the sheet opens and closes.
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
        // Dismissing before the null check means every row closes the sheet, even when no listener
        // is set.
        dismiss();
        if (mOnSubmitClickListener == null) {
            return;
        }
        // Rows are matched by view id. The cancel row matches neither branch, so it only closes
        // the sheet.
        if (v.getId() == R.id.tv_preview) {
            mOnSubmitClickListener.OnClick(1);
        } else if (v.getId() == R.id.tv_analysis) {
            mOnSubmitClickListener.OnClick(2);
        }
    }

    public interface OnSubmitClickListener {
        /** @param val 1: open the paper; 2: its analysis */
        void OnClick(int val);
    }
}
