/*
 * Response whose data is a list of course classifications directly, not a wrapper around a list.
 * Each classification holds a name, an int id and an icon.
 */
package com.business.opportunities.entity;

import java.io.Serializable;
import java.util.List;

public class NewCourseClassificationEntity implements Serializable {
    /**
     * Null unless filled. getData returns it without an empty-list default.
     */
    private List<DataBean> data;
    private boolean success;

    public List<DataBean> getData() {
        return data;
    }

    public boolean isSuccess() {
        return success;
    }

    public static class DataBean implements Serializable {
        private String classifyName;
        private int courseClassifyId;
        private String icon;

        public String getClassifyName() {
            return classifyName;
        }

        public int getCourseClassifyId() {
            return courseClassifyId;
        }

        public String getIcon() {
            return icon;
        }
    }
}
