/*
 * Read-only holder for a success flag and a DataBean carrying one exportToken String; an unfilled
 * instance yields false and a null data.
 */
package com.business.opportunities.entity;

import java.io.Serializable;

public class FormExportTokenEntity implements Serializable {
    private boolean success;
    private DataBean data;

    public boolean isSuccess() {
        return success;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable {
        private String exportToken;

        public String getExportToken() {
            return exportToken;
        }
    }
}
