package com.business.opportunities.activity.marketing.partner.entity;

import java.io.Serializable;

public class FileEntity implements Serializable {
    private String sourcePath;
    private String downloadPath;
    private String sourceId;
    private String title;
    private String previewUrl;

    public String getSourcePath() {
        return sourcePath;
    }

    public String getDownloadPath() {
        return downloadPath;
    }

    public String getSourceId() {
        return sourceId;
    }

    public String getTitle() {
        return title;
    }

    public String getPreviewUrl() {
        return previewUrl;
    }
}
