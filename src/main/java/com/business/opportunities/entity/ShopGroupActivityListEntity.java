/*
 * Models a list response of activity entries, each holding a current and old price, several
 * counters, a shop name, a cover and a stock figure. All fields are read-only, absent numbers read
 * 0 and absent strings null. The list is null rather than empty when missing.
 */
package com.business.opportunities.entity;

import java.io.Serializable;
import java.util.List;

public class ShopGroupActivityListEntity implements Serializable {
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
            /**
             * price and oldPrice are both int, and no method compares them, so nothing here makes
             * price less than oldPrice.
             */
            private int price;
            /**
             * orderCount, groupFoundCount, popularityCount and dealSum are independent ints that
             * no method totals or checks against each other.
             */
            private int orderCount;
            private int groupFoundCount;
            private int popularityCount;
            private int dealSum;
            private String shopName;
            private int oldPrice;
            private String cover;
            /**
             * stock is a long while the other counters are int, so it can hold values past int
             * range.
             */
            private long stock;

            public int getPrice() {
                return price;
            }

            public int getOrderCount() {
                return orderCount;
            }

            public int getGroupFoundCount() {
                return groupFoundCount;
            }

            public int getPopularityCount() {
                return popularityCount;
            }

            public int getDealSum() {
                return dealSum;
            }

            public String getShopName() {
                return shopName;
            }

            public int getOldPrice() {
                return oldPrice;
            }

            public String getCover() {
                return cover;
            }

            public long getStock() {
                return stock;
            }
        }

        public static class LIST implements Serializable {
        }
    }
}
