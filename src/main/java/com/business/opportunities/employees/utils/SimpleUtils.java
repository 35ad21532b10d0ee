/*
 * layoutView sizes a detached view and getCacheBitmapFromView then draws it, so the view must be
 * laid out first or the bitmap is 1x1.
 */
package com.business.opportunities.employees.utils;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

/**
 * Turns a view that is not on screen (a share card inflated for saving) into a picture.
 */
public class SimpleUtils {

    /** Measures and lays out the view at exactly the given size in pixels. */
    public static void layoutView(View view, int width, int height) {
        view.layout(0, 0, width, height);
        // EXACTLY specs force the measured size to width by height, whatever the layout params ask
        // for.
        view.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
    }

    /** The view drawn into a bitmap of its laid-out size (at least 1x1). */
    public static Bitmap getCacheBitmapFromView(View view) {
        // Raised to 1 because Bitmap.createBitmap throws for a zero width or height.
        int width = Math.max(view.getWidth(), 1);
        int height = Math.max(view.getHeight(), 1);
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }
}
