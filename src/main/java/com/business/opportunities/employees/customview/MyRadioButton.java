/*
 * Subclasses the app's MyRadioButton and changes only toggle; both constructors pass straight
 * through.
 */
package com.business.opportunities.employees.customview;

import android.content.Context;
import android.util.AttributeSet;


/**
 * A tool of the homework editor (pen, colour pen, rubber, area, clear): a radio button that, once
 * checked, can be unchecked by tapping it again. It is the app's radio button too, as the editor's layout serves both
 * homework editors.
 */
public class MyRadioButton extends com.business.opportunities.customview.MyRadioButton {

    public MyRadioButton(Context context) {
        super(context);
    }

    public MyRadioButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void toggle() {
        setChecked(!isChecked());
    }
}
