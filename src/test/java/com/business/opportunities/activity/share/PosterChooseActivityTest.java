package com.business.opportunities.activity.share;

import static org.junit.Assert.assertEquals;

import androidx.recyclerview.widget.RecyclerView;

import com.business.opportunities.R;
import com.business.opportunities.TestServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import okhttp3.mockwebserver.RecordedRequest;

/** Posters: the backgrounds from my cloud pictures, then from the designed pictures. */
@RunWith(RobolectricTestRunner.class)
public class PosterChooseActivityTest {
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
    public void cloudPicturesThenDesignedPicturesAreOffered() {
        server.answer("/api/common/index/getFileByType", "{\"data\":{\"list\":[{\"fileName\":\"a.png\",\"sourcePath\":\"/f/a.png\"}]}}")
                .answer("/api/common/getPicDesignList", "{\"data\":{\"list\":[{\"title\":\"春节\",\"image\":\"/d/1.png\"},"
                        + "{\"title\":\"中秋\",\"image\":\"/d/2.png\"}]}}");
        PosterChooseActivity activity = Robolectric.buildActivity(PosterChooseActivity.class).setup().get();

        RecordedRequest cloud = server.request("/api/common/index/getFileByType");
        assertEquals("image", cloud.getRequestUrl().queryParameter("fileType"));
        RecyclerView pictures = activity.findViewById(R.id.recyc_posterpic);
        TestServer.waitFor(() -> pictures.getAdapter().getItemCount() == 1);
        assertEquals(1, pictures.getAdapter().getItemCount());

        activity.findViewById(R.id.tv_localpic).performClick();

        RecordedRequest designs = server.request("/api/common/getPicDesignList");
        assertEquals("6", designs.getRequestUrl().queryParameter("sizeType"));
        assertEquals("1", designs.getRequestUrl().queryParameter("currentPage"));
        TestServer.waitFor(() -> pictures.getAdapter().getItemCount() == 2);
        assertEquals(2, pictures.getAdapter().getItemCount());
    }
}
