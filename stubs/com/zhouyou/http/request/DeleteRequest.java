// Stand-in for EasyHttp's DeleteRequest (com.zhouyou.http): a DELETE with a body.
package com.zhouyou.http.request;

public class DeleteRequest extends BaseBodyRequest<DeleteRequest> {

    public DeleteRequest(String url) {
        super(url);
    }

    @Override
    protected String method() {
        return "DELETE";
    }
}
