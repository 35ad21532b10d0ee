/*
 * Request body naming a busType, a list of file ids, a list of directory ids and a
 * targetDirectoryId. Every field is public and also has a setter.
 */
package com.business.opportunities.entity;

import java.io.Serializable;
import java.util.List;

public class MoveFileRequest implements Serializable {
    /**
     * Public as well as behind accessors, so the field can be set either way and both routes see
     * the same value.
     */
    public String busType;
    /**
     * Both id lists are stored by reference, so changing a list after setFileIds or
     * setDirectoryIds also changes the request.
     */
    public List<String> fileIds;
    public List<String> directoryIds;
    public String targetDirectoryId;

    public String getBusType() {
        return busType;
    }

    public void setBusType(String busType) {
        this.busType = busType;
    }

    public List<String> getFileIds() {
        return fileIds;
    }

    public void setFileIds(List<String> fileIds) {
        this.fileIds = fileIds;
    }

    public List<String> getDirectoryIds() {
        return directoryIds;
    }

    public void setDirectoryIds(List<String> directoryIds) {
        this.directoryIds = directoryIds;
    }

    public String getTargetDirectoryId() {
        return targetDirectoryId;
    }

    public void setTargetDirectoryId(String targetDirectoryId) {
        this.targetDirectoryId = targetDirectoryId;
    }
}
