package com.github.mikephil.charting.formatter;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.utils.ViewPortHandler;

import java.util.Locale;

/**
 * Stand-in for MPAndroidChart's PercentFormatter: a value that is already a percentage, with one
 * decimal and a percent sign.
 */
public class PercentFormatter implements IValueFormatter {

    @Override
    public String getFormattedValue(float value, Entry entry, int dataSetIndex, ViewPortHandler viewPortHandler) {
        // Unlike the library, this does not group digits in thousands.
        return String.format(Locale.US, "%.1f %%", value);
    }
}
