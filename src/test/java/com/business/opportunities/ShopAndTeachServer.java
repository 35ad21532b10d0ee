package com.business.opportunities;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.business.opportunities.myapplication.InitUtils;
import com.business.opportunities.myapplication.MyApplication;
import com.business.opportunities.setting.AppConstant;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.WebSocketListener;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

/**
 * The app's server for a job's test: answers each path with the JSON given for it (others with 404), points the
 * app at itself through the school-domain setting as login does, and lets the main thread run until a request
 * has come in.
 */
public class ShopAndTeachServer {

    private final MockWebServer server = new MockWebServer();
    private final Map<String, String> answers = new HashMap<>();
    private final Map<String, WebSocketListener> sockets = new HashMap<>();
    private final List<RecordedRequest> seen = new ArrayList<>();
    private final List<RecordedRequest> awaited = new ArrayList<>();

    public ShopAndTeachServer answer(String path, String json) {
        answers.put(path, json);
        return this;
    }

    /** A web socket at the path, its server side played by the listener. */
    public ShopAndTeachServer socket(String path, WebSocketListener listener) {
        sockets.put(path, listener);
        return this;
    }

    /** The server's address for web sockets. */
    public String socketUrl(String path) {
        return server.url(path).toString().replaceFirst("^http", "ws");
    }

    public ShopAndTeachServer start() throws IOException {
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                WebSocketListener socket = sockets.get(request.getRequestUrl().encodedPath());
                if (socket != null) {
                    return new MockResponse().withWebSocketUpgrade(socket);
                }
                String json = answers.get(request.getRequestUrl().encodedPath());
                return json == null ? new MockResponse().setResponseCode(404)
                        : new MockResponse().setHeader("Content-Type", "application/json").setBody(json);
            }
        });
        server.start();
        String url = server.url("/").toString();
        MyApplication.getInstance().getEditor().putString(AppConstant.SP_ALLDOMAIN, url.substring(0, url.length() - 1)).commit();
        new InitUtils();
        return this;
    }

    /**
     * The next request to the path that no earlier call returned, after letting the app run until it is sent and
     * its answer is handled.
     */
    public RecordedRequest await(String path) throws InterruptedException {
        long end = System.currentTimeMillis() + 10_000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            RecordedRequest next = server.takeRequest(20, TimeUnit.MILLISECONDS);
            if (next != null) {
                seen.add(next);
            }
            for (RecordedRequest request : seen) {
                if (request.getRequestUrl().encodedPath().equals(path) && !awaited.contains(request)) {
                    awaited.add(request);
                    settle();
                    return request;
                }
            }
        }
        throw new AssertionError("no request to " + path + ", seen: " + paths());
    }

    /** The next request to the path, taken without letting the main thread handle any answer. */
    public RecordedRequest received(String path) throws InterruptedException {
        long end = System.currentTimeMillis() + 10_000;
        while (System.currentTimeMillis() < end) {
            RecordedRequest next = server.takeRequest(20, TimeUnit.MILLISECONDS);
            if (next != null) {
                seen.add(next);
                if (next.getRequestUrl().encodedPath().equals(path)) {
                    awaited.add(next);
                    return next;
                }
            }
        }
        throw new AssertionError("no request to " + path + ", seen: " + paths());
    }

    /** Lets the answers in flight reach the screen. */
    public void settle() throws InterruptedException {
        for (int i = 0; i < 15; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            RecordedRequest next = server.takeRequest(20, TimeUnit.MILLISECONDS);
            if (next != null) {
                seen.add(next);
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    public List<String> paths() {
        List<String> paths = new ArrayList<>();
        for (RecordedRequest request : seen) {
            paths.add(request.getRequestUrl().encodedPath());
        }
        return paths;
    }

    public void shutdown() throws IOException {
        server.shutdown();
    }
}
