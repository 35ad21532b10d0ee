/*
 * Describes one stored resource: a numeric id and state, a checksum, source name, resolution text
 * and source path, wrapped under a data field.
 */
package com.business.opportunities.employees.entity;

import java.io.Serializable;

public class HomeWorkEntity implements Serializable {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable {
        private int commonSourceId;
        /**
         * A raw int with no named constants here, so callers compare it against literal codes.
         */
        private int state;
        private String checksum;
        private String sourceName;
        /**
         * Kept as text, so any width and height it holds must be parsed by the caller.
         */
        private String resolution;
        private String sourcePath;

        public int getCommonSourceId() {
            return commonSourceId;
        }

        public int getState() {
            return state;
        }

        public String getChecksum() {
            return checksum;
        }

        public String getSourceName() {
            return sourceName;
        }

        public String getResolution() {
            return resolution;
        }

        public String getSourcePath() {
            return sourcePath;
        }
    }
}
