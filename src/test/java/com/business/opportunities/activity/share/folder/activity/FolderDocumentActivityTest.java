/*
 * Launches the folder document activity under Robolectric against a local test server, then posts
 * page totals on the Webview event bus channel and checks what the tv_allnums view shows, idling
 * the main looper after each post so observers run first.
 */
package com.business.opportunities.activity.share.folder.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.business.opportunities.R;
import com.business.opportunities.TestServer;
import com.jeremyliao.liveeventbus.LiveEventBus;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The shared document viewer: the page total that the document page's alert reports. */
@RunWith(RobolectricTestRunner.class)
public class FolderDocumentActivityTest {

    private final TestServer server = new TestServer();

    @After
    public void stop() throws Exception {
        // Shut down after each test so no server outlives it.
        server.shutdown();
    }

    @Test
    public void theAlertedPageTotalIsShownWhole() {
        FolderDocumentActivity activity = Robolectric.buildActivity(FolderDocumentActivity.class, new Intent()
                .putExtra("documenturl", server.url() + "/doc?furl=a.pptx").putExtra("documentsuffix", "pptx")
                .putExtra("title", "产品介绍")).setup().get();
        TextView total = activity.findViewById(R.id.tv_allnums);
        server.await("/doc"); // the page-count query, which finds no document here
        TestServer.settle();

        LiveEventBus.get("Webview").post("12");
        // Posts are delivered on the main looper, so it must be idled before the view is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("12", total.getText().toString());

        LiveEventBus.get("Webview").post("加载完成");
        shadowOf(Looper.getMainLooper()).idle();
        // A non-numeric message leaves the earlier total in place.
        assertEquals("12", total.getText().toString());
    }
}
