// Stand-in for StickerView (com.lcw.library.stickerview): a layout that lays stickers over its
// content. A tap picks a sticker (framed, with a delete handle at its top-left corner), one finger
// drags it, two fingers scale and turn it, a tap on the handle removes it and a tap elsewhere lets
// it go; the focus listener hears when a sticker is picked or let go, and when the layout is long pressed.
package com.lcw.library.stickerview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps its stickers in one list drawn in order over the children, so the last one is on top; a
 * tap on a sticker moves it to the end, and hit tests walk the list from the end. A sticker is
 * scaled down, never up, to fit within half the layout's width and height and centred, the first
 * time the layout has a size: in addSticker if it already has one, otherwise at the next draw.
 * onInterceptTouchEvent claims a down that lands on a sticker or on the focused sticker's delete
 * handle and otherwise drops the focus, and onTouchEvent then changes only the focused sticker's
 * matrix. Focus callbacks fire only when focus goes from no sticker to some sticker or back, not
 * when it moves between stickers.
 */
public class StickerLayout extends FrameLayout {

    public interface OnStickerFocusListener {
        void stickerfocus(boolean focus);

        void longclicklister();
    }

    private final List<Sticker> stickers = new ArrayList<>();
    private final Paint bitmapPaint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
    private final Paint framePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint handlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float handleRadius;
    private Sticker focused;
    private OnStickerFocusListener focusListener;
    private final GestureDetector longPressDetector = new GestureDetector(getContext(), new GestureDetector.SimpleOnGestureListener() {
        @Override
        public void onLongPress(MotionEvent e) {
            if (focusListener != null) {
                focusListener.longclicklister();
            }
        }
    });
    private float lastX;
    private float lastY;
    private float lastDistance;
    private float lastAngle;

    public StickerLayout(Context context) {
        this(context, null);
    }

    public StickerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWillNotDraw(false);
        float density = getResources().getDisplayMetrics().density;
        handleRadius = 12 * density;
        framePaint.setStyle(Paint.Style.STROKE);
        framePaint.setStrokeWidth(density);
        framePaint.setColor(Color.WHITE);
        handlePaint.setColor(Color.RED);
    }

    public void setOnStickerFocusListener(OnStickerFocusListener focusListener) {
        this.focusListener = focusListener;
    }

    /** Adds the sticker in the middle of the layout, picked. */
    public void addSticker(Sticker sticker) {
        stickers.add(sticker);
        if (getWidth() > 0) {
            place(sticker);
        }
        setFocused(sticker);
        invalidate();
    }

    public void removeAllSticker() {
        stickers.clear();
        setFocused(null);
        invalidate();
    }

    private void place(Sticker sticker) {
        if (sticker.placed) {
            return;
        }
        sticker.placed = true;
        float scale = Math.min(1f, Math.min(getWidth() / 2f / sticker.bitmap.getWidth(), getHeight() / 2f / sticker.bitmap.getHeight()));
        sticker.matrix.setScale(scale, scale);
        sticker.matrix.postTranslate((getWidth() - sticker.bitmap.getWidth() * scale) / 2, (getHeight() - sticker.bitmap.getHeight() * scale) / 2);
    }

    private void setFocused(Sticker sticker) {
        boolean changed = (focused == null) != (sticker == null);
        focused = sticker;
        if (changed && focusListener != null) {
            focusListener.stickerfocus(sticker != null);
        }
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        for (Sticker sticker : stickers) {
            place(sticker);
            canvas.drawBitmap(sticker.bitmap, sticker.matrix, bitmapPaint);
        }
        if (focused != null) {
            float[] c = focused.corners();
            for (int i = 0; i < 4; i++) {
                int j = (i + 1) % 4;
                canvas.drawLine(c[i * 2], c[i * 2 + 1], c[j * 2], c[j * 2 + 1], framePaint);
            }
            canvas.drawCircle(c[0], c[1], handleRadius, handlePaint);
            canvas.drawLine(c[0] - handleRadius / 2, c[1] - handleRadius / 2, c[0] + handleRadius / 2, c[1] + handleRadius / 2, framePaint);
            canvas.drawLine(c[0] + handleRadius / 2, c[1] - handleRadius / 2, c[0] - handleRadius / 2, c[1] + handleRadius / 2, framePaint);
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        longPressDetector.onTouchEvent(event);
        return super.dispatchTouchEvent(event);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        if (event.getActionMasked() != MotionEvent.ACTION_DOWN) {
            return false;
        }
        if (hitHandle(event) || hitSticker(event.getX(), event.getY()) != null) {
            return true;
        }
        if (focused != null) {
            setFocused(null);
            invalidate();
        }
        return false;
    }

    private boolean hitHandle(MotionEvent event) {
        if (focused == null) {
            return false;
        }
        float[] c = focused.corners();
        return Math.hypot(event.getX() - c[0], event.getY() - c[1]) <= handleRadius * 1.5f;
    }

    private Sticker hitSticker(float x, float y) {
        for (int i = stickers.size() - 1; i >= 0; i--) {
            if (stickers.get(i).contains(x, y)) {
                return stickers.get(i);
            }
        }
        return null;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                if (hitHandle(event)) {
                    stickers.remove(focused);
                    setFocused(null);
                    invalidate();
                    return false;
                }
                Sticker hit = hitSticker(event.getX(), event.getY());
                setFocused(hit);
                if (hit != null) {
                    stickers.remove(hit);
                    stickers.add(hit);
                }
                lastX = event.getX();
                lastY = event.getY();
                invalidate();
                return hit != null;
            case MotionEvent.ACTION_POINTER_DOWN:
                if (event.getPointerCount() >= 2) {
                    lastDistance = distance(event);
                    lastAngle = angle(event);
                }
                return true;
            case MotionEvent.ACTION_MOVE:
                if (focused == null) {
                    return false;
                }
                if (event.getPointerCount() >= 2) {
                    float distance = distance(event);
                    float angle = angle(event);
                    float midX = (event.getX(0) + event.getX(1)) / 2;
                    float midY = (event.getY(0) + event.getY(1)) / 2;
                    if (lastDistance > 0) {
                        float scale = distance / lastDistance;
                        focused.matrix.postScale(scale, scale, midX, midY);
                    }
                    focused.matrix.postRotate(angle - lastAngle, midX, midY);
                    lastDistance = distance;
                    lastAngle = angle;
                } else {
                    focused.matrix.postTranslate(event.getX() - lastX, event.getY() - lastY);
                    lastX = event.getX();
                    lastY = event.getY();
                }
                invalidate();
                return true;
            case MotionEvent.ACTION_POINTER_UP:
                int remaining = event.getActionIndex() == 0 ? 1 : 0;
                lastX = event.getX(remaining);
                lastY = event.getY(remaining);
                return true;
            default:
                return true;
        }
    }

    private static float distance(MotionEvent event) {
        return (float) Math.hypot(event.getX(0) - event.getX(1), event.getY(0) - event.getY(1));
    }

    private static float angle(MotionEvent event) {
        return (float) Math.toDegrees(Math.atan2(event.getY(0) - event.getY(1), event.getX(0) - event.getX(1)));
    }
}
