/*
 * Immutable carrier of the chosen classify, set once in the constructor and read back through the
 * two getters.
 */
package com.business.opportunities.employees.ui.listener;

/**
 * Posted when a course classify is chosen: its id (index, -1 for all) and its name.
 */
public class OnChooseEvent {

    private final int index;
    private final String classifyName;

    public OnChooseEvent(int index, String classifyName) {
        this.index = index;
        this.classifyName = classifyName;
    }

    public int getIndex() {
        return index;
    }

    public String getClassifyName() {
        return classifyName;
    }
}
