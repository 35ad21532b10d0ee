package com.business.opportunities.entity;

import java.io.Serializable;

public class ShopRefereeConfigDetailListEntity implements Serializable {

    public static class DataBean implements Serializable {

        public static class ListBean implements Serializable {
            private double benefit;
            private String paymentId;
            private String realName;
            private String refereeName;
            private String avatar;
            private long gmtPayment;
            private String loginName;
            private int price;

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
        }
    }
}
