// Stand-in for EasyHttp's BaseDynamicInterceptor (com.zhouyou.http): the base of an interceptor
// whose dynamic() adds params to a request, with its timestamp and token switches. Nothing in the
// app registers one, so no request is handed to it.
package com.zhouyou.http.interceptor;

import java.util.TreeMap;

public abstract class BaseDynamicInterceptor<R extends BaseDynamicInterceptor<R>> {
    private boolean timeStamp;
    private boolean accessToken;

    public boolean isTimeStamp() {
        return timeStamp;
    }

    public boolean isAccessToken() {
        return accessToken;
    }

    public abstract TreeMap<String, String> dynamic(TreeMap<String, String> dynamicMap);
}
