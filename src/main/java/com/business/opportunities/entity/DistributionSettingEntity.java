/*
 * Models the JSON reply that carries distribution settings: an envelope with code, message,
 * success and timeStamp wraps one DataBean of numeric settings. Both classes implement
 * Serializable, so the whole object, settings included, can pass through Java serialization. Every
 * field is a String or a primitive, which needs no extra handling there. No value is checked or
 * computed in either class.
 */
package com.business.opportunities.entity;

import java.io.Serializable;

public class DistributionSettingEntity implements Serializable {

    /**
     * code : 200
     * data : {"automaticReceivingTime":15,"cancelDuration":15,"freezingDay":0,"rebateTiming":1,"schoolId":174,"shopFirstScale":20,"shopSecondScale":10,"shopThirdScale":5,"stockAbatementType":3}
     * message : Success
     * success : true
     * timeStamp : 1666667353000
     */

    private String code;
    /**
     * Null until set, so check getData before reading any setting.
     */
    private DataBean data;
    private String message;
    private boolean success;
    /**
     * A long, so 13-digit values like the sample 1666667353000 fit where an int, which ends at
     * 2,147,483,647, would not.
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
     * Settings kept as sent, with no ranges or defaults beyond Java's 0, so a missing key reads as
     * 0.
     */
    public static class DataBean implements Serializable {
        /**
         * automaticReceivingTime : 15
         * cancelDuration : 15
         * freezingDay : 0
         * rebateTiming : 1
         * schoolId : 174
         * shopFirstScale : 20.0
         * shopSecondScale : 10.0
         * shopThirdScale : 5.0
         * stockAbatementType : 3
         */

        private int automaticReceivingTime;
        /**
         * cancelDuration, like automaticReceivingTime above it, has no unit fixed in this class;
         * the sample sends 15 for both.
         */
        private int cancelDuration;
        private int freezingDay;
        /**
         * rebateTiming and stockAbatementType are integer codes whose meanings are not defined in
         * this class; the sample sends 1 and 3.
         */
        private int rebateTiming;
        private int schoolId;
        /**
         * The three scales are doubles, so a value sent as 20 is read as 20.0 and fractions such
         * as 12.5 are kept.
         */
        private double shopFirstScale;
        private double shopSecondScale;
        private double shopThirdScale;
        private int stockAbatementType;

        public int getAutomaticReceivingTime() {
            return automaticReceivingTime;
        }

        public void setAutomaticReceivingTime(int automaticReceivingTime) {
            this.automaticReceivingTime = automaticReceivingTime;
        }

        public int getCancelDuration() {
            return cancelDuration;
        }

        public void setCancelDuration(int cancelDuration) {
            this.cancelDuration = cancelDuration;
        }

        public int getFreezingDay() {
            return freezingDay;
        }

        public void setFreezingDay(int freezingDay) {
            this.freezingDay = freezingDay;
        }

        public int getRebateTiming() {
            return rebateTiming;
        }

        public void setRebateTiming(int rebateTiming) {
            this.rebateTiming = rebateTiming;
        }

        public int getSchoolId() {
            return schoolId;
        }

        public void setSchoolId(int schoolId) {
            this.schoolId = schoolId;
        }

        public double getShopFirstScale() {
            return shopFirstScale;
        }

        public void setShopFirstScale(double shopFirstScale) {
            this.shopFirstScale = shopFirstScale;
        }

        public double getShopSecondScale() {
            return shopSecondScale;
        }

        public void setShopSecondScale(double shopSecondScale) {
            this.shopSecondScale = shopSecondScale;
        }

        public double getShopThirdScale() {
            return shopThirdScale;
        }

        public void setShopThirdScale(double shopThirdScale) {
            this.shopThirdScale = shopThirdScale;
        }

        public int getStockAbatementType() {
            return stockAbatementType;
        }

        public void setStockAbatementType(int stockAbatementType) {
            this.stockAbatementType = stockAbatementType;
        }
    }
}
