/*
 * Wraps a success flag and the details of one checked coupon. These cover the holder's name,
 * avatar and phone; the coupon's name, number, type and state; the shop name and number; a card
 * name; a cover; pricing text; and three long timestamps. Every field is read-only here and filled
 * from outside. prices, discounts, standards and privilege are Strings, so this class does no
 * arithmetic on them.
 */
package com.business.opportunities.entity;

import java.io.Serializable;

public class CouponCheckDetailEntity implements Serializable {
    private boolean success;
    private DataBean data;

    public boolean isSuccess() {
        return success;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable {
        private String realName;
        private String avatar;
        private String couponName;
        private String shopName;
        /**
         * couponNum is a String, so leading zeros, as in "0012", are kept.
         */
        private String couponNum;
        private String cardName;
        private String cover;
        private String shopNum;
        private String standards;
        private String mobilePhone;
        private String privilege;
        private String prices;
        private String couponType;
        /**
         * gmtStart, gmtEnd and gmtGet are primitive longs, so an absent value reads as 0 rather
         * than null.
         */
        private long gmtStart;
        private long gmtEnd;
        /**
         * state and couponType are free Strings, and no set of allowed values is enforced here.
         */
        private String state;
        private long gmtGet;
        private String shareName;
        private String discounts;

        public String getRealName() {
            return realName;
        }

        public String getAvatar() {
            return avatar;
        }

        public String getCouponName() {
            return couponName;
        }

        public String getShopName() {
            return shopName;
        }

        public String getCouponNum() {
            return couponNum;
        }

        public String getCardName() {
            return cardName;
        }

        public String getCover() {
            return cover;
        }

        public String getShopNum() {
            return shopNum;
        }

        public String getStandards() {
            return standards;
        }

        public String getMobilePhone() {
            return mobilePhone;
        }

        public String getPrivilege() {
            return privilege;
        }

        public String getPrices() {
            return prices;
        }

        public String getCouponType() {
            return couponType;
        }

        public long getGmtStart() {
            return gmtStart;
        }

        public long getGmtEnd() {
            return gmtEnd;
        }

        public String getState() {
            return state;
        }

        public long getGmtGet() {
            return gmtGet;
        }

        public String getShareName() {
            return shareName;
        }

        public String getDiscounts() {
            return discounts;
        }
    }
}
