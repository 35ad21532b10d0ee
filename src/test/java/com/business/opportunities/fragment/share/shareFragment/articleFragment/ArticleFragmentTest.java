/*
 * Hosts the article fragment with one category and two articles. It checks that the category list
 * is requested and that the first page of all articles is asked for with no category filter.
 */
package com.business.opportunities.fragment.share.shareFragment.articleFragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import androidx.recyclerview.widget.RecyclerView;

import com.business.opportunities.R;
import com.business.opportunities.TestServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import okhttp3.mockwebserver.RecordedRequest;

/** 引流库 articles: the categories, then the first page of all articles under one row of labels. */
@RunWith(RobolectricTestRunner.class)
public class ArticleFragmentTest {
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
    public void articlesOfAllCategoriesAreListed() {
        // One category and two articles, both of infoType 13.
        server.answer("/api/common/findUrlNewsClassifyList", "{\"success\":true,\"data\":{\"list\":["
                        + "{\"commonHomepageInfoTypeId\":3,\"typeName\":\"行业资讯\"}]}}")
                .answer("/api/common/getHomepageList", "{\"success\":true,\"code\":\"200\",\"data\":{\"list\":["
                        + "{\"infoType\":\"13\",\"title\":\"行业周报\",\"commonHomepageInfoId\":5,\"computerPicPaths\":[],\"state\":\"1\"},"
                        + "{\"infoType\":\"13\",\"title\":\"市场观察\",\"commonHomepageInfoId\":6,\"computerPicPaths\":[],\"state\":\"1\"}]}}");
        ArticleFragment fragment = TestServer.host(ArticleFragment.newInstance());

        server.request("/api/common/findUrlNewsClassifyList");
        RecordedRequest page = server.request("/api/common/getHomepageList");
        // Articles are asked for with infoType 13 and page 1, and infoTypeId is left out entirely.
        assertEquals("13", page.getRequestUrl().queryParameter("infoType"));
        assertEquals("1", page.getRequestUrl().queryParameter("currentPage"));
        assertNull(page.getRequestUrl().queryParameter("infoTypeId"));
        RecyclerView rows = fragment.getView().findViewById(R.id.RvData);
        // Three rows: the single row of labels plus the two articles.
        TestServer.waitFor(() -> rows.getAdapter().getItemCount() == 3);
        assertEquals(3, rows.getAdapter().getItemCount());
    }
}
