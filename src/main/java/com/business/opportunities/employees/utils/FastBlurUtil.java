/*
 * Runs a separable box blur. doBlur copies the pixels out, one blurPass averages along the rows
 * into a second buffer, and a second blurPass averages down the columns back into the first. The
 * result is then written to the bitmap.
 */
package com.business.opportunities.employees.utils;

import android.graphics.Bitmap;

/**
 * Blurs a picture (the backdrop behind a live room's cover): a box blur of the given radius, run
 * across the rows and then down the columns.
 */
public class FastBlurUtil {

    /**
     * The blurred bitmap; with canReuseInBitmap the source is written over when it is mutable, else a
     * copy is blurred. A radius below 1 leaves the picture as it is.
     */
    public static Bitmap doBlur(Bitmap sentBitmap, int radius, boolean canReuseInBitmap) {
        Bitmap bitmap = canReuseInBitmap && sentBitmap.isMutable() ? sentBitmap : sentBitmap.copy(Bitmap.Config.ARGB_8888, true);
        if (radius < 1) {
            return bitmap;
        }
        int w = bitmap.getWidth();
        int h = bitmap.getHeight();
        int[] pixels = new int[w * h];
        bitmap.getPixels(pixels, 0, w, 0, 0, w, h);
        int[] out = new int[w * h];
        // Row pass: lines are the h rows, lineStep w moves to the next row and step 1 to the next
        // pixel; the column pass swaps these.
        blurPass(pixels, out, w, h, radius, 1, w);
        blurPass(out, pixels, h, w, radius, w, 1);
        bitmap.setPixels(pixels, 0, w, 0, 0, w, h);
        return bitmap;
    }

    /** Averages each pixel with its neighbours up to radius away along lines of the given step. */
    private static void blurPass(int[] in, int[] out, int length, int lines, int radius, int step, int lineStep) {
        for (int line = 0; line < lines; line++) {
            int base = line * lineStep;
            for (int i = 0; i < length; i++) {
                // The window is clamped at the edges and n counts only the pixels in it: radius 2
                // at i = 0 averages pixels 0 to 2, so n = 3.
                int from = Math.max(0, i - radius);
                int to = Math.min(length - 1, i + radius);
                long a = 0, r = 0, g = 0, b = 0;
                for (int k = from; k <= to; k++) {
                    int p = in[base + k * step];
                    // The unsigned shift keeps alpha between 0 and 255 even when the top bit is
                    // set.
                    a += p >>> 24;
                    r += (p >> 16) & 0xff;
                    g += (p >> 8) & 0xff;
                    b += p & 0xff;
                }
                int n = to - from + 1;
                out[base + i * step] = (int) (a / n) << 24 | (int) (r / n) << 16 | (int) (g / n) << 8 | (int) (b / n);
            }
        }
    }
}
