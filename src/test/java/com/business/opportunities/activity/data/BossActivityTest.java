/*
 * Opens the boss dashboard the way the mine tab does and checks its traffic page, login log and
 * the promotion data screens against a local TestServer with canned answers. The dashboard hosts
 * Main_DataFragment, whose child DataChildFragment fills a RecyclerView from several requests;
 * tests wait for its rows before reading them. Later tests add answers for the promotion
 * endpoints, follow the intents the screens start and build each next activity from them, and
 * check figures derived from the answers, such as sums across days or channels. Phone-size
 * qualifiers fix the layout so line counts and visibility are meaningful.
 */
package com.business.opportunities.activity.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.business.opportunities.R;
import com.business.opportunities.TestServer;
import com.business.opportunities.Touch;
import com.business.opportunities.fragment.data.DataChildFragment;
import com.business.opportunities.fragment.main.Main_DataFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** The dashboard, opened from the mine tab: the traffic page loads the school's figures, chart, statistics and log. */
@RunWith(RobolectricTestRunner.class)
public class BossActivityTest {
    /**
     * Started before each test and shut down after it.
     */
    private TestServer server;

    @Before
    public void startServer() throws Exception {
        // Default answers for the four endpoints the traffic page calls; single tests replace or
        // add answers before opening the screen.
        server = new TestServer()
                .answer("/api/school/schooInfo", "{\"success\":true,\"data\":{\"shoolName\":\"一中\",\"teacherCount\":3,\"studentCount\":40,\"memoryUsed\":2048}}")
                .answer("/api/school/schoolTrafficStatisticsData", "{\"success\":true,\"data\":{\"hits\":128,\"trafficSum\":9,\"cdnFlow\":\"1.5\",\"flowRate\":\"2\"}}")
                .answer("/api/school/getClientVisitListByDate", "{\"success\":true,\"data\":[]}")
                .answer("/api/operate/allLogLogin", "{\"success\":true,\"data\":{\"list\":[]}}");
    }

    @After
    public void stopServer() throws Exception {
        server.shutdown();
    }

    /** The traffic page's rows, once the log, the last of its requests, has come in. */
    private static RecyclerView trafficRows(Main_DataFragment data) {
        // The loop keeps the last DataChildFragment among the child pages; if none is found,
        // traffic stays null and getView() throws.
        DataChildFragment traffic = null;
        for (androidx.fragment.app.Fragment page : data.getChildFragmentManager().getFragments()) {
            if (page instanceof DataChildFragment) {
                traffic = (DataChildFragment) page;
            }
        }
        final RecyclerView rows = traffic.getView().findViewById(R.id.RvData);
        // Rows fill asynchronously; the wait ends once there are at least four of them.
        TestServer.waitFor(() -> rows.getAdapter().getItemCount() >= 4);
        return rows;
    }

    /**
     * Starts BossActivity through its own start method from a plain activity and builds it from
     * the intent that call produced, so the screen gets the same extras it would in use.
     */
    private BossActivity openBoss() {
        Activity mine = Robolectric.buildActivity(Activity.class).setup().get();
        BossActivity.start(mine);
        Intent started = Shadows.shadowOf(mine).getNextStartedActivity();
        BossActivity boss = Robolectric.buildActivity(BossActivity.class, started).setup().get();
        server.request("/api/operate/allLogLogin");
        return boss;
    }

    /** At phone size the traffic page shows the school's figures, each with its label, below the top bar's icons. */
    @Test
    @Config(qualifiers = "w360dp-h640dp-xxhdpi")
    public void theTrafficPageShowsTheSchoolFigures() throws Exception {
        BossActivity boss = openBoss();
        Main_DataFragment data = (Main_DataFragment) boss.getSupportFragmentManager().findFragmentById(R.id.Fg_data);
        // The back icon shows when the data page is hosted by BossActivity.
        assertEquals(View.VISIBLE, data.getView().findViewById(R.id.Img_back).getVisibility());

        RecyclerView rows = trafficRows(data);
        View figures = Touch.row(rows, 0);
        // 128 is the hits value from the statistics answer.
        assertEquals("128", Touch.see((TextView) figures.findViewById(R.id.TvHits)).getText().toString());
        // 43 is teacherCount 3 plus studentCount 40 from the school info answer.
        assertEquals("43", Touch.see((TextView) figures.findViewById(R.id.Tv_count)).getText().toString());
        Touch.see(TestServer.findText(figures, "师生人数"));
        // The server's path order shows the school info was requested before the traffic
        // statistics.
        assertTrue(server.paths().indexOf("/api/school/schooInfo") < server.paths().indexOf("/api/school/schoolTrafficStatisticsData"));

        // Tapping the enterprise icon should start EnterpriseInfoNewActivity, read from the boss
        // activity's next started intent.
        Touch.tap(data.getView().findViewById(R.id.Img_enterprise));
        assertEquals(EnterpriseInfoNewActivity.class.getName(),
                Shadows.shadowOf(boss).getNextStartedActivity().getComponent().getClassName());
    }
    /** At phone size the traffic page's log, its last row, lists who logged in, from where. */
    @Test
    @Config(qualifiers = "w360dp-h640dp-xxhdpi")
    public void theLogListsWhoLoggedIn() throws Exception {
        // Replaces the empty log with one login so the last row has an entry to show.
        server.answer("/api/operate/allLogLogin", "{\"success\":true,\"data\":{\"list\":[{\"realName\":\"王五\",\"loginName\":\"ww\","
                + "\"userIp\":\"10.0.0.8\",\"operatingSystem\":\"Android\",\"browser\":\"App\",\"gmtLogin\":1700000000000}]}}");
        BossActivity boss = openBoss();
        RecyclerView rows = trafficRows((Main_DataFragment) boss.getSupportFragmentManager().findFragmentById(R.id.Fg_data));

        View log = Touch.row(rows, rows.getAdapter().getItemCount() - 1);
        // The entry joins realName and loginName in parentheses before the login word.
        Touch.see(TestServer.findText(log, "王五(ww)登录"));
        // The second line joins userIp, then operatingSystem and browser with a hyphen.
        Touch.see(TestServer.findText(log, "10.0.0.8,Android-App"));
    }

    /** At phone size the top bar's 推广数据 shows its totals and lists the media channels, each name and number on one line. */
    @Test
    @Config(qualifiers = "w360dp-h640dp-xxhdpi")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void thePromotionDataListsTheChannelsByName() throws Exception {
        // Answers for the promotion screen: daily media counts over two entries, page view totals,
        // and two channels with differing name lengths.
        server.answer("/api/school/getDataListByDate", "{\"success\":true,\"data\":{\"ipTotal\":\"12\",\"uvTotal\":\"30\",\"pvTotal\":\"412\"}}")
                .answer("/api/common/getAppMediaStatisticsByDate", "{\"success\":true,\"data\":[{\"playCount\":40,\"viewCount\":100},{\"playCount\":2,\"viewCount\":11}]}")
                .answer("/api/common/getMediaAllStatistics", "{\"success\":true,\"data\":["
                        + "{\"mediaName\":\"四海贸易官方抖音号\",\"mediaType\":\"抖音\",\"mediaAccountId\":1,\"fansCount\":120},"
                        + "{\"mediaName\":\"四海贸易视频号\",\"mediaType\":\"视频号\",\"mediaAccountId\":2,\"fansCount\":15000}]}");
        BossActivity boss = openBoss();
        Main_DataFragment data = (Main_DataFragment) boss.getSupportFragmentManager().findFragmentById(R.id.Fg_data);
        Touch.tap(data.getView().findViewById(R.id.Img_data));
        SpreadDataActivity spread = Robolectric.buildActivity(SpreadDataActivity.class,
                Shadows.shadowOf(boss).getNextStartedActivity()).setup().get();
        RecyclerView rows = spread.findViewById(R.id.Rv_data);
        // The promotion list has three rows: totals at 0 and channels at 2.
        TestServer.waitFor(() -> rows.getAdapter().getItemCount() == 3);

        View header = Touch.row(rows, 0);
        // Each label and value must fit on one line; 42 is playCount 40 plus 2, 111 is viewCount
        // 100 plus 11, and 412 is pvTotal as sent.
        for (String total : new String[] {"播放量", "42", "阅读量", "111", "访问量", "412"}) {
            assertEquals(total, 1, Touch.see(TestServer.findText(header, total)).getLineCount());
        }
        View channels = Touch.row(rows, 2);
        for (String name : new String[] {"四海贸易官方抖音号", "四海贸易视频号"}) {
            assertEquals(name, 1, Touch.see(TestServer.findText(channels, name)).getLineCount());
        }
    }

    /** At phone size a channel tapped on the promotion data opens its own figures, its days' counts summed. */
    @Test
    @Config(qualifiers = "w360dp-h640dp-xxhdpi")
    public void aChannelTappedShowsItsPublishedCount() throws Exception {
        // Empty totals and daily counts keep the list to its rows; one channel with mediaAccountId
        // 2 has two days of publish counts.
        server.answer("/api/school/getDataListByDate", "{\"success\":true,\"data\":{}}")
                .answer("/api/common/getAppMediaStatisticsByDate", "{\"success\":true,\"data\":[]}")
                .answer("/api/common/getMediaAllStatistics", "{\"success\":true,\"data\":[{\"mediaName\":\"四海贸易视频号\",\"mediaAccountId\":2}]}")
                .answer("/api/common/getMediaViewStatistics", "{\"success\":true,\"data\":[{\"mediaName\":\"四海贸易视频号\",\"mediaAccountId\":2,"
                        + "\"list\":[{\"date\":\"2026-12-01\",\"publishCount\":1},{\"date\":\"2026-12-02\",\"publishCount\":2}]}]}");
        // Built without an intent, since this test starts at the promotion screen.
        SpreadDataActivity spread = Robolectric.buildActivity(SpreadDataActivity.class).setup().get();
        RecyclerView rows = spread.findViewById(R.id.Rv_data);
        TestServer.waitFor(() -> rows.getAdapter().getItemCount() == 3);
        // Tapping 展开 in the channels row starts the detail activity, built from that intent.
        Touch.tapText(Touch.row(rows, 2), "展开");
        SpreadDataDetailActivity detail = Robolectric.buildActivity(SpreadDataDetailActivity.class,
                Shadows.shadowOf(spread).getNextStartedActivity()).setup().get();
        server.await("/api/common/getMediaViewStatistics");
        // The published count sums the days' publishCount values: 1 plus 2 gives 3.
        assertEquals("3", Touch.see(detail.binding.TvPublishCount).getText().toString());
    }
}
