/*
 * Wraps one DataDTO of order settings in the same code, message, success and timestamp envelope as
 * MallInfoDataEntity, using plain getters and setters with no logic. Unlike that class, neither
 * this class nor DataDTO implements Serializable.
 */
package com.business.opportunities.activity.shopmanager.bean;

public class OrderSettingEntity {

    private String code;
    /**
     * This field is null until setData runs. Meanwhile success defaults to false and code and
     * message to null, so an unfilled envelope reads as unsuccessful.
     */
    private DataDTO data;
    private String message;
    private boolean success;
    private long timeStamp;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public DataDTO getData() {
        return data;
    }

    public void setData(DataDTO data) {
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
     * Stores settings exactly as given, without checks. The int fields default to 0 and the double
     * scale fields to 0.0.
     */
    public static class DataDTO {

        /**
         * automaticReceivingTime, cancelDuration and freezingDay are ints whose units this class
         * does not define.
         */
        private int automaticReceivingTime;
        private int cancelDuration;
        private int freezingDay;
        /**
         * rebateTiming and stockAbatementType are plain ints, and no set of allowed codes is
         * enforced here.
         */
        private int rebateTiming;
        private int schoolId;
        /**
         * The three shop scales are independent doubles. Nothing makes them sum to a total or stay
         * in order, so values such as 0.3, 0.5 and 0.1 are kept as set.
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
