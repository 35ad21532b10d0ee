// Stand-in for EasyHttp's ApiException (com.zhouyou.http): a failed request, with the server's
// code (or the HTTP status) and message.
package com.zhouyou.http.exception;

public class ApiException extends Exception {
    private final int code;

    public ApiException(int code, String message, Throwable cause) {
        super(message, cause);
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
