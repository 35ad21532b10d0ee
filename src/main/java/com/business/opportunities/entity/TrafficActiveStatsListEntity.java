/*
 * Read-only list of points, each a String statsValue and a long statsDate. The value stays text,
 * so numeric use needs parsing, an absent date reads as 0, and no success flag is carried.
 */
package com.business.opportunities.entity;

import java.io.Serializable;
import java.util.List;

public class TrafficActiveStatsListEntity implements Serializable {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable {
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public static class ListBean implements Serializable {
            private String statsValue;
            private long statsDate;

            public String getStatsValue() {
                return statsValue;
            }

            public long getStatsDate() {
                return statsDate;
            }
        }
    }
}
