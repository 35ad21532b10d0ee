package com.business.opportunities.entity;

import java.io.Serializable;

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
        private java.util.List<DataBean.ListBean> list;

        public java.util.List<DataBean.ListBean> getList() {
            return list;
        }

        public static class ListBean implements Serializable {
            private Long visitCount;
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

            public Long getVisitDuration() {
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
