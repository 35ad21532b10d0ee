// Stand-in for JMessage's media contents (cn.jpush.im): a file on this device. Messages stay in
// the process, so fetching the media of a message gives the file that was sent.
package cn.jpush.im.android.api.content;

import android.os.Handler;
import android.os.Looper;

import java.io.File;

import cn.jpush.im.android.api.callback.DownloadCompletionCallback;
import cn.jpush.im.android.api.callback.ProgressUpdateCallback;
import cn.jpush.im.android.api.enums.ContentType;
import cn.jpush.im.android.api.model.Message;

public abstract class MediaContent extends MessageContent {
    private final String localPath;
    private final String fileName;
    private final long fileSize;

    protected MediaContent(ContentType contentType, File file, String fileName) {
        super(contentType);
        this.localPath = file.getAbsolutePath();
        this.fileName = fileName;
        this.fileSize = file.length();
    }

    public String getLocalPath() {
        return localPath;
    }

    public String getFileName() {
        return fileName;
    }

    public long getFileSize() {
        return fileSize;
    }

    protected void fetch(Message message, DownloadCompletionCallback callback) {
        new Handler(Looper.getMainLooper()).post(() -> {
            File file = new File(localPath);
            if (!file.exists()) {
                callback.onComplete(871300, "File not found: " + localPath, null);
                return;
            }
            // Progress is reported once, straight at 1.0, in this stub; JMessage reports it step
            // by step while the download runs.
            ProgressUpdateCallback progress = message == null ? null : message.getContentDownloadProgressCallback();
            if (progress != null) {
                progress.onProgressUpdate(1.0);
            }
            callback.onComplete(0, "Success", file);
        });
    }
}
