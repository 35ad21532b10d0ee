/*
 * Holds a device request's address, an optional form-parameter map and an optional JSON body text,
 * set through chainable calls; each subclass turns them into an OkHttp Request.Builder and
 * RequestBody.
 */
package com.wj.camera.net.request;

import java.util.HashMap;

import okhttp3.Request;
import okhttp3.RequestBody;

/**
 * A request to a device: its address, form parameters and body text; each kind builds its own
 * OkHttp request from them.
 */
public abstract class BaseRequest<R extends BaseRequest> {
    private final String mUrl;
    /**
     * Created on the first params call, so getParams returns null when no parameter was ever set;
     * a repeated key keeps only its last value.
     */
    private HashMap<String, String> mParams;
    private String mJson;

    public BaseRequest(String url) {
        this.mUrl = url;
    }

    @SuppressWarnings("unchecked")
    public R params(String key, String value) {
        if (mParams == null) {
            mParams = new HashMap<>();
        }
        mParams.put(key, value);
        // The self-type R lets chained calls keep the subclass type; the cast is unchecked.
        return (R) this;
    }

    @SuppressWarnings("unchecked")
    public R json(String json) {
        this.mJson = json;
        return (R) this;
    }

    public HashMap<String, String> getParams() {
        return mParams;
    }

    public String getJson() {
        return mJson;
    }

    public String getFullUrl() {
        return mUrl;
    }

    public abstract Request.Builder buildRequest();

    public abstract RequestBody createRequestBody();
}
