/*
 * Models categories with their courses: each category has a name, an id and a list of courses, and
 * each course has an id, introduction, courseware count, name, cover and a list of teachers.
 * Reading a course goes from data to category to courseSubList, and each level may be null.
 */
package com.business.opportunities.employees.entity;

import java.io.Serializable;
import java.util.List;

public class MyClassifyListEntity implements Serializable {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean implements Serializable {
        private String classifyName;
        private List<DataBean.CourseSubListBean> courseSubList;
        private int courseClassifyId;

        public String getClassifyName() {
            return classifyName;
        }

        public List<DataBean.CourseSubListBean> getCourseSubList() {
            return courseSubList;
        }

        public int getCourseClassifyId() {
            return courseClassifyId;
        }

        public static class CourseSubListBean implements Serializable {
            private int courseId;
            private String introduce;
            /**
             * An int count stored as given; nothing here checks it against any list size.
             */
            private int courseWareCount;
            /**
             * TeacherListBean declares no fields, so entries in this list expose no teacher
             * details and only their count can be read.
             */
            private List<DataBean.CourseSubListBean.TeacherListBean> teacherList;
            private String courseName;
            private String cover;

            public int getCourseId() {
                return courseId;
            }

            public String getIntroduce() {
                return introduce;
            }

            public int getCourseWareCount() {
                return courseWareCount;
            }

            public List<DataBean.CourseSubListBean.TeacherListBean> getTeacherList() {
                return teacherList;
            }

            public String getCourseName() {
                return courseName;
            }

            public String getCover() {
                return cover;
            }

            public static class TeacherListBean implements Serializable {
            }
        }
    }
}
