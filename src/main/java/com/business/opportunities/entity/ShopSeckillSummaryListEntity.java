package com.business.opportunities.entity;

import java.io.Serializable;

public class ShopSeckillSummaryListEntity implements Serializable {

    public static class DataBean implements Serializable {

        public static class ListBean implements Serializable {
            private String standards;
            private int price;
            private String shopCover;
            private String shopName;
            private int salesAmount;
            private int secKillPrice;
            private long stock;

            public String getStandards() {
                return standards;
            }

            public int getPrice() {
                return price;
            }

            public String getShopCover() {
                return shopCover;
            }

            public String getShopName() {
                return shopName;
            }

            public int getSalesAmount() {
                return salesAmount;
            }

            public int getSecKillPrice() {
                return secKillPrice;
            }

            public long getStock() {
                return stock;
            }
        }
    }
}
