/*
 * Tests the homework form, opened through its startToActivity entry point from a plain host
 * activity so it gets the same Intent a caller would send. A title, content and a class range
 * picked through IM_HomeworkChooseClassActivity are needed before tv_launch sends createExam and
 * the form finishes. Missing classes or short content stop the send. The last test walks the class
 * picker's grade levels and checks which class ids the confirm sends as unticked.
 */
package com.business.opportunities.im.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.business.opportunities.R;
import com.business.opportunities.TestServer;
import com.business.opportunities.Touch;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

/** Assigning homework: a title, a class range and content, then it is sent to the server and the form closes. */
@RunWith(RobolectricTestRunner.class)
public class IM_HomeworkActivityTest {

    /**
     * JUnit makes a new test instance for each test, so each test gets its own server.
     */
    private final TestServer server = new TestServer();

    @After
    public void stop() throws Exception {
        server.shutdown();
    }

    /**
     * Sets the createExam answer, then builds the form from the Intent startToActivity started
     * with a null argument.
     */
    private IM_HomeworkActivity openNewHomework() throws Exception {
        server.answer("/api/homework/createExam", "{\"success\":true,\"data\":\"ok\"}");
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        IM_HomeworkActivity.startToActivity(host, null);
        return Robolectric.buildActivity(IM_HomeworkActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();
    }

    @Test
    public void homeworkForAllClassesIsCreated() throws Exception {
        IM_HomeworkActivity activity = openNewHomework();
        ((EditText) activity.findViewById(R.id.et_title)).setText("第一章练习");
        ((EditText) activity.findViewById(R.id.et_content)).setText("完成课后习题一至五");

        TestServer.tapText(activity.getWindow().getDecorView(), "班级范围");
        ShadowActivity.IntentForResult choose = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(IM_HomeworkChooseClassActivity.class.getName(), choose.intent.getComponent().getClassName());
        // A sendType of "0" coming back from the picker means all classes, shown as "全部".
        shadowOf(activity).receiveResult(choose.intent, 999, new Intent().putExtra("sendType", "0"));
        assertEquals("全部", ((TextView) activity.findViewById(R.id.tv_classrange)).getText().toString());

        activity.findViewById(R.id.tv_launch).performClick();
        String body = server.await("/api/homework/createExam").getBody().readUtf8();
        // The body must carry the chosen range, the title and the content under the detail key.
        assertTrue(body, body.contains("\"sendType\":\"0\"") && body.contains("\"title\":\"第一章练习\"")
                && body.contains("\"detail\":\"完成课后习题一至五\""));
        // A successful send closes the form.
        assertTrue(activity.isFinishing());
    }

    @Test
    public void homeworkWithoutClassesOrWithTooShortContentIsNotSent() throws Exception {
        IM_HomeworkActivity activity = openNewHomework();
        ((EditText) activity.findViewById(R.id.et_title)).setText("第一章练习");
        ((EditText) activity.findViewById(R.id.et_content)).setText("完成课后习题");
        // This first press has no class range chosen, so nothing may be sent.
        activity.findViewById(R.id.tv_launch).performClick();

        TestServer.tapText(activity.getWindow().getDecorView(), "班级范围");
        shadowOf(activity).receiveResult(shadowOf(activity).getNextStartedActivityForResult().intent, 999,
                new Intent().putExtra("sendType", "0"));
        ((EditText) activity.findViewById(R.id.et_content)).setText("习题");
        activity.findViewById(R.id.tv_launch).performClick();

        TestServer.settle();
        // Neither press reaches the server, and the form stays open.
        assertFalse(server.paths().contains("/api/homework/createExam"));
        assertFalse(activity.isFinishing());
    }

    /** A class unticked under a ticked grade and then ticked again by entering the grade anew is not sent as unticked too
     * . */
    @Test
    public void aClassTickedAgainIsNotSentAsUnticked() throws Exception {
        // One grade with children and, inside it, two classes; the single-quoted JSON is read
        // leniently.
        server.answer("/api/homework/getClassListByCourseId", "{'success':true,'data':[{'classId':1,'className':'一年级','hasChildren':true}]}")
                .answer("/api/homework/getClassHierarchyByCourseId", "{'success':true,'data':[{'classId':11,'className':'一班'},{'classId':12,'className':'二班'}]}");
        IM_HomeworkActivity activity = openNewHomework();
        TestServer.tapText(activity.getWindow().getDecorView(), "班级范围");
        IM_HomeworkChooseClassActivity choose = Robolectric.buildActivity(IM_HomeworkChooseClassActivity.class,
                shadowOf(activity).getNextStartedActivityForResult().intent).setup().get();
        RecyclerView classes = choose.findViewById(R.id.recyc_choosefriend);
        TestServer.waitFor(() -> classes.getAdapter().getItemCount() == 1);
        // Ticks the grade, then enters it to see its classes.
        Touch.tap(Touch.row(classes, 0).findViewById(R.id.ll_textlayout));
        Touch.tap(Touch.row(classes, 0).findViewById(R.id.iv_enter));
        TestServer.waitFor(() -> classes.getAdapter().getItemCount() == 2);
        // Unticks the first class inside the ticked grade.
        Touch.tap(Touch.row(classes, 0).findViewById(R.id.ll_textlayout));
        // The range bar's first item goes back to the grade level, which has one row.
        Touch.tap(Touch.row(choose.findViewById(R.id.recyc_range), 0).findViewById(R.id.all_item));
        TestServer.waitFor(() -> classes.getAdapter().getItemCount() == 1);
        // Entering the grade again is what ticks its classes anew.
        Touch.tap(Touch.row(classes, 0).findViewById(R.id.iv_enter));
        TestServer.waitFor(() -> classes.getAdapter().getItemCount() == 2);
        Touch.tap(choose.findViewById(R.id.tv_btn_startchat));
        String body = server.await("/api/homework/findCascadedClassIds").getBody().readUtf8();
        // The class ticked again must not still be listed as unticked, so the list is empty.
        assertTrue(body, body.contains("\"unCheckedClassIdList\":[]"));
    }
}
