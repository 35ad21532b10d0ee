/*
 * Response wrapper listing balance payments. Each ListBean item gives a price, creation and
 * payment times, a payment source and a payment id.
 */
package com.business.opportunities.entity;

import java.io.Serializable;
import java.util.List;

public class OrderListUserBalanceEntity implements Serializable {
    private boolean success;
    private DataBean data;

    public boolean isSuccess() {
        return success;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable {
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public static class ListBean implements Serializable {
            /**
             * A double, so sums of prices carry binary rounding; for example, 0.1 + 0.2 gives
             * 0.30000000000000004.
             */
            private double price;
            /**
             * gmtCreate and gmtPayment are separate long times, so an item can report both.
             */
            private long gmtCreate;
            private long gmtPayment;
            private String paymentSource;
            private String paymentId;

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
