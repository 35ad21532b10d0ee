/*
 * Checks that a folder of scanned pages opens as a grid of tiles, with one tile per file followed
 * by an add tile. Tapping the add tile starts the camera page and passes it the folder to save
 * into. Camera and storage permissions are granted up front so the page gets past its permission
 * request.
 */
package com.business.opportunities.activity.ocr.activity;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import java.io.File;
import java.io.FileOutputStream;

/** A scanned-documents folder: its pages show as tiles after an add tile, which opens the camera page saving into the folder. */
@RunWith(RobolectricTestRunner.class)
public class OcrFilesActivityTest {

    @Test
    public void theFolderShowsItsPagesAndAddsIntoIt() throws Exception {
        // The folder sits under the app's cache directory, and the two files only need to exist
        // for tiles to appear.
        File folder = new File(RuntimeEnvironment.getApplication().getCacheDir(), "合同");
        folder.mkdirs();
        for (String name : new String[]{"1.jpg", "2.jpg"}) {
            try (FileOutputStream out = new FileOutputStream(new File(folder, name))) {
                out.write(new byte[]{1, 2, 3});
            }
        }
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.CAMERA,
                android.Manifest.permission.WRITE_EXTERNAL_STORAGE, android.Manifest.permission.READ_EXTERNAL_STORAGE);
        OcrFilesActivity activity = Robolectric.buildActivity(OcrFilesActivity.class,
                new Intent().putExtra("folderPath", folder.getAbsolutePath())).setup().get();
        RecyclerView tiles = activity.findViewById(com.wj.editimg.R.id.recyclerView);
        // Two files plus the trailing add tile make 3 items.
        assertEquals(3, tiles.getAdapter().getItemCount());
        tiles.measure(0, 0);
        // The grid is laid out tall enough that position 2, the add tile, has a view holder that
        // can be clicked.
        tiles.layout(0, 0, 1080, 4000);
        tiles.findViewHolderForAdapterPosition(2).itemView.performClick();
        Intent camera = Shadows.shadowOf(activity).getNextStartedActivity();
        assertEquals(OcrPictureActivity.class.getName(), camera.getComponent().getClassName());
        // The camera page is told to save into the same folder path that was opened.
        assertEquals(folder.getAbsolutePath(), camera.getStringExtra("saveFolder"));
    }
}
