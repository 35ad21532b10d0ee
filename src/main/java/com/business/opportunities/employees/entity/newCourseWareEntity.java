/*
 * Holds a list of course ware entries. Each entry has a type, a name, a real name, an int
 * startState, an allowBackView string, and start and end timestamps kept as longs. The class name
 * starts lowercase, so references must use it exactly as written. Only getters exist, so the
 * fields are filled from outside by reflection-based mapping or Java deserialization.
 */
package com.business.opportunities.employees.entity;

import java.io.Serializable;
import java.util.List;

public class newCourseWareEntity implements Serializable {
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
            private long endTimeStamp;
            private String courseWareType;
            private String allowBackView;
            private long startTimeStamp;
            private int courseWareId;
            private String courseWareName;
            private String realName;
            /**
             * An int code kept as received; no code here maps its values.
             */
            private int startState;

            public long getEndTimeStamp() {
                return endTimeStamp;
            }

            public String getCourseWareType() {
                return courseWareType;
            }

            public String getAllowBackView() {
                return allowBackView;
            }

            public long getStartTimeStamp() {
                return startTimeStamp;
            }

            public int getCourseWareId() {
                return courseWareId;
            }

            public String getCourseWareName() {
                return courseWareName;
            }

            public String getRealName() {
                return realName;
            }

            public int getStartState() {
                return startState;
            }
        }
    }
}
