// Stand-in for OkGo's GetRequest (com.lzy.okgo): a GET sent with OkHttp; the callback turns the
// answer into T and is told on the main thread.
package com.lzy.okgo.request;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.AbsCallback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.utils.HttpUtils;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Headers;
import okhttp3.Request;

public class GetRequest<T> {
    private final String url;
    private final Headers.Builder headers = new Headers.Builder();
    private Object tag;

    public GetRequest(String url) {
        this.url = url;
    }

    public String getUrl() {
        return url;
    }

    public GetRequest<T> tag(Object tag) {
        this.tag = tag;
        return this;
    }

    public GetRequest<T> headers(String key, String value) {
        headers.set(key, value);
        return this;
    }

    private Request generateRequest() {
        return new Request.Builder().url(url).headers(headers.build()).tag(tag).get().build();
    }

    public void execute(AbsCallback<T> callback) {
        Request request;
        try {
            request = generateRequest();
        } catch (IllegalArgumentException e) {
            finish(callback, null, e);
            return;
        }
        OkGo.getInstance().getOkHttpClient().newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                finish(callback, null, e);
            }

            @Override
            public void onResponse(Call call, okhttp3.Response response) {
                try (okhttp3.Response answer = response) {
                    // Any code outside 2xx is an error in this stub, while OkGo reports only 404
                    // and codes of 500 and up as errors and passes other answers to
                    // convertResponse.
                    if (!answer.isSuccessful()) {
                        finish(callback, null, new IOException("HTTP " + answer.code() + " " + answer.message()));
                        return;
                    }
                    finish(callback, callback.convertResponse(answer), null);
                } catch (Throwable e) {
                    finish(callback, null, e);
                }
            }
        });
    }

    private static <T> void finish(AbsCallback<T> callback, T body, Throwable error) {
        HttpUtils.runOnUiThread(() -> {
            Response<T> response = new Response<>(body, error);
            if (error == null) {
                callback.onSuccess(response);
            } else {
                callback.onError(response);
            }
            callback.onFinish();
        });
    }
}
