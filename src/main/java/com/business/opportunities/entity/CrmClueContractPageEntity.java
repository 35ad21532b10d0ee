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

            public int getContractAmount() {
                return contractAmount;
            }

            public String getContractName() {
                return contractName;
            }

            public int getIsPayment() {
                return isPayment;
            }
        }
    }
}
