/*
 * A response whose one data object carries a label text and its numeric id; both are read-only
 * here, since no setters exist.
 */
package com.business.opportunities.entity;

import java.io.Serializable;

public class AddClueLabelEntity implements Serializable {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable {
        private String label;
        private int commonClueLabelId;

        public String getLabel() {
            return label;
        }

        public int getCommonClueLabelId() {
            return commonClueLabelId;
        }
    }
}
