/*
 * Wraps a data object whose single shoppingCart value is a String. There is no success flag, and
 * data stays null until it is set.
 */
package com.business.opportunities.entity;

import java.io.Serializable;

public class GoodsShoppingCartEntity implements Serializable {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable {
        private String shoppingCart;

        public String getShoppingCart() {
            return shoppingCart;
        }
    }
}
