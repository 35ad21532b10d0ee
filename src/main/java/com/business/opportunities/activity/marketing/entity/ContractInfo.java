/*
 * Holds a contract as it comes back under a data wrapper: the linked clue, the contract name and
 * amount, start and end times, the first party's bank details, a payment flag and attached files.
 * It exposes getters only, and both classes are Serializable, so an instance can be put into an
 * Intent or Bundle.
 */
package com.business.opportunities.activity.marketing.entity;

import com.business.opportunities.activity.marketing.partner.entity.FileEntity;

import java.io.Serializable;
import java.util.List;

public class ContractInfo implements Serializable {
    private DataDTO data;

    public DataDTO getData() {
        return data;
    }

    public static class DataDTO implements Serializable {
        private String clueName;
        /**
         * The attached files. Nothing here sets a default, so this is null when the data carried
         * none.
         */
        private List<FileEntity> source;
        private String remark;
        private int clueId;
        private String contractName;
        private double contractAmount;
        private long gmtStart;
        private long gmtEnd;
        private String firstBankName;
        private String firstBankAccount;
        private String firstAccountName;
        private boolean isPayment;

        public String getClueName() {
            return clueName;
        }

        public List<FileEntity> getSource() {
            return source;
        }

        public String getRemark() {
            return remark;
        }

        public int getClueId() {
            return clueId;
        }

        public String getContractName() {
            return contractName;
        }

        public double getContractAmount() {
            return contractAmount;
        }

        public long getGmtStart() {
            return gmtStart;
        }

        public long getGmtEnd() {
            return gmtEnd;
        }

        public String getFirstBankName() {
            return firstBankName;
        }

        public String getFirstBankAccount() {
            return firstBankAccount;
        }

        public String getFirstAccountName() {
            return firstAccountName;
        }

        public boolean isPayment() {
            return isPayment;
        }
    }
}
