/*
 * Holds a success flag and a list of summary rows, each giving a product's name, cover, standards,
 * two prices, sales, status and stock. All fields are read only through getters and default to 0
 * or null when not assigned.
 */
package com.business.opportunities.entity;

import java.io.Serializable;
import java.util.List;

public class ShopSeckillSummaryListEntity implements Serializable {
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
            private String standards;
            /**
             * price and secKillPrice are both ints; any difference between them is left to the
             * caller to compute.
             */
            private int price;
            private String shopCover;
            private String shopName;
            private int salesAmount;
            private int secKillPrice;
            private String status;
            /**
             * stock is a long while salesAmount is an int, so the two counts have different
             * ranges.
             */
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

            public String getStatus() {
                return status;
            }

            public long getStock() {
                return stock;
            }
        }
    }
}
