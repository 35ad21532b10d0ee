/*
 * Holds a success flag, a message string and a data object describing one order. The data object
 * groups an order id string, title, state and shop count; three double amounts; two long
 * timestamps; a payment source; and six express delivery strings. Every field is read-only. Unset
 * strings read null, so code that shows them must handle null for any part the response left out.
 */
package com.business.opportunities.entity;

import java.io.Serializable;

/**
 * One order as the order detail screen shows it: what was bought, the amounts (in cents), when it
 * was made and paid, and where it goes.
 */
public class RadarOrderDetailEntity implements Serializable {
    private boolean success;
    /**
     * message is kept alongside success, so a response can carry text whatever the flag says.
     */
    private String message;
    private DataBean data;

    public boolean isSuccess() {
        return success;
    }

    public String getMessage() {
        return message;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable {
        private String orderIdStr;
        private String orderTitle;
        private String orderState;
        private int shopNum;
        /**
         * price, actualPrice and freight are separate doubles. Nothing here computes one from the
         * others, so each getter returns exactly the stored value.
         */
        private double price;
        private double actualPrice;
        private double freight;
        private long gmtCreate;
        /**
         * gmtPay is a primitive long, so an order with no pay time reads zero rather than null.
         */
        private long gmtPay;
        private String paymentSource;
        private String expressRealName;
        private String expressPhone;
        private String expressAddress;
        private String expressCompany;
        private String expressCode;
        private String expressNum;

        public String getOrderIdStr() {
            return orderIdStr;
        }

        public String getOrderTitle() {
            return orderTitle;
        }

        public String getOrderState() {
            return orderState;
        }

        public int getShopNum() {
            return shopNum;
        }

        public double getPrice() {
            return price;
        }

        public double getActualPrice() {
            return actualPrice;
        }

        public double getFreight() {
            return freight;
        }

        public long getGmtCreate() {
            return gmtCreate;
        }

        public long getGmtPay() {
            return gmtPay;
        }

        public String getPaymentSource() {
            return paymentSource;
        }

        public String getExpressRealName() {
            return expressRealName;
        }

        public String getExpressPhone() {
            return expressPhone;
        }

        public String getExpressAddress() {
            return expressAddress;
        }

        public String getExpressCompany() {
            return expressCompany;
        }

        public String getExpressCode() {
            return expressCode;
        }

        public String getExpressNum() {
            return expressNum;
        }
    }
}
