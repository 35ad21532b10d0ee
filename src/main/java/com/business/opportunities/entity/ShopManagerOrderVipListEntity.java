/*
 * Carries a success flag and a DataBean list of ListBean entries, each with price, cover, vip id
 * and name, shopDiscount, remark and userCount. Only vipId and vipName have setters, so those are
 * the only fields of an entry that code can change after it is built.
 */
package com.business.opportunities.entity;

import java.io.Serializable;
import java.util.List;

public class ShopManagerOrderVipListEntity implements Serializable {
    private boolean success;
    private DataBean data;

    public boolean isSuccess() {
        return success;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable {
        private List<DataBean.ListBean> list;

        /**
         * Hands back the same list reference it holds, so changes a caller makes to it show up in
         * this DataBean too; null when nothing was assigned.
         */
        public List<DataBean.ListBean> getList() {
            return list;
        }

        public static class ListBean implements Serializable {
            private double price;
            private String cover;
            private long vipId;
            private String vipName;
            /**
             * shopDiscount is an int and price is a double; the class keeps them separate and
             * computes no discounted value.
             */
            private int shopDiscount;
            private String remark;
            private long userCount;

            public String getCover() {
                return cover;
            }

            public long getVipId() {
                return vipId;
            }

            public void setVipId(long vipId) {
                this.vipId = vipId;
            }

            public String getVipName() {
                return vipName;
            }

            public void setVipName(String vipName) {
                this.vipName = vipName;
            }

            public int getShopDiscount() {
                return shopDiscount;
            }

            public String getRemark() {
                return remark;
            }

            public long getUserCount() {
                return userCount;
            }

            public double getPrice() {
                return price;
            }
        }
    }
}
