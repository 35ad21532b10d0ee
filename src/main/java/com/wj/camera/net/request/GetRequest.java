/*
 * Builds a GET call for the full URL from BaseRequest; GET sends no body, so createRequestBody
 * returns null.
 */
package com.wj.camera.net.request;

import okhttp3.Request;
import okhttp3.RequestBody;

public class GetRequest extends BaseRequest<GetRequest> {

    public GetRequest(String url) {
        super(url);
    }

    @Override
    public Request.Builder buildRequest() {
        return new Request.Builder().url(getFullUrl()).get();
    }

    /**
     * Get请求无body
     */
    @Override
    public RequestBody createRequestBody() {
        return null;
    }


}
