/*
 * Two static animations of 200 ms set a view's layout height on every frame and request a layout
 * each time. Both end at WRAP_CONTENT, so the view can still resize with its content afterwards;
 * expand shows the view and collapse leaves it GONE.
 */
package com.business.opportunities.Util;

import android.animation.ValueAnimator;
import android.view.View;
import android.view.ViewGroup;

/** Opens and closes a view by animating its height between 0 and its measured height. */
public class ViewExpandAnimUtil {

    private static final long DURATION = 200;

    public static void expand(final View view) {
        // Measuring at the parent's exact width with an unspecified height gives the full content
        // height. This needs the parent already laid out, since its width is read here.
        view.measure(View.MeasureSpec.makeMeasureSpec(((View) view.getParent()).getWidth(), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        final int targetHeight = view.getMeasuredHeight();
        // Height 0 is set before the view is made visible, so it never shows at full size for a
        // frame.
        view.getLayoutParams().height = 0;
        view.setVisibility(View.VISIBLE);
        ValueAnimator animator = ValueAnimator.ofInt(0, targetHeight);
        animator.addUpdateListener(animation -> {
            boolean end = animation.getAnimatedFraction() >= 1f;
            view.getLayoutParams().height = end ? ViewGroup.LayoutParams.WRAP_CONTENT : (int) animation.getAnimatedValue();
            view.requestLayout();
        });
        animator.setDuration(DURATION).start();
    }

    public static void collapse(final View view) {
        // Starts from the last measured height, so the view is expected to have been laid out
        // already.
        final int initialHeight = view.getMeasuredHeight();
        ValueAnimator animator = ValueAnimator.ofInt(initialHeight, 0);
        animator.addUpdateListener(animation -> {
            if (animation.getAnimatedFraction() >= 1f) {
                view.setVisibility(View.GONE);
                view.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
            } else {
                view.getLayoutParams().height = (int) animation.getAnimatedValue();
            }
            view.requestLayout();
        });
        animator.setDuration(DURATION).start();
    }
}
