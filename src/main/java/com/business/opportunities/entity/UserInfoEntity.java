/*
 * Read-only user profile: a DataBean of String name and contact fields, a faceRegister flag and a
 * nested UserDetailBean holding a sign. Every field is private and has only a getter, so instances
 * are filled from outside and cannot be edited by callers.
 */
package com.business.opportunities.entity;

import java.io.Serializable;

public class UserInfoEntity implements Serializable {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable {
        /**
         * A String rather than an enum or number, so comparisons must match the delivered text
         * exactly.
         */
        private String sex;
        /**
         * Can be null even when the outer DataBean is present, so reading the sign means checking
         * both getData() and getUserDetail().
         */
        private DataBean.UserDetailBean userDetail;
        private String realName;
        private String mobilePhone;
        private String loginName;
        private String qq;
        /**
         * A primitive, so an absent value reads as false and cannot be told apart from an explicit
         * false.
         */
        private boolean faceRegister;
        private String weibo;
        private String nickname;
        private String wechat;
        private String headPortrait;

        public String getSex() {
            return sex;
        }

        public DataBean.UserDetailBean getUserDetail() {
            return userDetail;
        }

        public String getRealName() {
            return realName;
        }

        public String getMobilePhone() {
            return mobilePhone;
        }

        public String getLoginName() {
            return loginName;
        }

        public String getQq() {
            return qq;
        }

        public boolean isFaceRegister() {
            return faceRegister;
        }

        public String getWeibo() {
            return weibo;
        }

        public String getNickname() {
            return nickname;
        }

        public String getWechat() {
            return wechat;
        }

        public String getHeadPortrait() {
            return headPortrait;
        }

        public static class UserDetailBean implements Serializable {
            private String sign;

            public String getSign() {
                return sign;
            }
        }
    }
}
