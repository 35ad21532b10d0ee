/*
 * Holds a stats response: an envelope with code, message, success flag and timestamp that wraps
 * DataBean, whose StatsInfoBean carries five counts and four rates. Count getters turn the stored
 * ints into strings while their setters still take ints, and rate getters return the raw doubles.
 */
package com.business.opportunities.entity;

/**
 * 线索统计
 */
public class ClueMakeStatsEntity {


    /**
     * Envelope fields are stored as given. On a new instance success is false and timeStamp is 0,
     * so an unset response reads as unsuccessful.
     */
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
     * Single-field wrapper. getStatsInfo returns null until setStatsInfo is called, so callers
     * need a null check before reading counts.
     */
    public static class DataBean {

        private StatsInfoBean statsInfo;

        public StatsInfoBean getStatsInfo() {
            return statsInfo;
        }

        public void setStatsInfo(StatsInfoBean statsInfo) {
            this.statsInfo = statsInfo;
        }

        /**
         * Each count has a matching rate except newCount and silentCount, which have none. No rate
         * is derived from its count here.
         */
        public static class StatsInfoBean {

            private int activationCount;
            private double activationRate;
            private int effectiveClueCount;
            private double effectiveClueRate;
            private int effectiveTrafficCount;
            private double effectiveTrafficRate;
            private int filterCount;
            private double filterRate;
            private int newCount;
            private int silentCount;

            /**
             * Returns the count as decimal text via String.valueOf, never null: an unset count
             * yields "0" and a count of 1234 yields "1234". The other count getters below work the
             * same way.
             */
            public String getActivationCount() {
                return String.valueOf(activationCount);
            }

            /**
             * The setter keeps the int type although the getter returns String, so reads and
             * writes of this property use different types.
             */
            public void setActivationCount(int activationCount) {
                this.activationCount = activationCount;
            }

            /**
             * Rates come back as raw doubles with no rounding or percent formatting; a stored
             * 0.125 is returned as 0.125.
             */
            public double getActivationRate() {
                return activationRate;
            }

            public void setActivationRate(double activationRate) {
                this.activationRate = activationRate;
            }

            public String getEffectiveClueCount() {
                return String.valueOf(effectiveClueCount);
            }

            public void setEffectiveClueCount(int effectiveClueCount) {
                this.effectiveClueCount = effectiveClueCount;
            }

            public double getEffectiveClueRate() {
                return effectiveClueRate;
            }

            public void setEffectiveClueRate(double effectiveClueRate) {
                this.effectiveClueRate = effectiveClueRate;
            }

            public String getEffectiveTrafficCount() {
                return String.valueOf(effectiveTrafficCount);
            }

            public void setEffectiveTrafficCount(int effectiveTrafficCount) {
                this.effectiveTrafficCount = effectiveTrafficCount;
            }

            public double getEffectiveTrafficRate() {
                return effectiveTrafficRate;
            }

            public void setEffectiveTrafficRate(double effectiveTrafficRate) {
                this.effectiveTrafficRate = effectiveTrafficRate;
            }

            public String getFilterCount() {
                return String.valueOf(filterCount);
            }

            public void setFilterCount(int filterCount) {
                this.filterCount = filterCount;
            }

            public double getFilterRate() {
                return filterRate;
            }

            public void setFilterRate(double filterRate) {
                this.filterRate = filterRate;
            }

            public String getNewCount() {
                return String.valueOf(newCount);
            }

            public void setNewCount(int newCount) {
                this.newCount = newCount;
            }

            public String getSilentCount() {
                return String.valueOf(silentCount);
            }

            public void setSilentCount(int silentCount) {
                this.silentCount = silentCount;
            }
        }
    }
}
