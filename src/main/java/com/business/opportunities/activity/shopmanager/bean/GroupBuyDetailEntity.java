/*
 * Holds a list of group-buy rows plus an item count. Each row carries a current and an old price,
 * a detail count, a shop id and name, a group limit, an activity id, a cover and a stock value.
 * The outer class and most row fields can only be read; price and groupLimit are the only row
 * values a caller can overwrite.
 */
package com.business.opportunities.activity.shopmanager.bean;

import java.io.Serializable;
import java.util.List;

public class GroupBuyDetailEntity implements Serializable {
    private List<DataDTO> data;
    /**
     * A field of its own, not computed from the data list, so nothing here keeps it equal to
     * data.size().
     */
    private int itemCount;

    public List<DataDTO> getData() {
        return data;
    }

    public int getItemCount() {
        return itemCount;
    }

    public static class DataDTO implements Serializable {
        private int price;
        private int detailCount;
        private int shopId;
        private int groupLimit;
        private String shopName;
        private int oldPrice;
        private int activityId;
        private String cover;
        /**
         * Stock is kept as a String, unlike the int counts and prices beside it, so callers must
         * parse it themselves.
         */
        private String stock;

        public int getPrice() {
            return price;
        }

        /**
         * After this, getPrice returns the new value while getOldPrice keeps the one it had.
         */
        public void setPrice(int price) {
            this.price = price;
        }

        public int getDetailCount() {
            return detailCount;
        }

        public int getShopId() {
            return shopId;
        }

        public int getGroupLimit() {
            return groupLimit;
        }

        public void setGroupLimit(int groupLimit) {
            this.groupLimit = groupLimit;
        }

        public String getShopName() {
            return shopName;
        }

        public int getOldPrice() {
            return oldPrice;
        }

        public int getActivityId() {
            return activityId;
        }

        public String getCover() {
            return cover;
        }

        public String getStock() {
            return stock;
        }
    }
}
