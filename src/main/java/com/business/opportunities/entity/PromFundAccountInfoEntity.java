/*
 * Holds a success flag and a data object whose info part carries a verified flag and an integer
 * amount. Reading the amount takes getData().getInfo().getAmount(), and each link in that chain
 * may be null. Both success and hasVerified read false when never set.
 */
package com.business.opportunities.entity;

import java.io.Serializable;

public class PromFundAccountInfoEntity implements Serializable {
    private boolean success;
    private DataBean data;

    public boolean isSuccess() {
        return success;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable {
        private DataBean.InfoBean info;

        public DataBean.InfoBean getInfo() {
            return info;
        }

        public static class InfoBean implements Serializable {
            private boolean hasVerified;
            private int amount;

            public boolean isHasVerified() {
                return hasVerified;
            }

            public int getAmount() {
                return amount;
            }
        }
    }
}
