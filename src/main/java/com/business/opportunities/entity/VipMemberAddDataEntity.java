/*
 * Holds member and order statistics: a success flag and one data entry pairing today's figures
 * with overall figures for members, payers and order amount.
 */
package com.business.opportunities.entity;

import java.io.Serializable;

public class VipMemberAddDataEntity implements Serializable {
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
         * Each today value has an overall counterpart below: counts are ints and order amounts are
         * doubles, and any field the response leaves unfilled reads 0 or 0.0.
         */
        private int todayTotalMemberCount;
        private int todayPayersCount;
        private double todayOrderAmount;
        private int totalMemberCount;
        private int payersCount;
        private double orderAmount;

        public int getTodayTotalMemberCount() {
            return todayTotalMemberCount;
        }

        public int getTodayPayersCount() {
            return todayPayersCount;
        }

        public double getTodayOrderAmount() {
            return todayOrderAmount;
        }

        public int getTotalMemberCount() {
            return totalMemberCount;
        }

        public int getPayersCount() {
            return payersCount;
        }

        public double getOrderAmount() {
            return orderAmount;
        }
    }
}
