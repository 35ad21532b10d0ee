package com.business.opportunities.employees.entity;

import java.util.List;

public class ListQuestionsEntity {
   private List<DataBean> data;

    @Override
    public String toString() {
        return "ListQuestionsEntity{" +
                "data=" + data +
                '}';
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {
        private int commonQuestionnaireId;
        private int courseId;
        private int courseWareId;
        private long gmtClose;
        private long gmtCreate;
        private long gmtOpen;
        private String headPortrait;
        private int isAnonymous;
        private int isDisplayStudentStatistics;
        private String isQuestion;
        private int personCount;
        private int personTotal;
        private String questionnaireType;
        private String realName;
        private int schoolId;
        private String title;

        @Override
        public String toString() {
            return "DataBean{" +
                    "commonQuestionnaireId=" + commonQuestionnaireId +
                    ", courseId=" + courseId +
                    ", courseWareId=" + courseWareId +
                    ", gmtClose=" + gmtClose +
                    ", gmtCreate=" + gmtCreate +
                    ", gmtOpen=" + gmtOpen +
                    ", headPortrait='" + headPortrait + '\'' +
                    ", isAnonymous=" + isAnonymous +
                    ", isDisplayStudentStatistics=" + isDisplayStudentStatistics +
                    ", isQuestion='" + isQuestion + '\'' +
                    ", personCount=" + personCount +
                    ", personTotal=" + personTotal +
                    ", questionnaireType='" + questionnaireType + '\'' +
                    ", realName='" + realName + '\'' +
                    ", schoolId=" + schoolId +
                    ", title='" + title + '\'' +
                    '}';
        }

        public int getCommonQuestionnaireId() {
            return commonQuestionnaireId;
        }

        public void setCommonQuestionnaireId(int commonQuestionnaireId) {
            this.commonQuestionnaireId = commonQuestionnaireId;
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

        public long getGmtClose() {
            return gmtClose;
        }

        public void setGmtClose(long gmtClose) {
            this.gmtClose = gmtClose;
        }

        public long getGmtCreate() {
            return gmtCreate;
        }

        public void setGmtCreate(long gmtCreate) {
            this.gmtCreate = gmtCreate;
        }

        public long getGmtOpen() {
            return gmtOpen;
        }

        public void setGmtOpen(long gmtOpen) {
            this.gmtOpen = gmtOpen;
        }

        public String getHeadPortrait() {
            return headPortrait;
        }

        public void setHeadPortrait(String headPortrait) {
            this.headPortrait = headPortrait;
        }

        public int getIsAnonymous() {
            return isAnonymous;
        }

        public void setIsAnonymous(int isAnonymous) {
            this.isAnonymous = isAnonymous;
        }

        public int getIsDisplayStudentStatistics() {
            return isDisplayStudentStatistics;
        }

        public void setIsDisplayStudentStatistics(int isDisplayStudentStatistics) {
            this.isDisplayStudentStatistics = isDisplayStudentStatistics;
        }

        public String getIsQuestion() {
            return isQuestion;
        }

        public void setIsQuestion(String isQuestion) {
            this.isQuestion = isQuestion;
        }

        public int getPersonCount() {
            return personCount;
        }

        public void setPersonCount(int personCount) {
            this.personCount = personCount;
        }

        public int getPersonTotal() {
            return personTotal;
        }

        public void setPersonTotal(int personTotal) {
            this.personTotal = personTotal;
        }

        public String getQuestionnaireType() {
            return questionnaireType;
        }

        public void setQuestionnaireType(String questionnaireType) {
            this.questionnaireType = questionnaireType;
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

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }
}
