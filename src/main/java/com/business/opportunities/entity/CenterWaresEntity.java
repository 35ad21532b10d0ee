/*
 * Holds a course-ware listing as nested plain beans: a CenterWaresEntity wraps one DataBean, which
 * carries a ResultBean with the course name, a total and a list of ListBean directories, each
 * directory holding its CourseWaresBean entries. Data moves only through setters and getters; no
 * method computes, checks or copies anything, so whatever a setter receives is what the getters
 * hand back. Each list getter returns the stored reference itself, so changing a returned list
 * changes the bean. Numeric fields are primitives and read as 0 (or false) until set, so an unset
 * value looks the same as a real zero.
 */
package com.business.opportunities.entity;

import java.util.List;

public class CenterWaresEntity {

    /**
     * Null until setData is called, so a chain such as getData().getList() throws
     * NullPointerException on an empty entity.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }


    /**
     * Payload of the listing: a course header, a count and the directory list, each set on its
     * own.
     */
    public static class DataBean {

        /**
         * Course-level header for the listing; only the course name is kept in it.
         */
        private ResultBean result;
        /**
         * Stored as given and not computed from list; nothing here keeps total equal to
         * list.size().
         */
        private int total;
        /**
         * Directory entries in the order the setter received them; null until setList, and an
         * empty list is stored as is.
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
         * Returns the stored list itself, not a copy, so adding or removing through it changes
         * this DataBean.
         */
        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        /**
         * Wraps a single course name string, null until setCourseName.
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
         * One directory of the course, carrying its own id, sort key, name, count and state plus
         * the course wares filed under it.
         */
        public static class ListBean {

            /**
             * Directory key; each ware inside also carries its own copy in
             * CourseWaresBean.courseDirectoryId.
             */
            private int courseDirectoryId;
            /**
             * Sort key kept as a number only; nothing here reorders the list by it, so directory
             * order must be produced by sorting on this value.
             */
            private int courseDirectorySort;
            private String directoryName;
            /**
             * Held separately from courseWares and not recomputed from courseWares.size(), so a
             * directory can report 5 while its list holds 3.
             */
            private int courseWareCount;
            /**
             * Directory state, independent of the state field on each CourseWaresBean.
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
             * Returns the stored reference, or null when no wares were set, so check for null
             * before iterating.
             */
            public List<CourseWaresBean> getCourseWares() {
                return courseWares;
            }

            public void setCourseWares(List<CourseWaresBean> courseWares) {
                this.courseWares = courseWares;
            }

            /**
             * One course ware entry with display, timing, statistics and owner fields; each
             * accessor is a direct read or write of one field.
             */
            public static class CourseWaresBean {

                private String allowBackView;
                private String assistantTeacher;
                private int attachmentCount;
                private int commentCount;
                /**
                 * Repeats the enclosing ListBean's directory id, but the two are separate fields
                 * and nothing here keeps them in step.
                 */
                private int courseDirectoryId;
                private int courseId;
                private int courseWareId;
                private String courseWareName;
                private String courseWareType;
                private String cover;
                private String files;
                /**
                 * Each time is held twice, as gmtX and gmtXTimeStamp; the pairs are independent
                 * longs, so setting one leaves its partner unchanged.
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
                 * Boolean flag separate from the String allowBackView above; they use different
                 * accessors and neither updates the other.
                 */
                private boolean isAllowBackView;
                private boolean isAssistantTeacher;
                /**
                 * Numeric flag held as an int rather than a boolean; any int is accepted, and it
                 * reads 0 when unset.
                 */
                private int isTranscoding;
                private int liveLength;
                private int livePercentAvg;
                private int livePlayRate;
                private String videoPicAddress;
                /**
                 * percentAvg and livePercentAvg are plain ints with no range check here, so values
                 * outside 0 to 100 are stored as given.
                 */
                private int percentAvg;
                private int playLength;
                private int popularityCount;
                private int praiseCount;
                /**
                 * Price is kept as text and has to be parsed before any arithmetic.
                 */
                private String price;
                private String realName;
                private int schoolId;
                private String sourceSuffix;
                private int sort;
                private String state;
                private int studyRate;
                /**
                 * An int, unlike the long gmt fields, so it holds at most 2,147,483,647 and a
                 * larger value cannot be stored in it.
                 */
                private int timeStamp;
                private int userId;
                private String videoAuditionSet;

                public int getLivePercentAvg() {
                    return livePercentAvg;
                }

                public void setLivePercentAvg(int livePercentAvg) {
                    this.livePercentAvg = livePercentAvg;
                }

                public int getPercentAvg() {
                    return percentAvg;
                }

                public void setPercentAvg(int percentAvg) {
                    this.percentAvg = percentAvg;
                }

                public String getSourceSuffix() {
                    return sourceSuffix;
                }

                public void setSourceSuffix(String sourceSuffix) {
                    this.sourceSuffix = sourceSuffix;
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

                /**
                 * Boolean accessors are named isIsAllowBackView and setIsAllowBackView;
                 * getAllowBackView reads the String field instead.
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
                 * The userId field is read through getMyUserId and written through setUserId; this
                 * class has no getUserId.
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
