/*
 * A Drawable that paints a filled circle in the builder's background colour with the text centred
 * on it. The builder only collects font size, colour resource and size. buildRound resolves both
 * colours through the application context at build time, so later changes to the builder do not
 * reach a built drawable. Width and height default to -1, which as intrinsic sizes means the
 * drawable has no size of its own and follows its bounds.
 */
package com.business.opportunities.customview;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

import com.business.opportunities.myapplication.MyApplication;

/**
 * The default avatar of a woman without a photo: his name's last two characters on a round patch. Made with
 * {@code builder().beginConfig().fontSize(..).getbackcolor(colorRes).width(..).height(..).endConfig()
 * .buildRound(text, textColorRes)}; the colours are colour resources.
 */
public class MyFemaleTextDrawableToAvatar extends Drawable {

    /**
     * Never null: a null text is stored as an empty string, so drawText always gets a string.
     */
    private final String text;
    private final Paint backPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int width;
    private final int height;

    private MyFemaleTextDrawableToAvatar(Builder builder, String text, int textColorRes) {
        this.text = text == null ? "" : text;
        this.width = builder.width;
        this.height = builder.height;
        // getbackcolor must be called before buildRound, because the default 0 is not a colour
        // resource.
        backPaint.setColor(ContextCompat.getColor(MyApplication.getAppContext(), builder.backColorRes));
        textPaint.setColor(ContextCompat.getColor(MyApplication.getAppContext(), textColorRes));
        textPaint.setTextAlign(Paint.Align.CENTER);
        // The font size is used as pixels, exactly as given, with no dp conversion.
        textPaint.setTextSize(builder.fontSize);
    }

    public static Builder builder() {
        return new Builder();
    }

    @Override
    public void draw(Canvas canvas) {
        float cx = getBounds().exactCenterX();
        float cy = getBounds().exactCenterY();
        // The radius is half the shorter side of the bounds: bounds of 100×80 give a circle of
        // radius 40 centred in them.
        canvas.drawCircle(cx, cy, Math.min(getBounds().width(), getBounds().height()) / 2f, backPaint);
        Paint.FontMetrics fm = textPaint.getFontMetrics();
        // Moving the baseline down by half of (ascent + descent) puts the middle of the glyphs on
        // the circle's centre.
        canvas.drawText(text, cx, cy - (fm.ascent + fm.descent) / 2, textPaint);
    }

    @Override
    public int getIntrinsicWidth() {
        // -1 unless width was set, meaning no intrinsic width.
        return width;
    }

    @Override
    public int getIntrinsicHeight() {
        return height;
    }

    @Override
    public void setAlpha(int alpha) {
        // Alpha goes to both paints, so the patch and the text fade together.
        backPaint.setAlpha(alpha);
        textPaint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        backPaint.setColorFilter(colorFilter);
        textPaint.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        // Reported as translucent because the area outside the circle is always left transparent.
        return PixelFormat.TRANSLUCENT;
    }

    public static class Builder {
        private int fontSize;
        private int backColorRes;
        private int width = -1;
        private int height = -1;

        /**
         * beginConfig and endConfig return the builder unchanged; they only mark the start and end
         * of the chain.
         */
        public Builder beginConfig() {
            return this;
        }

        public Builder fontSize(int fontSize) {
            this.fontSize = fontSize;
            return this;
        }

        /**
         * Takes a colour resource id, not a colour value.
         */
        public Builder getbackcolor(int colorRes) {
            this.backColorRes = colorRes;
            return this;
        }

        public Builder width(int width) {
            this.width = width;
            return this;
        }

        public Builder height(int height) {
            this.height = height;
            return this;
        }

        public Builder endConfig() {
            return this;
        }

        /**
         * Each call makes a new drawable from the builder's current values, so one builder can
         * produce several avatars.
         */
        public MyFemaleTextDrawableToAvatar buildRound(String text, int textColorRes) {
            return new MyFemaleTextDrawableToAvatar(this, text, textColorRes);
        }
    }
}
