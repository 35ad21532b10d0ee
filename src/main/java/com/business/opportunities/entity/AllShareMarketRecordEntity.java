/*
 * A success flag and a list of share records, each describing one shared item: its name, covers,
 * share time, share and view counts, visitor avatars and several ids. Only cover, picCover and
 * type can be changed after the object is filled, and every other field has a getter alone. The
 * list is returned as stored, so an edit through one of those three setters changes the same
 * record that every other holder sees.
 */
package com.business.opportunities.entity;

import java.io.Serializable;
import java.util.List;

public class AllShareMarketRecordEntity implements Serializable {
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
            private String busName;
            private String cover;
            /**
             * A long, while the counts next to it are ints; nothing here converts it or states its
             * unit.
             */
            private long gmtShare;
            private int shareCount;
            /**
             * A single String; this class does not split it into separate values.
             */
            private String visitorAvatars;
            private String picCover;
            /**
             * The record carries three ids of different types: logShareId is an int, while shareId
             * and newShareId are Strings, so they cannot be compared directly.
             */
            private int logShareId;
            private String shareId;
            private String newShareId;
            private int viewCount;
            private String scaleType;
            /**
             * A long, unlike the int ids elsewhere in the record.
             */
            private long busId;
            private String sourceSuffix;
            private int uvCount;
            private String type;
            private String busType;

            public String getBusName() {
                return busName;
            }

            public String getCover() {
                return cover;
            }

            public void setCover(String cover) {
                this.cover = cover;
            }

            public long getGmtShare() {
                return gmtShare;
            }

            public int getShareCount() {
                return shareCount;
            }

            public String getVisitorAvatars() {
                return visitorAvatars;
            }

            public String getPicCover() {
                return picCover;
            }

            public void setPicCover(String picCover) {
                this.picCover = picCover;
            }

            public int getLogShareId() {
                return logShareId;
            }

            public String getShareId() {
                return shareId;
            }

            public String getNewShareId() {
                return newShareId;
            }

            public int getViewCount() {
                return viewCount;
            }

            public String getScaleType() {
                return scaleType;
            }

            public long getBusId() {
                return busId;
            }

            public String getSourceSuffix() {
                return sourceSuffix;
            }

            public int getUvCount() {
                return uvCount;
            }

            public String getType() {
                return type;
            }

            public void setType(String type) {
                this.type = type;
            }

            public String getBusType() {
                return busType;
            }
        }
    }
}
