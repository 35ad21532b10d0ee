/*
 * Interaction statistics: totals for shares, comments, transmits, praises, barrages and collects,
 * an overall interactCount, and a per-date list of counts. All values are read-only and stored as
 * given. Nothing here checks that the overall count equals the sum of the others or of the list.
 */
package com.business.opportunities.entity;

import java.io.Serializable;
import java.util.List;

public class AppInteractiveStatisticsEntity implements Serializable {
    private DataBean data;
    private boolean success;

    public DataBean getData() {
        return data;
    }

    public boolean isSuccess() {
        return success;
    }

    public static class DataBean implements Serializable {
        private int shareCount;
        private int commentCount;
        private int transmitCount;
        private int praiseCount;
        private int barrageCount;
        private int collectCount;
        /**
         * Each entry pairs a date string with that day's interactCount. The entries stay in
         * whatever order the list was filled in, since nothing sorts them.
         */
        private List<DataBean.DataListBean> dataList;
        private int interactCount;

        public int getShareCount() {
            return shareCount;
        }

        public int getCommentCount() {
            return commentCount;
        }

        public int getTransmitCount() {
            return transmitCount;
        }

        public int getPraiseCount() {
            return praiseCount;
        }

        public int getBarrageCount() {
            return barrageCount;
        }

        public int getCollectCount() {
            return collectCount;
        }

        public List<DataBean.DataListBean> getDataList() {
            return dataList;
        }

        public int getInteractCount() {
            return interactCount;
        }

        public static class DataListBean implements Serializable {
            private int interactCount;
            /**
             * Kept as a String, so any sorting or parsing of dates happens outside this class.
             */
            private String date;

            public int getInteractCount() {
                return interactCount;
            }

            public String getDate() {
                return date;
            }
        }
    }
}
