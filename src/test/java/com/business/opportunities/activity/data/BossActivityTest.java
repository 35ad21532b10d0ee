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
import com.business.opportunities.fragment.data.DataChildFragment;
import com.business.opportunities.fragment.main.Main_DataFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

/** The dashboard, opened from the mine tab: the traffic page loads the school's figures, chart, statistics and log. */
@RunWith(RobolectricTestRunner.class)
public class BossActivityTest {
    private TestServer server;

    @Before
    public void startServer() throws Exception {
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
        DataChildFragment traffic = null;
        for (androidx.fragment.app.Fragment page : data.getChildFragmentManager().getFragments()) {
            if (page instanceof DataChildFragment) {
                traffic = (DataChildFragment) page;
            }
        }
        final RecyclerView rows = traffic.getView().findViewById(R.id.RvData);
        TestServer.waitFor(() -> rows.getAdapter().getItemCount() >= 4);
        rows.measure(0, 0);
        rows.layout(0, 0, 1080, 5000);
        return rows;
    }

    private BossActivity openBoss() {
        Activity mine = Robolectric.buildActivity(Activity.class).setup().get();
        BossActivity.start(mine);
        Intent started = Shadows.shadowOf(mine).getNextStartedActivity();
        BossActivity boss = Robolectric.buildActivity(BossActivity.class, started).setup().get();
        server.request("/api/operate/allLogLogin");
        return boss;
    }

    @Test
    public void theTrafficPageShowsTheSchoolFigures() throws Exception {
        BossActivity boss = openBoss();
        Main_DataFragment data = (Main_DataFragment) boss.getSupportFragmentManager().findFragmentById(R.id.Fg_data);
        assertEquals(View.VISIBLE, data.getView().findViewById(R.id.Img_back).getVisibility());

        RecyclerView rows = trafficRows(data);
        View figures = rows.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("128", ((TextView) figures.findViewById(R.id.TvHits)).getText().toString());
        assertEquals("43", ((TextView) figures.findViewById(R.id.Tv_count)).getText().toString());
        assertTrue(server.paths().indexOf("/api/school/schooInfo") < server.paths().indexOf("/api/school/schoolTrafficStatisticsData"));

        data.getView().findViewById(R.id.Img_enterprise).performClick();
        assertEquals(EnterpriseInfoNewActivity.class.getName(),
                Shadows.shadowOf(boss).getNextStartedActivity().getComponent().getClassName());
    }
    /** Job 59: the traffic page's log lists who logged in, from where. */
    @Test
    public void theLogListsWhoLoggedIn() throws Exception {
        server.answer("/api/operate/allLogLogin", "{\"success\":true,\"data\":{\"list\":[{\"realName\":\"王五\",\"loginName\":\"ww\","
                + "\"userIp\":\"10.0.0.8\",\"operatingSystem\":\"Android\",\"browser\":\"App\",\"gmtLogin\":1700000000000}]}}");
        BossActivity boss = openBoss();
        RecyclerView rows = trafficRows((Main_DataFragment) boss.getSupportFragmentManager().findFragmentById(R.id.Fg_data));

        View log = rows.findViewHolderForAdapterPosition(rows.getAdapter().getItemCount() - 1).itemView;
        assertTrue(TestServer.findText(log, "王五(ww)登录").getWidth() > 0);
        assertTrue(TestServer.findText(log, "10.0.0.8,Android-App").getWidth() > 0);
    }
}
