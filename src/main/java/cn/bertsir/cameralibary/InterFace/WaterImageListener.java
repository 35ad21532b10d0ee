/*
 * Defines a callback that hands back a finished watermark bitmap.
 */
package cn.bertsir.cameralibary.InterFace;

import android.graphics.Bitmap;

public interface WaterImageListener {
    /**
     * 当返回水印bitmap成功时
     * param:bitmap
     */
    void Success(Bitmap bitmap);
}
