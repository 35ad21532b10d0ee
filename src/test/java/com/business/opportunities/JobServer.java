package com.business.opportunities;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.zhouyou.http.EasyHttp;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

/**
 * The app's server for a test: a MockWebServer that the app's HTTP client points at, answering each path
 * with the JSON given for it (any other path is not found), and the main looper run while the test waits.
 */
public final class JobServer {
    private final MockWebServer server = new MockWebServer();
    private final Map<String, String> answers = new HashMap<>();
    private final List<RecordedRequest> seen = new ArrayList<>();

    public JobServer answer(String path, String json) {
        answers.put(path, json);
        return this;
    }

    public JobServer start() throws Exception {
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                String path = request.getRequestUrl().encodedPath();
                String body = answers.get(path);
                if (body == null) {
                    return new MockResponse().setResponseCode(404).setBody("{\"message\":\"not found\"}");
                }
                return new MockResponse().setHeader("Content-Type", "application/json").setBody(body);
            }
        });
        server.start();
        EasyHttp.getInstance().setBaseUrl(server.url("/").toString());
        return this;
    }

    public String url(String path) {
        return server.url(path).toString();
    }

    /** The first request to the path, once the app has sent it; answers that came back are handed on meanwhile. */
    public RecordedRequest await(String path) throws Exception {
        long end = System.currentTimeMillis() + 10_000;
        while (System.currentTimeMillis() < end) {
            for (RecordedRequest request : seen) {
                if (request.getRequestUrl().encodedPath().equals(path)) {
                    return request;
                }
            }
            shadowOf(Looper.getMainLooper()).idle();
            RecordedRequest next = server.takeRequest(20, TimeUnit.MILLISECONDS);
            if (next != null) {
                seen.add(next);
            }
        }
        throw new AssertionError("no request to " + path + "; seen " + paths());
    }

    /** Runs the main looper until the condition holds (answers delivered), or fails after a while. */
    public void until(BooleanSupplier condition) throws Exception {
        long end = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("condition not met; requests seen " + paths());
            }
            shadowOf(Looper.getMainLooper()).idle();
            RecordedRequest next = server.takeRequest(20, TimeUnit.MILLISECONDS);
            if (next != null) {
                seen.add(next);
            }
        }
    }

    /** Lets the answers to the requests sent so far come back. */
    public void settle() throws Exception {
        long end = System.currentTimeMillis() + 400;
        while (System.currentTimeMillis() < end) {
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

    public void shutdown() throws Exception {
        server.shutdown();
    }
}
