/*
 * Decodes only the photo's bounds to choose a power-of-two sample size, then decodes the
 * downsampled bitmap. It re-encodes the bitmap as JPEG in memory, lowering the quality until the
 * bytes fit, and writes them to a time-named file. The file goes in the external cache, or in the
 * internal cache when there is none.
 */
package com.business.opportunities.employees.web;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Shrinks a photo before it is uploaded: scaled down by halves while it stays at least minWidth x
 * minHeight, then saved as JPEG at falling quality until it is no larger than maxSizeKb kilobytes.
 */
public class ZpImageUtils {

    /** The compressed copy in the app's cache; the original file when the photo can't be read or written. */
    public static File compressImage(Context context, String path, int minWidth, int minHeight, int maxSizeKb) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        // Bounds-only decoding fills outWidth and outHeight without allocating pixels.
        BitmapFactory.decodeFile(path, options);
        int sample = 1;
        // Halving continues only while both halved sides stay at or above the minimum. For a 4000
        // x 3000 photo with a 1000 x 1000 minimum, sample 2 gives 2000 x 1500. Sample 4 would give
        // 1000 x 750, which is too short, so the sample stays at 2.
        while (options.outWidth / (sample * 2) >= minWidth && options.outHeight / (sample * 2) >= minHeight) {
            sample *= 2;
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = sample;
        Bitmap bitmap = BitmapFactory.decodeFile(path, options);
        if (bitmap == null) {
            return new File(path);
        }
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        int quality = 90;
        bitmap.compress(Bitmap.CompressFormat.JPEG, quality, bytes);
        // Quality steps 90, 80 and so on down to 10, and stops there even if the bytes are still
        // over the limit.
        while (bytes.size() > maxSizeKb * 1024 && quality > 10) {
            quality -= 10;
            bytes.reset();
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, bytes);
        }
        // The pixels are no longer needed once the encoded bytes are in memory.
        bitmap.recycle();
        File dir = context.getExternalCacheDir() != null ? context.getExternalCacheDir() : context.getCacheDir();
        File out = new File(dir, "compress_" + System.currentTimeMillis() + ".jpg");
        try (FileOutputStream stream = new FileOutputStream(out)) {
            bytes.writeTo(stream);
        } catch (IOException e) {
            e.printStackTrace();
            return new File(path);
        }
        return out;
    }
}
