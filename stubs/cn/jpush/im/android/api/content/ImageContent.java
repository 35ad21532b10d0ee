// Stand-in for JMessage's ImageContent (cn.jpush.im): a picture, with its size in pixels.
package cn.jpush.im.android.api.content;

import android.graphics.BitmapFactory;

import java.io.File;
import java.io.FileNotFoundException;

import cn.jpush.im.android.api.callback.DownloadCompletionCallback;
import cn.jpush.im.android.api.enums.ContentType;
import cn.jpush.im.android.api.model.Message;

public class ImageContent extends MediaContent {
    private final int width;
    private final int height;

    public ImageContent(File file) throws FileNotFoundException {
        super(ContentType.image, FileContent.check(file), file.getName());
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(file.getAbsolutePath(), options);
        width = options.outWidth;
        height = options.outHeight;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    /**
     * Gives the full picture file in this stub, not a smaller thumbnail as JMessage does.
     */
    public void downloadThumbnailImage(Message message, DownloadCompletionCallback callback) {
        fetch(message, callback);
    }

    public void downloadOriginImage(Message message, DownloadCompletionCallback callback) {
        fetch(message, callback);
    }
}
