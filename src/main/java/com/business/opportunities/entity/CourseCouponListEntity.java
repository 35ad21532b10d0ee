/*
 * Wraps a page of CouponCourseListBean items at data.pageInfo.list, with no success flag, total or
 * page number.
 */
package com.business.opportunities.entity;

import java.io.Serializable;
import java.util.List;

public class CourseCouponListEntity implements Serializable {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable {
        private DataBean.PageInfoBean pageInfo;

        public DataBean.PageInfoBean getPageInfo() {
            return pageInfo;
        }

        public static class PageInfoBean implements Serializable {
            /**
             * The element type is the top-level CouponCourseListBean with its name, cover and
             * introduce fields, not the id-only class nested in CouponInfoEntity.
             */
            private List<CouponCourseListBean> list;

            public List<CouponCourseListBean> getList() {
                return list;
            }
        }
    }
}
