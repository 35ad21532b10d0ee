/*
 * Holds a list of goods rows for editing, each with a read-only price and shop detail id and two
 * public fields for the group-buy values.
 */
package com.business.opportunities.activity.shopmanager.bean;

import java.io.Serializable;
import java.util.List;

public class GroupBuyGoodsEditEntity implements Serializable {
    private List<DataDTO> data;

    public List<DataDTO> getData() {
        return data;
    }

    public static class DataDTO implements Serializable {
        private int price;
        /**
         * groupBuyPrice and groupNumber are public with no accessors, so callers read and write
         * them directly.
         */
        public int groupBuyPrice;
        private int shopDetailId;
        public int groupNumber;

        public int getPrice() {
            return price;
        }

        public int getShopDetailId() {
            return shopDetailId;
        }
    }
}
