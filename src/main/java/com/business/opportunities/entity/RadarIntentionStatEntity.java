/*
 * Holds a success flag and three integer rates, high, medium and low, in one data object. Nothing
 * here checks that the rates add up to any total, and each reads zero when unset.
 */
package com.business.opportunities.entity;

import java.io.Serializable;

public class RadarIntentionStatEntity implements Serializable {
    private boolean success;
    private DataBean data;

    public boolean isSuccess() {
        return success;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable {
        private int mediumRate;
        private int highRate;
        private int lowRate;

        public int getMediumRate() {
            return mediumRate;
        }

        public int getHighRate() {
            return highRate;
        }

        public int getLowRate() {
            return lowRate;
        }
    }
}
