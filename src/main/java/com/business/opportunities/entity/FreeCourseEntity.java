/*
 * Nests course entries three levels deep. The outer class, DataDTO and ListDTO add no fields, and
 * only CourseListDTO carries data: a name, a cover, a numeric id, a classify name and a head flag,
 * all read through getters.
 */
package com.business.opportunities.entity;

import java.io.Serializable;

public class FreeCourseEntity implements Serializable {

    public static class DataDTO implements Serializable {

        public static class ListDTO implements Serializable {

            public static class CourseListDTO implements Serializable {
                private String courseName;
                private String cover;
                private int courseId;
                private String classifyName;
                /**
                 * A plain boolean, so it reads false whenever nothing has set it.
                 */
                private boolean head;

                public String getCourseName() {
                    return courseName;
                }

                public String getCover() {
                    return cover;
                }

                public int getCourseId() {
                    return courseId;
                }

                public String getClassifyName() {
                    return classifyName;
                }

                public boolean isHead() {
                    return head;
                }
            }
        }
    }
}
