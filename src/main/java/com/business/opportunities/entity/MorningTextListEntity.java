/*
 * Response wrapper whose data list holds MorningTextBean items, a type taken from the customview
 * package rather than this entity package.
 */
package com.business.opportunities.entity;

import com.business.opportunities.customview.MorningTextBean;

import java.io.Serializable;
import java.util.List;

public class MorningTextListEntity implements Serializable {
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
         * Null unless filled. getList returns the reference as is.
         */
        private List<MorningTextBean> list;

        public List<MorningTextBean> getList() {
            return list;
        }
    }
}
