/*
 * Response with a success flag and a list of visit entries, each carrying busId, busType,
 * busTitle, cover, a visit count, a duration and a visit time. Everything can only be read through
 * this class.
 */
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
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public static class ListBean implements Serializable {
            private boolean empty;
            /**
             * Both time fields are longs with no unit fixed here, and absent values read as 0.
             */
            private long visitDuration;
            private long gmtVisit;
            private String busType;
            private String busTitle;
            /**
             * A primitive int here, whereas TrafficItemStatsListEntity uses a nullable Long, so
             * code shared between the two must handle both forms.
             */
            private int visitCount;
            private int busId;
            /**
             * A plain String; no format is checked.
             */
            private String cover;

            public boolean isEmpty() {
                return empty;
            }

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

            public long getVisitDuration() {
                return visitDuration;
            }

            public long getGmtVisit() {
                return gmtVisit;
            }

            public String getBusType() {
                return busType;
            }
        }
    }
}
