/*
 * Wraps a success flag and a list of coupon entries, each holding a number, a name and a state
 * string that nothing here changes.
 */
package com.business.opportunities.entity;

import java.io.Serializable;
import java.util.List;

/**
 * The offline coupons that a customer's mobile number holds (/api/coupon/offline/listForMobile).
 */
public class CouponListForMobileEntity implements Serializable {
    private boolean success;
    private List<DataBean> data;

    public boolean isSuccess() {
        return success;
    }

    public List<DataBean> getData() {
        return data;
    }

    /**
     * An entry has no id beyond couponNum, so two entries with the same number cannot be told
     * apart here.
     */
    public static class DataBean implements Serializable {
        private String couponNum;
        private String couponName;
        /**
         * state is a String, and no allowed values are enforced here.
         */
        private String state;

        public String getCouponNum() {
            return couponNum;
        }

        public String getCouponName() {
            return couponName;
        }

        public String getState() {
            return state;
        }
    }
}
