/*
 * Carries a success flag and a DataBean with only an int total. No list of items is held, so the
 * total is all a caller can read, and it reads 0 when unset.
 */
package com.business.opportunities.entity;

import java.io.Serializable;

public class ShopRefereeConfigShopExceptListEntity implements Serializable {
    private DataBean data;
    private boolean success;

    public DataBean getData() {
        return data;
    }

    public boolean isSuccess() {
        return success;
    }

    public static class DataBean implements Serializable {
        private int total;

        public int getTotal() {
            return total;
        }
    }
}
