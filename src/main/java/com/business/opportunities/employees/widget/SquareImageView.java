/*
 * An ImageView that measures both sides against its width constraint, so a fixed width gives a
 * square view.
 */
package com.business.opportunities.employees.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public class SquareImageView extends ImageView {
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
        // The width spec stands in for the height spec, so an EXACTLY width of 200px gives a 200
        // by 200 view.
        super.onMeasure(widthMeasureSpec, widthMeasureSpec);
    }
}
