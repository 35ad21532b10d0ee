/*
 * Requests the teacher's live push address with a GET to the course endpoint, sending the given
 * type as a parameter and handing the response to the caller's EasyHttp callback.
 */
package com.business.opportunities.setting;

import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.CallBack;
import com.zhouyou.http.request.GetRequest;

public class MainBo {
    /**
     * 获取推流地址
     */
    public static void getPushDataUrl(String type, CallBack<?> callBack) {
        GetRequest getRequest = EasyHttp.get("/api/course/getTeacherLiveUrl")
                .params("type", type);
        getRequest.execute(callBack);
    }
}
