/*
 * Nests a DataBean holding an int havenewinfonum, a showitem boolean, and logo and schoolName
 * Strings; the outer class has no fields of its own.
 */
package com.business.opportunities.entity;

import java.io.Serializable;

public class IM_MyOtherSchoolEntity implements Serializable {

    public static class DataBean implements Serializable {
        private int havenewinfonum;
        /**
         * A plain boolean, so it reads false unless something sets it.
         */
        private boolean showitem;
        private String logo;
        private String schoolName;

        public int getHavenewinfonum() {
            return havenewinfonum;
        }

        public boolean isShowitem() {
            return showitem;
        }

        public String getLogo() {
            return logo;
        }

        public String getSchoolName() {
            return schoolName;
        }
    }
}
