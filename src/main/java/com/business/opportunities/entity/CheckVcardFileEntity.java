/*
 * A data object with an exists flag and a vcard source id. Both are primitives, so they read false
 * and 0 when never assigned.
 */
package com.business.opportunities.entity;

import java.io.Serializable;

public class CheckVcardFileEntity implements Serializable {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable {
        private boolean fileExists;
        private int vcardSourceId;

        public boolean isFileExists() {
            return fileExists;
        }

        public int getVcardSourceId() {
            return vcardSourceId;
        }
    }
}
