/*
 * Pairs a fileUrl String with a sourceName String, both read-only through getters.
 */
package com.business.opportunities.entity;

import java.io.Serializable;

public class HomeworkFilesEntity implements Serializable {
    private String fileUrl;
    private String sourceName;

    public String getFileUrl() {
        return fileUrl;
    }

    public String getSourceName() {
        return sourceName;
    }
}
