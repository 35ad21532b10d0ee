/*
 * Holds a result of homework records: a wrapper with a DataBean that carries an integer total
 * alongside a list of ListBean rows, each row describing one homework by names, counts, open and
 * close timestamps, score and state. Each of the three levels overrides toString, so one call on
 * the wrapper prints the whole result, descending into every row. None of the classes implements
 * Serializable, and no accessor validates or derives anything.
 */
package com.business.opportunities.employees.entity;

import java.util.List;

public class HomeWorkListByConditionEntity {

    /**
     * Stays null until setData is called; toString then prints data=null.
     */
    private DataBean data;

    @Override
    public String toString() {
        return "HomeWorkListByConditionEntity{" +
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
        @Override
        public String toString() {
            return "DataBean{" +
                    "total=" + total +
                    ", list=" + list +
                    '}';
        }

        /**
         * Stored apart from the list, and nothing keeps it equal to list.size(); total 25 with a
         * list of 10 rows is accepted, so loop over the list and treat total only as the reported
         * count.
         */
        private int total;
        /**
         * Null until set; getList returns the stored reference, so changes made by a caller show
         * in this object.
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

        public static class ListBean {
            @Override
            public String toString() {
                // Field order here differs from declaration order, starting with answerLimitTime
                // and placing courseName after compelteStudentCount; a new field prints only if it
                // is added here by hand.
                return "ListBean{" +
                        "answerLimitTime=" + answerLimitTime +
                        ", checkCount=" + checkCount +
                        ", classifyName='" + classifyName + '\'' +
                        ", compelteStudentCount=" + compelteStudentCount +
                        ", courseName='" + courseName + '\'' +
                        ", courseWareName='" + courseWareName + '\'' +
                        ", detailCount=" + detailCount +
                        ", gmtCloseTimeStamp=" + gmtCloseTimeStamp +
                        ", gmtOpenTimeStamp=" + gmtOpenTimeStamp +
                        ", headPortrait='" + headPortrait + '\'' +
                        ", homeworkId=" + homeworkId +
                        ", homeworkName='" + homeworkName + '\'' +
                        ", homeworkSequence='" + homeworkSequence + '\'' +
                        ", homeworkType='" + homeworkType + '\'' +
                        ", realName='" + realName + '\'' +
                        ", redoCount=" + redoCount +
                        ", score=" + score +
                        ", sendStudentCount=" + sendStudentCount +
                        ", state='" + state + '\'' +
                        '}';
            }

            private String courseName;
            private String courseWareName;
            /**
             * An int that reads 0 when unset; this class gives it no unit.
             */
            private int answerLimitTime;
            private int checkCount;
            private String classifyName;
            /**
             * The compelteStudentCount spelling is shared by the field, both accessors and the
             * toString label, so a rename must touch all four.
             */
            private int compelteStudentCount;
            private int detailCount;
            /**
             * Close and open times are separate longs that read 0 when unset; no check keeps close
             * at or after open.
             */
            private long gmtCloseTimeStamp;
            private long gmtOpenTimeStamp;
            private String headPortrait;
            private int homeworkId;
            private String homeworkName;
            /**
             * Held as text, so sorting by it compares strings: "10" sorts before "9"; parse to a
             * number first for numeric order.
             */
            private String homeworkSequence;
            private String homeworkType;
            private String realName;
            private int redoCount;
            /**
             * A double, so toString prints 85 as 85.0, and decimal values such as 0.1 are not held
             * exactly, which can show rounding in sums.
             */
            private double score;
            private int sendStudentCount;
            /**
             * Raw text with no defined set of values here; compare with equals and expect null
             * when unset.
             */
            private String state;

            public String getCourseName() {
                return courseName;
            }

            public void setCourseName(String courseName) {
                this.courseName = courseName;
            }

            public String getCourseWareName() {
                return courseWareName;
            }

            public void setCourseWareName(String courseWareName) {
                this.courseWareName = courseWareName;
            }

            public int getAnswerLimitTime() {
                return answerLimitTime;
            }

            public void setAnswerLimitTime(int answerLimitTime) {
                this.answerLimitTime = answerLimitTime;
            }

            public int getCheckCount() {
                return checkCount;
            }

            public void setCheckCount(int checkCount) {
                this.checkCount = checkCount;
            }

            public String getClassifyName() {
                return classifyName;
            }

            public void setClassifyName(String classifyName) {
                this.classifyName = classifyName;
            }

            public int getCompelteStudentCount() {
                return compelteStudentCount;
            }

            public void setCompelteStudentCount(int compelteStudentCount) {
                this.compelteStudentCount = compelteStudentCount;
            }

            public int getDetailCount() {
                return detailCount;
            }

            public void setDetailCount(int detailCount) {
                this.detailCount = detailCount;
            }

            public long getGmtCloseTimeStamp() {
                return gmtCloseTimeStamp;
            }

            public void setGmtCloseTimeStamp(long gmtCloseTimeStamp) {
                this.gmtCloseTimeStamp = gmtCloseTimeStamp;
            }

            public long getGmtOpenTimeStamp() {
                return gmtOpenTimeStamp;
            }

            public void setGmtOpenTimeStamp(long gmtOpenTimeStamp) {
                this.gmtOpenTimeStamp = gmtOpenTimeStamp;
            }

            public String getHeadPortrait() {
                return headPortrait;
            }

            public void setHeadPortrait(String headPortrait) {
                this.headPortrait = headPortrait;
            }

            public int getHomeworkId() {
                return homeworkId;
            }

            public void setHomeworkId(int homeworkId) {
                this.homeworkId = homeworkId;
            }

            public String getHomeworkName() {
                return homeworkName;
            }

            public void setHomeworkName(String homeworkName) {
                this.homeworkName = homeworkName;
            }

            public String getHomeworkSequence() {
                return homeworkSequence;
            }

            public void setHomeworkSequence(String homeworkSequence) {
                this.homeworkSequence = homeworkSequence;
            }

            public String getHomeworkType() {
                return homeworkType;
            }

            public void setHomeworkType(String homeworkType) {
                this.homeworkType = homeworkType;
            }

            public String getRealName() {
                return realName;
            }

            public void setRealName(String realName) {
                this.realName = realName;
            }

            public int getRedoCount() {
                return redoCount;
            }

            public void setRedoCount(int redoCount) {
                this.redoCount = redoCount;
            }

            public double getScore() {
                return score;
            }

            public void setScore(double score) {
                this.score = score;
            }

            public int getSendStudentCount() {
                return sendStudentCount;
            }

            public void setSendStudentCount(int sendStudentCount) {
                this.sendStudentCount = sendStudentCount;
            }

            public String getState() {
                return state;
            }

            public void setState(String state) {
                this.state = state;
            }
        }
    }
}
