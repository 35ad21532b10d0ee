/*
 * Marker with no fields, so every instance is equivalent.
 */
package com.business.opportunities.eventbus;

/**
 * 处理好友列表需要刷新了
 */

public class IM_ReflashDealFriendEvent {
    public IM_ReflashDealFriendEvent() {
        super();
    }
}
