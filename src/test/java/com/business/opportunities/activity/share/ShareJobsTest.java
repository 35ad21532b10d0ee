package com.business.opportunities.activity.share;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.business.opportunities.R;
import com.business.opportunities.TestServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowActivity;

import okhttp3.mockwebserver.RecordedRequest;

/** Share jobs: the WeChat ID on my card (11) and the chats with visitors (20). */
@RunWith(RobolectricTestRunner.class)
public class ShareJobsTest {

    private static final String CARD = "{'success':true,'data':{'vCardInfo':{'wxAccount':'wx_old01','shareQrImage':''}}}";

    /** Opened from the card editor to choose a WeChat ID, as CardInfoEditActivity does. */
    private static WechatIdSettingActivity openForChoice(TestServer server) throws InterruptedException {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        Intent intent = new Intent(host, WechatIdSettingActivity.class).putExtra("choose", true);
        WechatIdSettingActivity activity = Robolectric.buildActivity(WechatIdSettingActivity.class, intent).setup().get();
        assertNotNull(server.request("/api/vcard/getVCardInfo"));
        EditText code = activity.findViewById(R.id.Et_code);
        TestServer.waitFor(() -> "wx_old01".equals(code.getText().toString()));
        assertEquals("wx_old01", code.getText().toString());
        return activity;
    }

    /** Job 11: a new WeChat ID is saved on my card and handed back to the card editor. */
    /** Job 39: a new task takes its type from the picker its row opens and asks, by the fields' hints, for what is missing. */
    @Test
    public void aNewTaskAsksForItsMissingFields() throws Exception {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        CreateTaskActivity.start(host);
        CreateTaskActivity activity = Robolectric.buildActivity(CreateTaskActivity.class,
                Shadows.shadowOf(host).getNextStartedActivity()).setup().get();
        android.view.View screen = activity.getWindow().getDecorView();

        TestServer.tapText(screen, "任务类型");
        android.view.View choices = org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow().getDecorView();
        TestServer.layOut(choices);
        TestServer.tapText(choices, "推广任务");
        assertEquals("推广任务", ((TextView) activity.findViewById(R.id.TvTaskType)).getText().toString());
        assertEquals(android.view.View.VISIBLE, activity.findViewById(R.id.Fr_content).getVisibility());

        TestServer.tapText(screen, "完成");
        assertEquals("请输入任务标题", TestServer.lastToast());
        ((EditText) activity.findViewById(R.id.Et_title)).setText("周末推广");
        ((EditText) activity.findViewById(R.id.TvTarget)).setText("20");
        TestServer.later();
        TestServer.tapText(screen, "完成");
        assertEquals("请选择有效期", TestServer.lastToast());
    }

    @Test
    public void aNewWechatIdIsSavedAndReturned() throws Exception {
        try (TestServer server = new TestServer()) {
            server.answer("/api/vcard/getVCardInfo", CARD).answer("/api/vcard/modifyOwnVCard", "{'success':true}");
            WechatIdSettingActivity activity = openForChoice(server);
            ((EditText) activity.findViewById(R.id.Et_code)).setText("wx_new888");
            activity.findViewById(R.id.tv_operation1).performClick();
            String body = server.request("/api/vcard/modifyOwnVCard").getBody().readUtf8();
            assertTrue(body, body.contains("\"wxAccount\":\"wx_new888\""));
            TestServer.waitFor(activity::isFinishing);
            ShadowActivity shadow = Shadows.shadowOf(activity);
            assertEquals(Activity.RESULT_OK, shadow.getResultCode());
            assertEquals("wx_new888", shadow.getResultIntent().getStringExtra("wxAccount"));
            assertFalse(shadow.getResultIntent().getBooleanExtra("hasQrImg", true));
        }
    }

    /** Job 11, rule: a WeChat ID shorter than six characters is refused before any request. */
    @Test
    public void aShortWechatIdIsNotSaved() throws Exception {
        try (TestServer server = new TestServer()) {
            server.answer("/api/vcard/getVCardInfo", CARD);
            WechatIdSettingActivity activity = openForChoice(server);
            ((EditText) activity.findViewById(R.id.Et_code)).setText("wx12");
            activity.findViewById(R.id.tv_operation1).performClick();
            Thread.sleep(300);
            assertFalse(server.saw("/api/vcard/modifyOwnVCard"));
            assertFalse(activity.isFinishing());
        }
    }

    /** Job 20: the visitors who chatted are listed with a preview of their last message. */
    @Test
    public void visitorChatsAreListedWithTheirLastMessage() throws Exception {
        try (TestServer server = new TestServer()) {
            server.answer("/api/operate/CustomerService/chatVisitorList", "{'success':true,'data':["
                    + "{'name':'王五','visitorId':'v1','timestamp':1700000000000,'lastChat':{'messageType':1,'message':'x.png'}},"
                    + "{'name':'赵六','visitorId':'v2','timestamp':1690000000000,'lastChat':{'messageType':2,'message':'a.mp3'}}]}");
            Activity host = Robolectric.buildActivity(Activity.class).setup().get();
            ShareMessageNoticeActivity.start(host);
            Intent started = Shadows.shadowOf(host).getNextStartedActivity();
            ShareMessageNoticeActivity activity = Robolectric.buildActivity(ShareMessageNoticeActivity.class, started).setup().get();
            RecordedRequest request = server.request("/api/operate/CustomerService/chatVisitorList");
            assertEquals(null, request.getRequestUrl().queryParameter("timestamp"));
            RecyclerView list = activity.findViewById(R.id.RV_message);
            TestServer.waitFor(() -> list.getAdapter().getItemCount() == 2);
            TestServer.layOut(list);
            ViewGroup first = (ViewGroup) list.getLayoutManager().findViewByPosition(0);
            assertEquals("王五", ((TextView) first.getChildAt(0)).getText().toString());
            assertEquals("[图片]", ((TextView) first.findViewById(R.id.TvMessage)).getText().toString());
            assertEquals("[语音]", ((TextView) list.getLayoutManager().findViewByPosition(1).findViewById(R.id.TvMessage)).getText().toString());
        }
    }
}
