/*
 * Read-only wrapper around a single int fileId, which reads as 0 if it was never filled.
 */
package com.business.opportunities.entity;

import java.io.Serializable;

public class UploadtOCompanyEntity implements Serializable {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable {
        private int fileId;

        public int getFileId() {
            return fileId;
        }
    }
}
