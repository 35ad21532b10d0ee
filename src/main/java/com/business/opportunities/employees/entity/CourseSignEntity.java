/*
 * Wraps a single boolean result, false until set, and prints it as CourseSignEntity{data=true} or
 * data=false.
 */
package com.business.opportunities.employees.entity;

public class CourseSignEntity {

    @Override
    public String toString() {
        return "CourseSignEntity{" +
                "data=" + data +
                '}';
    }

    private boolean data;

    public boolean isData() {
        return data;
    }

    public void setData(boolean data) {
        this.data = data;
    }
}
