/*
 * Static helpers for amount text, the clipboard, digit checks and the share code. Each method
 * stands alone and keeps no state, and encrypt hands straight over to ShareLink.
 */
package com.business.opportunities.Util;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.text.Editable;
import android.widget.EditText;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * Small helpers: amounts, the clipboard, the share code.
 */
public class Utils {

    /**
     * value / unit with at most two decimals and no trailing zeros; amounts in cents use unit 100.
     * Example: formatData(12345, 100) gives "123.45", formatData(1200, 100) gives "12".
     */
    public static String formatData(double value, int unit) {
        // The double goes in through its decimal text, so 1200.0 becomes exactly 1200.0 rather
        // than its binary expansion. Dividing rounds half up to two places, so formatData(1005,
        // 1000) gives 1.01. stripTrailingZeros then toPlainString turns 120000 / 100 = 1200.00
        // into "1200" rather than "1.2E+3". A unit of 0 makes divide throw ArithmeticException.
        return new BigDecimal(String.valueOf(value))
                .divide(new BigDecimal(unit), 2, RoundingMode.HALF_UP)
                .stripTrailingZeros().toPlainString();
    }

    /** The share code of a text: the same AES code as {@link ShareLink#encrypt(String)}. */
    public static String encrypt(String text) {
        return ShareLink.encrypt(text);
    }

    /**
     * Keeps the field's text to at most {@code integers} digits before the point and {@code decimals}
     * after it, cutting what is typed beyond that.
     */
    public static void keepTwoDecimals(EditText editText, int integers, int decimals) {
        if (editText == null) {
            return;
        }
        Editable text = editText.getText();
        String value = text.toString();
        int point = value.indexOf('.');
        String kept = value;
        // With a point, each side is cut on its own: with integers 6 and decimals 2, "1234567.891"
        // becomes "123456.89". "12." stays as it is, because the empty fraction is kept with its
        // point.
        if (point >= 0) {
            String whole = value.substring(0, point);
            String fraction = value.substring(point + 1);
            if (whole.length() > integers) {
                whole = whole.substring(0, integers);
            }
            if (fraction.length() > decimals) {
                fraction = fraction.substring(0, decimals);
            }
            kept = whole + "." + fraction;
        } else if (value.length() > integers) {
            kept = value.substring(0, integers);
        }
        // Writing only on a change stops the loop that setText would start when this runs from a
        // TextWatcher, since the second pass finds nothing to cut. The cursor is then put at the
        // end of the cut text.
        if (!kept.equals(value)) {
            editText.setText(kept);
            editText.setSelection(kept.length());
        }
    }

    public static void copy(String text, Context context) {
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        clipboard.setPrimaryClip(ClipData.newPlainText(null, text));
    }

    /** Whether the text is made of digits only. */
    public static boolean isNumberString(String text) {
        // The text must be digits from start to end; null and empty give false.
        return text != null && !text.isEmpty() && text.matches("[0-9]+");
    }
}
