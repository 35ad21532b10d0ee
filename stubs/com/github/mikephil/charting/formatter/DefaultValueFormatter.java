package com.github.mikephil.charting.formatter;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.utils.ViewPortHandler;

import java.util.Locale;

/**
 * Stand-in for MPAndroidChart's DefaultValueFormatter: a value with a fixed number of decimals.
 */
public class DefaultValueFormatter implements IValueFormatter {
    private final int mDigits;

    public DefaultValueFormatter(int digits) {
        mDigits = digits;
    }

    @Override
    public String getFormattedValue(float value, Entry entry, int dataSetIndex, ViewPortHandler viewPortHandler) {
        // Digits are not grouped, so 1234.5 gives 1234.5 here and 1,234.5 in the library.
        return String.format(Locale.US, "%." + mDigits + "f", value);
    }
}
