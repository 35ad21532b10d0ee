/*
 * Keeps the camera open only while the screen is resumed and the preview surface exists. onResume
 * and surfaceCreated each open the camera if the other condition already holds, so whichever comes
 * second starts the preview. onPause or surfaceDestroyed releases it. capture uses the open camera
 * in mCamera and takes one picture at a time, guarded by mCapturing. Its callback decodes the JPEG
 * bytes, gives the bitmap a quarter turn to match the 90-degree preview, restarts the preview,
 * clears the flag and then hands the bitmap on.
 */
package com.business.opportunities.activity.ocr;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.hardware.Camera;
import android.util.AttributeSet;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import com.business.opportunities.customview.camera.CameraManager;

import java.io.IOException;

/**
 * The scanner's camera preview: the back camera shows while the screen is resumed
 * ({@link #onResume()}/{@link #onPause()}), and {@link #capture} takes a picture, upright, and
 * hands it on (null when the camera could not take one).
 */
public class OcrCameraView extends SurfaceView implements SurfaceHolder.Callback {
    /**
     * Null whenever the camera is not open. open, release and capture all test it, so it also
     * serves as the opened state.
     */
    private Camera mCamera;
    /**
     * Set by onResume and cleared by onPause. surfaceCreated reads it so that a surface appearing
     * while the screen is paused does not take the camera.
     */
    private boolean mResumed;
    /**
     * True from takePicture until its callback runs, or until release. A second capture call in
     * between gets null instead of starting a second takePicture.
     */
    private boolean mCapturing;

    public OcrCameraView(Context context) {
        this(context, null);
    }

    public OcrCameraView(Context context, AttributeSet attrs) {
        super(context, attrs);
        getHolder().addCallback(this);
    }

    public void onResume() {
        mResumed = true;
        // The surface may already exist on resume because surfaceCreated came earlier, while
        // paused. No callback will arrive to open the camera then, so it is opened here.
        if (getHolder().getSurface() != null && getHolder().getSurface().isValid()) {
            open(getHolder());
        }
    }

    public void onPause() {
        mResumed = false;
        release();
    }

    public void capture(CameraManager.Callback<Bitmap> callback) {
        // The callback always gets an answer: null when no camera is open or a picture is already
        // being taken.
        if (mCamera == null || mCapturing) {
            callback.onEvent(null);
            return;
        }
        mCapturing = true;
        mCamera.takePicture(null, null, new Camera.PictureCallback() {
            @Override
            public void onPictureTaken(byte[] data, Camera camera) {
                Bitmap bitmap = data == null ? null : BitmapFactory.decodeByteArray(data, 0, data.length);
                if (bitmap != null) {
                    Matrix matrix = new Matrix();
                    // Matches the 90-degree display orientation set in open, so a portrait shot
                    // comes out upright. createBitmap with this matrix swaps width and height.
                    matrix.postRotate(90);
                    bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
                }
                // Taking a picture stops the preview, so it is restarted here before the next
                // capture.
                camera.startPreview();
                mCapturing = false;
                callback.onEvent(bitmap);
            }
        });
    }

    private void open(SurfaceHolder holder) {
        // onResume and surfaceCreated can both reach here, so a camera that is already open is
        // left as it is.
        if (mCamera != null) {
            return;
        }
        try {
            // Camera.open() with no id opens the first back-facing camera and returns null on a
            // device without one.
            mCamera = Camera.open();
            if (mCamera == null) {
                return;
            }
            mCamera.setDisplayOrientation(90);
            mCamera.setPreviewDisplay(holder);
            mCamera.startPreview();
        } catch (IOException | RuntimeException e) {
            // Any failure releases what was opened, so mCamera is null again and a later resume or
            // surface creation can retry.
            release();
        }
    }

    private void release() {
        if (mCamera != null) {
            mCamera.stopPreview();
            mCamera.release();
            mCamera = null;
            mCapturing = false;
        }
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        if (mResumed) {
            open(holder);
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        // The preview cannot outlive its surface, so the camera is released even while the screen
        // is resumed. surfaceCreated reopens it.
        release();
    }
}
