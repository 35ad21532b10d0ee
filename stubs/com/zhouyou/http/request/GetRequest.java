// Stand-in for EasyHttp's GetRequest (com.zhouyou.http): a GET whose params and JSON fields go
// into the URL's query.
package com.zhouyou.http.request;

import okhttp3.HttpUrl;
import okhttp3.RequestBody;

public class GetRequest extends BaseRequest<GetRequest> {

    public GetRequest(String url) {
        super(url);
    }

    @Override
    protected RequestBody body(HttpUrl.Builder url) {
        addQuery(url, true);
        return null;
    }

    @Override
    protected String method() {
        return "GET";
    }
}
