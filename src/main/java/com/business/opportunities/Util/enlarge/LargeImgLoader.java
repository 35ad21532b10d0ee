/*
 * Glide adapter for XPopup's picture viewer. One method draws a picture into the viewer's
 * ImageView; the other hands back a local file of it.
 */
package com.business.opportunities.Util.enlarge;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.Target;
import com.lxj.xpopup.interfaces.XPopupImageLoader;

import java.io.File;

/**
 * Loads the pictures of the large-picture viewer with Glide, in their full size.
 */
public class LargeImgLoader implements XPopupImageLoader {

    @Override
    public void loadImage(int position, Object uri, ImageView imageView) {
        // SIZE_ORIGINAL keeps Glide from scaling the picture down to the view, so zooming in shows
        // full detail.
        Glide.with(imageView).load(uri).override(Target.SIZE_ORIGINAL).into(imageView);
    }

    /** The picture's file in Glide's cache, fetched first if needed; null when it can't be had. */
    @Override
    public File getImageFile(Context context, Object uri) {
        try {
            // submit().get() blocks until the download ends, so this belongs off the main thread.
            // Any failure, an interrupt included, gives null.
            return Glide.with(context).downloadOnly().load(uri).submit().get();
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
