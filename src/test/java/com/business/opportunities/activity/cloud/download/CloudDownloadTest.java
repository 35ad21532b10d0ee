package com.business.opportunities.activity.cloud.download;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.lzy.okgo.model.Progress;
import com.lzy.okserver.download.DownloadListener;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

/** Cloud files: a download task saves the file in the cache folder under the name in its address. */
@RunWith(RobolectricTestRunner.class)
public class CloudDownloadTest {

    @Test
    public void aCloudFileIsSavedInTheCacheFolderUnderItsName() throws Exception {
        MockWebServer server = new MockWebServer();
        server.enqueue(new MockResponse().setBody("季度报告"));
        server.start();
        try {
            Application application = RuntimeEnvironment.getApplication();
            Task.init(application);
            String url = server.url("/cloud/files/report.txt").toString();
            final File[] saved = new File[1];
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
            long end = System.currentTimeMillis() + 10_000;
            while (saved[0] == null && System.currentTimeMillis() < end) {
                shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(20);
            }
            assertEquals(new File(application.getCacheDir(), "report.txt"), saved[0]);
            assertEquals("季度报告", new String(Files.readAllBytes(saved[0].toPath()), StandardCharsets.UTF_8));
        } finally {
            server.shutdown();
        }
    }
}
