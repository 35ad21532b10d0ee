/*
 * Wraps AppCompatRadioButton with no added behaviour.
 */
package com.business.opportunities.customview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatRadioButton;

/** The app's radio button: a RadioButton that keeps its state drawable and text as the layout gives them. */
public class MyRadioButton extends AppCompatRadioButton {

    public MyRadioButton(Context context) {
        super(context);
    }

    /**
     * The layout's attributes pass straight to AppCompatRadioButton, which draws the button and
     * text from them.
     */
    public MyRadioButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MyRadioButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
