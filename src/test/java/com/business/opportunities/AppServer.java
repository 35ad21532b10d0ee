package com.business.opportunities;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.zhouyou.http.EasyHttp;

import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

/** A MockWebServer that answers the app's endpoints by path; the app's HTTP client is pointed at it. */
public class AppServer implements AutoCloseable {
    public final MockWebServer server = new MockWebServer();
    private final Map<String, String> answers = new ConcurrentHashMap<>();
    private final List<RecordedRequest> unclaimed = new ArrayList<>();

    public AppServer() throws IOException {
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                String body = answers.get(request.getRequestUrl().encodedPath());
                return body == null ? new MockResponse().setResponseCode(404) : new MockResponse().setBody(body);
            }
        });
        server.start();
        EasyHttp.getInstance().setBaseUrl(server.url("/").toString());
    }

    public AppServer answer(String path, String json) {
        answers.put(path, json.replace('\'', '"'));
        return this;
    }

    /** The next request made to this path, keeping the others for later (null when none comes within 10 s). */
    public RecordedRequest request(String path) throws InterruptedException {
        long end = System.currentTimeMillis() + 10_000;
        while (System.currentTimeMillis() < end) {
            for (RecordedRequest kept : unclaimed) {
                if (kept.getRequestUrl().encodedPath().equals(path)) {
                    unclaimed.remove(kept);
                    return kept;
                }
            }
            shadowOf(Looper.getMainLooper()).idle();
            RecordedRequest request = server.takeRequest(50, TimeUnit.MILLISECONDS);
            if (request != null) {
                unclaimed.add(request);
            }
        }
        return null;
    }

    /** Whether a request to this path has come in so far (it stays for {@link #request}). */
    public boolean asked(String path) throws InterruptedException {
        shadowOf(Looper.getMainLooper()).idle();
        for (RecordedRequest request; (request = server.takeRequest(100, TimeUnit.MILLISECONDS)) != null; ) {
            unclaimed.add(request);
        }
        for (RecordedRequest kept : unclaimed) {
            if (kept.getRequestUrl().encodedPath().equals(path)) {
                return true;
            }
        }
        return false;
    }

    /** Lets a second passing of the app's click guard (800 ms a view) through, as a user pausing would. */
    public static void pause() throws InterruptedException {
        Thread.sleep(900);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    /** Runs the main looper until the condition holds (answers are handed on there), at most 10 s. */
    public static void until(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Override
    public void close() throws IOException {
        server.shutdown();
    }
}
