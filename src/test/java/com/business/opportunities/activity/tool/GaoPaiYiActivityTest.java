/*
 * Tests for the push screen's second set of controls. Each test builds its own activity, clicks
 * one control and checks one effect: the close control finishes the screen, the settings control
 * hides the bottom bar and the rotate control asks for landscape. The camera, storage and
 * phone-state permissions are granted before each activity is built. A TestServer lives for each
 * test and is shut down after it.
 */
package com.business.opportunities.activity.tool;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.pm.ActivityInfo;
import android.view.View;

import com.business.opportunities.R;
import com.business.opportunities.TestServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The document camera's push screen: its second close, settings and rotate buttons do what the first ones do. */
@RunWith(RobolectricTestRunner.class)
public class GaoPaiYiActivityTest {

    /**
     * JUnit makes a new instance of the class for each test, so each test gets its own server,
     * which stop() shuts down.
     */
    private final TestServer server = new TestServer();

    @Before
    public void grant() {
        // Granted in @Before so the permissions are already in place when setup() creates and
        // resumes the activity in each test.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.READ_PHONE_STATE);
    }

    @After
    public void stop() throws Exception {
        server.shutdown();
    }

    @Test
    public void theSecondCloseButtonClosesTheScreenBeforeTheLiveStarts() {
        // setup() takes the activity through create, start and resume, so its views exist and
        // respond to clicks.
        GaoPaiYiActivity activity = Robolectric.buildActivity(GaoPaiYiActivity.class).setup().get();
        activity.findViewById(R.id.ic_close1).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void theSecondSettingsButtonOpensTheResolutionChoice() {
        GaoPaiYiActivity activity = Robolectric.buildActivity(GaoPaiYiActivity.class).setup().get();
        activity.findViewById(R.id.ic_setting1).performClick();
        // The resolution choice is shown by hiding the bottom bar, so GONE here means the settings
        // click took effect.
        assertEquals(View.GONE, activity.findViewById(R.id.bottom_layout).getVisibility());
    }

    @Test
    public void theSecondRotateButtonTurnsThePortraitScreenToLandscape() {
        GaoPaiYiActivity activity = Robolectric.buildActivity(GaoPaiYiActivity.class).setup().get();
        // The screen starts in portrait, so one click on the rotate control should request
        // landscape.
        activity.findViewById(R.id.screen1).performClick();
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, activity.getRequestedOrientation());
    }
}
