/*
 * Holds interaction statistics per media. Each DataBean has a name and totals for collect,
 * transmit, interact, barrage, praise, share and comment counts. It also has a list of per-date
 * ListBean points, each with a date string and an interactCount. Everything is read-only and
 * nothing here ties the totals to the daily points, so the two can disagree if the source sends
 * figures that don't match.
 */
package com.business.opportunities.entity;

import java.io.Serializable;
import java.util.List;

public class MediaInteractiveByDateListEntity implements Serializable {
    private boolean success;
    private List<DataBean> data;

    public boolean isSuccess() {
        return success;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean implements Serializable {
        private int collectCount;
        private int transmitCount;
        /**
         * Stored, not computed. Daily points of 3 and 5 do not make this 8 unless the source sent
         * 8.
         */
        private int interactCount;
        private int barrageCount;
        private int praiseCount;
        private int shareCount;
        private int commentCount;
        private String name;
        private List<DataBean.ListBean> list;

        public int getCollectCount() {
            return collectCount;
        }

        public int getTransmitCount() {
            return transmitCount;
        }

        public int getInteractCount() {
            return interactCount;
        }

        public int getBarrageCount() {
            return barrageCount;
        }

        public int getPraiseCount() {
            return praiseCount;
        }

        public int getShareCount() {
            return shareCount;
        }

        public int getCommentCount() {
            return commentCount;
        }

        public String getName() {
            return name;
        }

        public List<DataBean.ListBean> getList() {
            return list;
        }

        public static class ListBean implements Serializable {
            /**
             * Plain text. Points keep the order in which they appear in the list.
             */
            private String date;
            private int interactCount;

            public String getDate() {
                return date;
            }

            public int getInteractCount() {
                return interactCount;
            }
        }
    }
}
