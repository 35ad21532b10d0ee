/*
 * One introduction item that may carry text, a video URL, a thumbnail, a source path and a
 * resolution, together with an int contentType.
 */
package com.business.opportunities.entity;

import java.io.Serializable;

public class CardIntroduceBean implements Serializable {
    private String resolution;
    private String textContent;
    private String videoUrl;
    /**
     * A raw int; this class defines no mapping from its values to which of the other fields apply.
     */
    private int contentType;
    private int sourceId;
    private int coverId;
    private String thumb;
    private String sourcePath;

    public String getResolution() {
        return resolution;
    }

    public String getTextContent() {
        return textContent;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public int getContentType() {
        return contentType;
    }

    public int getSourceId() {
        return sourceId;
    }

    public int getCoverId() {
        return coverId;
    }

    public String getThumb() {
        return thumb;
    }

    public String getSourcePath() {
        return sourcePath;
    }
}
