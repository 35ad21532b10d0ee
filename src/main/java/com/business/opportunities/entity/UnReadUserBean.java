/*
 * Read-only user record with a head portrait, a real name and an int userId; with no setters or
 * constructor, its values come from outside the class.
 */
package com.business.opportunities.entity;

import java.io.Serializable;

public class UnReadUserBean implements Serializable {
    private String headPortrait;
    private String realName;
    private int userId;

    public String getHeadPortrait() {
        return headPortrait;
    }

    public String getRealName() {
        return realName;
    }

    public int getUserId() {
        return userId;
    }
}
