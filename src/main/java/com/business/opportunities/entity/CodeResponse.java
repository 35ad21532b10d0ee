/*
 * Public-field holder for a success string, message text and integer code.
 */
package com.business.opportunities.entity;

/**
 * 这是正常返回的数据形式
 */
public class CodeResponse {

    public String success;
    public String message;
    public int code;
}
