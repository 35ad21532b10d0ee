/*
 * Wraps a success flag and holds a CouponListBeanEntity as data. The nested DataBean, with its
 * shop and course id holders, is declared here, but getData returns CouponListBeanEntity, not
 * DataBean.
 */
package com.business.opportunities.entity;

import java.io.Serializable;

public class CouponInfoEntity implements Serializable {
    private boolean success;
    private CouponListBeanEntity data;

    public boolean isSuccess() {
        return success;
    }

    public CouponListBeanEntity getData() {
        return data;
    }

    public static class DataBean implements Serializable {
        /**
         * gmtStart and gmtEnd are Strings in this bean, so any parsing into a time happens outside
         * this class.
         */
        private String gmtStart;
        private String discounts;
        private String gmtEnd;
        private String prices;
        /**
         * couponType is an int in this bean, while CouponCheckDetailEntity holds its couponType as
         * a String.
         */
        private int couponType;
        private String couponCode;
        private String couponName;

        public String getGmtStart() {
            return gmtStart;
        }

        public String getDiscounts() {
            return discounts;
        }

        public String getGmtEnd() {
            return gmtEnd;
        }

        public String getPrices() {
            return prices;
        }

        public int getCouponType() {
            return couponType;
        }

        public String getCouponCode() {
            return couponCode;
        }

        public String getCouponName() {
            return couponName;
        }

        public static class CouponShopListBean implements Serializable {
            private int shopId;

            public int getShopId() {
                return shopId;
            }
        }

        /**
         * Inside DataBean, this simple name resolves to this nested class. It hides the top-level
         * CouponCourseListBean in the same package, which has more fields.
         */
        public static class CouponCourseListBean implements Serializable {
            private int courseId;

            public int getCourseId() {
                return courseId;
            }
        }
    }
}
