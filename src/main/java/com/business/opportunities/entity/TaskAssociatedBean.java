/*
 * Mutable pair of an int id and a title with plain accessors; the id reads 0 and the title null
 * until they are set.
 */
package com.business.opportunities.entity;

import java.io.Serializable;

public class TaskAssociatedBean implements Serializable {
    private int commonHomepageInfoId;
    private String title;

    public int getCommonHomepageInfoId() {
        return commonHomepageInfoId;
    }

    public void setCommonHomepageInfoId(int commonHomepageInfoId) {
        this.commonHomepageInfoId = commonHomepageInfoId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
