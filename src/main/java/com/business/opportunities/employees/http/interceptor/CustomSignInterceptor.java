/*
 * Adds per-request parameters to the sorted parameter map: the current time in milliseconds as a
 * string when the timestamp flag is on, and the stored login token when the access-token flag is
 * on.
 */
package com.business.opportunities.employees.http.interceptor;

import com.business.opportunities.employees.constant.AppConstant;
import com.business.opportunities.employees.utils.SharePreUtil;
import com.business.opportunities.myapplication.MyApplication;
import com.zhouyou.http.interceptor.BaseDynamicInterceptor;

import java.util.TreeMap;

/**
 * <p>描述：自定义动态参数拦截器 </p>
 * 动态添加参数：时间戳、token<br>
 */
public class CustomSignInterceptor extends BaseDynamicInterceptor<CustomSignInterceptor> {

    @Override
    public TreeMap<String, String> dynamic(TreeMap<String, String> dynamicMap) {
        if (isTimeStamp()) dynamicMap.put("timestamp", System.currentTimeMillis() + "");
        if (isAccessToken()) {
            // Read on every call, so a token saved after login is picked up by the next request;
            // the third argument is the fallback when nothing is stored.
            String token = SharePreUtil.getData(MyApplication.getAppContext(), AppConstant.TOKEN, "");
            dynamicMap.put("token", token);
        }
        return dynamicMap;
    }
}
