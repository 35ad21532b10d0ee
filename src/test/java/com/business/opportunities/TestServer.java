package com.business.opportunities;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.zhouyou.http.EasyHttp;

import java.io.IOException;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BooleanSupplier;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

/** For tests: the app's server on this machine, answering each path with the JSON given for it (404 otherwise). */
public final class TestServer {
    private final MockWebServer server = new MockWebServer();
    private final Map<String, String> answers = new ConcurrentHashMap<>();
    private final List<RecordedRequest> requests = new CopyOnWriteArrayList<>();

    public TestServer() {
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                requests.add(request);
                String body = answers.get(request.getRequestUrl().encodedPath());
                return body == null ? new MockResponse().setResponseCode(404)
                        : new MockResponse().setHeader("Content-Type", "application/json").setBody(body);
            }
        });
        try {
            server.start();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        EasyHttp.getInstance().setBaseUrl(url());
    }

    public TestServer answer(String path, String json) {
        answers.put(path, json);
        return this;
    }

    /** The server's address as the app keeps it, without a closing slash. */
    public String url() {
        return server.url("").toString().replaceAll("/$", "");
    }

    /** The first request the server saw for the path, waiting for it while the main thread runs. */
    public RecordedRequest request(String path) {
        waitFor(() -> find(path) != null);
        RecordedRequest request = find(path);
        if (request == null) {
            throw new AssertionError("no request for " + path + "; seen: " + paths());
        }
        return request;
    }

    public boolean saw(String path) {
        return find(path) != null;
    }

    private RecordedRequest find(String path) {
        for (RecordedRequest request : requests) {
            if (request.getRequestUrl().encodedPath().equals(path)) {
                return request;
            }
        }
        return null;
    }

    private String paths() {
        StringBuilder seen = new StringBuilder();
        for (RecordedRequest request : requests) {
            seen.append(request.getRequestUrl().encodedPath()).append(' ');
        }
        return seen.toString();
    }

    /** Runs the main thread until the condition holds, for up to 5 seconds, then once more for answers in flight. */
    public static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 5_000;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return;
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** A second passes, as between two taps of a user (the app drops a second tap within 800 ms). */
    public static void later() {
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        try {
            Thread.sleep(850);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    /** Runs the main thread for a moment, for answers still in flight. */
    public static void settle() {
        long end = System.currentTimeMillis() + 300;
        waitFor(() -> System.currentTimeMillis() > end);
    }

    /** The text of the last toast, plain or the app's own (text view toast_text). */
    public static String lastToast() {
        android.widget.Toast toast = org.robolectric.shadows.ShadowToast.getLatestToast();
        if (toast == null) {
            return null;
        }
        String text = org.robolectric.shadows.ShadowToast.getTextOfLatestToast();
        if (text == null && toast.getView() != null) {
            android.widget.TextView view = toast.getView().findViewById(R.id.toast_text);
            text = view == null ? null : view.getText().toString();
        }
        return text;
    }

    /** Lays a list out on a phone-sized screen so that its rows exist. */
    public static void layOut(android.view.View view) {
        view.measure(android.view.View.MeasureSpec.makeMeasureSpec(1080, android.view.View.MeasureSpec.EXACTLY),
                android.view.View.MeasureSpec.makeMeasureSpec(1920, android.view.View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1080, 1920);
    }

    /** Shows a fragment in a plain screen of the app's theme, as a host screen adds it. */
    public static <F extends androidx.fragment.app.Fragment> F host(F fragment) {
        org.robolectric.android.controller.ActivityController<androidx.fragment.app.FragmentActivity> controller =
                org.robolectric.Robolectric.buildActivity(androidx.fragment.app.FragmentActivity.class);
        controller.get().setTheme(R.style.AppTheme);
        androidx.fragment.app.FragmentActivity activity = controller.setup().get();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        return fragment;
    }

    /** Taps the first view under root that shows the text, as a user taps a choice of a list. */
    public static void tapText(android.view.View root, String text) {
        android.view.View view = findText(root, text);
        if (view == null) {
            throw new AssertionError("nothing shows " + text);
        }
        while (!view.hasOnClickListeners() && view.getParent() instanceof android.view.View
                && !(view.getParent() instanceof android.widget.AdapterView)) {
            view = (android.view.View) view.getParent();
        }
        if (view.getParent() instanceof android.widget.AdapterView) {
            android.widget.AdapterView<?> list = (android.widget.AdapterView<?>) view.getParent();
            int position = list.getPositionForView(view);
            list.performItemClick(view, position, list.getItemIdAtPosition(position));
        } else {
            view.performClick();
        }
    }

    private static android.view.View findText(android.view.View view, String text) {
        if (view instanceof android.widget.TextView && text.contentEquals(((android.widget.TextView) view).getText())) {
            return view;
        }
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                android.view.View found = findText(group.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    public void shutdown() {
        try {
            server.shutdown();
        } catch (IOException ignored) {
            // the test is over
        }
    }
}
