/*
 * Describes an uploaded file: a success flag plus a Serializable DataBean with a checksum, two int
 * source ids, a name, a path, a state, a thumb string, a size string and a boolean map flag.
 * DataBean can be built empty, or from a source id and a path with the other fields set later.
 */
package com.business.opportunities.employees.entity;

import java.io.Serializable;

public class UploadEntity implements Serializable {
    /**
     * data : {"checksum":"f033ab37c30201f73f142449d037028d","commonSourceId":0,"sourceName":"ball.mp3","sourcePath":"group1/M00/00/DC/fDMwMViM1vWEWPmKAAAAAI5DsBg45.mp3","state":0}
     */

    private boolean success;
    private DataBean data;

    /** Whether the server took the upload. */
    public boolean isSuccess() {
        return success;
    }

    @Override
    public String toString() {
        // Prints data only; the success flag is not part of the output.
        return "UploadEntity{" +
                "data=" + data +
                '}';
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean implements Serializable {
        /**
         * checksum : f033ab37c30201f73f142449d037028d
         * commonSourceId : 0
         * sourceName : ball.mp3
         * sourcePath : group1/M00/00/DC/fDMwMViM1vWEWPmKAAAAAI5DsBg45.mp3
         * state : 0
         */

        private String checksum;
        private int commonSourceId;
        /**
         * A second int id, kept apart from commonSourceId; the two are set independently.
         */
        private int vcardSourceId;

        /**
         * Leaves every field at its default: Strings null, ints 0 and map false.
         */
        public DataBean() {
        }

        public String getThumb() {
            return thumb;
        }

        /**
         * Builds a bean from an id and a path only, so checksum, name, state and the rest stay at
         * their defaults; e.g. new DataBean(12, path) reads state 0 and sourceName null.
         */
        public DataBean(int commonSourceId, String sourcePath) {
            this.commonSourceId = commonSourceId;
            this.sourcePath = sourcePath;
        }

        private String sourceName;
        private String sourcePath;
        private int state;
        private String thumb;
        private boolean map;

        public void setMap(boolean map) {
            this.map = map;
        }

        @Override
        public String toString() {
            // Leaves out vcardSourceId, thumb, map and sourceLength, so two beans that print the
            // same can still differ in those fields.
            return "DataBean{" +
                    "checksum='" + checksum + '\'' +
                    ", commonSourceId=" + commonSourceId +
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

        public int getVcardSourceId() {
            return vcardSourceId;
        }

        public void setVcardSourceId(int vcardSourceId) {
            this.vcardSourceId = vcardSourceId;
        }

        /** Size of the uploaded file as the server gives it. */
        private String sourceLength;

        public String getSourceLength() {
            return sourceLength;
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
