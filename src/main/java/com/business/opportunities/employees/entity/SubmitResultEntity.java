/*
 * Holds one DataBean describing a stored source: a checksum, a numeric source id, a resolution, a
 * length, a name, a stored path and a state. Both levels override toString, and the outer one
 * nests the inner one, so printing the wrapper shows every field.
 */
package com.business.opportunities.employees.entity;

public class SubmitResultEntity {
    /**
     * checksum : null
     * commonSourceId : 5817
     * resolution :
     * sourceLength : 0
     * sourceName :
     * sourcePath : 0a74327a6398414b82ec095ac97883b1.jpg
     * state : 0
     */
    private DataBean data;

    @Override
    public String toString() {
        // With data null this prints data=null instead of throwing, because string concatenation
        // turns a null reference into "null".
        return "SubmitResultEntity{" +
                "data=" + data +
                '}';
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * String fields stay null and ints stay 0 until set; in the sample above checksum is null
     * while resolution and sourceName are empty strings.
     */
    public static class DataBean {
        private String checksum;
        /**
         * A numeric id held as an int, e.g. 5817 in the sample.
         */
        private int commonSourceId;
        private String resolution;
        private int sourceLength;
        private String sourceName;
        private String sourcePath;
        private int state;

        @Override
        public String toString() {
            // String values are wrapped in single quotes, so an empty string prints as '' and a
            // null prints as 'null', which keeps the two cases apart in output.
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
