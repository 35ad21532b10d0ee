/*
 * Holds a success flag, a message and a boolean data value; with no setters or constructors, these
 * read false, null and false unless assigned reflectively.
 */
package com.business.opportunities.employees.entity;

import java.io.Serializable;

public class CancellOne implements Serializable {
    private boolean success;
    private String message;
    private boolean data;

    public boolean isSuccess() {
        return success;
    }

    public String getMessage() {
        return message;
    }

    public boolean isData() {
        return data;
    }
}
