/*
 * Response wrapper whose data part gives a recording's sourcePath and sourceLength, both kept as
 * strings.
 */
package com.business.opportunities.entity;

import java.io.Serializable;

public class MyRecordChatEntity implements Serializable {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable {
        /**
         * A String, so the length value is passed on without being parsed.
         */
        private String sourceLength;
        private String sourcePath;

        public String getSourceLength() {
            return sourceLength;
        }

        public String getSourcePath() {
            return sourcePath;
        }
    }
}
