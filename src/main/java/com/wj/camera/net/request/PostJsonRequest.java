/*
 * Sends the string from getJson as a POST body typed application/json with UTF-8 to the full URL;
 * buildRequest creates the body afresh on each call.
 */
package com.wj.camera.net.request;

import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;

public class PostJsonRequest extends BaseRequest {

    public PostJsonRequest(String url) {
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
        MediaType MEDIA_TYPE_JSON = MediaType.parse("application/json; charset=utf-8");//数据类型为json格式
        // The media type comes first and the text second; OkHttp encodes the text in the UTF-8
        // charset that the type names.
        RequestBody body = RequestBody.create(MEDIA_TYPE_JSON, getJson());
        return body;
    }


}
