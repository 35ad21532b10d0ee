/*
 * Draws a rounded bar in big_color and, once a segment count and a current index are set, overlays
 * the segment at that index in small_color. setMaxSize fixes the count, and setCurIndex picks the
 * segment and schedules a redraw. onDraw works out the segment's position from the canvas width.
 */
package com.business.opportunities.employees.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;

import com.business.opportunities.R;

public class WebListIndicatorView extends View {

    private String TAG = getClass().getSimpleName();


    private Paint mPaint;

    /**
     * A value of -1 for either the size or the index means it is not set, and onDraw then draws
     * only the background.
     */
    private int indicationSize = -1;
    private int curIndex = -1;
    private int radius = 0;
    private int big_color = Color.GRAY;
    private int small_color = Color.BLUE;

    public WebListIndicatorView(Context context) {
        super(context);
        init(null);
    }

    public WebListIndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs);
    }

    public WebListIndicatorView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(attrs);
    }

    private void init(AttributeSet attrs) {
        mPaint = new Paint();
        if (attrs != null) {
            TypedArray a = getContext().obtainStyledAttributes(attrs, R.styleable.WebListIndicatorView);
            // The defaults match the field initialisers, so leaving out an attribute behaves like
            // the one-argument constructor.
            radius = a.getDimensionPixelOffset(R.styleable.WebListIndicatorView_radius, 0);
            big_color = a.getColor(R.styleable.WebListIndicatorView_big_color, Color.GRAY);
            small_color = a.getColor(R.styleable.WebListIndicatorView_small_color, Color.BLUE);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int width = canvas.getWidth();
        int height = canvas.getHeight();
        Log.e(TAG, "-----width------" + width);
        Log.e(TAG, "-----hight------" + height);
        mPaint.setStyle(Paint.Style.FILL);
        mPaint.setColor(big_color);//画笔颜色
        mPaint.setAntiAlias(true); //抗锯齿
        RectF r1 = new RectF(0, 0, width, height); //矩形
        canvas.drawRoundRect(r1, radius, radius, mPaint);//第二个参数是x半径，第三个参数是y半径
        if (indicationSize == -1) {
            return;
        }
        if (curIndex == -1) {
            return;
        }
        // This is integer division: width 300 with 3 segments gives 100px each, and index 2 spans
        // 200 to 300. Width 301 leaves the last pixel in the background colour.
        int childWidth = width / indicationSize;
        mPaint.setColor(small_color);//画笔颜色
        int left = childWidth * curIndex;
        Log.e(TAG, " index " + curIndex + " left " + left);
        RectF r2 = new RectF(left, 0, left + childWidth, height); //矩形
        canvas.drawRoundRect(r2, radius, radius, mPaint);//第二个参数是x半径，第三个参数是y半径
    }

    public void setMaxSize(int size) {
        // This does not redraw by itself; the new count shows on the next setCurIndex or
        // invalidation.
        indicationSize = size;
    }

    public void setCurIndex(int curIndex) {
        this.curIndex = curIndex;
        // postInvalidate lets this be called from a non-UI thread.
        postInvalidate();
    }

}
