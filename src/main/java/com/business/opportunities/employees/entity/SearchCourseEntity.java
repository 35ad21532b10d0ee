/*
 * Wraps search results as a list of groups, each holding a list of CourseListBean; reading a
 * course goes from data to list to courseList, and any level may be null.
 */
package com.business.opportunities.employees.entity;

import java.io.Serializable;
import java.util.List;

public class SearchCourseEntity implements Serializable {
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
            private List<CourseListBean> courseList;

            public List<CourseListBean> getCourseList() {
                return courseList;
            }
        }
    }
}
