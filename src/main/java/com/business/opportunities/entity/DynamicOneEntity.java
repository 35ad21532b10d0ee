/*
 * Carries a single feed item response: a success flag, a message and one SquareOneDyanmicBean as
 * data, which is null when absent.
 */
package com.business.opportunities.entity;

import java.io.Serializable;

public class DynamicOneEntity implements Serializable {
    private boolean success;
    private String message;
    private SquareOneDyanmicBean data;

    public boolean isSuccess() {
        return success;
    }

    public String getMessage() {
        return message;
    }

    public SquareOneDyanmicBean getData() {
        return data;
    }
}
