/*
 * Bottom sheet of poster picture options that reports the choice as an integer code: 1 picture, 2
 * function, 3 link, 4 company code, 5 the littlecode row and 0 cancel. Unlike the contact sheets,
 * the data binding and click wiring are created in onCreate, so the binding field stays null until
 * the dialog is first shown. The visibility setters guard against that. Every wired option
 * dismisses the sheet before its code reaches the listener.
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
import com.business.opportunities.databinding.DialogSelectPosterPicBinding;

public class SelectPosterPicDialog extends Dialog implements View.OnClickListener {

    Context context;

    DialogSelectPosterPicBinding binding;

    private View customView;

    public OnSubmitClickListener mOnSubmitClickListener;

    /**
     * Only the view is inflated here and binding is left unset, which is why the visibility
     * methods check for null.
     */
    public SelectPosterPicDialog(Context context) {
        super(context, R.style.MyDialog);
        this.context = context;
        customView = LayoutInflater.from(context).inflate(R.layout.dialog_select_poster_pic, null);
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
        // Dismissing first closes the sheet for every wired option, including cancel, which still
        // reports 0 so the caller is notified of cancellation as well.
        dismiss();
        switch (v.getId()){
            case R.id.Tv_companycode:
                if (mOnSubmitClickListener != null){
                    mOnSubmitClickListener.OnClick(4);                }
                break;
            case R.id.Tv_littlecode:
                if (mOnSubmitClickListener != null){
                    mOnSubmitClickListener.OnClick(5);
                }
                break;
            case R.id.Tv_pic:
                if (mOnSubmitClickListener != null){
                    mOnSubmitClickListener.OnClick(1);
                }
                break;
            case R.id.Tv_link:
                if (mOnSubmitClickListener != null){
                    mOnSubmitClickListener.OnClick(3);
                }
                break;
            case R.id.Tv_function:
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

    /**
     * Has no effect until onCreate has created the binding, so a call before the first show is
     * dropped; after that it hides the row until setlittlecodevisible is called.
     */
    public void setlittlecodegone(){
        if (binding != null && binding.TvLittlecode != null)
        binding.TvLittlecode.setVisibility(View.GONE);
    }

    public void setlittlecodevisible(){
        if (binding != null && binding.TvLittlecode != null)
        binding.TvLittlecode.setVisibility(View.VISIBLE);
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
        // Binds the already inflated content view; clicks are wired here, so no option responds
        // before the dialog has been created.
        binding = DataBindingUtil.bind(customView);
        binding.TvCompanycode.setOnClickListener(this);
        binding.TvLittlecode.setOnClickListener(this);
        binding.TvPic.setOnClickListener(this);
        binding.TvPic.setOnClickListener(this);
        binding.TvLink.setOnClickListener(this);
        binding.TvFunction.setOnClickListener(this);
        binding.TvCancel.setOnClickListener(this);
    }

}
