/*
 * Holds a success flag and a list of DataBean groups, each tied to one mediaAccountId and
 * mediaName and holding its own list of ListBean rows. A caller walks two levels: for each group,
 * getList gives that group's rows of play, show, fans, publish and view counts. Either list can be
 * null.
 */
package com.business.opportunities.entity;

import java.io.Serializable;
import java.util.List;

public class SpreadDataViewAndPlayEntity implements Serializable {
    private List<DataBean> data;
    private boolean success;

    public List<DataBean> getData() {
        return data;
    }

    public boolean isSuccess() {
        return success;
    }

    public static class DataBean implements Serializable {
        private long mediaAccountId;
        private String mediaName;
        private List<DataBean.ListBean> list;

        public long getMediaAccountId() {
            return mediaAccountId;
        }

        public String getMediaName() {
            return mediaName;
        }

        public List<DataBean.ListBean> getList() {
            return list;
        }

        public static class ListBean implements Serializable {
            private long playCount;
            private long showCount;
            /**
             * date is a String, not a long, so rows must be parsed before any sorting by time.
             */
            private String date;
            private long fansCount;
            private long publishCount;
            private long viewCount;

            public long getPlayCount() {
                return playCount;
            }

            public long getShowCount() {
                return showCount;
            }

            public String getDate() {
                return date;
            }

            public long getFansCount() {
                return fansCount;
            }

            public long getPublishCount() {
                return publishCount;
            }

            public long getViewCount() {
                return viewCount;
            }
        }
    }
}
