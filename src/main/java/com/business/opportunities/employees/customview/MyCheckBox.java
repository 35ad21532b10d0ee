/*
 * Adds nothing to AppCompatCheckBox: both constructors pass straight through, so checking, tinting
 * and text colour behave exactly as in the base class.
 */
package com.business.opportunities.employees.customview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatCheckBox;

/**
 * The filter switch of the information list: a check box whose state and text colour the screen sets.
 */
public class MyCheckBox extends AppCompatCheckBox {

    public MyCheckBox(Context context) {
        super(context);
    }

    public MyCheckBox(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
