/*
 * Groups live course list items under a month label and a start timestamp; nothing here checks
 * that the items fall in that month.
 */
package com.business.opportunities.entity;

import java.util.List;

/**
 * 包裹日历列表
 */

public class CalendarListEntity {
    long startTimeStamp = 0L;
    String month = "";
    /**
     * No initializer, so getList() returns null until set, while month starts empty and
     * startTimeStamp at 0.
     */
    List<LiveCourseEntity.DataBean.ListBean> list;

    public long getStartTimeStamp() {
        return startTimeStamp;
    }

    public void setStartTimeStamp(long startTimeStamp) {
        this.startTimeStamp = startTimeStamp;
    }

    public String getMonth() {
        return month;
    }

    public void setMonth(String month) {
        this.month = month;
    }

    public List<LiveCourseEntity.DataBean.ListBean> getList() {
        return list;
    }

    public void setList(List<LiveCourseEntity.DataBean.ListBean> list) {
        this.list = list;
    }
}
