// Stand-in for the banner library com.geek.banner: a loader whose pages are ImageViews.
package com.geek.banner.loader;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

public abstract class ImageLoader implements BannerLoader<Object, View> {

    @Override
    public View createView(Context context, int position) {
        ImageView imageView = new ImageView(context);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        return imageView;
    }
}
