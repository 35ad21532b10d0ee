/*
 * Implements the picture library's ImageEngine hooks by sending every request through Glide, with
 * one shared instance handed out by createGlideEngine. Thumbnail and grid loads fix a target size,
 * crop to the centre and show a placeholder while loading, while plain and GIF loads go straight
 * into the view. The two long-image loads fetch a full Bitmap and pass it to setBitmapToImg. That
 * method decodes it again in horizontal strips and joins them into a new bitmap, which it shows in
 * the ordinary ImageView.
 */
package com.business.opportunities.Util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.BitmapRegionDecoder;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.business.opportunities.R;
import com.luck.picture.lib.engine.ImageEngine;
import com.luck.picture.lib.listener.OnImageCompleteCallback;
import com.luck.picture.lib.widget.longimage.SubsamplingScaleImageView;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * Description: glide加载引擎
 */

public class SelectImgGlideEngine implements ImageEngine {

    private SelectImgGlideEngine() {
    }

    private static SelectImgGlideEngine instance;

    /**
     * Creation is double-checked: the outer null test skips the lock once the instance exists, and
     * the inner test stops a thread that waited on the lock from building a second instance.
     */
    public static SelectImgGlideEngine createGlideEngine() {
        if (null == instance) {
            synchronized (SelectImgGlideEngine.class) {
                if (null == instance) {
                    instance = new SelectImgGlideEngine();
                }
            }
        }
        return instance;
    }

    /**
     * 加载图片
     *
     * @param context
     * @param url
     * @param imageView
     */
    @Override
    public void loadImage(Context context, String url, ImageView imageView) {
        Glide.with(context)
                .load(url)
                .into(imageView);
    }

    /**
     * 加载图片列表图片
     *
     * @param context
     * @param url
     * @param imageView
     */
    @Override
    public void loadFolderImage(Context context, String url, ImageView imageView) {
        // Requests a 180x180 centre crop, and sizeMultiplier(0.5f) halves that, so about 90x90
        // pixels are actually loaded for each folder cover.
        Glide.with(context)
                .load(url)
                .override(180, 180)
                .centerCrop()
                .sizeMultiplier(0.5f)
                .placeholder(R.drawable.picture_image_placeholder)
                .into(imageView);
    }

    /**
     * 加载gif
     *
     * @param context
     * @param url
     * @param imageView
     */
    @Override
    public void loadAsGifImage(Context context, String url, ImageView imageView) {
        Glide.with(context)
                .asGif()
                .load(url)
                .into(imageView);
    }

    /**
     * 加载网格图片
     *
     * @param context
     * @param url
     * @param imageView
     */
    @Override
    public void loadGridImage(Context context, String url, ImageView imageView) {
        Glide.with(context)
                .load(url)
                .override(200, 200)
                .centerCrop()
                .placeholder(R.drawable.picture_image_placeholder)
                .into(imageView);
    }

    /**
     * 加载长图
     */
    @Override
    public void loadImage(Context context, String url, final ImageView imageView, final SubsamplingScaleImageView longImageView, OnImageCompleteCallback callback) {
        // Loads into a SimpleTarget instead of the view, so the full decoded Bitmap reaches
        // setBitmapToImg, which then fills imageView itself.
        Glide.with(context)
                .asBitmap()
                .load(url)
                .into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                            setBitmapToImg(resource, imageView);
                    }
                });
    }

    /**
     * 加载长图
     */
    @Override
    public void loadImage(Context context, String url, final ImageView imageView, final SubsamplingScaleImageView longImageView) {
        // Shows the image in strips in the same way as the overload above, for callers that pass
        // no completion callback.
        Glide.with(context)
                .asBitmap()
                .load(url)
                .into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                            setBitmapToImg(resource, imageView);
                    }
                });
    }
    /**
     * 把图片显示到图片上
     * @param bitmap
     * @param imageView
     */
    private void setBitmapToImg(Bitmap bitmap, ImageView imageView) {
        // One Rect is reused for every region; each set call overwrites it before the next decode.
        Rect rect = new Rect();
        try {
            // 【第2步】将原始图片转为输入流
            ByteArrayOutputStream os = new ByteArrayOutputStream();
            // Encodes the loaded bitmap again, losslessly as PNG in memory, because
            // BitmapRegionDecoder reads encoded data from a stream before it can cut regions out.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, os);
            InputStream is = new ByteArrayInputStream(os.toByteArray());
            // 【第3步】创建区域图片解码器
            BitmapRegionDecoder regionDecoder = BitmapRegionDecoder.newInstance(is, true);
            // 获取图片的宽、高
            int width = regionDecoder.getWidth();
            int height = regionDecoder.getHeight();
            // 【第4步】按区域生成图片
            BitmapFactory.Options options = new BitmapFactory.Options();
            // For example, a height of 7500 gives inCount 2 and mod 1500, so the strips cover rows
            // 0-3000, 3000-6000 and 6000-7500. A height of 6000 gives two full strips and no
            // remainder.
            int inCount = height / 3000;//共要循环image次数，每次循环分别生成小图片
            int mod = height % 3000;//剩余的图片最后处理
            List<Bitmap> splitBitmap = new ArrayList<Bitmap>();
            // Images shorter than 3000 pixels end up here and are decoded as one region covering
            // the whole bitmap.
            if(inCount == 0){
                rect.set(0, 0, width, height);
                splitBitmap.add(regionDecoder.decodeRegion(rect, options));
            }else{
                for (int i = 0; i < inCount; i++) {
                    rect.set(0, 3000 * i, width, 3000 * (i + 1));
                    Bitmap bm = regionDecoder.decodeRegion(rect, options);
                    splitBitmap.add(bm);
                }
                if(mod > 0){
                    rect.set(0, 3000 * inCount, width, height);
                    Bitmap bm = regionDecoder.decodeRegion(rect, options);
                    splitBitmap.add(bm);
                }
            }
            // The output has the full width and height of the source in ARGB_8888, so the stacked
            // strips fill it exactly.
            Bitmap merge = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(merge);
            Paint paint = new Paint();
            // subY grows by each strip's real height, so every strip is drawn directly under the
            // one before it; in the 7500 example the draws start at 0, 3000 and 6000.
            float subY = 0;
            for (int i = 0; i < splitBitmap.size(); i++) {
                // The bitmap parameter is reassigned here, so the recycle below acts only on the
                // decoded strips, each after it has been copied onto the canvas.
                bitmap = splitBitmap.get(i);
                canvas.drawBitmap(bitmap, 0, subY, paint);
                subY += bitmap.getHeight();
                bitmap.recycle();
            }
            imageView.setImageBitmap(merge);
        } catch (IOException ex) {
            // An IOException from creating the decoder ends up here; the stack trace is printed
            // and imageView keeps whatever it showed before.
            ex.printStackTrace();
        }
    }

}
