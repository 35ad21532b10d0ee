/*
 * Models a response envelope (code, message, success flag, timestamp) whose DataBean holds one
 * SummaryInfoBean of five counts. The counts are stored as floats that start at 0, and most are
 * read back only as whole-number strings. Only the clue count also has a raw float getter. Each
 * level of the wrapper chain can be null if its setter was never called.
 */
package com.business.opportunities.entity;

public class RadarHighSeaSummaryEntity {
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

    public static class DataBean {

        private SummaryInfoBean summaryInfo;

        /**
         * Null until setSummaryInfo runs, so callers reading the counts must check it first.
         */
        public SummaryInfoBean getSummaryInfo() {
            return summaryInfo;
        }

        public void setSummaryInfo(SummaryInfoBean summaryInfo) {
            this.summaryInfo = summaryInfo;
        }

        public static class SummaryInfoBean {

            /**
             * A count that was never set formats as "0".
             */
            private float clueCount = 0;
            private float highSeaCount = 0;
            private float newClueCount = 0;
            private float newHighSeaCount = 0;
            private float customerSeaCount = 0;

            public String getCustomerSeaCount() {
                // %.0f rounds to the nearest whole number using the default locale, so 12.6 gives
                // "13" and 12.4 gives "12".
                return String.format("%.0f", customerSeaCount);
            }

            public void setCustomerSeaCount(float customerSeaCount) {
                this.customerSeaCount = customerSeaCount;
            }

            public String getClueCount() {
                return String.format("%.0f", clueCount);
            }

            /**
             * Returns the raw value for arithmetic or comparison, since getClueCount returns text.
             */
            public float getClueCountF() {
                return clueCount;
            }

            public void setClueCount(float clueCount) {
                this.clueCount = clueCount;
            }

            public String getHighSeaCount() {
                return String.format("%.0f", highSeaCount);
            }

            public void setHighSeaCount(float highSeaCount) {
                this.highSeaCount = highSeaCount;
            }

            public String getNewClueCount() {
                return String.format("%.0f", newClueCount);
            }

            public void setNewClueCount(float newClueCount) {
                this.newClueCount = newClueCount;
            }

            public String getNewHighSeaCount() {
                return String.format("%.0f", newHighSeaCount);
            }

            public void setNewHighSeaCount(float newHighSeaCount) {
                this.newHighSeaCount = newHighSeaCount;
            }
        }
    }
}
