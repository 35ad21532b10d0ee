/*
 * Holds the data part of a submit reply: an outer object with a single DataBean describing one
 * stored source, whose checksum, id, resolution, length, name, path and state are plain fields
 * with getters and setters and no checks.
 */
package com.business.opportunities.entity;

public class SubmitResultEntity {
    /**
     * Concatenates data, which calls DataBean.toString; when data is null the text shows null
     * instead of throwing.
     */
    @Override
    public String toString() {
        return "SubmitResultEntity{" +
                "data=" + data +
                '}';
    }

    /**
     * Null until setData is called, so callers check it before reading any source field.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        /**
         * Lists all seven source fields, quoting the four string values in single quotes and
         * printing the three ints bare; a null string shows as null inside the quotes.
         */
        @Override
        public String toString() {
            return "DataBean{" +
                    "checksum='" + checksum + '\'' +
                    ", commonSourceId=" + commonSourceId +
                    ", resolution='" + resolution + '\'' +
                    ", sourceLength=" + sourceLength +
                    ", sourceName='" + sourceName + '\'' +
                    ", sourcePath='" + sourcePath + '\'' +
                    ", state=" + state +
                    '}';
        }

        private String checksum;
        private int commonSourceId;
        private String resolution;
        private int sourceLength;
        private String sourceName;
        private String sourcePath;
        /**
         * Stored as a plain int; no method here maps it to named states or limits its range.
         */
        private int state;

        public String getChecksum() {
            return checksum;
        }

        public void setChecksum(String checksum) {
            this.checksum = checksum;
        }

        public int getCommonSourceId() {
            return commonSourceId;
        }

        public void setCommonSourceId(int commonSourceId) {
            this.commonSourceId = commonSourceId;
        }

        public String getResolution() {
            return resolution;
        }

        public void setResolution(String resolution) {
            this.resolution = resolution;
        }

        public int getSourceLength() {
            return sourceLength;
        }

        public void setSourceLength(int sourceLength) {
            this.sourceLength = sourceLength;
        }

        public String getSourceName() {
            return sourceName;
        }

        public void setSourceName(String sourceName) {
            this.sourceName = sourceName;
        }

        public String getSourcePath() {
            return sourcePath;
        }

        public void setSourcePath(String sourcePath) {
            this.sourcePath = sourcePath;
        }

        public int getState() {
            return state;
        }

        public void setState(int state) {
            this.state = state;
        }
    }
}
