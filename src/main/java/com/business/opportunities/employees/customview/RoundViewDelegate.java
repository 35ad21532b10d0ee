/*
 * Keeps a radius and a rectangle set by its layout and turns them into a clip path on every draw.
 */
package com.business.opportunities.employees.customview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.view.View;

/**
 * Clips the drawing of a layout to a rectangle with rounded corners: the layout sets the radius and
 * its size, then draws between canvasSetLayer and the canvas's restore.
 */
public class RoundViewDelegate {

    private final View mView;
    private final RectF mRect = new RectF();
    private final Path mPath = new Path();
    private float mRadius;

    public RoundViewDelegate(View view, Context context) {
        mView = view;
    }

    public void setRectAdius(float radius) {
        mRadius = radius;
        // Invalidates so that the next draw clips with the new radius.
        mView.invalidate();
    }

    public void roundRectSet(int width, int height) {
        // The rectangle starts at 0,0 because the canvas is in the view's own coordinates; until
        // this is called it is empty, so the clip removes everything.
        mRect.set(0, 0, width, height);
    }

    /** Saves the canvas and clips it to the rounded rectangle. */
    public void canvasSetLayer(Canvas canvas) {
        canvas.save();
        mPath.reset();
        mPath.addRoundRect(mRect, mRadius, mRadius, Path.Direction.CW);
        canvas.clipPath(mPath);
    }
}
