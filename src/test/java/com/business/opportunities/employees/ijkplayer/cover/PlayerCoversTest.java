/*
 * Exercises each player cover on its own: a cover is added to a ReceiverGroup, fed player, error
 * and receiver events directly, and judged by its view's visibility and text, the group's shared
 * values and the requests it sends upward. Every request that a cover sends through the group's
 * receiver-event listener is recorded in order with its bundle, so a test can read the latest one.
 * Delayed retries are checked by idling the main looper for five seconds and then seeing whether
 * any request arrived.
 */
package com.business.opportunities.employees.ijkplayer.cover;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.media.AudioManager;
import android.os.Bundle;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.business.opportunities.R;
import com.business.opportunities.Touch;
import com.business.opportunities.employees.ijkplayer.listener.LiveCameraErrorListener;
import com.kk.taurus.playerbase.assist.OnAssistPlayEventHandler;
import com.kk.taurus.playerbase.event.OnPlayerEventListener;
import com.kk.taurus.playerbase.receiver.BaseCover;
import com.kk.taurus.playerbase.receiver.OnReceiverEventListener;
import com.kk.taurus.playerbase.receiver.ReceiverGroup;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/** What the player's covers show for the player's events, and what they ask the player to do. */
@RunWith(RobolectricTestRunner.class)
public class PlayerCoversTest {

    private Activity activity;
    private ReceiverGroup group;
    /**
     * Event codes and bundles are appended together, so the same index pairs a request with its
     * bundle.
     */
    private final List<Integer> requests = new ArrayList<>();
    private final List<Bundle> bundles = new ArrayList<>();

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        group = new ReceiverGroup(null);
        group.setOnReceiverEventListener(new OnReceiverEventListener() {
            @Override
            public void onReceiverEvent(int eventCode, Bundle bundle) {
                requests.add(eventCode);
                bundles.add(bundle);
            }
        });
    }

    /**
     * Builds the timer-update bundle: int_arg1 is the current position and int_arg2 is the
     * duration, both in milliseconds.
     */
    private static Bundle timer(int curr, int duration) {
        Bundle bundle = new Bundle();
        bundle.putInt("int_arg1", curr);
        bundle.putInt("int_arg2", duration);
        return bundle;
    }

    /**
     * Fails with an index error if no request has been sent yet.
     */
    private int lastRequest() {
        return requests.get(requests.size() - 1);
    }

    @Test
    public void theControllerWritesThePlayTimesAndAsksToPauseAndResume() {
        ControllerCover cover = new ControllerCover(activity);
        group.addReceiver("controller_cover", cover);
        // 65 000 ms is 65 s, shown as 01:05; 3 725 000 ms is 3 725 s, or one hour two minutes five
        // seconds, shown with hours as 01:02:05.
        cover.onPlayerEvent(OnPlayerEventListener.PLAYER_EVENT_ON_TIMER_UPDATE, timer(65_000, 3_725_000));
        View view = cover.getView();
        assertEquals("01:05", ((TextView) view.findViewById(R.id.cover_player_controller_text_view_curr_time)).getText().toString());
        assertEquals("01:02:05", ((TextView) view.findViewById(R.id.cover_player_controller_text_view_total_time)).getText().toString());

        View state = view.findViewById(R.id.cover_player_controller_image_view_play_state);
        // The play-state button toggles: on a fresh cover the first click asks to pause and the
        // next asks to resume.
        cover.onViewClick(state);
        assertEquals(OnAssistPlayEventHandler.REQUEST_PAUSE, lastRequest());
        cover.onViewClick(state);
        assertEquals(OnAssistPlayEventHandler.REQUEST_RESUME, lastRequest());
    }

    @Test
    public void aTapOnThePlayerShowsTheControllerAndAnotherHidesIt() {
        ControllerCover cover = new ControllerCover(activity);
        group.addReceiver("controller_cover", cover);
        View bottom = cover.getView().findViewById(R.id.cover_player_controller_bottom_container);
        // The same toggle event first shows the bottom bar and then hides it. Showing also asks
        // the player for timer notifications, which is checked with contains because other
        // requests may follow it.
        cover.onReceiverEvent(ControllerCover.EVENT_CODE_TOGGLE_CONTROLLER, null);
        assertEquals(View.VISIBLE, bottom.getVisibility());
        assertTrue(requests.contains(BaseCover.REQUEST_NOTIFY_TIMER));
        cover.onReceiverEvent(ControllerCover.EVENT_CODE_TOGGLE_CONTROLLER, null);
        assertEquals(View.GONE, bottom.getVisibility());
    }

    /** A finger dragged upward, a step of 20 px per event, from the lower part of the view at x. */
    private static void dragUp(View view, float x) {
        long t = SystemClock.uptimeMillis();
        // The 30 moves, each 20 px and 16 ms apart, add up to 600 px; the up event ends at the
        // point of the last move.
        float y = view.getHeight() * 0.8f;
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        for (int i = 1; i <= 30; i++) {
            view.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 16, MotionEvent.ACTION_MOVE, x, y - i * 20, 0));
        }
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 31 * 16, MotionEvent.ACTION_UP, x, y - 600, 0));
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp-xxhdpi")
    public void draggingUpOnTheVideoBrightensOnTheLeftAndRaisesTheVolumeOnTheRight() {
        GestureCover cover = new GestureCover(activity);
        group.addReceiver("gesture_cover", cover);
        View view = cover.getView();
        // The cover's view is attached to the window and a frame is run, so that getWidth and
        // getHeight are set before dragging.
        activity.setContentView(view);
        Touch.frame();
        AudioManager audio = (AudioManager) activity.getSystemService(Context.AUDIO_SERVICE);
        int volume = audio.getStreamVolume(AudioManager.STREAM_MUSIC);

        // A quarter of the width lies in the left half, which drives the window brightness; three
        // quarters lies in the right half, which drives the music stream volume.
        dragUp(view, view.getWidth() * 0.25f);
        assertTrue(activity.getWindow().getAttributes().screenBrightness > 0.5f);
        dragUp(view, view.getWidth() * 0.75f);
        assertTrue(audio.getStreamVolume(AudioManager.STREAM_MUSIC) > volume);
    }

    @Test
    public void anErrorShowsTheErrorCoverWhoseRetryResumesFromTheLastPosition() {
        ErrorCover cover = new ErrorCover(activity);
        group.addReceiver("error_cover", cover);
        assertEquals(View.GONE, cover.getView().getVisibility());
        // The timer update records 42 s as the last position, which a retry later carries.
        cover.onPlayerEvent(OnPlayerEventListener.PLAYER_EVENT_ON_TIMER_UPDATE, timer(42_000, 90_000));
        cover.onErrorEvent(-88011, null);
        assertEquals(View.VISIBLE, cover.getView().getVisibility());
        // The error also sets error_show in the group's shared values, where other covers can read
        // it.
        assertTrue(group.getGroupValue().getBoolean("error_show"));

        cover.onViewClick(cover.getView().findViewById(R.id.tv_retry));
        assertEquals(OnAssistPlayEventHandler.REQUEST_RETRY, lastRequest());
        // The retry request's bundle carries that 42 000 ms under int_data, and the cover hides
        // itself.
        assertEquals(42_000, bundles.get(bundles.size() - 1).getInt("int_data"));
        assertEquals(View.GONE, cover.getView().getVisibility());
    }

    @Test
    public void theTeachersStreamIsNotTriedAgainOnceItsPictureRendersOrTheUserRetries() {
        // This ErrorCover1 comes from the ijkplayer.cover package, not the employees one, hence
        // the full name.
        com.business.opportunities.ijkplayer.cover.ErrorCover1 cover = new com.business.opportunities.ijkplayer.cover.ErrorCover1(activity);
        group.addReceiver("ErrorCover1", cover);
        cover.onErrorEvent(-88011, null);
        // A render start after an error means no retry follows: five idle seconds on the main
        // looper run any delayed posts, and none of them sends a request.
        cover.onPlayerEvent(OnPlayerEventListener.PLAYER_EVENT_ON_VIDEO_RENDER_START, null);
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(5, TimeUnit.SECONDS);
        assertTrue(requests.isEmpty());

        cover.onErrorEvent(-88011, null);
        // A retry by the user sends exactly one request, which is then cleared so that only a
        // later automatic retry would show up.
        cover.getView().findViewById(R.id.tv_retry).performClick();
        assertEquals(OnAssistPlayEventHandler.REQUEST_RETRY, lastRequest());
        requests.clear();
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(5, TimeUnit.SECONDS);
        assertTrue(requests.isEmpty());
    }

    @Test
    public void theLoadingCoverShowsWhileTheStreamBuffersAndHidesWhenThePictureRenders() {
        LoadingCover cover = new LoadingCover(activity, LoadingCover.TYPE_LIVE);
        group.addReceiver("loading_cover", cover);
        // Buffering shows the cover and render start hides it, while an error hides it even during
        // buffering.
        cover.onPlayerEvent(OnPlayerEventListener.PLAYER_EVENT_ON_BUFFERING_START, null);
        assertEquals(View.VISIBLE, cover.getView().getVisibility());
        cover.onPlayerEvent(OnPlayerEventListener.PLAYER_EVENT_ON_VIDEO_RENDER_START, null);
        assertEquals(View.GONE, cover.getView().getVisibility());
        cover.onPlayerEvent(OnPlayerEventListener.PLAYER_EVENT_ON_BUFFERING_START, null);
        cover.onErrorEvent(-88011, null);
        assertEquals(View.GONE, cover.getView().getVisibility());
    }

    @Test
    public void theEndOfPlaybackOffersToPlayAgain() {
        CompleteCover cover = new CompleteCover(activity);
        group.addReceiver("complete_cover", cover);
        cover.onPlayerEvent(OnPlayerEventListener.PLAYER_EVENT_ON_PLAY_COMPLETE, null);
        assertEquals(View.VISIBLE, cover.getView().getVisibility());
        // complete_show in the group's values follows the cover: it is set on completion and
        // cleared on replay.
        assertTrue(group.getGroupValue().getBoolean("complete_show"));
        cover.getView().findViewById(R.id.tv_replay).performClick();
        assertEquals(OnAssistPlayEventHandler.REQUEST_REPLAY, lastRequest());
        assertEquals(View.GONE, cover.getView().getVisibility());
        assertFalse(group.getGroupValue().getBoolean("complete_show"));
    }

    @Test
    public void aFailedCameraStreamIsReportedAndTriedAgainUntilItsPictureRenders() {
        final List<Boolean> noCamera = new ArrayList<>();
        LiveCameraErrorCover cover = new LiveCameraErrorCover(activity, new LiveCameraErrorListener() {
            @Override
            public void onCameraError(boolean haveCamera) {
                // The listener's boolean is recorded in order: the error reports true and the
                // render start reports false.
                noCamera.add(haveCamera);
            }
        });
        group.addReceiver("live_camera_error_cover", cover);
        cover.onErrorEvent(-88011, null);
        assertEquals(Boolean.TRUE, noCamera.get(0));
        // The retry is not sent at once but after a delay, which the five idle seconds let run.
        assertFalse(requests.contains(OnAssistPlayEventHandler.REQUEST_RETRY));
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(5, TimeUnit.SECONDS);
        assertEquals(OnAssistPlayEventHandler.REQUEST_RETRY, lastRequest());

        cover.onPlayerEvent(OnPlayerEventListener.PLAYER_EVENT_ON_VIDEO_RENDER_START, null);
        assertEquals(Boolean.FALSE, noCamera.get(1));
        cover.onErrorEvent(-88011, null);
        // With the cover destroyed after a further error, no retry arrives in the next five
        // seconds.
        cover.destroy();
        requests.clear();
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(5, TimeUnit.SECONDS);
        assertTrue(requests.isEmpty());
    }

    @Test
    public void theLiveAndRecordingControllersBindTheSharedControlsOfTheirOwnLayouts() {
        // Each controller exposes its controls as fields that the test reads directly, checking
        // that each one binds them from its own layout.
        ReconddingControllerCover recording = new ReconddingControllerCover(activity);
        group.addReceiver("controller_cover", recording);
        recording.hiddenSwitchScreen();
        assertEquals(View.GONE, recording.mSwitchScreen.getVisibility());

        LiveControllerCover live = new LiveControllerCover(activity);
        group.addReceiver("live_controller_cover", live);
        // Called with true, hiddenTopRightBottom still leaves the right-hand control visible.
        live.hiddenTopRightBottom(true);
        assertEquals(View.VISIBLE, live.getView().findViewById(R.id.cover_player_controller_image_view_control_right).getVisibility());

        Live22ControllerCover live2 = new Live22ControllerCover(activity);
        group.addReceiver("live2_controller_cover", live2);
        live2.setLiveStatus();
        assertEquals(View.VISIBLE, live2.mControl_RightWard.getVisibility());
    }
}
