/*
 * LRU cache of softly held bitmaps whose maxSize counts entries, since each weighs 1. Eviction for
 * space recycles a bitmap the collector has not yet cleared, so callers must not keep drawing one
 * that was evicted.
 */
package com.business.opportunities.fragment.share.ai.view;

import android.graphics.Bitmap;
import android.util.LruCache;

import java.lang.ref.SoftReference;

public class BitmapLruCache extends LruCache<String, SoftReference<Bitmap>> {
   public BitmapLruCache(int maxSize) {
      super(maxSize);
   }

   @Override
   protected void entryRemoved(boolean evicted, String key, SoftReference<Bitmap> oldValue, SoftReference<Bitmap> newValue) {
      super.entryRemoved(evicted, key, oldValue, newValue);
      if (evicted) {
         if (oldValue != null) {
            Bitmap bitmap = oldValue.get();
            if (bitmap!=null){
               bitmap.recycle(); //当键值对被淘汰时，回收Bitmap空间
            }

         }
      }
   }

   @Override
   protected int sizeOf(String key, SoftReference<Bitmap> value) {
      //每个条目按1计算，没有单位
      return 1;
   }


}
