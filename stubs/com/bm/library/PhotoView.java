// Stand-in for PhotoView (com.bm.library): an ImageView that, once enable() is called, zooms with
// two fingers, pans the zoomed picture with one, and toggles 2x zoom on a double tap; taps and
// long presses still reach its click listeners.
package com.bm.library;

import android.content.Context;
import android.graphics.Matrix;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.widget.ImageView;

public class PhotoView extends ImageView {
    private boolean zoomEnabled;
    private ScaleType restingScaleType = ScaleType.FIT_CENTER;
    private final Matrix matrix = new Matrix();
    private boolean zoomed;
    private float scale = 1f;
    private ScaleGestureDetector scaleDetector;
    private GestureDetector gestureDetector;

    public PhotoView(Context context) {
        this(context, null);
    }

    public PhotoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        restingScaleType = getScaleType();
    }

    /** Turns on the zoom and pan gestures. */
    public void enable() {
        zoomEnabled = true;
        if (scaleDetector != null) {
            return;
        }
        // Two fingers only zoom the picture in this stub; the library's PhotoView can also turn
        // the picture with them.
        scaleDetector = new ScaleGestureDetector(getContext(), new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                startZoom();
                float factor = Math.max(1f / scale, Math.min(detector.getScaleFactor(), 4f / scale));
                scale *= factor;
                matrix.postScale(factor, factor, detector.getFocusX(), detector.getFocusY());
                setImageMatrix(matrix);
                return true;
            }
        });
        gestureDetector = new GestureDetector(getContext(), new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                return true;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                if (zoomed) {
                    matrix.postTranslate(-distanceX, -distanceY);
                    setImageMatrix(matrix);
                }
                return zoomed;
            }

            @Override
            public boolean onDoubleTap(MotionEvent e) {
                // A double tap here jumps straight to 2x or back to the resting scale type with no
                // animation, while the library's PhotoView animates the change.
                if (zoomed) {
                    resetZoom();
                } else {
                    startZoom();
                    scale = 2f;
                    matrix.postScale(2f, 2f, e.getX(), e.getY());
                    setImageMatrix(matrix);
                }
                return true;
            }

            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                return performClick();
            }

            @Override
            public void onLongPress(MotionEvent e) {
                performLongClick();
            }
        });
    }

    private void startZoom() {
        if (!zoomed) {
            zoomed = true;
            scale = 1f;
            matrix.set(getImageMatrix());
            super.setScaleType(ScaleType.MATRIX);
            setImageMatrix(matrix);
        }
    }

    private void resetZoom() {
        zoomed = false;
        scale = 1f;
        super.setScaleType(restingScaleType);
    }

    @Override
    public void setScaleType(ScaleType scaleType) {
        if (scaleType != ScaleType.MATRIX) {
            restingScaleType = scaleType;
        }
        if (!zoomed) {
            super.setScaleType(scaleType);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!zoomEnabled || getDrawable() == null) {
            return super.onTouchEvent(event);
        }
        scaleDetector.onTouchEvent(event);
        gestureDetector.onTouchEvent(event);
        if (zoomed && event.getPointerCount() > 1) {
            getParent().requestDisallowInterceptTouchEvent(true);
        }
        return true;
    }
}
