// Stand-in for EasyHttp's DownloadProgressCallBack (com.zhouyou.http): told on the main thread
// how much of a download has arrived and, at the end, the path of the saved file.
package com.zhouyou.http.callback;

public abstract class DownloadProgressCallBack<T> extends CallBack<T> {

    public abstract void update(long bytesRead, long contentLength, boolean done);

    public abstract void onComplete(String path);

    @Override
    public void onSuccess(T t) {
    }
}
