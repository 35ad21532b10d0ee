/*
 * Runs a small camera screen. surfaceCreated opens the back camera and starts its preview on the
 * surface, the take button captures a JPEG and writes it to the path from the intent, and
 * surfaceDestroyed releases the camera. mCamera is shared by the three and is null whenever the
 * camera is not open, which takePicture checks before use. A saved picture returns RESULT_OK and
 * closes the screen; cancel closes it with no result set.
 */
package com.business.opportunities.im.activity;

import android.app.Activity;
import android.content.Intent;
import android.hardware.Camera;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.widget.Toast;

import com.business.opportunities.R;
import com.business.opportunities.base.BaseEyeActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Takes one photo with the back camera into the file the caller names, and answers RESULT_OK with
 * that path as the result's data ("intent_camera" 0: a still photo).
 */
public class CameraActivity extends BaseEyeActivity implements SurfaceHolder.Callback {
    private Camera mCamera;
    private String mPath;

    public static void startForResult(Activity activity, String path, int requestCode) {
        activity.startActivityForResult(new Intent(activity, CameraActivity.class).putExtra("path", path), requestCode);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_im_camera);
        // The "path" extra wins; without it, the path is read as a string stored under
        // MediaStore.EXTRA_OUTPUT.
        mPath = getIntent().hasExtra("path") ? getIntent().getStringExtra("path") : getIntent().getStringExtra(MediaStore.EXTRA_OUTPUT);
        ((SurfaceView) findViewById(R.id.surface_view)).getHolder().addCallback(this);
        findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        findViewById(R.id.tv_take).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                takePicture();
            }
        });
    }

    private void takePicture() {
        // Null when opening failed or after the surface went away; the user gets a toast and
        // nothing is taken.
        if (mCamera == null) {
            Toast.makeText(this, "相机不可用", Toast.LENGTH_SHORT).show();
            return;
        }
        // Only the JPEG callback is passed, so data holds the encoded picture, written to the file
        // byte for byte.
        mCamera.takePicture(null, null, new Camera.PictureCallback() {
            @Override
            public void onPictureTaken(byte[] data, Camera camera) {
                File file = new File(mPath);
                // Missing folders on the path are made first; a bare file name has no parent and
                // skips this step.
                if (file.getParentFile() != null) {
                    file.getParentFile().mkdirs();
                }
                // An existing file at the path is overwritten. On a write error the screen stays
                // open with a toast and no result.
                try (FileOutputStream out = new FileOutputStream(file)) {
                    out.write(data);
                } catch (IOException e) {
                    Toast.makeText(CameraActivity.this, "保存失败", Toast.LENGTH_SHORT).show();
                    return;
                }
                // The path goes back as the Intent's data through Uri.parse, so a plain file path
                // becomes a Uri with no scheme.
                setResult(RESULT_OK, new Intent().setData(Uri.parse(mPath)).putExtra("intent_camera", 0));
                finish();
            }
        });
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        try {
            mCamera = Camera.open();
            if (mCamera != null) {
                // Turns only the preview by 90 degrees for a portrait screen; the saved bytes stay
                // as the camera gives them.
                mCamera.setDisplayOrientation(90);
                mCamera.setPreviewDisplay(holder);
                mCamera.startPreview();
            }
        } catch (IOException | RuntimeException e) {
            // A failure while opening or starting the preview releases whatever was opened,
            // leaving mCamera null so takePicture shows its toast.
            releaseCamera();
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        // Frees the camera when the surface goes away; the next surfaceCreated opens it again.
        releaseCamera();
    }

    private void releaseCamera() {
        if (mCamera != null) {
            mCamera.stopPreview();
            mCamera.release();
            // Cleared so a second release, such as surfaceDestroyed after a failed open, does
            // nothing.
            mCamera = null;
        }
    }
}
