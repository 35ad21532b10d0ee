// Stand-in for the banner library com.geek.banner: makes the view of a page and fills it from its entry.
package com.geek.banner.loader;

import android.content.Context;
import android.view.View;

public interface BannerLoader<T, V extends View> {
    void loadView(Context context, BannerEntry entry, int position, V view);

    V createView(Context context, int position);
}
