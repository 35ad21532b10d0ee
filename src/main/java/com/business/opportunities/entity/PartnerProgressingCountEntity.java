/*
 * Holds a set of counters under success and data, read through getters only; each counter defaults
 * to 0 when absent.
 */
package com.business.opportunities.entity;

import java.io.Serializable;

public class PartnerProgressingCountEntity implements Serializable {
    private boolean success;
    private DataBean data;

    public boolean isSuccess() {
        return success;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable {
        private int partnerApplyCount;
        private int withDrawCount;
        private int commissionCount;
        /**
         * An int here, whereas PartnerAllInfoEntity keeps balance as a double, so the two need
         * converting before comparison.
         */
        private int balance;
        /**
         * A long while the other counts are ints, giving room past 2,147,483,647.
         */
        private long partnerNum;

        public int getPartnerApplyCount() {
            return partnerApplyCount;
        }

        public int getWithDrawCount() {
            return withDrawCount;
        }

        public int getCommissionCount() {
            return commissionCount;
        }

        public int getBalance() {
            return balance;
        }

        public long getPartnerNum() {
            return partnerNum;
        }
    }
}
