/*
 * Wraps a success flag and a list of dated entries, each pairing a statsDate timestamp with an
 * activeDegree count, all read through getters only.
 */
package com.business.opportunities.entity;

import java.io.Serializable;
import java.util.List;

public class RecentlyTriggerCountEntity implements Serializable {
    private DataBean data;
    /**
     * A payload without success leaves it at the boolean default false, so the response reads as
     * failed.
     */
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
            private long statsDate;
            private int activeDegree;

            public long getStatsDate() {
                return statsDate;
            }

            public int getActiveDegree() {
                return activeDegree;
            }
        }
    }
}
