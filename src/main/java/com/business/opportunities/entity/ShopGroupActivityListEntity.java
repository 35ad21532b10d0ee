package com.business.opportunities.entity;

import java.io.Serializable;

public class ShopGroupActivityListEntity implements Serializable {

    public static class DataBean implements Serializable {

        public static class ListBean implements Serializable {
            private int price;
            private int orderCount;
            private int groupFoundCount;
            private int popularityCount;
            private int dealSum;
            private String shopName;
            private long stock;
            private int oldPrice;
            private String cover;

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

            public long getStock() {
                return stock;
            }

            public int getOldPrice() {
                return oldPrice;
            }

            public String getCover() {
                return cover;
            }
        }
    }
}
