/*
 * Shows a centered, full-width notice with a time message and one cancel button. The constructor
 * inflates and binds the layout and sizes the window, so setTime and setCancelClickListener can be
 * called before show. onCreate only attaches the view.
 */
package com.business.opportunities.employees.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.business.opportunities.R;

public class CourseEndDialog extends Dialog {

    @BindView(R.id.Tv_cancel)
    TextView mTvCancel;
    @BindView(R.id.Tv_time)
    TextView mTvTime;
    private View customView;
    private View.OnClickListener mCancelClickListener;
    Context context;


    public CourseEndDialog(Context context) {
        super(context, R.style.MyDialog);
        this.context = context;
        customView = LayoutInflater.from(context).inflate(R.layout.dialog_course_end, null);
        // Outside touches are ignored, but the back key still closes the dialog without calling
        // the cancel listener.
        setCanceledOnTouchOutside(false);
        ButterKnife.bind(this, customView);
        setView();
    }

    public void setCancelClickListener(View.OnClickListener cancelClickListener) {
        mCancelClickListener = cancelClickListener;
    }

    /**
     * Fills the time into a fixed Chinese sentence saying the course ended at that time.
     * String.format writes a null time as the text null.
     */
    public void setTime(String time) {
        mTvTime.setText(String.format("本课程已于%s结束",time));
    }

    private void setView() {
        Window window = getWindow();
        window.setWindowAnimations(R.style.AnimBottomDialog);
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.width = WindowManager.LayoutParams.MATCH_PARENT;
        attributes.gravity = Gravity.CENTER;
        window.setAttributes(attributes);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(customView);
    }

    @OnClick(R.id.Tv_cancel)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.Tv_cancel:
                dismiss();
                if (mCancelClickListener != null) {
                    mCancelClickListener.onClick(view);
                }
                break;
            default:
                break;
        }
    }

}
