/*
 * Holds a success flag and a list of per-date statistic rows, each with user, share and view
 * counts plus a statsDate timestamp. Fields are only read here; nothing in the class sets them.
 */
package com.business.opportunities.entity;

import java.io.Serializable;
import java.util.List;

public class RecentlyVCardCountListEntity implements Serializable {
    private boolean success;
    private DataBean data;

    public boolean isSuccess() {
        return success;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable {
        private List<DataBean.ListBean> list;

        public List<DataBean.ListBean> getList() {
            return list;
        }

        public static class ListBean implements Serializable {
            /**
             * The three counts are independent ints defaulting to 0, so a row missing a count
             * cannot be told apart from a real zero.
             */
            private int userCount;
            private int shareCount;
            private int viewCount;
            private long statsDate;

            public int getUserCount() {
                return userCount;
            }

            public int getShareCount() {
                return shareCount;
            }

            public int getViewCount() {
                return viewCount;
            }

            public long getStatsDate() {
                return statsDate;
            }
        }
    }
}
