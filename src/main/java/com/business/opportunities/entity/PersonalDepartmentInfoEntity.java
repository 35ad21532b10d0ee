/*
 * Reaches a single name through three levels, data, userInfo and realName, all read-only. With no
 * success flag, a null at either nested level is the only sign the value is missing.
 */
package com.business.opportunities.entity;

import java.io.Serializable;

public class PersonalDepartmentInfoEntity implements Serializable {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable {
        private DataBean.UserInfoBean userInfo;

        public DataBean.UserInfoBean getUserInfo() {
            return userInfo;
        }

        public static class UserInfoBean implements Serializable {
            private String realName;

            public String getRealName() {
                return realName;
            }
        }
    }
}
