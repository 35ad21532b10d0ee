// Stand-in for EasyHttp's requests (com.zhouyou.http): gathers a request's URL, headers, params
// and JSON fields, sends it with OkHttp and hands the answer, turned by Gson into the callback's
// type (the whole body; a String callback gets the body's text), to the callback on the main
// thread. An HTTP error status gives onError with the body's numeric "code" (or the status) and
// its "message"; a request that can't reach the server gives code 0, an unreadable answer -1.
package com.zhouyou.http.request;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.cache.model.CacheMode;
import com.zhouyou.http.callback.CallBack;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.model.ApiResult;
import com.zhouyou.http.model.HttpHeaders;
import com.zhouyou.http.model.HttpParams;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.Map;

import io.reactivex.disposables.Disposable;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.HttpUrl;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

@SuppressWarnings("unchecked")
public abstract class BaseRequest<R extends BaseRequest<R>> {
    static final Gson GSON = new Gson();
    static final Handler MAIN = new Handler(Looper.getMainLooper());

    protected final String url;
    protected String baseUrl;
    protected final HttpParams params = new HttpParams();
    protected final HttpHeaders headers = new HttpHeaders();
    protected final JsonObject jsonFields = new JsonObject();
    /**
     * Starts at 0 here, unlike EasyHttp, where a request starts with the global retry count (3 by
     * default) and waits between tries; this stub sends a failed request again at once.
     */
    protected int retryCount;
    protected String cacheKey;
    protected CacheMode cacheMode;
    protected LifecycleOwner lifecycleOwner;

    protected BaseRequest(String url) {
        this.url = url;
    }

    public R baseUrl(String baseUrl) {
        this.baseUrl = baseUrl;
        return (R) this;
    }

    /** A param; a number or boolean is sent as its text. */
    public R params(String key, Object value) {
        if (value != null) {
            params.put(key, String.valueOf(value));
        }
        return (R) this;
    }

    public R params(HttpParams httpParams) {
        params.urlParamsMap.putAll(httpParams.urlParamsMap);
        return (R) this;
    }

    public R removeParam(String key) {
        params.urlParamsMap.remove(key);
        return (R) this;
    }

    /** The fields of the object join the JSON body. */
    public R json(JSONObject jsonObject) {
        for (Map.Entry<String, JsonElement> field : JsonParser.parseString(jsonObject.toString()).getAsJsonObject().entrySet()) {
            jsonFields.add(field.getKey(), field.getValue());
        }
        return (R) this;
    }

    /** A field of the JSON body (of the query, for a GET). */
    public R json(String key, Object value) {
        JsonElement element;
        if (value instanceof JSONObject || value instanceof JSONArray) {
            element = JsonParser.parseString(value.toString());
        } else {
            element = GSON.toJsonTree(value);
        }
        jsonFields.add(key, element);
        return (R) this;
    }

    public R headers(String key, String value) {
        headers.put(key, value);
        return (R) this;
    }

    /** How many times a request that can't reach the server is sent again. */
    public R retryCount(int retryCount) {
        this.retryCount = retryCount;
        return (R) this;
    }

    /** Sends the time of the request, in milliseconds, as the param "timestamp". */
    public R timeStamp(boolean timeStamp) {
        // EasyHttp only passes this switch on to its dynamic interceptors, which add the time
        // themselves; this stub puts the param in when called, so the time is that of the call,
        // not of the send.
        if (timeStamp) {
            params.put("timestamp", String.valueOf(System.currentTimeMillis()));
        }
        return (R) this;
    }

    public R cacheKey(String cacheKey) {
        this.cacheKey = cacheKey;
        return (R) this;
    }

    public R cacheMode(CacheMode cacheMode) {
        this.cacheMode = cacheMode;
        return (R) this;
    }

    /** The request is cancelled, and its callback silenced, when the owner is destroyed. */
    public R bindLife(LifecycleOwner owner) {
        this.lifecycleOwner = owner;
        return (R) this;
    }

    public R bindLifeContext(Context context) {
        return bindLife(context instanceof LifecycleOwner ? (LifecycleOwner) context : null);
    }

    /** The body of the request, or null; params that don't go into it go into the URL. */
    protected abstract RequestBody body(HttpUrl.Builder url);

    protected abstract String method();

    protected Request buildRequest() {
        HttpUrl.Builder httpUrl = EasyHttp.toHttpUrl(baseUrl != null ? baseUrl : EasyHttp.getBaseUrl(), url).newBuilder();
        RequestBody body = body(httpUrl);
        Request.Builder builder = new Request.Builder().url(httpUrl.build());
        for (Map.Entry<String, String> header : EasyHttp.getInstance().getCommonHeaders().headersMap.entrySet()) {
            builder.header(header.getKey(), header.getValue());
        }
        for (Map.Entry<String, String> header : headers.headersMap.entrySet()) {
            builder.header(header.getKey(), header.getValue());
        }
        return builder.method(method(), body).build();
    }

    protected void addQuery(HttpUrl.Builder httpUrl, boolean withJsonFields) {
        for (Map.Entry<String, String> param : params.urlParamsMap.entrySet()) {
            httpUrl.addQueryParameter(param.getKey(), param.getValue());
        }
        if (withJsonFields) {
            for (Map.Entry<String, JsonElement> field : jsonFields.entrySet()) {
                JsonElement value = field.getValue();
                httpUrl.addQueryParameter(field.getKey(), value.isJsonPrimitive() ? value.getAsString() : value.toString());
            }
        }
    }

    public <T> Disposable execute(CallBack<T> callBack) {
        Type type = callBack.getType();
        RequestDisposable disposable = new RequestDisposable();
        runOnMain(callBack::onStart);
        Request request;
        try {
            request = buildRequest();
        } catch (IllegalArgumentException e) {
            deliver(disposable, callBack, null, new ApiException(0, e.getMessage(), e));
            return disposable;
        }
        if (lifecycleOwner != null) {
            disposable.bind(lifecycleOwner);
        }
        String cached = cacheKey == null || cacheMode == null ? null : EasyHttp.getInstance().getCache().get(cacheKey);
        if (cached != null && cacheMode == CacheMode.CACHEANDREMOTE) {
            try {
                T early = parse(cached, type);
                MAIN.post(() -> {
                    if (!disposable.isDisposed()) {
                        callBack.onSuccess(early);
                    }
                });
            } catch (ApiException ignored) {
                // a kept answer that no longer reads is skipped; the server's answer follows
            }
        }
        send(request, retryCount, disposable, callBack, type, cached);
        return disposable;
    }

    private <T> void send(Request request, int retriesLeft, RequestDisposable disposable, CallBack<T> callBack, Type type, String cached) {
        Call call = EasyHttp.getInstance().getOkHttpClient().newCall(request);
        disposable.call = call;
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                if (disposable.isDisposed()) {
                    return;
                }
                if (retriesLeft > 0) {
                    send(request, retriesLeft - 1, disposable, callBack, type, cached);
                } else if (cached != null && cacheMode == CacheMode.FIRSTREMOTE) {
                    try {
                        deliver(disposable, callBack, parse(cached, type), null);
                    } catch (ApiException error) {
                        deliver(disposable, callBack, null, error);
                    }
                } else {
                    deliver(disposable, callBack, null, new ApiException(0, e.getMessage(), e));
                }
            }

            @Override
            public void onResponse(Call call, Response response) {
                T result = null;
                ApiException error = null;
                try (Response answer = response) {
                    String body = answer.body() == null ? "" : answer.body().string();
                    if (answer.isSuccessful()) {
                        result = parse(body, type);
                        if (cacheKey != null && cacheMode != null) {
                            EasyHttp.getInstance().getCache().put(cacheKey, body);
                        }
                    } else {
                        error = httpError(answer, body);
                    }
                } catch (IOException e) {
                    error = new ApiException(0, e.getMessage(), e);
                } catch (ApiException e) {
                    error = e;
                }
                deliver(disposable, callBack, result, error);
            }
        });
    }

    /** The body's numeric "code" and its "message" when it has them, else the HTTP status. */
    static ApiException httpError(Response response, String body) {
        int code = response.code();
        String message = response.message().isEmpty() ? "HTTP " + code : response.message();
        try {
            JsonElement element = JsonParser.parseString(body);
            if (element.isJsonObject()) {
                JsonObject object = element.getAsJsonObject();
                if (object.has("code") && object.get("code").isJsonPrimitive()) {
                    code = Integer.parseInt(object.get("code").getAsString().trim());
                }
                if (object.has("message") && object.get("message").isJsonPrimitive()) {
                    message = object.get("message").getAsString();
                }
            }
        } catch (RuntimeException ignored) {
            // not JSON, or a code that is not a number: the HTTP status stands
        }
        return new ApiException(code, message, null);
    }

    /** Reads the server's time from the body, then turns the body into the callback's type. */
    static <T> T parse(String body, Type type) throws ApiException {
        try {
            JsonElement element = JsonParser.parseString(body);
            if (element.isJsonObject() && element.getAsJsonObject().has("timeStamp")) {
                JsonElement timeStamp = element.getAsJsonObject().get("timeStamp");
                if (timeStamp.isJsonPrimitive() && timeStamp.getAsJsonPrimitive().isNumber()) {
                    ApiResult.timeStamp = timeStamp.getAsLong();
                }
            }
            if (type == String.class) {
                return (T) body;
            }
            // EasyHttp reads the body as its ApiResult of code, msg and data, fails the request
            // when the code is not its success code and gives the callback only the data; this
            // stub gives the whole body and takes any successful HTTP status as success.
            T result = GSON.fromJson(element, type);
            if (result == null) {
                throw new ApiException(-1, "Empty answer", null);
            }
            return result;
        } catch (RuntimeException e) {
            if (type == String.class) {
                return (T) body;
            }
            throw new ApiException(-1, "Unreadable answer: " + e.getMessage(), e);
        }
    }

    static <T> void deliver(RequestDisposable disposable, CallBack<T> callBack, T result, ApiException error) {
        MAIN.post(() -> {
            if (disposable.isDisposed()) {
                return;
            }
            disposable.unbind();
            if (error != null) {
                callBack.onError(error);
            } else {
                callBack.onSuccess(result);
            }
            callBack.onCompleted();
        });
    }

    /** Cancels the OkHttp call and silences the callback. */
    static final class RequestDisposable implements Disposable {
        volatile Call call;
        private volatile boolean disposed;
        private LifecycleOwner owner;
        private LifecycleEventObserver observer;

        void bind(LifecycleOwner lifecycleOwner) {
            owner = lifecycleOwner;
            observer = (source, event) -> {
                if (event == Lifecycle.Event.ON_DESTROY) {
                    dispose();
                }
            };
            runOnMain(() -> owner.getLifecycle().addObserver(observer));
        }

        void unbind() {
            if (owner != null) {
                owner.getLifecycle().removeObserver(observer);
                owner = null;
            }
        }

        @Override
        public void dispose() {
            disposed = true;
            Call current = call;
            if (current != null) {
                current.cancel();
            }
            runOnMain(this::unbind);
        }

        @Override
        public boolean isDisposed() {
            return disposed;
        }
    }

    static void runOnMain(Runnable runnable) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            runnable.run();
        } else {
            MAIN.post(runnable);
        }
    }
}
