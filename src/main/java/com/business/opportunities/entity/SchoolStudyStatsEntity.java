/*
 * Carries a response envelope of code, message, success flag and timestamp around a DataBean of
 * school-wide study totals. The DataBean stores every total as a float, and its getters expose
 * each total only as a formatted String, so every read goes through String.format. Most setters
 * take an int and widen it to float, while creditSum, scoreSum and amountSum take a float. Unlike
 * SchoolPlatformInfo, neither class here implements Serializable.
 */
package com.business.opportunities.entity;

public class SchoolStudyStatsEntity{

    private String code;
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

    /**
     * A boolean defaults to false, so an envelope whose success flag was never set reads as false.
     */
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

    /**
     * Whole-number totals print with %.0f, which rounds half up. Ints widened to float stay exact
     * only up to 16,777,216; for example, 16,777,217 is stored and shown as 16777216.
     */
    public static class DataBean {

        private float questionCount;
        private float creditSum;
        private float studyLengthTotal;
        private float courseWareCount;
        private float orderCount;
        private float employeeCount;
        private float teacherCount;
        private float askCount;
        private float homeworkCount;
        private float studyCount;
        private float answerCount;
        private float courseCount;
        private float scoreSum;
        private float amountSum;

        /**
         * Returns text rather than a number, so 7 gives "7". String.format uses the JVM's default
         * locale, which decides the digits and, for %.1f, the decimal separator.
         */
        public String getQuestionCount() {
            return String.format("%.0f", questionCount);
        }

        public void setQuestionCount(int questionCount) {
            this.questionCount = questionCount;
        }

        /**
         * Prints one decimal place with half-up rounding, so 12.25 prints as "12.3".
         */
        public String getCreditSum() {
            return String.format("%.1f", creditSum);
        }

        public void setCreditSum(float creditSum) {
            this.creditSum = creditSum;
        }

        public String getStudyLengthTotal() {
            // Divides by 3600 before formatting. So 7200 gives "2", 5400 gives 1.5, which rounds
            // half up to "2", and 1799 gives about 0.4997, which prints "0".
            return String.format("%.0f",studyLengthTotal/3600);
        }

        public void setStudyLengthTotal(int studyLengthTotal) {
            this.studyLengthTotal = studyLengthTotal;
        }

        public String getCourseWareCount() {
            return String.format("%.0f", courseWareCount);
        }

        public void setCourseWareCount(int courseWareCount) {
            this.courseWareCount = courseWareCount;
        }

        public String getOrderCount() {
            return String.format("%.0f", orderCount);
        }

        public void setOrderCount(int orderCount) {
            this.orderCount = orderCount;
        }

        public String getEmployeeCount() {
            return String.format("%.0f", employeeCount);
        }

        public void setEmployeeCount(int employeeCount) {
            this.employeeCount = employeeCount;
        }

        public String getTeacherCount() {
            return String.format("%.0f", teacherCount);
        }

        public void setTeacherCount(int teacherCount) {
            this.teacherCount = teacherCount;
        }

        public String getAskCount() {
            return String.format("%.0f", askCount);
        }

        public void setAskCount(int askCount) {
            this.askCount = askCount;
        }

        public String getHomeworkCount() {
            return String.format("%.0f", homeworkCount);
        }

        public void setHomeworkCount(int homeworkCount) {
            this.homeworkCount = homeworkCount;
        }

        public String getStudyCount() {
            return String.format("%.0f", studyCount);
        }

        public void setStudyCount(int studyCount) {
            this.studyCount = studyCount;
        }

        public String getAnswerCount() {
            return String.format("%.0f", answerCount);
        }

        public void setAnswerCount(int answerCount) {
            this.answerCount = answerCount;
        }

        public String getCourseCount() {
            return String.format("%.0f", courseCount);
        }

        public void setCourseCount(int courseCount) {
            this.courseCount = courseCount;
        }

        public String getScoreSum() {
            return String.format("%.1f", scoreSum);
        }

        public void setScoreSum(float scoreSum) {
            this.scoreSum = scoreSum;
        }

        public String getAmountSum() {
            // Divides by 100 before printing one decimal place, so 250 gives 2.5 and prints "2.5",
            // and 1234 gives 12.34 and prints "12.3".
            return String.format("%.1f", amountSum/100);
        }

        public void setAmountSum(float amountSum) {
            this.amountSum = amountSum;
        }
    }
}
