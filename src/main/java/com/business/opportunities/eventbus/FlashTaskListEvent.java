/*
 * A field-less marker; only its class tells it apart from CreateTaskFlashListEvent.
 */
package com.business.opportunities.eventbus;

/**
 * 删除任务后刷新任务列表
 */

public class FlashTaskListEvent {
    public FlashTaskListEvent() {
        super();
    }
}
