/*
 * Holds a success flag, a code and a list of ListBean items. Each item is a wide record whose
 * video, file, map, time-range and goods fields are filled or left at their defaults as the
 * payload gives them. Items use shared outer types for picture paths, attachments and file info,
 * and their own nested types for vertical pictures, relation goods and goods paths. Many fields
 * have setters so callers can edit an item in place; because getList returns the stored list, such
 * edits are seen by every holder of the same entity.
 */
package com.business.opportunities.entity;

import java.io.Serializable;
import java.util.List;

public class ShareDataHomePageEntity implements Serializable {
    private boolean success;
    /**
     * code is a String reported beside success, and the class does not relate the two.
     */
    private String code;
    private DataBean data;

    public boolean isSuccess() {
        return success;
    }

    public String getCode() {
        return code;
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
            /**
             * infoType is free text; nothing here restricts it to fixed values, and the setter
             * accepts any string, including null.
             */
            private String infoType;
            private String realName;
            private String infoUrl;
            /**
             * relationBusId is an int but busId is a long; casting busId to int would drop values
             * above 2147483647.
             */
            private int relationBusId;
            private String videoDownUrl;
            private int userId;
            private long gmtCreate;
            /**
             * Lengths and counts such as ownViewLength, wholeViewLength, ownViewCount,
             * wholeViewCount and viewCount are Strings, so arithmetic on them needs parsing and a
             * null check.
             */
            private String ownViewLength;
            /**
             * Each F-suffixed field is stored on its own; no code here derives ownViewCountF from
             * ownViewCount, or any other F field from its partner.
             */
            private String ownViewCountF;
            /**
             * commonHomepageInfoId is a long defaulting to 0, so 0 cannot be told apart from a
             * missing id.
             */
            private long commonHomepageInfoId;
            /**
             * favourite has a matching isFavourite and setFavourite, so toggling it changes this
             * item in place.
             */
            private boolean favourite;
            private String typeName;
            /**
             * computerPicPaths uses the outer ComputerPicPath, while computerPicVerticalPaths uses
             * the nested ComputerPicVerticalPathsBean; the two entry types are not
             * interchangeable.
             */
            private List<ComputerPicPath> computerPicPaths;
            /**
             * visitorAvatars is a single String, not a list.
             */
            private String visitorAvatars;
            private String rightFlag;
            /**
             * attachmentList holds the outer AttachmentList type; attachmentCount is a separate
             * int and is not computed from the size of this list.
             */
            private List<AttachmentList> attachmentList;
            private String state;
            private String title;
            private String thumb;
            private String wholeViewLengthF;
            /**
             * fileInfo is null when absent, so reading its urls needs a null check.
             */
            private FileInfo fileInfo;
            /**
             * visitorCount is an int and visitorCountF is a float; they are stored apart, and
             * nothing keeps them equal.
             */
            private int visitorCount;
            private String wholeViewCount;
            private String shareCount;
            private String wholeViewCountF;
            private int attachmentCount;
            private String associated;
            private String fileId;
            /**
             * ownPraiseCount, wholePraiseCount and praiseCount are three separate ints; only
             * praiseCount has a setter, so only it can be updated after loading.
             */
            private int ownPraiseCount;
            private int wholePraiseCount;
            private String wholeViewLength;
            private int videoId;
            private String ownViewLengthF;
            private long gmtModified;
            private String introduce;
            private int showTime;
            private float visitorCountF;
            private String ownViewCount;
            private String thumbVertical;
            private String viewCount;
            private String videoUrl;
            /**
             * shareCountF is a float and shareCount is a String; setShareCount updates only the
             * String.
             */
            private float shareCountF;
            private List<DataBean.ListBean.ComputerPicVerticalPathsBean> computerPicVerticalPaths;
            private String mapName;
            private String cityCode;
            /**
             * startTime and endTime are longs defaulting to 0, and nothing here checks that
             * startTime comes before endTime.
             */
            private long startTime;
            /**
             * mapLongitude and mapLatitude are doubles defaulting to 0.0, so an item without
             * coordinates reads as the point (0, 0).
             */
            private double mapLongitude;
            private String address;
            private double mapLatitude;
            private String areaName;
            private long endTime;
            /**
             * relationMap is a List of RelationGoods, read by index rather than by key.
             */
            private List<DataBean.ListBean.RelationGoods> relationMap;
            /**
             * commentCount has a setter so a caller can adjust it after loading; nothing here ties
             * it to any list of comments.
             */
            private int commentCount;
            private int praiseCount;
            private String mapAddress;
            private long busId;
            /**
             * This list uses ListBean.RelationGoodsPathsBean, which is a different class from
             * RelationGoods.RelationGoodsPathsBean despite sharing its simple name, so entries of
             * one cannot be stored in the other.
             */
            private List<DataBean.ListBean.RelationGoodsPathsBean> relationGoodsPaths;
            /**
             * price is a String here and in RelationGoods, so it is read as text, not as a number.
             */
            private String price;
            private String headPortrait;
            /**
             * isUrlInfo is an int and isTransport is a String, so neither can be tested directly
             * as a boolean.
             */
            private int isUrlInfo;
            private String isTransport;
            /**
             * The field is named isPraised, but its accessors are isPraised() and setPraised(), so
             * JavaBeans introspection names the property praised. A mapper that binds by field
             * name uses isPraised, while one that binds by accessor uses praised.
             */
            private boolean isPraised;

            public String getInfoType() {
                return infoType;
            }

            public void setInfoType(String infoType) {
                this.infoType = infoType;
            }

            public String getRealName() {
                return realName;
            }

            public void setRealName(String realName) {
                this.realName = realName;
            }

            public String getInfoUrl() {
                return infoUrl;
            }

            public int getRelationBusId() {
                return relationBusId;
            }

            public String getVideoDownUrl() {
                return videoDownUrl;
            }

            public int getUserId() {
                return userId;
            }

            public void setUserId(int userId) {
                this.userId = userId;
            }

            public long getGmtCreate() {
                return gmtCreate;
            }

            public void setGmtCreate(long gmtCreate) {
                this.gmtCreate = gmtCreate;
            }

            public String getOwnViewLength() {
                return ownViewLength;
            }

            public void setOwnViewLength(String ownViewLength) {
                this.ownViewLength = ownViewLength;
            }

            public String getOwnViewCountF() {
                return ownViewCountF;
            }

            public long getCommonHomepageInfoId() {
                return commonHomepageInfoId;
            }

            public void setCommonHomepageInfoId(long commonHomepageInfoId) {
                this.commonHomepageInfoId = commonHomepageInfoId;
            }

            public boolean isFavourite() {
                return favourite;
            }

            public void setFavourite(boolean favourite) {
                this.favourite = favourite;
            }

            public String getTypeName() {
                return typeName;
            }

            public List<ComputerPicPath> getComputerPicPaths() {
                return computerPicPaths;
            }

            /**
             * Stores the given list reference without copying, so later edits to the caller's list
             * show through getComputerPicPaths.
             */
            public void setComputerPicPaths(List<ComputerPicPath> computerPicPaths) {
                this.computerPicPaths = computerPicPaths;
            }

            public String getVisitorAvatars() {
                return visitorAvatars;
            }

            public String getRightFlag() {
                return rightFlag;
            }

            public List<AttachmentList> getAttachmentList() {
                return attachmentList;
            }

            public String getState() {
                return state;
            }

            public void setState(String state) {
                this.state = state;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getThumb() {
                return thumb;
            }

            public void setThumb(String thumb) {
                this.thumb = thumb;
            }

            public String getWholeViewLengthF() {
                return wholeViewLengthF;
            }

            public FileInfo getFileInfo() {
                return fileInfo;
            }

            public int getVisitorCount() {
                return visitorCount;
            }

            public String getWholeViewCount() {
                return wholeViewCount;
            }

            public void setWholeViewCount(String wholeViewCount) {
                this.wholeViewCount = wholeViewCount;
            }

            public String getShareCount() {
                return shareCount;
            }

            public void setShareCount(String shareCount) {
                this.shareCount = shareCount;
            }

            public String getWholeViewCountF() {
                return wholeViewCountF;
            }

            public int getAttachmentCount() {
                return attachmentCount;
            }

            public String getAssociated() {
                return associated;
            }

            public void setAssociated(String associated) {
                this.associated = associated;
            }

            public String getFileId() {
                return fileId;
            }

            public int getOwnPraiseCount() {
                return ownPraiseCount;
            }

            public int getWholePraiseCount() {
                return wholePraiseCount;
            }

            public String getWholeViewLength() {
                return wholeViewLength;
            }

            public void setWholeViewLength(String wholeViewLength) {
                this.wholeViewLength = wholeViewLength;
            }

            public int getVideoId() {
                return videoId;
            }

            public String getOwnViewLengthF() {
                return ownViewLengthF;
            }

            public long getGmtModified() {
                return gmtModified;
            }

            public String getIntroduce() {
                return introduce;
            }

            public void setIntroduce(String introduce) {
                this.introduce = introduce;
            }

            public int getShowTime() {
                return showTime;
            }

            public float getVisitorCountF() {
                return visitorCountF;
            }

            public String getOwnViewCount() {
                return ownViewCount;
            }

            public void setOwnViewCount(String ownViewCount) {
                this.ownViewCount = ownViewCount;
            }

            public String getThumbVertical() {
                return thumbVertical;
            }

            public String getViewCount() {
                return viewCount;
            }

            public String getVideoUrl() {
                return videoUrl;
            }

            public float getShareCountF() {
                return shareCountF;
            }

            public List<DataBean.ListBean.ComputerPicVerticalPathsBean> getComputerPicVerticalPaths() {
                return computerPicVerticalPaths;
            }

            public String getMapName() {
                return mapName;
            }

            public String getCityCode() {
                return cityCode;
            }

            public long getStartTime() {
                return startTime;
            }

            public double getMapLongitude() {
                return mapLongitude;
            }

            public String getAddress() {
                return address;
            }

            public double getMapLatitude() {
                return mapLatitude;
            }

            public String getAreaName() {
                return areaName;
            }

            public long getEndTime() {
                return endTime;
            }

            public List<DataBean.ListBean.RelationGoods> getRelationMap() {
                return relationMap;
            }

            public int getCommentCount() {
                return commentCount;
            }

            public void setCommentCount(int commentCount) {
                this.commentCount = commentCount;
            }

            public int getPraiseCount() {
                return praiseCount;
            }

            /**
             * Sets praiseCount alone; isPraised is changed separately through setPraised, so
             * keeping the two in step is up to the caller.
             */
            public void setPraiseCount(int praiseCount) {
                this.praiseCount = praiseCount;
            }

            public String getMapAddress() {
                return mapAddress;
            }

            public long getBusId() {
                return busId;
            }

            public List<DataBean.ListBean.RelationGoodsPathsBean> getRelationGoodsPaths() {
                return relationGoodsPaths;
            }

            public String getPrice() {
                return price;
            }

            public String getHeadPortrait() {
                return headPortrait;
            }

            public int getIsUrlInfo() {
                return isUrlInfo;
            }

            public String getIsTransport() {
                return isTransport;
            }

            public boolean isPraised() {
                return isPraised;
            }

            public void setPraised(boolean isPraised) {
                this.isPraised = isPraised;
            }

            /**
             * Vertical picture entries carry a sourcePath and a commonSourceId, which is a String
             * here while ComputerPicPath holds it as an int.
             */
            public static class ComputerPicVerticalPathsBean implements Serializable {
                private String sourcePath;
                private String commonSourceId;

                public String getSourcePath() {
                    return sourcePath;
                }

                public String getCommonSourceId() {
                    return commonSourceId;
                }
            }

            public static class RelationGoodsPathsBean implements Serializable {
                private String sourcePath;

                public String getSourcePath() {
                    return sourcePath;
                }
            }

            /**
             * RelationGoods describes one linked item with a String busId, a relation type, a
             * title, a price, a payment type and its own list of picture paths, all read-only.
             */
            public static class RelationGoods implements Serializable {
                private String busId;
                private String relationType;
                private List<DataBean.ListBean.RelationGoods.RelationGoodsPathsBean> relationGoodsPaths;
                private String title;
                private String price;
                private String paymentType;

                public String getRelationType() {
                    return relationType;
                }

                public List<DataBean.ListBean.RelationGoods.RelationGoodsPathsBean> getRelationGoodsPaths() {
                    return relationGoodsPaths;
                }

                public String getTitle() {
                    return title;
                }

                public String getPrice() {
                    return price;
                }

                public String getPaymentType() {
                    return paymentType;
                }

                /**
                 * This nested RelationGoodsPathsBean is distinct from
                 * ListBean.RelationGoodsPathsBean, though both expose only sourcePath.
                 */
                public static class RelationGoodsPathsBean implements Serializable {
                    private String sourcePath;

                    public String getSourcePath() {
                        return sourcePath;
                    }
                }

                public String getBusId() {
                    return busId;
                }
            }
        }
    }

    /**
     * AttachmentList sits at the outer level and describes one attachment: a name, a source path,
     * a resolution, and view, praise and download counts for the own and whole scopes. Only name
     * has a setter.
     */
    public static class AttachmentList implements Serializable {
        private int ownViewLength;
        private int wholeViewCount;
        private String name;
        /**
         * wholeViewLengthF is an int here but a String in ListBean, so a value cannot be copied
         * between the two without conversion.
         */
        private int wholeViewLengthF;
        /**
         * wholePraiseCountF is a float and wholePraiseCount is an int, and nothing here derives
         * one from the other.
         */
        private float wholePraiseCountF;
        private String sourcePath;
        private int wholeDownloadCount;
        private int commonSourceId;
        private String resolution;
        private int ownPraiseCount;
        private int wholePraiseCount;
        private int wholeViewLength;
        private int ownViewCount;
        private int ownDownloadCount;

        public int getOwnViewLength() {
            return ownViewLength;
        }

        public int getWholeViewCount() {
            return wholeViewCount;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public int getWholeViewLengthF() {
            return wholeViewLengthF;
        }

        public float getWholePraiseCountF() {
            return wholePraiseCountF;
        }

        public String getSourcePath() {
            return sourcePath;
        }

        public int getWholeDownloadCount() {
            return wholeDownloadCount;
        }

        public int getCommonSourceId() {
            return commonSourceId;
        }

        public String getResolution() {
            return resolution;
        }

        public int getOwnPraiseCount() {
            return ownPraiseCount;
        }

        public int getWholePraiseCount() {
            return wholePraiseCount;
        }

        public int getWholeViewLength() {
            return wholeViewLength;
        }

        public int getOwnViewCount() {
            return ownViewCount;
        }

        public int getOwnDownloadCount() {
            return ownDownloadCount;
        }
    }

    /**
     * ComputerPicPath holds a source path, a resolution and an int commonSourceId; only sourcePath
     * can change after construction, through setSourcePath.
     */
    public static class ComputerPicPath implements Serializable {
        private String sourcePath;
        private String resolution;
        private int commonSourceId;

        /**
         * Declaring the three-argument constructor removes Java's implicit no-arg one, so this
         * empty constructor keeps default construction available; its fields then start as null
         * and 0.
         */
        public ComputerPicPath() {
        }

        /**
         * Arguments come as commonSourceId, sourcePath, resolution, which differs from the field
         * declaration order, so passing the two Strings swapped would compile and store them in
         * the wrong fields.
         */
        public ComputerPicPath(int commonSourceId, java.lang.String sourcePath, java.lang.String resolution) {
            this.commonSourceId = commonSourceId;
            this.sourcePath = sourcePath;
            this.resolution = resolution;
        }

        public String getSourcePath() {
            return sourcePath;
        }

        public void setSourcePath(String sourcePath) {
            this.sourcePath = sourcePath;
        }

        public String getResolution() {
            return resolution;
        }

        public int getCommonSourceId() {
            return commonSourceId;
        }
    }

    /**
     * FileInfo groups one file's size, thumb, suffix, file name, download url, preview url and
     * pptPreviewUrl, all read-only.
     */
    public static class FileInfo implements Serializable {
        /**
         * fileSize is an int, so it cannot exceed 2147483647, and it defaults to 0 when absent.
         */
        private int fileSize;
        private String thumb;
        private String suffix;
        private String fileName;
        private String downloadUrl;
        private String previewUrl;
        private String pptPreviewUrl;

        public int getFileSize() {
            return fileSize;
        }

        public String getThumb() {
            return thumb;
        }

        public String getSuffix() {
            return suffix;
        }

        public String getFileName() {
            return fileName;
        }

        public String getDownloadUrl() {
            return downloadUrl;
        }

        public String getPreviewUrl() {
            return previewUrl;
        }

        public String getPptPreviewUrl() {
            return pptPreviewUrl;
        }
    }
}
