package com.business.opportunities.employees.ui.listener;

/**
 * 更新内部班级信息
 */

public class IM_ReflashInnerClassEvent {
}
