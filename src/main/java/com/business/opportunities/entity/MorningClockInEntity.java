/*
 * Response for a clock-in. It holds a success flag, a top-level timeStamp, and a data part with
 * running days, type, card count, a clock-in flag and a greeting time.
 */
package com.business.opportunities.entity;

import java.io.Serializable;

public class MorningClockInEntity implements Serializable {
    private DataBean data;
    private boolean success;
    /**
     * Sits beside data rather than inside it, so it can be read even when data is null.
     */
    private long timeStamp;

    public DataBean getData() {
        return data;
    }

    public boolean isSuccess() {
        return success;
    }

    public long getTimeStamp() {
        return timeStamp;
    }

    public static class DataBean implements Serializable {
        private int runningDays;
        private int type;
        private int cardCount;
        private boolean clockInFlag;
        /**
         * Kept as a String, unlike the long dates in the list entities, so no numeric parsing
         * happens here.
         */
        private String greetingTime;

        public int getRunningDays() {
            return runningDays;
        }

        public int getType() {
            return type;
        }

        public int getCardCount() {
            return cardCount;
        }

        public boolean isClockInFlag() {
            return clockInFlag;
        }

        public String getGreetingTime() {
            return greetingTime;
        }
    }
}
