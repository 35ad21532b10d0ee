/*
 * Holds distribution totals: a success flag plus a DataBean with participant count, order count,
 * price sum and income.
 */
package com.business.opportunities.entity;

import java.io.Serializable;

public class DistributionStatisticsEntity implements Serializable {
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
         * All four values are doubles, even the counts, so a caller showing participants or orders
         * as whole numbers must convert; casting 3.0 to int gives 3.
         */
        private double participantNum;
        private double orderNum;
        private double priceSum;
        private double income;

        public double getPriceSum() {
            return priceSum;
        }

        public double getIncome() {
            return income;
        }

        public double getParticipantNum() {
            return participantNum;
        }

        public double getOrderNum() {
            return orderNum;
        }
    }
}
