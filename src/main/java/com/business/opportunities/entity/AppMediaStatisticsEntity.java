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
        private long playCount;
        private String date;
        private long viewCount;

        public long getPlayCount() {
            return playCount;
        }

        public String getDate() {
            return date;
        }

        public long getViewCount() {
            return viewCount;
        }
    }
}
