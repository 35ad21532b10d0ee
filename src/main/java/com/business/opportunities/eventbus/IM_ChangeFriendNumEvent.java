/*
 * Carries no count or other data; only the type has meaning.
 */
package com.business.opportunities.eventbus;

/**
 * 发起好友添加后
 */

public class IM_ChangeFriendNumEvent {
    public IM_ChangeFriendNumEvent() {
        super();
    }
}
