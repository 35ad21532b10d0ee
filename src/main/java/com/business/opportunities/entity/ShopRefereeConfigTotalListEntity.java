package com.business.opportunities.entity;

import java.io.Serializable;

public class ShopRefereeConfigTotalListEntity implements Serializable {

    public static class DataBean implements Serializable {

        public static class ListBean implements Serializable {
            private String avatar;
            private long vipScale;
            private double benefit;
            private String levelName;
            private String className;
            private int salesAmount;
            private int sex;
            private String realName;
            private String balance;
            private Long userId;
            private long shopScale;

            public String getAvatar() {
                return avatar;
            }

            public long getVipScale() {
                return vipScale;
            }

            public double getBenefit() {
                return benefit;
            }

            public String getLevelName() {
                return levelName;
            }

            public String getClassName() {
                return className;
            }

            public int getSalesAmount() {
                return salesAmount;
            }

            public int getSex() {
                return sex;
            }

            public String getRealName() {
                return realName;
            }

            public String getBalance() {
                return balance;
            }

            public void setBalance(String balance) {
                this.balance = balance;
            }

            public Long getUserId() {
                return userId;
            }

            public long getShopScale() {
                return shopScale;
            }
        }
    }
}
