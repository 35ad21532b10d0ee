package com.business.opportunities.entity;

import java.io.Serializable;

public class CrmClueContractPageEntity implements Serializable {
    private boolean success;

    public boolean isSuccess() {
        return success;
    }

    public static class DataBean implements Serializable {

        public static class ListBean implements Serializable {
            private int contractAmount;
            private String contractName;
            private int isPayment;
            private long gmtStart;
            private long gmtEnd;

            public int getContractAmount() {
                return contractAmount;
            }

            public String getContractName() {
                return contractName;
            }

            public int getIsPayment() {
                return isPayment;
            }

            public long getGmtStart() {
                return gmtStart;
            }

            public long getGmtEnd() {
                return gmtEnd;
            }
        }
    }
}
