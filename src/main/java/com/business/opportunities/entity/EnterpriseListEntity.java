/*
 * Holds a homepage info listing: a success flag and a DataBean whose list carries ListBean
 * entries. Each entry has title, introduction, cover pictures, view and share counts, author name,
 * modification stamp, type and several employment fields. ComputerPicPath and FileDetailList are
 * declared at the top level of the class, not inside ListBean, and ListBean uses them for its
 * picture and file lists. A single picture path is also kept in the String computerPicPath next to
 * the list computerPicPaths; the two are separate fields and nothing keeps them in step.
 */
package com.business.opportunities.entity;

import java.io.Serializable;
import java.util.List;

public class EnterpriseListEntity implements Serializable {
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
            private String dynamicGivePicpath;
            /**
             * picCover, dynamicGivePicpath and computerPicPath are three separate String image
             * fields, and none is derived from another.
             */
            private String picCover;
            private String introduce;
            private String meAddBustype;
            private int viewCount;
            /**
             * fileDetailList is null or empty when no files came, and each element exposes only
             * its source suffix.
             */
            private List<FileDetailList> fileDetailList;
            private String realName;
            /**
             * gmtModified is a long with no setter and reads 0 when absent.
             */
            private long gmtModified;
            /**
             * employDegree, employFrom, employNature, employWage and employExp are plain ints with
             * no range checked here. Each reads 0 when absent, which cannot be told apart from a
             * real 0.
             */
            private int employDegree;
            private List<ComputerPicPath> computerPicPaths;
            private String infoType;
            private String title;
            private int employFrom;
            private int employNature;
            /**
             * The id is a long, so values beyond the int range fit, and its setter lets an entry's
             * id be replaced.
             */
            private long commonHomepageInfoId;
            private int employWage;
            private int employExp;
            private int shareCount;
            /**
             * This String is written by setComputerPicPath. getComputerPicPaths reads the separate
             * list field, not this value.
             */
            private String computerPicPath;

            public String getDynamicGivePicpath() {
                return dynamicGivePicpath;
            }

            public void setDynamicGivePicpath(String dynamicGivePicpath) {
                this.dynamicGivePicpath = dynamicGivePicpath;
            }

            public String getPicCover() {
                return picCover;
            }

            public String getIntroduce() {
                return introduce;
            }

            public void setIntroduce(String introduce) {
                this.introduce = introduce;
            }

            public String getMeAddBustype() {
                return meAddBustype;
            }

            public void setMeAddBustype(String meAddBustype) {
                this.meAddBustype = meAddBustype;
            }

            public int getViewCount() {
                return viewCount;
            }

            public List<FileDetailList> getFileDetailList() {
                return fileDetailList;
            }

            public String getRealName() {
                return realName;
            }

            public long getGmtModified() {
                return gmtModified;
            }

            public int getEmployDegree() {
                return employDegree;
            }

            public List<ComputerPicPath> getComputerPicPaths() {
                return computerPicPaths;
            }

            public String getInfoType() {
                return infoType;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public int getEmployFrom() {
                return employFrom;
            }

            public int getEmployNature() {
                return employNature;
            }

            public long getCommonHomepageInfoId() {
                return commonHomepageInfoId;
            }

            public void setCommonHomepageInfoId(long commonHomepageInfoId) {
                this.commonHomepageInfoId = commonHomepageInfoId;
            }

            public int getEmployWage() {
                return employWage;
            }

            public int getEmployExp() {
                return employExp;
            }

            public int getShareCount() {
                return shareCount;
            }

            public void setComputerPicPath(String computerPicPath) {
                this.computerPicPath = computerPicPath;
            }
        }
    }

    public static class ComputerPicPath implements Serializable {
        private String sourcePath;
        private String commonSourceId;
        /**
         * resolution is kept as a String; nothing here parses it into separate dimensions.
         */
        private String resolution;

        public String getSourcePath() {
            return sourcePath;
        }

        public String getCommonSourceId() {
            return commonSourceId;
        }

        public String getResolution() {
            return resolution;
        }
    }

    public static class FileDetailList implements Serializable {
        private String sourceSuffix;

        public String getSourceSuffix() {
            return sourceSuffix;
        }
    }
}
