/*
 * Rewrites image URLs before Glide fetches them over HTTP, then fetches the rewritten URL.
 * buildLoadData looks up the original GlideUrl in a ModelCache and builds a replacement only on a
 * miss. The replacement prefixes relative URLs with the EasyHttp base URL, moves /uploads/ and
 * /static/ paths from that base onto AppConstant.CDN, and attaches a header. Factory owns one
 * cache, and every loader it builds shares that cache, so each distinct URL is rewritten once per
 * factory and the result is reused.
 */
package com.business.opportunities.glide;

import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.data.HttpUrlFetcher;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.LazyHeaders;
import com.bumptech.glide.load.model.ModelCache;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;
import com.bumptech.glide.load.model.stream.HttpGlideUrlLoader;
import com.business.opportunities.setting.AppConstant;
import com.zhouyou.http.EasyHttp;

import java.io.InputStream;

import okhttp3.HttpUrl;

public class HttpGlideUrl extends HttpGlideUrlLoader {

    private static final String TAG = "HttpGlideUrl";

    /**
     * The connection and read timeout used by the default network get.
     */
    public static final Option<Integer> TIMEOUT = Option.memory(
            "com.bumptech.glide.load.model.stream.HttpGlideUrlLoader" + ".Timeout", 2500);
    /**
     * Maps each original URL to its rewritten form; when null, buildLoadData fetches the model
     * exactly as given.
     */
    private ModelCache<GlideUrl, GlideUrl> modelCache;

    public HttpGlideUrl(ModelCache<GlideUrl, GlideUrl> modelCache) {
        this.modelCache = modelCache;
    }

    @Nullable
    @Override
    public LoadData<InputStream> buildLoadData(@NonNull GlideUrl model, int width, int height,
                                               @NonNull Options options) {
        GlideUrl mGlideUrl = model;
        // With no cache there is no rewriting at all: no base URL, no CDN swap, no headers.
        if (modelCache != null) {
            mGlideUrl = getGlideUrl(mGlideUrl);
        }
        // Falls back to the option's default of 2500 when the request sets no timeout.
        int timeout = options.get(TIMEOUT);
        // The rewritten URL is both the fetch target and the load key, so Glide's caches are keyed
        // on it and not on the original model.
        return new LoadData<>(mGlideUrl, new HttpUrlFetcher(mGlideUrl, timeout));
    }

    private GlideUrl getGlideUrl(final GlideUrl model) {
        // Width and height are fixed at 0,0 here and in the put below, so there is one entry per
        // URL whatever size is requested.
        GlideUrl url = modelCache.get(model, 0, 0);
        if (url == null) {
            url = replaceGlideUrl(model);
        }
        return url;
    }

    private GlideUrl replaceGlideUrl(final GlideUrl model) {
        String url = model.toStringUrl();
        // HttpUrl.parse returns null for anything that is not an absolute http/https URL, such as
        // a bare path.
        HttpUrl httpUrl = HttpUrl.parse(model.toStringUrl());
        GlideUrl newGlideUrl;
        if (httpUrl == null) {
            //自动加域名
            String baseUrl = EasyHttp.getBaseUrl();
            url = baseUrl + model.toStringUrl();
        }

        if (url.contains("/uploads/") || url.contains("/static/")) {
            String baseUrl = EasyHttp.getBaseUrl();
            // The swap only happens when the URL contains the base URL text. An absolute URL on
            // another host keeps its host but still takes this branch's header.
            url = url.replace(baseUrl, AppConstant.CDN);
            newGlideUrl = new GlideUrl(url, new LazyHeaders.Builder()
                    .addHeader("referer", String.format("%s/AndroidWXSJ/", EasyHttp.getBaseUrl())).build());
        } else {
            // These two hosts get a "referrer" header set to a policy value in place of the
            // base-URL referer.
            if (url.startsWith("https://mmbiz.qpic.cn") || url.startsWith("https://thirdwx.qlogo.cn")) {
                newGlideUrl = new GlideUrl(url, new LazyHeaders.Builder().setHeader("referrer","strict-origin-when-cross-origin").build());
            }else {
                newGlideUrl = new GlideUrl(url, new LazyHeaders.Builder()
                        .addHeader("referer", String.format("%s/AndroidWXSJ/", EasyHttp.getBaseUrl())).build());
            }
        }
        Log.i(TAG, "replaceGlideUrl: "+newGlideUrl.toStringUrl());
        // Stored under the original model, so the next lookup of the same URL skips parsing and
        // rewriting.
        modelCache.put(model, 0, 0, newGlideUrl);
        return newGlideUrl;
    }

    /**
     * The default factory for {@link HttpGlideUrl}s.
     */
    public static class Factory implements ModelLoaderFactory<GlideUrl, InputStream> {
        /**
         * Holds at most 500 entries and lives as long as the factory, not any one loader.
         */
        private ModelCache<GlideUrl, GlideUrl> modelCache = new ModelCache<>(500);

        @NonNull
        @Override
        public ModelLoader<GlideUrl, InputStream> build(
                @NonNull MultiModelLoaderFactory multiFactory) {
            return new HttpGlideUrl(modelCache);
        }

        @Override
        public void teardown() {
            // Do nothing.
        }
    }
}
