/*
 * No fields; it differs from IM_ChangeFriendNumEvent only by its type.
 */
package com.business.opportunities.eventbus;

/**
 * 好友处理后
 */

public class IM_ChangeInfoNumEvent {
    public IM_ChangeInfoNumEvent() {
        super();
    }
}
