/*
 * Holds one value of any type in a public field, set and read directly.
 */
package com.business.opportunities.activity.cloud.cache;

/**
 * 缓存类,进程结束后自动销毁
 */
public class CloudCache<T> {

    public T mObject;

    public void setObject(T object) {
        mObject = object;
    }

    public T getObject() {
        return mObject;
    }
}
