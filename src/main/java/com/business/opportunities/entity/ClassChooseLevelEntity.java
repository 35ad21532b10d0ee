/*
 * A class name and an int id, both with getters and setters, so callers can build instances
 * directly rather than only read them.
 */
package com.business.opportunities.entity;

import java.io.Serializable;

public class ClassChooseLevelEntity implements Serializable {
    private String className;
    private int classId;

    public String getClassName() {
        return className;
    }

    public void setClassName(String className) {
        this.className = className;
    }

    public int getClassId() {
        return classId;
    }

    public void setClassId(int classId) {
        this.classId = classId;
    }
}
