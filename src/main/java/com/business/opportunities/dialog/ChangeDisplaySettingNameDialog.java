/*
 * Centered dialog for editing the display name of a CardDisplaySettingEntity.DataBean. The caller
 * constructs it, calls setValue with the bean (and optionally setMaxLength), then shows it. The
 * layout is inflated and bound in the constructor, and onCreate only attaches that view. Done
 * passes the trimmed, non-empty text to the OnValueListener and dismisses. Default replaces the
 * text with the bean's getName value. Cancel just dismisses.
 */
package com.business.opportunities.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;

import com.business.opportunities.R;
import com.business.opportunities.customview.ToastMySystem;
import com.business.opportunities.databinding.DialogChangeDisplaySettingnameBinding;
import com.business.opportunities.entity.CardDisplaySettingEntity;

public class ChangeDisplaySettingNameDialog extends Dialog implements View.OnClickListener {

    Context context;
    DialogChangeDisplaySettingnameBinding binding;
    private View customView;
    /**
     * Set only by setValue. The default button reads it, so setValue must run before that button
     * can be tapped, or a null bean is dereferenced.
     */
    private CardDisplaySettingEntity.DataBean mBean;
    OnValueListener mOnValueListener;

    /**
     * Receives the trimmed text from the field, and only when that text is not empty.
     */
    public interface OnValueListener {
        void onValue(String name);
    }

    public void setOnValueListener(OnValueListener onValueListener) {
        this.mOnValueListener = onValueListener;
    }

    public ChangeDisplaySettingNameDialog(Context context) {
        super(context, R.style.MyDialog);
        this.context = context;
        // Inflated with no parent in the constructor rather than in onCreate, so setValue and
        // setMaxLength can reach the bound views before the dialog is first shown.
        customView = LayoutInflater.from(this.context).inflate(R.layout.dialog_change_display_settingname, null);
        binding = DataBindingUtil.bind(customView);
        setView();
        initView();

    }

    private void initView() {
        binding.TvDefault.setOnClickListener(this);
        binding.TvCancel.setOnClickListener(this);
        binding.TvDone.setOnClickListener(this);
    }

    /**
     * Shows the bean's title and moves the cursor after its last character. The selection step is
     * skipped when the title is null or empty, since TextUtils.isEmpty covers both cases.
     */
    public void setValue(CardDisplaySettingEntity.DataBean bean) {
        mBean = bean;
        binding.EtName.setText(mBean.getTitle());
        if (!TextUtils.isEmpty(mBean.getTitle())) {
            binding.EtName.setSelection(mBean.getTitle().length());
        }
    }

    /**
     * 设置Dialog属性
     */
    private void setView() {
        Window dialogWindow = this.getWindow();
        dialogWindow.setWindowAnimations(R.style.AnimBottomDialog);
        dialogWindow.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.gravity = Gravity.CENTER;
        dialogWindow.setAttributes(lp);
    }

    /**
     * Replaces every existing input filter with a single length cap; for example, setMaxLength(10)
     * stops typing at 10 characters.
     */
    public void setMaxLength(int maxLength) {
        binding.EtName.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxLength)});
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(customView);
    }


    /**
     * Dispatches on the clicked view's id through nested checks: cancel dismisses, default resets
     * the text, and done validates. An id matching none of the three does nothing.
     */
    @Override
    public void onClick(View view) {
        int i = view.getId();
        if (i != R.id.Tv_cancel) {
            if (i != R.id.Tv_default) {
                if (i == R.id.Tv_done) {
                    String s = binding.EtName.getText().toString().trim();
                    // A name of only spaces trims to empty, so it shows the toast and leaves the
                    // dialog open for another try.
                    if (TextUtils.isEmpty(s)){
                        ToastMySystem.makeText(context,"请输入类型名称",Toast.LENGTH_SHORT).show();
                        return;
                    }
                    if (mOnValueListener!=null){
                        mOnValueListener.onValue(s);
                    }
                    dismiss();
                }
            } else {
                binding.EtName.setText(mBean.getName());
            }
        } else {
            dismiss();
        }
    }
}
