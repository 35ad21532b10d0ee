// Stand-in for OkGo's FileCallback (com.lzy.okgo): saves the body as destFileDir/destFileName,
// telling downloadProgress on the main thread as it arrives.
package com.lzy.okgo.callback;

import com.lzy.okgo.model.Progress;
import com.lzy.okgo.utils.HttpUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

public abstract class FileCallback extends AbsCallback<File> {
    private final String destFileDir;
    private final String destFileName;

    public FileCallback(String destFileDir, String destFileName) {
        this.destFileDir = destFileDir;
        this.destFileName = destFileName;
    }

    @Override
    public File convertResponse(okhttp3.Response response) throws Throwable {
        // The folder and name are used as given, with no fallback, while OkGo's FileCallback uses
        // its default download folder for an empty folder and takes the name from the headers or
        // URL for an empty name.
        File dir = new File(destFileDir);
        dir.mkdirs();
        File file = new File(dir, destFileName);
        Progress progress = new Progress();
        progress.url = response.request().url().toString();
        progress.folder = destFileDir;
        progress.fileName = destFileName;
        progress.filePath = file.getAbsolutePath();
        progress.totalSize = response.body().contentLength();
        progress.status = Progress.LOADING;
        try (InputStream in = response.body().byteStream(); OutputStream out = new FileOutputStream(file)) {
            byte[] buffer = new byte[8192];
            long last = System.currentTimeMillis();
            for (int n; (n = in.read(buffer)) != -1; ) {
                out.write(buffer, 0, n);
                long now = System.currentTimeMillis();
                progress.add(n, now - last);
                last = now;
                if (progress.currentSize != progress.totalSize) {
                    Progress snapshot = copy(progress);
                    HttpUtils.runOnUiThread(() -> downloadProgress(snapshot));
                }
            }
        }
        progress.status = Progress.FINISH;
        progress.fraction = 1;
        Progress done = copy(progress);
        HttpUtils.runOnUiThread(() -> downloadProgress(done));
        return file;
    }

    private static Progress copy(Progress progress) {
        Progress copy = new Progress();
        copy.url = progress.url;
        copy.folder = progress.folder;
        copy.fileName = progress.fileName;
        copy.filePath = progress.filePath;
        copy.totalSize = progress.totalSize;
        copy.currentSize = progress.currentSize;
        copy.fraction = progress.fraction;
        copy.speed = progress.speed;
        copy.status = progress.status;
        return copy;
    }
}
