/*
 * Wraps comments under data, with a total count kept apart from list, so the list's size need not
 * equal total.
 */
package com.business.opportunities.employees.entity;

import java.io.Serializable;
import java.util.List;

public class AudioCommentEntity implements Serializable {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable {
        private int total;
        private List<AudioCommentBean> list;

        public int getTotal() {
            return total;
        }

        public List<AudioCommentBean> getList() {
            return list;
        }
    }
}
