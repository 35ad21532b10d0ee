/*
 * Draws a pill-shaped progress track with a thumb half the view's width. The thumb slides from the
 * left edge to the right edge as progress goes from 0 to the maximum. Everything is painted in
 * onDraw from the width, the height and the progress ratio.
 */
package com.business.opportunities.widget.indicator;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ProgressView extends FrameLayout {
    private Paint mPaint;
    private RectF mRectF;
    private RectF mRectF1;
    private int maxProgress;
    private int progress;
    public int bgColor = Color.parseColor("#ececec");
    public int progressColor = Color.parseColor("#005fbc");

    public ProgressView(@NonNull Context context) {
        super(context);
        init();
    }

    public ProgressView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // With no maximum set nothing is drawn, which also keeps the division below from using
        // zero.
        if (maxProgress == 0) return;
        int width = getWidth();
        int height = getHeight();
        int halWidth = width / 2;
        mRectF.top = 0;
        mRectF.bottom = height;

        // Example: width 200 and progress 30 of 60 give 50 percent, extWidth 1.0 and widthProgress
        // 50, so the thumb spans 50 to 150; at 60 of 60 it spans 100 to 200.
        float temProgress = (float) progress / (float) maxProgress * 100f;
        float extWidth = (width - halWidth) / 100f;
        int widthProgress = (int) (temProgress * extWidth);
        mRectF.right = widthProgress + halWidth;
        mRectF.left = widthProgress;

        mRectF1.top = 0;
        mRectF1.bottom = height;
        mRectF1.left = 0;
        mRectF1.right = width;

        mPaint.setColor(bgColor);
        // A radius of half the height turns the ends into semicircles; the thumb is drawn second
        // so it sits on top of the track.
        canvas.drawRoundRect(mRectF1, height / 2, height / 2, mPaint);
        mPaint.setColor(progressColor);
        canvas.drawRoundRect(mRectF, height / 2, height / 2, mPaint);
    }

    public void setBgColor(int bgColor) {
        this.bgColor = bgColor;
    }

    public void setProgressColor(int progressColor) {
        this.progressColor = progressColor;
    }

    public void setAtProgress(int progress) {
        // Unlike setProgress, this and setMaxProgress do not call invalidate, so the view shows
        // the new value only at its next redraw.
        this.progress = progress;
    }

    public void setMaxProgress(int maxProgress) {
        this.maxProgress = maxProgress;
    }

    public void setProgress(int maxProgress, int progress) {
        this.maxProgress = maxProgress;
        this.progress = progress;
        invalidate();
    }

    private void init() {
        // A FrameLayout skips onDraw unless told otherwise, and the track and thumb are drawn there.
        setWillNotDraw(false);
        mPaint = new Paint();
        mRectF = new RectF();
        mRectF1 = new RectF();
    }
}
