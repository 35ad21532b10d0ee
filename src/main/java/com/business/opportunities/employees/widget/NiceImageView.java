/*
 * Adds only two constructors to MyRoundImageView, so it clips to the same rounded corners; it has
 * no style-attribute constructor.
 */
package com.business.opportunities.employees.widget;

import android.content.Context;
import android.util.AttributeSet;

/**
 * A picture of a chat message shown side by side with another, with rounded corners.
 */
public class NiceImageView extends MyRoundImageView {

    public NiceImageView(Context context) {
        super(context);
    }

    public NiceImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
