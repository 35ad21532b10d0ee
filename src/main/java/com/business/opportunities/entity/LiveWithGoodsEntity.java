/*
 * Lists goods attached to a live session: success and code wrap a list of DataBean items, each
 * with shop id, name, type, cover, price fields, a deadline and a state. Only state has a setter,
 * so it is the one field callers can change in place on an item they already hold. Because getData
 * returns the list itself, that change is seen by every holder.
 */
package com.business.opportunities.entity;

import java.io.Serializable;
import java.util.List;

public class LiveWithGoodsEntity implements Serializable {
    private boolean success;
    private String code;
    private List<DataBean> data;

    public boolean isSuccess() {
        return success;
    }

    public String getCode() {
        return code;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean implements Serializable {
        /**
         * standardsPrice is text while price is an int. They are separate values and nothing here
         * converts between them.
         */
        private String standardsPrice;
        private String shopName;
        private String cover;
        private int price;
        private int deadline;
        private String shopType;
        private String state;
        private int shopId;

        public String getStandardsPrice() {
            return standardsPrice;
        }

        public String getShopName() {
            return shopName;
        }

        public String getCover() {
            return cover;
        }

        public int getPrice() {
            return price;
        }

        public int getDeadline() {
            return deadline;
        }

        public String getShopType() {
            return shopType;
        }

        public String getState() {
            return state;
        }

        public void setState(String state) {
            this.state = state;
        }

        public int getShopId() {
            return shopId;
        }
    }
}
