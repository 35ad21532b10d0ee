/*
 * Carries one search word to subscribers.
 */
package com.business.opportunities.eventbus;

/** Posted when the task search word changes: the task lists reload with it. */
public class FlashTaskKeywordEvent {

    /**
     * The keyword is final and set once in the constructor, and a null is stored just as given.
     */
    private final String keyword;

    public FlashTaskKeywordEvent(String keyword) {
        this.keyword = keyword;
    }

    public String getKeyword() {
        return keyword;
    }
}
