package com.business.opportunities.entity;

import java.io.Serializable;

public class MyWalletAllIncomeEntity implements Serializable {

    public static class DataBean implements Serializable {

        public static class ListBean implements Serializable {
            private long gmtPayment;
            private double price;
            private String incomeType;

            public long getGmtPayment() {
                return gmtPayment;
            }

            public double getPrice() {
                return price;
            }

            public String getIncomeType() {
                return incomeType;
            }
        }
    }
}
