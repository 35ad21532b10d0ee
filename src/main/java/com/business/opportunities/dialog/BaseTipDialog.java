/*
 * Shows a centered confirm dialog with a message, cancel and done buttons, and an optional reason
 * field. ButterKnife injects the views in the constructor. Callers set texts, colors and click
 * listeners before showing. With the field gone, done dismisses and calls the done listener. With
 * the field shown, done sends the trimmed text to OnEditListener instead, and the done listener is
 * not called. Cancel always dismisses, then calls the cancel listener.
 */
package com.business.opportunities.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.business.opportunities.R;

/**
 * 基础通用布局
 */
public class BaseTipDialog extends Dialog {

    Context context;
    private View customView;
    @BindView(R.id.Tv_tip)
    TextView mTvTip;
    @BindView(R.id.Tv_cancel)
    TextView mTvCancel;
    @BindView(R.id.Tv_done)
    TextView mTvDone;
    /**
     * These are stored, not attached to the buttons. onViewClicked calls them after its own
     * dismiss handling, so the dialog closes whatever the callback does.
     */
    private View.OnClickListener mCanceClickListener, mDoneClickListener;
    @BindView(R.id.Et_reason)
    EditText mEtReason;
    @BindView(R.id.view)
    View mCenterView;
    OnEditListener mOnEditListener;

    public BaseTipDialog(Context context) {
        super(context, R.style.MyDialog);
        this.context = context;
        customView = LayoutInflater.from(context).inflate(R.layout.dialog_basetip, null);
        ButterKnife.bind(this, customView);

        setView();
    }

    /**
     * 显示edittext
     */
    public void showEdit() {
        mEtReason.setVisibility(View.VISIBLE);
    }

    /**
     * 隐藏edittext
     */
    public void goneEdit() {
        mEtReason.setVisibility(View.GONE);
    }

    public void setHintEdit(String hint) {
        // Clears the previous input so a reused dialog does not show the last reason under the new
        // hint.
        mEtReason.setText("");
        mEtReason.setHint(hint);
    }

    /**
     * @param tip 文案
     */
    public void setTip(String tip) {
        mTvTip.setText(tip);
    }

    /**
     * @param text              取消显示文案
     * @param color             取消点击的颜色
     * @param canceClickListener 取消点击事件
     */
    public void setCancel(String text, int color, View.OnClickListener canceClickListener) {
        // Empty or null text and a color of 0 both keep the layout defaults. Passing null and 0
        // therefore changes only the listener, and a real color value of 0 can never be applied.
        if (!TextUtils.isEmpty(text)) {
            mTvCancel.setText(text);
        }
        if (color != 0) {
            mTvCancel.setTextColor(color);
        }
        this.mCanceClickListener = canceClickListener;
    }

    /**
     * @param text             确定显示文案
     * @param color            确定点击的颜色
     * @param DoneClickListener 确定点击事件
     */
    public void setDone(String text, int color, View.OnClickListener DoneClickListener) {
        if (!TextUtils.isEmpty(text)) {
            mTvDone.setText(text);
        }
        if (color != 0) {
            mTvDone.setTextColor(color);
        }
        this.mDoneClickListener = DoneClickListener;
    }

    /**
     * 取消按钮隐藏
     */
    public void goneCancel() {
        mTvCancel.setVisibility(View.GONE);
        // The center view beside the cancel button is hidden too, so done is shown on its own.
        mCenterView.setVisibility(View.GONE);
    }

    private void setView() {
        Window window = getWindow();
        window.setWindowAnimations(R.style.AnimBottomDialog);
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.gravity = Gravity.CENTER;
        window.setAttributes(lp);
    }

    public void setOnEditListener(OnEditListener onEditListener) {
        this.mOnEditListener = onEditListener;
    }

    public interface OnEditListener {
        void editText(String text);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(customView);
    }

    @OnClick({R.id.Tv_done, R.id.Tv_cancel})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.Tv_cancel:
                dismiss();
                if (mCanceClickListener != null) {
                    mCanceClickListener.onClick(view);
                }
                break;
            case R.id.Tv_done:
                // The mode is chosen by visibility. View.INVISIBLE counts as shown, so only GONE
                // selects the plain confirm path.
                if (mEtReason.getVisibility() == View.GONE) {
                    dismiss();
                    if (mDoneClickListener != null) {
                        mDoneClickListener.onClick(view);
                    }
                } else {
                    // Empty trimmed text is still passed on; it is up to the listener to check it.
                    String content = mEtReason.getText().toString().trim();
                    if (mOnEditListener != null) {
                        mOnEditListener.editText(content);
                    }
                    dismiss();
                }
                break;
        }


    }
}
