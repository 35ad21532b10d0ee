/*
 * Holds no state, so every instance is interchangeable with any other.
 */
package com.business.opportunities.eventbus;

/**
 * 回到消息列表
 */

public class IM_BackInfoFragEvent {
    public IM_BackInfoFragEvent() {
        super();
    }
}
