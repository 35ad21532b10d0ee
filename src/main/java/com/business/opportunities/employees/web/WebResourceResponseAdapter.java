/*
 * Copies the MIME type, encoding, status, reason, headers and data stream of an Android response
 * into a new X5 response in one constructor call. The stream is handed on unread.
 */
package com.business.opportunities.employees.web;

import com.tencent.smtt.export.external.interfaces.WebResourceResponse;

/**
 * A response of the page cache (Android's type) as the X5 web view's; null, "load it yourself",
 * stays null.
 */
public class WebResourceResponseAdapter {

    public static WebResourceResponse adapter(android.webkit.WebResourceResponse response) {
        if (response == null) {
            return null;
        }
        return new WebResourceResponse(response.getMimeType(), response.getEncoding(), response.getStatusCode(),
                response.getReasonPhrase(), response.getResponseHeaders(), response.getData());
    }
}
