/*
 * Wraps a success flag and a data object listing form submissions. Each submission has an integer
 * formUserSubmitId, a title, a cover path, and a gmtCreate time held as a long. Every field is
 * read-only, and the list and nested objects are null when the matching part was never filled.
 */
package com.business.opportunities.entity;

import java.io.Serializable;
import java.util.List;

public class RadarFormSubmitEntity implements Serializable {
    private boolean success;
    private DataBean data;

    public boolean isSuccess() {
        return success;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable {
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public static class ListBean implements Serializable {
            private int formUserSubmitId;
            private long gmtCreate;
            private String title;
            private String coverPath;

            public int getFormUserSubmitId() {
                return formUserSubmitId;
            }

            public long getGmtCreate() {
                return gmtCreate;
            }

            public String getTitle() {
                return title;
            }

            public String getCoverPath() {
                return coverPath;
            }
        }
    }
}
