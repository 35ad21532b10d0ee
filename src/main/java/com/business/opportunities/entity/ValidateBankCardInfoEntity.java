/*
 * Holds a bank card check response: a success flag and one data entry with the bank name, the bank
 * code and a validated flag. No field has a setter, and a flag that was never filled reads false.
 */
package com.business.opportunities.entity;

import java.io.Serializable;

public class ValidateBankCardInfoEntity implements Serializable {
    private boolean success;
    private DataBean data;

    public boolean isSuccess() {
        return success;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable {
        private String bankName;
        private boolean validated;
        private String bankCode;

        public String getBankName() {
            return bankName;
        }

        public boolean isValidated() {
            return validated;
        }

        public String getBankCode() {
            return bankCode;
        }
    }
}
