/*
 * Represents one node in a course classification tree: each node holds its name, ids, counts and a
 * list of child nodes of the same type, so a whole tree nests through children. childrenCount and
 * courseCount are stored as given and are not derived from the children list.
 */
package com.business.opportunities.entity;

import java.util.ArrayList;
import java.util.List;

public class CourseChildClassifyBean {
    private int childrenCount;
    // 分类名称
    private String classifyName;
    private int courseClassifyId = 0;
    private int courseCount;
    private int schoolId;
    /**
     * Starts as an empty list so leaves need no null check, unless setChildren is passed null.
     */
    private List<CourseChildClassifyBean> children = new ArrayList<>();

    public int getChildrenCount() {
        return childrenCount;
    }

    public List<CourseChildClassifyBean> getChildren() {
        return children;
    }

    public void setChildren(List<CourseChildClassifyBean> children) {
        this.children = children;
    }

    public void setChildrenCount(int childrenCount) {
        this.childrenCount = childrenCount;
    }

    public String getClassifyName() {
        return classifyName;
    }

    public void setClassifyName(String classifyName) {
        this.classifyName = classifyName;
    }

    public int getCourseClassifyId() {
        return courseClassifyId;
    }

    public void setCourseClassifyId(int courseClassifyId) {
        this.courseClassifyId = courseClassifyId;
    }

    public int getCourseCount() {
        return courseCount;
    }

    public void setCourseCount(int courseCount) {
        this.courseCount = courseCount;
    }

    public int getSchoolId() {
        return schoolId;
    }

    public void setSchoolId(int schoolId) {
        this.schoolId = schoolId;
    }
}
