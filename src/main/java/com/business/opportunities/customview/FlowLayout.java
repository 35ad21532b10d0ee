/*
 * Adds no behaviour of its own: both constructors pass straight to the FlowLayout of the employees
 * widget package, so all measuring and placing is done there.
 */
package com.business.opportunities.customview;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Lays its children out left to right, starting a new row when the next one would not fit (labels, tags,
 * search words, camera tiles). It is the learner side's flow layout too, as the group chat layout serves both sides.
 */
public class FlowLayout extends com.business.opportunities.employees.widget.FlowLayout {

    public FlowLayout(Context context) {
        super(context);
    }

    public FlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
