/*
 * Read-only holder for a success flag and a list of LittleRoleBean items; nothing in the class
 * assigns either field.
 */
package com.business.opportunities.entity;

import java.io.Serializable;
import java.util.List;

public class EnterpriseRoleListEntity implements Serializable {
    private boolean success;
    private List<LittleRoleBean> data;

    public boolean isSuccess() {
        return success;
    }

    public List<LittleRoleBean> getData() {
        return data;
    }
}
