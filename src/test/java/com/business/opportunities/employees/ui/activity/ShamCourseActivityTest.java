/*
 * Checks that the course player asks the server for the view right before playing, and that it
 * obeys a refusal. A local test server answers the check with checkViewRight false, and the player
 * is started with a parsed courseware entity. The test then reads the recorded request and waits
 * for the refusal dialog. Confirming that dialog is expected to finish the player.
 */
package com.business.opportunities.employees.ui.activity;

import static com.business.opportunities.TestServer.findText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;

import com.business.opportunities.TestServer;
import com.business.opportunities.employees.entity.CourseWareInfoEntity;
import com.google.gson.Gson;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import okhttp3.HttpUrl;

/** Attending a course: the view right is checked first, and a learner without it is refused and sent back. */
@RunWith(RobolectricTestRunner.class)
public class ShamCourseActivityTest {
    private TestServer server;

    @Before
    public void startServer() throws Exception {
        // Registered before the player is built, because the player sends the right check during
        // its own setup.
        server = new TestServer()
                .answer("/api/course/checkUserViewRight", "{\"data\":{\"userType\":1,\"checkViewRight\":false}}");
    }

    @After
    public void stopServer() throws Exception {
        server.shutdown();
    }

    @Test
    public void aLearnerWithoutTheRightIsRefused() throws Exception {
        // The ids 21 and 9 given here are the values that the check's courseWareId and courseId
        // query parameters must carry.
        CourseWareInfoEntity course = new Gson().fromJson("{\"data\":{\"courseWareId\":21,\"courseId\":9,\"courseWareName\":\"第一讲\","
                + "\"sourceUrl\":\"/v/1.mp4\"}}", CourseWareInfoEntity.class);
        ShamCourseActivity player = Robolectric.buildActivity(ShamCourseActivity.class,
                new Intent().putExtra("courseDetailEntity", course)).setup().get();
        HttpUrl check = server.request("/api/course/checkUserViewRight").getRequestUrl();
        assertEquals("21", check.queryParameter("courseWareId"));
        assertEquals("9", check.queryParameter("courseId"));
        // The reply may arrive after setup returns, so the test polls until the dialog is showing
        // instead of expecting it at once.
        TestServer.waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        Dialog refusal = ShadowDialog.getLatestDialog();
        assertNotNull(findText(refusal.getWindow().getDecorView(), "抱歉,您无权观看此课程!"));
        // Tapping the dialog's confirm text is what should close the player; the dialog alone is
        // not enough to finish it.
        findText(refusal.getWindow().getDecorView(), "确认").performClick();
        assertTrue(player.isFinishing());
    }
}
