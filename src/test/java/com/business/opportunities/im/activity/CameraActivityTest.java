/*
 * Runs CameraActivity under Robolectric with a "path" extra naming a cache file and takes a photo.
 * The surface callback is fed by hand, the take button is clicked, and the main looper is idled so
 * posted work finishes. The activity must then end with RESULT_OK, give back the same path as its
 * result data, and have created the file.
 */
package com.business.opportunities.im.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.SurfaceView;

import com.business.opportunities.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;

/** The photo is written to the file the caller named, and that path comes back as the result. */
@RunWith(RobolectricTestRunner.class)
public class CameraActivityTest {

    @Test
    public void thePhotoGoesToTheNamedFileAndItsPathBack() {
        File photo = new File(RuntimeEnvironment.getApplication().getCacheDir(), "camera_1.jpg");
        // The caller chooses where the photo goes through the "path" extra.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CameraActivity.class).putExtra("path", photo.getAbsolutePath());
        CameraActivity activity = Robolectric.buildActivity(CameraActivity.class, intent).setup().get();
        SurfaceView surface = activity.findViewById(R.id.surface_view);
        // Called directly so the activity gets its SurfaceHolder, as it would when a real surface
        // is created.
        activity.surfaceCreated(surface.getHolder());

        activity.findViewById(R.id.tv_take).performClick();
        // Runs the work the click left queued on the main thread, so the result and file exist
        // before they are checked.
        shadowOf(Looper.getMainLooper()).idle();

        ShadowActivity shadow = shadowOf(activity);
        assertEquals(Activity.RESULT_OK, shadow.getResultCode());
        // The result carries the path as its data string, the same path that was handed in.
        assertEquals(photo.getAbsolutePath(), shadow.getResultIntent().getDataString());
        assertTrue(photo.exists());
    }
}
