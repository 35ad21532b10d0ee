/*
 * Bottom sheet offering two poster text modes, reporting 1 for the graffiti row, 2 for the text
 * row and 0 for cancel to an OnSubmitClickListener. The constructor inflates the view and styles
 * the window. onCreate installs the content, then creates the binding and wires the three click
 * handlers. Each tap dismisses the sheet before its code is delivered.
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

import androidx.databinding.DataBindingUtil;

import butterknife.ButterKnife;

import com.business.opportunities.R;
import com.business.opportunities.databinding.DialogSelectPosterTextBinding;

public class SelectPosterTextDialog extends Dialog implements View.OnClickListener {

    Context context;

    DialogSelectPosterTextBinding binding;

    private View customView;

    public OnSubmitClickListener mOnSubmitClickListener;

    public SelectPosterTextDialog(Context context) {
        super(context, R.style.MyDialog);
        this.context = context;
        customView = LayoutInflater.from(context).inflate(R.layout.dialog_select_poster_text, null);
        // binding is still null after construction; it is only created once onCreate runs on the
        // first show.
        ButterKnife.bind(this, customView);
        setView();
    }


    private void setView() {

        Window dialogWindow = getWindow();
        dialogWindow.setWindowAnimations(R.style.AnimBottomDialog); // 添加动画
        dialogWindow.getDecorView().setPadding(0,0,0,0);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.gravity = Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM; // 底部显示
        dialogWindow.setAttributes(lp);

    }


    @Override
    public void onClick(View v) {
        // The sheet closes on every tap even when no listener is set, and cancel reports 0 rather
        // than staying silent.
        dismiss();
        switch (v.getId()){
            case R.id.Tv_graffiti:
                if (mOnSubmitClickListener != null){
                    mOnSubmitClickListener.OnClick(1);
                }
                break;
            case R.id.Tv_text:
                if (mOnSubmitClickListener != null){
                    mOnSubmitClickListener.OnClick(2);
                }
                break;
            case R.id.Tv_cancel:
                if (mOnSubmitClickListener != null){
                    mOnSubmitClickListener.OnClick(0);
                }
                break;
        }
    }

    public void setOnSubmitClickListener(OnSubmitClickListener onSubmitClickListener){
        mOnSubmitClickListener = onSubmitClickListener;
    }

    public interface OnSubmitClickListener{
        void OnClick(int type);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(customView);
        // Created after setContentView; until this runs no row has a click handler.
        binding = DataBindingUtil.bind(customView);
        binding.TvGraffiti.setOnClickListener(this);
        binding.TvText.setOnClickListener(this);
        binding.TvCancel.setOnClickListener(this);
    }

}
