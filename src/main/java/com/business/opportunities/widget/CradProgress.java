/*
 * Draws a horizontal progress bar: a faint rounded track, a gradient fill whose length is the
 * progress percent of the width, and a rounded label pill showing the percent that rides on the
 * fill's end. onMeasure must run before onDraw because it sets the sizes and the per-percent scale
 * that drawing uses. setProgress stores the value and requests a redraw.
 */
package com.business.opportunities.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.view.View;

public class CradProgress extends View {
    private Paint mProgressPaint;
    private Paint mBgPaint;
    private Paint mTextPaint;

    private Paint mTextBgPaint;

    /**
     * Public, so assigning it directly skips the invalidate that setProgress does.
     */
    public int mProgress = 0;

    private int mWidth;
    private int mHeight;

    /**
     * Label text size in pixels, not scaled for screen density.
     */
    private int size = 26;
    private int maxProgress = 100;
    float pixelsPerPercent = 0f;

    private float offsetY;

    private float offsetX;

    public CradProgress(Context context) {
        super(context);
        initPaint();
    }

    public CradProgress(Context context, AttributeSet attrs) {
        super(context, attrs);
        initPaint();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The track is inset by offsetY at top and bottom; with height 56, offsetY is 20 and the
        // track spans y 20 to 36.
        RectF rect01 = new RectF(0, 0 + offsetY, mWidth, mHeight  - offsetY);
        canvas.drawRoundRect(rect01, mHeight / 2, mHeight / 2, mBgPaint);

        // With width 500, pixelsPerPercent is 5, so progress 40 puts the fill end at 200; values
        // over 100 are capped to the width below, but the label still shows the raw number.
        float  right  = pixelsPerPercent * mProgress;

        // The gradient is rebuilt on each draw to span only 0 to right, so the full colour range
        // always covers the filled part.
        LinearGradient linearGradient = new LinearGradient(0, 0, right, 0, Color.parseColor("#FFD234"), Color.parseColor("#FF8421"), Shader.TileMode.CLAMP);
        mProgressPaint.setShader(linearGradient);
        RectF rect02 = new RectF(0, 0 + offsetY, right > mWidth ? mWidth  : right, mHeight - offsetY);
        canvas.drawRoundRect(rect02, mHeight / 2, mHeight / 2, mProgressPaint);


        int top = mTextPaint.getFontMetricsInt().top;
        int bottom = mTextPaint.getFontMetricsInt().bottom;
        // Baseline that centres the text vertically: half the height, plus half the font's
        // top-to-bottom span, minus its descent.
        int baseLineY = mHeight/2 + (bottom - top) / 2 - bottom;

        // The pill centre is kept at least offsetX from each edge so the pill stays inside the
        // view; with width 500, offsetX is 30, and progress 3 (right 15) moves the centre to 30.
        if (right <= offsetX) {
            right = offsetX;
        } else if (right >= mWidth  - offsetX) {
            right = mWidth  - offsetX;
        }

        RectF rect03 = new RectF(right - offsetX,0, right + offsetX, mHeight);
        canvas.drawRoundRect(rect03, mHeight / 2, mHeight / 2, mTextBgPaint);
        canvas.drawText(mProgress + "%", right, baseLineY, mTextPaint);

    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        mHeight = getMeasuredHeight();
        mWidth = getMeasuredWidth();
        offsetY = mHeight/2.8f;

        pixelsPerPercent = mWidth / (float) maxProgress;
        // offsetX is the pill's half-width, six percent of the view width.
        offsetX = 6 * pixelsPerPercent;
    }

    private void initPaint() {
        mProgressPaint = new Paint();
        mProgressPaint.setAntiAlias(true);
        mProgressPaint.setStyle(Paint.Style.FILL);


        mBgPaint = new Paint();
        mBgPaint.setColor(Color.parseColor("#1EFFD234"));
        mBgPaint.setAntiAlias(true);
        mBgPaint.setStyle(Paint.Style.FILL);

        mTextPaint = new TextPaint();
        mTextPaint.setColor(Color.parseColor("#ffffff"));
        mTextPaint.setAntiAlias(true);
        mTextPaint.setTextSize(size);
        mTextPaint.setTextAlign(Paint.Align.CENTER);

        mTextBgPaint = new Paint();
        mTextBgPaint.setColor(Color.parseColor("#FF8421"));
        mTextBgPaint.setAntiAlias(true);
        mTextBgPaint.setStyle(Paint.Style.FILL);
    }

    public void setProgress(int progress) {
        this.mProgress = progress;
        invalidate();

    }
}
