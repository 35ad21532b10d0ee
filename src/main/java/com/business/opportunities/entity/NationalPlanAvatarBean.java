/*
 * Mutable holder that ties an avatar string to a national name and id. Every field has a setter,
 * so it is filled in code.
 */
package com.business.opportunities.entity;

import java.io.Serializable;

public class NationalPlanAvatarBean implements Serializable {
    /**
     * Kept exactly as the setter receives it; nothing here checks or converts it.
     */
    private String avatarstr;
    private String nationalName;
    private int nationalId;

    public String getAvatarstr() {
        return avatarstr;
    }

    public void setAvatarstr(String avatarstr) {
        this.avatarstr = avatarstr;
    }

    public String getNationalName() {
        return nationalName;
    }

    public void setNationalName(String nationalName) {
        this.nationalName = nationalName;
    }

    public int getNationalId() {
        return nationalId;
    }

    public void setNationalId(int nationalId) {
        this.nationalId = nationalId;
    }
}
