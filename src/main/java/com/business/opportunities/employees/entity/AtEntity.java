/*
 * Pairs a chat user's UserInfo from the jpush IM library with an atall flag; both have setters and
 * start as null and false.
 */
package com.business.opportunities.employees.entity;

import cn.jpush.im.android.api.model.UserInfo;

import java.io.Serializable;

public class AtEntity implements Serializable {
    private UserInfo userInfo;
    private boolean atall;

    public UserInfo getUserInfo() {
        return userInfo;
    }

    public void setUserInfo(UserInfo userInfo) {
        this.userInfo = userInfo;
    }

    public boolean isAtall() {
        return atall;
    }

    public void setAtall(boolean atall) {
        this.atall = atall;
    }
}
