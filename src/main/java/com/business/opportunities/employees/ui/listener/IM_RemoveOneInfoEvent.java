package com.business.opportunities.employees.ui.listener;

/**
 * 移除掉回话列表中的一条信息
 */

public class IM_RemoveOneInfoEvent {
    private long getGroupId;

    public IM_RemoveOneInfoEvent(long getGroupId) {
        this.getGroupId = getGroupId;
    }

    public long getGetGroupId() {
        return getGroupId;
    }

    public void setGetGroupId(long getGroupId) {
        this.getGroupId = getGroupId;
    }
}
