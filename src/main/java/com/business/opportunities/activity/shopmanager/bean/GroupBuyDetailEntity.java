package com.business.opportunities.activity.shopmanager.bean;

import java.io.Serializable;
import java.util.List;

public class GroupBuyDetailEntity implements Serializable {
    private List<DataDTO> data;

    public List<DataDTO> getData() {
        return data;
    }

    public static class DataDTO implements Serializable {
        private int price;
        private int detailCount;
        private int shopId;
        private int groupLimit;
        private String shopName;
        private long stock;
        private int oldPrice;
        private int activityId;
        private String cover;

        public int getPrice() {
            return price;
        }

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

        public long getStock() {
            return stock;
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
    }
}
