/*
 * Wraps ZXingUtil's QR drawing, which takes an optional logo, into a with-logo call and a no-logo
 * call, and pads a bitmap with a white frame. No state is kept, and setBitmapBorder always draws
 * into a new bitmap and leaves its input unchanged.
 */
package com.business.opportunities.employees.utils;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;

import com.business.opportunities.Util.ZXingUtil;

/**
 * QR codes of course and poster share links, with or without a logo, and a white frame around a code.
 */
public class ZXingUtils {

    /** A QR code of the given size with the logo in its centre. */
    public static Bitmap createQRImage(String content, int width, int height, Bitmap logo) {
        return ZXingUtil.createQRImagewithlogo(content, width, height, logo);
    }

    /** A plain QR code of the given size. */
    public static Bitmap createQRImageNologo(String content, int width, int height) {
        // Passing a null logo is how this asks ZXingUtil for a code without one.
        return ZXingUtil.createQRImagewithlogo(content, width, height, null);
    }

    /** The bitmap inside a white frame a tenth of its width wide on each side; null stays null. */
    public static Bitmap setBitmapBorder(Bitmap bitmap) {
        if (bitmap == null) {
            return null;
        }
        // The frame is sized from the width only and also used top and bottom: a 300 x 200 bitmap
        // gets a 30 px frame and becomes 360 x 260.
        int border = bitmap.getWidth() / 10;
        Bitmap framed = Bitmap.createBitmap(bitmap.getWidth() + border * 2, bitmap.getHeight() + border * 2, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(framed);
        // White is filled first and the bitmap is then drawn at the border offset, so only the
        // frame stays white.
        canvas.drawColor(Color.WHITE);
        canvas.drawBitmap(bitmap, border, border, null);
        return framed;
    }
}
