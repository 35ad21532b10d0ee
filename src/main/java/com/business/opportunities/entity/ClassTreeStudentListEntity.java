/*
 * A success flag and a data object whose list carries ColleaguesBean items. The list is returned
 * as stored and is null until something assigns it.
 */
package com.business.opportunities.entity;

import com.business.opportunities.activity.card.bean.ColleaguesBean;

import java.io.Serializable;
import java.util.List;

public class ClassTreeStudentListEntity implements Serializable {
    private boolean success;
    private DataBean data;

    public boolean isSuccess() {
        return success;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable {
        private List<ColleaguesBean> list;

        public List<ColleaguesBean> getList() {
            return list;
        }
    }
}
