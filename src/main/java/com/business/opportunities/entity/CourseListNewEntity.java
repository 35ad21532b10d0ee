/*
 * Holds a course list response: a success flag plus a data wrapper whose list carries one ListBean
 * per course, with its type, name, paid flag, cover, price and id. Nothing in these classes
 * assigns the fields, so they must be filled from outside at field level. Any value that never
 * arrives keeps its Java default: false, 0 or null.
 */
package com.business.opportunities.entity;

import java.io.Serializable;
import java.util.List;

public class CourseListNewEntity implements Serializable {
    private boolean success;
    private DataBean data;

    public boolean isSuccess() {
        return success;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable {
        private List<DataBean.ListBean> list;

        public List<DataBean.ListBean> getList() {
            return list;
        }

        public static class ListBean implements Serializable {
            private String courseType;
            private String courseName;
            /**
             * Read through isPay, which returns false both when the value was sent as false and
             * when it was never set.
             */
            private boolean pay;
            private String cover;
            /**
             * Price is a whole int, so a fractional amount cannot be held here.
             */
            private int price;
            private int courseId;

            public String getCourseType() {
                return courseType;
            }

            public String getCourseName() {
                return courseName;
            }

            public boolean isPay() {
                return pay;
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
        }
    }
}
