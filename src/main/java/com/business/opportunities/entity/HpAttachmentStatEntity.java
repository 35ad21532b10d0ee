/*
 * Holds a success flag and a data object whose list is typed by
 * ShareDataHomePageEntity.AttachmentList.
 */
package com.business.opportunities.entity;

import java.io.Serializable;
import java.util.List;

public class HpAttachmentStatEntity implements Serializable {
    private boolean success;
    private DataBean data;

    public boolean isSuccess() {
        return success;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable {
        private List<ShareDataHomePageEntity.AttachmentList> list;

        public List<ShareDataHomePageEntity.AttachmentList> getList() {
            return list;
        }

        /**
         * Its isEmpty() reads a stored field rather than inspecting any collection, so it returns
         * false unless that field was set.
         */
        public static class ListBean implements Serializable {
            private boolean empty;

            public boolean isEmpty() {
                return empty;
            }
        }
    }
}
