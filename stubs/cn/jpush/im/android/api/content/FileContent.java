// Stand-in for JMessage's FileContent (cn.jpush.im): a file.
package cn.jpush.im.android.api.content;

import java.io.File;
import java.io.FileNotFoundException;

import cn.jpush.im.android.api.callback.DownloadCompletionCallback;
import cn.jpush.im.android.api.enums.ContentType;
import cn.jpush.im.android.api.exceptions.JMFileSizeExceedException;
import cn.jpush.im.android.api.model.Message;

public class FileContent extends MediaContent {
    /** The largest file a message carries. */
    static final long MAX_FILE_SIZE = 100L * 1024 * 1024;

    public FileContent(File file, String fileName) throws FileNotFoundException, JMFileSizeExceedException {
        super(ContentType.file, check(file), fileName);
        if (file.length() > MAX_FILE_SIZE) {
            throw new JMFileSizeExceedException("File larger than " + MAX_FILE_SIZE + " bytes: " + file);
        }
    }

    static File check(File file) throws FileNotFoundException {
        if (file == null || !file.isFile()) {
            throw new FileNotFoundException(String.valueOf(file));
        }
        return file;
    }

    public void downloadFile(Message message, DownloadCompletionCallback callback) {
        fetch(message, callback);
    }
}
