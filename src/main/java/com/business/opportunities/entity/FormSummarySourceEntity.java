/*
 * Has the same shape as the per-channel summary, except that each list entry is keyed by a title
 * string instead of a channel; fields can only be read through getters.
 */
package com.business.opportunities.entity;

import java.io.Serializable;
import java.util.List;

public class FormSummarySourceEntity implements Serializable {
    private DataBean data;
    private boolean success;

    public DataBean getData() {
        return data;
    }

    public boolean isSuccess() {
        return success;
    }

    public static class DataBean implements Serializable {
        /**
         * Null until assigned, so a caller must check it before iterating.
         */
        private List<DataBean.ListBean> list;

        public List<DataBean.ListBean> getList() {
            return list;
        }

        public static class ListBean implements Serializable {
            private String title;
            private int answerCount;

            public String getTitle() {
                return title;
            }

            public int getAnswerCount() {
                return answerCount;
            }
        }
    }
}
