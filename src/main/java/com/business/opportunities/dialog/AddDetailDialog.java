/*
 * Shows a full-width dialog at the bottom of the screen with one text field for a note, plus done
 * and cancel buttons. The constructor inflates and binds the layout, sets up the window, then
 * wires both buttons to onClick; the inflated view is attached only later, in onCreate. On done,
 * non-blank trimmed text goes to the registered OnSubmitClickListener, and blank text shows a
 * toast instead. Every click closes the dialog, and dismiss clears the field so the next show
 * starts empty.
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
import com.business.opportunities.databinding.DialogAddDetailBinding;

/**
 * 添加备注
 */
public class AddDetailDialog extends Dialog implements View.OnClickListener {

    Context context;
    private View customView;
    DialogAddDetailBinding binding;
    public OnSubmitClickListener mOnSubmitClickListener;

    public AddDetailDialog(Context context) {
        super(context, R.style.MyDialog);
        this.context = context;
        customView = LayoutInflater.from(context).inflate(R.layout.dialog_add_detail, null);
        binding=DataBindingUtil.bind(customView);

        setView();
        initView();
    }

    /**
     * @param length 设置备注最大长度
     */
    public void setTextLength(int length) {
        // Replaces all filters already on the field, so calling this twice keeps only the last
        // cap; for example, 200 stops input at 200 characters.
        InputFilter[] filters = {new InputFilter.LengthFilter(length)};
        binding.EtDetail.setFilters(filters);
    }


    private void initView() {
        binding.TvDone.setOnClickListener(this);
        binding.TvCancel.setOnClickListener(this);
    }

    public void setDetail(String content) {
        binding.EtDetail.setText(content);
    }


    private void setView() {
        Window window = getWindow();
        window.setWindowAnimations(R.style.AnimBottomDialog);
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
        window.setAttributes(lp);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(customView);
    }

    @Override
    public void onClick(View v) {
        // Any other click, which here means cancel, goes straight to dismiss.
        if (v.getId() == R.id.Tv_done) {
            // Because of the trim, input made only of spaces counts as empty and shows the toast
            // instead of submitting.
            if (TextUtils.isEmpty(binding.EtDetail.getText().toString().trim())) {
                Toast.makeText(context, "未输入内容", Toast.LENGTH_SHORT).show();
            } else {
                if (mOnSubmitClickListener != null) {
                    mOnSubmitClickListener.OnClick(binding.EtDetail.getText().toString().trim());
                }

            }
        }
        // Runs for both buttons, even after the empty-input toast, so the dialog closes whether or
        // not anything was submitted.
        dismiss();
    }

    @Override
    public void dismiss() {
        super.dismiss();


        // Clearing after super.dismiss means a reused instance reopens empty, so setDetail has to
        // be called again before each show to prefill text.
        binding.EtDetail.setText("");
    }

    public void setOnSubmitClickListener(OnSubmitClickListener onSubmitClickListener) {
        mOnSubmitClickListener = onSubmitClickListener;
    }

    public interface OnSubmitClickListener {
        void OnClick(String content);
    }
}
