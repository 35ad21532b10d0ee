/*
 * Read-only DataBean describing an uploaded source by path, name and an int commonSourceId. No
 * success flag exists, so only a null data or a zero id shows that nothing was filled.
 */
package com.business.opportunities.entity;

import java.io.Serializable;

public class UploadBackEntity implements Serializable {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable {
        private String sourcePath;
        private int commonSourceId;
        private String sourceName;

        public String getSourcePath() {
            return sourcePath;
        }

        public int getCommonSourceId() {
            return commonSourceId;
        }

        public String getSourceName() {
            return sourceName;
        }
    }
}
