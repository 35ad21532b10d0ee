/*
 * Holds a success flag and one DataBean of group counts and totals. Every field is private and has
 * no setter, so callers can only read the values.
 */
package com.business.opportunities.entity;

import java.io.Serializable;

public class ShopGroupCountEntity implements Serializable {
    private DataBean data;
    private boolean success;

    public DataBean getData() {
        return data;
    }

    public boolean isSuccess() {
        return success;
    }

    public static class DataBean implements Serializable {
        /**
         * dealSum and proportion are doubles, while the three counts are ints; a DataBean with no
         * values assigned reads 0 for all five.
         */
        private double dealSum;
        private double proportion;
        private int groupFoundCount;
        private int peopleCount;
        private int orderCount;

        public int getGroupFoundCount() {
            return groupFoundCount;
        }

        public int getPeopleCount() {
            return peopleCount;
        }

        public int getOrderCount() {
            return orderCount;
        }

        public double getDealSum() {
            return dealSum;
        }

        public double getProportion() {
            return proportion;
        }
    }
}
