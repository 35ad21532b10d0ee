/*
 * A file check result: whether the file exists, its ids and path, and a list of chunk numbers.
 */
package com.business.opportunities.entity;

import java.io.Serializable;
import java.util.List;

public class CheckFileEntity implements Serializable {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable {
        /**
         * The list holds boxed Integers. It is null when unset, and a null element throws
         * NullPointerException when unboxed to int.
         */
        private List<Integer> chunkList;
        private int sourceId;
        private String sourcePath;
        /**
         * A primitive, so it is false when never assigned.
         */
        private boolean fileExists;
        private String commonSourceId;
        private int vcardSourceId;

        public List<Integer> getChunkList() {
            return chunkList;
        }

        public int getSourceId() {
            return sourceId;
        }

        public String getSourcePath() {
            return sourcePath;
        }

        public boolean isFileExists() {
            return fileExists;
        }

        public String getCommonSourceId() {
            return commonSourceId;
        }

        public int getVcardSourceId() {
            return vcardSourceId;
        }
    }
}
