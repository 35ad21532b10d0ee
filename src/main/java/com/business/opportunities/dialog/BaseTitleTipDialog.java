/*
 * Shows a centered, full-width confirmation dialog with a title, tip text and cancel and done
 * buttons. Callers set the labels, colors and callbacks after construction. The constructor
 * inflates the layout and binds its views via ButterKnife, so the setters work before show().
 * onCreate then attaches that same inflated view as the content. A click on either button first
 * dismisses the dialog and then runs the matching stored listener, if there is one. goneCancel
 * hides the cancel button together with the center view, leaving only the done button.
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
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.business.opportunities.R;

public class BaseTitleTipDialog extends Dialog {
    Context context;

    @BindView(R.id.Tv_tip)
    TextView mTvTip;
    @BindView(R.id.Tv_title)
    TextView mTvTitle;
    @BindView(R.id.Tv_cancel)
    TextView mTvCancel;
    @BindView(R.id.Tv_done)
    TextView mTvDone;
    @BindView(R.id.view)
    View mCenterView;

    private View.OnClickListener mDoneClickListener;
    private View.OnClickListener mCanceClickListener;
    private View customView;

    /**
     * Binding happens here rather than in onCreate so the setters can reach the views right after
     * construction. setView shapes the window before any content is attached.
     */
    public BaseTitleTipDialog(Context context) {
        super(context, R.style.MyDialog);
        this.context = context;
        customView = LayoutInflater.from(context).inflate(R.layout.dialog_basetitletip, null);
        ButterKnife.bind(this, customView);
        setView();
    }

    public void setTip(String tip) {
        mTvTip.setText(tip);
    }

    /**
     * A null text or a color of 0 keeps the layout's existing label or color. The listener is
     * replaced on every call, so passing null removes an earlier one.
     */
    public void setCancel(String text, int color, View.OnClickListener clickListener) {
        if (text != null) {
            mTvCancel.setText(text);
        }
        if (color != 0) {
            mTvCancel.setTextColor(color);
        }
        this.mCanceClickListener = clickListener;
    }

    public void goneCancel() {
        mTvCancel.setVisibility(View.GONE);
        mCenterView.setVisibility(View.GONE);
    }

    public void setTitle(String title) {
        mTvTitle.setText(title);
    }

    /**
     * Unlike setCancel, this also skips an empty string, so "" keeps the layout's default label.
     */
    public void setDone(String text, int color, View.OnClickListener clickListener) {
        if (text != null && !"".equals(text)) {
            mTvDone.setText(text);
        }
        if (color != 0) {
            mTvDone.setTextColor(color);
        }
        this.mDoneClickListener = clickListener;
    }


    /**
     * Removing the decor padding and using MATCH_PARENT width lets the content span the full
     * screen width. The window is centered and uses the AnimBottomDialog animation style.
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

    /**
     * dismiss() runs before the listener, so the listener sees the dialog already dismissed. A
     * null listener just closes the dialog.
     */
    @OnClick({R.id.Tv_cancel, R.id.Tv_done})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.Tv_cancel:
                dismiss();
                if (mCanceClickListener != null) {
                    mCanceClickListener.onClick(view);
                }
                break;
            case R.id.Tv_done:
                dismiss();
                if (mDoneClickListener != null) {
                    mDoneClickListener.onClick(view);
                }
                break;
        }
    }


}
