package com.business.opportunities.employees.ui.listener;

/**
 * 消息数变化
 */

public class IM_ChangeInfoNumEvent {
}
