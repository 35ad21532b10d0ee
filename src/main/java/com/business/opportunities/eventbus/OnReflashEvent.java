/*
 * Marker with no fields; its type alone is the message.
 */
package com.business.opportunities.eventbus;

public class OnReflashEvent {
    public OnReflashEvent() {
        super();
    }
}
