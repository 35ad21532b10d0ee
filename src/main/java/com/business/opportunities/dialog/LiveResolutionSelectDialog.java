/*
 * Bottom sheet offering three stream resolution choices as radio buttons, with the 960 option
 * checked at the start. Each click reports a resolution flag to the registered listener and then
 * checks the clicked button. The window is set up twice: once in the constructor and again in
 * onStart, which also gives it a transparent background.
 */
package com.business.opportunities.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.business.opportunities.R;

/**
 * 清晰度选择
 */
public class LiveResolutionSelectDialog extends Dialog {

    Context mContext;
    private View customView;

    @BindView(R.id.tv_ratio_480)
    RadioButton mTvRatio480;
    @BindView(R.id.tv_ratio_960)
    RadioButton mTvRatio960;
    @BindView(R.id.tv_ratio_1080)
    RadioButton mTvRatio1080;
    @BindView(R.id.parent_layout)
    RadioGroup mParentLayout;

    public LiveResolutionSelectDialog(@NonNull Context context) {
        super(context);

        mContext = context;
        customView = LayoutInflater.from(context).inflate(R.layout.layout_resolution_select_live, null);
        ButterKnife.bind(this, customView);
        setView();
        initView();


    }

    private void initView() {
        // Sets the default selection at construction; no listener can be registered yet, so nobody
        // is notified of it.
        mTvRatio960.setChecked(true);
    }

    private void setView() {
        Window dialogWindow = this.getWindow();
        //设置dialog动画
        dialogWindow.setWindowAnimations(R.style.AnimBottomDialog);
        //去除dialog内部的padding值
        dialogWindow.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.gravity = Gravity.BOTTOM;
        // Only width and gravity are set here, so the height keeps the window's default.
        dialogWindow.setAttributes(lp);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(customView);
    }

    @Override
    public void onStart() {
        super.onStart();
        Window window = getWindow();
        window.setWindowAnimations(R.style.AnimBottomDialog);

        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.gravity = Gravity.BOTTOM;
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        window.setAttributes(layoutParams);
        // A transparent background leaves only the inflated layout visible.
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    //定义回调
    OnResolutionListener mOnResolutionListener;

    //创建回调方法
    public void setOnResolutionListener(OnResolutionListener mOnResolutionListener) {
        this.mOnResolutionListener = mOnResolutionListener;
    }

    public interface OnResolutionListener {
        void onResolution(int flag); //2为480P 3为960P 7为1080P
    }

    /**
     * The listener fires before setChecked, so it also runs when the button that is already
     * checked is tapped again. For example, tapping 960 twice reports 3 twice.
     */
    @OnClick({R.id.tv_ratio_1080, R.id.tv_ratio_480, R.id.tv_ratio_960})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_ratio_1080:
                // With no listener registered, a click only moves the checked state.
                if (mOnResolutionListener != null)
                    mOnResolutionListener.onResolution(7);
                mTvRatio1080.setChecked(true);
                break;
            case R.id.tv_ratio_480:
                if (mOnResolutionListener != null)
                    mOnResolutionListener.onResolution(2);
                mTvRatio480.setChecked(true);
                break;
            case R.id.tv_ratio_960:
                if (mOnResolutionListener != null)
                    mOnResolutionListener.onResolution(3);
                mTvRatio960.setChecked(true);
                break;
            default:
                break;
        }
    }
}
