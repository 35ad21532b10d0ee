/*
 * Checks the task screens against a fresh stubbed server per test. The all-tasks page asks for
 * grouped tasks once it is shown, and then either lists them or shows the empty picture. A row
 * opens ShareTaskDetailActivity with the task's id. The launched-task list shows a progress text,
 * and the detail screen handles a refused delete and a task the server no longer has. Answers are
 * registered per path before the screen that calls them is hosted. The intent a screen starts is
 * read from its shadow activity and handed to Robolectric, so the next screen is built exactly as
 * the app would launch it.
 */
package com.business.opportunities.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.business.opportunities.R;
import com.business.opportunities.TestServer;
import com.business.opportunities.Touch;
import com.business.opportunities.activity.share.ShareTaskDetailActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.util.Collections;

import okhttp3.mockwebserver.RecordedRequest;

/** 任务: the running, coming and ended tasks load when the page is first shown, and a task opens its detail. */
@RunWith(RobolectricTestRunner.class)
public class TaskAllFragmentTest {
    private TestServer server;

    @Before
    public void setUp() {
        server = new TestServer();
    }

    @After
    public void tearDown() {
        server.shutdown();
    }

    /**
     * The page's first load is tied to its being shown, so the helper marks it visible right after
     * hosting it.
     */
    private Task_AllFragment shown() {
        Task_AllFragment fragment = TestServer.host(Task_AllFragment.newInstance());
        fragment.setUserVisibleHint(true);
        return fragment;
    }

    @Test
    public void tasksAreListedInTheirGroupsAndOpenTheirDetail() {
        // One task in start, one in unStart and none in end, so two rows are expected.
        server.answer("/api/operate/task/queryGroup", "{\"success\":true,\"data\":{\"start\":[{\"taskId\":7,\"state\":\"1\"}],"
                + "\"unStart\":[{\"taskId\":8,\"state\":\"0\"}],\"end\":[]}}");
        Task_AllFragment fragment = shown();

        RecordedRequest group = server.request("/api/operate/task/queryGroup");
        assertEquals("2", group.getRequestUrl().queryParameter("queryType"));
        RecyclerView rows = fragment.getView().findViewById(R.id.recyc_task);
        // The second, plain count check runs after the wait, so a wait that ran out still fails
        // with the real count.
        TestServer.waitFor(() -> rows.getAdapter().getItemCount() == 2);
        assertEquals(2, rows.getAdapter().getItemCount());
        assertEquals(View.GONE, fragment.getView().findViewById(R.id.iv_nodata).getVisibility());
        // Laying the list out creates its view holders; before layout,
        // findViewHolderForAdapterPosition returns null.
        TestServer.layOut(rows);

        rows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.ll_item).performClick();

        Intent detail = shadowOf(fragment.requireActivity()).getNextStartedActivity();
        assertEquals(ShareTaskDetailActivity.class.getName(), detail.getComponent().getClassName());
        // The id travels as the string "7" even though the answer gave it as a number.
        assertEquals("7", detail.getStringExtra("taskId"));
        assertTrue(detail.getBooleanExtra("isSelf", false));

        // The detail answer is registered before the detail screen is built, because that screen
        // asks for its detail as it is created.
        server.answer("/api/operate/task/queryDetailForItself", "{'success':true,'data':{'list':[],'detail':{'taskId':7,'title':'五月推广',"
                + "'state':'1','type':2,'credit':5,'doerNum':2,'targetNum':10,'doerNameList':['王五'],'contentTitle':'新品上市'}}}");
        ShareTaskDetailActivity screen = Robolectric.buildActivity(ShareTaskDetailActivity.class, detail).setup().get();
        server.await("/api/operate/task/queryDetailForItself");
        assertTrue(TestServer.findText(screen.getWindow().getDecorView(), "五月推广") != null);
    }

    @Test
    public void aGroupLeftOutOfTheAnswerCountsAsEmpty() {
        // Only the start group is present, with unStart and end left out, yet one row is expected
        // and the empty picture stays hidden.
        server.answer("/api/operate/task/queryGroup", "{\"success\":true,\"data\":{\"start\":[{\"taskId\":7,\"state\":\"1\"}]}}");
        Task_AllFragment fragment = shown();
        server.request("/api/operate/task/queryGroup");
        RecyclerView rows = fragment.getView().findViewById(R.id.recyc_task);
        TestServer.waitFor(() -> rows.getAdapter().getItemCount() == 1);

        assertEquals(View.GONE, fragment.getView().findViewById(R.id.iv_nodata).getVisibility());
    }

    @Test
    public void noTaskInAnyGroupShowsTheEmptyPicture() {
        // All three groups are empty, which is the only case here where the empty picture must
        // turn visible.
        server.answer("/api/operate/task/queryGroup", "{\"success\":true,\"data\":{\"start\":[],\"unStart\":[],\"end\":[]}}");
        Task_AllFragment fragment = shown();
        server.request("/api/operate/task/queryGroup");
        View empty = fragment.getView().findViewById(R.id.iv_nodata);
        TestServer.waitFor(() -> empty.getVisibility() == View.VISIBLE);

        assertEquals(View.VISIBLE, empty.getVisibility());
    }

    /** At phone size: a task launched without a target is listed with its progress, and a doer's detail of it opens. */
    @Test
    @Config(qualifiers = "w360dp-h640dp-xxhdpi")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void aTaskWithoutATargetIsListedAndItsDetailOpens() {
        // A target of 0 with nothing achieved is expected to read 进行中(0/0) both in the row and in
        // the detail.
        server.answer("/api/operate/task/queryList", "{'success':true,'data':{'list':[{'taskId':7,'state':'1','type':2,"
                + "'title':'五月推广','targetNum':0,'achieveNum':0}]}}");
        Task_MeLaunchFragment launched = TestServer.host(Task_MeLaunchFragment.newInstance());
        launched.setUserVisibleHint(true);
        server.await("/api/operate/task/queryList");
        View row = Touch.row(launched.getView().findViewById(R.id.recyc_task), 0);
        Touch.see(Touch.find(row, "五月推广"));
        Touch.see(Touch.find(row, "进行中(0/0)"));

        server.answer("/api/operate/task/queryDetailForDoer", "{'success':true,'data':{'list':[],'detail':{'taskId':7,'title':'五月推广',"
                + "'state':'1','type':2,'targetNum':0,'achieveNum':0,'doerNameList':['王五']}}}");
        // With false as the third argument, the detail asks queryDetailForDoer instead of
        // queryDetailForItself, as the await below shows.
        ShareTaskDetailActivity.start(launched.requireActivity(), "7", false, "3");
        ShareTaskDetailActivity detail = Robolectric.buildActivity(ShareTaskDetailActivity.class,
                shadowOf(launched.requireActivity()).getNextStartedActivity()).setup().get();
        server.await("/api/operate/task/queryDetailForDoer");
        Touch.see(Touch.find(detail.getWindow().getDecorView(), "进行中(0/0)"));
    }

    /** A task that the server refuses to delete stays open with the server's word, and the list it came from is not
     *  asked for again. */
    @Test
    public void aRefusedDeleteKeepsTheTask() {
        // An empty list answer lets the launched-task page finish its first load, which is the
        // single queryList counted at the end.
        server.answer("/api/operate/task/queryList", "{'success':true,'data':{'list':[]}}");
        server.answer("/api/operate/task/queryDetailForItself", "{'success':true,'data':{'list':[],'detail':{'taskId':7,'title':'五月推广',"
                + "'state':'1','type':2,'doerNameList':['王五']}}}");
        server.answer("/api/operate/task/deleteOne", "{'success':false,'message':'任务进行中，不能删除'}");
        Task_MeLaunchFragment launched = TestServer.host(Task_MeLaunchFragment.newInstance());
        launched.setUserVisibleHint(true);
        server.await("/api/operate/task/queryList");
        ShareTaskDetailActivity.start(launched.requireActivity(), "7", true);
        ShareTaskDetailActivity screen = Robolectric.buildActivity(ShareTaskDetailActivity.class,
                shadowOf(launched.requireActivity()).getNextStartedActivity()).setup().get();
        server.await("/api/operate/task/queryDetailForItself");

        // delTask is called directly on the screen.
        screen.delTask();
        server.await("/api/operate/task/deleteOne");
        assertEquals("任务进行中，不能删除", TestServer.lastToast());
        assertFalse(screen.isFinishing());
        // queryList was recorded exactly once, for the first load, so the refused delete did not
        // refresh the list it came from.
        assertEquals(1, Collections.frequency(server.paths(), "/api/operate/task/queryList"));
    }

    /** A task that is gone when its detail is asked for closes the detail with the server's word. */
    @Test
    public void aTaskGoneFromTheServerClosesItsDetail() {
        server.answer("/api/operate/task/queryDetailForItself", "{'success':false,'message':'任务不存在'}");
        // The intent is built by hand with the same taskId and isSelf extras that the row click
        // put on it in the first test.
        ShareTaskDetailActivity screen = Robolectric.buildActivity(ShareTaskDetailActivity.class,
                new Intent().putExtra("taskId", "7").putExtra("isSelf", true)).setup().get();
        server.await("/api/operate/task/queryDetailForItself");

        assertEquals("任务不存在", TestServer.lastToast());
        // Unlike the refused delete, a failed detail load finishes the screen after showing the
        // server's message.
        assertTrue(screen.isFinishing());
    }
}
