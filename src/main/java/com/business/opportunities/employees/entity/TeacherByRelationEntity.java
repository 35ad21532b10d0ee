package com.business.opportunities.employees.entity;

import com.business.opportunities.activity.card.bean.OrganizationBean;

import java.io.Serializable;
import java.util.List;

public class TeacherByRelationEntity implements Serializable {
    private List<OrganizationBean> data;

    public List<OrganizationBean> getData() {
        return data;
    }

    public static class DataBean implements Serializable {
        private String realName;
        private String headPortrait;
        private int userId;

        public String getRealName() {
            return realName;
        }

        public String getHeadPortrait() {
            return headPortrait;
        }

        public int getUserId() {
            return userId;
        }
    }
}
