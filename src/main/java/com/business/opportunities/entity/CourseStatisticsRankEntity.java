/*
 * Wraps a ranked course statistics response: a success flag and a list of DataBean rows, each with
 * study totals, user count, course name, cover, introduction and main teacher. Unlike the course
 * list entity, data is a bare list rather than a wrapper object.
 */
package com.business.opportunities.entity;

import java.io.Serializable;
import java.util.List;

public class CourseStatisticsRankEntity implements Serializable {
    private boolean success;
    private List<DataBean> data;

    public boolean isSuccess() {
        return success;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean implements Serializable {
        /**
         * Every statistic here is a String, so callers must parse it before doing arithmetic and
         * must handle null or non-numeric text themselves.
         */
        private String studyTimeSum;
        private String userCount;
        private String courseName;
        private String cover;
        private String studyCount;
        private String introduce;
        private String mainTeacher;

        public String getStudyTimeSum() {
            return studyTimeSum;
        }

        public String getUserCount() {
            return userCount;
        }

        public String getCourseName() {
            return courseName;
        }

        public String getCover() {
            return cover;
        }

        public String getStudyCount() {
            return studyCount;
        }

        public String getIntroduce() {
            return introduce;
        }

        public String getMainTeacher() {
            return mainTeacher;
        }
    }
}
