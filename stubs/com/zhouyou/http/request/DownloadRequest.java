// Stand-in for EasyHttp's DownloadRequest (com.zhouyou.http): fetches a file with OkHttp into
// savePath/saveName, telling the callback on the main thread how much has arrived.
package com.zhouyou.http.request;

import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.DownloadProgressCallBack;
import com.zhouyou.http.exception.ApiException;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import io.reactivex.disposables.Disposable;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Request;
import okhttp3.Response;

public class DownloadRequest {
    private final String url;
    private String savePath;
    private String saveName;

    public DownloadRequest(String url) {
        this.url = url;
    }

    /**
     * Unlike the library, which falls back to the app's own download folder when no savePath is
     * given, a null savePath here makes File treat the name alone as a relative path.
     */
    public DownloadRequest savePath(String savePath) {
        this.savePath = savePath;
        return this;
    }

    public DownloadRequest saveName(String saveName) {
        this.saveName = saveName;
        return this;
    }

    public <T> Disposable execute(DownloadProgressCallBack<T> callBack) {
        BaseRequest.RequestDisposable disposable = new BaseRequest.RequestDisposable();
        BaseRequest.runOnMain(callBack::onStart);
        Request request;
        try {
            request = new Request.Builder().url(EasyHttp.toHttpUrl(EasyHttp.getBaseUrl(), url)).build();
        } catch (IllegalArgumentException e) {
            BaseRequest.deliver(disposable, callBack, null, new ApiException(0, e.getMessage(), e));
            return disposable;
        }
        Call call = EasyHttp.getInstance().getOkHttpClient().newCall(request);
        disposable.call = call;
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                BaseRequest.deliver(disposable, callBack, null, new ApiException(0, e.getMessage(), e));
            }

            @Override
            public void onResponse(Call call, Response response) {
                try (Response answer = response) {
                    if (!answer.isSuccessful()) {
                        BaseRequest.deliver(disposable, callBack, null, BaseRequest.httpError(answer, answer.body().string()));
                        return;
                    }
                    String name = saveName != null ? saveName : answer.request().url().pathSegments()
                            .get(answer.request().url().pathSize() - 1);
                    File file = new File(savePath, name);
                    File parent = file.getParentFile();
                    if (parent != null) {
                        parent.mkdirs();
                    }
                    long total = answer.body().contentLength();
                    long read = 0;
                    int percent = -1;
                    try (InputStream in = answer.body().byteStream(); OutputStream out = new FileOutputStream(file)) {
                        byte[] buffer = new byte[8192];
                        for (int n; (n = in.read(buffer)) != -1; ) {
                            out.write(buffer, 0, n);
                            read += n;
                            int now = total > 0 ? (int) (read * 100 / total) : -1;
                            if (now != percent) {
                                percent = now;
                                long soFar = read;
                                post(disposable, () -> callBack.update(soFar, total, false));
                            }
                        }
                    }
                    long size = read;
                    post(disposable, () -> {
                        callBack.update(size, total > 0 ? total : size, true);
                        callBack.onComplete(file.getAbsolutePath());
                        callBack.onCompleted();
                    });
                } catch (IOException e) {
                    BaseRequest.deliver(disposable, callBack, null, new ApiException(0, e.getMessage(), e));
                }
            }
        });
        return disposable;
    }

    private static void post(Disposable disposable, Runnable runnable) {
        BaseRequest.MAIN.post(() -> {
            if (!disposable.isDisposed()) {
                runnable.run();
            }
        });
    }
}
