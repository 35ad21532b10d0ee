/*
 * Holds one response as a tree of plain mutable objects: a status part (code, message, success,
 * timeStamp) and a DataDTO payload, which carries a ResultDTO flag, a total and a list of ListDTO
 * groups, each holding CourseWaresDTO items. No method computes or checks anything: each getter
 * returns the field as stored and each setter overwrites it, so the tree is only as complete as
 * whatever fills it. A freshly built instance has null references, zero numbers and false
 * booleans, and callers must tell these apart from real values. None of these classes implements
 * Serializable, unlike several other entities in the same package.
 */
package com.business.opportunities.entity;

import java.util.List;

/**
 * Top-level envelope; the nested classes are static, so each can be created on its own without an
 * outer instance.
 */
public class FreeCoursewareEntity {

    /**
     * code is a String, so compare it with equals rather than ==, since == on String tests
     * identity.
     */
    private String code;
    /**
     * Stays null until setData runs, so getData().getList() throws NullPointerException on an
     * envelope whose data was never set.
     */
    private DataDTO data;
    private String message;
    /**
     * Defaults to false, so an instance whose setter was never called reads as unsuccessful.
     */
    private boolean success;
    /**
     * Stored as a long; CourseWaresDTO has its own timeStamp field of type int, and the two are
     * not linked.
     */
    private long timeStamp;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    /**
     * Returns the stored DataDTO reference itself, so changes made through it are seen by every
     * holder of this envelope.
     */
    public DataDTO getData() {
        return data;
    }

    public void setData(DataDTO data) {
        this.data = data;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    /**
     * Uses the standard boolean getter name, so JavaBeans introspection reports a property called
     * success.
     */
    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public long getTimeStamp() {
        return timeStamp;
    }

    public void setTimeStamp(long timeStamp) {
        this.timeStamp = timeStamp;
    }

    /**
     * Payload whose total and list are set independently, so total need not equal list.size();
     * paging code cannot rely on them agreeing.
     */
    public static class DataDTO {

        private ResultDTO result;
        /**
         * Defaults to 0 when unset, which cannot be told apart from a real total of zero.
         */
        private int total;
        /**
         * Null until setList runs, not an empty list, so loops over getList() need a null check
         * first.
         */
        private List<ListDTO> list;

        public ResultDTO getResult() {
            return result;
        }

        public void setResult(ResultDTO result) {
            this.result = result;
        }

        public int getTotal() {
            return total;
        }

        public void setTotal(int total) {
            this.total = total;
        }

        /**
         * Returns the live list, not a copy, so adding or removing through the returned reference
         * changes this DataDTO.
         */
        public List<ListDTO> getList() {
            return list;
        }

        public void setList(List<ListDTO> list) {
            this.list = list;
        }

        /**
         * Wraps a single boolean flag; it is a separate object, so data.getResult() is null unless
         * setResult was called.
         */
        public static class ResultDTO {

            private boolean isOrderStudy;

            /**
             * Named isIsOrderStudy because the field itself starts with is; JavaBeans
             * introspection therefore reports the boolean property as isOrderStudy, matching
             * setIsOrderStudy.
             */
            public boolean isIsOrderStudy() {
                return isOrderStudy;
            }

            public void setIsOrderStudy(boolean isOrderStudy) {
                this.isOrderStudy = isOrderStudy;
            }
        }

        /**
         * One group in the list: its own counters plus the items it holds in courseWares.
         * courseWareCount, totalCWCount and the list size are stored separately, and nothing here
         * keeps them equal; for example, a ListDTO can report courseWareCount 5 while holding 3
         * items.
         */
        public static class ListDTO {

            /**
             * Also stored on each CourseWaresDTO. The copies are independent fields, so changing
             * the group id here leaves the ids on its items unchanged.
             */
            private int courseDirectoryId;
            private int courseDirectorySort;
            private int courseWareCount;
            /**
             * courseWareSortFirst and courseWareSortLast are plain ints, with no check that first
             * is less than or equal to last.
             */
            private int courseWareSortFirst;
            private int courseWareSortLast;
            private String directoryName;
            /**
             * A String, not an enum, so any text is accepted and comparisons must use equals.
             */
            private String state;
            private int totalCWCount;
            /**
             * Null until setCourseWares runs, so an unset group (null) and an empty group (empty
             * list) look different to callers.
             */
            private List<CourseWaresDTO> courseWares;

            public int getCourseDirectoryId() {
                return courseDirectoryId;
            }

            public void setCourseDirectoryId(int courseDirectoryId) {
                this.courseDirectoryId = courseDirectoryId;
            }

            public int getCourseDirectorySort() {
                return courseDirectorySort;
            }

            public void setCourseDirectorySort(int courseDirectorySort) {
                this.courseDirectorySort = courseDirectorySort;
            }

            public int getCourseWareCount() {
                return courseWareCount;
            }

            public void setCourseWareCount(int courseWareCount) {
                this.courseWareCount = courseWareCount;
            }

            public int getCourseWareSortFirst() {
                return courseWareSortFirst;
            }

            public void setCourseWareSortFirst(int courseWareSortFirst) {
                this.courseWareSortFirst = courseWareSortFirst;
            }

            public int getCourseWareSortLast() {
                return courseWareSortLast;
            }

            public void setCourseWareSortLast(int courseWareSortLast) {
                this.courseWareSortLast = courseWareSortLast;
            }

            public String getDirectoryName() {
                return directoryName;
            }

            public void setDirectoryName(String directoryName) {
                this.directoryName = directoryName;
            }

            public String getState() {
                return state;
            }

            public void setState(String state) {
                this.state = state;
            }

            public int getTotalCWCount() {
                return totalCWCount;
            }

            public void setTotalCWCount(int totalCWCount) {
                this.totalCWCount = totalCWCount;
            }

            /**
             * Returns the stored list object, so callers share it with this ListDTO.
             */
            public List<CourseWaresDTO> getCourseWares() {
                return courseWares;
            }

            public void setCourseWares(List<CourseWaresDTO> courseWares) {
                this.courseWares = courseWares;
            }

            /**
             * One item made of flat fields only. No field is derived from another, so values that
             * look related, such as the gmt times and their TimeStamp twins, must each be set on
             * their own.
             */
            public static class CourseWaresDTO {

                /**
                 * allowBackView (String) and isAllowBackView (boolean) are two unrelated fields;
                 * setting one leaves the other unchanged, and the same holds for assistantTeacher
                 * and isAssistantTeacher.
                 */
                private String allowBackView;
                private String assistantTeacher;
                private int attachmentCount;
                private String cdnType;
                private int commentCount;
                private int commonSourceId;
                private int courseDirectoryId;
                private int courseId;
                private int courseWareId;
                private String courseWareName;
                private String courseWareType;
                private String cover;
                private String detail;
                private String docPlay;
                private String downloadUrl;
                private int fileId;
                private String files;
                /**
                 * gmtCourseEnd, gmtCourseStart and gmtCreate are longs kept apart from
                 * gmtCourseEndTimeStamp, gmtCourseStartTimeStamp and gmtCreateTimeStamp further
                 * down; filling one set leaves the other at 0.
                 */
                private long gmtCourseEnd;
                private long gmtCourseStart;
                private long gmtCreate;
                private String headPortrait;
                private String hlsDocPlay;
                private String introduce;
                /**
                 * isAllAudio is an int, not a boolean, so its getter is getIsAllAudio and any int
                 * can be stored; isTranscoding works the same way.
                 */
                private int isAllAudio;
                /**
                 * Boolean fields named isX get getters named isIsX, so JavaBeans introspection
                 * reports the properties isAllowBackView, isAssistantTeacher and isPay.
                 */
                private boolean isAllowBackView;
                private boolean isAssistantTeacher;
                private boolean isPay;
                private int isTranscoding;
                private String liveId;
                private int liveLength;
                /**
                 * livePercentAvg and percentAvg are doubles, so fractional values are kept, and
                 * nothing limits them to a range.
                 */
                private double livePercentAvg;
                private int livePlayRate;
                private int liveState;
                private String liveType;
                private String mvUrl;
                private int opusCount;
                private double percentAvg;
                private int picSourceId;
                private int playLength;
                private int popularityCount;
                private int praiseCount;
                /**
                 * price is a String, so arithmetic on it needs parsing first; for example, new
                 * BigDecimal(getPrice()) throws NumberFormatException on non-numeric text and
                 * NullPointerException when price is unset.
                 */
                private String price;
                private String realName;
                private String rtcType;
                /**
                 * schoolId and userId are ints that read 0 when never set, the same as a stored 0.
                 */
                private int schoolId;
                private int sort;
                private String sourceSuffix;
                private String state;
                private int studyRate;
                private int tencentPicSourceId;
                /**
                 * An int, unlike the envelope's long timeStamp; its range tops out at 2147483647,
                 * so copying the outer value in needs an explicit cast, which keeps only the low
                 * 32 bits.
                 */
                private int timeStamp;
                private int userId;
                private String videoAuditionSet;
                private String videoM3u8FileAddress;
                private String videoPicAddress;
                private String cwType;
                private long gmtCourseStartTimeStamp;
                private long gmtCourseEndTimeStamp;
                private long gmtCreateTimeStamp;

                public String getAllowBackView() {
                    return allowBackView;
                }

                public void setAllowBackView(String allowBackView) {
                    this.allowBackView = allowBackView;
                }

                public String getAssistantTeacher() {
                    return assistantTeacher;
                }

                public void setAssistantTeacher(String assistantTeacher) {
                    this.assistantTeacher = assistantTeacher;
                }

                public int getAttachmentCount() {
                    return attachmentCount;
                }

                public void setAttachmentCount(int attachmentCount) {
                    this.attachmentCount = attachmentCount;
                }

                public String getCdnType() {
                    return cdnType;
                }

                public void setCdnType(String cdnType) {
                    this.cdnType = cdnType;
                }

                public int getCommentCount() {
                    return commentCount;
                }

                public void setCommentCount(int commentCount) {
                    this.commentCount = commentCount;
                }

                public int getCommonSourceId() {
                    return commonSourceId;
                }

                public void setCommonSourceId(int commonSourceId) {
                    this.commonSourceId = commonSourceId;
                }

                public int getCourseDirectoryId() {
                    return courseDirectoryId;
                }

                public void setCourseDirectoryId(int courseDirectoryId) {
                    this.courseDirectoryId = courseDirectoryId;
                }

                public int getCourseId() {
                    return courseId;
                }

                public void setCourseId(int courseId) {
                    this.courseId = courseId;
                }

                public int getCourseWareId() {
                    return courseWareId;
                }

                public void setCourseWareId(int courseWareId) {
                    this.courseWareId = courseWareId;
                }

                public String getCourseWareName() {
                    return courseWareName;
                }

                public void setCourseWareName(String courseWareName) {
                    this.courseWareName = courseWareName;
                }

                public String getCourseWareType() {
                    return courseWareType;
                }

                public void setCourseWareType(String courseWareType) {
                    this.courseWareType = courseWareType;
                }

                public String getCover() {
                    return cover;
                }

                public void setCover(String cover) {
                    this.cover = cover;
                }

                public String getDetail() {
                    return detail;
                }

                public void setDetail(String detail) {
                    this.detail = detail;
                }

                public String getDocPlay() {
                    return docPlay;
                }

                public void setDocPlay(String docPlay) {
                    this.docPlay = docPlay;
                }

                public String getDownloadUrl() {
                    return downloadUrl;
                }

                public void setDownloadUrl(String downloadUrl) {
                    this.downloadUrl = downloadUrl;
                }

                public int getFileId() {
                    return fileId;
                }

                public void setFileId(int fileId) {
                    this.fileId = fileId;
                }

                public String getFiles() {
                    return files;
                }

                public void setFiles(String files) {
                    this.files = files;
                }

                public long getGmtCourseEnd() {
                    return gmtCourseEnd;
                }

                public void setGmtCourseEnd(long gmtCourseEnd) {
                    this.gmtCourseEnd = gmtCourseEnd;
                }

                public long getGmtCourseStart() {
                    return gmtCourseStart;
                }

                public void setGmtCourseStart(long gmtCourseStart) {
                    this.gmtCourseStart = gmtCourseStart;
                }

                public long getGmtCreate() {
                    return gmtCreate;
                }

                public void setGmtCreate(long gmtCreate) {
                    this.gmtCreate = gmtCreate;
                }

                public String getHeadPortrait() {
                    return headPortrait;
                }

                public void setHeadPortrait(String headPortrait) {
                    this.headPortrait = headPortrait;
                }

                public String getHlsDocPlay() {
                    return hlsDocPlay;
                }

                public void setHlsDocPlay(String hlsDocPlay) {
                    this.hlsDocPlay = hlsDocPlay;
                }

                public String getIntroduce() {
                    return introduce;
                }

                public void setIntroduce(String introduce) {
                    this.introduce = introduce;
                }

                public int getIsAllAudio() {
                    return isAllAudio;
                }

                public void setIsAllAudio(int isAllAudio) {
                    this.isAllAudio = isAllAudio;
                }

                /**
                 * Exposes the boolean field isAllowBackView; getAllowBackView instead returns the
                 * separate String field.
                 */
                public boolean isIsAllowBackView() {
                    return isAllowBackView;
                }

                public void setIsAllowBackView(boolean isAllowBackView) {
                    this.isAllowBackView = isAllowBackView;
                }

                public boolean isIsAssistantTeacher() {
                    return isAssistantTeacher;
                }

                public void setIsAssistantTeacher(boolean isAssistantTeacher) {
                    this.isAssistantTeacher = isAssistantTeacher;
                }

                public boolean isIsPay() {
                    return isPay;
                }

                public void setIsPay(boolean isPay) {
                    this.isPay = isPay;
                }

                /**
                 * Returns the int flag as stored, so callers must compare it with specific numbers
                 * rather than treat it as a boolean.
                 */
                public int getIsTranscoding() {
                    return isTranscoding;
                }

                public void setIsTranscoding(int isTranscoding) {
                    this.isTranscoding = isTranscoding;
                }

                public String getLiveId() {
                    return liveId;
                }

                public void setLiveId(String liveId) {
                    this.liveId = liveId;
                }

                public int getLiveLength() {
                    return liveLength;
                }

                public void setLiveLength(int liveLength) {
                    this.liveLength = liveLength;
                }

                public double getLivePercentAvg() {
                    return livePercentAvg;
                }

                public void setLivePercentAvg(double livePercentAvg) {
                    this.livePercentAvg = livePercentAvg;
                }

                public int getLivePlayRate() {
                    return livePlayRate;
                }

                public void setLivePlayRate(int livePlayRate) {
                    this.livePlayRate = livePlayRate;
                }

                public int getLiveState() {
                    return liveState;
                }

                public void setLiveState(int liveState) {
                    this.liveState = liveState;
                }

                public String getLiveType() {
                    return liveType;
                }

                public void setLiveType(String liveType) {
                    this.liveType = liveType;
                }

                public String getMvUrl() {
                    return mvUrl;
                }

                public void setMvUrl(String mvUrl) {
                    this.mvUrl = mvUrl;
                }

                public int getOpusCount() {
                    return opusCount;
                }

                public void setOpusCount(int opusCount) {
                    this.opusCount = opusCount;
                }

                public double getPercentAvg() {
                    return percentAvg;
                }

                public void setPercentAvg(double percentAvg) {
                    this.percentAvg = percentAvg;
                }

                public int getPicSourceId() {
                    return picSourceId;
                }

                public void setPicSourceId(int picSourceId) {
                    this.picSourceId = picSourceId;
                }

                public int getPlayLength() {
                    return playLength;
                }

                public void setPlayLength(int playLength) {
                    this.playLength = playLength;
                }

                public int getPopularityCount() {
                    return popularityCount;
                }

                public void setPopularityCount(int popularityCount) {
                    this.popularityCount = popularityCount;
                }

                public int getPraiseCount() {
                    return praiseCount;
                }

                public void setPraiseCount(int praiseCount) {
                    this.praiseCount = praiseCount;
                }

                public String getPrice() {
                    return price;
                }

                public void setPrice(String price) {
                    this.price = price;
                }

                public String getRealName() {
                    return realName;
                }

                public void setRealName(String realName) {
                    this.realName = realName;
                }

                public String getRtcType() {
                    return rtcType;
                }

                public void setRtcType(String rtcType) {
                    this.rtcType = rtcType;
                }

                public int getSchoolId() {
                    return schoolId;
                }

                public void setSchoolId(int schoolId) {
                    this.schoolId = schoolId;
                }

                public int getSort() {
                    return sort;
                }

                public void setSort(int sort) {
                    this.sort = sort;
                }

                public String getSourceSuffix() {
                    return sourceSuffix;
                }

                public void setSourceSuffix(String sourceSuffix) {
                    this.sourceSuffix = sourceSuffix;
                }

                public String getState() {
                    return state;
                }

                public void setState(String state) {
                    this.state = state;
                }

                public int getStudyRate() {
                    return studyRate;
                }

                public void setStudyRate(int studyRate) {
                    this.studyRate = studyRate;
                }

                public int getTencentPicSourceId() {
                    return tencentPicSourceId;
                }

                public void setTencentPicSourceId(int tencentPicSourceId) {
                    this.tencentPicSourceId = tencentPicSourceId;
                }

                /**
                 * Returns the item's int timeStamp, not the envelope's long one.
                 */
                public int getTimeStamp() {
                    return timeStamp;
                }

                public void setTimeStamp(int timeStamp) {
                    this.timeStamp = timeStamp;
                }

                public int getUserId() {
                    return userId;
                }

                public void setUserId(int userId) {
                    this.userId = userId;
                }

                public String getVideoAuditionSet() {
                    return videoAuditionSet;
                }

                public void setVideoAuditionSet(String videoAuditionSet) {
                    this.videoAuditionSet = videoAuditionSet;
                }

                public String getVideoM3u8FileAddress() {
                    return videoM3u8FileAddress;
                }

                public void setVideoM3u8FileAddress(String videoM3u8FileAddress) {
                    this.videoM3u8FileAddress = videoM3u8FileAddress;
                }

                public String getVideoPicAddress() {
                    return videoPicAddress;
                }

                public void setVideoPicAddress(String videoPicAddress) {
                    this.videoPicAddress = videoPicAddress;
                }

                public String getCwType() {
                    return cwType;
                }

                public void setCwType(String cwType) {
                    this.cwType = cwType;
                }

                /**
                 * Returns only the stored value; it is not computed from gmtCourseStart, so the
                 * two can differ.
                 */
                public long getGmtCourseStartTimeStamp() {
                    return gmtCourseStartTimeStamp;
                }

                public void setGmtCourseStartTimeStamp(long gmtCourseStartTimeStamp) {
                    this.gmtCourseStartTimeStamp = gmtCourseStartTimeStamp;
                }

                public long getGmtCourseEndTimeStamp() {
                    return gmtCourseEndTimeStamp;
                }

                public void setGmtCourseEndTimeStamp(long gmtCourseEndTimeStamp) {
                    this.gmtCourseEndTimeStamp = gmtCourseEndTimeStamp;
                }

                /**
                 * Like the other TimeStamp getters, returns 0 when no setter ran, independent of
                 * gmtCreate.
                 */
                public long getGmtCreateTimeStamp() {
                    return gmtCreateTimeStamp;
                }

                public void setGmtCreateTimeStamp(long gmtCreateTimeStamp) {
                    this.gmtCreateTimeStamp = gmtCreateTimeStamp;
                }
            }
        }
    }
}
