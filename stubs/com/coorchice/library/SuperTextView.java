// Stand-in for SuperTextView (com.coorchice.library): a TextView that draws its own background, a
// rounded rectangle filled with the solid colour and edged with the stroke, each corner rounded or
// not, and, while its state is shown, a check mark over it (a picked colour swatch, say); a picture
// loaded from an address fills the shape under the text.
package com.coorchice.library;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

public class SuperTextView extends TextView {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();
    private final RectF rect = new RectF();
    private int solid = Color.TRANSPARENT;
    private float corner;
    private int strokeColor = Color.BLACK;
    private float strokeWidth;
    private boolean leftTopCornerEnable = true;
    private boolean rightTopCornerEnable = true;
    private boolean leftBottomCornerEnable = true;
    private boolean rightBottomCornerEnable = true;
    private boolean showState;
    private Drawable drawable;

    public SuperTextView(Context context) {
        super(context);
    }

    public SuperTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SuperTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public SuperTextView setSolid(int solid) {
        this.solid = solid;
        invalidate();
        return this;
    }

    public int getSolid() {
        return solid;
    }

    public SuperTextView setCorner(float corner) {
        this.corner = corner;
        invalidate();
        return this;
    }

    public float getCorner() {
        return corner;
    }

    public SuperTextView setStrokeColor(int strokeColor) {
        this.strokeColor = strokeColor;
        invalidate();
        return this;
    }

    public SuperTextView setStrokeWidth(float strokeWidth) {
        this.strokeWidth = strokeWidth;
        invalidate();
        return this;
    }

    public SuperTextView setLeftTopCornerEnable(boolean enable) {
        leftTopCornerEnable = enable;
        invalidate();
        return this;
    }

    public SuperTextView setRightTopCornerEnable(boolean enable) {
        rightTopCornerEnable = enable;
        invalidate();
        return this;
    }

    public SuperTextView setLeftBottomCornerEnable(boolean enable) {
        leftBottomCornerEnable = enable;
        invalidate();
        return this;
    }

    public SuperTextView setRightBottomCornerEnable(boolean enable) {
        rightBottomCornerEnable = enable;
        invalidate();
        return this;
    }

    /** Shows or hides the state mark: the state drawable if one is set, else a check mark. */
    public SuperTextView setShowState(boolean showState) {
        this.showState = showState;
        invalidate();
        return this;
    }

    public boolean isShowState() {
        return showState;
    }

    public SuperTextView setDrawable(Drawable drawable) {
        this.drawable = drawable;
        invalidate();
        return this;
    }

    public Drawable getDrawable() {
        return drawable;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float half = strokeWidth / 2;
        rect.set(half, half, getWidth() - half, getHeight() - half);
        float radius = Math.min(corner, Math.min(rect.width(), rect.height()) / 2);
        float lt = leftTopCornerEnable ? radius : 0;
        float rt = rightTopCornerEnable ? radius : 0;
        float rb = rightBottomCornerEnable ? radius : 0;
        float lb = leftBottomCornerEnable ? radius : 0;
        path.reset();
        path.addRoundRect(rect, new float[]{lt, lt, rt, rt, rb, rb, lb, lb}, Path.Direction.CW);
        if (solid != Color.TRANSPARENT) {
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(solid);
            canvas.drawPath(path, paint);
        }
        if (urlImage != null) {
            canvas.save();
            canvas.clipPath(path);
            urlImage.setBounds((int) rect.left, (int) rect.top, (int) rect.right, (int) rect.bottom);
            urlImage.draw(canvas);
            canvas.restore();
        }
        if (strokeWidth > 0) {
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(strokeWidth);
            paint.setColor(strokeColor);
            canvas.drawPath(path, paint);
        }
        super.onDraw(canvas);
        if (showState) {
            if (drawable != null) {
                // The state drawable is stretched over the whole view, where the library sizes and
                // places it by its own drawable width, height and mode settings.
                drawable.setBounds(0, 0, getWidth(), getHeight());
                drawable.draw(canvas);
            } else {
                // The library draws no state mark when no state drawable is set; this check mark
                // is the stub's own.
                drawCheckMark(canvas);
            }
        }
    }

    private void drawCheckMark(Canvas canvas) {
        float size = Math.min(getWidth(), getHeight()) / 2f;
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        boolean light = Color.alpha(solid) < 128
                || (Color.red(solid) * 299 + Color.green(solid) * 587 + Color.blue(solid) * 114) / 1000 > 160;
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(Math.max(2f, size / 6));
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setColor(light ? Color.BLACK : Color.WHITE);
        Path check = new Path();
        check.moveTo(cx - size / 2, cy);
        check.lineTo(cx - size / 8, cy + size / 3);
        check.lineTo(cx + size / 2, cy - size / 3);
        canvas.drawPath(check, paint);
    }

    private Drawable urlImage;

    /** Loads the picture at this address and shows it inside the rounded shape, under the text. */
    public SuperTextView setUrlImage(String url) {
        Glide.with(getContext()).load(url).into(new CustomTarget<Drawable>() {
            @Override
            public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                urlImage = resource;
                invalidate();
            }

            @Override
            public void onLoadCleared(Drawable placeholder) {
                urlImage = placeholder;
                invalidate();
            }
        });
        return this;
    }
}
