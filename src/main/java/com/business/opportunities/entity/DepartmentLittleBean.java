/*
 * A Serializable holder for a department name, a department id and a clickclassseque string. Only
 * the no-argument constructor exists, so every value is set through setters and reads null or 0
 * until then.
 */
package com.business.opportunities.entity;

import java.io.Serializable;

public class DepartmentLittleBean implements Serializable {
    private String departmentname;
    private String clickclassseque;
    private int departmentId;

    public DepartmentLittleBean() {
    }


    public String getDepartmentname() {
        return departmentname;
    }

    public void setDepartmentname(String departmentname) {
        this.departmentname = departmentname;
    }

    public String getClickclassseque() {
        return clickclassseque;
    }

    public void setClickclassseque(String clickclassseque) {
        this.clickclassseque = clickclassseque;
    }

    public int getDepartmentId() {
        return departmentId;
    }

    public void setDepartmentId(int departmentId) {
        this.departmentId = departmentId;
    }
}
