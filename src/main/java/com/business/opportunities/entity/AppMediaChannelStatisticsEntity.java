/*
 * A success flag and a list of per-account media statistics: name, type, avatar, account id, and
 * counts of publications, fans, shows and views. The list is returned as stored and every field is
 * read-only, so a count that was never assigned reads 0.
 */
package com.business.opportunities.entity;

import java.io.Serializable;
import java.util.List;

public class AppMediaChannelStatisticsEntity implements Serializable {
    private boolean success;
    private List<DataBean> data;

    public boolean isSuccess() {
        return success;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean implements Serializable {
        private String mediaName;
        private int publishCount;
        private int mediaAccountId;
        private int fansCount;
        /**
         * A String with no fixed set of values in this class.
         */
        private String mediaType;
        private int showCount;
        private String avatar;
        private int viewCount;

        public String getMediaName() {
            return mediaName;
        }

        public int getPublishCount() {
            return publishCount;
        }

        public int getMediaAccountId() {
            return mediaAccountId;
        }

        public int getFansCount() {
            return fansCount;
        }

        public String getMediaType() {
            return mediaType;
        }

        public int getShowCount() {
            return showCount;
        }

        public String getAvatar() {
            return avatar;
        }

        public int getViewCount() {
            return viewCount;
        }
    }
}
