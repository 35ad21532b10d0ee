/*
 * Wraps a data object of int counts for new replies, unread notices, new homework and new exams,
 * with toString on both levels.
 */
package com.business.opportunities.employees.entity;

public class StudyPageStatisticEntity {


    /**
     * data : {"newReplyCount":2,"unreadNoticeCount":2,"newHomeworkCount":2}
     */

    private DataBean data;

    @Override
    public String toString() {
        // Prints the nested bean through its own toString, or data=null when nothing is set.
        return "StudyPageStatisticEntity{" +
                "data=" + data +
                '}';
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Every count is an int that stays 0 unless its setter is called.
     */
    public static class DataBean {

        /**
         * newReplyCount : 2
         * unreadNoticeCount : 2
         * newHomeworkCount : 2
         */
        private int newExamCount;
        private int newReplyCount;
        private int unreadNoticeCount;
        private int newHomeworkCount;

        /**
         * newExamCount does not appear in the sample above and stays 0 unless set.
         */
        public int getNewExamCount() {
            return newExamCount;
        }

        public void setNewExamCount(int newExamCount) {
            this.newExamCount = newExamCount;
        }

        @Override
        public String toString() {
            // Prints the reply, notice and homework counts; newExamCount is not part of the
            // output.
            return "StudyPageStatisticEntity{" +
                    "newReplyCount=" + newReplyCount +
                    ", unreadNoticeCount=" + unreadNoticeCount +
                    ", newHomeworkCount=" + newHomeworkCount +
                    '}';
        }

        public int getNewReplyCount() {
            return newReplyCount;
        }

        public void setNewReplyCount(int newReplyCount) {
            this.newReplyCount = newReplyCount;
        }

        public int getUnreadNoticeCount() {
            return unreadNoticeCount;
        }

        public void setUnreadNoticeCount(int unreadNoticeCount) {
            this.unreadNoticeCount = unreadNoticeCount;
        }

        public int getNewHomeworkCount() {
            return newHomeworkCount;
        }

        public void setNewHomeworkCount(int newHomeworkCount) {
            this.newHomeworkCount = newHomeworkCount;
        }
    }
}
