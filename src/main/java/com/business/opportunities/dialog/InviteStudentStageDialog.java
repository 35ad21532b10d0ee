/*
 * Shows a confirm box in the SunDialog style whose message names a student. Call setTxt before
 * showing so the message matches the student's current stage state. Confirm calls the listener but
 * does not close the box, so the listener must dismiss it once the change is done. Cancel only
 * closes the box.
 */
package com.business.opportunities.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.business.opportunities.R;

/**
 * Asks the teacher of a small class to confirm taking a student off the stage (when on it) or
 * inviting them up; confirm goes to the listener, cancel closes.
 */
public class InviteStudentStageDialog extends Dialog {
    private final TextView mTvContent;
    private OnClickListener mOnClickListener;

    public InviteStudentStageDialog(Context context) {
        super(context, R.style.SunDialog);
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_invite_student_stage, null);
        setContentView(view);
        mTvContent = view.findViewById(R.id.tv_content);
        view.findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        // Confirm leaves the dialog open. With no listener set, tapping confirm does nothing at
        // all.
        view.findViewById(R.id.tv_confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnClickListener != null) {
                    mOnClickListener.OnClick();
                }
            }
        });
    }

    public void setOnClickListener(OnClickListener onClickListener) {
        this.mOnClickListener = onClickListener;
    }

    /**
     * @param isStage whether the student is on the stage now
     */
    public void setTxt(String name, boolean isStage) {
        // The name fills the %s of whichever message is chosen. String.format prints a null name
        // as the word null, so the caller should pass a real name.
        mTvContent.setText(isStage ? String.format("确定让 %s 下台吗？", name) : String.format("确定邀请 %s 上台吗？", name));
    }

    public interface OnClickListener {
        void OnClick();
    }
}
