/*
 * Adds no behaviour: the three constructors that inflation and code call pass their arguments
 * straight to the parent class.
 */
package com.business.opportunities.customview.myround;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The round picture of {@link com.business.opportunities.customview.RoundImageView}, under the name
 * that these screens use.
 */
public class RoundImageView extends com.business.opportunities.customview.RoundImageView {

    public RoundImageView(Context context) {
        super(context);
    }

    public RoundImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RoundImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
