package com.business.opportunities.employees.ui.listener;

/**
 * 好友通知数变化
 */

public class IM_ChangeFriendNumEvent {
}
