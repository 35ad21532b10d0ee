/*
 * Draws itself and its children clipped by a RoundViewDelegate: onLayout hands the delegate the
 * current size, and draw clips before the normal drawing and restores after it.
 */
package com.business.opportunities.employees.customview;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.business.opportunities.R;

/**
 * A linear layout with rounded corners; the radius is the RoundView attribute, 15 pixels if unset.
 */
public class RoundLinearLayout extends LinearLayout {

    private final RoundViewDelegate mRoundViewDelegate;

    public RoundLinearLayout(Context context) {
        this(context, null);
    }

    public RoundLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        mRoundViewDelegate = new RoundViewDelegate(this, context);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.RoundView);
        // Index 0 is the first attribute of the RoundView styleable, and the dimension comes back
        // in pixels.
        mRoundViewDelegate.setRectAdius(typedArray.getDimension(0, 15));
        typedArray.recycle();
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        mRoundViewDelegate.roundRectSet(getWidth(), getHeight());
    }

    @Override
    public void draw(Canvas canvas) {
        mRoundViewDelegate.canvasSetLayer(canvas);
        super.draw(canvas);
        // Balances the save in canvasSetLayer; without it the clip would stay on the canvas for
        // whatever draws next.
        canvas.restore();
    }
}
