/*
 * Robolectric tests of the small-class room, run against the shared TestServer, which serves both
 * a WebSocket and HTTP answers by path. openRoom points the static smallwebsocketHost at the test
 * server, builds the courseware entity from JSON and starts the activity with it. The tests then
 * drive the screen and read back what reached the server: the login message on the socket, the
 * token request and the share log. stop() shuts the server down and puts the host back, because
 * the field is static and would otherwise outlive the test.
 */
package com.business.opportunities.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import com.business.opportunities.R;
import com.business.opportunities.TestServer;
import com.business.opportunities.Touch;
import com.business.opportunities.entity.CourseWareInfoEntity;
import com.business.opportunities.setting.AppConstant;
import com.google.gson.Gson;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;

/** The small interactive class: the teacher joins the class room, sees its members and gets the video token. */
@RunWith(RobolectricTestRunner.class)
public class LittleTalkNewActivityTest {

    /**
     * One server per test instance; JUnit makes a new instance for each test, so answers
     * registered in one test don't reach another.
     */
    private final TestServer server = new TestServer();
    /**
     * The host as it was before any test changed it, kept so that stop() can restore the static
     * field openRoom overwrites.
     */
    private final String host = AppConstant.smallwebsocketHost;

    @After
    public void stop() throws Exception {
        server.shutdown();
        AppConstant.smallwebsocketHost = host;
    }

    @Test
    public void theTeacherLogsInToTheRoomAndThenAsksForTheVideoToken() throws Exception {
        final StringBuilder login = new StringBuilder();
        // The room's socket is served at the prefix set in openRoom followed by "88", the
        // courseware id in the entity.
        server.socket("/api/smallclass/88", new WebSocketListener() {
            @Override
            public void onMessage(WebSocket socket, String text) {
                // Only the first message is kept and answered; later messages are ignored, so
                // login holds exactly the first text the room sent.
                if (login.length() == 0) {
                    login.append(text);
                    // The init reply lists one client whose name the test then expects in the
                    // teacher name field.
                    socket.send("{\"type\":\"init\",\"room_config\":{\"mute\":false},\"userinfo\":{\"uid\":1},"
                            + "\"client_list\":[{\"uid\":2,\"name\":\"王老师\",\"groupid\":\"5\",\"stage\":false}]}");
                }
            }

            // onOpen is overridden empty so that opening the socket sends nothing; the room speaks
            // first.
            @Override
            public void onOpen(WebSocket socket, Response response) {
            }
        }).answer("/api/webchat/getAgoraToken", "{\"success\":true,\"data\":{\"token\":\"t\"}}");
        LittleTalkNewActivity activity = openRoom();

        // waitFor runs the main looper until the init reply, delivered on OkHttp's thread, has
        // been shown on screen.
        TestServer.waitFor(() -> "王老师".equals(((TextView) activity.findViewById(R.id.Tv_teacherName)).getText().toString()));
        // The login text is passed as the failure message, so a failing run shows what the room
        // actually sent.
        assertTrue(login.toString(), login.toString().contains("login"));
        assertEquals("小班答疑", ((TextView) activity.findViewById(R.id.lefttitle_title)).getText().toString());
        assertEquals("王老师", ((TextView) activity.findViewById(R.id.Tv_teacherName)).getText().toString());

        // Advancing the main looper's clock by one second lets the token request go out before the
        // test reads it from the server.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        String token = server.request("/api/webchat/getAgoraToken").getBody().readUtf8();
        // The token request must carry the courseware id from openRoom as cwId, so "88" in, "88"
        // out.
        assertTrue(token, token.contains("\"cwId\":\"88\""));
    }

    /** The teacher sends from the keyboard with nothing typed: the room says to type something first. */
    @Test
    public void anEmptyMessageSentFromTheKeyboardAsksForText() throws Exception {
        // This listener answers nothing, so no init arrives; the test needs only an open room and
        // its input field.
        server.socket("/api/smallclass/88", new WebSocketListener() {
            @Override
            public void onOpen(WebSocket socket, Response response) {
            }
        });
        LittleTalkNewActivity activity = openRoom();

        // Touch.type with an empty string leaves the field empty, and IME_ACTION_SEND plays the
        // keyboard's send key.
        EditText content = Touch.type((EditText) activity.findViewById(R.id.Et_content), "");
        content.onEditorAction(EditorInfo.IME_ACTION_SEND);
        // Idling the main looper runs whatever the send action posted, so the toast has been shown
        // before it is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("请输入内容", TestServer.lastToast());
    }

    /** A small class shared from the room's menu (分享) is logged with the small class's page as its link. */
    @Test
    public void aSharedSmallClassLinksToTheSmallClassPage() throws Exception {
        // Type "2" instead of the default "5"; the share log is expected to link to the small
        // class page for this type.
        LittleTalkNewActivity activity = openRoom("2");
        Touch.tap(activity.findViewById(R.id.lefttitle_function));
        // The share menu is a popup window, so its item is found in the popup's own content view,
        // not in the activity's views.
        Touch.tapText(activity.mSharePopupWindow.getContentView(), "分享");
        // The tap on 分享 must have produced a request to requestSreId; its body carries the link
        // being shared.
        String log = server.request("/api/vcard/requestSreId").getBody().readUtf8();
        assertTrue(log, log.contains("/views/common/smallclass.html?cwid=88"));
    }

    private LittleTalkNewActivity openRoom() {
        // Type "5" is the room used by the login and empty-message tests.
        return openRoom("5");
    }

    /** The small class 小班答疑 (courseware 88, of the type given) opened, its room at the test server's socket. */
    private LittleTalkNewActivity openRoom(String type) {
        // Set before the activity is built, since the room opens its socket during setup.
        AppConstant.smallwebsocketHost = server.socketUrl("/api/smallclass/");
        // Gson fills the entity just as a server answer would, and it is handed over as the
        // "detaildata" extra.
        CourseWareInfoEntity course = new Gson().fromJson(
                "{\"success\":true,\"data\":{\"courseWareId\":88,\"courseWareName\":\"小班答疑\",\"courseWareType\":\"" + type + "\"}}",
                CourseWareInfoEntity.class);
        return Robolectric.buildActivity(LittleTalkNewActivity.class, new Intent().putExtra("detaildata", course)).setup().get();
    }
}
