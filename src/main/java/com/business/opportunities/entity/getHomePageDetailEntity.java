/*
 * Models a home page detail response: a success flag plus data typed as
 * ShareDataHomePageEntity.DataBean.ListBean. The nested DataBean describes one detail item with
 * its state, times, map position, address, video, a file, attachments and two picture path lists.
 * It builds these from two beans declared here and one list type from ShareDataHomePageEntity.
 * Within DataBean only infoType has a setter.
 */
package com.business.opportunities.entity;

import java.io.Serializable;
import java.util.List;

public class getHomePageDetailEntity implements Serializable {
    private boolean success;
    /**
     * data uses the entry type of ShareDataHomePageEntity, not the DataBean declared below, so
     * getData hands out that type's fields.
     */
    private ShareDataHomePageEntity.DataBean.ListBean data;

    public boolean isSuccess() {
        return success;
    }

    public ShareDataHomePageEntity.DataBean.ListBean getData() {
        return data;
    }

    public static class DataBean implements Serializable {
        private int state;
        /**
         * Attachments reuse the ShareDataHomePageEntity.AttachmentList type rather than a bean of
         * this file.
         */
        private List<ShareDataHomePageEntity.AttachmentList> attachmentList;
        private List<DataBean.ComputerPicVerticalPathsBean> computerPicVerticalPaths;
        private DataBean.FileInfoBean fileInfo;
        /**
         * The map position is held as ints, next to mapName, address, areaName and cityCode.
         */
        private int mapLongitude;
        private String infoType;
        private String address;
        private String title;
        private String mapName;
        /**
         * Start and end times are longs, and an unfilled value reads 0.
         */
        private long endTime;
        private long startTime;
        private String cityCode;
        private String introduce;
        private String thumb;
        private int videoId;
        /**
         * favourite is a primitive boolean, so a missing value reads false.
         */
        private boolean favourite;
        private int mapLatitude;
        private String videoUrl;
        private String areaName;
        private List<DataBean.ComputerPicPathsBean> computerPicPaths;
        /**
         * isTransport is a String, not a boolean, so callers compare text rather than test a flag.
         */
        private String isTransport;

        public int getState() {
            return state;
        }

        public List<ShareDataHomePageEntity.AttachmentList> getAttachmentList() {
            return attachmentList;
        }

        public List<DataBean.ComputerPicVerticalPathsBean> getComputerPicVerticalPaths() {
            return computerPicVerticalPaths;
        }

        public DataBean.FileInfoBean getFileInfo() {
            return fileInfo;
        }

        public int getMapLongitude() {
            return mapLongitude;
        }

        public String getInfoType() {
            return infoType;
        }

        /**
         * This is the only setter in DataBean: infoType can be changed after the object is filled,
         * while the other fields cannot.
         */
        public void setInfoType(String infoType) {
            this.infoType = infoType;
        }

        public String getAddress() {
            return address;
        }

        public String getTitle() {
            return title;
        }

        public String getMapName() {
            return mapName;
        }

        public long getEndTime() {
            return endTime;
        }

        public long getStartTime() {
            return startTime;
        }

        public String getCityCode() {
            return cityCode;
        }

        public String getIntroduce() {
            return introduce;
        }

        public String getThumb() {
            return thumb;
        }

        public int getVideoId() {
            return videoId;
        }

        public boolean isFavourite() {
            return favourite;
        }

        public int getMapLatitude() {
            return mapLatitude;
        }

        public String getVideoUrl() {
            return videoUrl;
        }

        public String getAreaName() {
            return areaName;
        }

        public List<DataBean.ComputerPicPathsBean> getComputerPicPaths() {
            return computerPicPaths;
        }

        public String getIsTransport() {
            return isTransport;
        }

        /**
         * Each vertical picture entry pairs a source id with a path, both strings.
         */
        public static class ComputerPicVerticalPathsBean implements Serializable {
            private String commonSourceId;
            private String sourcePath;

            public String getCommonSourceId() {
                return commonSourceId;
            }

            public String getSourcePath() {
                return sourcePath;
            }
        }

        public static class FileInfoBean implements Serializable {
            private String downloadUrl;
            /**
             * fileSize is an int, stored beside the download URL, name, suffix and thumb of the
             * same file.
             */
            private int fileSize;
            private String suffix;
            private String thumb;
            private String fileName;

            public String getDownloadUrl() {
                return downloadUrl;
            }

            public int getFileSize() {
                return fileSize;
            }

            public String getSuffix() {
                return suffix;
            }

            public String getThumb() {
                return thumb;
            }

            public String getFileName() {
                return fileName;
            }
        }

        public static class ComputerPicPathsBean implements Serializable {
        }
    }
}
