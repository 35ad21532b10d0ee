/*
 * Draws a diagonal corner ribbon with rotated text: orientation 0 fills a band across the
 * top-right corner, and any other value fills a mirrored band across the top-left. onMeasure
 * derives the ribbon corners and a text size from the view size. onDraw applies the optional
 * colour strings, fills the path and draws the text rotated by 45 or -45 degrees. Nothing is drawn
 * while text is null or empty.
 */
package com.business.opportunities.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

public class RectTextView extends View {
    private Paint mPaint;
    private Paint mTextPaint;
    private int mMeasuredWidth;
    private int mMeasuredHeight;

    public String text;

    public String bgColor;

    public String textColor;

    /**
     * Replaced in onMeasure by a fifth of the width, so this starting value lasts only until the
     * first measure.
     */
    public float textSize = 30;

    float topLeft;
    float topRight;
    float centreRight;
    float bottomRight;
    private int orientation = 0;

    public RectTextView(Context context) {
        super(context);
        initPaint();
    }

    public RectTextView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initPaint();
    }

    /**
     * No invalidate here, so a change shows on the next redraw.
     */
    public void setOrientation(int orientation) {
        this.orientation = orientation;
    }

    public int getOrientation() {
        return orientation;
    }

    public void setBgColor(String bgColor) {
        this.bgColor = bgColor;
        invalidate();
    }

    public void setTextColor(String textColor) {
        this.textColor = textColor;
        invalidate();
    }

    public void setText(String text) {
        this.text = text;
        invalidate();
    }

    public void setText(String text, String bgColor, String textColor) {
        this.text = text;
        this.bgColor = bgColor;
        this.textColor = textColor;
        invalidate();
    }

    private void initPaint() {

        mPaint = new Paint();
        mPaint.setColor(Color.RED);
        mPaint.setStyle(Paint.Style.FILL);

        mTextPaint = new Paint();
        mTextPaint.setColor(Color.WHITE);
        mTextPaint.setTextSize(textSize);
        mTextPaint.setTextAlign(Paint.Align.CENTER);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        mMeasuredWidth = getMeasuredWidth();
        mMeasuredHeight = getMeasuredHeight();

        topLeft = 0;
        // Example: a 150 by 150 view gives topRight 99, centreRight 49.5 and a text size of 30.
        topRight = (float) (0.66 * mMeasuredWidth);
        centreRight = (float) (0.33 * mMeasuredHeight);
        textSize = mMeasuredWidth / 5f;
        mTextPaint.setTextSize(textSize);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Colours are parsed on each draw with Color.parseColor, which throws
        // IllegalArgumentException on an unknown string; an empty colour keeps whatever colour the
        // paint had last.
        if (mPaint != null && !TextUtils.isEmpty(text)) {
            /*路径1*/
            if (!TextUtils.isEmpty(bgColor))
                mPaint.setColor(Color.parseColor(bgColor));
            if (!TextUtils.isEmpty(textColor))
                mTextPaint.setColor(Color.parseColor(textColor));
            if (orientation == 0) {
                Path p = new Path();
                // Path for orientation 0: (0,0) to (topRight,0) to (width,centreRight) to
                // (width,height) and back, a band from the top edge down to the bottom-right
                // corner.
                p.moveTo(topLeft, 0);
                p.lineTo(topRight, 0);
                p.lineTo(mMeasuredWidth, centreRight);
                p.lineTo(mMeasuredWidth, mMeasuredHeight);
                p.lineTo(topLeft, 0);
                canvas.drawPath(p, mPaint);
                float[] doubles = getTextBounds(mTextPaint, text);
                float x = doubles[1];
                // Only the text height is used: the text is centred at a point a quarter of that
                // height left and down from (topRight, centreRight), then rotated 45 degrees
                // around that point.
                drawText(canvas, text, topRight - x / 4, centreRight + x / 4, mTextPaint, 45);
            } else {
                Path p = new Path();
                // Mirrored path: from width - topRight on the top edge to the top-right corner,
                // down to the bottom-left corner and up to (0, centreRight).
                p.moveTo(mMeasuredWidth - topRight, 0);
                p.lineTo(mMeasuredWidth, 0);
                p.lineTo(0, mMeasuredHeight);
                p.lineTo(0, mMeasuredHeight);
                p.lineTo(0, centreRight);
                canvas.drawPath(p, mPaint);
                float[] doubles = getTextBounds(mTextPaint, text);
                float x = doubles[1];
                // centreRight also serves as the x position here, offset by half the text height,
                // and the text is rotated -45 degrees.
                drawText(canvas, text, centreRight + x / 2, centreRight + x / 4, mTextPaint, -45);
            }
        }

    }


    //在画布上画出文字的重载方法
    void drawText(Canvas canvas, String text, float cenX, float cenY, Paint paint, float degrees) {
        // The canvas is rotated about the text's centre and rotated back afterwards so later
        // drawing is unaffected; a zero angle skips both rotations.
        if (degrees != 0) {
            canvas.rotate(degrees, cenX, cenY);
        }
        canvas.drawText(text, cenX, cenY, paint);
        if (degrees != 0) {
            canvas.rotate(-degrees, cenX, cenY);
        }
    }

    //计算文字的宽高
    float[] getTextBounds(Paint p, String text) {
        // Returns {width, height} of the text's tight bounds in pixels at the paint's current
        // size.
        Rect rect = new Rect();
        p.getTextBounds(text, 0, text.length(), rect);
        int x = rect.width();
        int y = rect.height();
        float textWidth = x;
        float textHeight = y;
        return new float[]{textWidth, textHeight};
    }
}
