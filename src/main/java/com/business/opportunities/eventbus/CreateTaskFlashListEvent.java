/*
 * Has no fields; receiving an instance is the whole signal.
 */
package com.business.opportunities.eventbus;

/**
 * 新建任务后刷新一下任务列表
 */

public class CreateTaskFlashListEvent {
    public CreateTaskFlashListEvent() {
        super();
    }
}
