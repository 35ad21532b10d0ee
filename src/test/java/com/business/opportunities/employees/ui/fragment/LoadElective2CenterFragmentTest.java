/*
 * Checks that the course-centre fragment, once added to a bare activity, asks the stubbed server
 * for the full course list with fixed query parameters, then shows its rows and a cart count taken
 * from the cart answer. Before each test, setUp registers a canned JSON answer for each API path
 * the fragment calls. The second test checks that the host activity can still be backed out of and
 * torn down after the course request has gone out.
 */
package com.business.opportunities.employees.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.business.opportunities.R;
import com.business.opportunities.TestServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import okhttp3.HttpUrl;

/** The course centre: every course by classify, and the count of the cart. */
@RunWith(RobolectricTestRunner.class)
public class LoadElective2CenterFragmentTest {
    private TestServer server;

    @Before
    public void startServer() throws Exception {
        // The cart answer carries its cart as a JSON string inside the data object, hence the
        // escaped quotes; its two goodsUrl entries match the "2" expected on the cart badge. The
        // classify list is answered with an empty array.
        server = new TestServer()
                .answer("/api/course/getAllCourseSelectionList", "{\"data\":{\"list\":[{\"classifyName\":\"营销课\",\"courseList\":["
                        + "{\"courseName\":\"开场白\",\"courseId\":9,\"price\":990,\"courseType\":\"1\",\"cover\":\"/a.png\"},"
                        + "{\"courseName\":\"促单\",\"courseId\":10,\"price\":0,\"courseType\":\"2\",\"cover\":\"/b.png\"}]}]}}")
                .answer("/api/order/shoppingCartList", "{\"data\":{\"shoppingCart\":\"[{\\\"goodsUrl\\\":\\\"a\\\"},{\\\"goodsUrl\\\":\\\"b\\\"}]\"}}")
                .answer("/api/course/getClassifyList", "{\"data\":[]}");
    }

    @After
    public void stopServer() throws Exception {
        server.shutdown();
    }

    @Test
    public void theCentreListsCoursesAndCountsTheCart() throws Exception {
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        LoadElective2CenterFragment centre = LoadElective2CenterFragment.newInstance("课程");
        // commitNow attaches the fragment synchronously, so getView on the next line already
        // returns its inflated view.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, centre).commitNow();
        View root = centre.getView();

        HttpUrl courses = server.request("/api/course/getAllCourseSelectionList").getRequestUrl();
        assertEquals("37", courses.queryParameter("projectid"));
        assertEquals("1", courses.queryParameter("sortType"));
        // With no mainClassify parameter, the request is for every classify rather than one.
        assertNull(courses.queryParameter("mainClassify"));
        RecyclerView list = root.findViewById(R.id.rv_classify_list);
        // The expected 3 is the one classify "营销课" plus its two courses, so the adapter holds a
        // row for the classify as well as a row for each course.
        TestServer.waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 3);
        TextView cart = root.findViewById(R.id.tv_shopping_count);
        // contentEquals is used because getText returns a CharSequence, not a String.
        TestServer.waitFor(() -> "2".contentEquals(cart.getText()));
        assertEquals(View.VISIBLE, cart.getVisibility());
    }

    /** A learner who leaves the course centre by the back key closes it. */
    @Test
    public void leavingTheCentreClosesIt() throws Exception {
        ActivityController<AppCompatActivity> controller = Robolectric.buildActivity(AppCompatActivity.class).setup();
        LoadElective2CenterFragment centre = LoadElective2CenterFragment.newInstance("课程");
        controller.get().getSupportFragmentManager().beginTransaction().add(android.R.id.content, centre).commitNow();
        // Waiting for the course request means back is pressed after loading has started, so
        // teardown happens while the answer may still be arriving.
        server.await("/api/course/getAllCourseSelectionList");
        controller.get().onBackPressed();
        // The full pause, stop and destroy sequence is driven by hand after the back press.
        controller.pause().stop().destroy();
        assertTrue(controller.get().isDestroyed());
    }
}
