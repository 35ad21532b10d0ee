package com.business.opportunities.entity;

import java.io.Serializable;

public class ShopManagerOrderVipOrderListEntity implements Serializable {

    public static class DataBean implements Serializable {

        public static class ListBean implements Serializable {
            private String paymentId;
            private String orderTitle;
            private String avatar;
            private long gmtPayment;
            private String state;
            private String userLoginName;
            private int price;
            private String userRealName;

            public String getPaymentId() {
                return paymentId;
            }

            public String getOrderTitle() {
                return orderTitle;
            }

            public String getAvatar() {
                return avatar;
            }

            public long getGmtPayment() {
                return gmtPayment;
            }

            public String getState() {
                return state;
            }

            public String getUserLoginName() {
                return userLoginName;
            }

            public int getPrice() {
                return price;
            }

            public String getUserRealName() {
                return userRealName;
            }
        }
    }
}
