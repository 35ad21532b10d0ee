/*
 * Response wrapper listing income entries. Each entry has an incomeType, a gmtPayment time and a
 * price, and success reports the outcome.
 */
package com.business.opportunities.entity;

import java.io.Serializable;
import java.util.List;

public class MyWalletAllIncomeEntity implements Serializable {
    private boolean success;
    private DataBean data;

    public boolean isSuccess() {
        return success;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable {
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public static class ListBean implements Serializable {
            private String incomeType;
            private long gmtPayment;
            /**
             * A double, so sums of prices carry binary rounding; for example, 0.1 + 0.2 gives
             * 0.30000000000000004.
             */
            private double price;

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
