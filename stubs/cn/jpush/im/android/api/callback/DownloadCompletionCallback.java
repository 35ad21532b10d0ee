// Stand-in for JMessage's DownloadCompletionCallback (cn.jpush.im): told the local file of a message's media.
package cn.jpush.im.android.api.callback;

import java.io.File;

public abstract class DownloadCompletionCallback {
    public abstract void onComplete(int responseCode, String responseMessage, File file);
}
