package com.business.opportunities.entity;

import java.io.Serializable;

public class MyWalletAllIncomeEntity implements Serializable {

    public static class DataBean implements Serializable {

        public static class ListBean implements Serializable {
            private DataBean.ListBean.GmtPaymentBean gmtPayment;
            private int price;

            public DataBean.ListBean.GmtPaymentBean getGmtPayment() {
                return gmtPayment;
            }

            public int getPrice() {
                return price;
            }

            public static class GmtPaymentBean implements Serializable {
            }
        }
    }
}
