/*
 * Contract for storing, fetching and clearing bitmaps keyed by URL.
 */
package com.business.opportunities.fragment.share.ai.view;

import android.graphics.Bitmap;

public interface BitmapCache {

   //图片缓存位图
   Bitmap get(String url);

   //将图片加入缓存
   void put(String url, Bitmap bitmap);

   //清除缓存
   void clear();
}
