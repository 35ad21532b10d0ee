/*
 * Holds a response envelope of code, message, success flag and time stamp around a DataBean of
 * usage figures for live flow, CDN, course wares, SMS and small classes. Every field is reached
 * through a plain getter and setter, with no checks or conversions.
 */
package com.business.opportunities.entity;

/**
 * Description:检查用户是否达到使用额度告警
 */
public class CheckBalanceHintEntity {

    /**
     * code is text and success a separate boolean; nothing here ties one to the other, so each has
     * to be read on its own.
     */
    private String code;
    private DataBean data;
    private String message;
    private boolean success;
    /**
     * A long, so it holds values beyond the int range, such as millisecond counts.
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

    public static class DataBean {

        /**
         * Every figure except cdnFlow is a long defaulting to 0, so an unset figure reads the same
         * as a real zero.
         */
        private long liveFlow;
        private long cdnState;
        /**
         * The only fractional field; a float keeps about seven significant digits, so 12345678.9f
         * comes back as 12345679.
         */
        private float cdnFlow;
        private long wareCount;
        private long smsBalance;
        /**
         * Features come as a state field plus an amount field (smsState with smsBalance,
         * smallClassState with smallClassTime, cdnState with cdnFlow), and each is stored
         * independently.
         */
        private long smsState;
        private long smallClassState;
        private long smallClassTime;
        private long liveState;

        public long getLiveFlow() {
            return liveFlow;
        }

        public void setLiveFlow(long liveFlow) {
            this.liveFlow = liveFlow;
        }

        public long getCdnState() {
            return cdnState;
        }

        public void setCdnState(long cdnState) {
            this.cdnState = cdnState;
        }

        public float getCdnFlow() {
            return cdnFlow;
        }

        public void setCdnFlow(float cdnFlow) {
            this.cdnFlow = cdnFlow;
        }

        public long getWareCount() {
            return wareCount;
        }

        public void setWareCount(long wareCount) {
            this.wareCount = wareCount;
        }

        public long getSmsBalance() {
            return smsBalance;
        }

        public void setSmsBalance(long smsBalance) {
            this.smsBalance = smsBalance;
        }

        public long getSmsState() {
            return smsState;
        }

        public void setSmsState(long smsState) {
            this.smsState = smsState;
        }

        public long getSmallClassState() {
            return smallClassState;
        }

        public void setSmallClassState(long smallClassState) {
            this.smallClassState = smallClassState;
        }

        public long getSmallClassTime() {
            return smallClassTime;
        }

        public void setSmallClassTime(long smallClassTime) {
            this.smallClassTime = smallClassTime;
        }

        public long getLiveState() {
            return liveState;
        }

        public void setLiveState(long liveState) {
            this.liveState = liveState;
        }
    }
}
