/*
 * Holds goods rows as plain serializable fields. The outer types carry no fields of their own and
 * only nest ListDTO.
 */
package com.business.opportunities.activity.shopmanager.bean;

import java.io.Serializable;

public class DisGoodsEntity implements Serializable {

    public static class DataDTO implements Serializable {

        /**
         * Only the three scale values have setters, so they are the only fields a holder can
         * change after a row is built.
         */
        public static class ListDTO implements Serializable {
            private String standards;
            private String pic;
            /**
             * standardsPrice and stock are strings while price is an int, so any numeric use of
             * those two needs parsing first.
             */
            private String standardsPrice;
            private int price;
            /**
             * The scales are doubles, unlike the int price.
             */
            private double shopSecondScale;
            private double shopFirstScale;
            private double shopThirdScale;
            private int shopId;
            private String shopName;
            private String stock;

            public String getStandards() {
                return standards;
            }

            public String getPic() {
                return pic;
            }

            public String getStandardsPrice() {
                return standardsPrice;
            }

            public int getPrice() {
                return price;
            }

            public double getShopSecondScale() {
                return shopSecondScale;
            }

            public void setShopSecondScale(double shopSecondScale) {
                this.shopSecondScale = shopSecondScale;
            }

            public double getShopFirstScale() {
                return shopFirstScale;
            }

            public void setShopFirstScale(double shopFirstScale) {
                this.shopFirstScale = shopFirstScale;
            }

            public double getShopThirdScale() {
                return shopThirdScale;
            }

            public void setShopThirdScale(double shopThirdScale) {
                this.shopThirdScale = shopThirdScale;
            }

            public int getShopId() {
                return shopId;
            }

            public String getShopName() {
                return shopName;
            }

            public String getStock() {
                return stock;
            }
        }
    }
}
