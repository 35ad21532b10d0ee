/*
 * Holds a three-level result: a status code, message, success flag and long timestamp on top, a
 * DataBean with a total and a list of ListBean groups, and inside each group a list of
 * CourseWaresBean records. All three inner classes are static, so each is created on its own and
 * linked in through setData, setList and setCourseWares. There is no logic beyond getters and
 * setters, and nothing checks that totals or counts match the list sizes. Only CourseWaresBean
 * implements Serializable, so a single record can go through Java serialization while the wrappers
 * around it cannot.
 */
package com.business.opportunities.entity;

import java.io.Serializable;
import java.util.List;

public class ShareCreateListEntity {

    /**
     * A String rather than a number, so checks against it must compare strings; it is null until
     * setCode runs.
     */
    private String code;
    private DataBean data;
    private String message;
    /**
     * Defaults to false, so an object that was never filled reads as unsuccessful.
     */
    private boolean success;
    /**
     * A long here, unlike the int timeStamp inside CourseWaresBean; 0 until set.
     */
    private long timeStamp;

    public String getCode() {
        return code;
    }

    /**
     * Stores any String, null included, with no check.
     */
    public void setCode(String code) {
        this.code = code;
    }

    /**
     * Returns the stored DataBean itself, not a copy, so edits made through it change this object;
     * null when setData was never called.
     */
    public DataBean getData() {
        return data;
    }

    /**
     * Keeps the caller's reference; passing null detaches the whole payload, and getData then
     * returns null.
     */
    public void setData(DataBean data) {
        this.data = data;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public boolean isSuccess() {
        return success;
    }

    /**
     * Stored as given with no tie to code or message, so a success of true next to any code is
     * accepted.
     */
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
     * Static nested, so it is built as new ShareCreateListEntity.DataBean() without an outer
     * instance and attached by setData.
     */
    public static class DataBean {

        /**
         * Stored apart from list and never derived from it: a total of 20 beside a list of 10
         * items is kept as is, so use list.size() for what is actually held.
         */
        private int total;
        private List<ListBean> list;

        public int getTotal() {
            return total;
        }

        /**
         * Accepts any int, zero and negatives included; nothing checks it.
         */
        public void setTotal(int total) {
            this.total = total;
        }

        /**
         * Hands back the live list, not a copy, so adding or removing items through it changes
         * this object; null until setList runs.
         */
        public List<ListBean> getList() {
            return list;
        }

        /**
         * Keeps the caller's list itself, so later changes the caller makes to that list show up
         * here too.
         */
        public void setList(List<ListBean> list) {
            this.list = list;
        }

        /**
         * One group: its own id, two counts, two long values and the records that belong to it.
         */
        public static class ListBean {

            /**
             * A long here, while CourseWaresBean keeps a field of the same name as an int, so
             * copying from here to there needs an explicit narrowing cast.
             */
            private long courseDirectoryId;
            /**
             * courseWareCount and totalCWCount are two separate ints, neither computed from
             * courseWares.size(); both are 0 until set and may disagree with the list.
             */
            private int courseWareCount;
            /**
             * directoryDate and directoryLong are plain longs with no conversion done here; both
             * default to 0.
             */
            private long directoryDate;
            private long directoryLong;
            private int totalCWCount;
            /**
             * Null until setCourseWares runs; the getter and setter pass the list reference
             * straight through with no copy.
             */
            private List<CourseWaresBean> courseWares;

            public long getCourseDirectoryId() {
                return courseDirectoryId;
            }

            /**
             * Takes any long; there is no check that records in courseWares carry the same
             * directory id.
             */
            public void setCourseDirectoryId(long courseDirectoryId) {
                this.courseDirectoryId = courseDirectoryId;
            }

            public int getCourseWareCount() {
                return courseWareCount;
            }

            public void setCourseWareCount(int courseWareCount) {
                this.courseWareCount = courseWareCount;
            }

            /**
             * Returns the stored long as is; no date conversion happens in this class.
             */
            public long getDirectoryDate() {
                return directoryDate;
            }

            public void setDirectoryDate(long directoryDate) {
                this.directoryDate = directoryDate;
            }

            public long getDirectoryLong() {
                return directoryLong;
            }

            public void setDirectoryLong(long directoryLong) {
                this.directoryLong = directoryLong;
            }

            /**
             * Independent of getCourseWareCount; the two can hold different numbers.
             */
            public int getTotalCWCount() {
                return totalCWCount;
            }

            public void setTotalCWCount(int totalCWCount) {
                this.totalCWCount = totalCWCount;
            }

            /**
             * Returns the held list itself; a caller iterating it must handle null when the setter
             * was never called.
             */
            public List<CourseWaresBean> getCourseWares() {
                return courseWares;
            }

            public void setCourseWares(List<CourseWaresBean> courseWares) {
                this.courseWares = courseWares;
            }

            /**
             * A single record and the only class here that implements Serializable; every field is
             * a primitive or a String, so default serialization covers all of them.
             */
            public static class CourseWaresBean implements Serializable {

                /**
                 * A String kept apart from the boolean isAllowBackView; setting one never changes
                 * the other, so read the one that was filled.
                 */
                private String allowBackView;
                /**
                 * Likewise a String independent of the boolean isAssistantTeacher.
                 */
                private String assistantTeacher;
                private int attachmentCount;
                private String cdnType;
                private int commentCount;
                private int commonSourceId;
                /**
                 * An int here, while ListBean's field of the same name is a long.
                 */
                private int courseDirectoryId;
                private int courseId;
                private int courseWareId;
                /**
                 * Starts as an empty string, not null, so getCourseWareName on a fresh object
                 * returns an empty string; setCourseWareName(null) still stores null.
                 */
                private String courseWareName = "";
                private String courseWareType;
                private String cover;
                private String docPlay;
                private String files;
                /**
                 * Course end, course start and creation each have a plain long and a separate
                 * TimeStamp long; the pairs are stored independently and nothing keeps them in
                 * step.
                 */
                private long gmtCourseEnd;
                private long gmtCourseEndTimeStamp;
                private long gmtCourseStart;
                private long gmtCourseStartTimeStamp;
                private long gmtCreate;
                private long gmtCreateTimeStamp;
                private String headPortrait;
                private String hlsDocPlay;
                private String introduce;
                /**
                 * The three booleans default to false; their getters carry a doubled prefix,
                 * isIsAllowBackView, isIsAssistantTeacher and isIsPay, and must be called by those
                 * names.
                 */
                private boolean isAllowBackView;
                private boolean isAssistantTeacher;
                private boolean isPay;
                /**
                 * An int, not a boolean, despite the is prefix it shares with the flags above; its
                 * getter is getIsTranscoding.
                 */
                private int isTranscoding;
                private String link;
                private String liveId;
                private int liveLength;
                /**
                 * livePercentAvg and percentAvg are the only double fields in the record, both 0.0
                 * by default.
                 */
                private double livePercentAvg;
                private int livePlayRate;
                private int liveState;
                private String liveType;
                private int opusCount;
                private double percentAvg;
                private int picSourceId;
                private int playLength;
                private int popularityCount;
                private int praiseCount;
                /**
                 * Held as a String, so any arithmetic needs parsing first; null when never set.
                 */
                private String price;
                private String realName;
                private String rtcType;
                private int schoolId;
                private int sort;
                private String sourceSuffix;
                private int spend;
                private String state;
                private int studyRate;
                private int tencentPicSourceId;
                /**
                 * An int, whereas the outer class's timeStamp is a long; assigning that value here
                 * needs a cast that keeps only its low 32 bits.
                 */
                private int timeStamp;
                private int userId;
                private String videoAuditionSet;
                private String videoM3u8FileAddress;
                private String videoPicAddress;

                /**
                 * The accessors are not in field order: getLink and getSpend come ahead of their
                 * neighbours, so search by name rather than position.
                 */
                public String getLink() {
                    return link;
                }

                public void setLink(String link) {
                    this.link = link;
                }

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

                public int getSpend() {
                    return spend;
                }

                public void setSpend(int spend) {
                    this.spend = spend;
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

                /**
                 * Returns the record's own int directory id, which need not equal the enclosing
                 * ListBean's long id.
                 */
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

                /**
                 * Stores whatever is passed, null included, replacing the empty-string default.
                 */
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

                public String getDocPlay() {
                    return docPlay;
                }

                public void setDocPlay(String docPlay) {
                    this.docPlay = docPlay;
                }

                public String getFiles() {
                    return files;
                }

                public void setFiles(String files) {
                    this.files = files;
                }

                /**
                 * Each of the six time getters returns its long untouched; 0 means the setter was
                 * never called or was given 0.
                 */
                public long getGmtCourseEnd() {
                    return gmtCourseEnd;
                }

                public void setGmtCourseEnd(long gmtCourseEnd) {
                    this.gmtCourseEnd = gmtCourseEnd;
                }

                public long getGmtCourseEndTimeStamp() {
                    return gmtCourseEndTimeStamp;
                }

                public void setGmtCourseEndTimeStamp(long gmtCourseEndTimeStamp) {
                    this.gmtCourseEndTimeStamp = gmtCourseEndTimeStamp;
                }

                public long getGmtCourseStart() {
                    return gmtCourseStart;
                }

                public void setGmtCourseStart(long gmtCourseStart) {
                    this.gmtCourseStart = gmtCourseStart;
                }

                public long getGmtCourseStartTimeStamp() {
                    return gmtCourseStartTimeStamp;
                }

                public void setGmtCourseStartTimeStamp(long gmtCourseStartTimeStamp) {
                    this.gmtCourseStartTimeStamp = gmtCourseStartTimeStamp;
                }

                public long getGmtCreate() {
                    return gmtCreate;
                }

                public void setGmtCreate(long gmtCreate) {
                    this.gmtCreate = gmtCreate;
                }

                public long getGmtCreateTimeStamp() {
                    return gmtCreateTimeStamp;
                }

                public void setGmtCreateTimeStamp(long gmtCreateTimeStamp) {
                    this.gmtCreateTimeStamp = gmtCreateTimeStamp;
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

                /**
                 * Reads only the boolean field, never the allowBackView string.
                 */
                public boolean isIsAllowBackView() {
                    return isAllowBackView;
                }

                public void setIsAllowBackView(boolean isAllowBackView) {
                    this.isAllowBackView = isAllowBackView;
                }

                /**
                 * Reads only the boolean, independent of the assistantTeacher string.
                 */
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
                 * Returns the raw int with no mapping to true or false.
                 */
                public int getIsTranscoding() {
                    return isTranscoding;
                }

                public void setIsTranscoding(int isTranscoding) {
                    this.isTranscoding = isTranscoding;
                }

                /**
                 * liveId is a String while most other ids here are ints, so it can't be compared
                 * numerically without parsing.
                 */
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

                /**
                 * sort is a plain int; nothing here orders records by it, so ordering is up to
                 * whoever reads the list.
                 */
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

                /**
                 * state is a free String with no fixed set of values checked here.
                 */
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
                 * Returns the int field of this record, not the outer class's long timeStamp.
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

                /**
                 * Last setter; like every other one here, it stores the value without any check.
                 */
                public void setVideoPicAddress(String videoPicAddress) {
                    this.videoPicAddress = videoPicAddress;
                }
            }
        }
    }
}
