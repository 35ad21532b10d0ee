/*
 * Carries a response envelope of code, message, success flag and timestamp around a DataBean of
 * daily statistics. The DataBean holds a statsDate and, for six measures (active customers, new
 * customers, praises, saves, shares and views), a count with a matching Floating int. Both classes
 * implement Serializable, so the envelope and its data can be written with default Java
 * serialization.
 */
package com.business.opportunities.entity;

import java.io.Serializable;

/**
 * Neither class declares serialVersionUID, so the runtime computes one from each class's structure
 * and a field change breaks reading bytes written before it.
 */
public class BusinessCardDailyEntity implements Serializable {

    /**
     * code is a String and success a boolean, stored independently; nothing here derives one from
     * the other, so they can disagree.
     */
    private String code;
    private DataBean data;
    private String message;
    private boolean success;
    /**
     * A long, separate from DataBean.statsDate; neither is set from the other.
     */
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

    /**
     * Must stay Serializable: the outer class holds it as a field, so writing the outer object
     * with a non-serializable DataBean would throw NotSerializableException.
     */
    public static class DataBean implements Serializable {

        /**
         * Counts are ints that default to 0, so a measure that was never set reads as 0.
         */
        private int activeCustomer;
        /**
         * Each Floating field is a plain int that can be negative; the class stores it as given
         * and never computes it from its count.
         */
        private int activeCustomerFloating;
        private int newCustomer;
        private int newCustomerFloating;
        private int praiseCount;
        private int praiseCountFloating;
        private int saveCount;
        private int saveCountFloating;
        private int shareCount;
        private int shareCountFloating;
        /**
         * A long, like timeStamp, with no conversion or formatting here.
         */
        private long statsDate;
        private int viewCount;
        private int viewCountFloating;

        public int getActiveCustomer() {
            return activeCustomer;
        }

        public void setActiveCustomer(int activeCustomer) {
            this.activeCustomer = activeCustomer;
        }

        public int getActiveCustomerFloating() {
            return activeCustomerFloating;
        }

        public void setActiveCustomerFloating(int activeCustomerFloating) {
            this.activeCustomerFloating = activeCustomerFloating;
        }

        public int getNewCustomer() {
            return newCustomer;
        }

        public void setNewCustomer(int newCustomer) {
            this.newCustomer = newCustomer;
        }

        public int getNewCustomerFloating() {
            return newCustomerFloating;
        }

        public void setNewCustomerFloating(int newCustomerFloating) {
            this.newCustomerFloating = newCustomerFloating;
        }

        public int getShareCount() {
            return shareCount;
        }

        public void setShareCount(int shareCount) {
            this.shareCount = shareCount;
        }

        public int getShareCountFloating() {
            return shareCountFloating;
        }

        public void setShareCountFloating(int shareCountFloating) {
            this.shareCountFloating = shareCountFloating;
        }

        public long getStatsDate() {
            return statsDate;
        }

        public void setStatsDate(long statsDate) {
            this.statsDate = statsDate;
        }

        public int getViewCount() {
            return viewCount;
        }

        public void setViewCount(int viewCount) {
            this.viewCount = viewCount;
        }

        public int getViewCountFloating() {
            return viewCountFloating;
        }

        public void setViewCountFloating(int viewCountFloating) {
            this.viewCountFloating = viewCountFloating;
        }

        public int getPraiseCount() {
            return praiseCount;
        }

        public void setPraiseCount(int praiseCount) {
            this.praiseCount = praiseCount;
        }

        public int getPraiseCountFloating() {
            return praiseCountFloating;
        }

        public void setPraiseCountFloating(int praiseCountFloating) {
            this.praiseCountFloating = praiseCountFloating;
        }

        public int getSaveCount() {
            return saveCount;
        }

        public void setSaveCount(int saveCount) {
            this.saveCount = saveCount;
        }

        public int getSaveCountFloating() {
            return saveCountFloating;
        }

        public void setSaveCountFloating(int saveCountFloating) {
            this.saveCountFloating = saveCountFloating;
        }
    }
}
