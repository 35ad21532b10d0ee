/*
 * Models a two-level course category tree: a list of top-level categories, each with a name, a
 * numeric id and a list of child categories that carry their own name and id. Children are leaves
 * and have no further children list.
 */
package com.business.opportunities.employees.entity;

import java.io.Serializable;
import java.util.List;

public class ClassifyListEntity implements Serializable {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean implements Serializable {
        /**
         * Stays null unless assigned, so callers that iterate it should check for null first.
         */
        private List<DataBean.ChildrenBean> children;
        private String classifyName;
        private int courseClassifyId;

        public List<DataBean.ChildrenBean> getChildren() {
            return children;
        }

        public String getClassifyName() {
            return classifyName;
        }

        public int getCourseClassifyId() {
            return courseClassifyId;
        }

        public static class ChildrenBean implements Serializable {
            private String classifyName;
            private int courseClassifyId;

            public String getClassifyName() {
                return classifyName;
            }

            public int getCourseClassifyId() {
                return courseClassifyId;
            }
        }
    }
}
