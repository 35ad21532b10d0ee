/*
 * Holds a success flag and a list of rows, each with a title, an infoType String and int clue,
 * praise, exposure and share counts.
 */
package com.business.opportunities.entity;

import java.io.Serializable;
import java.util.List;

public class InfoVideoRankListEntity implements Serializable {
    private boolean success;
    private List<DataBean> data;

    public boolean isSuccess() {
        return success;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean implements Serializable {
        /**
         * All counts are ints and read 0 when unset. No ordering is applied to the list here, so
         * rows stay in whatever order they were stored.
         */
        private int clueCount;
        private String title;
        private int praiseCount;
        private int exposureCount;
        private int shareCount;
        private String infoType;

        public int getClueCount() {
            return clueCount;
        }

        public String getTitle() {
            return title;
        }

        public int getPraiseCount() {
            return praiseCount;
        }

        public int getExposureCount() {
            return exposureCount;
        }

        public int getShareCount() {
            return shareCount;
        }

        public String getInfoType() {
            return infoType;
        }
    }
}
