package com.business.opportunities.entity;

import java.io.Serializable;

public class TaskAssociatedBean implements Serializable {
    private String commonHomepageInfoId;
    private String title;

    public String getCommonHomepageInfoId() {
        return commonHomepageInfoId;
    }

    public void setCommonHomepageInfoId(String commonHomepageInfoId) {
        this.commonHomepageInfoId = commonHomepageInfoId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
