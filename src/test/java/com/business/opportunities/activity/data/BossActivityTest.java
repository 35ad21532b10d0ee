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

    @Test
    public void theTrafficPageShowsTheSchoolFigures() throws Exception {
        Activity mine = Robolectric.buildActivity(Activity.class).setup().get();
        BossActivity.start(mine);
        Intent started = Shadows.shadowOf(mine).getNextStartedActivity();
        BossActivity boss = Robolectric.buildActivity(BossActivity.class, started).setup().get();
        Main_DataFragment data = (Main_DataFragment) boss.getSupportFragmentManager().findFragmentById(R.id.Fg_data);
        assertEquals(View.VISIBLE, data.getView().findViewById(R.id.Img_back).getVisibility());

        server.request("/api/operate/allLogLogin");
        DataChildFragment traffic = null;
        for (androidx.fragment.app.Fragment page : data.getChildFragmentManager().getFragments()) {
            if (page instanceof DataChildFragment) {
                traffic = (DataChildFragment) page;
            }
        }
        final RecyclerView rows = traffic.getView().findViewById(R.id.RvData);
        TestServer.waitFor(() -> rows.getAdapter().getItemCount() >= 3);
        rows.measure(0, 0);
        rows.layout(0, 0, 1080, 5000);
        View figures = rows.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("128", ((TextView) figures.findViewById(R.id.TvHits)).getText().toString());
        assertEquals("43", ((TextView) figures.findViewById(R.id.Tv_count)).getText().toString());
        assertTrue(server.paths().indexOf("/api/school/schooInfo") < server.paths().indexOf("/api/school/schoolTrafficStatisticsData"));

        data.getView().findViewById(R.id.Img_enterprise).performClick();
        assertEquals(EnterpriseInfoNewActivity.class.getName(),
                Shadows.shadowOf(boss).getNextStartedActivity().getComponent().getClassName());
    }
}
