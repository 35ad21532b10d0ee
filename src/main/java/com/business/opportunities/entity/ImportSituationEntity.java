/*
 * Holds a success flag, a message and a data object split into successList and failList, where
 * each entry carries only an int index.
 */
package com.business.opportunities.entity;

import java.io.Serializable;
import java.util.List;

public class ImportSituationEntity implements Serializable {
    private boolean success;
    private String message;
    private DataBean data;

    public boolean isSuccess() {
        return success;
    }

    public String getMessage() {
        return message;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable {
        /**
         * Both lists are null until set, so each must be checked before it is counted or iterated.
         */
        private List<DataBean.SuccessListBean> successList;
        private List<DataBean.FailListBean> failList;

        public List<DataBean.SuccessListBean> getSuccessList() {
            return successList;
        }

        public List<DataBean.FailListBean> getFailList() {
            return failList;
        }

        /**
         * Fail and success entries have the same shape but are separate classes, so an entry of
         * one kind cannot be added to the other's list.
         */
        public static class FailListBean implements Serializable {
            private int index;

            public int getIndex() {
                return index;
            }
        }

        public static class SuccessListBean implements Serializable {
            private int index;

            public int getIndex() {
                return index;
            }
        }
    }
}
