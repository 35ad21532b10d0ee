/*
 * One video item with a title, source path, cover, attach type and source id. Because it has
 * setters, callers can build or edit instances directly.
 */
package com.business.opportunities.entity;

import java.io.Serializable;

public class CardVideoBean implements Serializable {
    private String title;
    private String sourcePath;
    private String cover;
    /**
     * Can be set but has no getter, so nothing in this class reads it back.
     */
    private String attachType;
    private int sourceId;

    public String getTitle() {
        return title;
    }

    public int getSourceId() {
        return sourceId;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getSourcePath() {
        return sourcePath;
    }

    public void setSourcePath(String sourcePath) {
        this.sourcePath = sourcePath;
    }

    public String getCover() {
        return cover;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public void setAttachType(String attachType) {
        this.attachType = attachType;
    }

    public void setSourceId(int sourceId) {
        this.sourceId = sourceId;
    }
}
