/*
 * Drives WordsTechniqueActivity under Robolectric against a TestServer that answers the script
 * list, save and delete endpoints with canned JSON. Each test starts the activity with a "title"
 * extra and lets it load the two canned rows. It then acts on the screen through clicks, typed
 * text or a long press, and checks the query or body the activity sent. The server is built in
 * setUp and shut down in tearDown, so every test gets fresh answers and a fresh record of
 * requests.
 */
package com.business.opportunities.activity.share;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.business.opportunities.R;
import com.business.opportunities.TestServer;
import com.business.opportunities.Touch;
import com.business.opportunities.myapplication.MyApplication;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import okhttp3.mockwebserver.RecordedRequest;

/** Sales scripts (话术): the list of scripts, and writing a new one. */
@RunWith(RobolectricTestRunner.class)
public class WordsTechniqueActivityTest {
    private TestServer server;
    private WordsTechniqueActivity activity;

    @Before
    public void setUp() {
        server = new TestServer();
        // The two rows carry ids 1 and 2, so the list count and the id in the delete body can both
        // be checked. answer returns the server, which lets the save reply be chained on.
        server.answer("/api/common/listHomepageInfo", "{\"success\":true,\"data\":{\"list\":["
                        + "{\"introduce\":\"您好，欢迎咨询\",\"commonHomepageInfoId\":1,\"typeName\":\"开场\"},"
                        + "{\"introduce\":\"感谢您的信任\",\"commonHomepageInfoId\":2,\"typeName\":\"结束\"}]}}")
                .answer("/api/common/saveOtherHomepageInfo", "{\"success\":true}");
        Intent start = new Intent(MyApplication.getInstance(), WordsTechniqueActivity.class).putExtra("title", "话术");
        activity = Robolectric.buildActivity(WordsTechniqueActivity.class, start).setup().get();
    }

    @After
    public void tearDown() {
        server.shutdown();
    }

    @Test
    public void scriptsAreListedAndANewOneIsSaved() {
        RecordedRequest list = server.request("/api/common/listHomepageInfo");
        // The list asks for infoType 12 and page 1, and the save body below must carry the same
        // 12.
        assertEquals("12", list.getRequestUrl().queryParameter("infoType"));
        assertEquals("1", list.getRequestUrl().queryParameter("currentPage"));
        RecyclerView rows = activity.findViewById(R.id.recyc_word);
        // Rows appear only after the reply is handled, so the count is polled until both canned
        // rows are in before it is asserted.
        TestServer.waitFor(() -> rows.getAdapter().getItemCount() == 2);
        assertEquals(2, rows.getAdapter().getItemCount());

        // Img_add opens the editor, edt_word takes the text and tv_ensure submits it, and the
        // steps only work in this order.
        activity.findViewById(R.id.Img_add).performClick();
        ((EditText) activity.findViewById(R.id.edt_word)).setText("稍后给您回电");
        activity.findViewById(R.id.tv_ensure).performClick();

        JsonObject saved = JsonParser.parseString(server.request("/api/common/saveOtherHomepageInfo").getBody().readUtf8()).getAsJsonObject();
        assertEquals(12, saved.get("infoType").getAsInt());
        assertEquals("稍后给您回电", saved.get("introduce").getAsString());
        // A script added through Img_add is sent with no id at all, unlike the delete below, which
        // names row 2's id.
        assertFalse(saved.has("commonHomepageInfoId"));
    }

    @Test
    public void anEmptyScriptIsNotSent() {
        activity.findViewById(R.id.Img_add).performClick();
        ((EditText) activity.findViewById(R.id.edt_word)).setText("   ");
        activity.findViewById(R.id.tv_ensure).performClick();
        // Settling first keeps the negative check below from passing merely because a request had
        // not been sent yet.
        TestServer.settle();

        assertEquals("请填写话术", TestServer.lastToast());
        assertFalse(server.saw("/api/common/saveOtherHomepageInfo"));
    }

    /** At phone size: a long press on a script opens its menu in words; 删除 there asks again, and 删除 deletes it. */
    @Test
    @Config(qualifiers = "w360dp-h640dp-xxhdpi")
    public void aScriptsMenuShowsItsWordsAndDeletesIt() {
        // The delete reply is registered here because only this test reaches that endpoint.
        server.answer("/api/common/delCommonPageInfo", "{\"success\":true}");
        RecyclerView rows = activity.findViewById(R.id.recyc_word);
        TestServer.waitFor(() -> rows.getAdapter().getItemCount() == 2);
        // Row position 1 is the second script, id 2, which the delete body must name at the end.
        Touch.see(Touch.row(rows, 1).findViewById(R.id.expand_text_view)).performLongClick();
        View menu = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        assertEquals("", Touch.unseen(menu.findViewById(R.id.tv_copy), menu.findViewById(R.id.tv_edit)));
        Touch.tapText(menu, "删除");
        View confirm = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        // The confirmation dialog has to show 取消 as well before its own 删除 is tapped.
        Touch.see(Touch.find(confirm, "取消"));
        Touch.tapText(confirm, "删除");
        String body = server.request("/api/common/delCommonPageInfo").getBody().readUtf8();
        // The body is passed as the message, so a failure prints what was actually sent.
        assertTrue(body, body.contains("\"commonHomepageInfoId\":2"));
    }
}
