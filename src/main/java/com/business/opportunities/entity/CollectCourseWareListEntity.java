/*
 * Wraps a list of courseware summaries, each with ID, name, cover path, detail, introduction,
 * teacher name, user ID and type code, and gives both levels a readable toString.
 */
package com.business.opportunities.entity;

import java.util.List;

public class CollectCourseWareListEntity {
    /**
     * courseWareType 课件类型 视频-Vid、题库-TiKu、图文-ImaTex、直播-Liv、回放-Back
     * courseWareName 课件名字
     * detail         摘要
     * cover          课件封面
     * introduce      课件简介
     */


    private List<DataBean> data;

    /**
     * The concatenation calls each DataBean's toString through the list's own toString; with data
     * null the result is CollectCourseWareListEntity{data=null}.
     */
    @Override
    public String toString() {
        return "CollectCourseWareListEntity{" +
                "data=" + data +
                '}';
    }

    /**
     * Returns the stored list reference, which is null until setData is called.
     */
    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {
        /**
         * courseWareId : 10
         * courseWareName : 123
         * cover : /aaa/a/a/a.jpg
         * detail : detailssss
         * introduce : introduceeeee
         * userId : 11
         */
        private int courseWareId;
        private String courseWareName;
        private String cover;
        private String detail;
        private String introduce;
        /**
         * Read-only here: no setter exists, so a value is present only if the field is filled
         * without going through a method of this class.
         */
        private String teacherName;
        private int userId;
        //课件类型 视频-Vid、题库-TiKu、图文-ImaTex、直播-Liv、回放-Back
        private String courseWareType;

        public String getTeacherName() {
            return teacherName;
        }

        public String getCourseWareType() {
            return courseWareType;
        }

        public void setCourseWareType(String courseWareType) {
            this.courseWareType = courseWareType;
        }

        /**
         * Prints six fields and leaves out teacherName and courseWareType. String fields are
         * quoted, so a null name prints as courseWareName='null'.
         */
        @Override
        public String toString() {
            return "DataBean{" +
                    "courseWareId=" + courseWareId +
                    ", courseWareName='" + courseWareName + '\'' +
                    ", cover='" + cover + '\'' +
                    ", detail='" + detail + '\'' +
                    ", introduce='" + introduce + '\'' +
                    ", userId=" + userId +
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

        public String getCover() {
            return cover;
        }

        public void setCover(String cover) {
            this.cover = cover;
        }

        public String getDetail() {
            return detail;
        }

        public void setDetail(String detail) {
            this.detail = detail;
        }

        public String getIntroduce() {
            return introduce;
        }

        public void setIntroduce(String introduce) {
            this.introduce = introduce;
        }

        /**
         * Getter for userId under a different name. There is no getUserId, and setUserId is the
         * matching writer.
         */
        public int getMyUserId() {
            return userId;
        }

        public void setUserId(int userId) {
            this.userId = userId;
        }
    }
}
