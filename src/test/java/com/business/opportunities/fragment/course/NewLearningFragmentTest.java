package com.business.opportunities.fragment.course;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.business.opportunities.R;
import com.business.opportunities.TestServer;
import com.business.opportunities.employees.ui.activity.TimeTableActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import okhttp3.mockwebserver.RecordedRequest;

/** The learning home: my courses by classify, signing in for the day, and the timetable entry. */
@RunWith(RobolectricTestRunner.class)
public class NewLearningFragmentTest {
    private TestServer server;

    @Before
    public void startServer() throws Exception {
        server = new TestServer()
                .answer("/api/course/newCourseWare", "{\"data\":{\"list\":[]}}")
                .answer("/api/course/getMyClassifyList", "{\"data\":[{\"classifyName\":\"营销课\",\"courseClassifyId\":5,"
                        + "\"courseSubList\":[{\"courseName\":\"开场白\",\"courseId\":9,\"courseWareCount\":3,\"cover\":\"/c.png\"}]}]}")
                .answer("/api/score/signIn", "\"ok\"")
                .answer("/api/common/teacherSignDate", "{\"data\":[]}");
    }

    @After
    public void stopServer() throws Exception {
        server.shutdown();
    }

    @Test
    public void myCoursesShowAndSigningInMarksTheDay() throws Exception {
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        NewLearningFragment learning = NewLearningFragment.newInstance();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, learning).commitNow();
        View root = learning.getView();

        assertEquals("37", server.request("/api/course/getMyClassifyList").getRequestUrl().queryParameter("projectid"));
        RecyclerView courses = root.findViewById(R.id.rv_classify_list);
        TestServer.waitFor(() -> courses.getAdapter() != null && courses.getAdapter().getItemCount() == 2);
        assertEquals(View.GONE, root.findViewById(R.id.ivNocourse).getVisibility());

        TestServer.tapText(root, "签到");
        RecordedRequest sign = server.request("/api/score/signIn");
        assertEquals("40", sign.getRequestUrl().queryParameter("projectid"));
        TextView signButton = root.findViewById(R.id.sign);
        TestServer.waitFor(() -> "已签到".contentEquals(signButton.getText()));
        assertFalse(signButton.isEnabled());

        TestServer.tapText(root, "课程表");
        assertEquals(TimeTableActivity.class.getName(),
                Shadows.shadowOf(host).getNextStartedActivity().getComponent().getClassName());
    }
}
