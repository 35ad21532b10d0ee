/*
 * Forwards each call to the wrapped X5 request and keeps nothing of its own, so every value is
 * read fresh from it.
 */
package com.business.opportunities.adapter;

import android.net.Uri;
import android.webkit.WebResourceRequest;

import java.util.Map;

/** Presents a request of the X5 web view as Android's WebResourceRequest, which the page cache takes. */
public class WebResourceRequestAdapter implements WebResourceRequest {

    private final com.tencent.smtt.export.external.interfaces.WebResourceRequest mX5Request;

    /**
     * Private, so instances are made only through adapter.
     */
    private WebResourceRequestAdapter(com.tencent.smtt.export.external.interfaces.WebResourceRequest x5Request) {
        mX5Request = x5Request;
    }

    public static WebResourceRequestAdapter adapter(com.tencent.smtt.export.external.interfaces.WebResourceRequest x5Request) {
        return new WebResourceRequestAdapter(x5Request);
    }

    @Override
    public Uri getUrl() {
        return mX5Request.getUrl();
    }

    @Override
    public boolean isForMainFrame() {
        return mX5Request.isForMainFrame();
    }

    @Override
    public boolean isRedirect() {
        return mX5Request.isRedirect();
    }

    @Override
    public boolean hasGesture() {
        return mX5Request.hasGesture();
    }

    @Override
    public String getMethod() {
        return mX5Request.getMethod();
    }

    @Override
    public Map<String, String> getRequestHeaders() {
        // Returns whatever map the wrapped request gives, with nothing copied or changed here.
        return mX5Request.getRequestHeaders();
    }
}
