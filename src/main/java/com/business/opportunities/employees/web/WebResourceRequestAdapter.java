/*
 * Wraps one X5 request and answers every WebResourceRequest call by forwarding it to that request.
 * Code written against the Android interface can then read the URL, method, headers and flags
 * unchanged. The wrapper holds only the request and adds no behaviour of its own.
 */
package com.business.opportunities.employees.web;

import android.net.Uri;
import android.webkit.WebResourceRequest;

import java.util.Map;

/**
 * An X5 web request seen as Android's, for the page cache that takes Android's requests.
 */
public class WebResourceRequestAdapter implements WebResourceRequest {

    private final com.tencent.smtt.export.external.interfaces.WebResourceRequest mRequest;

    /**
     * Private, so instances come only from adapter().
     */
    private WebResourceRequestAdapter(com.tencent.smtt.export.external.interfaces.WebResourceRequest request) {
        mRequest = request;
    }

    /**
     * Makes a new wrapper on each call; the request is held by reference.
     */
    public static WebResourceRequestAdapter adapter(com.tencent.smtt.export.external.interfaces.WebResourceRequest request) {
        return new WebResourceRequestAdapter(request);
    }

    @Override
    public Uri getUrl() {
        return mRequest.getUrl();
    }

    @Override
    public boolean isForMainFrame() {
        return mRequest.isForMainFrame();
    }

    @Override
    public boolean isRedirect() {
        return mRequest.isRedirect();
    }

    @Override
    public boolean hasGesture() {
        return mRequest.hasGesture();
    }

    @Override
    public String getMethod() {
        return mRequest.getMethod();
    }

    @Override
    public Map<String, String> getRequestHeaders() {
        return mRequest.getRequestHeaders();
    }
}
