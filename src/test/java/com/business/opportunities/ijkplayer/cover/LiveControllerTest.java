/*
 * Puts LiveController onto a bare FrameLayout in an empty activity and checks its countdown text.
 * Showing the countdown builds the text "距离开课还有:" plus the given time, and calling handleStatus
 * again with false hides the same view, so a single TextView is found once and rechecked.
 */
package com.business.opportunities.ijkplayer.cover;

import static com.business.opportunities.TestServer.findText;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.FrameLayout;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The live player's status cover: the countdown to a course shows over the picture until it starts. */
@RunWith(RobolectricTestRunner.class)
public class LiveControllerTest {

    @Test
    public void countdownShowsOverThePictureUntilTheCourseStarts() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        FrameLayout container = new FrameLayout(activity);
        activity.setContentView(container);
        // The controller lays its views into the given container, so init must run before any
        // status is handled.
        LiveController controller = new LiveController(container, activity);
        controller.init();

        controller.handleStatus(true, -1, "10分钟");
        // The given time is appended to a fixed prefix, so "10分钟" gives "距离开课还有:10分钟".
        TextView status = findText(container, "距离开课还有:10分钟");
        assertTrue(status.isShown());

        controller.handleStatus(false, -1, "");
        // The same TextView is rechecked, so the false call hides it rather than swapping in
        // another view.
        assertFalse(status.isShown());
    }
}
