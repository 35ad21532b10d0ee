/*
 * Sets the HTTP client's base URL and common headers once, when it is built from
 * MyApplication.onCreate after the preferences are loaded.
 */
package com.business.opportunities.myapplication;

import android.text.TextUtils;

import com.business.opportunities.setting.AppConstant;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.model.HttpHeaders;

/**
 * Sets up the HTTP client: the server of the school chosen at login (else the server setting) and
 * the headers that every request carries, the login token and the client type 3.
 */
public class InitUtils {

    public InitUtils() {
        MyApplication app = MyApplication.getInstance();
        String domain = app.getPref().getString(AppConstant.SP_ALLDOMAIN, "");
        // An empty or missing domain setting falls back to BASE_URL.
        EasyHttp.getInstance().setBaseUrl(TextUtils.isEmpty(domain) ? AppConstant.BASE_URL : domain);
        String token = app.getPref().getString(AppConstant.SP_TOKEN, "");
        if (TextUtils.isEmpty(token)) {
            // Falls back to the token kept in MyApplication; a null token is sent as an empty
            // header value.
            token = MyApplication.getToken();
        }
        HttpHeaders headers = new HttpHeaders();
        headers.put("token", token == null ? "" : token);
        headers.put("client-type", "3");
        EasyHttp.getInstance().addCommonHeaders(headers);
    }
}
