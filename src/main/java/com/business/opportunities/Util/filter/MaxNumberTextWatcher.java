package com.business.opportunities.Util.filter;

import android.text.Editable;
import android.text.TextUtils;
import android.widget.EditText;

//最大值输入限制
public class MaxNumberTextWatcher extends SingleTextWatcher {
    private static final String TAG = "MaxNumberTextWatcher";

    private double maxNumber;
    //输入框
    private EditText mEditText;

    public MaxNumberTextWatcher(EditText editText, int maxNumber) {
        this.maxNumber = maxNumber;
        this.mEditText = editText;
        editText.addTextChangedListener(this);
    }

    public MaxNumberTextWatcher(EditText editText, double maxNumber) {
        this.maxNumber = maxNumber;
        this.mEditText = editText;
        editText.addTextChangedListener(this);
    }

    @Override
    public void afterTextChanged(Editable s) {
        String money = s.toString();
        if (TextUtils.isEmpty(money) || ".".equals(money)) {//判断是否为空，防止它是用户点击删除变为空
            return;
        }
        // Throws NumberFormatException on text Double cannot parse, such as a lone "-".
        if (Double.parseDouble(money) > maxNumber) {//如果大于最大值
            double aDouble = Double.parseDouble(money);
            double floor = Math.floor(aDouble);
            String text = maxNumber + "";
            // A whole-number input shows the limit without its fraction: limit 100 becomes "100",
            // not "100.0"; limit 99.5 still becomes "99" there.
            if (floor == aDouble) {
                text = (maxNumber + "").split("\\.")[0];
            }
            // setText fires this watcher again, but the new value no longer exceeds the limit, so
            // it stops.
            mEditText.setText(text);//设置最大值
            mEditText.setSelection(mEditText.getText().length());//设置光标位置，使光标保持在文字后面
        }
    }
}
