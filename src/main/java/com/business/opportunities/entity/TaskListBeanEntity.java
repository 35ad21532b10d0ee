/*
 * Response wrapper with a success flag and a DataBean that splits PromoteTaskBean items into three
 * lists named end, start and unStart. Only getters exist, so each list stays null until the object
 * is populated, and callers must check it before iterating.
 */
package com.business.opportunities.entity;

import java.io.Serializable;
import java.util.List;

public class TaskListBeanEntity implements Serializable {
    private DataBean data;
    private boolean success;

    public DataBean getData() {
        return data;
    }

    public boolean isSuccess() {
        return success;
    }

    public static class DataBean implements Serializable {
        private List<PromoteTaskBean> end;
        private List<PromoteTaskBean> start;
        private List<PromoteTaskBean> unStart;

        public List<PromoteTaskBean> getEnd() {
            return end;
        }

        public List<PromoteTaskBean> getStart() {
            return start;
        }

        public List<PromoteTaskBean> getUnStart() {
            return unStart;
        }
    }
}
