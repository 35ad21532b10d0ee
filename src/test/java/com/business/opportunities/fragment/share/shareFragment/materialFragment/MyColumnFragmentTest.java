/*
 * Hosts my column fragment with info types 0,1,19,20 and flag 0. It checks the setting and page
 * requests it sends, the one post it lists, and the upload choice its create button offers. The
 * application instance's partner flag is set to false beforehand, so the non-partner path is the
 * one tested.
 */
package com.business.opportunities.fragment.share.shareFragment.materialFragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;

import androidx.recyclerview.widget.RecyclerView;

import com.business.opportunities.R;
import com.business.opportunities.TestServer;
import com.business.opportunities.activity.share.ColumnFileUploadActivity;
import com.business.opportunities.myapplication.MyApplication;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import okhttp3.mockwebserver.RecordedRequest;

/** 我的专栏: my column's posts of every kind, and publishing a file into it. */
@RunWith(RobolectricTestRunner.class)
public class MyColumnFragmentTest {
    private TestServer server;

    @Before
    public void setUp() {
        server = new TestServer();
        MyApplication.getInstance().setIspartner(false);
        server.answer("/api/common/listAllSetting", "{\"success\":true,\"data\":[{\"typeName\":\"产品\",\"commonHomepageInfoTypeId\":4}]}")
                .answer("/api/common/getHomepageList", "{\"success\":true,\"data\":{\"list\":["
                        + "{\"infoType\":\"0\",\"title\":\"新品发布\",\"commonHomepageInfoId\":5,\"computerPicPaths\":[],\"state\":\"1\"}]}}");
    }

    @After
    public void tearDown() {
        server.shutdown();
    }

    @Test
    public void myPostsAreListedAndAFileIsPublished() {
        // The first argument is sent as infoType and the second as rightFlag, as the request
        // checks below show.
        MyColumnFragment fragment = TestServer.host(MyColumnFragment.newInstance("0,1,19,20", "0"));

        // The setting list is asked for with busType 19, one of the four types given.
        assertEquals("19", server.request("/api/common/listAllSetting").getRequestUrl().queryParameter("busType"));
        RecordedRequest page = server.request("/api/common/getHomepageList");
        assertEquals("0,1,19,20", page.getRequestUrl().queryParameter("infoType"));
        assertEquals("0", page.getRequestUrl().queryParameter("rightFlag"));
        // transport is left out of the page request.
        assertNull(page.getRequestUrl().queryParameter("transport"));
        RecyclerView rows = fragment.getView().findViewById(R.id.Rv_share);
        TestServer.waitFor(() -> rows.getAdapter().getItemCount() == 1);
        assertEquals(1, rows.getAdapter().getItemCount());

        // The create button opens a dialog of choices, and 文件上传 in that dialog starts the upload
        // screen.
        fragment.getView().findViewById(R.id.Img_create).performClick();
        Dialog choices = ShadowDialog.getLatestDialog();
        TestServer.tapText(choices.getWindow().getDecorView(), "文件上传");

        assertEquals(ColumnFileUploadActivity.class.getName(),
                shadowOf(fragment.requireActivity()).getNextStartedActivity().getComponent().getClassName());
    }
}
