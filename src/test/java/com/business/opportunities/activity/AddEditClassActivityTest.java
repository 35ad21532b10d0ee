/*
 * Robolectric test that opens the course-editing activity with a course id, a courseware id and a
 * price, finds the web view it adds next to the progress frame, and checks that the frame covers
 * the page until the web client reports the page finished.
 */
package com.business.opportunities.activity;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.zhouyou.http.EasyHttp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

/** Editing a course opens the management platform, covered by the progress frame until it has loaded. */
@RunWith(RobolectricTestRunner.class)
public class AddEditClassActivityTest {

    @Test
    public void editingACourseOpensTheManagementPlatform() {
        Intent intent = new Intent().putExtra("courseId", 12L).putExtra("coursewareId", 34).putExtra("price", "9.90");
        AddEditClassActivity activity = Robolectric.buildActivity(AddEditClassActivity.class, intent).setup().get();
        ViewGroup content = (ViewGroup) activity.mFlProgress.getParent();
        // The web view is taken as the last child of the progress frame's parent, so this relies
        // on the activity adding it after the frame.
        WebView webView = (WebView) content.getChildAt(content.getChildCount() - 1);

        assertEquals(EasyHttp.getBaseUrl() + "/aroom", Shadows.shadowOf(webView).getLastLoadedUrl());
        assertEquals(View.VISIBLE, activity.mFlProgress.getVisibility());
        // Robolectric loads no real page, so the client's onPageFinished is called by hand to end
        // loading, which must hide the frame.
        Shadows.shadowOf(webView).getWebViewClient().onPageFinished(webView, EasyHttp.getBaseUrl() + "/aroom");
        assertEquals(View.GONE, activity.mFlProgress.getVisibility());
    }
}
