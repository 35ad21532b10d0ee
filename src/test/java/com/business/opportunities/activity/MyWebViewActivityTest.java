/*
 * Robolectric tests of the in-app browser: open() starts it the way the app does, through
 * startToActivity from a plain host activity, then builds it with the intent that call produced.
 * The tests read the last URL the web view was asked to load, or the toast and finishing state
 * when no link is given.
 */
package com.business.opportunities.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.webkit.WebView;

import com.business.opportunities.R;
import com.zhouyou.http.EasyHttp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowToast;

/** The in-app browser: the mine tab's web console opens the server's address; with no address it closes. */
@RunWith(RobolectricTestRunner.class)
public class MyWebViewActivityTest {

    private MyWebViewActivity open(String link) {
        // A bare Activity stands in for the calling screen; only its record of started activities
        // is used.
        Activity mine = Robolectric.buildActivity(Activity.class).setup().get();
        MyWebViewActivity.startToActivity(mine, link);
        // getNextStartedActivity takes the intent startToActivity built, so the browser receives
        // exactly the extras the app sets.
        Intent started = Shadows.shadowOf(mine).getNextStartedActivity();
        return Robolectric.buildActivity(MyWebViewActivity.class, started).setup().get();
    }

    @Test
    public void theWebConsoleLoadsTheServerAddress() {
        String server = EasyHttp.getBaseUrl();
        MyWebViewActivity browser = open(server);
        WebView page = browser.findViewById(R.id.My_WebView);
        assertEquals(server, Shadows.shadowOf(page).getLastLoadedUrl());
    }

    @Test
    public void aLinkWithoutSchemeIsLoadedOverHttps() {
        MyWebViewActivity browser = open("m.example.com/pay");
        WebView page = browser.findViewById(R.id.My_WebView);
        assertEquals("https://m.example.com/pay", Shadows.shadowOf(page).getLastLoadedUrl());
    }

    @Test
    public void noLinkClosesTheBrowser() {
        // With a null link the browser shows 链接为空 and finishes itself during setup.
        MyWebViewActivity browser = open(null);
        assertEquals("链接为空", ShadowToast.getTextOfLatestToast());
        assertTrue(browser.isFinishing());
    }
}
