/*
 * Holds the three string fields of a token request: app id, signature and timestamp.
 */
package com.wj.camera.request;

public class TokenRequest {
    //appId
    public String appId;
    //签名
    public String sign;
    //时间戳，用于判断签名是否过期
    public String timestamp;
}
