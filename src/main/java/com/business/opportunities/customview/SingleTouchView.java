/*
 * Draws one movable bitmap sticker on a view sized to its parent. The picture's place is held in
 * mCenterPoint and its size in mScale; pictureRect derives the drawn rectangle from both, and
 * drawing and hit testing share it. onTouchEvent sets mode on DOWN and applies drags or scaling on
 * MOVE. setLocation and the getters let callers save and restore a sticker.
 */
package com.business.opportunities.customview;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * A picture (a QR code) laid over a poster, which the user drags with one finger and resizes by dragging the
 * control at its lower-right corner; the control at its upper-left corner deletes it. The view covers its
 * parent, so its centre point is in the poster area's coordinates; the frame and the controls hide for the
 * saved picture ({@link #setControlviewInvisible()}) and come back at the next touch.
 */
public class SingleTouchView extends View {

    /**
     * The control circles are drawn this many pixels across. The same value is the half-side of
     * the square that near tests, so each control answers within a 72 px square.
     */
    static final float CONTROL_SIZE = 36f;
    /**
     * Scaling stops before the bitmap's longer side would drop below 60 px.
     */
    private static final float MIN_SIZE = 60f;

    private Bitmap mBitmap;
    private PointF mCenterPoint;
    /**
     * A negative scale means no size has been chosen yet. onSizeChanged then sets one, and
     * getImageScale draws it as 0 until then.
     */
    private float mScale = -1f;
    private boolean controlsVisible = true;
    private OnDeleteListener onDeleteListener;

    private final Paint framePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint deletePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint scalePaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    private static final int MODE_NONE = 0;
    private static final int MODE_DRAG = 1;
    private static final int MODE_SCALE = 2;
    private int mode = MODE_NONE;
    private float lastX;
    private float lastY;

    public SingleTouchView(Context context, AttributeSet attrs, int defStyleAttr, Bitmap bitmap, String tag) {
        super(context, attrs, defStyleAttr);
        this.mBitmap = bitmap;
        setTag(tag);
        framePaint.setStyle(Paint.Style.STROKE);
        framePaint.setStrokeWidth(2f);
        framePaint.setColor(0xFFFFFFFF);
        deletePaint.setColor(0xFFE64340);
        scalePaint.setColor(0xFF1890FF);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Once the parent has a width, the view covers it, so that touches anywhere over the
        // poster reach it.
        View parent = (View) getParent();
        if (parent != null && parent.getWidth() > 0) {
            setMeasuredDimension(parent.getWidth(), parent.getHeight());
        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // The centre is set only the first time. Later size changes and an earlier setLocation
        // keep the picture where it is.
        if (mCenterPoint == null) {
            mCenterPoint = new PointF(w / 2f, h / 2f);
        }
        if (mScale < 0 && mBitmap != null) {
            // The first size fits the longer side to 150 px. A 300×200 bitmap gets 0.5 and is
            // drawn at 150×100.
            mScale = 150f / Math.max(mBitmap.getWidth(), mBitmap.getHeight());
        }
    }

    private RectF pictureRect() {
        float halfW = (float) (mBitmap.getWidth() * getImageScale() / 2);
        float halfH = (float) (mBitmap.getHeight() * getImageScale() / 2);
        // The rectangle is centred on mCenterPoint with the bitmap's scaled size. It needs a
        // non-null bitmap and centre, which callers check first.
        return new RectF(mCenterPoint.x - halfW, mCenterPoint.y - halfH, mCenterPoint.x + halfW, mCenterPoint.y + halfH);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (mBitmap == null || mCenterPoint == null) {
            return;
        }
        RectF rect = pictureRect();
        canvas.drawBitmap(mBitmap, null, rect, null);
        if (controlsVisible) {
            canvas.drawRect(rect, framePaint);
            // The delete circle sits on the upper-left corner and the scale circle on the
            // lower-right, so both reach outside the picture.
            canvas.drawCircle(rect.left, rect.top, CONTROL_SIZE / 2, deletePaint);
            canvas.drawCircle(rect.right, rect.bottom, CONTROL_SIZE / 2, scalePaint);
        }
    }

    private static boolean near(float x, float y, float cx, float cy) {
        return Math.abs(x - cx) <= CONTROL_SIZE && Math.abs(y - cy) <= CONTROL_SIZE;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (mBitmap == null || mCenterPoint == null) {
            return false;
        }
        float x = event.getX();
        float y = event.getY();
        RectF rect = pictureRect();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Delete is tested first and consumes the DOWN. While the controls are hidden,
                // neither corner acts, and a touch inside the picture drags it.
                if (controlsVisible && near(x, y, rect.left, rect.top)) {
                    if (onDeleteListener != null) {
                        onDeleteListener.onDelete();
                    }
                    return true;
                }
                // The scale control is tested before rect.contains, because half of its touch area
                // lies outside the picture.
                if (controlsVisible && near(x, y, rect.right, rect.bottom)) {
                    mode = MODE_SCALE;
                } else if (rect.contains(x, y)) {
                    mode = MODE_DRAG;
                } else {
                    // Returning false lets a touch outside the picture pass to the views below it,
                    // such as other stickers.
                    return false;
                }
                // Any drag or scale brings the frame and controls back after they were hidden for
                // saving.
                controlsVisible = true;
                lastX = x;
                lastY = y;
                invalidate();
                return true;
            case MotionEvent.ACTION_MOVE:
                if (mode == MODE_DRAG) {
                    // The centre moves by the finger's step since the last event, so the picture
                    // follows the finger with no jump.
                    mCenterPoint.offset(x - lastX, y - lastY);
                } else if (mode == MODE_SCALE) {
                    float oldDistance = (float) Math.hypot(lastX - mCenterPoint.x, lastY - mCenterPoint.y);
                    float newDistance = (float) Math.hypot(x - mCenterPoint.x, y - mCenterPoint.y);
                    if (oldDistance > 0) {
                        // The scale changes by the ratio of the finger's distances from the
                        // centre. Moving from 100 px to 120 px away multiplies it by 1.2.
                        // oldDistance > 0 avoids dividing by zero.
                        float scale = mScale * newDistance / oldDistance;
                        // A step that would make the picture too small is skipped, and the old
                        // scale stays.
                        if (Math.max(mBitmap.getWidth(), mBitmap.getHeight()) * scale >= MIN_SIZE) {
                            mScale = scale;
                        }
                    }
                }
                lastX = x;
                lastY = y;
                invalidate();
                return true;
            default:
                // UP, CANCEL and all other actions end the gesture, so MOVE events change nothing
                // until the next DOWN.
                mode = MODE_NONE;
                return true;
        }
    }

    /** Puts the picture back where it was: its scale, centre and bitmap. */
    public void setLocation(float scale, PointF centerPoint, Bitmap bitmap) {
        this.mScale = scale;
        // The centre is copied, so later changes to the caller's PointF do not move the picture.
        this.mCenterPoint = new PointF(centerPoint.x, centerPoint.y);
        this.mBitmap = bitmap;
        invalidate();
    }

    public void setControlviewInvisible() {
        controlsVisible = false;
        invalidate();
    }

    public void setControlviewVisible() {
        controlsVisible = true;
        invalidate();
    }

    public float getmScale() {
        return mScale;
    }

    /** The scale at which the picture is drawn over the poster. */
    public double getImageScale() {
        // A negative mScale, which means no size has been chosen yet, is clamped to 0, so the
        // picture draws as empty.
        return Math.max(mScale, 0f);
    }

    public PointF getCenterPoint() {
        // This returns the live point, not a copy, so changing it moves the picture at the next
        // draw.
        return mCenterPoint;
    }

    public Bitmap getmBitmap() {
        return mBitmap;
    }

    public void setOnDeleteListener(OnDeleteListener onDeleteListener) {
        this.onDeleteListener = onDeleteListener;
    }

    public interface OnDeleteListener {
        void onDelete();
    }
}
