/*
 * Robolectric test of the forms list: the local TestServer answers the form list request, the
 * activity asks for the first page when built, and the test waits for both rows to be bound. A tap
 * on the second row must open ShareInformationActivity with that form's id, the type "form" and
 * its title.
 */
package com.business.opportunities.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.business.opportunities.R;
import com.business.opportunities.TestServer;
import com.business.opportunities.activity.share.ShareInformationActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import okhttp3.mockwebserver.RecordedRequest;

/** Forms: the list of my forms, each opening its page to share. */
@RunWith(RobolectricTestRunner.class)
public class ShareTableActivityTest {
    /**
     * Made fresh in setUp and shut down in tearDown, so each test has its own server and answers.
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
    public void formsAreListedAndOpenTheirPage() {
        // Two forms with ids 11 and 12; the tap below picks the second, so the expected extras
        // come from id 12.
        server.answer("/api/common/findFormPageListForStu", "{\"success\":true,\"code\":\"200\",\"data\":{\"list\":["
                + "{\"formId\":11,\"title\":\"报名表\",\"status\":\"1\"},{\"formId\":12,\"title\":\"满意度调查\",\"status\":\"1\"}]}}");
        ShareTableActivity activity = Robolectric.buildActivity(ShareTableActivity.class).setup().get();

        RecordedRequest page = server.request("/api/common/findFormPageListForStu");
        // The first request asks for page 1 with 20 rows per page.
        assertEquals("1", page.getRequestUrl().queryParameter("currentPage"));
        assertEquals("20", page.getRequestUrl().queryParameter("pageSize"));
        RecyclerView rows = activity.findViewById(R.id.Rv_share);
        // The answer comes on OkHttp's thread; waitFor runs the main looper until the adapter
        // holds both rows.
        TestServer.waitFor(() -> rows.getAdapter().getItemCount() == 2);
        // With rows present the empty-state image is hidden.
        assertEquals(View.GONE, activity.findViewById(R.id.Img_empty).getVisibility());
        // The rows must be laid out before view holders exist for their positions.
        TestServer.layOut(rows);

        // Position 1 is the second form, 满意度调查.
        rows.findViewHolderForAdapterPosition(1).itemView.performClick();

        Intent form = shadowOf(activity).getNextStartedActivity();
        assertEquals(ShareInformationActivity.class.getName(), form.getComponent().getClassName());
        // The form id 12 arrives as the string "12", not as a number.
        assertEquals("12", form.getStringExtra("id"));
        assertEquals("form", form.getStringExtra("type"));
        assertEquals("满意度调查", form.getStringExtra("title"));
    }
}
