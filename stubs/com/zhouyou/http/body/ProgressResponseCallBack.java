// Stand-in for EasyHttp's upload progress listener (com.zhouyou.http): told how much of a file
// has been sent.
package com.zhouyou.http.body;

public interface ProgressResponseCallBack {
    void onResponseProgress(long bytesWritten, long contentLength, boolean done);
}
