/*
 * Keeps avatar bitmaps by URL in an LRU map of soft references, so the system may reclaim a bitmap
 * under memory pressure while its key stays in the map.
 */
package com.business.opportunities.fragment.share.ai.view;

import android.graphics.Bitmap;

import java.lang.ref.SoftReference;

/**
 * The avatars of a share tree by address ({@link BitmapCache}), so that each is loaded once while
 * the tree is shown; it keeps the 100 used last ({@link BitmapLruCache}).
 */
public class AiBitmapCache implements BitmapCache {
    private final BitmapLruCache mCache = new BitmapLruCache(100);

    @Override
    public Bitmap get(String url) {
        if (url == null) {
            return null;
        }
        SoftReference<Bitmap> reference = mCache.get(url);
        // Returns null when the URL was never stored, has been evicted, or its bitmap was
        // reclaimed by the garbage collector.
        return reference == null ? null : reference.get();
    }

    @Override
    public void put(String url, Bitmap bitmap) {
        if (url != null && bitmap != null) {
            mCache.put(url, new SoftReference<>(bitmap));
        }
    }

    @Override
    public void clear() {
        mCache.evictAll();
    }
}
