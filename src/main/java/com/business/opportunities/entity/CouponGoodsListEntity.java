/*
 * Wraps a success flag and a page of CouponGoodsBean items, reached as data.pageInfo.list.
 * CouponGoodsBean is declared elsewhere in this package.
 */
package com.business.opportunities.entity;

import java.io.Serializable;
import java.util.List;

public class CouponGoodsListEntity implements Serializable {
    private boolean success;
    private DataBean data;

    public boolean isSuccess() {
        return success;
    }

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
             * Each level on the path data, pageInfo, list can be null and must be checked before
             * iterating.
             */
            private List<CouponGoodsBean> list;

            public List<CouponGoodsBean> getList() {
                return list;
            }
        }
    }
}
