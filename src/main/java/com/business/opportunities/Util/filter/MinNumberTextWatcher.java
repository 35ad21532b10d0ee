package com.business.opportunities.Util.filter;

import android.text.Editable;
import android.text.TextUtils;
import android.widget.EditText;

/**
 * 最小值
 */
public class MinNumberTextWatcher extends SingleTextWatcher {
    private static final String TAG = "MaxNumberTextWatcher";

    private double minNumber;
    //输入框
    private EditText mEditText;

    public MinNumberTextWatcher(EditText editText, int minNumber) {
        this.minNumber = minNumber;
        this.mEditText = editText;
        editText.addTextChangedListener(this);
        editText.setOnFocusChangeListener((v, hasFocus) -> afterTextChanged(editText.getText()));
    }

    public MinNumberTextWatcher(EditText editText, double minNumber) {
        this.minNumber = minNumber;
        this.mEditText = editText;
        editText.addTextChangedListener(this);
        editText.setOnFocusChangeListener((v, hasFocus) -> afterTextChanged(editText.getText()));
    }

    @Override
    public void afterTextChanged(Editable s) {
        String money = s.toString();
        if (TextUtils.isEmpty(money) || ".".equals(money)) {//判断是否为空，防止它是用户点击删除变为空
            return;
        }
        // While the field has focus the user may still be typing ("5" toward "50" with minimum
        // 10), so a value below the minimum is raised only once the field loses focus.
        if (mEditText.hasFocus()) {
            return;
        }
        if (Double.parseDouble(money) < minNumber) {//如果小于最小值
            double aDouble = Double.parseDouble(money);
            double floor = Math.floor(aDouble);
            String text;
            // A fractional input keeps the full minimum text such as "1.5"; a whole one drops the
            // fraction, so "1.0" shows as "1".
            if (floor != aDouble) {
                text = minNumber + "";
            } else {
                text = (minNumber + "").split("\\.")[0];
            }
            // The new text is at least the minimum, so the re-triggered callback changes nothing.
            mEditText.setText(text);//设置最小值
            mEditText.setSelection(mEditText.getText().length());//设置光标位置，使光标保持在文字后面
        }
    }
}
