/*
 * Wraps a success flag and three int coupon counters for shares, requests and uses, none of which
 * the class changes.
 */
package com.business.opportunities.entity;

import java.io.Serializable;

public class CouponStatsCountEntity implements Serializable {
    private boolean success;
    private DataBean data;

    public boolean isSuccess() {
        return success;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable {
        private int shareCount;
        private int requestCount;
        /**
         * The three counts are stored independently. A ratio such as usedCount / shareCount needs
         * a zero check, and in int arithmetic 3 / 4 gives 0.
         */
        private int usedCount;

        public int getShareCount() {
            return shareCount;
        }

        public int getRequestCount() {
            return requestCount;
        }

        public int getUsedCount() {
            return usedCount;
        }
    }
}
