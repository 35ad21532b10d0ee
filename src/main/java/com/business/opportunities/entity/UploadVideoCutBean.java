/*
 * Holds a file path, a chunknum and an allchunks value as Strings, plus a java.io.File; all four
 * fields are package-private and exposed through plain accessors.
 */
package com.business.opportunities.entity;

import java.io.File;
import java.io.Serializable;

public class UploadVideoCutBean implements Serializable {

    String filePath;
    String chunknum;
    String allchunks;

    public String getFilePath() {
        return filePath;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    public String getChunknum() {
        return chunknum;
    }

    public void setChunknum(String chunknum) {
        this.chunknum = chunknum;
    }

    public String getAllchunks() {
        return allchunks;
    }

    public void setAllchunks(String allchunks) {
        this.allchunks = allchunks;
    }

    public File getMfile() {
        return mfile;
    }

    public void setMfile(File mfile) {
        this.mfile = mfile;
    }

    /**
     * java.io.File is itself Serializable, so this reference is serialized along with the three
     * strings.
     */
    File mfile;
}
