/*
 * Holds an SMS order creation result as three flat values: a message, a String data payload and a
 * success flag.
 */
package com.business.opportunities.entity;

import java.io.Serializable;

public class CreateSmsOrderEntity implements Serializable {
    private String message;
    private String data;
    private boolean success;

    public String getMessage() {
        return message;
    }

    public String getData() {
        return data;
    }

    public boolean isSuccess() {
        return success;
    }
}
