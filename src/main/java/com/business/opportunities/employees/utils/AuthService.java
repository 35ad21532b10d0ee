/*
 * Fetches an access token by sending a client-credentials GET request to a fixed OAuth token
 * endpoint, reading the whole response body and taking the access_token field from its JSON. The
 * no-argument overload passes a fixed key pair to the two-argument one. Any failure is caught and
 * logged, so callers get null rather than an exception.
 */
package com.business.opportunities.employees.utils;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public class AuthService {

    /**
     * 获取权限token
     */
    public static String getAuth() {
        return getAuth("YOUR_API_KEY", "YOUR_SECRET_KEY");
    }

    /**
     * 获取API访问token
     */
    public static String getAuth(String ak, String sk) {
        // ak and sk are appended to the query unchanged, so callers must pass values that are
        // already URL-safe.
        String url = "https://aip.baidubce.com/oauth/2.0/token?grant_type=client_credentials&client_id=" + ak + "&client_secret=" + sk;
        String access_token = null;
        try {
            URL realUrl = new URL(url);
            // 打开和URL之间的连接
            HttpURLConnection connection = (HttpURLConnection)
                    realUrl.openConnection();
            connection.setRequestMethod("GET");
            connection.connect();
            // 获取所有响应头字段
            Map<String, List<String>> map = connection.getHeaderFields();
            // 遍历所有的响应头字段
            for (String key : map.keySet()
            ) {
                // Response headers are only printed to stderr and do not affect the returned
                // token.
                System.err.println(key + "--->" + map.get(key));
            }
            // 定义 BufferedReader输入流来读取URL的响应
            BufferedReader in = new BufferedReader(new InputStreamReader(
                    connection.getInputStream()));
            String result = "";
            String line;
            while ((line = in.readLine()) != null) {
                // Lines are joined without separators, which the JSON parse below does not need.
                result += line;
            }
            JSONObject jsonObject = new JSONObject(result);
            // getString throws when the key is absent, as in an error body, and the catch below
            // turns that into a null return.
            access_token = jsonObject.getString("access_token");
        } catch (Exception e) {
            System.err.printf("获取token失败！");
            e.printStackTrace(System.err);
        }
        return access_token;
    }


}
