/*
 * Checks under Robolectric that VideoGridContainer tiles a call's video surfaces side by side with
 * the local one first, whatever order they arrive in. It also checks that the grid keeps a
 * per-user entry in the StatsManager it was given for as long as that user's video is shown, and
 * how StatsManager names quality levels.
 */
package com.business.opportunities.activity.tool.rtcTool;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.SurfaceView;
import android.widget.RelativeLayout;

import com.business.opportunities.activity.tool.rtcTool.stats.LocalStatsData;
import com.business.opportunities.activity.tool.rtcTool.stats.StatsManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The call's videos share the grid, the local one first, and each keeps its figures while shown. */
@RunWith(RobolectricTestRunner.class)
public class VideoGridContainerTest {

    @Test
    public void videosShareTheGridLocalFirstAndLeaveIt() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        VideoGridContainer grid = new VideoGridContainer(activity);
        StatsManager stats = new StatsManager();
        // The manager is attached before any surface is added, so the entries checked below are
        // the ones the grid creates as surfaces arrive.
        grid.setStatsManager(stats);

        SurfaceView remote = new SurfaceView(activity);
        SurfaceView local = new SurfaceView(activity);
        // The remote user 7 is added before the local user 0 (flag true), yet the local tile still
        // comes out as child 0, so placement follows the flag and not the call order.
        grid.addUserVideoSurface(7, remote, false);
        grid.addUserVideoSurface(0, local, true);

        assertEquals(2, grid.getChildCount());
        RelativeLayout.LayoutParams first = (RelativeLayout.LayoutParams) grid.getChildAt(0).getLayoutParams();
        RelativeLayout.LayoutParams second = (RelativeLayout.LayoutParams) grid.getChildAt(1).getLayoutParams();
        // The surface sits inside a wrapper child, so the first child is matched against the
        // surface's parent rather than the surface itself.
        assertEquals(local.getParent(), grid.getChildAt(0));
        assertEquals(0, first.leftMargin);
        // The second tile starts at a positive left margin while the first starts at 0, which puts
        // the tiles side by side.
        assertTrue(second.leftMargin > 0);
        assertTrue(stats.getStatsData(0) instanceof LocalStatsData);

        grid.removeUserVideo(7, false);
        assertEquals(1, grid.getChildCount());
        // Removing user 7's video also drops that user's stats entry, so a lookup for it now gives
        // null.
        assertNull(stats.getStatsData(7));
    }

    @Test
    public void qualityLevelsAreNamedAndUnknownOutsideThem() {
        StatsManager stats = new StatsManager();
        assertEquals("excellent", stats.qualityToString(1));
        assertEquals("down", stats.qualityToString(6));
        // Levels 1 and 6 have names; 9 lies outside the named range and falls back to "unknown".
        assertEquals("unknown", stats.qualityToString(9));
    }
}
