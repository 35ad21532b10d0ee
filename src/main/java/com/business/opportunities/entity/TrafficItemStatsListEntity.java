package com.business.opportunities.entity;

import java.io.Serializable;
import java.util.List;

public class TrafficItemStatsListEntity implements Serializable {
    private DataBean data;
    private boolean success;

    public DataBean getData() {
        return data;
    }

    public boolean isSuccess() {
        return success;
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
            private Long visitCount;
<<<<<<< HEAD
=======
            private boolean empty;
            private long visitDuration;
            private long gmtVisit;
            private int res;
>>>>>>> s2-shop
            private String itemText;
            private String itemType;
            private Long visitDuration;
            private long gmtVisit;
            private int res;

            public Long getVisitCount() {
                return visitCount;
            }

            public String getItemText() {
                return itemText;
            }

            public String getItemType() {
                return itemType;
            }

<<<<<<< HEAD
            public Long getVisitDuration() {
=======
            public long getVisitDuration() {
>>>>>>> s2-shop
                return visitDuration;
            }

            public long getGmtVisit() {
                return gmtVisit;
            }

            public int getRes() {
                return res;
            }
        }
    }
}
