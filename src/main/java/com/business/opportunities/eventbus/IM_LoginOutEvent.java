/*
 * Data-free marker; the explicit super() call adds nothing beyond default construction.
 */
package com.business.opportunities.eventbus;

/**
 * loginout
 */

public class IM_LoginOutEvent {
    public IM_LoginOutEvent() {
        super();
    }
}
