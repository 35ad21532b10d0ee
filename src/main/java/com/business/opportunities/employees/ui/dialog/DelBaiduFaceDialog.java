/*
 * Shows a centered, full-width dialog with a cancel and a confirm text button. The constructor
 * inflates and binds the layout and sizes the window, so setDone and setCancelClickListener work
 * before show. onCreate only attaches the view. Either click dismisses the dialog and then calls
 * the matching listener, if one is set.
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

public class DelBaiduFaceDialog extends Dialog {

    @BindView(R.id.Tv_cancel)
    TextView mTvCancel;
    @BindView(R.id.Tv_done)
    TextView mTvDone;
    private View customView;
    private View.OnClickListener mCancelClickListener;
    private View.OnClickListener mDoneClickListener;
    Context context;




    public DelBaiduFaceDialog(Context context) {
        super(context, R.style.MyDialog);
        this.context = context;
        customView = LayoutInflater.from(context).inflate(R.layout.dialog_del_baiduface, null);
        // Outside touches are ignored. The back key still closes the dialog and calls neither
        // listener.
        setCanceledOnTouchOutside(false);
        ButterKnife.bind(this, customView);
        setView();
    }

    public void setCancelClickListener(View.OnClickListener cancelClickListener) {
        mCancelClickListener = cancelClickListener;
    }

    /**
     * A null or empty label and a color of 0 leave the layout's values in place, so a transparent
     * color cannot be set. The listener is replaced even when it is null.
     */
    public void setDone(String string, int color, View.OnClickListener doneClickListener) {
        if (string != null && !"".equals(string)) {
            mTvDone.setText(string);
        }
        if (color != 0) {
            mTvDone.setTextColor(color);
        }
        mDoneClickListener = doneClickListener;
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

    @OnClick({R.id.Tv_cancel, R.id.Tv_done})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.Tv_cancel:
                dismiss();
                if (mCancelClickListener != null) {
                    mCancelClickListener.onClick(view);
                }
                break;
            case R.id.Tv_done:
                dismiss();
                if (mDoneClickListener != null) {
                    mDoneClickListener.onClick(view);
                }
                break;
            default:
                break;
        }
    }

}
