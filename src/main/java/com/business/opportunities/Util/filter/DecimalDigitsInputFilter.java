package com.business.opportunities.Util.filter;

import android.text.InputFilter;
import android.text.Spanned;

/**
 * 数字输入监听  调用 editText.setFilters(new InputFilter[]{new DecimalDigitsInputFilter(0)});
 */
public class DecimalDigitsInputFilter implements InputFilter {
    private final int decimalDigits;

    /**
     * 构造函数
     *
     * @param decimalDigits 小数点后允许输入的位数
     */
    public DecimalDigitsInputFilter(int decimalDigits) {
        this.decimalDigits = decimalDigits;
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {

        int dotPos = -1;
        // Finds the first '.' or ',' already in the field; both count as the decimal separator.
        int len = dest.length();
        for (int i = 0; i < len; i++) {
            char c = dest.charAt(i);
            if (c == '.' || c == ',') {
                dotPos = i;
                break;
            }
        }
        // Refuses a '.' typed into an empty position at the very start.
        if ((".".equals(source)) && dstart == 0 && dend == 0) {
            return "";
        }
        if (dotPos >= 0) {
            // protects against many dots
            if (".".equals(source) || ",".equals(source)) {
                return "";
            }
            // Edits before the separator are always allowed.
            if (dend <= dotPos) {
                return null;
            }
            // With decimalDigits 2 and "3.14" (len 4, dotPos 1), 4 - 1 = 3 > 2, so further
            // decimals are refused.
            if (len - dotPos > decimalDigits) {
                return "";
            }
        }
        return null;
    }
}
