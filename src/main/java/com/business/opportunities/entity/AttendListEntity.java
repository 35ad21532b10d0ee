/*
 * Models one page of sign-in records in three nested levels: the outer object holds a DataBean,
 * which holds a total and a list of ListBean rows, and each row describes one course session with
 * its course and courseware, start, end and creation times, playback and live lengths, sharing and
 * transcoding flags, sign-in counts, and the user's name and images. Each level's toString calls
 * the next, so printing the outer object prints every row.
 */
package com.business.opportunities.entity;

import java.util.List;

/**
 * 电子签到记录
 */

public class AttendListEntity {
    /**
     * A null data prints as the text null instead of throwing.
     */
    @Override
    public String toString() {
        return "AttendListEntity{" +
                "data=" + data +
                '}';
    }

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Static nested, unlike AnswerAudioEntity.DataBean, so it can be built with new
     * AttendListEntity.DataBean() without an outer instance.
     */
    public static class DataBean {


        @Override
        public String toString() {
            // Printing the list calls toString on each ListBean in order.
            return "DataBean{" +
                    "total=" + total +
                    ", list=" + list +
                    '}';
        }

        /**
         * Held apart from list, and nothing here keeps them equal, so a page of 10 rows can carry
         * a total of 57.
         */
        private int total;
        /**
         * Null until set; callers iterating rows must check it first.
         */
        private List<ListBean> list;

        public int getTotal() {
            return total;
        }

        public void setTotal(int total) {
            this.total = total;
        }

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        /**
         * Static, so rows can be built on their own; a row holds no link back to its DataBean.
         */
        public static class ListBean {
            @Override
            public String toString() {
                // Lists all 27 fields in declaration order, so a field added later must also be
                // added here to appear when printed.
                return "ListBean{" +
                        "allowBackView='" + allowBackView + '\'' +
                        ", classState=" + classState +
                        ", courseId=" + courseId +
                        ", courseName='" + courseName + '\'' +
                        ", courseWareId=" + courseWareId +
                        ", courseWareName='" + courseWareName + '\'' +
                        ", courseWareType='" + courseWareType + '\'' +
                        ", cover='" + cover + '\'' +
                        ", gmtCourseEnd=" + gmtCourseEnd +
                        ", gmtCourseEndTimestamp=" + gmtCourseEndTimestamp +
                        ", gmtCourseStart=" + gmtCourseStart +
                        ", gmtCourseStartTimestamp=" + gmtCourseStartTimestamp +
                        ", gmtCreate=" + gmtCreate +
                        ", gmtCreateTimestamp=" + gmtCreateTimestamp +
                        ", headPortrait='" + headPortrait + '\'' +
                        ", isAllowBackView=" + isAllowBackView +
                        ", isShare=" + isShare +
                        ", isTranscoding=" + isTranscoding +
                        ", liveLength=" + liveLength +
                        ", playLength=" + playLength +
                        ", realName='" + realName + '\'' +
                        ", recordType=" + recordType +
                        ", signInNum=" + signInNum +
                        ", signNum=" + signNum +
                        ", totalCount=" + totalCount +
                        ", userId=" + userId +
                        ", videoPicAddress='" + videoPicAddress + '\'' +
                        '}';
            }

            /**
             * A String kept apart from the boolean isAllowBackView; setting one never changes the
             * other, so the two can disagree.
             */
            private String allowBackView;
            /**
             * classState, recordType, isShare and isTranscoding are plain ints whose values this
             * class does not interpret.
             */
            private int classState;
            private int courseId;
            private String courseName;
            private int courseWareId;
            private String courseWareName;
            private String courseWareType;
            private String cover;
            /**
             * Start, end and creation times each come as two longs, such as gmtCourseEnd and
             * gmtCourseEndTimestamp; both are stored as given and nothing converts one into the
             * other.
             */
            private long gmtCourseEnd;
            private long gmtCourseEndTimestamp;
            private long gmtCourseStart;
            private long gmtCourseStartTimestamp;
            private long gmtCreate;
            private long gmtCreateTimestamp;
            private String headPortrait;
            /**
             * Its accessors are isIsAllowBackView() and setIsAllowBackView(), so tools that map
             * accessors to properties by name see a property called isAllowBackView.
             */
            private boolean isAllowBackView;
            private int isShare;
            private int isTranscoding;
            /**
             * liveLength and playLength are separate ints; neither is computed from the course
             * start and end times.
             */
            private int liveLength;
            private int playLength;
            private String realName;
            private int recordType;
            /**
             * signInNum and signNum are independent counts; nothing here checks one against the
             * other.
             */
            private int signInNum;
            private int signNum;
            /**
             * A per-row count, distinct from DataBean.total; neither is derived from the other.
             */
            private int totalCount;
            private int userId;
            private String videoPicAddress;

            public String getAllowBackView() {
                return allowBackView;
            }

            public void setAllowBackView(String allowBackView) {
                this.allowBackView = allowBackView;
            }

            public int getClassState() {
                return classState;
            }

            public void setClassState(int classState) {
                this.classState = classState;
            }

            public int getCourseId() {
                return courseId;
            }

            public void setCourseId(int courseId) {
                this.courseId = courseId;
            }

            public String getCourseName() {
                return courseName;
            }

            public void setCourseName(String courseName) {
                this.courseName = courseName;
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

            public long getGmtCourseEnd() {
                return gmtCourseEnd;
            }

            public void setGmtCourseEnd(long gmtCourseEnd) {
                this.gmtCourseEnd = gmtCourseEnd;
            }

            public long getGmtCourseEndTimestamp() {
                return gmtCourseEndTimestamp;
            }

            public void setGmtCourseEndTimestamp(long gmtCourseEndTimestamp) {
                this.gmtCourseEndTimestamp = gmtCourseEndTimestamp;
            }

            public long getGmtCourseStart() {
                return gmtCourseStart;
            }

            public void setGmtCourseStart(long gmtCourseStart) {
                this.gmtCourseStart = gmtCourseStart;
            }

            public long getGmtCourseStartTimestamp() {
                return gmtCourseStartTimestamp;
            }

            public void setGmtCourseStartTimestamp(long gmtCourseStartTimestamp) {
                this.gmtCourseStartTimestamp = gmtCourseStartTimestamp;
            }

            public long getGmtCreate() {
                return gmtCreate;
            }

            public void setGmtCreate(long gmtCreate) {
                this.gmtCreate = gmtCreate;
            }

            public long getGmtCreateTimestamp() {
                return gmtCreateTimestamp;
            }

            public void setGmtCreateTimestamp(long gmtCreateTimestamp) {
                this.gmtCreateTimestamp = gmtCreateTimestamp;
            }

            public String getHeadPortrait() {
                return headPortrait;
            }

            public void setHeadPortrait(String headPortrait) {
                this.headPortrait = headPortrait;
            }

            public boolean isIsAllowBackView() {
                return isAllowBackView;
            }

            public void setIsAllowBackView(boolean isAllowBackView) {
                this.isAllowBackView = isAllowBackView;
            }

            public int getIsShare() {
                return isShare;
            }

            public void setIsShare(int isShare) {
                this.isShare = isShare;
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

            public int getPlayLength() {
                return playLength;
            }

            public void setPlayLength(int playLength) {
                this.playLength = playLength;
            }

            public String getRealName() {
                return realName;
            }

            public void setRealName(String realName) {
                this.realName = realName;
            }

            public int getRecordType() {
                return recordType;
            }

            public void setRecordType(int recordType) {
                this.recordType = recordType;
            }

            public int getSignInNum() {
                return signInNum;
            }

            public void setSignInNum(int signInNum) {
                this.signInNum = signInNum;
            }

            public int getSignNum() {
                return signNum;
            }

            public void setSignNum(int signNum) {
                this.signNum = signNum;
            }

            public int getTotalCount() {
                return totalCount;
            }

            public void setTotalCount(int totalCount) {
                this.totalCount = totalCount;
            }

            /**
             * The getter is getMyUserId while the setter is setUserId, so name-based property
             * tools see a read-only myUserId and a write-only userId; renaming either changes
             * those property names.
             */
            public int getMyUserId() {
                return userId;
            }

            public void setUserId(int userId) {
                this.userId = userId;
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
