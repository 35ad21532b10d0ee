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
        private DataBean.PriceSumBean priceSum;
        private DataBean.IncomeBean income;

        public DataBean.PriceSumBean getPriceSum() {
            return priceSum;
        }

        public DataBean.IncomeBean getIncome() {
            return income;
        }

        public static class PriceSumBean implements Serializable {
        }

        public static class IncomeBean implements Serializable {
        }
    }
}
