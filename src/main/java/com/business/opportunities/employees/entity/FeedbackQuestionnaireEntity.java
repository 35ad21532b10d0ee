/*
 * Holds one questionnaire record for a course ware inside a single-field wrapper: ids for school,
 * course, course ware and questionnaire, plus text state and type codes and an integer flag. Both
 * levels implement Serializable and override toString, and every accessor stores or returns its
 * field unchanged.
 */
package com.business.opportunities.employees.entity;

import java.io.Serializable;

public class FeedbackQuestionnaireEntity implements Serializable {

    @Override
    public String toString() {
        return "FeedbackQuestionnaireEntity{" +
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

    public static class DataBean implements Serializable {
        @Override
        public String toString() {
            // For example schoolId 1, courseWareId 2, questionnaireId 3, state RELEASE,
            // finishOpenNext 1, courseId 4 and type PUBLIC print as DataBean{schoolId=1,
            // courseWareId=2, questionnaireId=3, state='RELEASE', finishOpenNext=1, courseId=4,
            // questionnaireType='PUBLIC'}.
            return "DataBean{" +
                    "schoolId=" + schoolId +
                    ", courseWareId=" + courseWareId +
                    ", questionnaireId=" + questionnaireId +
                    ", state='" + state + '\'' +
                    ", finishOpenNext=" + finishOpenNext +
                    ", courseId=" + courseId +
                    ", questionnaireType='" + questionnaireType + '\'' +
                    '}';
        }

        private int schoolId;//学校id
        private int courseWareId;//课件id
        private int questionnaireId;//问卷调查id
        /**
         * Stored as raw text; unknown values pass through untouched, and a switch on a null state
         * throws NullPointerException, so test for null first.
         */
        private String state;//DRAFT 草稿 RELEASE 已发布 END 已结束
        /**
         * An int rather than a boolean; which numbers mean open is not defined here, and an unset
         * value reads as 0.
         */
        private int finishOpenNext;//提交后是否打开下一个课件
        private int courseId;//课程id
        /**
         * Same text handling as state: compare with equals and allow for values beyond the listed
         * ones.
         */
        private String questionnaireType;//问卷类型 PUBLIC 公用 SPECIAL 专用

        public int getSchoolId() {
            return schoolId;
        }

        public void setSchoolId(int schoolId) {
            this.schoolId = schoolId;
        }

        public int getCourseWareId() {
            return courseWareId;
        }

        public void setCourseWareId(int courseWareId) {
            this.courseWareId = courseWareId;
        }

        public int getQuestionnaireId() {
            return questionnaireId;
        }

        public void setQuestionnaireId(int questionnaireId) {
            this.questionnaireId = questionnaireId;
        }

        public String getState() {
            return state;
        }

        public void setState(String state) {
            this.state = state;
        }

        public int getFinishOpenNext() {
            return finishOpenNext;
        }

        public void setFinishOpenNext(int finishOpenNext) {
            this.finishOpenNext = finishOpenNext;
        }

        public int getCourseId() {
            return courseId;
        }

        public void setCourseId(int courseId) {
            this.courseId = courseId;
        }

        public String getQuestionnaireType() {
            return questionnaireType;
        }

        public void setQuestionnaireType(String questionnaireType) {
            this.questionnaireType = questionnaireType;
        }
    }
}
