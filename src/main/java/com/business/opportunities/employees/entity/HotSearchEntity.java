/*
 * Holds a list of hot-search entries, each only a detail string; the list and each detail stay
 * null until assigned.
 */
package com.business.opportunities.employees.entity;

import java.io.Serializable;
import java.util.List;

public class HotSearchEntity implements Serializable {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean implements Serializable {
        private String detail;

        public String getDetail() {
            return detail;
        }
    }
}
