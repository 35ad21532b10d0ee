package com.business.opportunities.activity.share.album;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.business.opportunities.R;
import com.business.opportunities.TestServer;
import com.business.opportunities.entity.ShareDataHomePageEntity;
import com.business.opportunities.myapplication.MyApplication;
import com.google.gson.Gson;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import okhttp3.mockwebserver.RecordedRequest;

/** Picture-live album analysis: the views of each picture, and one picture's own analysis. */
@RunWith(RobolectricTestRunner.class)
public class AlbumAnalysisActivityTest {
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
    public void eachPictureOfTheAlbumIsListedAndOpensItsAnalysis() {
        server.answer("/api/common/getHpAttachmentsStatPageList", "{\"success\":true,\"data\":{\"list\":["
                + "{\"name\":\"a.jpg\",\"sourcePath\":\"/p/a.jpg\",\"wholeViewCount\":3},{\"name\":\"b.jpg\",\"sourcePath\":\"/p/b.jpg\",\"wholeViewCount\":5}]}}");
        ShareDataHomePageEntity.DataBean.ListBean album = new Gson().fromJson(
                "{\"infoType\":\"21\",\"commonHomepageInfoId\":9,\"title\":\"展会图片直播\"}", ShareDataHomePageEntity.DataBean.ListBean.class);
        Intent start = new Intent(MyApplication.getInstance(), AlbumAnalysisActivity.class).putExtra("bean", album);
        AlbumAnalysisActivity activity = Robolectric.buildActivity(AlbumAnalysisActivity.class, start).setup().get();

        RecordedRequest page = server.request("/api/common/getHpAttachmentsStatPageList");
        assertEquals("9", page.getRequestUrl().queryParameter("commonHomepageInfoId"));
        assertEquals("1", page.getRequestUrl().queryParameter("currentPage"));
        RecyclerView rows = activity.findViewById(R.id.RvData);
        TestServer.waitFor(() -> rows.getAdapter().getItemCount() >= 2);
        int last = rows.getAdapter().getItemCount() - 1;
        TestServer.layOut(rows);
        rows.scrollToPosition(last);
        TestServer.layOut(rows);

        rows.findViewHolderForAdapterPosition(last).itemView.performClick();

        Intent detail = shadowOf(activity).getNextStartedActivity();
        assertEquals(AlbumAnalysisDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("/p/b.jpg", ((ShareDataHomePageEntity.AttachmentList) detail.getSerializableExtra("attachmentList")).getSourcePath());
    }
}
