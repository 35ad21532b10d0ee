/*
 * Hands out one private SharedPreferences file under a fixed name, so all callers share the same
 * stored settings.
 */
package com.business.opportunities.activity.tool.rtcTool.utils;

import android.content.Context;
import android.content.SharedPreferences;

public class PrefManager {
    public static SharedPreferences getPreferences(Context context) {
        return context.getSharedPreferences("io.agora.openlive", Context.MODE_PRIVATE);
    }
}
