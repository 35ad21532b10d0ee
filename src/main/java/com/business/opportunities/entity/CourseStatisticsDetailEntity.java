/*
 * Holds a response envelope of code, message, success flag and timestamp around a DataBean of
 * course counts and a list of per-type ware ratio entries. The four count getters of DataBean pass
 * their stored long through dataToW, so callers read formatted strings rather than numbers. The
 * setters take int values, which widen to long when stored. The ratio entries are returned as
 * stored, with no formatting.
 */
package com.business.opportunities.entity;

import java.util.List;

public class CourseStatisticsDetailEntity {

    private String code;
    /**
     * Null until setData is called, and getData returns whatever was set, so callers must check it
     * before reading counts.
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
         * The four counts are stored as long but only written through int setters, so each holds a
         * value in the int range.
         */
        private long courseTotal;
        private long courseWareTotal;
        private long freeCourseTotal;
        private long payCourseTotal;
        private List<WareTypeRatioBean> wareTypeRatio;

        /**
         * Returns text, not a number: a stored 1500 comes back as "1500", and 1500000 as "150w".
         */
        public String getCourseWareTotal() {
            return dataToW (courseWareTotal);
        }

        public void setCourseWareTotal(int courseWareTotal) {
            this.courseWareTotal = courseWareTotal;
        }

        public String getCourseTotal() {
            return dataToW (courseTotal);
        }

        public void setCourseTotal(int courseTotal) {
            this.courseTotal = courseTotal;
        }

        public String getFreeCourseTotal() {
            return dataToW (freeCourseTotal);
        }

        public void setFreeCourseTotal(int freeCourseTotal) {
            this.freeCourseTotal = freeCourseTotal;
        }

        public String getPayCourseTotal() {
            return dataToW (payCourseTotal);
        }

        public void setPayCourseTotal(int payCourseTotal) {
            this.payCourseTotal = payCourseTotal;
        }

        public List<WareTypeRatioBean> getWareTypeRatio() {
            return wareTypeRatio;
        }

        public void setWareTypeRatio(List<WareTypeRatioBean> wareTypeRatio) {
            this.wareTypeRatio = wareTypeRatio;
        }

        /**
         * Formats a count; values of 10000 and above are shown in units of ten thousand with a "w" suffix.
         */
        public String dataToW(long integer){
            if (integer >= 10000){
                // Integer division drops the remainder, so 25000 and 29999 both give "2w".
                return integer/10000 + "w";
            }
            // Covers every value below 10000, negatives included, which print as plain digits.
            return String.valueOf (integer);
        }

        public static class WareTypeRatioBean {

            private String type;
            private String typeName;
            private long wareCount;
            private int wareRate;

            public String getTypeName() {
                return typeName;
            }

            public void setTypeName(String typeName) {
                this.typeName = typeName;
            }

            public int getWareRate() {
                return wareRate;
            }

            public void setWareRate(int wareRate) {
                this.wareRate = wareRate;
            }

            public String getType() {
                return type;
            }

            public void setType(String type) {
                this.type = type;
            }

            /**
             * Unlike the DataBean count getters, this returns the raw count without dataToW
             * formatting.
             */
            public long getWareCount() {
                return wareCount;
            }

            public void setWareCount(int wareCount) {
                this.wareCount = wareCount;
            }
        }
    }
}
