/*
 * Read-only wrapper around a single int vcardSourceId; with no success flag, a missing id reads as
 * 0.
 */
package com.business.opportunities.entity;

import java.io.Serializable;

public class UploadOrcEntity implements Serializable {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable {
        private int vcardSourceId;

        public int getVcardSourceId() {
            return vcardSourceId;
        }
    }
}
