/*
 * Wraps a success flag and a DataBean holding orderCountInit as a String, so a caller that needs a
 * number must parse it and handle a null or non-numeric value.
 */
package com.business.opportunities.entity;

import java.io.Serializable;

public class ShopOrderCountInfoEntity implements Serializable {
    private boolean success;
    private DataBean data;

    public boolean isSuccess() {
        return success;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable {
        private String orderCountInit;

        public String getOrderCountInit() {
            return orderCountInit;
        }
    }
}
