/*
 * Wraps a success flag and two int clue totals, one for yesterday and one overall. Nothing in the
 * class changes them.
 */
package com.business.opportunities.entity;

import java.io.Serializable;

public class ClueSummaryStatsEntity implements Serializable {
    private boolean success;
    private DataBean data;

    public boolean isSuccess() {
        return success;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable {
        private int yesterdayClueCount;
        /**
         * The overall sum is stored separately from yesterdayClueCount, and nothing here keeps it
         * greater than or equal to that value.
         */
        private int clueCountSum;

        public int getYesterdayClueCount() {
            return yesterdayClueCount;
        }

        public int getClueCountSum() {
            return clueCountSum;
        }
    }
}
