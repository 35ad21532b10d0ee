/*
 * Holds a single classname string, which no code in this class ever sets.
 */
package com.business.opportunities.entity;

import java.io.Serializable;

public class ClassTypeNameBean implements Serializable {
    private String classname;

    public String getClassname() {
        return classname;
    }
}
