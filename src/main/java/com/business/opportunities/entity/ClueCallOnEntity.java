/*
 * Carries a success flag and a page of call-on records, made of a long total and a list of
 * ListBean items. Each item gathers visitor details, map position and source, voice data, an image
 * list, operator and sharer names, ids and timestamps. Almost every field is read-only and filled
 * from outside. Only playing and detail have setters, so they are the two values code can change
 * on a received item. The four-argument constructor builds an item by hand from an id, a detail
 * text and two timestamps, and leaves every other field at its default.
 */
package com.business.opportunities.entity;

import java.io.Serializable;
import java.util.List;

public class ClueCallOnEntity implements Serializable {
    private boolean success;
    private DataBean data;

    public boolean isSuccess() {
        return success;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable {
        /**
         * This list may hold fewer items than total, which is stored separately as a long.
         */
        private List<DataBean.ListBean> list;
        private long total;

        public List<DataBean.ListBean> getList() {
            return list;
        }

        public long getTotal() {
            return total;
        }

        public static class ListBean implements Serializable {
            /**
             * Latitude and longitude are primitive doubles, so an item with no position reads as
             * 0.0 rather than null.
             */
            private double mapLatitude;
            private String clueEnterprise;
            private String visitorAvatar;
            /**
             * The element type is DataBean.ImageListBean, which sits beside ListBean inside
             * DataBean and is not nested in ListBean.
             */
            private List<DataBean.ImageListBean> imageList;
            private String mapName;
            private String visitorType;
            /**
             * This flag starts false on every new item and is the only boolean here with a setter,
             * so it can be switched on one item and off on another.
             */
            private boolean playing;
            private String shareUserName;
            private String operateUserName;
            private String voiceId;
            private int interactionRate;
            private String sex;
            private String mobile;
            private String mapAddress;
            private String clueName;
            private String voicePath;
            private int callOnId;
            private double mapLongitude;
            private String visitorName;
            private int commonClueId;
            private String mapSourcePath;
            private String operateAvatar;
            private String detail;
            private long gmtCreate;
            private String trafficId;
            private int mapSourceId;
            /**
             * gmtModified is stored, including by the four-argument constructor, but this class
             * has no getter for it.
             */
            private long gmtModified;
            private String userId;
            private long clueId;

            /**
             * The no-argument constructor leaves every field at its Java default: null for
             * objects, 0 for numbers and false for playing.
             */
            public ListBean() {
            }

            /**
             * This constructor sets only callOnId, detail, gmtCreate and gmtModified. For example,
             * ListBean(5, "note", t1, t2) gives an item whose getClueId() returns 0 and whose
             * getMobile() returns null.
             */
            public ListBean(int callOnId, java.lang.String detail, long gmtCreate, long gmtModified) {
                this.callOnId = callOnId;
                this.detail = detail;
                this.gmtCreate = gmtCreate;
                this.gmtModified = gmtModified;
            }

            public double getMapLatitude() {
                return mapLatitude;
            }

            public String getClueEnterprise() {
                return clueEnterprise;
            }

            public String getVisitorAvatar() {
                return visitorAvatar;
            }

            public List<DataBean.ImageListBean> getImageList() {
                return imageList;
            }

            public String getMapName() {
                return mapName;
            }

            public String getVisitorType() {
                return visitorType;
            }

            public boolean isPlaying() {
                return playing;
            }

            public void setPlaying(boolean playing) {
                this.playing = playing;
            }

            public String getShareUserName() {
                return shareUserName;
            }

            public String getOperateUserName() {
                return operateUserName;
            }

            public String getVoiceId() {
                return voiceId;
            }

            public int getInteractionRate() {
                return interactionRate;
            }

            public String getSex() {
                return sex;
            }

            public String getMobile() {
                return mobile;
            }

            public String getMapAddress() {
                return mapAddress;
            }

            public String getClueName() {
                return clueName;
            }

            public String getVoicePath() {
                return voicePath;
            }

            public int getCallOnId() {
                return callOnId;
            }

            public double getMapLongitude() {
                return mapLongitude;
            }

            public String getVisitorName() {
                return visitorName;
            }

            public int getCommonClueId() {
                return commonClueId;
            }

            public String getMapSourcePath() {
                return mapSourcePath;
            }

            public String getOperateAvatar() {
                return operateAvatar;
            }

            public String getDetail() {
                return detail;
            }

            /**
             * detail is the only text field with a setter, so it can be replaced after
             * construction.
             */
            public void setDetail(String detail) {
                this.detail = detail;
            }

            public long getGmtCreate() {
                return gmtCreate;
            }

            public String getTrafficId() {
                return trafficId;
            }

            public int getMapSourceId() {
                return mapSourceId;
            }

            public String getUserId() {
                return userId;
            }

            public long getClueId() {
                return clueId;
            }
        }

        public static class ImageListBean implements Serializable {
            private String imageUrl;
            private int imageId;

            public String getImageUrl() {
                return imageUrl;
            }

            public int getImageId() {
                return imageId;
            }
        }
    }
}
