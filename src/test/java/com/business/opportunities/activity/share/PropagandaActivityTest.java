/*
 * Checks the brochure list and the brochure-creation form against the local test server. The list
 * loads with a fixed `infoType`, and a tapped row opens the web page with a preview link built
 * from the server address and the row's id. The form is checked to refuse submission first without
 * a title, then without an attachment, and never to send the save request.
 */
package com.business.opportunities.activity.share;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.business.opportunities.R;
import com.business.opportunities.TestServer;
import com.business.opportunities.activity.MyWebViewActivity;
import com.business.opportunities.myapplication.MyApplication;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import okhttp3.mockwebserver.RecordedRequest;

/** Brochures: the list, a brochure opening as a document page, and a new one needing a title and a file. */
@RunWith(RobolectricTestRunner.class)
public class PropagandaActivityTest {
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
    public void brochuresAreListedAndOpenAsADocumentPage() {
        server.answer("/api/common/getHomepageList", "{\"success\":true,\"data\":{\"list\":["
                + "{\"title\":\"产品手册\",\"commonHomepageInfoId\":41,\"computerPicPaths\":[],\"fileDetailList\":[]},{\"title\":\"公司介绍\",\"commonHomepageInfoId\":42,\"computerPicPaths\":[],\"fileDetailList\":[]}]}}");
        Intent start = new Intent(MyApplication.getInstance(), PropagandaActivity.class).putExtra("title", "宣传册");
        PropagandaActivity activity = Robolectric.buildActivity(PropagandaActivity.class, start).setup().get();

        RecordedRequest page = server.request("/api/common/getHomepageList");
        // Brochures are asked for with `infoType` 11.
        assertEquals("11", page.getRequestUrl().queryParameter("infoType"));
        RecyclerView rows = activity.findViewById(R.id.RvData);
        TestServer.waitFor(() -> rows.getAdapter().getItemCount() == 2);
        // Lays the list out so that position 1 has a view holder to click.
        TestServer.layOut(rows);

        rows.findViewHolderForAdapterPosition(1).itemView.performClick();

        Intent web = shadowOf(activity).getNextStartedActivity();
        assertEquals(MyWebViewActivity.class.getName(), web.getComponent().getClassName());
        // The preview link joins the server address, the preview path and the tapped row's
        // `commonHomepageInfoId`: row 1 carries 42.
        assertEquals(server.url() + "/portal/preview/doc.html?aid=42", web.getStringExtra("apilink"));
    }

    @Test
    public void aNewBrochureNeedsATitleThenAFile() {
        PropagandaCreateActivity activity = Robolectric.buildActivity(PropagandaCreateActivity.class).setup().get();

        // With nothing filled in, the title is checked first.
        activity.findViewById(R.id.stv_create_submit).performClick();
        assertEquals("请填写标题", TestServer.lastToast());
        ((EditText) activity.findViewById(R.id.et_create_propaganda_name)).setText("新品手册");
        // Called between the two attempts, as elsewhere in these tests where two toasts are
        // checked in a row.
        TestServer.later();
        activity.findViewById(R.id.stv_create_submit).performClick();
        // With a title but no attachment, the attachment is checked next.
        assertEquals("请上传附件", TestServer.lastToast());
        TestServer.settle();
        // Neither refusal may reach the save endpoint.
        assertFalse(server.saw("/api/common/saveOtherHomepageInfo"));
    }
}
