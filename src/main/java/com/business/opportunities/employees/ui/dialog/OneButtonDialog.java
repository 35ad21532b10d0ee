/*
 * A dialog with a title and one button. The constructor inflates the layout, binds the title and
 * button, wires the button to call the optional listener and then dismiss, and sets up the window.
 * The content view is inflated up front but attached only in onCreate, so setTitle works before
 * show().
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

import com.business.opportunities.R;

public class OneButtonDialog extends Dialog {
    Context context;
    OnBtnClickListener mOnBtnClickListener;

    @BindView(R.id.dialog_title)
    TextView mDialogTitle;

    @BindView(R.id.btn_one)
    TextView mBtnOne;
    private View customView;

    public OneButtonDialog(Context context) {
        super(context, R.style.MyDialog);
        this.context = context;
        // Inflated with no parent, so onCreate can later hand it to setContentView.
        customView = LayoutInflater.from(context).inflate(R.layout.dialog_onebutton_notitle, null);
        this.setCanceledOnTouchOutside(false);//点击其他区域dialog不消失
        ButterKnife.bind(this, customView);
        // The listener runs before dismiss; with no listener set, the button only dismisses.
        mBtnOne.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnBtnClickListener != null) {
                    mOnBtnClickListener.OnClick();
                }
                dismiss();
            }
        });
        setView();
    }

    public void setTitle(String title) {
        mDialogTitle.setText(title);
    }

    public void setOnBtnClickListener(OnBtnClickListener listener) {
        mOnBtnClickListener = listener;
    }

    /**
     * Makes the window full-width and centered with the bottom-dialog animation; the decor padding
     * must be cleared for MATCH_PARENT to reach the edges.
     */
    private void setView() {
        Window window = this.getWindow();
        window.setWindowAnimations(R.style.AnimBottomDialog);
        //去掉根布局内边距
        window.getDecorView().setPadding(0, 0, 0, 0);

        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.gravity = Gravity.CENTER;
        window.setAttributes(lp);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(customView);
    }

    /**
     * Callback for the single button, run just before the dialog closes.
     */
    public interface OnBtnClickListener {
        void OnClick();
    }

}
