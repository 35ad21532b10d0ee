// Stand-in for EasyHttp's ApiResult (com.zhouyou.http): holds the server's time, the
// "timeStamp" of the last answer that carried one (0 until then).
package com.zhouyou.http.model;

public class ApiResult {
    public static volatile long timeStamp;
}
