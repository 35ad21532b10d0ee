/*
 * Wraps a success flag and one data object of totals: visitor, duration and promoter totals as
 * ints, and a used bonus amount as a double. Every total reads zero when unset, so a real zero
 * cannot be told apart from a missing value.
 */
package com.business.opportunities.entity;

import java.io.Serializable;

public class PromoteGeneralEntity implements Serializable {
    private DataBean data;
    private boolean success;

    public DataBean getData() {
        return data;
    }

    public boolean isSuccess() {
        return success;
    }

    public static class DataBean implements Serializable {
        private int visitorTotal;
        private int durationSecondTotal;
        private double bonusUsed;
        private int promoterTotal;

        public int getVisitorTotal() {
            return visitorTotal;
        }

        public int getDurationSecondTotal() {
            return durationSecondTotal;
        }

        public double getBonusUsed() {
            return bonusUsed;
        }

        public int getPromoterTotal() {
            return promoterTotal;
        }
    }
}
