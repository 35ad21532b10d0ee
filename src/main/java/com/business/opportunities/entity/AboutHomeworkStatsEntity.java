/*
 * Models a homework statistics response: an envelope with code, success, message and timestamp
 * around one DataBean. DataBean keeps four counts as long, accepts them through int setters and
 * hands them out as decimal strings through dataToW, alongside four chart lists that pass through
 * unchanged; getCountTotal adds the homework and question counts before formatting.
 */
package com.business.opportunities.entity;

import java.util.List;

public class AboutHomeworkStatsEntity {

    private String code;
    /**
     * Null until setData is called; nothing here builds a default.
     */
    private DataBean data;
    private String message;
    private boolean success;
    private long timeStamp;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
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

    public static class DataBean {

        /**
         * Setters take int and widen to long, so each count stays within int range and defaults to
         * 0, read back as "0".
         */
        private long homeworkCount;
        private long questionCount;
        private long qbCount;
        private long submitCount;
        /**
         * Chart lists are stored by reference and stay null until set; no copy or empty default is
         * made.
         */
        private List<ListDataBean> homeworkChart;
        private List<ListDataBean> qbChart;
        private List<ListDataBean> questionChart;
        private List<ListDataBean> submitChart;

        public String getQuestionCount() {
            return dataToW(questionCount);
        }

        /**
         * Widened from int, so a questionCount of 5 is stored as 5L and read back as "5".
         */
        public void setQuestionCount(int questionCount) {
            this.questionCount = questionCount;
        }


        /**
         * 作业数与题目数之和
         */
        public String getCountTotal() {
            // Sums in long before formatting, so two int counts cannot overflow; e.g.
            // homeworkCount 3 and questionCount 5 give "8".
            return dataToW(homeworkCount + questionCount);
        }


        public String getHomeworkCount() {
            return dataToW(homeworkCount);
        }

        public void setHomeworkCount(int homeworkCount) {
            this.homeworkCount = homeworkCount;
        }

        public String getQbCount() {
            return dataToW(qbCount);
        }

        public void setQbCount(int qbCount) {
            this.qbCount = qbCount;
        }

        public String getSubmitCount() {
            return dataToW(submitCount);
        }

        public void setSubmitCount(int submitCount) {
            this.submitCount = submitCount;
        }

        public List<ListDataBean> getHomeworkChart() {
            return homeworkChart;
        }

        public void setHomeworkChart(List<ListDataBean> homeworkChart) {
            this.homeworkChart = homeworkChart;
        }

        public List<ListDataBean> getQbChart() {
            return qbChart;
        }

        public void setQbChart(List<ListDataBean> qbChart) {
            this.qbChart = qbChart;
        }

        public List<ListDataBean> getSubmitChart() {
            return submitChart;
        }

        public void setSubmitChart(List<ListDataBean> submitChart) {
            this.submitChart = submitChart;
        }

        public List<ListDataBean> getQuestionChart() {
            return questionChart;
        }

        public void setQuestionChart(List<ListDataBean> questionChart) {
            this.questionChart = questionChart;
        }


        /**
         * Only converts to decimal text with String.valueOf: 12000 becomes "12000", with no
         * scaling or unit suffix added.
         */
        public String dataToW(long data) {
            return String.valueOf(data);
        }
    }
}
