/*
 * Wraps one DataBean record holding a checksum, a source id, a resolution, a source name and a
 * state, with toString output for both levels.
 */
package com.business.opportunities.entity;

public class AnswerAudioEntity {
    @Override
    public String toString() {
        // The concatenation calls DataBean.toString, so one print shows the nested fields; a null
        // data prints as the text null.
        return "AnswerAudioEntity{" +
                "data=" + data +
                '}';
    }

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Declared as a non-static inner class, so every DataBean belongs to an enclosing
     * AnswerAudioEntity and code outside must create it as outer.new DataBean().
     */
    public class DataBean {
        @Override
        public String toString() {
            return "DataBean{" +
                    "checksum='" + checksum + '\'' +
                    ", commonSourceId=" + commonSourceId +
                    ", resolution='" + resolution + '\'' +
                    ", sourceName='" + sourceName + '\'' +
                    ", state=" + state +
                    '}';
        }

        private String checksum;
        /**
         * Primitive ints default to 0 when never set, so an id or state of 0 looks the same as one
         * that was never given.
         */
        private int commonSourceId;
        private String resolution;
        private String sourceName;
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

        public String getSourceName() {
            return sourceName;
        }

        public void setSourceName(String sourceName) {
            this.sourceName = sourceName;
        }

        public int getState() {
            return state;
        }

        public void setState(int state) {
            this.state = state;
        }
    }
}
