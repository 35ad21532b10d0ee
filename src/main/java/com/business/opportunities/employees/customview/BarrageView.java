/*
 * A RelativeLayout with only the two standard constructors, so it can be made in code or inflated
 * from a layout; it adds no behaviour.
 */
package com.business.opportunities.employees.customview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

/**
 * The layer over a live class's picture on which the bullet comments are laid.
 */
public class BarrageView extends RelativeLayout {

    public BarrageView(Context context) {
        super(context);
    }

    public BarrageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
