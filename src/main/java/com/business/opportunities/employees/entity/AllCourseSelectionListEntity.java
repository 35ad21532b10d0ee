/*
 * Holds a course catalogue grouped by classification. data holds list, each entry of which has a
 * classifyName and its courseList, and each course has a name, cover, price, id, introduction and
 * type. There are only getters, so the values come from however the object is filled, such as
 * deserialisation; a list that is not filled reads as null.
 */
package com.business.opportunities.employees.entity;

import java.io.Serializable;
import java.util.List;

public class AllCourseSelectionListEntity implements Serializable {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable {
        private List<DataBean.ListBean> list;

        public List<DataBean.ListBean> getList() {
            return list;
        }

        public static class ListBean implements Serializable {
            private List<DataBean.ListBean.CourseListBean> courseList;
            private String classifyName;

            public List<DataBean.ListBean.CourseListBean> getCourseList() {
                return courseList;
            }

            public String getClassifyName() {
                return classifyName;
            }

            public static class CourseListBean implements Serializable {
                private String courseName;
                private String cover;
                /**
                 * price and courseId are ints, so an unfilled value reads as 0 rather than null,
                 * while courseType is kept as text.
                 */
                private int price;
                private int courseId;
                private String introduce;
                private String courseType;

                public String getCourseName() {
                    return courseName;
                }

                public String getCover() {
                    return cover;
                }

                public int getPrice() {
                    return price;
                }

                public int getCourseId() {
                    return courseId;
                }

                public String getIntroduce() {
                    return introduce;
                }

                public String getCourseType() {
                    return courseType;
                }
            }
        }
    }
}
