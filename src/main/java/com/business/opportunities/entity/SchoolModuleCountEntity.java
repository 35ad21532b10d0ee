/*
 * Holds a success flag and one DataBean of per-module counts covering news, transport, look,
 * material, video, coupon, school file, poster, live, product, case show, form and shop items.
 * Each count is read through its own getter, and nothing here totals or checks them.
 */
package com.business.opportunities.entity;

import java.io.Serializable;

public class SchoolModuleCountEntity implements Serializable {
    private boolean success;
    private DataBean data;

    public boolean isSuccess() {
        return success;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable {
        /**
         * The counts are ints defaulting to 0, so a module missing from the payload shows as zero
         * rather than unknown.
         */
        private int newsCount;
        private int transportCount;
        private int lookCount;
        private int materialCount;
        private int videoCount;
        private int couponCount;
        private int schoolFileCount;
        private int posterCount;
        private int liveCount;
        private int productCount;
        private int caseShowCount;
        private int formCount;
        private int shopCount;
        /**
         * shopVipCount alone is a String, so callers who want a number must parse it and handle
         * null or non-numeric text themselves.
         */
        private String shopVipCount;

        public int getNewsCount() {
            return newsCount;
        }

        public int getTransportCount() {
            return transportCount;
        }

        public int getLookCount() {
            return lookCount;
        }

        public int getMaterialCount() {
            return materialCount;
        }

        public int getVideoCount() {
            return videoCount;
        }

        public int getCouponCount() {
            return couponCount;
        }

        public int getSchoolFileCount() {
            return schoolFileCount;
        }

        public int getPosterCount() {
            return posterCount;
        }

        public int getLiveCount() {
            return liveCount;
        }

        public int getProductCount() {
            return productCount;
        }

        public int getCaseShowCount() {
            return caseShowCount;
        }

        public int getFormCount() {
            return formCount;
        }

        public int getShopCount() {
            return shopCount;
        }

        public String getShopVipCount() {
            return shopVipCount;
        }
    }
}
