/*
 * Holds one course entry with ids, names, cover images, counts, a price, a sort value and a
 * teacher list, exposed through plain getters and setters with no logic. Each setter overwrites
 * its field without validation, so int fields read 0 and reference fields read null until set.
 */
package com.business.opportunities.employees.entity;

import java.io.Serializable;
import java.util.List;

public class CourseListBean implements Serializable {

    private int childClassify;
    private int courseId;
    private String courseList;
    private String courseName;
    private String courseType;
    private int coursewareCount;
    private String cover;
    /**
     * A long, unlike the int fields, so values beyond 2147483647 fit.
     */
    private long gmtCreate;
    private String introduce;
    private int mainClassify;
    private String mainTeacher;
    private String originalCover;
    private int playLengthCount;
    private int popularityCount;
    private int price;
    /**
     * Only stored; nothing in this class orders entries by it, so sorting is up to whoever holds a
     * collection of these beans.
     */
    private int sort;
    /**
     * Typed with a wildcard, so the setter accepts a list of any element type and readers get
     * elements only as Object; serializing the bean also needs the list and its elements to be
     * serializable.
     */
    private List<?> teacherList;

    public int getChildClassify() {
        return childClassify;
    }

    public void setChildClassify(int childClassify) {
        this.childClassify = childClassify;
    }

    public int getCourseId() {
        return courseId;
    }

    public void setCourseId(int courseId) {
        this.courseId = courseId;
    }

    public String getCourseList() {
        return courseList;
    }

    public void setCourseList(String courseList) {
        this.courseList = courseList;
    }

    public String getCourseName() {
        return courseName;
    }

    public void setCourseName(String courseName) {
        this.courseName = courseName;
    }

    public String getCourseType() {
        return courseType;
    }

    public void setCourseType(String courseType) {
        this.courseType = courseType;
    }

    public int getCoursewareCount() {
        return coursewareCount;
    }

    public void setCoursewareCount(int coursewareCount) {
        this.coursewareCount = coursewareCount;
    }

    public String getCover() {
        return cover;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public long getGmtCreate() {
        return gmtCreate;
    }

    public void setGmtCreate(long gmtCreate) {
        this.gmtCreate = gmtCreate;
    }

    public String getIntroduce() {
        return introduce;
    }

    public void setIntroduce(String introduce) {
        this.introduce = introduce;
    }

    public int getMainClassify() {
        return mainClassify;
    }

    public void setMainClassify(int mainClassify) {
        this.mainClassify = mainClassify;
    }

    public String getMainTeacher() {
        return mainTeacher;
    }

    public void setMainTeacher(String mainTeacher) {
        this.mainTeacher = mainTeacher;
    }

    public String getOriginalCover() {
        return originalCover;
    }

    public void setOriginalCover(String originalCover) {
        this.originalCover = originalCover;
    }

    public int getPlayLengthCount() {
        return playLengthCount;
    }

    public void setPlayLengthCount(int playLengthCount) {
        this.playLengthCount = playLengthCount;
    }

    public int getPopularityCount() {
        return popularityCount;
    }

    public void setPopularityCount(int popularityCount) {
        this.popularityCount = popularityCount;
    }

    public int getPrice() {
        return price;
    }

    public void setPrice(int price) {
        this.price = price;
    }

    public int getSort() {
        return sort;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    /**
     * Returns the stored list itself, not a copy, and null when never set.
     */
    public List<?> getTeacherList() {
        return teacherList;
    }

    public void setTeacherList(List<?> teacherList) {
        this.teacherList = teacherList;
    }
}
