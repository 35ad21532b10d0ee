/*
 * Wraps a list of CategoryListBean items under appdata. There are no setters, so a missing appdata
 * or categoryList shows up as null to readers.
 */
package com.business.opportunities.entity;

import java.io.Serializable;
import java.util.List;

public class MeasureTypeEntity implements Serializable {
    private AppdataBean appdata;

    public AppdataBean getAppdata() {
        return appdata;
    }

    public static class AppdataBean implements Serializable {
        private List<CategoryListBean> categoryList;

        public List<CategoryListBean> getCategoryList() {
            return categoryList;
        }
    }
}
