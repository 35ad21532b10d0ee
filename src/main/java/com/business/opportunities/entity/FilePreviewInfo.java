/*
 * Read-only holder for a success flag plus one DataBean describing a file: its name, suffix,
 * preview, slide-preview and download URLs, and an int isPreview value. No field is assigned in
 * the class, so an unfilled instance reports false, null and 0.
 */
package com.business.opportunities.entity;

import java.io.Serializable;

public class FilePreviewInfo implements Serializable {
    private boolean success;
    private DataBean data;

    public boolean isSuccess() {
        return success;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable {
        private String fileName;
        private String previewUrl;
        private String pptPreviewUrl;
        private String suffix;
        private String downloadUrl;
        private int isPreview;

        public String getFileName() {
            return fileName;
        }

        public String getPreviewUrl() {
            return previewUrl;
        }

        public String getPptPreviewUrl() {
            return pptPreviewUrl;
        }

        public String getSuffix() {
            return suffix;
        }

        public String getDownloadUrl() {
            return downloadUrl;
        }

        public int getIsPreview() {
            return isPreview;
        }
    }
}
