/*
 * Checks the share home fragment against a stubbed server. It asks for my posts with paging and
 * version parameters, shows each post's age, builds the function grid from itemSpreadList plus a
 * closing "more" tile, and opens the first tile only if the menu rights include createlive. setUp
 * registers the grid and post answers that all tests share. Each test then adds its own rights
 * answer, and may replace the grid answer, before hosting the fragment.
 */
package com.business.opportunities.fragment.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.business.opportunities.R;
import com.business.opportunities.TestServer;
import com.business.opportunities.activity.share.ShareCreateCourseActivity;
import com.business.opportunities.activity.share.ShareMoreOperateActivity;
import com.business.opportunities.entity.TopFunctionBean;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import okhttp3.mockwebserver.RecordedRequest;

/** 分享 home: the server's function grid with its "more" tile, my posts, and the live right that the menu grants. */
@RunWith(RobolectricTestRunner.class)
public class ShareHomeTest {
    private TestServer server;

    @Before
    public void setUp() {
        server = new TestServer();
        // This answer has no success or data wrapper; its lists sit at the top level, unlike the
        // other answers.
        server.answer("/api/school/getItemSpread", "{\"itemSpreadList\":[{\"id\":\"10\",\"name\":\"快速开播\"},"
                        + "{\"id\":\"13\",\"name\":\"宣传册\"}],\"otherList\":[{\"id\":\"16\",\"name\":\"话术\"}]}")
                .answer("/api/common/getHomepageList", "{\"success\":true,\"data\":{\"list\":["
                        + "{\"infoType\":\"1\",\"title\":\"新品发布\",\"commonHomepageInfoId\":5,\"computerPicPaths\":[],\"state\":\"1\","
                        + "\"showTime\":1,\"gmtModified\":" + (System.currentTimeMillis() - 50 * 3600_000L) + "},"
                        + "{\"infoType\":\"1\",\"title\":\"公司简介\",\"commonHomepageInfoId\":6,\"computerPicPaths\":[],\"state\":\"1\"}]}}");
    }

    @After
    public void tearDown() {
        server.shutdown();
    }

    /**
     * Three tiles are two from itemSpreadList plus the "more" tile. Layout is forced so that each
     * tile has a view holder to click.
     */
    private RecyclerView grid(Main_Share_PromoteFragment fragment) {
        RecyclerView grid = fragment.getView().findViewById(R.id.Rv_Top);
        TestServer.waitFor(() -> grid.getAdapter().getItemCount() == 3);
        TestServer.layOut(grid);
        return grid;
    }

    @Test
    public void shareHomeShowsTheGridAndMyPostsAndStartsALiveWithTheRight() {
        server.answer("/api/right/getLoginMenuList", "{\"success\":true,\"code\":\"200\",\"data\":[{\"rightsUrl\":\"createlive\"}]}");
        Main_Share_PromoteFragment fragment = TestServer.host(Main_Share_PromoteFragment.newInstance());

        RecordedRequest posts = server.request("/api/common/getHomepageList");
        assertEquals("1", posts.getRequestUrl().queryParameter("currentPage"));
        assertEquals("1001", posts.getRequestUrl().queryParameter("versionCode"));
        assertEquals("true", posts.getRequestUrl().queryParameter("verifyMode"));
        RecyclerView rows = fragment.getView().findViewById(R.id.Rv_share);
        TestServer.waitFor(() -> rows.getAdapter().getItemCount() == 2);
        assertEquals(2, rows.getAdapter().getItemCount());
        // A width above zero shows that the age label was laid out with a size, not merely present
        // in the tree.
        assertTrue(TestServer.findText(TestServer.row(rows, 0), "2天前").getWidth() > 0);
        // The rights answer is awaited before any tile is clicked, because whether the live tile
        // opens depends on it.
        server.await("/api/right/getLoginMenuList");
        RecyclerView grid = grid(fragment);

        grid.findViewHolderForAdapterPosition(0).itemView.performClick();

        Intent live = shadowOf(fragment.requireActivity()).getNextStartedActivity();
        assertEquals(ShareCreateCourseActivity.class.getName(), live.getComponent().getClassName());
        assertEquals(5, live.getIntExtra("type", 0));
        // The started screen gets the tile's name as its title.
        assertEquals("快速开播", live.getStringExtra("title"));

        // Position 2 is the appended "more" tile; it passes the otherList entries to
        // ShareMoreOperateActivity as the serializable extra "morelist".
        grid.findViewHolderForAdapterPosition(2).itemView.performClick();
        Intent more = shadowOf(fragment.requireActivity()).getNextStartedActivity();
        assertEquals(ShareMoreOperateActivity.class.getName(), more.getComponent().getClassName());
        List<TopFunctionBean> others = (List<TopFunctionBean>) more.getSerializableExtra("morelist");
        assertEquals("16", others.get(0).getId());
    }

    @Test
    public void withoutTheLiveRightTheGridSaysSo() {
        // The rights hold cloudvideo but not createlive, so the live tile shows a toast and starts
        // nothing.
        server.answer("/api/right/getLoginMenuList", "{\"success\":true,\"code\":\"200\",\"data\":[{\"rightsUrl\":\"cloudvideo\"}]}");
        Main_Share_PromoteFragment fragment = TestServer.host(Main_Share_PromoteFragment.newInstance());
        server.await("/api/right/getLoginMenuList");

        grid(fragment).findViewHolderForAdapterPosition(0).itemView.performClick();

        assertEquals("暂无权限", TestServer.lastToast());
        assertNull(shadowOf(fragment.requireActivity()).getNextStartedActivity());
    }

    /** A function grid sent without its "more" list still shows its tiles and the "more" tile. */
    @Test
    public void aGridWithoutTheMoreListStillShows() {
        // This replaces the setUp grid answer with one that has no otherList; the rights list is
        // empty.
        server.answer("/api/school/getItemSpread", "{\"itemSpreadList\":[{\"id\":\"10\",\"name\":\"快速开播\"},{\"id\":\"13\",\"name\":\"宣传册\"}]}")
                .answer("/api/right/getLoginMenuList", "{\"success\":true,\"code\":\"200\",\"data\":[]}");
        Main_Share_PromoteFragment fragment = TestServer.host(Main_Share_PromoteFragment.newInstance());

        RecyclerView grid = grid(fragment);
        assertTrue(TestServer.findText(grid, "宣传册").getWidth() > 0);
        assertTrue(TestServer.findText(grid, "更多").getWidth() > 0);
    }

    /** A function that the server lists under an id the app has no icon for still shows its tile. */
    @Test
    public void aFunctionWithoutItsOwnIconStillShows() {
        // The second function uses id 23, for which the app has no icon of its own, yet its tile
        // must still show its name with a size.
        server.answer("/api/school/getItemSpread", "{\"itemSpreadList\":[{\"id\":\"10\",\"name\":\"快速开播\"},{\"id\":\"23\",\"name\":\"直播带货\"}]}")
                .answer("/api/right/getLoginMenuList", "{\"success\":true,\"code\":\"200\",\"data\":[]}");
        Main_Share_PromoteFragment fragment = TestServer.host(Main_Share_PromoteFragment.newInstance());

        assertTrue(TestServer.findText(grid(fragment), "直播带货").getWidth() > 0);
    }
}
