/*
 * Wraps a success flag and a list of courier companies, each a pair of an expressCode and an
 * expressCompany name that nothing here changes.
 */
package com.business.opportunities.entity;

import java.io.Serializable;
import java.util.List;

public class CourierCompanyListEntity implements Serializable {
    private boolean success;
    private List<DataBean> data;

    public boolean isSuccess() {
        return success;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean implements Serializable {
        /**
         * Pairs keep their list order, and nothing here checks that codes are unique.
         */
        private String expressCode;
        private String expressCompany;

        public String getExpressCode() {
            return expressCode;
        }

        public String getExpressCompany() {
            return expressCompany;
        }
    }
}
