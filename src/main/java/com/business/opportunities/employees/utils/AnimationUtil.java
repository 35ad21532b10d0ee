/*
 * Both methods check visibility first, so calling either one twice in a row does nothing the
 * second time; the shared slide method builds the vertical move.
 */
package com.business.opportunities.employees.utils;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;

/**
 * Slides a bottom bar out of and back into view.
 */
public class AnimationUtil {

    /** Slides the view down out of sight over the duration and hides it. */
    public static void moveToViewBottom(View view, long duration) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        view.startAnimation(slide(0.0f, 1.0f, duration));
        view.setVisibility(View.GONE);
    }

    /** Shows the view and slides it up from below into its place. */
    public static void bottomMoveToViewLocation(View view, long duration) {
        if (view.getVisibility() == View.VISIBLE) {
            return;
        }
        view.setVisibility(View.VISIBLE);
        view.startAnimation(slide(1.0f, 0.0f, duration));
    }

    private static Animation slide(float fromY, float toY, long duration) {
        // The Y values are fractions of the view's own height: 0 is its place and 1 is one full
        // height lower, so a 56px bar moves 56px.
        TranslateAnimation animation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 0.0f,
                Animation.RELATIVE_TO_SELF, fromY, Animation.RELATIVE_TO_SELF, toY);
        animation.setDuration(duration);
        return animation;
    }
}
