// Stand-in for LargeImageView (com.shizhefei.view.largeimage): shows a picture, possibly very
// large, fitted to the view's width (centred when shorter than the view) and scrolled with a
// finger. A picture from a decoder factory is read at the resolution the view needs. A double
// tap goes to the listener first; if it is not consumed, it toggles between the minimum and
// maximum scale.
package com.shizhefei.view.largeimage;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.BitmapRegionDecoder;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import com.shizhefei.view.largeimage.factory.BitmapDecoderFactory;

import java.io.IOException;

public class LargeImageView extends View {

    public interface OnDoubleClickListener {
        boolean onDoubleClick(LargeImageView view, MotionEvent e);
    }

    private final Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG);
    private final GestureDetector detector;
    private Bitmap bitmap;
    private BitmapDecoderFactory factory;
    private int imageWidth;
    private int imageHeight;
    private float minScale = 1f;
    private float maxScale = 4f;
    private float zoom = 1f;
    private OnDoubleClickListener doubleClickListener;

    public LargeImageView(Context context) {
        this(context, null);
    }

    public LargeImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        detector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                return true;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                scrollBy((int) distanceX, (int) distanceY);
                return true;
            }

            @Override
            public boolean onDoubleTap(MotionEvent e) {
                if (doubleClickListener != null && doubleClickListener.onDoubleClick(LargeImageView.this, e)) {
                    return true;
                }
                zoom = zoom == minScale ? maxScale : minScale;
                scrollTo(getScrollX(), getScrollY());
                invalidate();
                return true;
            }
        });
    }

    public void setImage(Bitmap bitmap) {
        this.factory = null;
        this.bitmap = bitmap;
        imageWidth = bitmap == null ? 0 : bitmap.getWidth();
        imageHeight = bitmap == null ? 0 : bitmap.getHeight();
        showFromTop();
    }

    public void setImage(BitmapDecoderFactory factory) {
        this.factory = factory;
        this.bitmap = null;
        imageWidth = 0;
        imageHeight = 0;
        try {
            BitmapRegionDecoder decoder = factory.made();
            imageWidth = decoder.getWidth();
            imageHeight = decoder.getHeight();
            decoder.recycle();
        } catch (IOException e) {
            this.factory = null;
        }
        showFromTop();
    }

    private void showFromTop() {
        zoom = minScale;
        scrollTo(0, 0);
        requestLayout();
        invalidate();
    }

    public int getImageWidth() {
        return imageWidth;
    }

    public int getImageHeight() {
        return imageHeight;
    }

    /** How far, in view pixels, the picture is scrolled up. */
    public int getGetpicY() {
        return getScrollY();
    }

    public void setMinScale(float minScale) {
        this.minScale = minScale;
        zoom = Math.max(zoom, minScale);
    }

    public void setMaxScale(float maxScale) {
        this.maxScale = maxScale;
        zoom = Math.min(zoom, maxScale);
    }

    public void setOnDoubleClickListener(OnDoubleClickListener listener) {
        this.doubleClickListener = listener;
    }

    private float scale() {
        return imageWidth == 0 ? 1f : getWidth() / (float) imageWidth * zoom;
    }

    @Override
    public void scrollTo(int x, int y) {
        int maxX = Math.max(0, (int) (imageWidth * scale()) - getWidth());
        int maxY = Math.max(0, (int) (imageHeight * scale()) - getHeight());
        super.scrollTo(Math.max(0, Math.min(x, maxX)), Math.max(0, Math.min(y, maxY)));
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        getParent().requestDisallowInterceptTouchEvent(true);
        return detector.onTouchEvent(event);
    }

    /** Reads the picture from the factory at the resolution the view needs. */
    private void decodeIfNeeded() {
        if (bitmap != null || factory == null || getWidth() == 0) {
            return;
        }
        try {
            BitmapRegionDecoder decoder = factory.made();
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inSampleSize = 1;
            while (imageWidth / (options.inSampleSize * 2) >= getWidth() * maxScale) {
                options.inSampleSize *= 2;
            }
            bitmap = decoder.decodeRegion(new Rect(0, 0, imageWidth, imageHeight), options);
            decoder.recycle();
        } catch (IOException | RuntimeException e) {
            factory = null;
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        decodeIfNeeded();
        if (bitmap == null || imageWidth == 0) {
            return;
        }
        float width = imageWidth * scale();
        float height = imageHeight * scale();
        float top = height < getHeight() ? (getHeight() - height) / 2 : 0;
        canvas.drawBitmap(bitmap, null, new RectF(0, top, width, top + height), paint);
    }
}
