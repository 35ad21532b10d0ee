/*
 * Carries one list position to subscribers.
 */
package com.business.opportunities.eventbus;

/** Asks to redo the homework at the given position of the homework list. */
public class OnRedoHomeworkEvent {

    /**
     * The index is final and stored unchecked, so a negative or too-large value reaches the
     * receiver as is.
     */
    private final int index;

    public OnRedoHomeworkEvent(int index) {
        this.index = index;
    }

    public int getIndex() {
        return index;
    }
}
