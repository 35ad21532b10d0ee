/*
 * Holds an mName, an int userId and a String personId; each has a setter, so callers fill an
 * instance field by field after creating it with the default constructor.
 */
package com.business.opportunities.entity;

import java.io.Serializable;

public class TakepartPersonBean implements Serializable {
    private String mName;
    private int userId;
    private String personId;

    public String getmName() {
        return mName;
    }

    public void setmName(String mName) {
        this.mName = mName;
    }

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public void setPersonId(String personId) {
        this.personId = personId;
    }
}
