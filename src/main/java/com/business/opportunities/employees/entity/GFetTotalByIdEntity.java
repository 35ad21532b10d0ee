/*
 * Holds a balance summary: a display flag string, the new and frozen amounts as doubles, and two
 * tip texts, one for unfreezing and one for drawing.
 */
package com.business.opportunities.employees.entity;

import java.io.Serializable;

public class GFetTotalByIdEntity implements Serializable {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable {
        private String displayFlag;
        /**
         * These amounts are binary floating point, so a sum such as 0.1 + 0.2 gives
         * 0.30000000000000004; round before showing or comparing them.
         */
        private double newBalance;
        private double freezingAmount;
        private String unfreezeTip;
        private String drawTip;

        public String getDisplayFlag() {
            return displayFlag;
        }

        public double getNewBalance() {
            return newBalance;
        }

        public double getFreezingAmount() {
            return freezingAmount;
        }

        public String getUnfreezeTip() {
            return unfreezeTip;
        }

        public String getDrawTip() {
            return drawTip;
        }
    }
}
