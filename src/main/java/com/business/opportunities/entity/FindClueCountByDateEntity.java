/*
 * Read-only holder for a success flag, a message and a DataBean wrapping a list of ListBean
 * entries, each pairing an int clueCount with a long statsDate.
 */
package com.business.opportunities.entity;

import java.io.Serializable;
import java.util.List;

public class FindClueCountByDateEntity implements Serializable {
    private boolean success;
    private String message;
    private DataBean data;

    public boolean isSuccess() {
        return success;
    }

    public String getMessage() {
        return message;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable {
        /**
         * getList() hands back this same list reference, so changes a caller makes to it are seen
         * by everyone holding this entity.
         */
        private List<DataBean.ListBean> list;

        public List<DataBean.ListBean> getList() {
            return list;
        }

        public static class ListBean implements Serializable {
            private int clueCount;
            private long statsDate;

            public int getClueCount() {
                return clueCount;
            }

            public long getStatsDate() {
                return statsDate;
            }
        }
    }
}
