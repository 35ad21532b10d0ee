/*
 * Adds nothing to FlowLayout: both constructors pass straight through, so the row layout and
 * measuring are all FlowLayout's, from code or from a layout.
 */
package com.business.opportunities.employees.customview;

import android.content.Context;
import android.util.AttributeSet;

import com.business.opportunities.employees.widget.FlowLayout;

/**
 * The container of the students' camera views in a small-class talk, laid out in rows.
 */
public class FlowLayout2 extends FlowLayout {

    public FlowLayout2(Context context) {
        super(context);
    }

    public FlowLayout2(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
