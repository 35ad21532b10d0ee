/*
 * Holds a study record grouped by date. The top-level list has one entry per date, and each entry
 * lists course ware items with their play figures. No code here assigns the fields, so values
 * arrive only through reflection-based mapping such as JSON parsing, or through Java
 * deserialization. Every nested class is Serializable because serializing the outer object walks
 * the whole graph and fails on any member that isn't.
 */
package com.business.opportunities.employees.entity;

import java.io.Serializable;
import java.util.List;

public class StudyRecordEntity implements Serializable {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    /**
     * One date's group: date is kept as the string received, and list holds that date's items.
     */
    public static class DataBean implements Serializable {
        private String date;
        private List<DataBean.ListBean> list;

        public String getDate() {
            return date;
        }

        public List<DataBean.ListBean> getList() {
            return list;
        }

        /**
         * One course ware item. Numeric fields that were never assigned read 0 and strings read
         * null, so a missing value and a zero look the same to callers.
         */
        public static class ListBean implements Serializable {
            private int livePlayRate;
            private String courseWareType;
            private String courseWareName;
            private long liveLength;
            private int coursePlayRate;
            private String studyCount;
            private String allowBackView;
            private long coursePlayLength;
            private int courseWareId;
            private int courseId;

            public int getLivePlayRate() {
                return livePlayRate;
            }

            public String getCourseWareType() {
                return courseWareType;
            }

            public String getCourseWareName() {
                return courseWareName;
            }

            public long getLiveLength() {
                return liveLength;
            }

            public int getCoursePlayRate() {
                return coursePlayRate;
            }

            public String getStudyCount() {
                return studyCount;
            }

            public String getAllowBackView() {
                return allowBackView;
            }

            public long getCoursePlayLength() {
                return coursePlayLength;
            }

            public int getCourseWareId() {
                return courseWareId;
            }

            public int getCourseId() {
                return courseId;
            }
        }
    }
}
