/*
 * Wraps a list of CouponCourseListBean items; that type is used without an import, so it resolves
 * from this same package.
 */
package com.business.opportunities.entity;

import java.io.Serializable;
import java.util.List;

public class SelectionCourseListEntity implements Serializable {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable {
        private List<CouponCourseListBean> list;

        public List<CouponCourseListBean> getList() {
            return list;
        }
    }
}
