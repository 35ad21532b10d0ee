/*
 * Lists withdrawal requests under success and data.list. Each ListBean holds the bank name, card
 * number, amount, partner user id, draw id, state and reason.
 */
package com.business.opportunities.entity;

import java.io.Serializable;
import java.util.List;

public class PartnerWithdrawalApplyDetailListEntity implements Serializable {
    private boolean success;
    private DataBean data;

    public boolean isSuccess() {
        return success;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable {
        private List<DataBean.ListBean> list;

        public List<DataBean.ListBean> getList() {
            return list;
        }

        public static class ListBean implements Serializable {
            private String bankName;
            private int amount;
            private int partnerUserId;
            /**
             * Kept as a String, so leading zeros and any length survive; a long would drop a
             * leading 0 and cap at 19 digits.
             */
            private String cardNo;
            private String reason;
            private String state;
            private int commissionDrawId;

            public String getBankName() {
                return bankName;
            }

            public int getAmount() {
                return amount;
            }

            public int getPartnerUserId() {
                return partnerUserId;
            }

            public String getCardNo() {
                return cardNo;
            }

            public String getReason() {
                return reason;
            }

            /**
             * reason and state are the only settable fields, so an entry's state and reason can be
             * replaced in place while its other fields stay as received; the setters accept any
             * string, including null.
             */
            public void setReason(String reason) {
                this.reason = reason;
            }

            public String getState() {
                return state;
            }

            public void setState(String state) {
                this.state = state;
            }

            public int getCommissionDrawId() {
                return commissionDrawId;
            }
        }
    }
}
