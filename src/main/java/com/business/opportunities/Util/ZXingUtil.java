/*
 * Turns text into a QR bitmap with ZXing's QRCodeWriter and can paint a logo over its centre. The
 * public methods pick the size and the error correction, and both go through one private encoder.
 * That encoder returns null on bad input or a failed encoding.
 */
package com.business.opportunities.Util;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;

import java.util.HashMap;
import java.util.Map;

/** QR codes of share links, plain or with a picture (an avatar) in the middle. */
public class ZXingUtil {

    /**
     * Side in pixels of the plain code, used for both width and height.
     */
    private static final int DEFAULT_SIZE = 600;

    /** A black-on-white QR code of the text; null when it can't be encoded. */
    public static Bitmap createQRCodeBitmap(String content) {
        return createQRCodeBitmap(content, DEFAULT_SIZE, DEFAULT_SIZE, ErrorCorrectionLevel.M);
    }

    /**
     * A QR code of the given size with the logo drawn in its centre at a fifth of its width (high error
     * correction, so the code still reads); without a logo the plain code.
     */
    public static Bitmap createQRImagewithlogo(String content, int width, int height, Bitmap logo) {
        Bitmap qr = createQRCodeBitmap(content, width, height, ErrorCorrectionLevel.H);
        if (qr == null || logo == null) {
            return qr;
        }
        // The logo takes a fifth of the width and keeps its aspect ratio. For a 600 × 600 code and
        // a 200 × 100 logo: logoWidth is 120, logoHeight is 120 × 100 / 200 = 60, left is (600 −
        // 120) / 2 = 240 and top is (600 − 60) / 2 = 270. A logo of zero width is drawn square, so
        // nothing is divided by zero.
        int logoWidth = width / 5;
        int logoHeight = logo.getWidth() == 0 ? logoWidth : logoWidth * logo.getHeight() / logo.getWidth();
        int left = (width - logoWidth) / 2;
        int top = (height - logoHeight) / 2;
        new Canvas(qr).drawBitmap(logo, null, new Rect(left, top, left + logoWidth, top + logoHeight), null);
        return qr;
    }

    private static Bitmap createQRCodeBitmap(String content, int width, int height, ErrorCorrectionLevel level) {
        if (content == null || content.isEmpty() || width <= 0 || height <= 0) {
            return null;
        }
        try {
            Map<EncodeHintType, Object> hints = new HashMap<>();
            hints.put(EncodeHintType.CHARACTER_SET, "UTF-8");
            hints.put(EncodeHintType.ERROR_CORRECTION, level);
            // Margin 1 keeps a quiet zone of one module around the code.
            hints.put(EncodeHintType.MARGIN, 1);
            BitMatrix matrix = new QRCodeWriter().encode(content, BarcodeFormat.QR_CODE, width, height, hints);
            // Row-major pixel array: the module at column x and row y goes to index y × width + x,
            // so with width 600 the point (2, 1) lands at 602.
            int[] pixels = new int[width * height];
            for (int y = 0; y < height; y++) {
                for (int x = 0; x < width; x++) {
                    pixels[y * width + x] = matrix.get(x, y) ? Color.BLACK : Color.WHITE;
                }
            }
            Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
            return bitmap;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
