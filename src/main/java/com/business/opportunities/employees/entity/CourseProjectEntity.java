/*
 * Holds a list of courses, each with a name, cover, introduction, detail text, course type, id,
 * courseware count and a long collectTime. getData returns the list itself, so callers see and can
 * change the same instance.
 */
package com.business.opportunities.employees.entity;

import java.io.Serializable;
import java.util.List;

public class CourseProjectEntity implements Serializable {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean implements Serializable {
        private String courseName;
        private String cover;
        /**
         * Declared long, so values past Integer.MAX_VALUE (2147483647) fit without overflow.
         */
        private long collectTime;
        private String introduce;
        private int courseWareCount;
        /**
         * A String rather than an enum, so any type label is accepted as it comes.
         */
        private String courseType;
        private String detail;
        private int courseId;

        public String getCourseName() {
            return courseName;
        }

        public String getCover() {
            return cover;
        }

        public long getCollectTime() {
            return collectTime;
        }

        public String getIntroduce() {
            return introduce;
        }

        public int getCourseWareCount() {
            return courseWareCount;
        }

        public String getCourseType() {
            return courseType;
        }

        public String getDetail() {
            return detail;
        }

        public int getCourseId() {
            return courseId;
        }
    }
}
