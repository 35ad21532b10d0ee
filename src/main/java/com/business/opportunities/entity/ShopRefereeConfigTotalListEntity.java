/*
 * Holds a success flag and a list of ListBean rows, each describing one user with level, class,
 * sales, benefit, balance and two scale values. ShopRefereeConfigStatsEntity also uses the same
 * ListBean type on its own as its data, so a change to these fields affects both. levelId,
 * levelName, balance, shopScale and vipScale have setters, so callers can adjust those parts of a
 * row in place.
 */
package com.business.opportunities.entity;

import java.io.Serializable;
import java.util.List;

public class ShopRefereeConfigTotalListEntity implements Serializable {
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
            private long levelId;
            private String avatar;
            private double benefit;
            private String levelName;
            private String className;
            private double salesAmount;
            private String sex;
            private String realName;
            /**
             * balance is a String, unlike the double benefit and salesAmount, so callers must
             * parse it before any arithmetic.
             */
            private String balance;
            /**
             * userId is a boxed Long, so getUserId can return null; unboxing it into a long
             * without a check throws NullPointerException.
             */
            private Long userId;
            /**
             * shopScale and vipScale are longs whose setters do no range check, so any value,
             * including a negative one, is stored as given.
             */
            private long shopScale;
            private long vipScale;

            public String getAvatar() {
                return avatar;
            }

            public double getBenefit() {
                return benefit;
            }

            public String getLevelName() {
                return levelName;
            }

            public void setLevelName(String levelName) {
                this.levelName = levelName;
            }

            public String getClassName() {
                return className;
            }

            public double getSalesAmount() {
                return salesAmount;
            }

            public String getSex() {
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

            public void setShopScale(long shopScale) {
                this.shopScale = shopScale;
            }

            public long getVipScale() {
                return vipScale;
            }

            public void setVipScale(long vipScale) {
                this.vipScale = vipScale;
            }

            public long getLevelId() {
                return levelId;
            }

            public void setLevelId(long levelId) {
                this.levelId = levelId;
            }
        }
    }
}
