// Stand-in for Doodle (cn.hzw.doodle, drawing on a picture): turns the board's touches into the gesture listener's
// taps, drags, pinches and lifts.
package cn.hzw.doodle;

import android.content.Context;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

public class DoodleTouchDetector {
    private final GestureDetector gestureDetector;
    private final ScaleGestureDetector scaleDetector;
    private final DoodleOnTouchGestureListener listener;

    public DoodleTouchDetector(Context context, DoodleOnTouchGestureListener listener) {
        this.listener = listener;
        this.gestureDetector = new GestureDetector(context, listener);
        this.scaleDetector = new ScaleGestureDetector(context, listener);
    }

    public boolean onTouchEvent(MotionEvent event) {
        scaleDetector.onTouchEvent(event);
        if (!scaleDetector.isInProgress()) {
            gestureDetector.onTouchEvent(event);
        }
        if (event.getActionMasked() == MotionEvent.ACTION_UP || event.getActionMasked() == MotionEvent.ACTION_CANCEL) {
            listener.onUpOrCancel();
        }
        return true;
    }
}
