/*
 * A screen with no view of its own. It launches the cropper on the page file, waits for the result
 * in onActivityResult, copies the cropped image into the folder and then finishes. Both extras are
 * required, and without either one it closes at once. The cropper is launched only on a fresh
 * start, so a recreated activity waits for the result already pending instead of opening a second
 * cropper.
 */
package com.business.opportunities.activity.ocr.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Toast;

import androidx.annotation.Nullable;

import com.business.opportunities.activity.ocr.PBitmapUtils;
import com.business.opportunities.base.BaseEyeActivity;
import com.theartofdev.edmodo.cropper.CropImage;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Crops a scanned page ("savePath") in the cropper and keeps the framed part as a new page of
 * the scan folder ("saveFolder"), named by the time, then opens that folder's pages.
 */
public class OcrCropActivity extends BaseEyeActivity {
    private String mSaveFolder;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String savePath = getIntent().getStringExtra("savePath");
        mSaveFolder = getIntent().getStringExtra("saveFolder");
        if (TextUtils.isEmpty(savePath) || TextUtils.isEmpty(mSaveFolder)) {
            finish();
            return;
        }
        if (savedInstanceState == null) {
            CropImage.activity(Uri.fromFile(new File(savePath))).start(this);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results from other requests are ignored and do not finish this screen.
        if (requestCode != CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE) {
            return;
        }
        // A cancelled or failed crop skips saving and goes straight to finish.
        if (resultCode == RESULT_OK && data != null && CropImage.getActivityResult(data) != null) {
            // Using the millisecond time as the name keeps pages in taken order within the folder.
            File page = new File(PBitmapUtils.getFolder(new File(mSaveFolder)), System.currentTimeMillis() + ".jpg");
            // The cropper's result URI is read as a plain file path.
            try (InputStream in = new FileInputStream(new File(CropImage.getActivityResult(data).getUri().getPath()));
                 OutputStream out = new FileOutputStream(page)) {
                byte[] buffer = new byte[8192];
                int read;
                // Copies in 8 KB chunks until read returns -1 at the end of the stream.
                while ((read = in.read(buffer)) > 0) {
                    out.write(buffer, 0, read);
                }
                // Reached only after the whole copy succeeds; a failed copy shows a toast instead.
                startActivity(new Intent(this, OcrFilesActivity.class).putExtra("folderPath", mSaveFolder));
            } catch (IOException e) {
                Toast.makeText(this, "保存失败", Toast.LENGTH_SHORT).show();
            }
        }
        // Always finishes once the crop result arrives, whether the page was saved, failed or
        // cancelled, so back returns to the caller.
        finish();
    }
}
