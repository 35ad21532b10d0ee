/*
 * Response with a success flag and a DataBean holding sourceName and vcardSourceId. The id is an
 * int, so an absent one reads as 0, and success is what tells a real id apart.
 */
package com.business.opportunities.entity;

import java.io.Serializable;

public class UploadCardEntity implements Serializable {
    private boolean success;
    private DataBean data;

    public boolean isSuccess() {
        return success;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable {
        private String sourceName;
        private int vcardSourceId;

        public String getSourceName() {
            return sourceName;
        }

        public int getVcardSourceId() {
            return vcardSourceId;
        }
    }
}
