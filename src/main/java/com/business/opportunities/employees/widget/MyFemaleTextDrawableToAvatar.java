/*
 * A ShapeDrawable with an oval shape, filled with a colour from the builder, with text drawn
 * centred over it. Builder collects the font size, the background colour resource and the
 * intrinsic width and height. buildRound adds the text and the text colour resource and creates
 * the drawable. Both colour resources are resolved once, at build time, through
 * MyApplication.getAppContext(), so that context must be available before buildRound runs.
 */
package com.business.opportunities.employees.widget;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.OvalShape;

import androidx.core.content.ContextCompat;

import com.business.opportunities.myapplication.MyApplication;

/**
 * The stand-in avatar of a woman's chat member who has none: a round badge of the configured size and
 * background colour with the end of the member's name in the middle.
 */
public class MyFemaleTextDrawableToAvatar extends ShapeDrawable {

    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final String text;
    private final int width;
    private final int height;

    /**
     * Private, so only Builder.buildRound creates instances. The builder's primitive values are
     * copied, so later builder changes do not reach an existing drawable.
     */
    private MyFemaleTextDrawableToAvatar(Builder builder, String text, int textColorRes) {
        super(new OvalShape());
        this.text = text;
        this.width = builder.width;
        this.height = builder.height;
        getPaint().setColor(ContextCompat.getColor(MyApplication.getAppContext(), builder.backColorRes));
        textPaint.setColor(ContextCompat.getColor(MyApplication.getAppContext(), textColorRes));
        textPaint.setTextSize(builder.fontSize);
        textPaint.setTextAlign(Paint.Align.CENTER);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Layouts size the badge from these values; if width and height were never set on the builder
     * they stay 0.
     */
    @Override
    public int getIntrinsicWidth() {
        return width;
    }

    @Override
    public int getIntrinsicHeight() {
        return height;
    }

    @Override
    public void draw(Canvas canvas) {
        // The oval is drawn first so the text lands on top.
        super.draw(canvas);
        Rect bounds = getBounds();
        // Ascent is negative, so subtracting half of ascent plus descent moves the baseline below
        // the centre and centres the glyphs vertically; Align.CENTER handles the horizontal
        // centring.
        float y = bounds.exactCenterY() - (textPaint.descent() + textPaint.ascent()) / 2;
        canvas.drawText(text, bounds.exactCenterX(), y, textPaint);
    }

    /** Sizes in pixels, colours as colour resources. */
    public static class Builder {
        private int fontSize;
        private int backColorRes;
        private int width;
        private int height;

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
         * Takes a colour resource id, which is resolved later in the drawable's constructor.
         */
        public Builder getbackcolor(int backColorRes) {
            this.backColorRes = backColorRes;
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
         * Each call makes a new drawable from the current values, so one builder can produce
         * several badges.
         */
        public MyFemaleTextDrawableToAvatar buildRound(String text, int textColorRes) {
            return new MyFemaleTextDrawableToAvatar(this, text, textColorRes);
        }
    }
}
