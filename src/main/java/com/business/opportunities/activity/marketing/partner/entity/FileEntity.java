/*
 * A Serializable record of one file: source path, download URL, source id, title and preview URL.
 */
package com.business.opportunities.activity.marketing.partner.entity;

import java.io.Serializable;

/**
 * Every field is a String, so instances can be put as Serializable extras in an Intent or Bundle.
 */
public class FileEntity implements Serializable {
    /**
     * This field has a getter but no setter.
     */
    private String sourcePath;
    private String downloadUrl;
    private String sourceId;
    private String title;
    private String previewUrl;

    public String getSourcePath() {
        return sourcePath;
    }

    public String getDownloadUrl() {
        return downloadUrl;
    }

    public void setDownloadUrl(String downloadUrl) {
        this.downloadUrl = downloadUrl;
    }

    public String getSourceId() {
        return sourceId;
    }

    public void setSourceId(String sourceId) {
        this.sourceId = sourceId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getPreviewUrl() {
        return previewUrl;
    }

    public void setPreviewUrl(String previewUrl) {
        this.previewUrl = previewUrl;
    }
}
