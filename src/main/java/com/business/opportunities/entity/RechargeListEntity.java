/*
 * Carries a success flag and a list of recharge records. Each ListBean row mixes order values
 * (price, amount, count, payment type, state, creation time) with balance values for class time,
 * CDN flow and SMS. Getters return the stored values and references unchanged, and nothing here
 * writes them.
 */
package com.business.opportunities.entity;

import java.io.Serializable;
import java.util.List;

public class RechargeListEntity implements Serializable {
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
            private int classTime;
            /**
             * price and amountMoney are ints, so they cannot hold fractional amounts, and a
             * missing value reads as 0.
             */
            private int price;
            /**
             * paymenType and balanceClssTime keep their spelling as they stand; the default
             * serialVersionUID is computed from field names, so renaming either breaks reading
             * previously serialized instances.
             */
            private String paymenType;
            private int amountMoney;
            private String state;
            private int balanceCdnFlow;
            private long gmtCreate;
            private int count;
            private int smsBalance;
            private int balanceClssTime;
            private int cdnFlow;

            public int getClassTime() {
                return classTime;
            }

            public int getPrice() {
                return price;
            }

            public String getPaymenType() {
                return paymenType;
            }

            public int getAmountMoney() {
                return amountMoney;
            }

            public String getState() {
                return state;
            }

            public int getBalanceCdnFlow() {
                return balanceCdnFlow;
            }

            public long getGmtCreate() {
                return gmtCreate;
            }

            public int getCount() {
                return count;
            }

            public int getSmsBalance() {
                return smsBalance;
            }

            public int getBalanceClssTime() {
                return balanceClssTime;
            }

            public int getCdnFlow() {
                return cdnFlow;
            }
        }
    }
}
