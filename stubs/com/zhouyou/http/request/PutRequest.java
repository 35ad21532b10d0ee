// Stand-in for EasyHttp's PutRequest (com.zhouyou.http): a PUT with a body.
package com.zhouyou.http.request;

public class PutRequest extends BaseBodyRequest<PutRequest> {

    public PutRequest(String url) {
        super(url);
    }

    @Override
    protected String method() {
        return "PUT";
    }
}
