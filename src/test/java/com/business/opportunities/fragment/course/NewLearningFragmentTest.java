/*
 * Opens the 学习 page of the main screen's course tab with four endpoints answered in advance. It
 * checks the day's course list, the classify list, the sign-in button and the timetable link. The
 * main activity comes from TeachingJobsTest.courseTab, and everything after that is reached
 * through the page's own views.
 */
package com.business.opportunities.fragment.course;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.business.opportunities.R;
import com.business.opportunities.TestServer;
import com.business.opportunities.Touch;
import com.business.opportunities.activity.MainActivity;
import com.business.opportunities.activity.TeachingJobsTest;
import com.business.opportunities.employees.ui.activity.TimeTableActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;

import okhttp3.mockwebserver.RecordedRequest;

/** The learning home: the courses of the day, my courses by classify, signing in for the day, and the timetable entry. */
@RunWith(RobolectricTestRunner.class)
public class NewLearningFragmentTest {
    private TestServer server;

    @Before
    public void startServer() throws Exception {
        // The course window runs from the current time to one hour later, so it covers the moment
        // the test runs.
        long start = System.currentTimeMillis();
        server = new TestServer()
                .answer("/api/course/newCourseWare", "{'data':{'list':[{'courseWareId':4,'courseWareName':'第一讲：客户从哪里来','courseWareType':'1',"
                        + "'startState':2,'startTimeStamp':" + start + ",'endTimeStamp':" + (start + 3_600_000) + ",'realName':'张老师'}]}}")
                .answer("/api/course/getMyClassifyList", "{\"data\":[{\"classifyName\":\"营销课\",\"courseClassifyId\":5,"
                        + "\"courseSubList\":[{\"courseName\":\"开场白\",\"courseId\":9,\"courseWareCount\":3,\"cover\":\"/c.png\"}]}]}")
                .answer("/api/score/signIn", "\"ok\"")
                .answer("/api/common/teacherSignDate", "{\"data\":[]}");
    }

    @After
    public void stopServer() throws Exception {
        server.shutdown();
    }

    /** At phone size the 课程 tab's 学习 page shows the course of the day and my courses below its entries; 签到 signs in. */
    @Test
    @Config(qualifiers = "w360dp-h640dp-xxhdpi")
    public void myCoursesShowAndSigningInMarksTheDay() throws Exception {
        MainActivity main = TeachingJobsTest.courseTab("学习");
        ListView today = main.findViewById(R.id.lv_newcourse_list);
        // Three levels up from the day's list is the page root, which also holds the classify list
        // and the sign button.
        View root = (View) today.getParent().getParent().getParent();

        // The classify request carries projectid 37, while the sign-in later carries 40.
        assertEquals("37", server.request("/api/course/getMyClassifyList").getRequestUrl().queryParameter("projectid"));
        RecyclerView courses = root.findViewById(R.id.rv_classify_list);
        // One classify with one course gives two items, the classify heading and the course, so
        // the course sits at row 1.
        TestServer.waitFor(() -> courses.getAdapter() != null && courses.getAdapter().getItemCount() == 2);
        Touch.see(Touch.find(today, "第一讲：客户从哪里来"));
        Touch.see(Touch.find(Touch.row(courses, 1), "开场白"));

        // A tap on 签到 sends signIn, whose canned reply is a bare JSON string.
        Touch.tapText(root, "签到");
        RecordedRequest sign = server.request("/api/score/signIn");
        assertEquals("40", sign.getRequestUrl().queryParameter("projectid"));
        TextView signButton = root.findViewById(R.id.sign);
        // After the reply the button reads 已签到 and is disabled.
        TestServer.waitFor(() -> "已签到".contentEquals(signButton.getText()));
        assertFalse(signButton.isEnabled());

        // 课程表 starts TimeTableActivity; only the class of the started intent is checked.
        Touch.tapText(root, "课程表");
        assertEquals(TimeTableActivity.class.getName(),
                Shadows.shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }
}
