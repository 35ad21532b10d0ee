/*
 * Plain data holder for a list of course ware entries, each with an int id, a name, a type string
 * and a long timestamp. It has no behaviour beyond accessors and toString, which prints the whole
 * list through each entry's own toString.
 */
package com.business.opportunities.employees.entity;

import java.util.List;

public class courseWareListByIdEntity {
    public courseWareListByIdEntity() {
    }

    @Override
    public String toString() {
        // String concatenation prints null as the text "null", so an unset list still formats
        // without throwing.
        return "courseWareListByIdEntity{" +
                "data=" + data +
                '}';
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * Stays null until setData is called. The setter keeps the caller's list itself, not a copy.
     */
    private List<DataBean> data;

    /**
     * One course ware entry. Its fields are declared after the accessors but behave like any other
     * field.
     */
    public static class DataBean {
        public DataBean() {
        }

        @Override
        public String toString() {
            // Quotes the name and type strings but leaves the id and timestamp unquoted. For
            // example, id 7, name "A", type "B" and time 0 format as DataBean{courseWareId=7,
            // courseWareName='A', courseWareType='B', timeStamp=0}.
            return "DataBean{" +
                    "courseWareId=" + courseWareId +
                    ", courseWareName='" + courseWareName + '\'' +
                    ", courseWareType='" + courseWareType + '\'' +
                    ", timeStamp=" + timeStamp +
                    '}';
        }

        public int getCourseWareId() {
            return courseWareId;
        }

        public void setCourseWareId(int courseWareId) {
            this.courseWareId = courseWareId;
        }

        public String getCourseWareName() {
            return courseWareName;
        }

        public void setCourseWareName(String courseWareName) {
            this.courseWareName = courseWareName;
        }

        public String getCourseWareType() {
            return courseWareType;
        }

        public void setCourseWareType(String courseWareType) {
            this.courseWareType = courseWareType;
        }

        public long getTimeStamp() {
            return timeStamp;
        }

        public void setTimeStamp(long timeStamp) {
            this.timeStamp = timeStamp;
        }

        private int courseWareId;
        private String courseWareName;
        private String courseWareType;
        private long timeStamp;
    }
}
