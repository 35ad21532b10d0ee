/*
 * Drives the album screens under Robolectric with a TestServer of canned JSON, which is made fresh
 * for each test and shut down after it. One test starts AlbumAnalysisActivity with an album entity
 * parsed from JSON and checks the page request. It then scrolls to the last picture row and
 * verifies that clicking it starts AlbumAnalysisDetailActivity with that picture. The other test
 * walks from a bare Activity through ShareAlbumActivity to CreateAlbumActivity, feeding each next
 * started intent into the next built activity. It picks three temp pictures through a faked picker
 * result and checks the saved album's body.
 */
package com.business.opportunities.activity.share.album;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.net.Uri;

import androidx.recyclerview.widget.RecyclerView;

import com.business.opportunities.R;
import com.business.opportunities.TestServer;
import com.business.opportunities.Touch;
import com.business.opportunities.entity.ShareDataHomePageEntity;
import com.business.opportunities.myapplication.MyApplication;
import com.google.gson.Gson;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.File;
import java.nio.file.Files;

import okhttp3.mockwebserver.RecordedRequest;

/** Albums: a new album published from the albums' 创建; a picture-live album's analysis, the views of each picture. */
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
        // The entity is built through Gson so only the named fields are set; its
        // commonHomepageInfoId 9 must come back as the page query below.
        ShareDataHomePageEntity.DataBean.ListBean album = new Gson().fromJson(
                "{\"infoType\":\"21\",\"commonHomepageInfoId\":9,\"title\":\"展会图片直播\"}", ShareDataHomePageEntity.DataBean.ListBean.class);
        Intent start = new Intent(MyApplication.getInstance(), AlbumAnalysisActivity.class).putExtra("bean", album);
        AlbumAnalysisActivity activity = Robolectric.buildActivity(AlbumAnalysisActivity.class, start).setup().get();

        RecordedRequest page = server.request("/api/common/getHpAttachmentsStatPageList");
        assertEquals("9", page.getRequestUrl().queryParameter("commonHomepageInfoId"));
        assertEquals("1", page.getRequestUrl().queryParameter("currentPage"));
        RecyclerView rows = activity.findViewById(R.id.RvData);
        // Using >= instead of == tolerates extra rows beyond the two pictures, so the last
        // position is taken from the real count.
        TestServer.waitFor(() -> rows.getAdapter().getItemCount() >= 2);
        int last = rows.getAdapter().getItemCount() - 1;
        // RecyclerView creates view holders only during layout, so laying out before and after the
        // scroll keeps findViewHolderForAdapterPosition from returning null for the last position.
        TestServer.layOut(rows);
        rows.scrollToPosition(last);
        TestServer.layOut(rows);

        rows.findViewHolderForAdapterPosition(last).itemView.performClick();

        Intent detail = shadowOf(activity).getNextStartedActivity();
        assertEquals(AlbumAnalysisDetailActivity.class.getName(), detail.getComponent().getClassName());
        // When the count is exactly 2, last is 1, the b.jpg row, and its sourcePath must arrive in
        // the attachmentList extra.
        assertEquals("/p/b.jpg", ((ShareDataHomePageEntity.AttachmentList) detail.getSerializableExtra("attachmentList")).getSourcePath());
    }

    /** At phone size the albums' 创建 opens the form, where 发布 stays on the screen below a title and three pictures. */
    @Test
    @Config(qualifiers = "w360dp-h640dp-xxhdpi")
    public void anAlbumOfThreePicturesIsPublished() throws Exception {
        // checkFile answers with sourceId 41 for every picture, so all three uploads resolve to
        // the same id.
        server.answer("/api/common/upload/checkFile", "{'success':true,'data':{'fileExists':true,'sourceId':41,'sourcePath':'/p/a.jpg'}}")
                .answer("/api/common/saveHomepageInfo", "{'success':true}");
        // A plain Activity only serves as the context for ShareAlbumActivity.start. The intent
        // that start launches is then replayed into a real build.
        Activity share = Robolectric.buildActivity(Activity.class).setup().get();
        ShareAlbumActivity.start(share, "相册");
        ShareAlbumActivity albums = Robolectric.buildActivity(ShareAlbumActivity.class, shadowOf(share).getNextStartedActivity()).setup().get();
        Touch.tapText(albums.getWindow().getDecorView(), "创建");
        CreateAlbumActivity form = Robolectric.buildActivity(CreateAlbumActivity.class, shadowOf(albums).getNextStartedActivity()).setup().get();

        Touch.type(form.findViewById(R.id.Et_title), "展会");
        // Tapping 选择图片 starts the picker for a result, and receiveResult below must be handed that
        // same started intent.
        Touch.tapText(form.getWindow().getDecorView(), "选择图片");
        ClipData pictures = null;
        // Each temp file holds one byte, 0, 1 or 2, so the three pictures differ in content.
        for (int i = 0; i < 3; i++) {
            File picture = File.createTempFile("album", ".jpg");
            Files.write(picture.toPath(), new byte[] {(byte) i});
            ClipData.Item item = new ClipData.Item(Uri.fromFile(picture));
            // ClipData cannot be built without an item, so the first picture creates it and the
            // rest are added.
            if (pictures == null) {
                pictures = new ClipData("pictures", new String[] {"image/jpeg"}, item);
            } else {
                pictures.addItem(item);
            }
        }
        Intent picked = new Intent();
        picked.setClipData(pictures);
        shadowOf(form).receiveResult(shadowOf(form).getNextStartedActivityForResult().intent, Activity.RESULT_OK, picked);
        Touch.tapText(form.getWindow().getDecorView(), "发布");

        String saved = server.await("/api/common/saveHomepageInfo").getBody().readUtf8();
        // Three pictures that each resolve to sourceId 41 give attachmentIdList [41,41,41], one
        // entry per picture.
        assertTrue(saved, saved.contains("\"title\":\"展会\"") && saved.contains("\"attachmentIdList\":[41,41,41]"));
    }
}
