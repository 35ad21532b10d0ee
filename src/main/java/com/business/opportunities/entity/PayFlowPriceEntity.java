/*
 * Holds success and a data object with three ints read through getB, getC and getD; each reads 0
 * when absent, so a missing value looks like a real zero.
 */
package com.business.opportunities.entity;

import java.io.Serializable;

public class PayFlowPriceEntity implements Serializable {
    private boolean success;
    private DataBean data;

    public boolean isSuccess() {
        return success;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable {
        private int b;
        private int c;
        private int d;

        public int getB() {
            return b;
        }

        public int getC() {
            return c;
        }

        public int getD() {
            return d;
        }
    }
}
