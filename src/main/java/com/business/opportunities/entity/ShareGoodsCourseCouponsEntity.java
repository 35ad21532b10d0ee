/*
 * Wraps a list of coupon records under a single data holder. Each record carries counts, prices, a
 * type and a state. Only the id, name and state can be changed after the record is filled, through
 * their setters. Every other field stays read-only and keeps its Java default (0 or null) when no
 * value was supplied.
 */
package com.business.opportunities.entity;

import java.io.Serializable;
import java.util.List;

public class ShareGoodsCourseCouponsEntity implements Serializable {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable {
        private List<DataBean.ListBean> list;

        public List<DataBean.ListBean> getList() {
            return list;
        }

        public static class ListBean implements Serializable {
            /**
             * gmtEnd and gmtStart are long while the counts are int, so they can hold values past
             * int range. No method here compares them, so nothing in this class makes start come
             * before end.
             */
            private long gmtEnd;
            private int couponGetSum;
            /**
             * discounts and prices are kept as strings while usedPriceLimit is an int, so
             * comparing a price against the limit requires parsing first.
             */
            private String discounts;
            private String couponType;
            private int couponId;
            private long gmtStart;
            private int couponSum;
            private String couponName;
            private String prices;
            private String state;
            private int usedPriceLimit;
            private int isAll;

            public long getGmtEnd() {
                return gmtEnd;
            }

            public int getCouponGetSum() {
                return couponGetSum;
            }

            public String getDiscounts() {
                return discounts;
            }

            public String getCouponType() {
                return couponType;
            }

            public int getCouponId() {
                return couponId;
            }

            /**
             * couponId, couponName and state are the only fields with setters; a caller editing a
             * record in place can change just these three.
             */
            public void setCouponId(int couponId) {
                this.couponId = couponId;
            }

            public long getGmtStart() {
                return gmtStart;
            }

            public int getCouponSum() {
                return couponSum;
            }

            public String getCouponName() {
                return couponName;
            }

            public void setCouponName(String couponName) {
                this.couponName = couponName;
            }

            public String getPrices() {
                return prices;
            }

            public String getState() {
                return state;
            }

            public void setState(String state) {
                this.state = state;
            }

            public int getUsedPriceLimit() {
                return usedPriceLimit;
            }

            public int getIsAll() {
                return isAll;
            }
        }
    }
}
