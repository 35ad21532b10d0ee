// Stand-in for OkServer's DownloadTask (com.lzy.okserver): downloads a URL into a folder with
// OkHttp, on a background thread; a paused task goes on from where it stopped when the server
// sends the rest (HTTP Range), else starts over.
package com.lzy.okserver.download;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.db.DownloadManager;
import com.lzy.okgo.model.Progress;
import com.lzy.okgo.utils.HttpUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Request;
import okhttp3.Response;

public class DownloadTask {
    public Progress progress;
    private final Map<Object, DownloadListener> listeners = new LinkedHashMap<>();
    private volatile Call call;

    public DownloadTask(Progress progress) {
        this.progress = progress;
    }

    public DownloadTask save() {
        DownloadManager.getInstance().replace(progress);
        return this;
    }

    public DownloadTask register(DownloadListener listener) {
        if (listener != null) {
            synchronized (listeners) {
                listeners.put(listener.tag, listener);
            }
        }
        return this;
    }

    public void start() {
        // A finished task downloads again here, and start saves the task itself, while
        // OkDownload's start throws unless save() was called first and, for a finished task, only
        // reports finish or error from the file on disk.
        if (progress.status == Progress.WAITING || progress.status == Progress.LOADING) {
            return;
        }
        progress.status = Progress.WAITING;
        progress.exception = null;
        save();
        tell(listener -> listener.onStart(progress));
        // Each start gets a thread of its own, while OkDownload runs its tasks on a shared pool
        // that runs only a few at once.
        new Thread(this::download, "download-" + progress.tag).start();
    }

    public void pause() {
        if (progress.status == Progress.WAITING || progress.status == Progress.LOADING) {
            progress.status = Progress.PAUSE;
            Call current = call;
            if (current != null) {
                current.cancel();
            }
            tell(listener -> listener.onProgress(progress));
        }
    }

    private void download() {
        File file = new File(progress.filePath != null ? progress.filePath : new File(progress.folder, progress.fileName).getAbsolutePath());
        progress.filePath = file.getAbsolutePath();
        long have = file.isFile() ? file.length() : 0;
        Request.Builder request = new Request.Builder().url(progress.url);
        if (have > 0) {
            request.header("Range", "bytes=" + have + "-");
        }
        try {
            call = OkGo.getInstance().getOkHttpClient().newCall(request.build());
            try (Response response = call.execute()) {
                if (!response.isSuccessful()) {
                    throw new java.io.IOException("HTTP " + response.code() + " " + response.message());
                }
                boolean append = response.code() == 206;
                progress.currentSize = append ? have : 0;
                long length = response.body().contentLength();
                progress.totalSize = length < 0 ? -1 : progress.currentSize + length;
                progress.status = Progress.LOADING;
                File parent = file.getParentFile();
                if (parent != null) {
                    parent.mkdirs();
                }
                try (InputStream in = response.body().byteStream(); OutputStream out = new FileOutputStream(file, append)) {
                    byte[] buffer = new byte[8192];
                    long last = System.currentTimeMillis();
                    long told = 0;
                    for (int n; (n = in.read(buffer)) != -1; ) {
                        out.write(buffer, 0, n);
                        long now = System.currentTimeMillis();
                        progress.add(n, now - last);
                        last = now;
                        if (now - told >= 200) {
                            told = now;
                            tell(listener -> listener.onProgress(progress));
                        }
                    }
                }
            }
            progress.status = Progress.FINISH;
            progress.fraction = 1;
            progress.totalSize = progress.currentSize;
            save();
            tell(listener -> listener.onFinish(file, progress));
        } catch (Exception e) {
            if (progress.status == Progress.PAUSE) {
                return;
            }
            progress.status = Progress.ERROR;
            progress.exception = e;
            save();
            tell(listener -> listener.onError(progress));
        }
    }

    private interface Tell {
        void to(DownloadListener listener);
    }

    private void tell(Tell tell) {
        HttpUtils.runOnUiThread(() -> {
            DownloadListener[] current;
            synchronized (listeners) {
                current = listeners.values().toArray(new DownloadListener[0]);
            }
            for (DownloadListener listener : current) {
                tell.to(listener);
            }
        });
    }
}
