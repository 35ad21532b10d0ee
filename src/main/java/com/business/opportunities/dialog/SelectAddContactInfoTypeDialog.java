/*
 * Presents a full-width bottom sheet of contact types and reports the chosen one to an
 * OnSubmitClickListener as a string key. The constructor inflates the layout, binds it, styles the
 * window and wires the click handlers. onCreate then attaches the inflated view as the content.
 * Callers can hide rows and register the listener before showing it. Each tapped row dismisses the
 * sheet, and onClick maps the view's id to a key such as "email" or "website" for the listener if
 * one is set.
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

import com.business.opportunities.R;
import com.business.opportunities.databinding.DialogSelectAddContacttypeBinding;

public class SelectAddContactInfoTypeDialog extends Dialog implements View.OnClickListener {

    Context context;

    private View customView;

    DialogSelectAddContacttypeBinding binding;

    public OnSubmitClickListener mOnSubmitClickListener;

    /**
     * Inflation and binding happen here rather than in onCreate, so the visibility setters already
     * work on a dialog that has not yet been shown.
     */
    public SelectAddContactInfoTypeDialog(Context context) {
        super(context, R.style.MyDialog);
        this.context = context;
        customView = LayoutInflater.from(context).inflate(R.layout.dialog_select_add_contacttype, null);
        binding = DataBindingUtil.bind(customView);
        setView();
        initView();
    }

    /**
     * Expects a View visibility constant such as View.GONE or View.VISIBLE; it toggles the whole
     * website row, which is also the clickable view for that choice rather than a text view.
     */
    public void setWebsiteVisible(int visibility) {
        binding.LLWebsite.setVisibility(visibility);
    }

    private void initView() {
        binding.TvAccount.setOnClickListener(this);
        binding.TvEmail.setOnClickListener(this);
        binding.TvPhone.setOnClickListener(this);
        binding.TvFax.setOnClickListener(this);
        binding.TvMobile.setOnClickListener(this);
        binding.TvAddress.setOnClickListener(this);
        binding.TvCancel.setOnClickListener(this);
        binding.LLWebsite.setOnClickListener(this);
    }

    public void goneView() {
        binding.TvPhone.setVisibility(View.GONE);
    }
    public void goneFax(){
        binding.TvFax.setVisibility(View.GONE);
    }

    private void setView() {

        // The zero decor padding and MATCH_PARENT width let the sheet span the screen edge to edge
        // while gravity anchors it to the bottom.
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
        // Dismissing before the switch means the cancel button, which has no case, only closes the
        // sheet. Every listener call runs after the dialog is already closing; note that the
        // account row reports "webchat".
        dismiss();
        switch (v.getId()){
            case R.id.Tv_account:
                if (mOnSubmitClickListener != null){
                    mOnSubmitClickListener.OnClick("webchat");
                }
                break;
            case R.id.Tv_email:
                if (mOnSubmitClickListener != null){
                    mOnSubmitClickListener.OnClick("email");
                }
                break;
            case R.id.Tv_phone:
                if (mOnSubmitClickListener != null){
                    mOnSubmitClickListener.OnClick("phone");
                }
                break;
            case R.id.Tv_fax:
                if (mOnSubmitClickListener != null){
                    mOnSubmitClickListener.OnClick("fax");
                }
                break;
            case R.id.Tv_mobile:
                if (mOnSubmitClickListener != null){
                    mOnSubmitClickListener.OnClick("mobile");
                }
                break;
            case R.id.Tv_address:
                if (mOnSubmitClickListener != null){
                    mOnSubmitClickListener.OnClick("address");
                }
                break;
            case R.id.LL_website:
                if (mOnSubmitClickListener != null){
                    mOnSubmitClickListener.OnClick("website");
                }
                break;
        }
    }

    /**
     * Replaces any earlier listener; with null every row still closes the sheet but reports
     * nothing.
     */
    public void setOnSubmitClickListener(OnSubmitClickListener onSubmitClickListener){
        mOnSubmitClickListener = onSubmitClickListener;
    }

    public interface OnSubmitClickListener{
        void OnClick(String type);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(customView);
    }

}
