/*
 * Holds a status block of a string code, a message, a success flag and a timestamp around a list
 * of DataBean records, each tied to a course and courseware with open, close and creation times,
 * person counts, a realName, a headPortrait and a title. Everything is plain storage: no accessor
 * checks success before data is read, so a caller has to test isSuccess itself and expect data to
 * be null when nothing set it. The two toString methods chain, so one call prints the status block
 * and every record.
 */
package com.business.opportunities.employees.websocket.entity;

import java.util.List;

public class ListServerysEntity {


    /**
     * Concatenation renders a null code, message or data as null rather than throwing, so this can
     * be called on a half-filled object.
     */
    @Override
    public String toString() {
        return "TalkServerysEntity{" +
                "code='" + code + '\'' +
                ", message='" + message + '\'' +
                ", success=" + success +
                ", timeStamp=" + timeStamp +
                ", data=" + data +
                '}';
    }

    /**
     * code is a String, not an int, so comparing it against a status value takes equals, and a
     * numeric-looking code is never parsed here.
     */
    private String code;
    private String message;
    /**
     * A primitive boolean defaults to false, so an object whose success was never set reads as
     * unsuccessful.
     */
    private boolean success;
    private long timeStamp;
    private List<DataBean> data;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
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

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public long getTimeStamp() {
        return timeStamp;
    }

    public void setTimeStamp(long timeStamp) {
        this.timeStamp = timeStamp;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * Static nested, so each record can be created and filled without an outer instance.
     */
    public static class DataBean {
        /**
         * Prints all sixteen fields of the record; a standard list's toString calls this for each
         * element when the outer toString runs.
         */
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

        private int commonQuestionnaireId;
        private int courseId;
        private int courseWareId;
        /**
         * The three gmt values are separate longs with no ordering enforced, so nothing here
         * guarantees gmtOpen is before gmtClose.
         */
        private long gmtClose;
        private long gmtCreate;
        private long gmtOpen;
        private String headPortrait;
        /**
         * isAnonymous and isDisplayStudentStatistics are ints while isQuestion is a String, so
         * each needs its own comparison: a number for the first two, string equality for the
         * third.
         */
        private int isAnonymous;
        private int isDisplayStudentStatistics;
        private String isQuestion;
        /**
         * personCount and personTotal are stored independently; any ratio between them is left to
         * the caller, and a personTotal of 0 must be checked before an int division, which would
         * throw ArithmeticException.
         */
        private int personCount;
        private int personTotal;
        private String questionnaireType;
        private String realName;
        private int schoolId;
        private String title;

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
