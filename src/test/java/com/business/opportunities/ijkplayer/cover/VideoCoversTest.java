/*
 * Checks the pure rules behind the video covers, plus one wiring check on the audio cover.
 * LoadingCover.loadingFor maps a player event to show, hide or no change; GestureCover.seekTarget
 * turns a sideways drag fraction into a clamped position; the two formatTime methods turn
 * milliseconds into clock text. The audio cover test counts listener calls to prove the share
 * button and seek bar reach the course screen.
 */
package com.business.opportunities.ijkplayer.cover;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.widget.SeekBar;

import com.business.opportunities.R;
import com.kk.taurus.playerbase.event.OnPlayerEventListener;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

/** The rules of the covers over course and dynamic videos: when loading shows, where a drag seeks to. */
@RunWith(RobolectricTestRunner.class)
public class VideoCoversTest {

    @Test
    public void loadingShowsWhileOpeningBufferingOrSeekingOnly() {
        // loadingFor returns a Boolean with three states: true to show, false to hide, and null
        // for events such as a timer update that leave the cover as it is.
        assertEquals(true, LoadingCover.loadingFor(OnPlayerEventListener.PLAYER_EVENT_ON_DATA_SOURCE_SET));
        assertEquals(true, LoadingCover.loadingFor(OnPlayerEventListener.PLAYER_EVENT_ON_BUFFERING_START));
        assertEquals(false, LoadingCover.loadingFor(OnPlayerEventListener.PLAYER_EVENT_ON_VIDEO_RENDER_START));
        assertEquals(false, LoadingCover.loadingFor(OnPlayerEventListener.PLAYER_EVENT_ON_SEEK_COMPLETE));
        assertNull(LoadingCover.loadingFor(OnPlayerEventListener.PLAYER_EVENT_ON_TIMER_UPDATE));
    }

    @Test
    public void sidewaysDragSeeksWithinTheVideo() {
        // A full-width drag spans two minutes of a long video, the whole of a short one.
        assertEquals(90_000, GestureCover.seekTarget(30_000, 600_000, 0.5f));
        // Worked: a half-width drag back on the 10-minute video is -60_000 from 30_000, which goes
        // below 0 and is clamped to 0.
        assertEquals(0, GestureCover.seekTarget(30_000, 600_000, -0.5f));
        // A 60_000 video is short, so a full drag spans all 60_000: 50_000 plus 60_000 is 110_000,
        // clamped down to the 60_000 end.
        assertEquals(60_000, GestureCover.seekTarget(50_000, 60_000, 1f));
        // 65_000 ms is 65 seconds, shown as zero-padded minutes and seconds.
        assertEquals("01:05", GestureCover.formatTime(65_000));
        // A negative time is shown by its size, so -30_000 reads the same as 30_000.
        assertEquals("00:30", GestureCover.formatTime(-30_000));
    }

    @Test
    public void controllerShowsTimesAsMinutesOrHours() {
        assertEquals("00:00", ControllerCover.formatTime(0));
        // Partial seconds are dropped, not rounded: 599_999 ms is 599 whole seconds, "09:59".
        assertEquals("09:59", ControllerCover.formatTime(599_999));
        // From an hour up, an unpadded hour field is added: 3_605_000 ms is 1 h 0 min 5 s.
        assertEquals("1:00:05", ControllerCover.formatTime(3_605_000));
    }

    @Test
    public void audioShareButtonAndSeekDragTellTheCourseScreen() {
        Mp3ControllerCover cover = new Mp3ControllerCover(RuntimeEnvironment.getApplication());
        // Lambdas can only change a final array's slots, so the two counters live here: share
        // clicks, then seek drags.
        final int[] calls = new int[2];
        cover.setShapeMp3Listener(() -> calls[0]++);
        cover.setOnStartTrackingTouch(() -> calls[1]++);

        cover.getmShare().performClick();
        SeekBar seekBar = cover.getView().findViewById(R.id.cover_player_controller_seek_bar);
        // The listener the cover set on its seek bar is fetched from the shadow and called
        // directly, as a finger starting to drag would.
        Shadows.shadowOf(seekBar).getOnSeekBarChangeListener().onStartTrackingTouch(seekBar);

        assertEquals(1, calls[0]);
        assertEquals(1, calls[1]);
    }
}
