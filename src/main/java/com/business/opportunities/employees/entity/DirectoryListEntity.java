/*
 * Wraps a list of directory records, each with a directory id, a course id, a course-time count
 * and a name, and renders the whole list as text through toString; nothing is validated or
 * derived.
 */
package com.business.opportunities.employees.entity;

import java.util.List;

public class DirectoryListEntity {

    @Override
    public String toString() {
        // Delegates to the List's own toString, which calls DataBean.toString for each element; a
        // null list prints data=null and an empty one data=[].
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

    public static class DataBean {

        private int courseDirectoryId;
        private int courseId;
        private int courseTimeCount;
        private String directoryName;

        @Override
        public String toString() {
            // For example ids 3 and 7, count 2 and name Intro give DataBean{courseDirectoryId=3,
            // courseId=7, courseTimeCount=2, directoryName='Intro'}; a null name prints as 'null'
            // inside the quotes.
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
