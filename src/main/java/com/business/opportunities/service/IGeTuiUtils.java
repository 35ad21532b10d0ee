/*
 * Adds the five unread counters kept in AppConstant into one number and hands it to the Getui push
 * manager as the app icon badge.
 */
package com.business.opportunities.service;

import android.content.Context;

import com.business.opportunities.setting.AppConstant;
import com.igexin.sdk.PushManager;

public class IGeTuiUtils {

    /**
     * 设置总数角标
     *
     * @param context
     */
    public static void setHwCount(Context context) {
        // The raw total is passed on unchanged, e.g. 2 radar plus 3 order gives 5.
        int count = AppConstant.radarCount + AppConstant.informationCount + AppConstant.shortVideoCount
                + AppConstant.orderCount + AppConstant.posterCount;
        setHwBadgeNum(context, count);
    }

    /**
     * 设置华为角标
     */
    public static void setHwBadgeNum(Context context, int count) {
        PushManager.getInstance().setBadgeNum(context, count);
    }

}
