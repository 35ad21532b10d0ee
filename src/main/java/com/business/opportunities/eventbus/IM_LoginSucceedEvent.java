/*
 * Data-free counterpart to IM_LoginOutEvent; no detail of the login is carried.
 */
package com.business.opportunities.eventbus;

public class IM_LoginSucceedEvent {
    public IM_LoginSucceedEvent() {
        super();
    }
}
