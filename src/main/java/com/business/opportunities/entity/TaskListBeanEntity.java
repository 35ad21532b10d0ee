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
        private List<String> end;
        private List<String> start;
        private List<String> unStart;

        public List<String> getEnd() {
            return end;
        }

        public List<String> getStart() {
            return start;
        }

        public List<String> getUnStart() {
            return unStart;
        }
    }
}
