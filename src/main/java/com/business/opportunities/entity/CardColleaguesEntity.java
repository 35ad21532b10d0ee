/*
 * A success flag and a data object whose list carries CardColleaguesBean entries, returned as
 * stored without copying.
 */
package com.business.opportunities.entity;

import java.io.Serializable;
import java.util.List;

public class CardColleaguesEntity implements Serializable {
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
         * Has no initializer, so it is null when nothing filled it.
         */
        private List<CardColleaguesBean> list;

        public List<CardColleaguesBean> getList() {
            return list;
        }
    }
}
