/*
 * A success flag and a list of dated entries, each pairing a date string with a play count and a
 * view count; all values are read-only.
 */
package com.business.opportunities.entity;

import java.io.Serializable;
import java.util.List;

public class AppMediaStatisticsEntity implements Serializable {
    private List<DataBean> data;
    private boolean success;

    public List<DataBean> getData() {
        return data;
    }

    public boolean isSuccess() {
        return success;
    }

    public static class DataBean implements Serializable {
        private int playCount;
        /**
         * A String; this class neither parses nor orders the dates.
         */
        private String date;
        private int viewCount;

        public int getPlayCount() {
            return playCount;
        }

        public String getDate() {
            return date;
        }

        public int getViewCount() {
            return viewCount;
        }
    }
}
