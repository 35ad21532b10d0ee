/*
 * Read-only pair of a source path and a source name for one file, with no setters.
 */
package com.business.opportunities.entity;

import java.io.Serializable;

public class NoticeFileBean implements Serializable {
    private String sourcePath;
    private String sourceName;

    public String getSourcePath() {
        return sourcePath;
    }

    public String getSourceName() {
        return sourceName;
    }
}
