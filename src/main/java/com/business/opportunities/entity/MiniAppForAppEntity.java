/*
 * Holds a response whose data part carries a single appUserName. The class has only getters, so
 * nothing in it sets these fields.
 */
package com.business.opportunities.entity;

import java.io.Serializable;

public class MiniAppForAppEntity implements Serializable {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable {
        private String appUserName;

        public String getAppUserName() {
            return appUserName;
        }
    }
}
