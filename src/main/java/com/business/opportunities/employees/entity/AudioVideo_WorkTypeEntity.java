/*
 * Holds a two-level classification tree. data is itself the list of top classes, not wrapped in
 * another object, and each class has children with the same name, id and ispress fields. ispress
 * has a setter on both levels and starts false, so a screen marks a pressed class in place;
 * setting a parent does not change its children.
 */
package com.business.opportunities.employees.entity;

import java.io.Serializable;
import java.util.List;

public class AudioVideo_WorkTypeEntity implements Serializable {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean implements Serializable {
        private boolean ispress;
        private String classifyName;
        private List<DataBean.ChildrenBean> children;
        /**
         * The id is an int, so an unfilled one reads as 0.
         */
        private int commentsClassifyId;

        public boolean isIspress() {
            return ispress;
        }

        public void setIspress(boolean ispress) {
            this.ispress = ispress;
        }

        public String getClassifyName() {
            return classifyName;
        }

        public List<DataBean.ChildrenBean> getChildren() {
            return children;
        }

        public int getCommentsClassifyId() {
            return commentsClassifyId;
        }

        public static class ChildrenBean implements Serializable {
            private String classifyName;
            private boolean ispress;
            private int commentsClassifyId;

            public String getClassifyName() {
                return classifyName;
            }

            public boolean isIspress() {
                return ispress;
            }

            public void setIspress(boolean ispress) {
                this.ispress = ispress;
            }

            public int getCommentsClassifyId() {
                return commentsClassifyId;
            }
        }
    }
}
