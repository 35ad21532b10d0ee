/*
 * Opens the course statistics screen against a server answering the stats and ranking paths, then
 * checks the course total, the number of course-type rows and the number of ranking rows. The
 * server is a field built with each test instance and shut down after the test.
 */
package com.business.opportunities.activity.data;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.business.opportunities.R;
import com.business.opportunities.TestServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import okhttp3.mockwebserver.RecordedRequest;

/** Training statistics: the course counts, the share of each course type and the first ranking. */
@RunWith(RobolectricTestRunner.class)
public class TrainingStatisticsTest {

    private final TestServer server = new TestServer();

    @After
    public void stop() throws Exception {
        server.shutdown();
    }

    @Test
    public void courseStatisticsShowTheCountsTypesAndRanking() throws Exception {
        // Two type ratios and one ranking entry, so the type list must hold two rows and the
        // ranking list one.
        server.answer("/api/school/getCourseAboutStats", "{\"success\":true,\"data\":{\"courseTotal\":12,"
                + "\"courseWareTotal\":30,\"freeCourseTotal\":8,\"payCourseTotal\":4,\"wareTypeRatio\":["
                + "{\"type\":\"1\",\"typeName\":\"直播课\",\"wareCount\":20,\"wareRate\":67},"
                + "{\"type\":\"3\",\"typeName\":\"文档课\",\"wareCount\":10,\"wareRate\":33}]}}")
                .answer("/api/school/getCourseAboutRank", "{\"success\":true,\"data\":["
                        + "{\"courseName\":\"入职培训\",\"cover\":\"\",\"studyCount\":\"40\",\"userCount\":\"20\",\"studyTimeSum\":\"3600\"}]}");
        // The answers are registered before the screen opens, because both requests go out on
        // opening.
        CourseStatisticsActivity activity = Robolectric.buildActivity(CourseStatisticsActivity.class).setup().get();

        server.await("/api/school/getCourseAboutStats");
        // The ranking is requested on opening with type 1, without any tab being tapped.
        RecordedRequest rank = server.await("/api/school/getCourseAboutRank");

        assertEquals("1", rank.getRequestUrl().queryParameter("type"));
        // courseTotal 12 is shown as it came.
        assertEquals("12", ((TextView) activity.findViewById(R.id.Tv_courseTotal)).getText().toString());
        assertEquals(2, ((RecyclerView) activity.findViewById(R.id.Rv_type)).getAdapter().getItemCount());
        assertEquals(1, ((RecyclerView) activity.findViewById(R.id.Rv_data)).getAdapter().getItemCount());
    }
}
