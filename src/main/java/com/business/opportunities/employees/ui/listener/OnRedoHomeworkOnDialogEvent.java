/*
 * Immutable message carrying a single row index, set in the constructor and returned by getIndex.
 */
package com.business.opportunities.employees.ui.listener;

/**
 * Posted when the learner asks to redo the homework at a row of the list; index is that row.
 */
public class OnRedoHomeworkOnDialogEvent {

    private final int index;

    public OnRedoHomeworkOnDialogEvent(int index) {
        this.index = index;
    }

    public int getIndex() {
        return index;
    }
}
