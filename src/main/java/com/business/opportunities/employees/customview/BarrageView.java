package com.business.opportunities.employees.customview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * 弹幕层: the layer over the live video on which the class's danmu run; the live screen shows or
 * hides it with the danmu switch.
 */
public class BarrageView extends FrameLayout {

    public BarrageView(Context context) {
        super(context);
    }

    public BarrageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
