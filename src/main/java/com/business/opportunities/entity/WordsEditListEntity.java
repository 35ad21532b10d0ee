/*
 * Holds an editable phrase list: a success flag and data wrapping a list of entries, each with
 * introduce text, a type name and two int ids. Callers reach entries through getData().getList().
 */
package com.business.opportunities.entity;

import java.io.Serializable;
import java.util.List;

public class WordsEditListEntity implements Serializable {
    private DataBean data;
    private boolean success;

    public DataBean getData() {
        return data;
    }

    public boolean isSuccess() {
        return success;
    }

    public static class DataBean implements Serializable {
        private List<DataBean.ListBean> list;

        public List<DataBean.ListBean> getList() {
            return list;
        }

        public static class ListBean implements Serializable {
            private String introduce;
            /**
             * commonHomepageInfoId and commonHomepageInfoTypeId are both ints; an entry the
             * response leaves unfilled reads 0 for either.
             */
            private int commonHomepageInfoId;
            private String typeName;
            private int commonHomepageInfoTypeId;

            public String getIntroduce() {
                return introduce;
            }

            public int getCommonHomepageInfoId() {
                return commonHomepageInfoId;
            }

            public String getTypeName() {
                return typeName;
            }

            public int getCommonHomepageInfoTypeId() {
                return commonHomepageInfoTypeId;
            }
        }
    }
}
