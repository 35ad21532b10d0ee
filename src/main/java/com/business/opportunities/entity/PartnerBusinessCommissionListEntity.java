/*
 * Holds a list of commission applications plus two totals. data carries commissionValid and
 * commissionTotal as ints alongside ListBean records. Each record names the client, partner and
 * inviter, and holds contract and commission figures, a state code and a refusal reason. All
 * values arrive from outside and are read through getters.
 */
package com.business.opportunities.entity;

import java.io.Serializable;
import java.util.List;

public class PartnerBusinessCommissionListEntity implements Serializable {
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
         * commissionValid and commissionTotal are separate values; nothing here computes either
         * from the list, so they need not match a sum over its entries.
         */
        private int commissionValid;
        private List<DataBean.ListBean> list;
        private int commissionTotal;

        public int getCommissionValid() {
            return commissionValid;
        }

        public List<DataBean.ListBean> getList() {
            return list;
        }

        public int getCommissionTotal() {
            return commissionTotal;
        }

        public static class ListBean implements Serializable {
            private String inviterName;
            private int applyRecordId;
            private long applyTime;
            /**
             * Nothing here ties refuseReason to stateCode; either may be null on its own.
             */
            private String refuseReason;
            private String partnerHeadPortrait;
            private String partnerName;
            /**
             * contractAmount, commissionRatio and commissionAmount are independent ints; no code
             * here derives one from the others, and each reads 0 when absent.
             */
            private int contractAmount;
            private int commissionRatio;
            private String stateCode;
            private int commissionAmount;
            private String clientName;

            public String getInviterName() {
                return inviterName;
            }

            public int getApplyRecordId() {
                return applyRecordId;
            }

            public long getApplyTime() {
                return applyTime;
            }

            public String getRefuseReason() {
                return refuseReason;
            }

            public String getPartnerHeadPortrait() {
                return partnerHeadPortrait;
            }

            public String getPartnerName() {
                return partnerName;
            }

            public int getContractAmount() {
                return contractAmount;
            }

            public int getCommissionRatio() {
                return commissionRatio;
            }

            public String getStateCode() {
                return stateCode;
            }

            public int getCommissionAmount() {
                return commissionAmount;
            }

            public String getClientName() {
                return clientName;
            }
        }
    }
}
