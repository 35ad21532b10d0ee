/*
 * Drives SingleTouchView and TouchColorSelectView with hand-made touch events, after laying each
 * out at a fixed size. Views built outside a layout have no size otherwise. A down and up at one
 * point counts as a tap. A down, move and up drags the label so its centre follows the finger, and
 * a down on the colour strip reports a colour as a hex string.
 */
package com.wj.editimg.view;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.concurrent.atomic.AtomicReference;

/** The label of the picture editor follows the finger, and the colour strip picks by touch. */
@RunWith(RobolectricTestRunner.class)
public class EditorViewsTest {

    @Test
    public void aTapOnTheLabelAsksForTextAndADragMovesIt() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        SingleTouchView label = new SingleTouchView(activity);
        // Laid out at 400 by 400, so 200,200 is the view's centre, where the tap is expected to
        // land on the label.
        label.layout(0, 0, 400, 400);
        int[] taps = {0};
        label.setOnSingleClickListener(v -> taps[0]++);

        touch(label, MotionEvent.ACTION_DOWN, 200, 200);
        touch(label, MotionEvent.ACTION_UP, 200, 200);
        assertEquals(1, taps[0]);

        touch(label, MotionEvent.ACTION_DOWN, 200, 200);
        touch(label, MotionEvent.ACTION_MOVE, 300, 320);
        touch(label, MotionEvent.ACTION_UP, 300, 320);
        // A down, move and up with movement must not count as a tap, so the count stays at 1. The
        // label's centre ends at the finger's x of 300.
        assertEquals(1, taps[0]);
        assertEquals(300f, label.getLabelRect().centerX(), 1f);
    }

    @Test
    public void touchingASwatchPicksItsColour() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        TouchColorSelectView colors = new TouchColorSelectView(activity);
        colors.layout(0, 0, 800, 100);
        AtomicReference<String> picked = new AtomicReference<>();
        colors.setOnColorChangedListener((view, color) -> picked.set(color));

        // On a strip 800 wide, x 250 is expected to fall in the swatch for #E53935.
        touch(colors, MotionEvent.ACTION_DOWN, 250, 50);

        assertEquals("#E53935", picked.get());
    }

    private static void touch(View view, int action, float x, float y) {
        long now = SystemClock.uptimeMillis();
        MotionEvent event = MotionEvent.obtain(now, now, action, x, y, 0);
        view.dispatchTouchEvent(event);
        // MotionEvent.obtain takes the event from a shared pool, so it is recycled once
        // dispatched.
        event.recycle();
    }
}
