/*
 * A generic result whose data is kept as raw text.
 */
package com.business.opportunities.entity;

import java.io.Serializable;

public class BaseEntity implements Serializable {
    private boolean success;
    private String message;
    private String code;
    private String data;

    public boolean isSuccess() {
        return success;
    }

    public String getMessage() {
        return message;
    }

    public String getCode() {
        return code;
    }

    public String getData() {
        return data;
    }

    /**
     * parseBoolean returns true only for "true" in any letter case, so "TRUE" gives true while
     * "1", "yes" or a null data all give false.
     */
    public boolean isData() {
        return Boolean.parseBoolean(data);
    }
}
