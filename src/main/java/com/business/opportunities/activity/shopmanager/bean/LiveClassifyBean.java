package com.business.opportunities.activity.shopmanager.bean;

import com.business.opportunities.activity.card.bean.OrganizationBean;

import java.io.Serializable;
import java.util.List;

public class LiveClassifyBean implements Serializable {
    private List<OrganizationBean> data;

    public List<OrganizationBean> getData() {
        return data;
    }

    public static class DataDTO implements Serializable {
        private int courseDirectoryId;
        private String directoryName;

        public int getCourseDirectoryId() {
            return courseDirectoryId;
        }

        public String getDirectoryName() {
            return directoryName;
        }
    }
}
