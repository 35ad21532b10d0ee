/*
 * Write-only holder of a code and an int login type: it has setters only, so the values are read
 * back solely by serialization.
 */
package com.business.opportunities.employees.entity;

import java.io.Serializable;

public class ThirdLoginEntity implements Serializable {
    private String code;
    private int loginType;

    public void setCode(String code) {
        this.code = code;
    }

    public void setLoginType(int loginType) {
        this.loginType = loginType;
    }
}
