/*
 * A mutable pair of an int commonSourceId and a String sourcePath. Unlike most entities here it
 * has setters, so callers can build or edit instances directly.
 */
package com.business.opportunities.entity;

import java.io.Serializable;

public class GoodsDetailPicBean implements Serializable {
    private int commonSourceId;
    private String sourcePath;

    public String getSourcePath() {
        return sourcePath;
    }

    public void setSourcePath(String sourcePath) {
        this.sourcePath = sourcePath;
    }

    public int getCommonSourceId() {
        return commonSourceId;
    }

    public void setCommonSourceId(int commonSourceId) {
        this.commonSourceId = commonSourceId;
    }
}
