/*
 * Exercises the poster screens against the local test server: picking a background from cloud or
 * designed pictures, the poster lists in the standalone page and in the promotion-centre fragment,
 * the add menu, and the editor. Each test answers the API paths it needs, waits for the lists to
 * fill, then checks layout, visibility or the next started intent. The filter-drawer check is
 * shared by both list hosts through `assertDrawerOpensFrom`.
 */
package com.business.opportunities.activity.share;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;

import androidx.drawerlayout.widget.DrawerLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.business.opportunities.R;
import com.business.opportunities.TestServer;
import com.business.opportunities.Touch;
import com.business.opportunities.activity.CreateLinkCodeActivity;
import com.business.opportunities.entity.VCardInfoEntity;
import com.business.opportunities.fragment.share.shareFragment.materialFragment.MaterialManagerFragment;
import com.business.opportunities.setting.AppConstant;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

import okhttp3.mockwebserver.RecordedRequest;

/** Posters: the lists of posters, the backgrounds from my cloud pictures and the designed pictures, the editor. */
@RunWith(RobolectricTestRunner.class)
public class PosterChooseActivityTest {
    /**
     * A new server for each test, built in `setUp` and shut down in `tearDown`.
     */
    private TestServer server;

    @Before
    public void setUp() {
        server = new TestServer();
    }

    @After
    public void tearDown() {
        server.shutdown();
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp-xxhdpi")
    public void cloudPicturesThenDesignedPicturesAreOffered() {
        // These replies carry no `success` field, and the lists still fill from `data.list`. The
        // `resolution` 600*900 marks a portrait picture.
        server.answer("/api/common/index/getFileByType", "{\"data\":{\"list\":[{\"fileName\":\"a.png\",\"sourcePath\":\"/f/a.png\",\"resolution\":\"600*900\"}]}}")
                .answer("/api/common/getPicDesignList", "{\"data\":{\"list\":[{\"title\":\"春节\",\"image\":\"/d/1.png\"},"
                        + "{\"title\":\"中秋\",\"image\":\"/d/2.png\"}]}}");
        PosterChooseActivity activity = Robolectric.buildActivity(PosterChooseActivity.class).setup().get();

        RecordedRequest cloud = server.request("/api/common/index/getFileByType");
        // Cloud pictures are asked for by `fileType` image.
        assertEquals("image", cloud.getRequestUrl().queryParameter("fileType"));
        RecyclerView pictures = activity.findViewById(R.id.recyc_posterpic);
        TestServer.waitFor(() -> pictures.getAdapter().getItemCount() == 1);
        // The 600*900 picture must be drawn taller than half its row's width, so its size is taken
        // into account rather than drawn as a thin strip.
        assertTrue(Touch.at(pictures, 0).findViewById(R.id.iv_posterpic).getHeight() > Touch.at(pictures, 0).getWidth() / 2);

        // Switching sources reuses the same grid, so its count goes from 1 to the 2 designed
        // pictures.
        activity.findViewById(R.id.tv_localpic).performClick();

        RecordedRequest designs = server.request("/api/common/getPicDesignList");
        // Designed pictures are asked for in `sizeType` 6, starting at page 1.
        assertEquals("6", designs.getRequestUrl().queryParameter("sizeType"));
        assertEquals("1", designs.getRequestUrl().queryParameter("currentPage"));
        TestServer.waitFor(() -> pictures.getAdapter().getItemCount() == 2);
        assertEquals(2, pictures.getAdapter().getItemCount());
    }

    /** At phone size the grid's 海报 lists the posters below their search, filter and add icons; the filter opens the
     *  categories beside them. */
    @Test
    @Config(qualifiers = "w360dp-h640dp-xxhdpi")
    public void postersAreListedAndTheCategoriesOpenBesideThem() {
        server.answer("/api/common/findPosterPageListForStu", "{\"success\":true,\"data\":{\"list\":[{\"title\":\"春节\"},{\"title\":\"中秋\"}]}}");
        // A plain activity stands in as the caller, so the intent built by `startToActivity` for
        // "海报" can be recorded and replayed.
        Activity grid = Robolectric.buildActivity(Activity.class).setup().get();
        PosterActivity.startToActivity(grid, "海报");
        PosterActivity activity = Robolectric.buildActivity(PosterActivity.class, shadowOf(grid).getNextStartedActivity()).setup().get();

        server.request("/api/common/findPosterPageListForStu");
        RecyclerView posters = activity.findViewById(R.id.poster_rv);
        TestServer.waitFor(() -> posters.getAdapter().getItemCount() >= 2);
        // Reaching row 1 checks that the second poster exists in the list.
        Touch.row(posters, 1);
        Touch.see(activity.findViewById(R.id.poster_search));
        Touch.see(activity.findViewById(R.id.iv_addposter));
        assertDrawerOpensFrom(activity.findViewById(R.id.Tv_classify));
    }

    /** At phone size the 推广中心's 海报 tab shows my posters below their add and filter icons; the filter opens the
     *  categories. */
    @Test
    @Config(qualifiers = "w360dp-h640dp-xxhdpi")
    public void thePromotionCentresPostersAreListedBelowTheirIcons() {
        server.answer("/api/common/findPosterPageListForStu", "{'success':true,'data':{'list':[{'posterId':5,'sourcePath':'/p/1.png','resolution':'600*900'}]}}");
        MaterialManagerFragment centre = TestServer.host(MaterialManagerFragment.newInstance());
        Touch.settle(centre.getView().getRootView());
        Touch.tapText(centre.getView(), "海报");

        RecyclerView posters = centre.getView().findViewById(R.id.poster_rv);
        TestServer.waitFor(() -> posters.getAdapter().getItemCount() == 1);
        Touch.row(posters, 0);
        Touch.see(centre.getView().findViewById(R.id.iv_addposter));
        assertDrawerOpensFrom(centre.getView().findViewById(R.id.Tv_classify));
    }

    /** Taps the filter icon and lets its drawer slide in, frame by frame as the screen is drawn. */
    private static void assertDrawerOpensFrom(View filter) {
        // Finds the drawer by walking up from the filter icon through its parents. It fails with a
        // cast error if no `DrawerLayout` encloses the icon.
        Touch.tap(filter);
        View drawerOf = filter;
        while (!(drawerOf instanceof DrawerLayout)) {
            drawerOf = (View) drawerOf.getParent();
        }
        DrawerLayout drawer = (DrawerLayout) drawerOf;
        // The slide is driven by hand: 20 frames of 50 ms each is one second of main-looper time,
        // with `computeScroll` advancing the animation each frame.
        for (int frame = 0; frame < 20; frame++) {
            drawer.computeScroll();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
        // The open pane must be the right-hand `LL_right` panel that holds the categories.
        assertTrue(drawer.isDrawerOpen(drawer.findViewById(R.id.LL_right)));
    }

    /** At phone size, with the poster right, the add button's menu shows its rows in words; the first picks a background. */
    @Test
    @Config(qualifiers = "w360dp-h640dp-xxhdpi")
    public void theAddMenuShowsItsRowsInWords() {
        // The menu rights list must contain "poster" for the add button to offer its menu.
        server.answer("/api/right/getLoginMenuList", "{'success':true,'code':'200','data':[{'rightsUrl':'poster'}]}");
        PosterActivity activity = Robolectric.buildActivity(PosterActivity.class).setup().get();
        server.request("/api/right/getLoginMenuList");
        TestServer.settle();
        Touch.tap(activity.findViewById(R.id.iv_addposter));
        // The menu is a popup window, not a dialog, so it is found through the application's
        // latest popup.
        View menu = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        assertEquals("", Touch.unseen(menu.findViewById(R.id.tv_button2), menu.findViewById(R.id.tv_button3), menu.findViewById(R.id.tv_cancel)));
        // The first row, "选择配图", must start the picture chooser for a result.
        Touch.tapText(menu, "选择配图");
        assertEquals(PosterChooseActivity.class.getName(),
                shadowOf(activity).getNextStartedActivityForResult().intent.getComponent().getClassName());
    }

    /** A sized poster of mine opens in the editor, where a link's code is laid over the poster, once per link. */
    @Test
    public void aPosterOpensInTheEditorAndALinkCodeLandsOnIt() {
        // `AppConstant.vCardInfo` is static and shared by the whole app, and the editor reads the
        // card id from it.
        AppConstant.vCardInfo = new VCardInfoEntity.DataBean.VCardInfoBean();
        AppConstant.vCardInfo.setVisitingCardIdStr("c1");
        server.answer("/api/common/findPosterPageListForStu", "{'success':true,'data':{'list':["
                + "{'posterId':5,'sourcePath':'/p/1.png','resolution':'600*900'}]}}");
        PosterActivity list = Robolectric.buildActivity(PosterActivity.class).setup().get();
        RecyclerView posters = list.findViewById(R.id.poster_rv);
        TestServer.waitFor(() -> posters.getAdapter().getItemCount() == 1);
        View row = TestServer.row(posters, 0);
        // The poster is the user's own, so its delete frame is shown.
        assertEquals(View.VISIBLE, row.findViewById(R.id.FlDel).getVisibility());
        row.performClick();
        Intent started = shadowOf(list).getNextStartedActivity();
        // The list hands the poster's `sourcePath` to the editor as `imgPath`.
        assertEquals("/p/1.png", started.getStringExtra("imgPath"));

        PosterCreateActivity editor = Robolectric.buildActivity(PosterCreateActivity.class, started).setup().get();
        RelativeLayout poster = editor.findViewById(R.id.rlSaveview);
        // Two passes: each adds one link code through the code dialog and the link page.
        for (int codes = 1; codes <= 2; codes++) {
            TestServer.tapText(editor.getWindow().getDecorView(), "二维码");
            TestServer.tapText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "链接");
            CreateLinkCodeActivity link = Robolectric.buildActivity(CreateLinkCodeActivity.class,
                    shadowOf(editor).getNextStartedActivity()).setup().get();
            ((EditText) link.findViewById(R.id.Et_link)).setText("example.com/" + codes);
            TestServer.tapText(link.getWindow().getDecorView(), "创建");
            // After n links the poster holds 1 + n children: the poster frame and one code for
            // each link.
            assertEquals(1 + codes, poster.getChildCount());
            // Codes are stacked above the poster, which stays at index 0.
            assertEquals(R.id.FlPoster, poster.getChildAt(0).getId());
        }
        // A final layout pass of the whole editor with both codes placed on the poster.
        TestServer.layOut(editor.getWindow().getDecorView());
    }
}
