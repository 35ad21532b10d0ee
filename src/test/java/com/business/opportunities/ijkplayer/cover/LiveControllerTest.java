/*
 * Robolectric tests that build a LiveController over a FrameLayout set as a bare Activity's
 * content, then check what its covers show. Each test makes its own activity, container and
 * controller and calls init() first, so the cover views exist before they are looked up or driven.
 * The first test calls handleStatus directly. The second links the speed button to a
 * PopowinVideoSpeedManager popup and reads that popup back through Robolectric's shadow of the
 * application.
 */
package com.business.opportunities.ijkplayer.cover;

import static com.business.opportunities.TestServer.findText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.FrameLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.business.opportunities.Touch;
import com.business.opportunities.customview.PopowinVideoSpeedManager;
import com.kk.taurus.playerbase.event.OnPlayerEventListener;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;

/** The live player's status cover: the countdown to a course shows over the picture until it starts. */
@RunWith(RobolectricTestRunner.class)
public class LiveControllerTest {

    @Test
    public void countdownShowsOverThePictureUntilTheCourseStarts() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        FrameLayout container = new FrameLayout(activity);
        activity.setContentView(container);
        LiveController controller = new LiveController(container, activity);
        controller.init();

        // With the flag true and the text "10分钟", the status line is expected to read
        // "距离开课还有:10分钟", so the lookup below depends on that exact joined string.
        controller.handleStatus(true, -1, "10分钟");
        TextView status = findText(container, "距离开课还有:10分钟");
        assertTrue(status.isShown());

        // The TextView found above is checked again, so this asserts that the same view is hidden
        // once the flag is false.
        controller.handleStatus(false, -1, "");
        assertFalse(status.isShown());
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp-xxhdpi")
    public void theSpeedChosenInThePopupOverTheLivePlayerIsShownOnItsSpeedButton() {
        final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        FrameLayout container = new FrameLayout(activity);
        activity.setContentView(container);
        LiveController controller = new LiveController(container, activity);
        controller.init();
        final PopowinVideoSpeedManager speedManager = new PopowinVideoSpeedManager(controller, activity);
        TextView speed = controller.mControllerCover.getmSpeed();
        // The test sets this click listener itself, so tapping the button opens the popup through
        // the manager created above.
        speed.setOnClickListener(v -> speedManager.createpopupView(activity));
        // The stream's picture comes, and the controller shows over it.
        controller.mControllerCover.onPlayerEvent(OnPlayerEventListener.PLAYER_EVENT_ON_VIDEO_RENDER_START, null);
        Touch.frame();

        Touch.tap(speed);
        // The latest popup window is the one the tap just opened.
        PopupWindow popup = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        Touch.tapText(popup.getContentView(), "1.5X");

        assertEquals("1.5X", speed.getText().toString());
        // Choosing a speed updates the button label and dismisses the popup.
        assertFalse(popup.isShowing());
    }
}
