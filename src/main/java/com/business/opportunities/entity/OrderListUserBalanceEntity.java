package com.business.opportunities.entity;

import java.io.Serializable;

public class OrderListUserBalanceEntity implements Serializable {

    public static class DataBean implements Serializable {

        public static class ListBean implements Serializable {
            private long gmtCreate;
            private long gmtPayment;
            private String paymentSource;
            private String paymentId;
            private double price;

            public long getGmtCreate() {
                return gmtCreate;
            }

            public long getGmtPayment() {
                return gmtPayment;
            }

            public String getPaymentSource() {
                return paymentSource;
            }

            public String getPaymentId() {
                return paymentId;
            }

            public double getPrice() {
                return price;
            }
        }
    }
}
