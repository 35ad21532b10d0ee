// Stand-in for OkGo's StringCallback (com.lzy.okgo): the body as text.
package com.lzy.okgo.callback;

public abstract class StringCallback extends AbsCallback<String> {

    @Override
    public String convertResponse(okhttp3.Response response) throws Throwable {
        // A missing body gives an empty string in this stub, while OkGo's StringCallback gives
        // null.
        return response.body() == null ? "" : response.body().string();
    }
}
