/*
 * A success flag and a list of per-visitor view records, each with visitor identity, view count
 * and length, a modification time and a praise marker. Every value is read-only, and the list is
 * returned as stored.
 */
package com.business.opportunities.entity;

import java.io.Serializable;
import java.util.List;

public class AlbumAnalysisDetailNewsEntity implements Serializable {
    private DataBean data;
    private boolean success;

    public DataBean getData() {
        return data;
    }

    public boolean isSuccess() {
        return success;
    }

    public static class DataBean implements Serializable {
        private List<DataBean.ListBean> list;

        public List<DataBean.ListBean> getList() {
            return list;
        }

        public static class ListBean implements Serializable {
            private String trafficId;
            /**
             * A raw int; this class defines no mapping of its values.
             */
            private int visitorType;
            private String visitorAvatar;
            /**
             * Kept as a long, unlike the int fields beside it; nothing here converts it to a date
             * or states its unit.
             */
            private long gmtModified;
            private int viewCount;
            private int viewLength;
            private int clueId;
            private String visitorName;
            /**
             * An int rather than a boolean, so getIsPraised returns the raw number and callers
             * decide how to test it.
             */
            private int isPraised;

            public String getTrafficId() {
                return trafficId;
            }

            public int getVisitorType() {
                return visitorType;
            }

            public String getVisitorAvatar() {
                return visitorAvatar;
            }

            public long getGmtModified() {
                return gmtModified;
            }

            public int getViewCount() {
                return viewCount;
            }

            public int getViewLength() {
                return viewLength;
            }

            public int getClueId() {
                return clueId;
            }

            public String getVisitorName() {
                return visitorName;
            }

            public int getIsPraised() {
                return isPraised;
            }
        }
    }
}
