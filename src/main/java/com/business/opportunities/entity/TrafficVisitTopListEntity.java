package com.business.opportunities.entity;

import java.io.Serializable;
import java.util.List;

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
<<<<<<< HEAD
        private java.util.List<DataBean.ListBean> list;

        public java.util.List<DataBean.ListBean> getList() {
=======
        private List<ListBean> list;

        public List<ListBean> getList() {
>>>>>>> s2-shop
            return list;
        }

        public static class ListBean implements Serializable {
<<<<<<< HEAD
=======
            private boolean empty;
            private long visitDuration;
            private long gmtVisit;
            private String busType;
>>>>>>> s2-shop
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

<<<<<<< HEAD
            public String getBusType() {
                return busType;
            }

            public Long getVisitDuration() {
=======
            public long getVisitDuration() {
>>>>>>> s2-shop
                return visitDuration;
            }

            public long getGmtVisit() {
                return gmtVisit;
            }
<<<<<<< HEAD
=======

            public String getBusType() {
                return busType;
            }
>>>>>>> s2-shop
        }
    }
}
