/*
 * Carries a response holding a code string, a success flag and a data wrapper whose list describes
 * forms by title, cover path and form id. Nothing in these classes assigns the fields, so each
 * reads null or false until filled from outside.
 */
package com.business.opportunities.entity;

import java.io.Serializable;
import java.util.List;

public class ShareFormListEntity implements Serializable {
    private String code;
    private DataBean data;
    private boolean success;

    public String getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public boolean isSuccess() {
        return success;
    }

    public static class DataBean implements Serializable {
        /**
         * The list is null, not empty, when no value was filled in, so callers must check for null
         * before iterating.
         */
        private List<DataBean.ListBean> list;

        public List<DataBean.ListBean> getList() {
            return list;
        }

        public static class ListBean implements Serializable {
            private String title;
            private String listCoverPath;
            private String formId;

            public String getTitle() {
                return title;
            }

            public String getListCoverPath() {
                return listCoverPath;
            }

            public String getFormId() {
                return formId;
            }
        }
    }
}
