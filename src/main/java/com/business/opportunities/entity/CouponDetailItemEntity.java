/*
 * Wraps a success flag and a list of per-recipient coupon records. Each record holds share and use
 * times, holder details, a state, a card name and a check name, and nothing in the class changes
 * them.
 */
package com.business.opportunities.entity;

import java.io.Serializable;
import java.util.List;

public class CouponDetailItemEntity implements Serializable {
    private boolean success;
    private List<DataBean> data;

    public boolean isSuccess() {
        return success;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean implements Serializable {
        private long gmtShare;
        /**
         * gmtShare and gmtUsed are primitive longs, so an absent value reads as 0 rather than
         * null.
         */
        private long gmtUsed;
        private String sex;
        private String avatar;
        private String mobilePhone;
        /**
         * state is a plain String, and no allowed values are checked here.
         */
        private String state;
        private String cardName;
        private String checkName;

        public long getGmtShare() {
            return gmtShare;
        }

        public long getGmtUsed() {
            return gmtUsed;
        }

        public String getSex() {
            return sex;
        }

        public String getAvatar() {
            return avatar;
        }

        public String getMobilePhone() {
            return mobilePhone;
        }

        public String getState() {
            return state;
        }

        public String getCardName() {
            return cardName;
        }

        public String getCheckName() {
            return checkName;
        }
    }
}
