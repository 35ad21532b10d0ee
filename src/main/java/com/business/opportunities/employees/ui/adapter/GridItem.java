/*
 * Holds one course's display data for a grid cell: name, introduction, courseware count, ids,
 * price, type, cover and teacher list. Each field has a plain getter and setter that do no checks
 * or conversion.
 */
package com.business.opportunities.employees.ui.adapter;

import com.business.opportunities.employees.entity.MyClassifyListEntity;

import java.util.List;

public class GridItem {
    private String courseName;
    private String introduce;
    private int courseWareCount;
    private int  courseId;
    private int courseClassifyId;
    /**
     * Stored as an int, so only whole amounts can be held.
     */
    private int price;

    public int getPrice() {
        return price;
    }

    public void setPrice(int price) {
        this.price = price;
    }

    /**
     * Lists every field, with teacherList printed through the list's own toString, so one log line
     * shows the whole item.
     */
    @Override
    public String toString() {
        return "GridItem{" +
                "courseName='" + courseName + '\'' +
                ", introduce='" + introduce + '\'' +
                ", courseWareCount=" + courseWareCount +
                ", courseId=" + courseId +
                ", courseClassifyId=" + courseClassifyId +
                ", price=" + price +
                ", courseType='" + courseType + '\'' +
                ", cover='" + cover + '\'' +
                ", teacherList=" + teacherList +
                '}';
    }

    /**
     * Declared after toString, but like every object field here it stays null until its setter is
     * called.
     */
    private  String courseType;

    public String getCourseType() {
        return courseType;
    }

    public void setCourseType(String courseType) {
        this.courseType = courseType;
    }

    /**
     * Returns the held list itself, so changes made through it change this item.
     */
    public List<MyClassifyListEntity.DataBean.CourseSubListBean.TeacherListBean> getTeacherList() {
        return teacherList;
    }

    /**
     * Keeps the given list itself rather than a copy, so the caller and this item share it.
     */
    public void setTeacherList(List<MyClassifyListEntity.DataBean.CourseSubListBean.TeacherListBean> teacherList) {
        this.teacherList = teacherList;
    }

    /**
     * Typed with the teacher entry class nested in MyClassifyListEntity, so only entries of that
     * class can be stored here.
     */
    private List<MyClassifyListEntity.DataBean.CourseSubListBean.TeacherListBean> teacherList;
    private String cover;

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

    public int getCourseWareCount() {
        return courseWareCount;
    }

    public void setCourseWareCount(int courseWareCount) {
        this.courseWareCount = courseWareCount;
    }

    public String getCover() {
        return cover;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public int getCourseId() {
        return courseId;
    }

    public void setCourseId(int courseId) {
        this.courseId = courseId;
    }

    public int getCourseClassifyId() {
        return courseClassifyId;
    }

    public void setCourseClassifyId(int courseClassifyId) {
        this.courseClassifyId = courseClassifyId;
    }
}
