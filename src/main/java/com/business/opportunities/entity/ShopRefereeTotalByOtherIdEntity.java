/*
 * Holds one DataBean with a double newBalance and no success flag; getData returns null, and
 * getNewBalance returns 0.0, when nothing was set.
 */
package com.business.opportunities.entity;

import java.io.Serializable;

public class ShopRefereeTotalByOtherIdEntity implements Serializable {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable {
        private double newBalance;

        public double getNewBalance() {
            return newBalance;
        }
    }
}
