/*
 * Gives a RelativeLayout rounded corners by handing a RoundViewDelegate three things: the radius
 * from XML, the size after each layout pass, and the canvas before anything is drawn. The one- and
 * two-argument constructors chain into the three-argument one, which creates the delegate before
 * reading the attributes. The draw override wraps all normal drawing between the delegate's canvas
 * call and a restore.
 */
package com.business.opportunities.employees.customview;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import com.business.opportunities.R;

public class RoundRelativeLayout extends RelativeLayout {
    Context mContext;
    private RoundViewDelegate mRoundViewDelegate;
    private float round = 15;//圆角大小

    public RoundRelativeLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.mContext = context;

        if (mRoundViewDelegate == null) {
            mRoundViewDelegate = new RoundViewDelegate(this, getContext());
        }
        // The delegate is created first because initAttrs passes the radius straight to it.
        initAttrs(attrs, defStyleAttr);
    }

    public RoundRelativeLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
        this.mContext = context;

        if (mRoundViewDelegate == null) {
            mRoundViewDelegate = new RoundViewDelegate(this, getContext());
        }
    }

    public RoundRelativeLayout(Context context) {
        this(context, null);
        this.mContext = context;

        if (mRoundViewDelegate == null) {
            mRoundViewDelegate = new RoundViewDelegate(this, getContext());
        }
    }

    //自定义属性设置
    private void initAttrs(AttributeSet attrs, int defStyle) {

        // getDimension reads the first attribute of the RoundView styleable and converts it to
        // pixels, falling back to 15 when it is absent; recycle then returns the TypedArray to the
        // pool.
        TypedArray typedArray = mContext.obtainStyledAttributes(attrs, R.styleable.RoundView, defStyle, 0);
        round = typedArray.getDimension(0, 15);
        typedArray.recycle();
        mRoundViewDelegate.setRectAdius(round);

    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        int w, h;
        w = getWidth();
        h = getHeight();
        // This runs after super.onLayout, so getWidth and getHeight already hold the new bounds;
        // the delegate gets the size again on every layout pass.
        mRoundViewDelegate.roundRectSet(w, h);

    }

    @Override
    public void draw(Canvas canvas) {
        mRoundViewDelegate.canvasSetLayer(canvas);
        super.draw(canvas);
        // restore removes one save level, so each draw relies on canvasSetLayer having pushed
        // exactly one; otherwise the canvas save count would not balance.
        canvas.restore();
    }
}
