/*
 * Shows a share layout in a focusable popup that dismisses on outside touches. A tap on the share
 * area is forwarded to the OnClickListener set by the caller, if there is one. The popup does not
 * dismiss itself on that tap.
 */
package com.business.opportunities.employees.ui.popupwindows;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.business.opportunities.R;

public class LittleTalkSharePopupWindow extends PopupWindow {
    @BindView(R.id.LL_share)
    RelativeLayout mLLShare;
    Context mContext;
    private View mView;

    public LittleTalkSharePopupWindow(Context context) {
        super(context);
        mContext = context;
        initView();
    }

    /**
     * Uses the nested OnClickListener interface below, not View.OnClickListener, so callers
     * implement OnClick().
     */
    OnClickListener mOnClickListener;

    public void setOnClickListener(OnClickListener onClickListener) {
        mOnClickListener = onClickListener;
    }

    private void initView() {
        mView = LayoutInflater.from(mContext).inflate(R.layout.popupwindow_share, null, false);
        setContentView(mView);
        // Binding follows inflation so that mLLShare and the click handler attach to this content
        // view.
        ButterKnife.bind(this, mView);
        this.setBackgroundDrawable(new ColorDrawable(0));
        this.setFocusable(true);
        // Together with focusable, touches outside the popup dismiss it.
        this.setOutsideTouchable(true);
    }

    @OnClick(R.id.LL_share)
    public void onViewClicked() {
        if (mOnClickListener != null) {
            mOnClickListener.OnClick();
        }
    }

    public interface OnClickListener {
        void OnClick();
    }
}
