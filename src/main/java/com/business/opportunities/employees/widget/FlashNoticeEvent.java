/*
 * An event carrying a message text, set once in the constructor and never changed.
 */
package com.business.opportunities.employees.widget;

/**
 * Posted when notices or homework changed, so that lists showing them load again.
 */
public class FlashNoticeEvent {

    private final String message;

    public FlashNoticeEvent(String message) {
        this.message = message;
    }
}
