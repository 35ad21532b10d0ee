/*
 * Holds a shop-level sale setting: an int isOpenSell flag, a shop id and a list of per-item price
 * entries, all set through plain setters with no checks or copies.
 */
package com.business.opportunities.entity;

import java.util.List;

public class WithCostSettingPost {

    /**
     * An int defaulting to 0; nothing here limits it to 0 and 1.
     */
    private int isOpenSell;
    private long shopId;
    private List<ShopDetailListBean> shopDetailList;

    public int getIsOpenSell() {
        return isOpenSell;
    }

    public void setIsOpenSell(int isOpenSell) {
        this.isOpenSell = isOpenSell;
    }

    public long getShopId() {
        return shopId;
    }

    public void setShopId(long shopId) {
        this.shopId = shopId;
    }

    public List<ShopDetailListBean> getShopDetailList() {
        return shopDetailList;
    }

    public void setShopDetailList(List<ShopDetailListBean> shopDetailList) {
        this.shopDetailList = shopDetailList;
    }

    public static class ShopDetailListBean {

        private long shopDetailId;
        /**
         * Both prices are Strings, so nothing here parses or checks them; a value such as "12.50"
         * is stored exactly as given, and either price may be null.
         */
        private String supplierPrice;
        private String price;

        public long getShopDetailId() {
            return shopDetailId;
        }

        public void setShopDetailId(long shopDetailId) {
            this.shopDetailId = shopDetailId;
        }

        public String getSupplierPrice() {
            return supplierPrice;
        }

        public void setSupplierPrice(String supplierPrice) {
            this.supplierPrice = supplierPrice;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }
    }
}
