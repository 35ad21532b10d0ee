/*
 * Carries a list of chapter directories, each with a directory id, course id, time count and name.
 * Both the outer class and DataBean implement Serializable, so the whole object can go through
 * standard Java serialization provided the list implementation stored in data is itself
 * serializable.
 */
package com.business.opportunities.entity;

import java.io.Serializable;
import java.util.List;

/**
 * Chapter list response; it and its DataBean items are Serializable.
 */
public class ChapterLsitEntity implements Serializable {

    /**
     * The text comes from the list's own toString, which calls DataBean.toString for each element;
     * a null list prints as data=null.
     */
    @Override
    public String toString() {
        return "DirectoryListEntity{" +
                "data=" + data +
                '}';
    }

    private List<DataBean> data;


    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean implements Serializable {

        private int courseDirectoryId;
        private int courseId;
        /**
         * Plain int read back unchanged, 0 when never set.
         */
        private int courseTimeCount;
        private String directoryName;

        @Override
        public String toString() {
            return "DataBean{" +
                    "courseDirectoryId=" + courseDirectoryId +
                    ", courseId=" + courseId +
                    ", courseTimeCount=" + courseTimeCount +
                    ", directoryName='" + directoryName + '\'' +
                    '}';
        }

        public int getCourseDirectoryId() {
            return courseDirectoryId;
        }

        public void setCourseDirectoryId(int courseDirectoryId) {
            this.courseDirectoryId = courseDirectoryId;
        }

        public int getCourseId() {
            return courseId;
        }

        public void setCourseId(int courseId) {
            this.courseId = courseId;
        }

        public int getCourseTimeCount() {
            return courseTimeCount;
        }

        public void setCourseTimeCount(int courseTimeCount) {
            this.courseTimeCount = courseTimeCount;
        }

        public String getDirectoryName() {
            return directoryName;
        }

        public void setDirectoryName(String directoryName) {
            this.directoryName = directoryName;
        }
    }
}
