package com.business.opportunities.entity;

import java.io.Serializable;

public class MyWalletAllIncomeEntity implements Serializable {

    public static class DataBean implements Serializable {

        public static class ListBean implements Serializable {
            private long gmtPayment;
            private int price;

            public long getGmtPayment() {
                return gmtPayment;
            }

            public int getPrice() {
                return price;
            }
        }
    }
}
