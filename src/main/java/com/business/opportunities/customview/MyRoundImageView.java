/*
 * Gives the chat layouts this name for a rounded picture view whose drawing is done by the
 * employees widget it extends.
 */
package com.business.opportunities.customview;

import android.content.Context;
import android.util.AttributeSet;

/**
 * A picture of a chat message, drawn with rounded corners. It is the learner side's one too, as the chat rows serve
 * both sides.
 */
public class MyRoundImageView extends com.business.opportunities.employees.widget.MyRoundImageView {

    public MyRoundImageView(Context context) {
        // Passes null attributes to the two-argument constructor, which gives the base class the
        // defaults.
        this(context, null);
    }

    public MyRoundImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
