/*
 * Hosts the enterprise site fragment with a rights list of three sections, clicks each row and
 * checks which editor activity starts. Type -1 is expected to open the page editor and type 2 the
 * hiring editor. Type 6 should open the encyclopedia screen, with the type passed as busType and
 * shareName as the title.
 */
package com.business.opportunities.fragment.share;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.business.opportunities.R;
import com.business.opportunities.TestServer;
import com.business.opportunities.activity.enterprisewebsite.BusinessEncyclopediaActivity;
import com.business.opportunities.activity.enterprisewebsite.EnterpriseHiringActivity;
import com.business.opportunities.activity.enterprisewebsite.WebsitePageActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Enterprise site: the sections the server grants, each opening its own editor. */
@RunWith(RobolectricTestRunner.class)
public class ShareWebFragmentTest {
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
    public void theSiteSectionsAreListedAndOpenTheirEditors() {
        server.answer("/api/common/enterprise/rightList", "{\"success\":true,\"data\":["
                + "{\"type\":\"-1\",\"name\":\"官网首页\"},{\"type\":\"2\",\"name\":\"企业招聘\"},"
                + "{\"type\":\"6\",\"name\":\"产品介绍\",\"shareName\":\"产品\"}]}");
        ShareWebFragment fragment = TestServer.host(ShareWebFragment.newInstance());

        // The rights list is requested with versionCode 1001.
        assertEquals("1001", server.request("/api/common/enterprise/rightList").getRequestUrl().queryParameter("versionCode"));
        RecyclerView rows = fragment.getView().findViewById(R.id.Rv_list);
        TestServer.waitFor(() -> rows.getAdapter().getItemCount() == 3);
        // Layout gives the rows view holders that can be clicked.
        TestServer.layOut(rows);

        rows.findViewHolderForAdapterPosition(0).itemView.performClick();
        assertEquals(WebsitePageActivity.class.getName(), next(fragment).getComponent().getClassName());
        rows.findViewHolderForAdapterPosition(1).itemView.performClick();
        assertEquals(EnterpriseHiringActivity.class.getName(), next(fragment).getComponent().getClassName());
        rows.findViewHolderForAdapterPosition(2).itemView.performClick();
        Intent products = next(fragment);
        assertEquals(BusinessEncyclopediaActivity.class.getName(), products.getComponent().getClassName());
        assertEquals("6", products.getStringExtra("busType"));
        // The title comes from shareName 产品, not from the row's name 产品介绍.
        assertEquals("产品", products.getStringExtra("title"));
    }

    /**
     * Pops the next started intent, so each call sees the activity started by the click just
     * before it.
     */
    private static Intent next(ShareWebFragment fragment) {
        return shadowOf(fragment.requireActivity()).getNextStartedActivity();
    }
}
