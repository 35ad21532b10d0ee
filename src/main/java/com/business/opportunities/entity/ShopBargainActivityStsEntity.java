/*
 * Holds one statistics record of five int counters, with no list and no success flag. Absent
 * values read 0.
 */
package com.business.opportunities.entity;

import java.io.Serializable;

public class ShopBargainActivityStsEntity implements Serializable {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable {
        /**
         * dealPercent is an int, so it holds only whole numbers. No method derives it from
         * dealCount and bargainCount.
         */
        private int dealPercent;
        private int bargainFoundCount;
        private int dealCount;
        private int bargainCount;
        private int dealMoney;

        public int getDealPercent() {
            return dealPercent;
        }

        public int getBargainFoundCount() {
            return bargainFoundCount;
        }

        public int getDealCount() {
            return dealCount;
        }

        public int getBargainCount() {
            return bargainCount;
        }

        public int getDealMoney() {
            return dealMoney;
        }
    }
}
