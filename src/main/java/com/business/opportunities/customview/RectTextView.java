/*
 * Exposes widget.RectTextView under this package, so the order list's layout can find it by this
 * name.
 */
package com.business.opportunities.customview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;

/** The order-state label of the order list's layout: the same view as widget.RectTextView, under the name the layout gives it. */
public class RectTextView extends com.business.opportunities.widget.RectTextView {

    public RectTextView(Context context) {
        super(context);
    }

    /**
     * Both constructors only pass their arguments through to the widget's class.
     */
    public RectTextView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }
}
