/*
 * Holds a list of VIP goods rows: shop id and name, combo name, picture, standards text, an int
 * price, a shop detail id and two state codes. The class only exposes getters, so shown code reads
 * these values and never changes them.
 */
package com.business.opportunities.activity.shopmanager.bean;

import java.io.Serializable;
import java.util.List;

public class VipGoodsEntity implements Serializable {
    private List<DataDTO> data;

    public List<DataDTO> getData() {
        return data;
    }

    public static class DataDTO implements Serializable {
        /**
         * state and detailState are separate int codes; their meanings are not defined here.
         */
        private int state;
        private int shopId;
        private int detailState;
        private String standards;
        private String shopName;
        private String comboName;
        private String pic;
        /**
         * An int, like the other prices in these beans, not a floating value.
         */
        private int price;
        private int shopDetailId;

        public int getState() {
            return state;
        }

        public int getShopId() {
            return shopId;
        }

        public int getDetailState() {
            return detailState;
        }

        public String getStandards() {
            return standards;
        }

        public String getShopName() {
            return shopName;
        }

        public String getComboName() {
            return comboName;
        }

        public String getPic() {
            return pic;
        }

        public int getPrice() {
            return price;
        }

        public int getShopDetailId() {
            return shopDetailId;
        }
    }
}
