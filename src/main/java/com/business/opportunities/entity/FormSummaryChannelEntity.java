/*
 * Carries a success flag and a data object whose list gives an answer count for each channel
 * string; all parts are read-only Serializable holders with no logic.
 */
package com.business.opportunities.entity;

import java.io.Serializable;
import java.util.List;

public class FormSummaryChannelEntity implements Serializable {
    private boolean success;
    private DataBean data;

    public boolean isSuccess() {
        return success;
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
            private String channel;
            /**
             * Defaults to 0 if never assigned, so a zero count and a missing count look the same
             * to readers.
             */
            private int answerCount;

            public String getChannel() {
                return channel;
            }

            public int getAnswerCount() {
                return answerCount;
            }
        }
    }
}
