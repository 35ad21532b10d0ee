/*
 * Holds no details of the invitation; only its type signals it.
 */
package com.business.opportunities.eventbus;

/**
 * 接受到好友添加的邀请
 */

public class IM_GetFriendAddEvent {
    public IM_GetFriendAddEvent() {
        super();
    }
}
