/*
 * Checks the article screens against a fresh stubbed server per test, and the label adapter on its
 * own. The article page asks for the category list, then for the first page of infoType 13 with no
 * category filter, and lists a label row above the articles. The label adapter must show labels
 * that were set before its row was first bound. The video page asks for infoType 15 and lists
 * items by title whether their picture list is empty or missing.
 */
package com.business.opportunities.fragment.share.shareFragment.articleFragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.business.opportunities.R;
import com.business.opportunities.TestServer;
import com.business.opportunities.Touch;
import com.business.opportunities.adapter.ArticleCircleLabelAdapter;
import com.business.opportunities.entity.ArticleCircleLabelDataItemEntity;
import com.business.opportunities.entity.CircleTypeListBean;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;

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
        server.answer("/api/common/findUrlNewsClassifyList", "{\"success\":true,\"data\":{\"list\":["
                        + "{\"commonHomepageInfoTypeId\":3,\"typeName\":\"行业资讯\"}]}}")
                .answer("/api/common/getHomepageList", "{\"success\":true,\"code\":\"200\",\"data\":{\"list\":["
                        + "{\"infoType\":\"13\",\"title\":\"行业周报\",\"commonHomepageInfoId\":5,\"computerPicPaths\":[],\"state\":\"1\"},"
                        + "{\"infoType\":\"13\",\"title\":\"市场观察\",\"commonHomepageInfoId\":6,\"computerPicPaths\":[],\"state\":\"1\"}]}}");
        ArticleFragment fragment = TestServer.host(ArticleFragment.newInstance());

        server.request("/api/common/findUrlNewsClassifyList");
        RecordedRequest page = server.request("/api/common/getHomepageList");
        assertEquals("13", page.getRequestUrl().queryParameter("infoType"));
        assertEquals("1", page.getRequestUrl().queryParameter("currentPage"));
        // No infoTypeId means the page is for every category, matching the "全部" label.
        assertNull(page.getRequestUrl().queryParameter("infoTypeId"));
        RecyclerView rows = fragment.getView().findViewById(R.id.RvData);
        // The expected 3 is the label row plus the two articles.
        TestServer.waitFor(() -> rows.getAdapter().getItemCount() == 3);
        assertEquals(3, rows.getAdapter().getItemCount());
    }

    /** A row of labels bound with the labels it carries, as when they came before the row was first shown, shows them. */
    @Test
    public void aLabelRowShowsTheLabelsItIsBoundWith() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        CircleTypeListBean all = new CircleTypeListBean();
        all.setTypeName("全部");
        // "全部" is marked as the checked label, as it would be for the all-categories page.
        all.setCheck(true);
        CircleTypeListBean news = new CircleTypeListBean();
        news.setTypeName("行业资讯");
        // The labels are set on the row before the adapter is attached, so they are already there
        // when the row is bound for the first time.
        ArticleCircleLabelDataItemEntity row = new ArticleCircleLabelDataItemEntity("0");
        row.setLabels(new ArrayList<>(Arrays.asList(all, news)));
        ArticleCircleLabelAdapter adapter = new ArticleCircleLabelAdapter(activity);
        adapter.setLists(new ArrayList<>(Collections.singletonList(row)));
        RecyclerView rows = new RecyclerView(activity);
        rows.setLayoutManager(new LinearLayoutManager(activity));
        rows.setAdapter(adapter);
        // Setting the list as the activity's content attaches it, so it can be laid out and its
        // first row found.
        activity.setContentView(rows);

        View labels = Touch.at(rows, 0);
        assertNotNull(TestServer.findText(labels, "全部"));
        assertNotNull(TestServer.findText(labels, "行业资讯"));
    }

    /** 今日必看 videos that come without pictures, an empty list or none, are listed by their titles. */
    @Test
    public void videosWithoutPicturesAreListed() {
        server.answer("/api/common/findUrlNewsClassifyList", "{\"success\":true,\"data\":{\"list\":[]}}")
                .answer("/api/common/getHomepageList", "{\"success\":true,\"code\":\"200\",\"data\":{\"list\":["
                        + "{\"infoType\":\"15\",\"title\":\"新品讲解\",\"commonHomepageInfoId\":7,\"computerPicPaths\":[]},"
                        + "{\"infoType\":\"15\",\"title\":\"门店巡礼\",\"commonHomepageInfoId\":8}]}}");
        ArticleVideoFragment fragment = TestServer.host(ArticleVideoFragment.newInstance());

        assertEquals("15", server.request("/api/common/getHomepageList").getRequestUrl().queryParameter("infoType"));
        RecyclerView rows = fragment.getView().findViewById(R.id.Rv_data);
        TestServer.waitFor(() -> rows.getAdapter().getItemCount() == 2);
        Touch.see(TestServer.findText(Touch.row(rows, 0), "新品讲解"));
        Touch.see(TestServer.findText(Touch.row(rows, 1), "门店巡礼"));
    }
}
