/*
 * Takes the width it is offered and derives its height from the picture's aspect ratio, ignoring
 * the height spec.
 */
package com.business.opportunities.customview;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/** A picture as wide as its cell and as tall as its own proportions make it (square until it has a picture). */
public class WHImageView extends AppCompatImageView {

    public WHImageView(Context context) {
        super(context);
    }

    public WHImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        Drawable drawable = getDrawable();
        int height = width;
        if (drawable != null && drawable.getIntrinsicWidth() > 0 && drawable.getIntrinsicHeight() > 0) {
            // Integer maths: width 300 with a 400 by 200 picture gives 150; with no drawable, or
            // an unknown intrinsic size, the height equals the width.
            height = width * drawable.getIntrinsicHeight() / drawable.getIntrinsicWidth();
        }
        setMeasuredDimension(width, height);
    }
}
