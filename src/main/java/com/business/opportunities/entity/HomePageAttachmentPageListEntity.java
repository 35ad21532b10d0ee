/*
 * Holds a success flag and a data object listing attachments, each with an int attachmentId, a
 * sourcePath String and a resolution String.
 */
package com.business.opportunities.entity;

import java.io.Serializable;
import java.util.List;

public class HomePageAttachmentPageListEntity implements Serializable {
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
            private int attachmentId;
            private String sourcePath;
            /**
             * Kept as a String, not as numeric width and height, and nothing here parses it.
             */
            private String resolution;

            public int getAttachmentId() {
                return attachmentId;
            }

            public String getSourcePath() {
                return sourcePath;
            }

            public String getResolution() {
                return resolution;
            }
        }
    }
}
