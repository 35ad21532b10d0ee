/*
 * Read-only holder for a success flag and a DataBean with an int status and a download path
 * String; nothing here maps status values to meanings.
 */
package com.business.opportunities.entity;

import java.io.Serializable;

public class FindExportFormResultEntity implements Serializable {
    private boolean success;
    private DataBean data;

    public boolean isSuccess() {
        return success;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable {
        private int status;
        private String downloadPath;

        public int getStatus() {
            return status;
        }

        public String getDownloadPath() {
            return downloadPath;
        }
    }
}
