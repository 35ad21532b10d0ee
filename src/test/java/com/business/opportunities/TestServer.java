/*
 * A MockWebServer whose dispatcher records every request in arrival order and answers it by
 * encoded path; a registered web socket takes precedence over a JSON answer. The constructor
 * starts the server and points EasyHttp's base URL at it. request() and await() hand each recorded
 * request out once, by keeping a list of those already returned. Waiting works by idling the
 * Robolectric main looper in a 10 ms loop until a condition holds. Static helpers lay out views,
 * find and tap text, host fragments and read toasts.
 */
package com.business.opportunities;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.zhouyou.http.EasyHttp;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BooleanSupplier;

import okhttp3.WebSocketListener;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

/**
 * For tests: the app's server on this machine, answering each path with the JSON or web socket given for it (404
 * otherwise), with the app's HTTP client pointed at it; the main thread runs while a test waits.
 */
public final class TestServer implements AutoCloseable {
    private final MockWebServer server = new MockWebServer();
    /**
     * Answers are keyed by encoded path without the query, so /a?x=1 and /a?x=2 get the same
     * answer.
     */
    private final Map<String, String> answers = new ConcurrentHashMap<>();
    private final Map<String, WebSocketListener> sockets = new ConcurrentHashMap<>();
    /**
     * The server's threads add to this list while the test thread reads it, which is why
     * copy-on-write lists are used.
     */
    private final List<RecordedRequest> requests = new CopyOnWriteArrayList<>();
    /**
     * Requests already handed out by request(). next() skips them, so repeated calls walk through
     * repeated requests to one path in order.
     */
    private final List<RecordedRequest> returned = new CopyOnWriteArrayList<>();

    public TestServer() {
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                requests.add(request);
                WebSocketListener socket = sockets.get(request.getRequestUrl().encodedPath());
                if (socket != null) {
                    return new MockResponse().withWebSocketUpgrade(socket);
                }
                String body = answers.get(request.getRequestUrl().encodedPath());
                // Unknown paths get a 404 but are still recorded, so paths() shows everything the
                // app asked for.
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

    /** Answers the path with the JSON, in which single quotes may stand for double ones. */
    public TestServer answer(String path, String json) {
        // Every single quote becomes a double quote, so an answer cannot carry an apostrophe. For
        // example, {'code':0} is sent as {"code":0}.
        answers.put(path, json.replace('\'', '"'));
        return this;
    }

    /** A web socket at the path, its server side played by the listener. */
    public TestServer socket(String path, WebSocketListener listener) {
        sockets.put(path, listener);
        return this;
    }

    /** The server's address as the app keeps it, without a closing slash. */
    public String url() {
        return server.url("").toString().replaceAll("/$", "");
    }

    /** The server's address for web sockets. */
    public String socketUrl(String path) {
        return server.url(path).toString().replaceFirst("^http", "ws");
    }

    /** The next request to the path that no earlier call returned, waiting for it while the main thread runs. */
    public RecordedRequest request(String path) {
        // The first next() only polls inside the condition; the request is fetched again
        // afterwards because the lambda cannot hand its result out.
        if (!run(() -> next(path) != null)) {
            throw new AssertionError("no request to " + path + "; seen: " + paths());
        }
        RecordedRequest request = next(path);
        returned.add(request);
        return request;
    }

    /** The next request to the path, as {@link #request}, after letting the app handle the answers in flight. */
    public RecordedRequest await(String path) {
        RecordedRequest request = request(path);
        // settle() lets the response to this request reach the app's callbacks before the test
        // checks what they did.
        settle();
        return request;
    }

    /** Whether a request to the path has come in, after letting the app run for a moment. */
    public boolean saw(String path) {
        // A request counted here is not marked as returned, so a later request() still receives
        // it.
        settle();
        return paths().contains(path);
    }

    private RecordedRequest next(String path) {
        for (RecordedRequest request : requests) {
            // The scan runs from the oldest request, so the earliest unreturned request for the
            // path is chosen.
            if (request.getRequestUrl().encodedPath().equals(path) && !returned.contains(request)) {
                return request;
            }
        }
        return null;
    }

    /** The paths of the requests seen so far, in their order. */
    public List<String> paths() {
        List<String> paths = new ArrayList<>();
        for (RecordedRequest request : requests) {
            paths.add(request.getRequestUrl().encodedPath());
        }
        return paths;
    }

    /** Runs the main thread until the condition holds, failing after 10 seconds. */
    public static void waitFor(BooleanSupplier condition) {
        if (!run(condition)) {
            throw new AssertionError("still not so after 10 s");
        }
    }

    /** Runs the main thread until the condition holds or 10 seconds have passed; whether it holds. */
    private static boolean run(BooleanSupplier condition) {
        // The deadline is measured in wall-clock time. Each pass idles the looper, then sleeps 10
        // ms so other threads, such as the server's, can deliver their work.
        long end = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                return false;
            }
            // idle() runs only the tasks due now on Robolectric's clock; delayed tasks need
            // idleFor, as in later().
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                // The interrupt flag is restored, and the condition is checked once more instead
                // of waiting on.
                Thread.currentThread().interrupt();
                return condition.getAsBoolean();
            }
        }
        return true;
    }

    /** A second passes, as between two taps of a user (the app drops a second tap within 800 ms). */
    public static void later() {
        try {
            // The real 900 ms sleep lets a wall-clock gap pass. idleFor then moves the main
            // looper's clock forward a second, running delayed tasks due within it.
            Thread.sleep(900);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
    }

    /** Runs the main thread for a moment, for answers still in flight. */
    public static void settle() {
        // For 400 ms of real time, run() keeps idling the looper; the final idle() runs anything
        // posted at the very end.
        long end = System.currentTimeMillis() + 400;
        run(() -> System.currentTimeMillis() > end);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The text of the last toast, plain or the app's own (text view toast_text). */
    public static String lastToast() {
        android.widget.Toast toast = org.robolectric.shadows.ShadowToast.getLatestToast();
        if (toast == null) {
            return null;
        }
        String text = org.robolectric.shadows.ShadowToast.getTextOfLatestToast();
        // A toast built with a custom view carries no text of its own, so its toast_text view is
        // read instead. The result is null when that view is absent.
        if (text == null && toast.getView() != null) {
            android.widget.TextView view = toast.getView().findViewById(R.id.toast_text);
            text = view == null ? null : view.getText().toString();
        }
        return text;
    }

    /** Lays a list out on a phone-sized screen so that its rows exist. */
    public static void layOut(android.view.View view) {
        // An exact 1080x1920 layout makes a RecyclerView create rows for the positions that fit;
        // positions past the screen still have no view.
        view.measure(android.view.View.MeasureSpec.makeMeasureSpec(1080, android.view.View.MeasureSpec.EXACTLY),
                android.view.View.MeasureSpec.makeMeasureSpec(1920, android.view.View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1080, 1920);
    }

    /** The row at the position of a list laid out on a phone-sized screen. */
    public static android.view.View row(androidx.recyclerview.widget.RecyclerView list, int position) {
        layOut(list);
        // Returns null when the position lies off screen after layout.
        return list.getLayoutManager().findViewByPosition(position);
    }

    /** Shows a fragment in a plain screen of the app's theme, as a host screen adds it. */
    public static <F extends androidx.fragment.app.Fragment> F host(F fragment) {
        org.robolectric.android.controller.ActivityController<androidx.fragment.app.FragmentActivity> controller =
                org.robolectric.Robolectric.buildActivity(androidx.fragment.app.FragmentActivity.class);
        // The theme is set before setup(), so the views inflated during create already use
        // AppTheme.
        controller.get().setTheme(R.style.AppTheme);
        androidx.fragment.app.FragmentActivity activity = controller.setup().get();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        return fragment;
    }

    /** Taps the first view under root that shows the text, as a user taps a choice of a list: the touch goes to the
     *  nearest clickable view holding the text. */
    public static void tapText(android.view.View root, String text) {
        android.view.View view = findText(root, text);
        if (view == null) {
            throw new AssertionError("nothing shows " + text);
        }
        // Climbs from the text view to the nearest clickable ancestor, stopping at the root or at
        // the child of an AdapterView.
        while (!view.isClickable() && view.getParent() instanceof android.view.View
                && !(view.getParent() instanceof android.widget.AdapterView)) {
            view = (android.view.View) view.getParent();
        }
        // A row of an AdapterView is tapped through the list, so the list's item listener receives
        // the row's position and id.
        if (view.getParent() instanceof android.widget.AdapterView) {
            android.widget.AdapterView<?> list = (android.widget.AdapterView<?>) view.getParent();
            int position = list.getPositionForView(view);
            list.performItemClick(view, position, list.getItemIdAtPosition(position));
        } else {
            view.performClick();
        }
    }

    /** The first text view under the view (or the view itself) that shows the text, null if none does. */
    public static android.widget.TextView findText(android.view.View view, String text) {
        // contentEquals compares against any CharSequence, so spanned text matches on its
        // characters alone.
        if (view instanceof android.widget.TextView && text.contentEquals(((android.widget.TextView) view).getText())) {
            return (android.widget.TextView) view;
        }
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            // The search is depth-first in child order and does not check visibility, so hidden
            // views can match.
            for (int i = 0; i < group.getChildCount(); i++) {
                android.widget.TextView found = findText(group.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    public void shutdown() {
        try {
            // An IOException on shutdown is ignored. close() calls this, so try-with-resources
            // shuts the server down.
            server.shutdown();
        } catch (IOException ignored) {
            // the test is over
        }
    }

    @Override
    public void close() {
        shutdown();
    }
}
