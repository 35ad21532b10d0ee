/*
 * Describes a success flag plus a list of detail rows, each pairing a payment and its buyer with
 * the referee name and the benefit on it. All fields are read only through getters; getData and
 * getList return null if never assigned.
 */
package com.business.opportunities.entity;

import java.io.Serializable;
import java.util.List;

public class ShopRefereeConfigDetailListEntity implements Serializable {
    private DataBean data;
    private boolean success;

    public DataBean getData() {
        return data;
    }

    public boolean isSuccess() {
        return success;
    }

    public static class DataBean implements Serializable {
        private List<DataBean.ListBean> list;

        public List<DataBean.ListBean> getList() {
            return list;
        }

        public static class ListBean implements Serializable {
            private String sex;
            /**
             * orderType and paymentSource are free Strings, checked against no list of allowed
             * values.
             */
            private String orderType;
            private String paymentSource;
            /**
             * benefit is a double and price is an int, so any sum or ratio that mixes the two is
             * left to the caller, in floating point.
             */
            private double benefit;
            /**
             * paymentId is a String and gmtPayment is a long; the class neither formats the time
             * nor validates the id.
             */
            private String paymentId;
            private String realName;
            private String refereeName;
            private String avatar;
            private long gmtPayment;
            private String loginName;
            private int price;
            private String orderTitle;

            public double getBenefit() {
                return benefit;
            }

            public String getPaymentId() {
                return paymentId;
            }

            public String getRealName() {
                return realName;
            }

            public String getRefereeName() {
                return refereeName;
            }

            public String getAvatar() {
                return avatar;
            }

            public long getGmtPayment() {
                return gmtPayment;
            }

            public String getLoginName() {
                return loginName;
            }

            public int getPrice() {
                return price;
            }

            public String getOrderTitle() {
                return orderTitle;
            }

            public String getSex() {
                return sex;
            }

            public String getOrderType() {
                return orderType;
            }

            public String getPaymentSource() {
                return paymentSource;
            }
        }
    }
}
