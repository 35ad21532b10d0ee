/*
 * Holds one category's display name and its numeric course classify id, both set in the
 * constructor and replaceable through setters.
 */
package com.business.opportunities.employees.ui.adapter;

public class ChooseTitleItem{

    private String ClassifyName;
    private int courseClassifyId;


    public ChooseTitleItem(String classifyName, int courseClassifyId) {
        ClassifyName = classifyName;
        this.courseClassifyId = courseClassifyId;
    }

    public String getClassifyName() {
        return ClassifyName;
    }

    public void setClassifyName(String classifyName) {
        ClassifyName = classifyName;
    }

    public int getCourseClassifyId() {
        return courseClassifyId;
    }

    public void setCourseClassifyId(int courseClassifyId) {
        this.courseClassifyId = courseClassifyId;
    }
}
