/*
 * Sends the text from getJson as a PUT body typed application/xml with UTF-8 to the full URL,
 * building the body on each buildRequest call.
 */
package com.wj.camera.net.request;

import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;

public class PutRequest extends BaseRequest<PutRequest> {

    public PutRequest(String url) {
        super(url);
    }

    @Override
    public Request.Builder buildRequest() {
        Request.Builder requestBuilder = new Request.Builder().url(getFullUrl());
        RequestBody requestBody = createRequestBody();
        requestBuilder.put(requestBody);
        return requestBuilder;
    }

    @Override
    public RequestBody createRequestBody() {
        MediaType MEDIA_TYPE_XML = MediaType.parse("application/xml;charset=utf-8");//数据类型为xml格式
        // Prefixing an empty string turns a null from getJson into the text "null" instead of
        // passing null to create.
        RequestBody body = RequestBody.create("" + getJson(), MEDIA_TYPE_XML);
        return body;
    }


}
