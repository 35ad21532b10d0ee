/*
 * Generic envelope around a device-cloud response, where T is the type of the data payload; it
 * offers getters only.
 */
package com.wj.camera.response;

/**
 * The device cloud's answer: a code ("200" when it went well), its message and the data.
 */
public class BaseDeviceResponse<T> {
    private String code;
    private String msg;
    private T data;

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public T getData() {
        return data;
    }
}
