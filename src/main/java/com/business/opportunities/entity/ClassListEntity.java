/*
 * Plain data holder for a course's directory tree. The top object wraps a DataBean, which carries
 * a ResultBean with the course name, a total count and a list of ListBean directories, and each
 * directory holds its own list of CourseWaresBean items. No method computes anything: every getter
 * returns the stored field and every setter overwrites it, so values, nulls and list references
 * pass through unchanged. Counts such as total and courseWareCount are stored apart from the lists
 * they describe, and nothing here keeps them in step.
 */
package com.business.opportunities.entity;

import java.io.Serializable;
import java.util.List;

/**
 * Wrapper exposing one DataBean. On a new instance data is null until setData is called, so a
 * caller reading getData().getList() must check each level for null first.
 */
public class ClassListEntity implements Serializable {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Payload level holding the course header, an item total and the directory list; all three
     * start unset (null, 0, null) on a new instance.
     */
    public static class DataBean {

        private ResultBean result;
        /**
         * Stored as given, not derived from list: with total 12 and a list of 3 directories,
         * getTotal still returns 12 while list.size() is 3.
         */
        private int total;
        private List<ListBean> list;

        /**
         * Returns null on a new DataBean, so getResult().getCourseName() throws
         * NullPointerException until setResult has run.
         */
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
         * Returns the same list reference that was set, not a copy, so adding or removing
         * directories through it changes this DataBean's contents.
         */
        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        /**
         * Course header carrying only the course name string, which is null until set.
         */
        public static class ResultBean {

            private String courseName;

            public String getCourseName() {
                return courseName;
            }

            public void setCourseName(String courseName) {
                this.courseName = courseName;
            }
        }

        /**
         * One directory of the course: its ID, sort value, stored courseware count, name, state
         * text, the coursewares inside it and a boolean flag.
         */
        public static class ListBean {

            private int courseDirectoryId;
            /**
             * Only stored. Nothing in this class orders the list by it, so the directories keep
             * whatever order the list was given in.
             */
            private int courseDirectorySort;
            /**
             * Kept apart from courseWares: a directory may report 5 here while its list holds 2
             * entries, and neither setter adjusts the other.
             */
            private int courseWareCount;
            private String directoryName;
            private String state;

            /**
             * Null on a new ListBean rather than an empty list, so code that iterates it must
             * handle null.
             */
            private List<CourseWaresBean> courseWares;
            /**
             * 是否是展开
             */
            private boolean isclose;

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

            public String getDirectoryName() {
                return directoryName;
            }

            public void setDirectoryName(String directoryName) {
                this.directoryName = directoryName;
            }

            /**
             * Directory state is free text. The coursewares below carry their own separate state
             * field, and nothing ties the two together.
             */
            public String getState() {
                return state;
            }

            public void setState(String state) {
                this.state = state;
            }

            public List<CourseWaresBean> getCourseWares() {
                return courseWares;
            }

            public void setCourseWares(List<CourseWaresBean> courseWares) {
                this.courseWares = courseWares;
            }

            /**
             * Starts false on each new ListBean. Only setIsclose changes it, and no other member
             * of this class reads it.
             */
            public boolean isIsclose() {
                return isclose;
            }

            public void setIsclose(boolean isclose) {
                this.isclose = isclose;
            }

            /**
             * One courseware entry inside a directory, mixing IDs, display text and image paths,
             * timing values, play and study figures, and counters; every accessor is a direct
             * field read or write.
             */
            public static class CourseWaresBean {

                private String allowBackView;
                private String assistantTeacher;
                private int attachmentCount;
                private int commentCount;
                /**
                 * Duplicates the parent ListBean's courseDirectoryId. The two are set
                 * independently, and nothing here checks that they match.
                 */
                private int courseDirectoryId;
                private int courseId;
                private int courseWareId;
                private String courseWareName;
                private String courseWareType;
                /**
                 * cover, headPortrait and videoPicAddress are held as plain strings; no path or
                 * URL handling happens here.
                 */
                private String cover;
                /**
                 * Held as one String rather than a list.
                 */
                private String files;
                /**
                 * Course end and its TimeStamp counterpart are two separate long fields, and
                 * neither is computed from the other, so both must be set if both are read. The
                 * same pairing holds for the start and create fields below.
                 */
                private long gmtCourseEnd;
                private long gmtCourseEndTimeStamp;
                private long gmtCourseStart;
                private long gmtCourseStartTimeStamp;
                private long gmtCreate;
                private long gmtCreateTimeStamp;
                private String headPortrait;
                private String introduce;
                /**
                 * Boolean twin of the allowBackView string. The two are stored independently, so a
                 * true here and any string above can coexist.
                 */
                private boolean isAllowBackView;
                /**
                 * Likewise a boolean twin of the assistantTeacher string, set and read without
                 * reference to it.
                 */
                private boolean isAssistantTeacher;
                /**
                 * An int, not a boolean; any value is accepted and returned as stored.
                 */
                private int isTranscoding;
                /**
                 * This length and the rate and length fields below are plain ints with no range
                 * checks, so a negative rate or one over 100 is stored and returned unchanged.
                 */
                private int liveLength;
                private int livePlayRate;

                /**
                 * livePercentAvg : 222.98
                 * percentAvg : 222.98
                 */
                private double livePercentAvg;
                /**
                 * Both averages are doubles, unlike the int rate fields, so fractional values such
                 * as the sample above are kept.
                 */
                private double percentAvg;
                private int playLength;
                private int popularityCount;
                private int praiseCount;
                /**
                 * Price is kept as text, so no numeric parsing or rounding happens here.
                 */
                private String price;
                private String realName;
                private int schoolId;
                /**
                 * This class never reorders courseWares by sort; the list keeps the order it was
                 * set with.
                 */
                private int sort;
                private String state;
                private int studyRate;
                /**
                 * An int, unlike the long gmt fields above, so it can hold values only up to
                 * 2147483647.
                 */
                private int timeStamp;
                private String videoAuditionSet;
                private String videoPicAddress;
                private int userId;
                /**
                 * .mp3 视频.mp4 课件 .doc/.docx/.pdf 表格 .xls/.xlsx ppt .ppt/.pptx zip .zip txt
                 * .txt 题型互动 .exi 图片 jpg jpeg png bmp
                 */
                private String sourceSuffix;

                /**
                 * Returns the suffix text as stored; nothing here checks it against the extensions
                 * listed at the field.
                 */
                public String getSourceSuffix() {
                    return sourceSuffix;
                }

                public void setSourceSuffix(String sourceSuffix) {
                    this.sourceSuffix = sourceSuffix;
                }

                public double getLivePercentAvg() {
                    return livePercentAvg;
                }

                public void setLivePercentAvg(double livePercentAvg) {
                    this.livePercentAvg = livePercentAvg;
                }

                public double getPercentAvg() {
                    return percentAvg;
                }

                public void setPercentAvg(double percentAvg) {
                    this.percentAvg = percentAvg;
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

                public int getCommentCount() {
                    return commentCount;
                }

                public void setCommentCount(int commentCount) {
                    this.commentCount = commentCount;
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

                public String getIntroduce() {
                    return introduce;
                }

                public void setIntroduce(String introduce) {
                    this.introduce = introduce;
                }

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

                public int getIsTranscoding() {
                    return isTranscoding;
                }

                public void setIsTranscoding(int isTranscoding) {
                    this.isTranscoding = isTranscoding;
                }

                public int getLiveLength() {
                    return liveLength;
                }

                public void setLiveLength(int liveLength) {
                    this.liveLength = liveLength;
                }

                public int getLivePlayRate() {
                    return livePlayRate;
                }

                public void setLivePlayRate(int livePlayRate) {
                    this.livePlayRate = livePlayRate;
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

                public void setState(String state) {
                    this.state = state;
                }

                public int getStudyRate() {
                    return studyRate;
                }

                public void setStudyRate(int studyRate) {
                    this.studyRate = studyRate;
                }

                public int getTimeStamp() {
                    return timeStamp;
                }

                public void setTimeStamp(int timeStamp) {
                    this.timeStamp = timeStamp;
                }

                /**
                 * Getter for userId under a different name. Code reading the user ID must call
                 * this method, since no getUserId exists here, and setUserId is the matching
                 * writer.
                 */
                public int getMyUserId() {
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

                public String getVideoPicAddress() {
                    return videoPicAddress;
                }

                public void setVideoPicAddress(String videoPicAddress) {
                    this.videoPicAddress = videoPicAddress;
                }
            }
        }
    }
}
