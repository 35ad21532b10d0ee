/*
 * Checks the single WebView that MyApplication keeps in GloableWebUtils.SuperWebview.
 * InitGloableWebview creates it, and detaching and attaching move it between containers.
 * Page-finished events go to the callback of the screen set through setCurrentActivity.
 * Robolectric's WebView shadow records the last loaded URL and exposes the installed
 * WebViewClient, so the test drives page finishes by hand.
 */
package com.business.opportunities.myapplication;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.webkit.WebView;
import android.widget.FrameLayout;

import com.business.opportunities.employees.web.GloableWebUtils;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/** The one web view that the web screens share: it moves between them and tells the one showing it. */
@RunWith(RobolectricTestRunner.class)
public class SharedWebViewTest {

    @After
    public void forgetTheWebView() {
        // SuperWebview is static, so clearing it makes webViewIsEmpty true again at the start of
        // the next test.
        GloableWebUtils.SuperWebview = null;
    }

    @Test
    public void theWebViewMovesToTheScreenShownAndTellsThatScreen() {
        MyApplication app = MyApplication.getInstance();
        Activity first = Robolectric.buildActivity(Activity.class).setup().get();
        Activity second = Robolectric.buildActivity(Activity.class).setup().get();
        FrameLayout firstContainer = new FrameLayout(first);
        FrameLayout secondContainer = new FrameLayout(second);
        List<String> finished = new ArrayList<>();

        assertTrue(app.webViewIsEmpty());
        app.InitGloableWebview();
        assertFalse(app.webViewIsEmpty());
        WebView webView = GloableWebUtils.SuperWebview;

        app.attachContainer(firstContainer);
        // A view can have only one parent, so the web view is detached before the second attach.
        // The counts below then show that it left the first container.
        app.detachSuperContainer();
        app.attachContainer(secondContainer);
        assertEquals(0, firstContainer.getChildCount());
        assertSame(webView, secondContainer.getChildAt(0));

        app.setCurrentActivity(second, new MyApplication.WebViewCallback() {
            @Override
            public boolean shouldOverrideUrlLoading(String url) {
                return url.startsWith("weixin://");
            }

            @Override
            public boolean onPageFinished(String url) {
                finished.add(url);
                return false;
            }
        }, "second");
        app.loadUrl("http://127.0.0.1:8080/shop", new HashMap<>());
        assertEquals("http://127.0.0.1:8080/shop", Shadows.shadowOf(webView).getLastLoadedUrl());
        // The shadow loads no pages, so the finish is delivered by calling the installed client's
        // onPageFinished directly.
        Shadows.shadowOf(webView).getWebViewClient().onPageFinished(webView, "http://127.0.0.1:8080/shop");
        assertEquals(1, finished.size());

        app.load404();
        Shadows.shadowOf(webView).getWebViewClient().onPageFinished(webView, "about:blank");
        assertEquals("about:blank", Shadows.shadowOf(webView).getLastLoadedUrl());
        // After load404, the blank page's finish is not passed to the screen's callback, so the
        // count stays at 1.
        assertEquals(1, finished.size());
    }
}
