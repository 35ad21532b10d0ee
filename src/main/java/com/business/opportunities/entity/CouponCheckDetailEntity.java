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
        private String couponNum;
        private String cardName;
        private String cover;
        private String shopNum;
        private String standards;
        private String mobilePhone;
        private String privilege;
        private String prices;
        private int couponType;
        private String gmtStart;
        private String gmtEnd;
        private String state;
        private String gmtGet;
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

        public int getCouponType() {
            return couponType;
        }

        public String getGmtStart() {
            return gmtStart;
        }

        public String getGmtEnd() {
            return gmtEnd;
        }

        public String getState() {
            return state;
        }

        public String getGmtGet() {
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
