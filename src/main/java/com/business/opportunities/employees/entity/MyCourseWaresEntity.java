/*
 * Wraps a page of course-ware rows: the outer object holds one DataBean, which carries a total
 * count and an ArrayList of ListBean rows. All three classes implement Serializable and override
 * toString, and each toString prints every field of its class. Accessors store and return
 * references as given, with no copying or checks.
 */
package com.business.opportunities.employees.entity;

import java.io.Serializable;
import java.util.ArrayList;

public class MyCourseWaresEntity implements Serializable {

    @Override
    public String toString() {
        return "MyCourseWaresEntity{" +
                "data=" + data +
                '}';
    }

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean implements Serializable {

        @Override
        public String toString() {
            return "DataBean{" +
                    "total=" + total +
                    ", list=" + list +
                    '}';
        }

        /**
         * total is stored apart from list, and nothing here ties it to list.size(); list may hold
         * fewer rows than total, or be null while total is positive.
         */
        private int total;
        /**
         * Declared as ArrayList, so setList needs that concrete type; getList returns the stored
         * instance, not a copy.
         */
        private ArrayList<ListBean> list;

        public int getTotal() {
            return total;
        }

        public void setTotal(int total) {
            this.total = total;
        }

        public ArrayList<ListBean> getList() {
            return list;
        }

        public void setList(ArrayList<ListBean> list) {
            this.list = list;
        }

        /**
         * One course-ware row holding courseWareId alongside courseId; both ids are int and
         * default to 0 when unset.
         */
        public static class ListBean implements Serializable {

            @Override
            public String toString() {
                return "ListBean{" +
                        "cover='" + cover + '\'' +
                        ", courseWareId=" + courseWareId +
                        ", videoPicAddress='" + videoPicAddress + '\'' +
                        ", courseWareName='" + courseWareName + '\'' +
                        ", courseId=" + courseId +
                        ", courseWareType='" + courseWareType + '\'' +
                        '}';
            }

            /**
             * cover and videoPicAddress are separate strings; setting one leaves the other null.
             */
            private String cover;
            private int courseWareId;
            private String videoPicAddress;
            private String courseWareName;
            private int courseId;
            /**
             * Free text; no fixed set of values is enforced here.
             */
            private String courseWareType;

            public String getCover() {
                return cover;
            }

            public void setCover(String cover) {
                this.cover = cover;
            }

            public int getCourseWareId() {
                return courseWareId;
            }

            public void setCourseWareId(int courseWareId) {
                this.courseWareId = courseWareId;
            }

            public String getVideoPicAddress() {
                return videoPicAddress;
            }

            public void setVideoPicAddress(String videoPicAddress) {
                this.videoPicAddress = videoPicAddress;
            }

            public String getCourseWareName() {
                return courseWareName;
            }

            public void setCourseWareName(String courseWareName) {
                this.courseWareName = courseWareName;
            }

            public int getCourseId() {
                return courseId;
            }

            public void setCourseId(int courseId) {
                this.courseId = courseId;
            }

            public String getCourseWareType() {
                return courseWareType;
            }

            public void setCourseWareType(String courseWareType) {
                this.courseWareType = courseWareType;
            }
        }
    }
}
