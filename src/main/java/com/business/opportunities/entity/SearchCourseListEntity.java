/*
 * Wraps a list of course search results, each with a cover, courseware count, price, course type,
 * course id and course name, all read through getters.
 */
package com.business.opportunities.entity;

import java.io.Serializable;
import java.util.List;

public class SearchCourseListEntity implements Serializable {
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
            private String cover;
            /**
             * coursewareCount is a String while price is an int, so numeric use of the count needs
             * parsing and a null check.
             */
            private String coursewareCount;
            private int price;
            private String courseType;
            /**
             * courseId is a long; storing it in an int would truncate ids beyond 2147483647.
             */
            private long courseId;
            private String courseName;

            public String getCover() {
                return cover;
            }

            public String getCoursewareCount() {
                return coursewareCount;
            }

            public int getPrice() {
                return price;
            }

            public String getCourseType() {
                return courseType;
            }

            public long getCourseId() {
                return courseId;
            }

            public String getCourseName() {
                return courseName;
            }
        }
    }
}
