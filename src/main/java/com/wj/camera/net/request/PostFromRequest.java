/*
 * Sends the request's params as a form-encoded POST body to the full URL; buildRequest calls
 * createRequestBody each time it runs.
 */
package com.wj.camera.net.request;

import java.util.HashMap;
import java.util.Map;

import okhttp3.FormBody;
import okhttp3.Request;
import okhttp3.RequestBody;

public class PostFromRequest extends BaseRequest {
    public PostFromRequest(String url) {
        super(url);
    }

    @Override
    public Request.Builder buildRequest() {
        Request.Builder requestBuilder = new Request.Builder().url(getFullUrl());
        RequestBody requestBody = createRequestBody();
        requestBuilder.post(requestBody);
        return requestBuilder;
    }

    @Override
    public RequestBody createRequestBody() {
        FormBody.Builder bodyBuilder = new FormBody.Builder();
        HashMap<String, String> paramsMap = getParams();
        // A null params map still yields a valid, empty form body.
        if (paramsMap != null) {
            for (Map.Entry<String, String> entry : paramsMap.entrySet()) {
                // addEncoded takes keys and values as already percent-encoded, so callers must
                // encode them first, e.g. a space should arrive as %20.
                bodyBuilder.addEncoded(entry.getKey(), entry.getValue());
            }
        }
        return bodyBuilder.build();
    }


}
