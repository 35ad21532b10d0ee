/*
 * Image view whose height is measured under the same spec as its width.
 */
package com.business.opportunities.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

public class SquareImageView extends AppCompatImageView {
    public SquareImageView(Context context) {
        super(context);
    }

    public SquareImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SquareImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Passing the width spec as the height spec turns an exact width of 200 into 200 by 200;
        // under AT_MOST both sides share the same limit but need not be equal.
        super.onMeasure(widthMeasureSpec, widthMeasureSpec);
    }
}
