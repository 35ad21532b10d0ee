/*
 * Converts a WebView resource response from the Android framework type into the X5 web view's own
 * type, copying the MIME type, encoding, body stream, headers and, when present, the status.
 */
package com.business.opportunities.adapter;

import android.webkit.WebResourceResponse;

/** Turns the page cache's response (Android's type) into the X5 web view's; no response stays none, and the page loads it itself. */
public class WebResourceResponseAdapter {

    public static com.tencent.smtt.export.external.interfaces.WebResourceResponse adapter(WebResourceResponse response) {
        if (response == null) {
            return null;
        }
        com.tencent.smtt.export.external.interfaces.WebResourceResponse x5Response =
                new com.tencent.smtt.export.external.interfaces.WebResourceResponse(response.getMimeType(), response.getEncoding(), response.getData());
        // Only a response with a reason phrase passes its status code on; otherwise the X5
        // response keeps the status it was built with.
        if (response.getReasonPhrase() != null) {
            x5Response.setStatusCodeAndReasonPhrase(response.getStatusCode(), response.getReasonPhrase());
        }
        x5Response.setResponseHeaders(response.getResponseHeaders());
        return x5Response;
    }
}
