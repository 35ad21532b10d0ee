package com.business.opportunities.myapplication;

import android.content.SharedPreferences;

import com.business.opportunities.setting.AppConstant;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.model.HttpHeaders;

/**
 * Sets the HTTP client up for the signed-in user before the main screen opens: the school's server address
 * and the token that every request carries, both from what the log-in saved.
 */
public class InitUtils {

    public InitUtils() {
        SharedPreferences pref = MyApplication.getInstance().getPref();
        String domain = pref.getString(AppConstant.SP_ALLDOMAIN, "");
        if (!"".equals(domain)) {
            EasyHttp.getInstance().setBaseUrl(domain);
        }
        String token = pref.getString(AppConstant.SP_TOKEN, "");
        if (!"".equals(token)) {
            HttpHeaders headers = new HttpHeaders();
            headers.put("token", token);
            headers.put("client-type", "3");
            EasyHttp.getInstance().addCommonHeaders(headers);
        }
    }
}
