package com.business.opportunities.employees.ui.listener;

/**
 * 当接收到好友添加申请
 */

public class IM_GetFriendAddEvent {
}
