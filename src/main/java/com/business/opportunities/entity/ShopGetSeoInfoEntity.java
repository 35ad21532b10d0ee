/*
 * Holds a data part with a keyword string and a description string; both are read-only and null
 * when absent.
 */
package com.business.opportunities.entity;

import java.io.Serializable;

public class ShopGetSeoInfoEntity implements Serializable {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable {
        private String keyword;
        private String description;

        public String getKeyword() {
            return keyword;
        }

        public String getDescription() {
            return description;
        }
    }
}
