/*
 * Declares only a nested type holding a classifyName; the outer class has no fields of its own.
 */
package com.business.opportunities.employees.entity;

import java.io.Serializable;

public class ListHomeworkClassifytEntity implements Serializable {

    public static class DataBean implements Serializable {
        private String classifyName;

        public String getClassifyName() {
            return classifyName;
        }
    }
}
