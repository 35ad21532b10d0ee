/*
 * Holds a success flag and a data object whose list carries CouponGoodsBean entries; coverList is
 * a nested holder for one source path.
 */
package com.business.opportunities.employees.entity;

import com.business.opportunities.entity.CouponGoodsBean;

import java.io.Serializable;
import java.util.List;

public class MainShopResponse implements Serializable {
    private boolean success;
    private DataBean data;

    public boolean isSuccess() {
        return success;
    }

    public DataBean getData() {
        return data;
    }

    public static class coverList implements Serializable {
        private String sourcePath;

        public String getSourcePath() {
            return sourcePath;
        }
    }

    public static class DataBean implements Serializable {
        /**
         * Null unless assigned, so check success and null before iterating.
         */
        private List<CouponGoodsBean> list;

        public List<CouponGoodsBean> getList() {
            return list;
        }
    }
}
