/*
 * Models a list of sign-up time slots. Each ListBean gives a date, start and end times, ids, a
 * classify name, a sign flag and the courses in that slot. The data nests three levels deep, first
 * data.list and then courseList, and any level can be null, so readers must walk it one step at a
 * time. Slot fields are read-only, while every CourseListBean field has a setter, so course
 * entries can be built or edited after they arrive.
 */
package com.business.opportunities.entity;

import java.io.Serializable;
import java.util.List;

public class CourseListEntity implements Serializable {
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
            /**
             * Courses are listed per slot, and nothing here removes a course that appears under
             * several slots.
             */
            private List<DataBean.ListBean.CourseListBean> courseList;
            private String classifyName;
            private int signTimeId;
            /**
             * signDate, timeStart, timeEnd and startTimeStamp are all Strings, so ordering them or
             * doing time math needs parsing outside this class.
             */
            private String signDate;
            private String timeStart;
            private String timeEnd;
            private int signDateId;
            private String startTimeStamp;
            /**
             * isSign is an int rather than a boolean, so it holds whatever integer arrives.
             */
            private int isSign;

            public List<DataBean.ListBean.CourseListBean> getCourseList() {
                return courseList;
            }

            public String getClassifyName() {
                return classifyName;
            }

            public int getSignTimeId() {
                return signTimeId;
            }

            public String getSignDate() {
                return signDate;
            }

            public String getTimeStart() {
                return timeStart;
            }

            public String getTimeEnd() {
                return timeEnd;
            }

            public int getSignDateId() {
                return signDateId;
            }

            public String getStartTimeStamp() {
                return startTimeStamp;
            }

            public int getIsSign() {
                return isSign;
            }

            public static class CourseListBean implements Serializable {
                private String cover;
                private String courseName;
                private String introduce;
                /**
                 * courseId is a long here, while CouponCourseListBean uses an int courseId. Moving
                 * an id from this class to that one needs an explicit narrowing cast, which loses
                 * the high bits for values above 2147483647.
                 */
                private long courseId;

                public String getCover() {
                    return cover;
                }

                public void setCover(String cover) {
                    this.cover = cover;
                }

                public String getCourseName() {
                    return courseName;
                }

                public void setCourseName(String courseName) {
                    this.courseName = courseName;
                }

                public String getIntroduce() {
                    return introduce;
                }

                public void setIntroduce(String introduce) {
                    this.introduce = introduce;
                }

                public long getCourseId() {
                    return courseId;
                }

                public void setCourseId(long courseId) {
                    this.courseId = courseId;
                }
            }
        }
    }
}
