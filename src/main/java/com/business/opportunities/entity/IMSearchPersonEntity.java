package com.business.opportunities.entity;

import com.business.opportunities.activity.card.bean.OrganizationBean;

import java.io.Serializable;
import java.util.List;

public class IMSearchPersonEntity implements Serializable {
    private List<OrganizationBean> data;

    public List<OrganizationBean> getData() {
        return data;
    }

    public static class DataBean implements Serializable {
        private int userType;
        private String loginName;
        private String headPortrait;
        private String sign;
        private int isImRegistered;
        private String realName;
        private String nickname;
        private boolean sameClass;
        private String userId;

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

        public int getIsImRegistered() {
            return isImRegistered;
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
    }
}
