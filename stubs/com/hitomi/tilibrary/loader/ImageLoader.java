// Stand-in for Transferee (com.hitomi.tilibrary, full-screen image viewer library): the image loader that the app gives the viewer:
// it shows an image from its URL, and hands the file it cached for a URL (null if none).
package com.hitomi.tilibrary.loader;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import java.io.File;

public interface ImageLoader {

    void showImage(String imageUrl, ImageView imageView, Drawable placeholder, Drawable error);

    File getCache(String url);
}
