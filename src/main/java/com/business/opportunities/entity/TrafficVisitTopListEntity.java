package com.business.opportunities.entity;

import java.io.Serializable;

public class TrafficVisitTopListEntity implements Serializable {
    private boolean success;
    private DataBean data;

    public boolean isSuccess() {
        return success;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable {
        private java.util.List<DataBean.ListBean> list;

        public java.util.List<DataBean.ListBean> getList() {
            return list;
        }

        public static class ListBean implements Serializable {
            private String busTitle;
            private String busType;
            private Long visitDuration;
            private long gmtVisit;
            private int visitCount;
            private int busId;
            private String cover;

            public String getBusTitle() {
                return busTitle;
            }

            public int getVisitCount() {
                return visitCount;
            }

            public int getBusId() {
                return busId;
            }

            public String getCover() {
                return cover;
            }

            public String getBusType() {
                return busType;
            }

            public Long getVisitDuration() {
                return visitDuration;
            }

            public long getGmtVisit() {
                return gmtVisit;
            }
        }
    }
}
