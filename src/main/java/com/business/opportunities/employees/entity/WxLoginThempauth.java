/*
 * Write-only holder of a temporary auth string: it has a setter only, so the value is read back
 * solely by serialization.
 */
package com.business.opportunities.employees.entity;

import java.io.Serializable;

public class WxLoginThempauth implements Serializable {
    private String tempAuth;

    public void setTempAuth(String tempAuth) {
        this.tempAuth = tempAuth;
    }
}
