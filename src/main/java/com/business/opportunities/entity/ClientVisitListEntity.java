/*
 * Wraps a success flag and a list of per-dateTime entries, each carrying three separate int counts
 * named app, mini and web. The outer wrapper is read-only, while every entry field has a setter,
 * so entries can be built or adjusted after creation.
 */
package com.business.opportunities.entity;

import java.io.Serializable;
import java.util.List;

public class ClientVisitListEntity implements Serializable {
    private List<DataBean> data;
    private boolean success;

    public List<DataBean> getData() {
        return data;
    }

    public boolean isSuccess() {
        return success;
    }

    /**
     * No combined count is stored, so a total for one dateTime must be summed by the caller, for
     * example 3 + 1 + 6 = 10.
     */
    public static class DataBean implements Serializable {
        private int appCount;
        private int miniCount;
        private int webCount;
        /**
         * The dateTime is kept as a String, so no date parsing or ordering happens here.
         */
        private String dateTime;

        public int getAppCount() {
            return appCount;
        }

        public void setAppCount(int appCount) {
            this.appCount = appCount;
        }

        public int getMiniCount() {
            return miniCount;
        }

        public void setMiniCount(int miniCount) {
            this.miniCount = miniCount;
        }

        public int getWebCount() {
            return webCount;
        }

        public void setWebCount(int webCount) {
            this.webCount = webCount;
        }

        public String getDateTime() {
            return dateTime;
        }

        public void setDateTime(String dateTime) {
            this.dateTime = dateTime;
        }
    }
}
