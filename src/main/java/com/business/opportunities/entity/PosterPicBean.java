/*
 * Holds a poster's integer id plus source path and resolution strings. All are read-only because
 * there are no setters, and unset ints read zero.
 */
package com.business.opportunities.entity;

import java.io.Serializable;

public class PosterPicBean implements Serializable {
    private int posterId;
    private String sourcePath;
    private String resolution;

    public int getPosterId() {
        return posterId;
    }

    public String getSourcePath() {
        return sourcePath;
    }

    public String getResolution() {
        return resolution;
    }
}
