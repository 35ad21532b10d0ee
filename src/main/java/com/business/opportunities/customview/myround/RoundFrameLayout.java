/*
 * Rebuilds a rounded-rectangle path whenever the size changes and clips the canvas to it around
 * the whole draw pass, so the background, content and children are all cut at the corners.
 */
package com.business.opportunities.customview.myround;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.business.opportunities.R;

/** A FrameLayout whose background and children are clipped to rounded corners (radius: RoundView's round_radius). */
public class RoundFrameLayout extends FrameLayout {

    private final float radius;
    private final Path path = new Path();

    public RoundFrameLayout(Context context) {
        this(context, null);
    }

    public RoundFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.RoundView);
        // Falls back to 8 dp when the attribute is absent or attrs is null.
        radius = a.getDimension(R.styleable.RoundView_round_radius, 8 * getResources().getDisplayMetrics().density);
        a.recycle();
        // Without this, a ViewGroup with no background may skip draw() and go straight to
        // dispatchDraw, bypassing the clip.
        setWillNotDraw(false);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        path.reset();
        path.addRoundRect(new RectF(0, 0, w, h), radius, radius, Path.Direction.CW);
    }

    @Override
    public void draw(Canvas canvas) {
        int save = canvas.save();
        // Clipping before super.draw covers the background and children; restoreToCount removes
        // the clip afterwards.
        canvas.clipPath(path);
        super.draw(canvas);
        canvas.restoreToCount(save);
    }
}
