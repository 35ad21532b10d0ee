/*
 * Represents course selection results as an int total plus a list of entries, each with a main
 * teacher name, id, type, name and cover. total is held apart from the list, and nothing here ties
 * it to list.size(), so a total of 40 with only 10 entries present can be represented.
 */
package com.business.opportunities.employees.entity;

import java.io.Serializable;
import java.util.List;

public class CourseSelectionListEntity implements Serializable {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable {
        private int total;
        /**
         * Null unless assigned, so an empty result may leave it null rather than an empty list.
         */
        private List<DataBean.ListBean> list;

        public int getTotal() {
            return total;
        }

        public List<DataBean.ListBean> getList() {
            return list;
        }

        public static class ListBean implements Serializable {
            private String mainTeacher;
            private int courseId;
            private String courseType;
            private String courseName;
            private String cover;

            public String getMainTeacher() {
                return mainTeacher;
            }

            public int getCourseId() {
                return courseId;
            }

            public String getCourseType() {
                return courseType;
            }

            public String getCourseName() {
                return courseName;
            }

            public String getCover() {
                return cover;
            }
        }
    }
}
