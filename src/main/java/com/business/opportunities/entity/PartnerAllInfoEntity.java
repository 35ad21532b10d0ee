/*
 * Gathers a partner account summary: a state string, a protocolPath, payout account name and
 * number, three money figures as doubles, and a nested PartnerInfoBean with personal details.
 * Everything is filled from outside and read through getters. data and partnerInfo may be null, so
 * check isSuccess and each level first.
 */
package com.business.opportunities.entity;

import java.io.Serializable;

public class PartnerAllInfoEntity implements Serializable {
    private boolean success;
    private DataBean data;

    public boolean isSuccess() {
        return success;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable {
        private String protocolPath;
        /**
         * Nothing here restricts the values of state, so comparisons must match the received text
         * exactly, including case.
         */
        private String state;
        private DataBean.PartnerInfoBean partnerInfo;
        /**
         * commissionBonus, rewardBonus and balance default to 0.0 when absent, so a zero reading
         * cannot show whether the value was sent as zero or left out.
         */
        private double commissionBonus;
        private String alipayAccount;
        private String alipayName;
        private double rewardBonus;
        private double balance;

        public String getProtocolPath() {
            return protocolPath;
        }

        public String getState() {
            return state;
        }

        public DataBean.PartnerInfoBean getPartnerInfo() {
            return partnerInfo;
        }

        public double getCommissionBonus() {
            return commissionBonus;
        }

        public String getAlipayAccount() {
            return alipayAccount;
        }

        public String getAlipayName() {
            return alipayName;
        }

        public double getRewardBonus() {
            return rewardBonus;
        }

        public double getBalance() {
            return balance;
        }

        public static class PartnerInfoBean implements Serializable {
            private String realName;
            private String mobile;
            private String sex;
            private String headPortrait;

            public String getRealName() {
                return realName;
            }

            public String getMobile() {
                return mobile;
            }

            public String getSex() {
                return sex;
            }

            public String getHeadPortrait() {
                return headPortrait;
            }
        }
    }
}
