/*
 * Carries one long group id; the field's own get prefix makes its accessors getGetGroupId and
 * setGetGroupId.
 */
package com.business.opportunities.eventbus;

public class IM_RemoveOneInfoEvent {
    private long getGroupId;
    public IM_RemoveOneInfoEvent(long getGroupId) {
        super();
        this.getGroupId =   getGroupId;
    }

    public long getGetGroupId() {
        return getGroupId;
    }

    public void setGetGroupId(long getGroupId) {
        this.getGroupId = getGroupId;
    }
}
