// Stand-in for JMessage's VoiceContent (cn.jpush.im): a recording and its length in seconds.
package cn.jpush.im.android.api.content;

import java.io.File;
import java.io.FileNotFoundException;

import cn.jpush.im.android.api.callback.DownloadCompletionCallback;
import cn.jpush.im.android.api.enums.ContentType;
import cn.jpush.im.android.api.model.Message;

public class VoiceContent extends MediaContent {
    private final int duration;

    public VoiceContent(File file, int duration) throws FileNotFoundException {
        super(ContentType.voice, FileContent.check(file), file.getName());
        this.duration = duration;
    }

    public int getDuration() {
        return duration;
    }

    public void downloadVoiceFile(Message message, DownloadCompletionCallback callback) {
        fetch(message, callback);
    }
}
