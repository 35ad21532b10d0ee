/*
 * Carries a code and an action string, read back only through getters; nothing here assigns them.
 */
package com.business.opportunities.employees.entity;

import java.io.Serializable;

public class TVLoginEntity implements Serializable {
    private String code;
    private String action;

    public String getCode() {
        return code;
    }

    public String getAction() {
        return action;
    }
}
