/*
 * Keeps the label's centre and scale as state. getLabelRect derives the on-screen frame from them
 * and is used by both onDraw and the touch hit-test, so what is drawn and what is touched always
 * agree. A centre of -1 means not placed yet and falls back to the view's middle. The scale
 * detector sees every event first and changes mScale, while onTouchEvent handles one-finger
 * dragging and the tap test.
 */
package com.wj.editimg.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;

import com.wj.editimg.bean.TextConfig;
import com.wj.editimg.interfac.OnSingleClickListener;

/**
 * A text label laid over a picture: a label picture with the text on it, which the user drags with
 * one finger and scales with two; a tap without moving goes to the single-click listener. The
 * setters change the label's state, and {@link #build()} draws it again. While editable, a dashed
 * frame marks the label.
 */
public class SingleTouchView extends View {
    /**
     * Starting text, and also the text whose width sizes the frame when mText is empty, although
     * onDraw then draws no text.
     */
    private static final String DEFAULT_TEXT = "点击输入文字";
    private final Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mBitmapPaint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
    private final Paint mFramePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Handles the two-finger pinch; onTouchEvent feeds it every event before its own switch.
     */
    private final ScaleGestureDetector mScaleDetector;
    /**
     * How far a finger must travel, in pixels, before a touch counts as a drag rather than a tap.
     */
    private final int mTouchSlop;

    private Bitmap mBitmap;
    private TextConfig mTextConfig;
    private String mText = DEFAULT_TEXT;
    private int mTextColor = Color.WHITE;
    private boolean mShadow;
    private boolean mBold;
    private boolean mItalic;
    private boolean mEditable = true;
    private boolean mLockMeasure;

    /**
     * -1 marks the centre as unset; getLabelRect then uses the view's middle, and ACTION_DOWN pins
     * it there so drags have a real starting point.
     */
    private float mCenterX = -1;
    private float mCenterY = -1;
    /**
     * Kept between 0.3 and 4 by the pinch listener; reset restores 1.
     */
    private float mScale = 1f;
    /**
     * The down position decides tap versus drag against the slop; the last position gives each
     * move's step.
     */
    private float mDownX;
    private float mDownY;
    private float mLastX;
    private float mLastY;
    /**
     * Set once a drag passes the slop or a pinch scales; while it is true, ACTION_UP reports no
     * click.
     */
    private boolean mMoved;
    private OnSingleClickListener mOnSingleClickListener;

    public SingleTouchView(Context context) {
        this(context, null);
    }

    public SingleTouchView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mFramePaint.setStyle(Paint.Style.STROKE);
        mFramePaint.setColor(Color.WHITE);
        // A 2 dp stroke; the dash pattern is 12 pixels on and 8 off.
        mFramePaint.setStrokeWidth(2 * getResources().getDisplayMetrics().density);
        mFramePaint.setPathEffect(new DashPathEffect(new float[]{12, 8}, 0));
        mTouchSlop = android.view.ViewConfiguration.get(context).getScaledTouchSlop();
        mScaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                // Multiplies the running scale by this step's factor, then clamps: 3.5 times 1.2
                // is 4.2, kept at 4. Setting mMoved stops the pinch from ending in a click.
                mScale = Math.max(0.3f, Math.min(4f, mScale * detector.getScaleFactor()));
                mMoved = true;
                invalidate();
                return true;
            }
        });
        // Applies the default style to the paint, so the first draw already has its text size and
        // colour.
        build();
    }

    public void setOnSingleClickListener(OnSingleClickListener listener) {
        this.mOnSingleClickListener = listener;
    }

    /**
     * Only stored, with no redraw; the new text shows on the next draw.
     */
    public void setText(String text) {
        this.mText = text;
    }

    public String getText() {
        return mText;
    }

    /** A colour as "#RRGGBB". */
    public void setTextColor(String color) {
        // Color.parseColor throws IllegalArgumentException for text it cannot parse.
        this.mTextColor = Color.parseColor(color);
    }

    public void setShadow(boolean shadow) {
        // Like the bold and italic setters, this only stores the flag; build() copies it to the
        // paint.
        this.mShadow = shadow;
    }

    public void setBold(boolean bold) {
        this.mBold = bold;
    }

    public void setItalic(boolean italic) {
        this.mItalic = italic;
    }

    /** Off: the frame is not drawn and touches pass through. */
    public void setEditable(boolean editable) {
        this.mEditable = editable;
        invalidate();
    }

    /** On: the view keeps the size it has, whatever its parent asks. */
    public void setLockMeasure(boolean lockMeasure) {
        this.mLockMeasure = lockMeasure;
    }

    public void setTextConfig(TextConfig textConfig) {
        this.mTextConfig = textConfig;
    }

    public TextConfig getTextConfig() {
        return mTextConfig;
    }

    public void setImageBitamp(Bitmap bitmap) {
        this.mBitmap = bitmap;
    }

    /** Drops the label picture and its place and size; the text and its style stay. */
    public void reset() {
        mBitmap = null;
        mTextConfig = null;
        mCenterX = -1;
        mCenterY = -1;
        // No invalidate here; the next draw falls back to a centred, unscaled frame.
        mScale = 1f;
    }

    /** Applies the style set so far and draws the label again. */
    public void build() {
        mTextPaint.setColor(mTextColor);
        // The style flags combine by OR, so bold and italic give BOLD|ITALIC.
        int style = (mBold ? Typeface.BOLD : 0) | (mItalic ? Typeface.ITALIC : 0);
        mTextPaint.setTypeface(Typeface.defaultFromStyle(style));
        // Skew and fake bold are set as well as the typeface style, so the paint itself draws the
        // slant and weight.
        mTextPaint.setTextSkewX(mItalic ? -0.25f : 0f);
        mTextPaint.setFakeBoldText(mBold);
        if (mShadow) {
            mTextPaint.setShadowLayer(6f, 3f, 3f, Color.BLACK);
        } else {
            mTextPaint.clearShadowLayer();
        }
        // 18 sp in pixels; scaledDensity follows the user's font size setting.
        mTextPaint.setTextSize(18 * getResources().getDisplayMetrics().scaledDensity);
        mTextPaint.setTextAlign(Paint.Align.CENTER);
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Reuses the size already measured, so later layout passes do not resize the view; before
        // the first measure both sizes are 0 and normal measuring runs.
        if (mLockMeasure && getMeasuredWidth() > 0 && getMeasuredHeight() > 0) {
            setMeasuredDimension(getMeasuredWidth(), getMeasuredHeight());
            return;
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    /** The label's frame in this view: the picture's size (or the text's) around its centre, scaled. */
    RectF getLabelRect() {
        float cx = mCenterX < 0 ? getWidth() / 2f : mCenterX;
        float cy = mCenterY < 0 ? getHeight() / 2f : mCenterY;
        float width;
        float height;
        if (mBitmap != null) {
            // Shrinks a wide picture to 60% of the view's width but never enlarges it: a view 1000
            // wide and a bitmap 800 wide give fit = min(1, 600/800) = 0.75.
            float fit = getWidth() > 0 ? Math.min(1f, getWidth() * 0.6f / mBitmap.getWidth()) : 1f;
            width = mBitmap.getWidth() * fit;
            height = mBitmap.getHeight() * fit;
        } else {
            // Without a picture the frame hugs the text: its measured width, and 1.5 times the
            // text size as the height.
            width = mTextPaint.measureText(TextUtils.isEmpty(mText) ? DEFAULT_TEXT : mText);
            height = mTextPaint.getTextSize() * 1.5f;
        }
        // The user's scale is applied after the fit, around the centre taken above.
        width *= mScale;
        height *= mScale;
        return new RectF(cx - width / 2f, cy - height / 2f, cx + width / 2f, cy + height / 2f);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        RectF rect = getLabelRect();
        if (mBitmap != null) {
            canvas.drawBitmap(mBitmap, null, rect, mBitmapPaint);
        }
        if (!TextUtils.isEmpty(mText)) {
            canvas.save();
            // The text is scaled with the canvas rather than by changing its size, so it grows
            // with the frame; restore undoes the scale before the frame is drawn.
            canvas.scale(mScale, mScale, rect.centerX(), rect.centerY());
            Paint.FontMetrics metrics = mTextPaint.getFontMetrics();
            // ascent is negative and descent positive, so subtracting their mean centres the
            // glyphs vertically on the frame's centre.
            float baseline = rect.centerY() - (metrics.ascent + metrics.descent) / 2f;
            canvas.drawText(mText, rect.centerX(), baseline, mTextPaint);
            canvas.restore();
        }
        if (mEditable) {
            // Drawn on the already scaled rect without canvas scaling, so the dashed stroke keeps
            // its width.
            canvas.drawRect(rect, mFramePaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Returning false lets the touch go to the views below.
        if (!mEditable) {
            return false;
        }
        mScaleDetector.onTouchEvent(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownX = mLastX = event.getX();
                mDownY = mLastY = event.getY();
                mMoved = false;
                // Pins the unset centre before any drag adds steps to it, since adding to -1 would
                // place the label wrongly.
                if (mCenterX < 0) {
                    mCenterX = getWidth() / 2f;
                    mCenterY = getHeight() / 2f;
                }
                // Claims the gesture only when the finger lands inside the label; otherwise the
                // later events of this gesture are not sent here.
                return getLabelRect().contains(mDownX, mDownY);
            case MotionEvent.ACTION_MOVE:
                // Drags only with one finger and no pinch running, so a pinch does not move the
                // label as well.
                if (event.getPointerCount() == 1 && !mScaleDetector.isInProgress()) {
                    // Once the finger passes the slop on either axis, mMoved stays true for the
                    // rest of the gesture: with a slop of 24, a 30-pixel move starts the drag.
                    if (Math.abs(event.getX() - mDownX) > mTouchSlop || Math.abs(event.getY() - mDownY) > mTouchSlop) {
                        mMoved = true;
                    }
                    if (mMoved) {
                        // Moves by the step since the last event, not since the down, so the label
                        // follows the finger without jumping.
                        mCenterX += event.getX() - mLastX;
                        mCenterY += event.getY() - mLastY;
                        invalidate();
                    }
                }
                // Updated on every move, even during a pinch, so a drag resumes from the current
                // position.
                mLastX = event.getX();
                mLastY = event.getY();
                return true;
            case MotionEvent.ACTION_POINTER_UP:
                // When one of two fingers lifts, the last position becomes the remaining finger's,
                // so the next one-finger move does not jump by the gap between them; index 0
                // lifting picks index 1, any other picks 0.
                mLastX = event.getX(event.getActionIndex() == 0 ? 1 : 0);
                mLastY = event.getY(event.getActionIndex() == 0 ? 1 : 0);
                return true;
            case MotionEvent.ACTION_UP:
                // A tap is a down and an up with no slop passed and no pinch.
                if (!mMoved && mOnSingleClickListener != null) {
                    mOnSingleClickListener.onClick(this);
                }
                return true;
            default:
                return true;
        }
    }
}
