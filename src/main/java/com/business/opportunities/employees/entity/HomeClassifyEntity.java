/*
 * Lists homework categories, each a name and a homeworkClassifyId. Unlike most entities here,
 * entries have setters, so their values can be built or changed in code.
 */
package com.business.opportunities.employees.entity;

import java.io.Serializable;
import java.util.List;

public class HomeClassifyEntity implements Serializable {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean implements Serializable {
        private String classifyName;
        private int homeworkClassifyId;

        public String getClassifyName() {
            return classifyName;
        }

        /**
         * Mutates the entry in place, so every holder of this same DataBean sees the new name.
         */
        public void setClassifyName(String classifyName) {
            this.classifyName = classifyName;
        }

        public int getHomeworkClassifyId() {
            return homeworkClassifyId;
        }

        public void setHomeworkClassifyId(int homeworkClassifyId) {
            this.homeworkClassifyId = homeworkClassifyId;
        }
    }
}
