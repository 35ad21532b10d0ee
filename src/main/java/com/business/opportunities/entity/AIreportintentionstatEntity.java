/*
 * Holds highRate, mediumRate and lowRate as ints inside data. Unlike the other wrappers here, it
 * has no success flag.
 */
package com.business.opportunities.entity;

import java.io.Serializable;

public class AIreportintentionstatEntity implements Serializable {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable {
        private int highRate;
        private int mediumRate;
        private int lowRate;

        public int getHighRate() {
            return highRate;
        }

        public int getMediumRate() {
            return mediumRate;
        }

        public int getLowRate() {
            return lowRate;
        }
    }
}
