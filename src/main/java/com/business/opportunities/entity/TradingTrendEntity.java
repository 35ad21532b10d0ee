/*
 * Response with a success flag and a list of rows, each keyed by a dateTime string and carrying
 * int amounts and counts. Unlike most responses here, the top-level list and each row's dateTime
 * have setters, so a caller can replace the list or relabel rows after loading.
 */
package com.business.opportunities.entity;

import java.io.Serializable;
import java.util.List;

public class TradingTrendEntity implements Serializable {
    private List<DataBean> data;
    private boolean success;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public boolean isSuccess() {
        return success;
    }

    public static class DataBean implements Serializable {
        /**
         * The amounts are ints, so they cannot hold a fractional part.
         */
        private int paymentAmount;
        private int paymentUserCount;
        private int userCount;
        private String dateTime;
        private int uvCount;
        private int orderAmount;
        /**
         * perTicketSales is stored as delivered; no method here derives it from the other fields.
         */
        private int perTicketSales;

        public int getPaymentAmount() {
            return paymentAmount;
        }

        public int getPaymentUserCount() {
            return paymentUserCount;
        }

        public int getUserCount() {
            return userCount;
        }

        public String getDateTime() {
            return dateTime;
        }

        public void setDateTime(String dateTime) {
            this.dateTime = dateTime;
        }

        public int getUvCount() {
            return uvCount;
        }

        public int getOrderAmount() {
            return orderAmount;
        }

        public int getPerTicketSales() {
            return perTicketSales;
        }
    }
}
