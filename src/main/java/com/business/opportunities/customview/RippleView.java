/*
 * Draws a touch ripple over a FrameLayout's children. A press starts a 300 ms ValueAnimator that
 * grows radius from 0 to the distance to the farthest corner. Each update invalidates the view,
 * and dispatchDraw paints the circle after the children, so it covers them.
 */
package com.business.opportunities.customview;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;

/** A button area that answers a touch with a circle spreading from the finger, over its content. */
public class RippleView extends FrameLayout {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float centerX;
    private float centerY;
    private float radius;

    public RippleView(Context context) {
        this(context, null);
    }

    public RippleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(0x33000000);
        setWillNotDraw(false);
        // Being clickable makes super.onTouchEvent accept the DOWN. Without that, the later MOVE
        // and UP events would not arrive here.
        setClickable(true);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            centerX = event.getX();
            centerY = event.getY();
            // The radius reaches the farthest corner, so the circle fills the whole view. In a
            // 100×50 view, a touch at (20, 10) gives hypot(80, 40) ≈ 89.4.
            float maxRadius = (float) Math.hypot(Math.max(centerX, getWidth() - centerX), Math.max(centerY, getHeight() - centerY));
            ValueAnimator animator = ValueAnimator.ofFloat(0, maxRadius);
            animator.addUpdateListener(animation -> {
                // When the animation ends the radius is reset to 0, so the circle disappears
                // instead of staying. Every new DOWN starts another animator, and any animators
                // still running also write radius.
                radius = animation.getAnimatedFraction() >= 1f ? 0 : (float) animation.getAnimatedValue();
                invalidate();
            });
            animator.setDuration(300).start();
        }
        return super.onTouchEvent(event);
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        if (radius > 0) {
            canvas.drawCircle(centerX, centerY, radius, paint);
        }
    }
}
