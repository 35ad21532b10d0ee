/*
 * Wraps a success flag and a data object of order and visitor totals, most paired with a today
 * counterpart. Obligation, wait-deliver and wait-for-after counts are longs, order prices are
 * doubles, and order and visitor counts are ints. All values are read-only, and the numeric ones
 * default to zero when unset.
 */
package com.business.opportunities.entity;

import java.io.Serializable;

public class RadarOrderTotalEntity implements Serializable {
    private DataBean data;
    private boolean success;

    public DataBean getData() {
        return data;
    }

    public boolean isSuccess() {
        return success;
    }

    public static class DataBean implements Serializable {
        /**
         * shopCount and allOrderCount are strings, unlike the numeric counts below. They read null
         * rather than zero when unset and need parsing before any arithmetic.
         */
        private String shopCount;
        private String allOrderCount;
        /**
         * The count fields mix long and int, so assigning a long getter to an int needs an
         * explicit cast and can lose high bits.
         */
        private long obligationCount;
        private long todayObligationCount;
        private long waitDeliverCount;
        private long todayWaitDeliverCount;
        private long waitForAfterCount;
        private long todayWaitForAfterCount;
        private double orderPrice;
        private double todayOrderPrice;
        private int orderCount;
        private int todayOrderCount;
        private int visitorCount;
        private int todayVisitorCount;

        public String getShopCount() {
            return shopCount;
        }

        public String getAllOrderCount() {
            return allOrderCount;
        }

        public long getObligationCount() {
            return obligationCount;
        }

        public long getTodayObligationCount() {
            return todayObligationCount;
        }

        public long getWaitDeliverCount() {
            return waitDeliverCount;
        }

        public long getTodayWaitDeliverCount() {
            return todayWaitDeliverCount;
        }

        public long getWaitForAfterCount() {
            return waitForAfterCount;
        }

        public long getTodayWaitForAfterCount() {
            return todayWaitForAfterCount;
        }

        public double getOrderPrice() {
            return orderPrice;
        }

        public double getTodayOrderPrice() {
            return todayOrderPrice;
        }

        public int getOrderCount() {
            return orderCount;
        }

        public int getTodayOrderCount() {
            return todayOrderCount;
        }

        public int getVisitorCount() {
            return visitorCount;
        }

        public int getTodayVisitorCount() {
            return todayVisitorCount;
        }
    }
}
