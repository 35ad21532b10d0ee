/*
 * Runs DoubleTeacherActivity under Robolectric against a local HTTP server that records each
 * request's path and query. The server answers the view-right check with a body chosen per test,
 * and answers every other path with a fixed channel-and-token body. Each test sets rightAnswer
 * first, then opens the screen through the intent that startToActivity builds. It then pumps the
 * main looper until the expected requests have arrived, and checks their order and content.
 */
package com.business.opportunities.employees.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.business.opportunities.employees.entity.CourseWareInfoEntity;
import com.sun.net.httpserver.HttpServer;
import com.zhouyou.http.EasyHttp;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/** A double-teacher courseware opens on the server's view right, then asks for its class channel's token. */
@RunWith(RobolectricTestRunner.class)
public class DoubleTeacherActivityTest {

    /**
     * Bound to port 0 on each start, so every test gets a free port; the port is read back when
     * the base URL is set.
     */
    private HttpServer server;
    /**
     * The server's handler thread appends while the test thread reads size and entries, so a
     * copy-on-write list keeps those reads consistent.
     */
    private final List<String> requests = new CopyOnWriteArrayList<>();
    /**
     * Written on the test thread and read on the server thread. It must be set before open(),
     * because the check request arrives during setup and the handler calls getBytes on it.
     */
    private volatile String rightAnswer;

    @Before
    public void startServer() throws Exception {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            String path = exchange.getRequestURI().getPath();
            String query = exchange.getRequestURI().getQuery();
            // Stores the path plus "?query" so the tests can match both the endpoint prefix and a
            // parameter, for example ".../checkUserViewRight?...courseWareId=88".
            requests.add(path + (query == null ? "" : "?" + query));
            // The suffix test sends only the view-right check to the per-test answer; the token
            // request and any other path get channel "88" and token "t".
            byte[] body = (path.endsWith("checkUserViewRight") ? rightAnswer
                    : "{\"data\":{\"channel\":\"88\",\"token\":\"t\"}}").getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().add("Content-Type", "application/json");
            // The length is the byte count of the UTF-8 body, which is what the response must
            // declare.
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
        // Sets the shared EasyHttp base URL, so the activity's relative API paths reach this
        // server; this must happen before open().
        EasyHttp.getInstance().setBaseUrl("http://127.0.0.1:" + server.getAddress().getPort());
    }

    @After
    public void stopServer() {
        server.stop(0);
    }

    /**
     * Starts the screen through startToActivity from a plain host activity, so the intent carries
     * exactly the extras that method sets; setup() then runs create, start and resume, which sends
     * the first request.
     */
    private DoubleTeacherActivity open() {
        CourseWareInfoEntity entity = new CourseWareInfoEntity();
        CourseWareInfoEntity.DataBean data = new CourseWareInfoEntity.DataBean();
        data.setCourseWareId(88);
        data.setCourseId(7);
        entity.setData(data);
        Activity list = Robolectric.buildActivity(Activity.class).setup().get();
        DoubleTeacherActivity.startToActivity(list, entity);
        Intent started = shadowOf(list).getNextStartedActivity();
        return Robolectric.buildActivity(DoubleTeacherActivity.class, started).setup().get();
    }

    /**
     * The first loop polls up to 100 times at 50 ms (about 5 s) until count requests are recorded.
     * Idling the main looper lets response callbacks run, and those callbacks send the follow-up
     * request. The second loop always adds about 200 ms, so a late extra request would still show
     * up.
     */
    private void waitFor(int count) throws InterruptedException {
        for (int i = 0; i < 100 && requests.size() < count; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        for (int i = 0; i < 10; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
    }

    @Test
    public void anAllowedLearnerGetsTheTokenOfTheCoursewaresChannel() throws Exception {
        rightAnswer = "{\"data\":{\"checkViewRight\":true,\"userType\":1}}";
        open();
        waitFor(2);
        assertTrue(requests.get(0), requests.get(0).startsWith("/api/course/checkUserViewRight?"));
        assertTrue(requests.get(0).contains("courseWareId=88"));
        assertTrue(requests.get(1), requests.get(1).startsWith("/api/webchat/getAgoraToken"));
    }

    @Test
    public void aLearnerWithoutTheRightNeverReachesTheClass() throws Exception {
        rightAnswer = "{\"data\":{\"checkViewRight\":false,\"userType\":1}}";
        open();
        // Only one request is expected, so this waits out the full polling limit before checking
        // that no token request followed.
        waitFor(2);
        assertEquals(1, requests.size());
        assertFalse(requests.get(0).contains("getAgoraToken"));
    }
}
