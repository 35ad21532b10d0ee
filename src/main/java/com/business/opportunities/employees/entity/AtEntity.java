package com.business.opportunities.employees.entity;

import java.io.Serializable;

public class AtEntity implements Serializable {
    private UserInfoBean userInfo;
    private boolean atall;

    public UserInfoBean getUserInfo() {
        return userInfo;
    }

    public boolean isAtall() {
        return atall;
    }

    public void setAtall(boolean atall) {
        this.atall = atall;
    }

    public static class UserInfoBean implements Serializable {
        private String nickname;

        public String getNickname() {
            return nickname;
        }
    }
}
