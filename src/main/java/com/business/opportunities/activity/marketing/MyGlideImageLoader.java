/*
 * Adapts Glide to the viewer's ImageLoader interface: showImage starts an asynchronous load with
 * the given placeholder and error drawables, while getCache looks an address up in Glide's cache
 * only, blocking the caller for at most one second.
 */
package com.business.opportunities.activity.marketing;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.hitomi.tilibrary.loader.ImageLoader;

import java.io.File;
import java.util.concurrent.TimeUnit;

/**
 * The image loader of the full-screen picture viewer, on Glide: shows a picture from its address,
 * and hands the file Glide cached for an address (null when it has none yet).
 */
public class MyGlideImageLoader implements ImageLoader {
    private final Context mContext;

    private MyGlideImageLoader(Context context) {
        this.mContext = context;
    }

    public static MyGlideImageLoader with(Context context) {
        return new MyGlideImageLoader(context);
    }

    @Override
    public void showImage(String imageUrl, ImageView imageView, Drawable placeholder, Drawable error) {
        Glide.with(mContext).load(imageUrl).placeholder(placeholder).error(error).into(imageView);
    }

    @Override
    public File getCache(String url) {
        try {
            // onlyRetrieveFromCache keeps this off the network; an address not yet cached, a
            // timeout after one second or any other failure all end in null.
            return Glide.with(mContext).downloadOnly().load(url).onlyRetrieveFromCache(true).submit().get(1, TimeUnit.SECONDS);
        } catch (Exception e) {
            return null;
        }
    }
}
