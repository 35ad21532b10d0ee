/*
 * Holds a success flag and a data object with three int values, lowestPrice, timeLimit and
 * bargainLimit, all read-only through getters.
 */
package com.business.opportunities.entity;

import java.io.Serializable;

public class GoodsBargainDetailEntity implements Serializable {
    private boolean success;
    private DataBean data;

    public boolean isSuccess() {
        return success;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable {
        /**
         * An int, so it holds whole numbers only; no unit is defined here.
         */
        private int lowestPrice;
        private int timeLimit;
        private int bargainLimit;

        public int getLowestPrice() {
            return lowestPrice;
        }

        public int getTimeLimit() {
            return timeLimit;
        }

        public int getBargainLimit() {
            return bargainLimit;
        }
    }
}
