/*
 * Combines a success flag and a list of per-date points, each with clue and view counts and a
 * dateTime String. It also carries a start time, an end time and a selectPosition, and those three
 * have setters. They can therefore be changed after loading, so the same object can also hold a
 * range and a selection set by its user.
 */
package com.business.opportunities.entity;

import java.io.Serializable;
import java.util.List;

public class InfoChartDateEntity implements Serializable {
    private String startTime;
    private boolean success;
    private String endTime;
    private int selectPosition;
    private List<DataBean> data;

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public boolean isSuccess() {
        return success;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public int getSelectPosition() {
        return selectPosition;
    }

    public void setSelectPosition(int selectPosition) {
        this.selectPosition = selectPosition;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean implements Serializable {
        private int clueCount;
        private int viewCount;
        /**
         * Kept as text, and nothing here parses it into a date.
         */
        private String dateTime;

        public int getClueCount() {
            return clueCount;
        }

        public int getViewCount() {
            return viewCount;
        }

        public String getDateTime() {
            return dateTime;
        }
    }
}
