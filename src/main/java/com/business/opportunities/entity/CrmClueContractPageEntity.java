/*
 * Models one page of contracts: a success flag, then a DataBean with a total count and the page's
 * list of ListBean contracts, each with amount, name, payment marker, id and start and end stamps.
 */
package com.business.opportunities.entity;

import java.io.Serializable;
import java.util.List;

public class CrmClueContractPageEntity implements Serializable {
    private boolean success;
    private DataBean data;

    public boolean isSuccess() {
        return success;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable {
        /**
         * Total is a long and is independent of list, because nothing here ties it to list.size().
         */
        private long total;
        private List<ListBean> list;

        public long getTotal() {
            return total;
        }

        public List<ListBean> getList() {
            return list;
        }

        public static class ListBean implements Serializable {
            private int contractAmount;
            private String contractName;
            /**
             * Payment state is an int, not a boolean, and no range is checked, so any int reaches
             * getIsPayment.
             */
            private int isPayment;
            private long contractId;
            /**
             * Start and end are longs, and no check orders them, so gmtEnd is returned as given
             * even when it is smaller than gmtStart.
             */
            private long gmtStart;
            private long gmtEnd;

            public long getContractId() {
                return contractId;
            }

            public long getGmtStart() {
                return gmtStart;
            }

            public long getGmtEnd() {
                return gmtEnd;
            }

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
