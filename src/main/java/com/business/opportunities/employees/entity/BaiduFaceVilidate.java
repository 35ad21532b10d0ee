/*
 * Holds a success flag and, under data, the registered and needValidate flags; all are booleans,
 * so any that are not filled read as false.
 */
package com.business.opportunities.employees.entity;

import java.io.Serializable;

public class BaiduFaceVilidate implements Serializable {
    private boolean success;
    private DataBean data;

    public boolean isSuccess() {
        return success;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable {
        private boolean registered;
        private boolean needValidate;

        public boolean isRegistered() {
            return registered;
        }

        public boolean isNeedValidate() {
            return needValidate;
        }
    }
}
