// Stand-in for JMessage's VideoContent (cn.jpush.im): a video file.
package cn.jpush.im.android.api.content;

import java.io.File;
import java.io.FileNotFoundException;

import cn.jpush.im.android.api.enums.ContentType;

public class VideoContent extends MediaContent {

    public VideoContent(File file) throws FileNotFoundException {
        super(ContentType.video, FileContent.check(file), file.getName());
    }

    public long getMediaFileSize() {
        return getFileSize();
    }
}
