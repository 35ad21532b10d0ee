/*
 * Holds a homework deletion reply as a String code and a boolean data result, which reads false
 * when absent.
 */
package com.business.opportunities.entity;

import java.io.Serializable;

public class DelHomeWorkEntity implements Serializable {
    private String code;
    private boolean data;

    public String getCode() {
        return code;
    }

    public boolean isData() {
        return data;
    }
}
