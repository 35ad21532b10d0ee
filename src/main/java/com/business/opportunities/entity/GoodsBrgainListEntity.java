/*
 * Carries a code and a DataBean whose list holds ListBean entries, each a flat record of counts,
 * prices, a shop name, cover text and stock. Every accessor stores or returns its field as is, so
 * nothing is validated or derived, and unset numbers read as 0 and unset references as null. No
 * class here declares serialVersionUID, so Java derives one from the class shape; adding or
 * removing a field changes it, and instances serialized before the change then fail to
 * deserialize.
 */
package com.business.opportunities.entity;

import java.io.Serializable;
import java.util.List;

/**
 * Serializable response wrapper. The outer class and the nested DataBean and ListBean all declare
 * Serializable, so a filled instance can be serialized with Java serialization.
 */
public class GoodsBrgainListEntity implements Serializable {

    private String code;
    /**
     * Null until setData runs; callers reach the entries through getData().getList(), which needs
     * both levels to be non-null.
     */
    private DataBean data;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean implements Serializable {
        /**
         * Returned as the stored reference. For serialization to work, the List implementation
         * assigned here must itself be serializable, as ArrayList is.
         */
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public static class ListBean implements Serializable {

            private int bargainActivityId;
            private int bargainCount;
            private int bargainFoundCount;
            private String cover;
            private int stock;
            /**
             * coverList is one String rather than a List, unlike the list field in DataBean.
             */
            private String coverList;
            private int dealCount;
            /**
             * dealSum is an int, so totals above 2147483647 wrap to negative values.
             */
            private int dealSum;
            /**
             * lowestPrice and originalPrice are ints, so only whole units are held, and nothing
             * checks that lowestPrice is at most originalPrice.
             */
            private int lowestPrice;
            private int originalPrice;
            private int popularityCount;
            private int shopDealCount;
            private String shopName;
            private int timeLimit;

            public int getBargainActivityId() {
                return bargainActivityId;
            }

            public void setBargainActivityId(int bargainActivityId) {
                this.bargainActivityId = bargainActivityId;
            }

            public int getBargainCount() {
                return bargainCount;
            }

            public void setBargainCount(int bargainCount) {
                this.bargainCount = bargainCount;
            }

            public int getBargainFoundCount() {
                return bargainFoundCount;
            }

            public void setBargainFoundCount(int bargainFoundCount) {
                this.bargainFoundCount = bargainFoundCount;
            }

            public String getCover() {
                return cover;
            }

            public void setCover(String cover) {
                this.cover = cover;
            }

            public String getCoverList() {
                return coverList;
            }

            public void setCoverList(String coverList) {
                this.coverList = coverList;
            }

            public int getDealCount() {
                return dealCount;
            }

            public void setDealCount(int dealCount) {
                this.dealCount = dealCount;
            }

            public int getDealSum() {
                return dealSum;
            }

            public void setDealSum(int dealSum) {
                this.dealSum = dealSum;
            }

            public int getLowestPrice() {
                return lowestPrice;
            }

            public void setLowestPrice(int lowestPrice) {
                this.lowestPrice = lowestPrice;
            }

            public int getOriginalPrice() {
                return originalPrice;
            }

            public void setOriginalPrice(int originalPrice) {
                this.originalPrice = originalPrice;
            }

            public int getPopularityCount() {
                return popularityCount;
            }

            public void setPopularityCount(int popularityCount) {
                this.popularityCount = popularityCount;
            }

            public int getShopDealCount() {
                return shopDealCount;
            }

            public void setShopDealCount(int shopDealCount) {
                this.shopDealCount = shopDealCount;
            }

            public String getShopName() {
                return shopName;
            }

            public void setShopName(String shopName) {
                this.shopName = shopName;
            }

            public int getTimeLimit() {
                return timeLimit;
            }

            public void setTimeLimit(int timeLimit) {
                this.timeLimit = timeLimit;
            }

            /**
             * Reads the stock field declared near cover; an unset stock reads 0, the same as a
             * stored 0.
             */
            public int getStock() {
                return stock;
            }

            public void setStock(int stock) {
                this.stock = stock;
            }
        }
    }
}
