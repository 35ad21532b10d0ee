/*
 * Wraps a list of person entries as data. Each entry has user type and isImRegistered as ints,
 * login name, portrait, sign, real name and nickname as Strings, a sameClass boolean and a userId
 * String. There is no success flag and there are no setters.
 */
package com.business.opportunities.entity;

import java.io.Serializable;
import java.util.List;

public class IMSearchPersonEntity implements Serializable {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean implements Serializable {
        private int userType;
        private String loginName;
        private String headPortrait;
        private String sign;
        private String realName;
        private String nickname;
        private boolean sameClass;
        /**
         * The user id is a String here, while userType and isImRegistered are ints, so the id is
         * compared as text.
         */
        private String userId;
        private int isImRegistered;

        public int getUserType() {
            return userType;
        }

        public String getLoginName() {
            return loginName;
        }

        public String getHeadPortrait() {
            return headPortrait;
        }

        public String getSign() {
            return sign;
        }

        public String getRealName() {
            return realName;
        }

        public String getNickname() {
            return nickname;
        }

        public boolean isSameClass() {
            return sameClass;
        }

        public String getUserId() {
            return userId;
        }

        public int getIsImRegistered() {
            return isImRegistered;
        }
    }
}
