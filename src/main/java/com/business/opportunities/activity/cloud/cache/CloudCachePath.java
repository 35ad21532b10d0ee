/*
 * Shared CloudCache holding a String path. The first getInstance call creates it, and every later
 * call returns that same object.
 */
package com.business.opportunities.activity.cloud.cache;

/**
 * 缓存云端文件路径
 */
public class CloudCachePath extends CloudCache<String> {
    public static CloudCachePath cloudCachePath;

    public static CloudCachePath getInstance() {
        if (cloudCachePath==null){
            cloudCachePath = new CloudCachePath();
        }
        return cloudCachePath;
    }

}
