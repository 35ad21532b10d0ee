/*
 * Bottom popup with a single text field: when created, it focuses the field and asks for the soft
 * keyboard, and its confirm button sends the trimmed text to the listener set through
 * setOnConfirmListener, then closes.
 */
package com.wj.editimg.pop;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.BottomPopupView;
import com.wj.editimg.R;
import com.wj.editimg.adapter.OnItemClickListener;

public class WJEditTextPopup extends BottomPopupView {
    private OnItemClickListener<String> onConfirm;
    private EditText mEt_input;
    private TextView mTv_confirm;


    public void setOnConfirmListener(OnItemClickListener<String> listener) {
        this.onConfirm = listener;
    }

    public OnItemClickListener<String> getOnConfirmListener() {
        return onConfirm;
    }

    public WJEditTextPopup(@NonNull Context context) {
        super(context);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.wj_edit_text_popup_item;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        mTv_confirm = findViewById(R.id.tv_confirm);
        mEt_input = findViewById(R.id.et_input);
        showSoftInputFromWindow(mEt_input);
        mTv_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The text is trimmed, so whitespace-only input arrives as an empty string, and
                // the position is always 0; the popup closes whether or not a listener is set.
                if (getOnConfirmListener() != null) {
                    String text = mEt_input.getText().toString().trim();
                    getOnConfirmListener().onItemClick(text, 0);
                }
                dismiss();
            }
        });
    }

    /**
     * The field is made focusable and given focus first, because the input method serves the
     * focused view; flags 0 asks for the keyboard without extra options.
     */
    public void showSoftInputFromWindow(EditText editText) {
        editText.setFocusable(true);
        editText.setFocusableInTouchMode(true);
        editText.requestFocus();
        InputMethodManager inputManager = (InputMethodManager) editText.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        inputManager.showSoftInput(editText, 0);
    }
}
