package com.business.opportunities.employees.ui.listener;

/**
 * 刷新系统消息界面
 */

public class FlashSystemInfoFragmentEvent {
}
