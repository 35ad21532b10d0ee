// Stand-in for EasyHttp (com.zhouyou.http), the app's HTTP client: no registry serves it. It hands
// each request on to OkHttp and each answer to Gson; the base URL and common headers are the
// ones the app sets.
package com.zhouyou.http;

import com.zhouyou.http.model.HttpHeaders;
import com.zhouyou.http.request.DeleteRequest;
import com.zhouyou.http.request.DownloadRequest;
import com.zhouyou.http.request.GetRequest;
import com.zhouyou.http.request.PostRequest;
import com.zhouyou.http.request.PutRequest;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import io.reactivex.disposables.Disposable;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;

public final class EasyHttp {
    private static final EasyHttp INSTANCE = new EasyHttp();

    private final OkHttpClient okHttpClient = new OkHttpClient();
    private final HttpHeaders commonHeaders = new HttpHeaders();
    /** Answers kept under a request's cache key, for its cache mode. */
    private final Map<String, String> cache = new ConcurrentHashMap<>();
    private volatile String baseUrl;

    private EasyHttp() {
    }

    public static EasyHttp getInstance() {
        return INSTANCE;
    }

    public EasyHttp setBaseUrl(String baseUrl) {
        this.baseUrl = baseUrl;
        return this;
    }

    public static String getBaseUrl() {
        return INSTANCE.baseUrl;
    }

    /** Headers sent with every later request; a name put again replaces its value. */
    public EasyHttp addCommonHeaders(HttpHeaders headers) {
        synchronized (commonHeaders) {
            commonHeaders.headersMap.putAll(headers.headersMap);
        }
        return this;
    }

    public HttpHeaders getCommonHeaders() {
        synchronized (commonHeaders) {
            HttpHeaders copy = new HttpHeaders();
            copy.headersMap.putAll(commonHeaders.headersMap);
            return copy;
        }
    }

    public OkHttpClient getOkHttpClient() {
        return okHttpClient;
    }

    public Map<String, String> getCache() {
        return cache;
    }

    public static GetRequest get(String url) {
        return new GetRequest(url);
    }

    public static PostRequest post(String url) {
        return new PostRequest(url);
    }

    public static PutRequest put(String url) {
        return new PutRequest(url);
    }

    public static DeleteRequest delete(String url) {
        return new DeleteRequest(url);
    }

    public static DownloadRequest downLoad(String url) {
        return new DownloadRequest(url);
    }

    public static void clearCache() {
        INSTANCE.cache.clear();
    }

    public static void cancelSubscription(Disposable disposable) {
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
    }

    /** A full URL is taken as it is; a path is joined to the base URL. */
    public static HttpUrl toHttpUrl(String baseUrl, String url) {
        String path = url == null ? "" : url.trim();
        String full = path;
        if (!path.startsWith("http://") && !path.startsWith("https://")) {
            String base = baseUrl == null ? "" : baseUrl.trim();
            while (base.endsWith("/")) {
                base = base.substring(0, base.length() - 1);
            }
            full = base + (path.startsWith("/") ? path : "/" + path);
        }
        HttpUrl httpUrl = HttpUrl.parse(full);
        if (httpUrl == null) {
            throw new IllegalArgumentException("Not a URL: " + full);
        }
        return httpUrl;
    }
}
