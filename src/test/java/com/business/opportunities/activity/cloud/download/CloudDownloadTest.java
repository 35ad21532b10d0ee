/*
 * Checks that the cloud download Task, initialised with the application, fetches a file from a
 * local TestServer and saves it in the application's cache directory under the last segment of its
 * URL. A listener records the finished file; the test waits for it and then compares its path and
 * its UTF-8 contents with what the server sent.
 */
package com.business.opportunities.activity.cloud.download;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import com.business.opportunities.TestServer;
import com.lzy.okgo.model.Progress;
import com.lzy.okserver.download.DownloadListener;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

/** Cloud files: a download task saves the file in the cache folder under the name in its address. */
@RunWith(RobolectricTestRunner.class)
public class CloudDownloadTest {

    @Test
    public void aCloudFileIsSavedInTheCacheFolderUnderItsName() throws Exception {
        // try-with-resources closes the server even when an assertion fails.
        try (TestServer server = new TestServer()) {
            server.answer("/cloud/files/report.txt", "季度报告");
            Application application = RuntimeEnvironment.getApplication();
            // Task.init must run before Task.getInstance() is used.
            Task.init(application);
            String url = server.url() + "/cloud/files/report.txt";
            // A one-element array lets the anonymous listener store the file, since a captured
            // local must be effectively final.
            final File[] saved = new File[1];
            // The same url is passed as both of getTask's first two arguments.
            Task.getInstance().getTask(url, url, new DownloadListener(url) {
                @Override
                public void onStart(Progress progress) {
                }

                @Override
                public void onProgress(Progress progress) {
                }

                @Override
                public void onError(Progress progress) {
                }

                @Override
                public void onFinish(File file, Progress progress) {
                    saved[0] = file;
                }

                @Override
                public void onRemove(Progress progress) {
                }
            }).start();
            // The download finishes on another thread, so the test waits until onFinish has stored
            // a file.
            TestServer.waitFor(() -> saved[0] != null);
            // The file is named "report.txt" from the URL's last path segment and placed directly
            // in the cache directory.
            assertEquals(new File(application.getCacheDir(), "report.txt"), saved[0]);
            assertEquals("季度报告", new String(Files.readAllBytes(saved[0].toPath()), StandardCharsets.UTF_8));
        }
    }
}
