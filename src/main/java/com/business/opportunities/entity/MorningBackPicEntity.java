/*
 * Response wrapper holding a success flag and a data part whose list carries MorningBackBean
 * items, the same type that MorningBackBigBean groups.
 */
package com.business.opportunities.entity;

import java.io.Serializable;
import java.util.List;

public class MorningBackPicEntity implements Serializable {
    private boolean success;
    private DataBean data;

    public boolean isSuccess() {
        return success;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable {
        /**
         * Null unless filled. getList returns the list as is, with no empty-list default.
         */
        private List<MorningBackBean> list;

        public List<MorningBackBean> getList() {
            return list;
        }
    }
}
