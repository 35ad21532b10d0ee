/*
 * Mutable holder for one message string; setMessage replaces it, and getMessage returns null
 * before any set.
 */
package com.business.opportunities.employees.entity;

import java.io.Serializable;

public class JPushEntity implements Serializable {
    private String message;

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
