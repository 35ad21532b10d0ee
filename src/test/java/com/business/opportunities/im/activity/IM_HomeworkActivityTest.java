package com.business.opportunities.im.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.business.opportunities.R;
import com.business.opportunities.TestServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

/** Assigning homework: a title, a class range and content, then it is sent to the server and the form closes. */
@RunWith(RobolectricTestRunner.class)
public class IM_HomeworkActivityTest {

    private final TestServer server = new TestServer();

    @After
    public void stop() throws Exception {
        server.shutdown();
    }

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
        shadowOf(activity).receiveResult(choose.intent, 999, new Intent().putExtra("sendType", "0"));
        assertEquals("全部", ((TextView) activity.findViewById(R.id.tv_classrange)).getText().toString());

        activity.findViewById(R.id.tv_launch).performClick();
        String body = server.await("/api/homework/createExam").getBody().readUtf8();
        assertTrue(body, body.contains("\"sendType\":\"0\"") && body.contains("\"title\":\"第一章练习\"")
                && body.contains("\"detail\":\"完成课后习题一至五\""));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void homeworkWithoutClassesOrWithTooShortContentIsNotSent() throws Exception {
        IM_HomeworkActivity activity = openNewHomework();
        ((EditText) activity.findViewById(R.id.et_title)).setText("第一章练习");
        ((EditText) activity.findViewById(R.id.et_content)).setText("完成课后习题");
        activity.findViewById(R.id.tv_launch).performClick();

        TestServer.tapText(activity.getWindow().getDecorView(), "班级范围");
        shadowOf(activity).receiveResult(shadowOf(activity).getNextStartedActivityForResult().intent, 999,
                new Intent().putExtra("sendType", "0"));
        ((EditText) activity.findViewById(R.id.et_content)).setText("习题");
        activity.findViewById(R.id.tv_launch).performClick();

        TestServer.settle();
        assertFalse(server.paths().contains("/api/homework/createExam"));
        assertFalse(activity.isFinishing());
    }
}
