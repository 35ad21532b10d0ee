/*
 * Response with a success flag and a list of per-item visit rows: count, duration, visit time,
 * itemText, itemType and an int res. All fields can only be read through this class.
 */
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
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public static class ListBean implements Serializable {
            /**
             * Unlike the other numbers, visitCount is a boxed Long, so it can be null. Assigning
             * getVisitCount() to a long unboxes it and throws NullPointerException in that case.
             */
            private Long visitCount;
            /**
             * A stored flag, independent of whether the other fields hold values.
             */
            private boolean empty;
            private long visitDuration;
            private long gmtVisit;
            private int res;
            private String itemText;
            private String itemType;

            public Long getVisitCount() {
                return visitCount;
            }

            public boolean isEmpty() {
                return empty;
            }

            public String getItemText() {
                return itemText;
            }

            public String getItemType() {
                return itemType;
            }

            public long getVisitDuration() {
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
