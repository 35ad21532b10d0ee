// Stand-in for JMessage's ProgressUpdateCallback (cn.jpush.im): told the share (0 to 1) of a message's media that has been moved.
package cn.jpush.im.android.api.callback;

public abstract class ProgressUpdateCallback {
    public abstract void onProgressUpdate(double percent);
}
