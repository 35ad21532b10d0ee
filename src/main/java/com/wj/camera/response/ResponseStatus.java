/*
 * The field named ResponseStatus shares the outer class's name; its nested DTO holds the status
 * code, text and sub-code.
 */
package com.wj.camera.response;

/**
 * A device's answer to a setting it was sent; {@code ResponseStatus.statusCode} "1" means done.
 */
public class ResponseStatus {
    public ResponseStatusDTO ResponseStatus;

    public static class ResponseStatusDTO {
        public String statusCode;
        public String statusString;
        public String subStatusCode;
    }
}
