/*
 * Grows the picture out of the thumbnail's place and shrinks it back, with the thumbnail set by
 * setOriginalInfo. That call must come before transformIn or transformOut for the picture to start
 * or end on the thumbnail. If it is not made, the stored values stay 0, the scale stays 1 and no
 * translation happens. Each transition animates a fraction over DURATION, and apply turns each
 * value into a scale and a translation about the top-left corner. When the animator ends, the
 * listener receives the mode passed to transform. setImageDrawable keeps mBitmap in step with
 * whatever drawable is shown.
 */
package com.business.opportunities.employees.widget.enlarge;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * A picture that grows out of the place of its thumbnail into the whole view (transformIn) and
 * shrinks back into it (transformOut). The listener hears the mode of the finished transition:
 * {@link #STATE_TRANSFORM_IN} or {@link #STATE_TRANSFORM_OUT}.
 */
public class EnlargeImageView extends AppCompatImageView {

    public static final int STATE_TRANSFORM_IN = 1;
    public static final int STATE_TRANSFORM_OUT = 2;
    /**
     * Length of one transition in milliseconds, passed to ValueAnimator.setDuration.
     */
    private static final long DURATION = 300;

    /** The picture shown, for saving. */
    public Bitmap mBitmap;
    private int mOriginalWidth;
    private int mOriginalHeight;
    private int mOriginalLocationX;
    private int mOriginalLocationY;
    private TransformListener mTransformListener;

    public interface TransformListener {
        void onTransformComplete(int mode);
    }

    public EnlargeImageView(Context context) {
        super(context);
    }

    public EnlargeImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public EnlargeImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /** The thumbnail's size and its position on the screen, where the transitions start and end. */
    public void setOriginalInfo(int width, int height, int locationX, int locationY) {
        mOriginalWidth = width;
        mOriginalHeight = height;
        mOriginalLocationX = locationX;
        mOriginalLocationY = locationY;
    }

    public void setOnTransformListener(TransformListener listener) {
        mTransformListener = listener;
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        super.setImageDrawable(drawable);
        // Any drawable other than a BitmapDrawable sets mBitmap to null, so code reading it has to
        // check for null.
        mBitmap = drawable instanceof BitmapDrawable ? ((BitmapDrawable) drawable).getBitmap() : null;
    }

    public void transformIn() {
        transform(0f, 1f, STATE_TRANSFORM_IN);
    }

    public void transformOut() {
        transform(1f, 0f, STATE_TRANSFORM_OUT);
    }

    /** Runs from fraction from to fraction to, 0 being the thumbnail's place and 1 the whole view. */
    private void transform(float from, float to, final int mode) {
        ValueAnimator animator = ValueAnimator.ofFloat(from, to);
        animator.setDuration(DURATION);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                apply((Float) animation.getAnimatedValue());
            }
        });
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // The listener is optional and is told which way the finished transition ran.
                if (mTransformListener != null) {
                    mTransformListener.onTransformComplete(mode);
                }
            }
        });
        // Applying the start fraction before starting means the first frame already shows the
        // start state rather than the view's current one.
        apply(from);
        animator.start();
    }

    private void apply(float fraction) {
        // Before layout the view's size is 0, so the screen size is used in its place as the full
        // size that the thumbnail is compared with.
        int width = getWidth() > 0 ? getWidth() : getResources().getDisplayMetrics().widthPixels;
        int height = getHeight() > 0 ? getHeight() : getResources().getDisplayMetrics().heightPixels;
        // Example: a thumbnail 270 wide in a 1080-wide view gives a start scale of 0.25. At
        // fraction 0.5 that becomes 0.25 + 0.75 * 0.5 = 0.625, and at 1 it reaches 1. A width or
        // height of 0 keeps that axis at scale 1.
        float startScaleX = mOriginalWidth > 0 ? (float) mOriginalWidth / width : 1f;
        float startScaleY = mOriginalHeight > 0 ? (float) mOriginalHeight / height : 1f;
        // With the pivot at the top-left corner, the picture's corner follows the translation. At
        // fraction 0 it is moved by the thumbnail's location, and at 1 it is not moved at all.
        setPivotX(0);
        setPivotY(0);
        setScaleX(startScaleX + (1 - startScaleX) * fraction);
        setScaleY(startScaleY + (1 - startScaleY) * fraction);
        setTranslationX(mOriginalLocationX * (1 - fraction));
        setTranslationY(mOriginalLocationY * (1 - fraction));
    }
}
