/*
 * Field-less marker object; its constructor does nothing beyond calling Object's.
 */
package com.business.opportunities.eventbus;

public class GoAllTaskListEvent {

    public GoAllTaskListEvent() {
        super();
    }
}
