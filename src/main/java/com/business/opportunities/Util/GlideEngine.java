/*
 * Adapter that lets the EasyPhotos picker load images through GlideUtils, kept as one lazily
 * created shared instance. The three load methods make the same GlideUtils.load(context,
 * source).into(imageView) call, and getCacheBitmap supplies no bitmap.
 */
package com.business.opportunities.Util;

import android.content.Context;
import android.graphics.Bitmap;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.huantansheng.easyphotos.engine.ImageEngine;

public class GlideEngine implements ImageEngine {
    private static GlideEngine instance;
    private GlideEngine() {
    }

    /**
     * The null check outside the lock skips synchronization once the instance exists; the second
     * check inside stops two first callers from each creating one.
     */
    public static GlideEngine getInstance() {
        if (null == instance) {
            synchronized (GlideEngine.class) {
                if (null == instance) {
                    instance = new GlideEngine();
                }
            }
        }
        return instance;
    }

    @Override
    public void loadPhoto(Context context, String photo, ImageView imageView) {
        GlideUtils.load(context,photo).into(imageView);
    }

    @Override
    public void loadGifAsBitmap(@NonNull Context context, @NonNull String gifUrl, @NonNull ImageView imageView) {
        // Same call as loadPhoto, so how a GIF is shown depends entirely on GlideUtils.load.
        GlideUtils.load(context,gifUrl).into(imageView);
    }

    @Override
    public void loadGif(@NonNull Context context, @NonNull String gifUrl, @NonNull ImageView imageView) {
        GlideUtils.load(context,gifUrl).into(imageView);
    }

    @Override
    public Bitmap getCacheBitmap(@NonNull Context context, @NonNull String url, int maxWidth, int maxHeight) throws Exception {
        // Returns null for every URL and size.
        return null;
    }
}
