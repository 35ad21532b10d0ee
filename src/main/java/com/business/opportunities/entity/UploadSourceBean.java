/*
 * Pairs a common source id with its source path in a serializable bean; the id reads 0 and the
 * path null until their setters run.
 */
package com.business.opportunities.entity;

import java.io.Serializable;

public class UploadSourceBean implements Serializable {

    private int commonSourceId;
    private String sourcePath;

    public int getCommonSourceId() {
        return commonSourceId;
    }

    public void setCommonSourceId(int commonSourceId) {
        this.commonSourceId = commonSourceId;
    }

    public String getSourcePath() {
        return sourcePath;
    }

    public void setSourcePath(String sourcePath) {
        this.sourcePath = sourcePath;
    }
}
