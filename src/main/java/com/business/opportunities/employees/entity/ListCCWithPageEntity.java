package com.business.opportunities.employees.entity;

import java.util.List;

public class ListCCWithPageEntity {
    private DataBean data;

    @Override
    public String toString() {
        return "ListCCWithPageEntity{" +
                "data=" + data +
                '}';
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        private int total;
        private List<ListBean> list;

        @Override
        public String toString() {
            return "DataBean{" +
                    "total=" + total +
                    ", list=" + list +
                    '}';
        }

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

        public static class ListBean {
            private String approvalState;
            private int classId;
            private boolean collection;
            private String commentType;
            private int commonCommentId;
            private int commonHomepageInfoId;
            private int commonSourceId;
            private int courseId;
            private String courseName;
            private int courseWareId;
            private String courseWareName;
            private String detail;
            private String detailOld;
            private int fkCommonCommentId;
            private long gmtCreate;
            private long gmtModified;
            private String headPortrait;
            private int isBestAnswer;
            private String nickname;
            private int platformId;
            private int popularityCount;
            private int praiseCount;
            private String questionState;
            private String realName;
            private int replyCount;
            private int schoolId;
            private String state;
            private String title;
            private int userId;
            private String userIp;
            private int userLevel;

            @Override
            public String toString() {
                return "ListBean{" +
                        "approvalState='" + approvalState + '\'' +
                        ", classId=" + classId +
                        ", collection=" + collection +
                        ", commentType='" + commentType + '\'' +
                        ", commonCommentId=" + commonCommentId +
                        ", commonHomepageInfoId=" + commonHomepageInfoId +
                        ", commonSourceId=" + commonSourceId +
                        ", courseId=" + courseId +
                        ", courseName='" + courseName + '\'' +
                        ", courseWareId=" + courseWareId +
                        ", courseWareName='" + courseWareName + '\'' +
                        ", detail='" + detail + '\'' +
                        ", detailOld='" + detailOld + '\'' +
                        ", fkCommonCommentId=" + fkCommonCommentId +
                        ", gmtCreate=" + gmtCreate +
                        ", gmtModified=" + gmtModified +
                        ", headPortrait='" + headPortrait + '\'' +
                        ", isBestAnswer=" + isBestAnswer +
                        ", nickname='" + nickname + '\'' +
                        ", platformId=" + platformId +
                        ", popularityCount=" + popularityCount +
                        ", praiseCount=" + praiseCount +
                        ", questionState='" + questionState + '\'' +
                        ", realName='" + realName + '\'' +
                        ", replyCount=" + replyCount +
                        ", schoolId=" + schoolId +
                        ", state='" + state + '\'' +
                        ", title='" + title + '\'' +
                        ", userId=" + userId +
                        ", userIp='" + userIp + '\'' +
                        ", userLevel=" + userLevel +
                        '}';
            }

            public String getApprovalState() {
                return approvalState;
            }

            public void setApprovalState(String approvalState) {
                this.approvalState = approvalState;
            }

            public int getClassId() {
                return classId;
            }

            public void setClassId(int classId) {
                this.classId = classId;
            }

            public boolean isCollection() {
                return collection;
            }

            public void setCollection(boolean collection) {
                this.collection = collection;
            }

            public String getCommentType() {
                return commentType;
            }

            public void setCommentType(String commentType) {
                this.commentType = commentType;
            }

            public int getCommonCommentId() {
                return commonCommentId;
            }

            public void setCommonCommentId(int commonCommentId) {
                this.commonCommentId = commonCommentId;
            }

            public int getCommonHomepageInfoId() {
                return commonHomepageInfoId;
            }

            public void setCommonHomepageInfoId(int commonHomepageInfoId) {
                this.commonHomepageInfoId = commonHomepageInfoId;
            }

            public int getCommonSourceId() {
                return commonSourceId;
            }

            public void setCommonSourceId(int commonSourceId) {
                this.commonSourceId = commonSourceId;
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

            public String getDetail() {
                return detail;
            }

            public void setDetail(String detail) {
                this.detail = detail;
            }

            public String getDetailOld() {
                return detailOld;
            }

            public void setDetailOld(String detailOld) {
                this.detailOld = detailOld;
            }

            public int getFkCommonCommentId() {
                return fkCommonCommentId;
            }

            public void setFkCommonCommentId(int fkCommonCommentId) {
                this.fkCommonCommentId = fkCommonCommentId;
            }

            public long getGmtCreate() {
                return gmtCreate;
            }

            public void setGmtCreate(long gmtCreate) {
                this.gmtCreate = gmtCreate;
            }

            public long getGmtModified() {
                return gmtModified;
            }

            public void setGmtModified(long gmtModified) {
                this.gmtModified = gmtModified;
            }

            public String getHeadPortrait() {
                return headPortrait;
            }

            public void setHeadPortrait(String headPortrait) {
                this.headPortrait = headPortrait;
            }

            public int getIsBestAnswer() {
                return isBestAnswer;
            }

            public void setIsBestAnswer(int isBestAnswer) {
                this.isBestAnswer = isBestAnswer;
            }

            public String getNickname() {
                return nickname;
            }

            public void setNickname(String nickname) {
                this.nickname = nickname;
            }

            public int getPlatformId() {
                return platformId;
            }

            public void setPlatformId(int platformId) {
                this.platformId = platformId;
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

            public String getQuestionState() {
                return questionState;
            }

            public void setQuestionState(String questionState) {
                this.questionState = questionState;
            }

            public String getRealName() {
                return realName;
            }

            public void setRealName(String realName) {
                this.realName = realName;
            }

            public int getReplyCount() {
                return replyCount;
            }

            public void setReplyCount(int replyCount) {
                this.replyCount = replyCount;
            }

            public int getSchoolId() {
                return schoolId;
            }

            public void setSchoolId(int schoolId) {
                this.schoolId = schoolId;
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

            public int getUserId() {
                return userId;
            }

            public void setUserId(int userId) {
                this.userId = userId;
            }

            public String getUserIp() {
                return userIp;
            }

            public void setUserIp(String userIp) {
                this.userIp = userIp;
            }

            public int getUserLevel() {
                return userLevel;
            }

            public void setUserLevel(int userLevel) {
                this.userLevel = userLevel;
            }
        }
    }
}
