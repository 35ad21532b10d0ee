/*
 * Defines a callback that receives each camera preview frame as raw bytes, together with its
 * camera.
 */
package cn.bertsir.cameralibary.InterFace;

import android.hardware.Camera;

public interface PreviewFrameListener {
    void onPreviewFrameListener(byte[] bytes, Camera camera);
}
