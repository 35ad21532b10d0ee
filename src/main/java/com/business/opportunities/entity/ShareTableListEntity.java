/*
 * Models a list response of form entries, each with counts, a status, close settings, a
 * description and a cover path. Five fields have setters: form id, title, status, description and
 * cover path. A caller can edit these on a filled entry before showing or passing it on, while the
 * rest stay as filled. Unset values read null, false or 0.
 */
package com.business.opportunities.entity;

import java.io.Serializable;
import java.util.List;

public class ShareTableListEntity implements Serializable {
    private boolean success;
    private String code;
    private DataBean data;

    public boolean isSuccess() {
        return success;
    }

    public String getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable {
        private List<DataBean.ListBean> list;

        public List<DataBean.ListBean> getList() {
            return list;
        }

        public static class ListBean implements Serializable {
            /**
             * formId is a long here but a String in ShareFormListEntity, so moving an id between
             * the two types needs an explicit conversion.
             */
            private long formId;
            private String title;
            /**
             * answerCount is a String while shareCount and viewCount are int, so answerCount must
             * be parsed before any arithmetic or numeric sort.
             */
            private String answerCount;
            private int shareCount;
            private String status;
            /**
             * gmtClose, isClose and isTimeLimit are stored independently with different types
             * (long, String, int), and no method here derives one from another.
             */
            private long gmtClose;
            private int viewCount;
            private String description;
            private String listCoverPath;
            private String isClose;
            private int isTimeLimit;

            public long getFormId() {
                return formId;
            }

            public void setFormId(long formId) {
                this.formId = formId;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getAnswerCount() {
                return answerCount;
            }

            public int getShareCount() {
                return shareCount;
            }

            public String getStatus() {
                return status;
            }

            public void setStatus(String status) {
                this.status = status;
            }

            public long getGmtClose() {
                return gmtClose;
            }

            public int getViewCount() {
                return viewCount;
            }

            public String getDescription() {
                return description;
            }

            public void setDescription(String description) {
                this.description = description;
            }

            public String getListCoverPath() {
                return listCoverPath;
            }

            public void setListCoverPath(String listCoverPath) {
                this.listCoverPath = listCoverPath;
            }

            public String getIsClose() {
                return isClose;
            }

            public int getIsTimeLimit() {
                return isTimeLimit;
            }
        }
    }
}
