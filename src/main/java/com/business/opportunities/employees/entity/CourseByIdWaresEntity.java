/*
 * Holds a three-level tree of plain mutable values and does nothing beyond storing and returning
 * fields. The root object owns one DataBean, which carries a total count, a ResultBean with a
 * single flag, and a list of ListBean entries. Each ListBean in turn owns its own list of
 * CourseWaresBean entries. Values enter only through the setters and leave only through the
 * getters, with no validation, copying or cross-field logic anywhere. Every nested type is a
 * static class, so each level can be created on its own and filled in any order.
 */
package com.business.opportunities.employees.entity;

import java.util.List;

/**
 * Root wrapper whose only state is the DataBean reference; a newly constructed instance has data
 * set to null until setData is called, so callers must check it before reaching into nested
 * fields.
 */
public class CourseByIdWaresEntity {

    private DataBean data;

    /**
     * Returns the stored reference itself rather than a copy, so edits made through the returned
     * DataBean change this object's tree.
     */
    public DataBean getData() {
        return data;
    }

    /**
     * Replaces the whole subtree in one assignment; passing null is accepted and is what getData
     * will return afterwards.
     */
    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Because the class is static, a DataBean needs no enclosing CourseByIdWaresEntity instance; a
     * new one starts with result and list null and total zero.
     */
    public static class DataBean {
        private ResultBean result;
        /**
         * Held separately from list and never derived from it: after setTotal(5) on a DataBean
         * whose list has 2 entries, getTotal still returns 5 and the list still has 2 entries.
         */
        private int total;
        /**
         * Holds whatever list reference was last passed to setList; it stays null on a new
         * instance, so iterating it without a null check throws NullPointerException.
         */
        private List<ListBean> list;

        public ResultBean getResult() {
            return result;
        }

        public void setResult(ResultBean result) {
            this.result = result;
        }

        public int getTotal() {
            return total;
        }

        public void setTotal(int total) {
            this.total = total;
        }

        /**
         * Hands back the stored list itself, so adding or removing entries through the result
         * changes this DataBean's contents directly.
         */
        public List<ListBean> getList() {
            return list;
        }

        /**
         * Stores the given reference without copying; later changes the caller makes to that list
         * show up through getList.
         */
        public void setList(List<ListBean> list) {
            this.list = list;
        }

        /**
         * Carries one flag only; a new instance starts with isOrderStudy false, the default for an
         * unassigned boolean field.
         */
        public static class ResultBean {
            private boolean isOrderStudy;

            /**
             * The accessor keeps the field's is prefix and adds another, so the pair
             * isIsOrderStudy and setIsOrderStudy describes a bean property named isOrderStudy.
             */
            public boolean isIsOrderStudy() {
                return isOrderStudy;
            }

            public void setIsOrderStudy(boolean isOrderStudy) {
                this.isOrderStudy = isOrderStudy;
            }
        }

        /**
         * One directory-level entry; its courseDirectoryId and the courseDirectoryId inside each
         * contained CourseWaresBean are separate fields, and nothing here keeps them equal.
         */
        public static class ListBean {
            private int courseDirectoryId;
            private int courseDirectorySort;
            /**
             * Stored independently of courseWares, so getCourseWareCount can differ from
             * courseWares.size() unless whoever fills the object keeps them aligned.
             */
            private int courseWareCount;
            /**
             * courseWareSortFirst and courseWareSortLast are plain ints with no ordering check;
             * nothing here stops first from being greater than last.
             */
            private int courseWareSortFirst;
            private int courseWareSortLast;
            private String directoryName;
            /**
             * Text kept exactly as given; ListBean.state and CourseWaresBean.state are unrelated
             * fields that only share a name.
             */
            private String state;
            private List<CourseWaresBean> courseWares;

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

            /**
             * Returns the stored list reference, which is null until setCourseWares is called with
             * a list.
             */
            public List<CourseWaresBean> getCourseWares() {
                return courseWares;
            }

            /**
             * Keeps the caller's list object rather than a copy, so the ListBean and the caller
             * share one list from then on.
             */
            public void setCourseWares(List<CourseWaresBean> courseWares) {
                this.courseWares = courseWares;
            }

            /**
             * Leaf level of the tree; a new instance starts with every int, long and double field
             * at zero, every boolean false, and every String and the Long field null.
             */
            public static class CourseWaresBean {
                /**
                 * The String allowBackView and the boolean isAllowBackView are two separate slots;
                 * setting this one to any text leaves isAllowBackView false until
                 * setIsAllowBackView is called on its own.
                 */
                private String allowBackView;
                /**
                 * Independent of the boolean isAssistantTeacher in the same way; changing either
                 * one never updates the other.
                 */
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
                private String docPlay;
                private String files;
                /**
                 * The gmt fields are long, so they hold values beyond the int range; each plain
                 * field and its TimeStamp-suffixed twin are set separately and never computed from
                 * one another.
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
                 * These three booleans default to false when unset, so a false from their getters
                 * cannot tell an explicit false apart from a value that was never assigned.
                 */
                private boolean isAllowBackView;
                private boolean isAssistantTeacher;
                private boolean isPay;
                /**
                 * Kept as an int rather than a boolean, so any integer passed to setIsTranscoding
                 * is stored unchanged; its reader is getIsTranscoding, not an is-prefixed getter.
                 */
                private int isTranscoding;
                private String liveId;
                private int liveLength;
                /**
                 * Both average fields are doubles with no range check; a setter stores values
                 * below zero or above one hundred exactly as given.
                 */
                private double livePercentAvg;
                private int livePlayRate;
                private int liveState;
                private String liveType;
                private int opusCount;
                private double percentAvg;
                private int picSourceId;
                /**
                 * The only boxed numeric field: unlike its primitive neighbours it can be null,
                 * and assigning an unset getPlayLength() to a long throws NullPointerException
                 * during unboxing.
                 */
                private Long playLength;
                private int popularityCount;
                private int praiseCount;
                /**
                 * Price is held as text, so no parsing, rounding or currency handling takes place
                 * in this class.
                 */
                private String price;
                private String realName;
                private String rtcType;
                private int schoolId;
                private int sort;
                private String state;
                private int studyRate;
                private int tencentPicSourceId;
                /**
                 * Declared int, unlike the long gmt fields, so it only holds values within the
                 * 32-bit signed range; the setter stores whatever int it receives.
                 */
                private int timeStamp;
                private int userId;
                private String videoAuditionSet;
                private String videoM3u8FileAddress;
                private String videoPicAddress;
                /**
                 * Last declared field; its accessors likewise come after all the others at the end
                 * of the class.
                 */
                private String sourceSuffix;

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
                 * Uses the doubled is prefix, so together with setIsAllowBackView it forms a bean
                 * property named isAllowBackView, distinct from the allowBackView property above.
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

                /**
                 * Returns the primitive flag, which is false on a new instance until
                 * setIsPay(true) is called.
                 */
                public boolean isIsPay() {
                    return isPay;
                }

                public void setIsPay(boolean isPay) {
                    this.isPay = isPay;
                }

                /**
                 * Returns the raw int; callers that treat it as a yes/no value must choose their
                 * own rule for numbers other than zero and one.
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

                /**
                 * Returns the boxed value, which is null when setPlayLength was never called or
                 * was called with null.
                 */
                public Long getPlayLength() {
                    return playLength;
                }

                /**
                 * Accepts null as well as any long value, and stores the reference it is given.
                 */
                public void setPlayLength(Long playLength) {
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

                /**
                 * Returns the text as stored, null on a new instance; callers that need a number
                 * must parse it themselves.
                 */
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

                public String getState() {
                    return state;
                }

                /**
                 * Overwrites only this courseware's state; the enclosing ListBean's state field is
                 * untouched.
                 */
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
                 * Returns the int timestamp field, which is separate from every gmt field and is
                 * zero until set.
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

                /**
                 * Returns null until setSourceSuffix has been called, since no constructor or
                 * field initializer assigns it.
                 */
                public String getSourceSuffix() {
                    return sourceSuffix;
                }

                /**
                 * Stores the suffix text as given, with no trimming, case change or check for a
                 * leading dot.
                 */
                public void setSourceSuffix(String sourceSuffix) {
                    this.sourceSuffix = sourceSuffix;
                }
            }
        }
    }
}
