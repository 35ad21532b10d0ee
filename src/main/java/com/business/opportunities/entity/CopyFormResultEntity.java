/*
 * Wraps the int formId returned under data. There is no success flag, so getData() is the only
 * thing to check, and it returns null when data was never filled.
 */
package com.business.opportunities.entity;

import java.io.Serializable;

public class CopyFormResultEntity implements Serializable {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable {
        private int formId;

        public int getFormId() {
            return formId;
        }
    }
}
